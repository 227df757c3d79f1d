/*
 * Checks through a live local server that an ImageResponse returns a temporary file's bytes with
 * the configured content type.
 */
package webpage;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;

public class ImageResponseTest {
	@Test
	public void servesFileWithItsType() throws Exception {
		byte[] bytes = {1, 2, 3};
		Path file = Files.write(Files.createTempFile("img", ".png"), bytes);
		// Port 0 makes the system choose a free port, which is read back when building the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
		server.createContext("/a.png", new ImageResponse(file.toString(), "image/png"));
		server.start();
		try {
			HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + server.getAddress().getPort() + "/a.png").openConnection();
			assertEquals("image/png", c.getContentType());
			assertArrayEquals(bytes, c.getInputStream().readAllBytes());
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			server.stop(0);
		}
	}
}
