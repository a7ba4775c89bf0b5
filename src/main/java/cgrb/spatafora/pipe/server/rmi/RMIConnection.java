package cgrb.spatafora.pipe.server.rmi;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * One client's link to the RMIEngine.
 * 
 * @see RMIEngine
 *
 */
public interface RMIConnection extends Remote {

	/**
	 * Runs the MethodRunner registered under the method's name.
	 * @param method -- the Method to run
	 */
	Result call(Method method) throws RemoteException;

	/**
	 * Closes this connection.
	 */
	void close() throws RemoteException;
}
