/*
 * Stand-in servers for the hosts that stubs/hosts points at this machine (port 80, and 443 for https).
 * This file is a stand-in, not part of the app: it starts one HTTP and one HTTPS server and hands
 * each path to the stand-in that answers it.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

public final class StubServers {
	private static HttpServer http;
	private static HttpsServer https;

	private StubServers() {
	}

	/** Starts the stand-ins once per JVM; later calls do nothing. */
	public static synchronized void start() throws IOException {
		if (http != null) return;
		// Bound where the hosts file points the stand-in host names (127.0.0.1 in stubs/hosts).
		InetAddress here = InetAddress.getByName("portal.example");
		http = HttpServer.create(new InetSocketAddress(here, 80), 0);
		https = HttpsServer.create(new InetSocketAddress(here, 443), 0);
		// The certificate that the build makes, named by -Djavax.net.ssl.keyStore in the pom.
		try {
			https.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		} catch (NoSuchAlgorithmException e) {
			throw new IOException(e);
		}
		LicenceServer.register(http);
		PortalServer.register(http, https);
		http.start();
		https.start();
	}

	/** The query's parameters, decoded, in order. */
	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		String q = ex.getRequestURI().getRawQuery();
		if (q == null) return map;
		for (String pair : q.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return map;
	}

	static void reply(HttpExchange ex, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
		ex.sendResponseHeaders(200, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}

	interface Page {
		String answer(HttpExchange ex) throws IOException;
	}

	static HttpHandler handler(final Page page) {
		return new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				reply(ex, page.answer(ex));
			}
		};
	}
}
