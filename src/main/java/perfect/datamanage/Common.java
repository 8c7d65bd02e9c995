/*
 * Shared static state and helpers for the screens. The main parts are dialogs that hop to the main
 * thread, button wiring that swaps activities, an agency picker, date checks, single-value
 * database lookups, a blocking HTTP GET, a persisted 25-digit user code, a server-reply check, and
 * premium, benefit and loan arithmetic. The static fields carry values between screens.
 * ButtonClick sets ReportsTypse before the target starts, ShowAgency keeps Report_Agent_Code in
 * step with a spinner, and search_Data leaves its dialog in searchDialog. search_Data builds its
 * rows from MainAgencyList right after calling SelectAllAgency, so that call must come first.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.AdapterView;

import com.itextpdf.text.pdf.PdfPTable;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * State and helpers shared by the screens: messages, menu buttons, report state, the user code,
 * the server addresses and the premium, benefit and loan rules.
 */
public class Common {
	/**
	 * This is the same name as the PREFS_ constants of the update screens, so they all use one
	 * preferences store.
	 */
	public static final String PREFS = "MyPreferencesFile";

	// Report state
	public static String ReportsTypse = "";
	public static int RType = 0;
	public static String RedioStat = "";
	public static String CheckStat = "";
	public static String F_Date = "", T_Date = "";
	public static String HTMLMake = "";
	public static String HTML_Start = "<html><head><meta charset='utf-8'><style>table{border-collapse:collapse;font:12px sans-serif}td,th{border:1px solid #888;padding:3px}</style></head><body>";
	public static String HTML_End = "</body></html>";
	/**
	 * RecordNotFound and internetGone are built once at class initialisation from HTML_Start and
	 * HTML_End, so a later change to HTML_Start does not reach them.
	 */
	public static String RecordNotFound = HTML_Start + "<h3 style='text-align:center;color:#B00000'>Record Not Found..</h3>" + HTML_End;
	public static PdfPTable table;
	public static ArrayList<String[]> MainAllList = new ArrayList<String[]>();
	public static ArrayList<String[]> MainDueList = new ArrayList<String[]>();
	public static ArrayList<String[]> MainAgencyList = new ArrayList<String[]>();
	public static ArrayList<String[]> MainPolTxt = new ArrayList<String[]>();
	public static ArrayList<String[]> TotalPolTxt = new ArrayList<String[]>();
	public static ArrayList<String[]> MainPolData = new ArrayList<String[]>();
	public static String CountVal = "";
	public static String internetGone = HTML_Start + "<h3 style='text-align:center'>Internet connection not available. Please try again..</h3>" + HTML_End;

	// Counters and online state
	public static int i = 0, BtncolorID = 0, FUP_Count = 0;
	/**
	 * The array has a fixed 10000 slots, so any index from 10000 up throws.
	 */
	public static Button[] Btn_Demo = new Button[10000];
	public static String Report_Agent_Code = "", TatalPol = "", Online_Service_Name = "", HTMLUrlPtc = "",
			POLNO = "", Modes = "", OldFUP = "";
	public static String pName = "";
	public static int pNo = 0;
	public static boolean redio_btn = false;
	public static String CheckMsg = "Not";

	// Profile
	public static String UName = "", UDeg = "", UMob = "";

	/** The agency picker of search_Data, closed by the screen that a row hands its code to. */
	static Dialog searchDialog;

	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/**
	 * This runs the task at once on the main thread and posts it from any other thread. A caller
	 * off the main thread therefore returns before the dialog is shown.
	 */
	private static void onMain(Runnable r) {
		if (Looper.myLooper() == Looper.getMainLooper()) r.run();
		else MAIN.post(r);
	}

