package cgrb.spatafora.pipe.server.rmi;

/**
 * Runs Method calls on behalf of the RMIEngine.
 * 
 * @see RMIEngine
 *
 */

public interface MethodRunner {
	
	/**
	 * Runs the method passed in by the Method argument.
	 * @param method -- the Method to run
	 * @param connection -- the client that requested this method
	 */
	
	Result runMethod(Method method, RMIConnection connection);

}
