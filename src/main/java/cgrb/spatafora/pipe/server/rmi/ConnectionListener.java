package cgrb.spatafora.pipe.server.rmi;

/**
 * A ConnectionListener is notified when clients connect or disconnect.
 * 
 * @see RMIEngine
 *
 */
public interface ConnectionListener {

	/**
	 * Notifies the listener that a new client has connected.
	 * @param host -- the client Host name
	 * @param key -- the client's password key
	 */
	void connected(String host, String key);
	
	/**
	 * Notifies the listener that a client connection has been closed.
	 * @param host -- the client Host name
	 * @param key -- the client's password key
	 */
	void connectionLost(String host, String key);
}
