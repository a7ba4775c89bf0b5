package cgrb.spatafora.pipe.server.rmi;

import java.io.Serializable;

/**
 * The Method is a container for the method call and any arguments.
 * There is a 1:1 relationship between a Method call and a MethodRunner
 * When the RMIEngine processes the Method call object, it will use 
 * the method name to determine which MethodRunner to call.
 * 
 * @see MethodRunner
 * @see Result
 *
 */
public class Method implements Serializable{

	private static final long serialVersionUID = 1107865506414875192L;
	private String name;
	private Object[] arguments;
	private double id;
	private Class<?> returnType;
	
	public Method(String methodName, Class<?> returnType, Object... arguments){
		this.name = methodName;
		this.arguments = arguments;
		this.returnType = returnType;
		// The id is a random double in [0, 1), so calls are told apart only by chance.
		this.id = Math.random();
	}
	
	/**
	 * Equality compares the name only, so two calls with different arguments or ids are equal.
	 */
	public boolean equals(Object o){
		if(o instanceof Method)
			return this.name.equals(((Method) o).name);
		else
			return false;
	}
	
	public Object[] getArguments(){
		return this.arguments;
	}
	
	public Double getId(){
		return this.id;
	}
	
	public String getName(){
		return this.name;
	}
	
	public Class<?> getReturnType(){
		return this.returnType;
	}
}
