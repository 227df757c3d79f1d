/*
 * Serves one image file from disk: each request rereads the file at the stored path and returns
 * all its bytes with the stored content type.
 */
package webpage;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

class ImageResponse implements HttpHandler {
	String location;
	String imageType;
	
	public ImageResponse(String location, String imageType) { 
		this.location = location;
		this.imageType = imageType;
	}

	@Override
	public void handle(HttpExchange t) throws IOException {
		Path filePath = Paths.get(location);
		// A missing or unreadable file throws IOException before any header is sent.
		byte[] content = Files.readAllBytes(filePath);
		Headers headers = t.getResponseHeaders();
		headers.add("Content-Type", this.imageType);
		headers.add("Content-Length", String.valueOf(content.length));
		headers.add("Range", "bytes=500-999"); 
		
		t.sendResponseHeaders(200, content.length);
		// Closing the body stream completes the exchange.
		try (OutputStream os = t.getResponseBody()) {
		  os.write(content);
		}		
		
	}

}
