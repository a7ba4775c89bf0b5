/*
 * Runs an engine whose "add" runner sums Double arguments, then acts as its own client: args[0] is
 * the key, args[1] the method name, and the remaining arguments are parsed as doubles.
 */
import cgrb.spatafora.pipe.server.rmi.*;
import java.rmi.RemoteException;
import java.util.Arrays;

/**
 * Starts an RMIEngine whose "add" sums its arguments, then calls it as a client.
 */
public class Example {

	public static void main(String[] args) throws Exception{
		System.setProperty("java.rmi.server.hostname", "localhost");
		RMIEngine engine = new RMIEngine();
		engine.addMethodRunner("add", (method, connection) ->
			new Result(Arrays.stream(method.getArguments()).mapToDouble(n -> (Double) n).sum(), method.getId()));
		engine.start(10990);
		RMIConnection connection = RMIEngine.connect("localhost", 10990, args[0]);
		try{
			System.out.println(connection.call(new Method(args[1], Double.class,
				Arrays.stream(args, 2, args.length).map(Double::valueOf).toArray())).getResult());
		}catch(RemoteException e){
			System.out.println(e.getMessage());
		}
		connection.close();
		// The registry and exported entry keep the JVM running, so it is ended explicitly.
		System.exit(0);
	}
}
