/*
 * Stand-in for the licence and registration server (www.checkhost.example, regserver.example).
 * A licence server's stand-in always refuses: every check answers with the demo marker that the
 * app reads, and a registration is not accepted.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.util.Map;

final class LicenceServer {
	/** The marker the app reads as "this copy runs as the demo version". */
	static final String DEMO = "0000000000411025";

	private LicenceServer() {
	}

	static void register(HttpServer http) {
		http.createContext("/androidapp/CheckGenuine.php", StubServers.handler(new StubServers.Page() {
			public String answer(HttpExchange ex) {
				return DEMO + " This copy is not registered: it runs as the demo version.";
			}
		}));
		http.createContext("/androidapp/androidReg.php", StubServers.handler(new StubServers.Page() {
			public String answer(HttpExchange ex) {
				Map<String, String> q = StubServers.query(ex);
				String type = q.containsKey("t") ? q.get("t") : "";
				if (type.startsWith("addmyuser"))
					return "<html><body><h3>Registration not accepted.</h3><p>This server registers no new users.</p></body></html>";
				return "<html><body>" + DEMO + "<h3>Request " + type + " refused.</h3><p>User code " + q.get("uc")
						+ " is not registered: the software stays in the demo version.</p></body></html>";
			}
		}));
	}
}