	public static void massege(final String msg, final Context c) {
		onMain(new Runnable() {
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(c);
				builder.setTitle("Example Vendor");
				builder.setMessage(msg);
				builder.setIcon(R.drawable.alertlogo);
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
				builder.create().show();
			}
		});
	}

	public static void Webmassege(final String html, final Context c) {
		onMain(new Runnable() {
			public void run() {
				WebView web = new WebView(c);
				web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
				AlertDialog.Builder builder = new AlertDialog.Builder(c);
				builder.setTitle("Example Vendor");
				builder.setView(web);
				builder.setPositiveButton("OK", null);
				builder.create().show();
			}
		});
	}

	/**
	 * There is no main-thread hop here, unlike massege, so call this only from the UI thread. An
	 * empty message falls back to the exit question, and a null message throws on equals.
	 */
	public static void CloseMassege(String msg, final Activity a) {
		AlertDialog.Builder builder = new AlertDialog.Builder(a);
		builder.setTitle("Example Vendor");
		builder.setMessage(msg.equals("") ? "Do you want to exit?" : msg);
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				a.finish();
			}
		});
		builder.setNegativeButton("No", null);
		builder.create().show();
	}

	public static void ButtonExit(int id, final Activity a) {
		a.findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				CloseMassege("", a);
			}
		});
	}

	/**
	 * The clicked view's text is stored in ReportsTypse before the target starts, so the target
	 * can tell which report was chosen. The view must be a Button, or the cast throws.
	 */
	public static void ButtonClick(int id, final Activity a, final Class<?> target) {
		a.findViewById(id).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ReportsTypse = ((Button) v).getText().toString();
				Intent intent = new Intent(a, target);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				a.startActivity(intent);
				a.finish();
			}
		});
	}

	public static void SelectCusMaster(SharedPreferences p) {
		UName = p.getString("Uname", "");
		UDeg = p.getString("Upost", "");
		UMob = p.getString("Umob", "");
	}

	/**
	 * The value is set immediately and again on every selection, and cleared when nothing is
	 * selected.
	 */
	public static void ShowAgency(final Spinner s) {
		Report_Agent_Code = SpinVal(s);
		s.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				Report_Agent_Code = SpinVal(s);
			}

			public void onNothingSelected(AdapterView<?> parent) {
				Report_Agent_Code = "";
			}
		});
	}

	/**
	 * The activity is cast to Agency_Add for each row, so this works only from that screen. Each
	 * row shows code and name, and hands agency[0] to the screen.
	 */
	public static void search_Data(Activity a, EditText target, String kind) {
		VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(a);
		vivzHelper.SelectAllAgency("");
		View view = a.getLayoutInflater().inflate(R.layout.record_list, null);
		LinearLayout list = (LinearLayout) view.findViewById(R.id.list);
		for (String[] agency : MainAgencyList) {
			Button row = new Button(a);
			row.setText(agency[0] + " - " + agency[1]);
			row.setOnClickListener(new AgencyPickListener((Agency_Add) a, agency[0]));
			list.addView(row);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(a);
		builder.setTitle("Select " + kind);
		builder.setView(view);
		builder.setNegativeButton("Cancel", null);
		// This is kept statically so the screen that receives a picked code can close the picker.
		searchDialog = builder.create();
		searchDialog.show();
	}

	public static String SpinVal(Spinner s) {
		Object item = s.getSelectedItem();
		return item == null ? "" : item.toString();
	}

	public static String Todays() {
		return new SimpleDateFormat("dd/MM/yyyy").format(new Date());
	}

	/**
	 * The length check rejects short forms such as "1/1/2015", and non-lenient parsing rejects
	 * impossible days such as "31/02/2015".
	 */
	public static boolean checkDates(String s) {
		if (s == null || s.length() != 10) return false;
		SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
		f.setLenient(false);
		try {
			f.parse(s);
			return true;
		} catch (ParseException e) {
			return false;
		}
	}

	/**
	 * This parser stays lenient, so "31/02/2015" rolls over to 3 March rather than failing.
	 */
	private static Calendar date(String s) throws ParseException {
		Calendar c = Calendar.getInstance();
		c.setTime(new SimpleDateFormat("dd/MM/yyyy").parse(s));
		return c;
	}

	public static String AddPass(String acode, VivzDataBaseAdapter v) {
		return first("SELECT APass FROM AgentMaster WHERE Acode = ?", acode);
	}

	public static String OldFUP(String polNo, VivzDataBaseAdapter v) {
		return first("SELECT FUP FROM NewPolMaster WHERE PolNum = ?", polNo);
	}

	/**
	 * This returns "" when no row matches or the column is null. It opens and closes the database
	 * on each call.
	 */
	private static String first(String sql, String arg) {
		android.database.sqlite.SQLiteDatabase db = VivzDataBaseAdapter.halper.getWritableDatabase();
		android.database.Cursor c = db.rawQuery(sql, new String[] { arg });
		String val = c.moveToFirst() && c.getString(0) != null ? c.getString(0) : "";
		c.close();
		db.close();
		return val;
	}

	/**
	 * This blocks, so it must run off the main thread. Any failure returns "", the same as an
	 * empty reply, and the body is decoded as UTF-8.
	 */
	public static String GET(String url) {
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(15000);
			con.setReadTimeout(30000);
			InputStream in = con.getInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			in.close();
			return out.toString("UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	public static String UserAndRegCode(Context c, String app, String kind) {
		return UserCode(c);
	}

	/**
	 * A stored code of exactly 25 characters is reused. Otherwise 25 random digits are made and
	 * committed synchronously, so later calls return the same code.
	 */
	public static String UserCode(Context c) {
		SharedPreferences p = c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		String code = p.getString("UserCode", "");
		if (code.length() != 25) {
			SecureRandom r = new SecureRandom();
			StringBuilder b = new StringBuilder();
			for (int k = 0; k < 25; k++) b.append(r.nextInt(10));
			code = b.toString();
			p.edit().putString("UserCode", code).commit();
		}
		return code;
	}

	/**
	 * Matching is exact and case-sensitive, and an unknown kind gives "".
	 */
	public static String NewUrl(String kind) {
		if (kind.equals("REG")) return "http://regserver.example/androidapp/androidReg.php?t=";
		if (kind.equals("MAIN")) return "http://portal.example/androidapp/AgentPortal.php?Q=";
		if (kind.equals("MAIN 2015")) return "http://portal.example/androidapp/AgentPortal2015.php?";
		return "";
	}

	/**
	 * The first marker is tested before the second. In the second case the marker is removed, tags
	 * become spaces and runs of whitespace collapse, so "X<b>Due</b>" plus the marker yields "X
	 * Due". With neither marker, PC_D is left as it was.
	 */
	public static String ChekValid(Context c, String reply) {
		String mode = null, msg;
		if (reply != null && reply.contains("1111111111411025")) {
			mode = "N";
			msg = "WelCome to Example Vendor";
		} else if (reply != null && reply.contains("0000000000411025")) {
			mode = "Y";
			msg = reply.replace("0000000000411025", "").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
		} else {
			msg = "Unable to check the registration. Please check your internet connection.";
		}
		if (mode != null)
			c.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("PC_D", mode).commit();
		return msg;
	}

	/**
	 * Plans 801 to 899 qualify, plus plan 189.
	 */
	private static boolean taxedPlan(int plan) {
		return (plan >= 801 && plan <= 899) || plan == 189;
	}

	/**
	 * Untaxed plans are returned unchanged. A due date before the first anniversary of
	 * commencement adds 4.5%, and anything later adds 2.25%. For 1000 that gives 1045 or 1023
	 * (1022.5 rounded up). An unreadable commencement date also lands on 2.25%, because the
	 * exception comes before the rate changes.
	 */
	public static int PremiumWithTax(int premium, int plan, String doc, String fup) {
		if (!taxedPlan(plan)) return premium;
		double rate = 2.25;
		try {
			Calendar firstYearEnd = date(doc);
			firstYearEnd.add(Calendar.YEAR, 1);
			if (date(fup).before(firstYearEnd)) rate = 4.5;
		} catch (ParseException e) {
			// a due date that cannot be read is taken as after the first year
		}
		return (int) Math.round(premium + premium * rate / 100);
	}

	/**
	 * The benefit is 15% of the sum assured, paid at every fifth anniversary strictly before term
	 * end. This returns the first such date within from to to. For sum assured 100000 and term 20,
	 * the amount is 15000 at years 5, 10 and 15. Year 20 equals the end, so it is excluded.
	 */
	public static String[] SB(String doc, String fup, String sa, String plan, String term, String from, String to) {
		try {
			Calendar start = date(doc), end = date(doc), f = date(from), t = date(to);
			end.add(Calendar.YEAR, Integer.parseInt(term.trim()));
			long amount = Math.round(Double.parseDouble(sa.trim()) * 15 / 100);
			for (int year = 5;; year += 5) {
				Calendar due = (Calendar) start.clone();
				due.add(Calendar.YEAR, year);
				if (!due.before(end) || due.after(t)) break;
				if (!due.before(f))
					return new String[] { "Y", String.valueOf(amount), new SimpleDateFormat("dd/MM/yyyy").format(due.getTime()) };
			}
		} catch (Exception e) {
			// unreadable dates or figures give no benefit
		}
		return new String[] { "N", "0", "" };
	}

	/**
	 * The result is "Y" when the due date is on or after the third anniversary and before term
	 * end, and "N" otherwise or on bad input.
	 */
	public static String RP(String doc, String fup, String term) {
		try {
			Calendar paid3 = date(doc), end = date(doc);
			paid3.add(Calendar.YEAR, 3);
			end.add(Calendar.YEAR, Integer.parseInt(term.trim()));
			Calendar f = date(fup);
			return !f.before(paid3) && f.before(end) ? "Y" : "N";
		} catch (Exception e) {
			return "N";
		}
	}

	/**
	 * This rounds to two decimals with half-up, so 1.006 becomes 1.01.
	 */
	private static double round2(double v) {
		return Math.round(v * 100) / 100.0;
	}

	/**
	 * This is the annuity formula with a per-period rate r and n periods. For 100000 at 12% over 1
	 * year monthly, r is 0.01 and n is 12, giving 8884.88. A zero rate splits evenly, so 12000
	 * over 12 periods gives 1000.
	 */
	public static double EMICalculate(String principal, String ratePercent, String years, int perYear) {
		double p = Double.parseDouble(principal), r = Double.parseDouble(ratePercent) / (100 * perYear);
		double n = Double.parseDouble(years) * perYear;
		if (r == 0) return round2(p / n);
		double f = Math.pow(1 + r, n);
		return round2(p * r * f / (f - 1));
	}

	/**
	 * This is the inverse of EMICalculate. It bisects the per-period rate between 0 and 1 over 200
	 * halvings, then scales it to an annual percent. For 100000 over 1 year monthly with 8884.88,
	 * this comes back to about 12. Total payments not above the principal give 0.
	 */
	public static double EMIintCalculate(String principal, String years, String emi, int perYear) {
		double p = Double.parseDouble(principal), e = Double.parseDouble(emi);
		double n = Double.parseDouble(years) * perYear;
		if (e * n <= p) return 0;
		double lo = 0, hi = 1;
		for (int k = 0; k < 200; k++) {
			double r = (lo + hi) / 2, f = Math.pow(1 + r, n);
			if (p * r * f / (f - 1) > e) hi = r;
			else lo = r;
		}
		return round2(lo * 100 * perYear);
	}

	/**
	 * This returns the characters in reverse order, so "abc" becomes "cba".
	 */
	public static String ReSt(String s) {
		return new StringBuilder(s).reverse().toString();
	}
}
