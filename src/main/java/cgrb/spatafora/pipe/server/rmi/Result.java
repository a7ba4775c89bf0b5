package cgrb.spatafora.pipe.server.rmi;

import java.io.Serializable;

/**
 * The result is a container which is returned by the MethodRunner.
 * The RMIEngine will then pass the result back to the client.
 *
 */
public class Result implements Serializable{
	
	private static final long serialVersionUID = -2452118371925593843L;
	private double methodID;
	private Object result;
	
	/**
	 * methodID pairs this result with the id of the Method it answers; result may be any object,
	 * including null.
	 */
	public Result(Object result, double methodID){
		this.result = result;
		this.methodID = methodID;
	}
	
	public double getMethodID(){
		return this.methodID;
	}
	
	public Object getResult(){
		return this.result;
	}

}
