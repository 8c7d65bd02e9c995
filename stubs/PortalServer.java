/*
 * Stand-in for the insurer's agent portal (portal.example); not part of the app. It answers the
 * portal requests the app makes from its own data file, stubs/portal-data.txt (agencies with their
 * portal passwords, and their policies). All rows are <td> cells, headers <th>.
 * - AgentPortal.php?Q=<token>&P=..: the token Functionsall.MakeUlr builds, read by inverting
 *   MakeUlr. Types: A policies by DOC range, n lapsed policies by FUP range, y dates of birth,
 *   w the FUP captcha page, x one policy's status. A wrong agency password gets the portal's refusal.
 * - AgentPortal2015.php?GetNewFUPCaptcha=..: the FUP list, when the captcha last shown is given.
 * - https SERVER.php?D=..&P=<agency><password>: the agency's policies as backup lines.
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class PortalServer {
	// MakeUlr's alphabets: str1 goes through one of ten tables, picked by a time letter; str2 through one map.
	private static final String STR1 = "0123456789&/cdegZhijklmnopqrstuvHaAGIJKLMNPQRSTUVWXYOBCDEFwxyz";
	private static final String TABLE_KEYS = "DwTsBuKoLm";
	private static final String[] TABLES = { "wxyzfBCDEFbOcdegZhijklmnopqrstuvHaAGIJKLMNPQRSTUVWXY1234567890",
			"fBCDEFbOcdegZhijklmnopqrstuvwxyzAGIJKLMNPQRSTUVWXYHa8901234567",
			"bOcdegZhijklmnopqrstuvwxyzfBCDEFIJKLMNPQRSTUVWXYHaAG2345678901",
			"gZhijklmnopqrstuvwxyzfBCDEFbOcdeKLMNPQRSTUVWXYHaAGIJ9012345678",
			"zfBCDEFbOcdegZhijklmnopqrstuvwxyPQRSTUVWXYHaAGIJKLMN4567890123",
			"OcdegZhijklmnopqrstuvwxyzfBCDEFbRSTUVWXYHaAGIJKLMNPQ0123456789",
			"hijklmnopqrstuvwxyzfBCDEFbOcdegZUVWXYHaAGIJKLMNPQRST6789012345",
			"BCDEFbOcdegZhijklmnopqrstuvwxyzfWXYHaAGIJKLMNPQRSTUV7890123456",
			"lmnopqrstuvwxyzfBCDEFbOcdegZhijkXYHaAGIJKLMNPQRSTUVW3456789012",
			"mnopqrstuvwxyzfBCDEFbOcdegZhijklYHaAGIJKLMNPQRSTUVWX5678901234" };
	private static final String STR2 = "cdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZab9684213570%`~!@#$^&*()-_+=[]{}|;:'<>,.?/ ";
	private static final String STR2_SENT = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789%`~!@#$^&*()-_+=[]{}|;:'<>,.?/ ";

	// The fields of a policy line of the data file, after its "policy" tag.
	private static final int AGENCY = 0, POLNUM = 1, NAME = 2, DOB = 3, DOC = 4, PLAN = 5, SA = 6, TERM = 7, PPT = 8,
			MODE = 9, PREMIUM = 10, FUP = 11, STATUS = 12, MOBILE = 13;

	private static final Map<String, String> PASSWORDS = new LinkedHashMap<String, String>();
	private static final List<String[]> POLICIES = new ArrayList<String[]>();
	/** The captcha last shown to each user code. */
	private static final Map<String, String> CAPTCHAS = new ConcurrentHashMap<String, String>();
	private static final SecureRandom RANDOM = new SecureRandom();

	private PortalServer() {
	}

	static void register(HttpServer http, HttpServer https) throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs/portal-data.txt"), StandardCharsets.UTF_8)) {
			String[] f = line.split("\\|", -1);
			if (f[0].equals("agency")) PASSWORDS.put(f[1], f[2]);
			if (f[0].equals("policy")) POLICIES.add(java.util.Arrays.copyOfRange(f, 1, f.length));
		}
		http.createContext("/androidapp/AgentPortal.php", StubServers.handler(ex -> portal(StubServers.query(ex))));
		http.createContext("/androidapp/AgentPortal2015.php", StubServers.handler(ex -> fupList(StubServers.query(ex))));
		https.createContext("/androidapp/SERVER.php", StubServers.handler(ex -> backup(StubServers.query(ex))));
	}

	/** MakeUlr inverted: {str1, str2}, or null for what is no token. */
	static String[] decode(String token) {
		try {
			StringBuilder text = new StringBuilder(), str1 = new StringBuilder(), str2 = new StringBuilder();
			for (int k = 0; k < token.length(); k += 2) text.append(token.charAt(k)); // odd positions: time letters
			String table = TABLES[TABLE_KEYS.indexOf(token.charAt(7))]; // the fourth time letter picks the table
			int k = 0;
			do str1.append(STR1.charAt(table.indexOf(text.charAt(k++)))); while (str1.charAt(str1.length() - 1) != 'e');
			for (; k < text.length(); k++) str2.append(STR2.charAt(STR2_SENT.indexOf(text.charAt(k))));
			return new String[] { str1.toString(), str2.toString() };
		} catch (RuntimeException e) {
			return null;
		}
	}

	static String portal(Map<String, String> q) {
		String token = q.containsKey("Q") ? q.get("Q") : "";
		if (token.contains("&P=")) token = token.substring(0, token.lastIndexOf("&P=")); // sent URL-encoded as one value
		String[] t = decode(token);
		if (t == null) return page("Invalid request", "");
		char type = t[0].charAt(0);
		String[] user = t[0].substring(1, t[0].length() - 1).split("[cd]"); // user code, from, to
		String[] login = t[1].split("\\|");
		String agency = type == 'n' ? login[0].replaceFirst("^xxxx", "") : login[0];
		if (login.length < 2 || !login[1].equals(PASSWORDS.get(agency))) return page("Invalid Username or Password", "");
		StringBuilder rows = new StringBuilder();
		int sr = 0;
		for (String[] p : POLICIES) {
			if (!p[AGENCY].equals(agency)) continue;
			String n = String.valueOf(sr + 1);
			if (type == 'A' && within(p[DOC], user[1], user[2]))
				rows.append(row(n, p[POLNUM], p[PLAN], p[SA], p[MODE], p[DOC]));
			else if (type == 'n' && p[STATUS].equals("Lapsed") && within(p[FUP], user[1], user[2]))
				rows.append(row(n, p[POLNUM], p[NAME], p[PREMIUM], p[FUP], p[MODE], p[PLAN], p[SA]));
			else if (type == 'y')
				rows.append(row(n, p[NAME], p[DOB], p[POLNUM]));
			else if (type == 'x' && login.length > 2 && p[POLNUM].equals(login[2]))
				rows.append(row(p[POLNUM], p[NAME], p[PLAN], p[TERM], p[PPT], p[MODE], p[PREMIUM], p[FUP], p[STATUS]));
			else
				continue;
			sr++;
		}
		switch (type) {
		case 'A':
			return page("Total Policy", table(rows, "Sr", "Policy No", "Plan", "Sum Assured", "Mode", "DOC"));
		case 'n':
			return page("Lapsed Policy", table(rows, "Sr", "Policy No", "Name", "Premium", "FUP", "Mode", "Plan", "Sum Assured"));
		case 'y':
			return page("Date of Birth", table(rows, "Sr", "Name", "Date of Birth", "Policy No"));
		case 'x':
			return page("Policy Status", table(rows, "Policy No", "Name", "Plan", "Term", "PPT", "Mode", "Premium", "FUP", "Status"));
		case 'w':
			String captcha = "";
			for (int k = 0; k < 6; k++) captcha += "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32));
			CAPTCHAS.put(user[0], captcha);
			return page("FUP Policy List", "<p>Type the text shown: <b id=\"captcha\">" + captcha + "</b></p>");
		default:
			return page("Invalid request", "");
		}
	}

	static String fupList(Map<String, String> q) {
		String shown = CAPTCHAS.get(String.valueOf(q.get("GetNewFUPCaptcha")));
		if (shown == null || !shown.equals(q.get("cno"))) return page("Invalid captcha text", "");
		StringBuilder rows = new StringBuilder();
		for (String[] p : POLICIES)
			if (p[AGENCY].equals(q.get("uid")) && within(p[FUP], q.get("Fdate"), q.get("Tdate")))
				rows.append(row(p[POLNUM], p[NAME], p[TERM], p[PREMIUM], p[FUP]));
		return page("FUP Policy List", table(rows, "Policy No", "Name", "Term", "Premium", "FUP"));
	}

	/** Backup lines as the app's DataBackUp writes them: the 36 columns after id, then "007". */
	static String backup(Map<String, String> q) {
		StringBuilder lines = new StringBuilder();
		int code = 0;
		for (String[] p : POLICIES) {
			if (!String.valueOf(q.get("P")).equals(p[AGENCY] + PASSWORDS.get(p[AGENCY]))) continue;
			String dom = p[DOC].substring(0, 6) + (Integer.parseInt(p[DOC].substring(6)) + Integer.parseInt(p[TERM]));
			String status = p[STATUS].equals("Lapsed") ? "2" : "3";
			lines.append(String.join("|", "PC" + (++code), p[POLNUM], "FA0", p[NAME], p[DOC], dom, p[FUP], p[PLAN], p[SA],
					p[TERM], p[PPT], p[MODE], p[PREMIUM], p[PREMIUM], "", "", p[AGENCY], status, "", "", "", "", p[MOBILE],
					"", "", "", "", "", "", "", "", "", "", "", "00/00/0000", p[DOB], "007", "\n"));
		}
		return code == 0 ? "File Not Found" : lines.toString();
	}

	/** True when the dd/MM/yyyy date lies from..to. */
	private static boolean within(String date, String from, String to) {
		return ymd(date).compareTo(ymd(from)) >= 0 && ymd(date).compareTo(ymd(to)) <= 0;
	}

	private static String ymd(String d) {
		return d == null || d.length() != 10 ? "" : d.substring(6) + d.substring(3, 5) + d.substring(0, 2);
	}

	private static String row(String... cells) {
		return "<tr><td>" + String.join("</td><td>", cells) + "</td></tr>";
	}

	private static String table(CharSequence rows, String... heads) {
		return "<table border=\"1\"><tr><th>" + String.join("</th><th>", heads) + "</th></tr>" + rows + "</table>";
	}

	private static String page(String title, String body) {
		return "<html><head><title>Agent Portal</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
	}
}
