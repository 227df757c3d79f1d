/*
 * Starts an HTTP server on the first argument's port, mapping each later path, file and type
 * triple to an ImageResponse.
 */
package webpage;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public class Main {
	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
		// An incomplete trailing group of arguments is ignored.
		for (int i = 1; i + 2 < args.length; i += 3) {
			server.createContext(args[i], new ImageResponse(args[i + 1], args[i + 2]));
		}
		server.start();
	}
}
