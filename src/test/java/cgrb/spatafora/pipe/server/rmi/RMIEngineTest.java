/*
 * Starts one shared engine on port 10998 whose "add" runner adds 3 to its first Integer argument
 * and whose listener logs connects and closes into heard. The tests then check results, the error
 * for an unknown name, listener events and Method equality.
 */
package cgrb.spatafora.pipe.server.rmi;

import static org.junit.Assert.*;

import java.rmi.RemoteException;
import java.util.*;
import org.junit.*;

public class RMIEngineTest {

	static final RMIEngine engine = new RMIEngine();
	static final List<String> heard = new Vector<>();

	@BeforeClass
	public static void start() throws Exception{
		System.setProperty("java.rmi.server.hostname", "localhost");
		engine.addMethodRunner("add", (method, connection) ->
			new Result((Integer) method.getArguments()[0] + 3, method.getId()));
		engine.addConnectionListener(new ConnectionListener(){
			public void connected(String host, String key){
				heard.add(host + key);
			}
			public void connectionLost(String host, String key){
				heard.add("lost " + host + key);
			}
		});
		engine.start(10998);
	}

	@Test
	public void callReturnsRunnersResult() throws Exception{
		RMIConnection connection = RMIEngine.connect("localhost", 10998, "a");
		Method method = new Method("add", Integer.class, 2);
		Result result = connection.call(method);
		// 2 + 3 from the runner registered in start.
		assertEquals(5, result.getResult());
		assertEquals(method.getId(), result.getMethodID(), 0);
		try{
			// No runner is registered under "sum", so Connection.call throws a RemoteException
			// whose message names it.
			connection.call(new Method("sum", null));
			fail();
		}catch(RemoteException e){
			assertTrue(e.getMessage().contains("sum"));
		}
	}

	@Test
	public void listenersHearConnectAndClose() throws Exception{
		RMIEngine.connect("localhost", 10998, "b").close();
		// heard also holds events from other tests' connections, so containsAll is used rather
		// than equality.
		assertTrue(heard.containsAll(Arrays.asList("127.0.0.1b", "lost 127.0.0.1b")));
	}

	@Test
	public void methodsWithTheSameNameAreEqual(){
		assertEquals(new Method("add", null, 1), new Method("add", null, 2));
	}
}
