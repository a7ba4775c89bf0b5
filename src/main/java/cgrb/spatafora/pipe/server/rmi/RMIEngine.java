package cgrb.spatafora.pipe.server.rmi;

import java.rmi.*;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.*;
import java.util.*;
import java.util.concurrent.*;

/**
 * The RMIEngine runs the MethodRunner registered under each Method's name
 * and passes its Result back to the client.
 * 
 * @see MethodRunner
 * @see ConnectionListener
 *
 */
public class RMIEngine {

	/**
	 * The engine's entry point in the registry.
	 */
	public interface Entry extends Remote {

		/**
		 * Opens a connection for the calling client.
		 * @param key -- the client's password key
		 */
		RMIConnection connect(String key) throws RemoteException, ServerNotActiveException;
	}

	private final Map<String, MethodRunner> runners = new ConcurrentHashMap<>();
	private final List<ConnectionListener> listeners = new CopyOnWriteArrayList<>();
	private final Entry entry = Connection::new;

	public void addMethodRunner(String methodName, MethodRunner runner){
		runners.put(methodName, runner);
	}

	public void addConnectionListener(ConnectionListener listener){
		listeners.add(listener);
	}

	public void start(int port) throws RemoteException{
		LocateRegistry.createRegistry(port).rebind("RMIEngine", UnicastRemoteObject.exportObject(entry, 0));
	}

	public static RMIConnection connect(String host, int port, String key) throws Exception{
		return ((Entry) LocateRegistry.getRegistry(host, port).lookup("RMIEngine")).connect(key);
	}

	private class Connection extends UnicastRemoteObject implements RMIConnection {

		private final String host = RemoteServer.getClientHost();
		private final String key;

		Connection(String key) throws RemoteException, ServerNotActiveException{
			this.key = key;
			for(ConnectionListener listener : listeners)
				listener.connected(host, key);
		}

		public Result call(Method method) throws RemoteException{
			MethodRunner runner = runners.get(method.getName());
			if(runner == null)
				throw new RemoteException("No MethodRunner for " + method.getName());
			return runner.runMethod(method, this);
		}

		public void close() throws RemoteException{
			unexportObject(this, true);
			for(ConnectionListener listener : listeners)
				listener.connectionLost(host, key);
		}
	}
}
