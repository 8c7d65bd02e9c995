/*
 * Robolectric tests of the two report menus, their report screens and the list and register
 * screens. policies() stores two agencies and twelve policies whose dates come from d(), relative
 * to today, so each report's default date window catches the same chosen policies on any run date.
 * Reports load in the background: awaitPage polls until the web view gets new data or an alert
 * shows, and assertRows checks which policy-number cells the page has. The report type is chosen
 * through the static Common.ReportsTypse before Show is pressed. PDF checks follow the started
 * view intent to the file on external storage.
 */
package perfect.datamanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

/** The report menus, their thirteen report types, and the list and register screens. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest extends AppTest {
	/**
	 * Prefix of every test policy number. Policy "01" is stored as P + "01".
	 */
	static final String P = "9000001";

	/** Today moved by years and months, on day `day` of that month (0 keeps today's day). */
	static String d(int years, int months, int day) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, years);
		c.add(Calendar.MONTH, months);
		if (day > 0) c.set(Calendar.DAY_OF_MONTH, day);
		return new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
	}

	/**
	 * Column use: [1] number, [3] name, [4] DOC, [5] DOM, [6] FUP, [7] plan, [8] sum assured, [11]
	 * mode, [16] agent, [34] marriage date, [35] DOB. [12] and [13] both take the premium.
	 */
	static void pol(String agent, String no, String doc, String dom, String fup, String plan, String sa,
			String mode, String premium, String dob, String mrg) {
		String[] f = new String[36];
		Arrays.fill(f, "");
		f[1] = P + no; f[3] = "Name " + no; f[4] = doc; f[5] = dom; f[6] = fup; f[7] = plan; f[8] = sa;
		f[9] = "20"; f[10] = "20"; f[11] = mode; f[12] = premium; f[13] = premium; f[16] = agent;
		f[17] = "1"; f[34] = mrg; f[35] = dob;
		new VivzDataBaseAdapter(app()).insertNewPolMaster(f);
	}

	@Before
	public void policies() {
		// Static option state from an earlier test would otherwise change this test's mode filter
		// and sort order.
		Common.RedioStat = "";
		Common.CheckStat = "";
		VivzDataBaseAdapter db = new VivzDataBaseAdapter(app());
		db.insertAgentMaster("AG1", "Agent One", "", "", "", "", "", "", "", "", "pw1");
		db.insertAgentMaster("AG2", "Agent Two", "", "", "", "", "", "", "", "", "pw2");
		// "00/00/0000" marks an empty date.
		String none = "00/00/0000";
		// Chosen cases: 01 has its FUP this month, 02 has its FUP two years back, 03 and 04 have
		// FUPs seven years back, 05 and 06 are quarterly plan 75 started ten and seven years ago,
		// 07 matures this month, 08 and 10 start today (10 single), 09 has its FUP three months
		// back, 11 has its birthday and anniversary this month, and 99 belongs to AG2.
		pol("AG1", "01", d(-10, -2, 15), none, d(0, 0, 15), "814", "100000", "Yearly", "5000", none, none);
		pol("AG1", "02", d(-6, -2, 15), d(14, -2, 15), d(-2, 0, 15), "814", "100000", "Half Yearly", "3000", none, none);
		pol("AG1", "03", d(-12, -2, 15), none, d(-7, 0, 15), "814", "100000", "Yearly", "3000", none, none);
		pol("AG1", "04", d(-9, -2, 15), none, d(-7, 0, 15), "814", "100000", "Yearly", "3000", none, none);
		pol("AG1", "05", d(-10, 0, 15), none, d(1, 0, 15), "75", "100000", "Quarterly", "1000", none, none);
		pol("AG1", "06", d(-7, 0, 15), none, d(1, 0, 15), "75", "100000", "Quarterly", "1500", none, none);
		pol("AG1", "07", d(-20, -2, 15), d(0, 0, 15), d(1, 0, 15), "814", "100000", "Yearly", "4000", none, none);
		pol("AG1", "08", d(0, 0, 0), none, d(0, 6, 0), "814", "100000", "Yearly", "2000", none, none);
		pol("AG1", "09", d(-3, -3, 15), none, d(0, -3, 15), "814", "100000", "Quarterly", "2000", none, none);
		pol("AG1", "10", d(0, 0, 0), d(16, 0, 0), none, "814", "100000", "Single", "90000", none, none);
		pol("AG1", "11", d(-5, -2, 15), none, d(1, -2, 15), "814", "100000", "Monthly", "500", d(-40, 0, 15), d(-15, 0, 15));
		pol("AG2", "99", d(-3, -2, 15), none, d(0, 0, 15), "814", "100000", "Yearly", "5000", none, none);
	}

	static void idle() throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		// The short sleep gives background threads time to post their results.
		Thread.sleep(20);
	}

	static Activity next(Activity from, Class<? extends Activity> expected) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		// Built from the started intent so the screen gets the same extras.
		return Robolectric.buildActivity(expected, i).setup().get();
	}

	static Object lastLoad(WebView w) {
		return shadowOf(w).getLastLoadDataWithBaseURL();
	}

	/** The page the web view loads next, or the message of an alert that shows instead. */
	static String awaitPage(WebView w, Object before) throws InterruptedException {
		for (int k = 0; k < 400; k++) {
			idle();
			Object now = lastLoad(w);
			// Compared by identity with the load seen before OK, so only a newly loaded page
			// counts.
			if (now != null && now != before) return ((ShadowWebView.LoadDataWithBaseURL) now).data;
			AlertDialog a = ShadowAlertDialog.getLatestAlertDialog();
			// Progress dialogs are skipped. Any other showing alert, such as "Record Not
			// Found...", is returned in place of a page.
			if (a != null && !(a instanceof ProgressDialog) && a.isShowing())
				return shadowOf(a).getMessage().toString();
		}
		throw new AssertionError("no page");
	}

	New_All_ReportsHTML screen;

	/** New_All_ReportsHTML for a report type: Show, optionally change the options dialog, OK. */
	String report(String type, Consumer<Dialog> options) throws Exception {
		// Built once per test method and reused for each report() call in it.
		if (screen == null) screen = Robolectric.buildActivity(New_All_ReportsHTML.class).setup().get();
		Common.ReportsTypse = type;
		return show(screen, options);
	}

	static String show(New_All_ReportsHTML a, Consumer<Dialog> options) throws Exception {
		a.findViewById(R.id.btnAllShow).performClick();
		// The options dialog Show opens. The consumer may change it before OK.
		Dialog dlg = ShadowDialog.getLatestDialog();
		if (options != null) options.accept(dlg);
		WebView w = a.findViewById(R.id.webView1);
		// Taken before OK so awaitPage can tell the new page from the old one.
		Object before = lastLoad(w);
		dlg.findViewById(R.id.btnOk).performClick();
		return awaitPage(w, before);
	}

	/** The viewer is started on the PDF written to external storage as dir/name.pdf. */
	static void assertViewsPdf(Activity a, String dir, String name) throws Exception {
		Intent view = null;
		for (int k = 0; k < 400 && view == null; k++) {
			idle();
			view = shadowOf(a).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		File f = new File(view.getData().getPath());
		assertEquals(new File(Environment.getExternalStorageDirectory(), dir + "/" + name + ".pdf"), f);
		// ISO-8859-1 maps each byte to one char, so the binary file can be searched as text.
		String pdf = new String(Files.readAllBytes(f.toPath()), "ISO-8859-1");
		assertTrue(pdf.startsWith("%PDF") && pdf.trim().endsWith("%%EOF"));
		// the font asset was found and embedded
		assertTrue(pdf.contains("DejaVuSans"));
	}

	static String row(String no) {
		return "<TD>" + P + no + "</TD>";
	}

	static void assertRows(String page, String in, String out) {
		for (String no : in.split(" ")) assertTrue(no + " missing", page.contains(row(no)));
		// With an empty out, "".split(" ") would give one empty number, so that case is skipped.
		if (!out.isEmpty()) for (String no : out.split(" ")) assertFalse(no + " listed", page.contains(row(no)));
	}

	@Test
	public void reportMenuShowsPremiumDueAndSavesItsPdf() throws Exception {
		Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
		waitForToast();
		// PC_D defaults to "Y" (see the demo test), which allows only the lapsed statement. "N"
		// opens the other reports.
		prefs().edit().putString("PC_D", "N").commit();
		home.findViewById(R.id.btnPersonal).performClick();
		AllReports menu = (AllReports) next(home, AllReports.class);
		menu.findViewById(R.id.btnPDS).performClick();
		New_All_ReportsHTML rep = (New_All_ReportsHTML) next(menu, New_All_ReportsHTML.class);
		assertEquals("Premium Due Statement", ((TextView) rep.findViewById(R.id.lbl_reports)).getText().toString());

		String page = show(rep, null);
		// 01 is AG1's policy due this month. 99 is another agency's, and 02 and 08 are not due in
		// the window.
		assertRows(page, "01", "99 02 08");
		// premium, and premium with tax for a plan 814 policy past its first year
		assertTrue(page.contains("<TD>5000</TD><TD>5113</TD>"));

		rep.findViewById(R.id.btnSave).performClick();
		assertViewsPdf(rep, "PerfectPresntation", "Premium Due Statement");
	}

	@Test
	public void htmlReportMenuRunsItsQueryIntoTheWebViewAndSavesThePdf() throws Exception {
		Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
		waitForToast();
		prefs().edit().putString("PC_D", "N").commit();
		home.findViewById(R.id.btnPersonalHTML).performClick();
		AllReportsHTML menu = (AllReportsHTML) next(home, AllReportsHTML.class);
		menu.findViewById(R.id.btnPDS).performClick();
		RrportsHTML rep = (RrportsHTML) next(menu, RrportsHTML.class);

		String page = htmlReport(rep, "Premium Due Statement");
		assertTrue(page.contains("<h3 align='center'>Premium Due Statement</h3>"));
		assertRows(page, "01", "99 02");

		rep.findViewById(R.id.btnSave).performClick();
		// The file name takes the report window from Common.F_Date and T_Date, with slashes turned
		// into dots.
		assertViewsPdf(rep, "Perfect Reports", "Due List (" + Common.F_Date.replace('/', '.') + " - " + Common.T_Date.replace('/', '.') + ")");
	}

	static String htmlReport(RrportsHTML rep, String type) throws Exception {
		Common.ReportsTypse = type;
		rep.findViewById(R.id.btnAllShow).performClick();
		// This screen asks for its options in an AlertDialog accepted with the positive button,
		// not with btnOk.
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		WebView w = rep.findViewById(R.id.webView1);
		Object before = lastLoad(w);
		form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return awaitPage(w, before);
	}

	@Test
	public void demoVersionOpensOnlyTheLapsedStatementInBothMenus() throws Exception {
		Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
		waitForToast();
		assertEquals("Y", prefs().getString("PC_D", ""));
		home.findViewById(R.id.btnPersonal).performClick();
		// The second menu is built directly. The loop runs the same checks on both.
		Activity[] menus = { next(home, AllReports.class),
				Robolectric.buildActivity(AllReportsHTML.class).setup().get() };
		Class<?>[] reports = { New_All_ReportsHTML.class, RrportsHTML.class };
		for (int k = 0; k < 2; k++) {
			for (int id : new int[] { R.id.btnPDS, R.id.btnNB, R.id.btnanniv }) {
				menus[k].findViewById(id).performClick();
				idle();
				assertEquals("This is Demo Version..", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
				// A locked report only shows the demo message and starts nothing.
				assertNull(shadowOf(menus[k]).getNextStartedActivity());
			}
			menus[k].findViewById(R.id.btnLPS).performClick();
			assertEquals(reports[k].getName(), shadowOf(menus[k]).getNextStartedActivity().getComponent().getClassName());
			assertEquals("Lapsed Policy Statement", Common.ReportsTypse);
		}
	}

	@Test
	public void reportTypesTakeTheirOwnDateWindows() throws Exception {
		// Each pair names the policies the default window must and must not list. For example, the
		// lapsed window takes 02, two years overdue, but neither 03 at seven years nor 09 at three
		// months.
		assertRows(report("Lapsed Policy Statement", null), "02", "03 09 01");
		assertRows(report("Policy Register", null), "08 10", "01 05");
		assertRows(report("Maturity Due Statement", null), "07", "10 01");
		assertRows(report("Inforce Policies List", null), "01 05 07 08 09 11", "02 03");
		assertRows(report("Single Mode List", null), "10", "08");
		assertRows(report("All Closed Policies", null), "03 04", "02 10");
		assertRows(report("New Business", null), "08 10", "01 11");
		assertRows(report("Outstanding Statement", null), "09", "01 02");
		assertRows(report("Birth Day List", null), "11", "01");
		assertRows(report("Marriage Anniversary List", null), "11", "01");
		// a window nothing falls in
		assertEquals("Record Not Found...", report("Premium Due Statement", dlg -> {
			((EditText) dlg.findViewById(R.id.txt1)).setText("01/01/1990");
			((EditText) dlg.findViewById(R.id.txt2)).setText("31/01/1990");
		}));
	}

	@Test
	public void lapsedAndOutstandingFillTheLateFeeColumnFromLateFeeCalc() throws Exception {
		// Each case: report, policy, mode, premium, FUP and DOC. The expected fee figures are
		// computed with LateFeeCalc for today.
		String[][] cases = { { "Lapsed Policy Statement", "02", "Half Yearly", "3000", d(-2, 0, 15), d(-6, -2, 15) },
				{ "Outstanding Statement", "09", "Quarterly", "2000", d(0, -3, 15), d(-3, -3, 15) } };
		for (String[] c : cases) {
			String page = report(c[0], null);
			String[] fee = LateFeeCalc.latefeecalculate("814", c[2], c[3], c[4], d(0, 0, 0));
			// fee[2] goes through PremiumWithTax with plan 814, the DOC and the FUP to give the
			// total column.
			int total = Common.PremiumWithTax(Integer.parseInt(fee[2]), 814, c[5], c[4]);
			assertTrue(c[0], page.contains(row(c[1]) + "<TD>Name " + c[1] + "</TD><TD>" + c[4] + "</TD>"));
			assertTrue(c[0], page.contains("<TD>" + c[3] + "</TD><TD>" + fee[0] + "</TD><TD>" + fee[1] + "</TD><TD>"
					+ total + "</TD><TD>" + fee[3] + "</TD>"));
		}
	}

	@Test
	public void survivalBenefitAndPaidUpListsKeepOnlyRowsTheirRuleAccepts() throws Exception {
		String sb = report("Servival Benefits Due", null);
		// Of the two plan 75 policies, only 05 (ten years in) is due. Its row shows this month's
		// date and 15000.
		assertRows(sb, "05", "06 01");
		assertTrue(sb.contains(row("05") + "<TD>Name 05</TD><TD>" + d(0, 0, 15) + "</TD><TD>15000</TD>"));
		// 03 and 04 share a FUP seven years back, but 03 began three years earlier. Only 03 is
		// listed.
		assertRows(report("Reduced Paid Up List", null), "03", "04 02");
	}

	@Test
	public void modeBoxesExcludeModesAndRadioButtonsSetTheOrder() throws Exception {
		// radio6 orders by premium: 11 (500) before 05 (1000) before 01 (5000). radio2 orders by
		// policy number.
		String byPremium = report("Inforce Policies List", dlg -> dlg.findViewById(R.id.radio6).performClick());
		assertTrue(byPremium.indexOf(row("11")) < byPremium.indexOf(row("05")));
		assertTrue(byPremium.indexOf(row("05")) < byPremium.indexOf(row("01")));
		String byNumber = report("Inforce Policies List", dlg -> dlg.findViewById(R.id.radio2).performClick());
		assertTrue(byNumber.indexOf(row("01")) < byNumber.indexOf(row("05")));
		assertTrue(byNumber.indexOf(row("05")) < byNumber.indexOf(row("11")));

		// With checkbox_meat3 cleared, the quarterly policies 05, 06 and 09 drop out.
		assertRows(report("Inforce Policies List", dlg -> ((CheckBox) dlg.findViewById(R.id.checkbox_meat3)).setChecked(false)),
				"01 07 11", "05 06 09");
		// the single mode list takes no mode clause
		assertRows(report("Single Mode List", dlg -> ((CheckBox) dlg.findViewById(R.id.checkbox_meat5)).setChecked(false)), "10", "");

		// The same screen again, with all five mode boxes cleared.
		Common.ReportsTypse = "Premium Due Statement";
		screen.findViewById(R.id.btnAllShow).performClick();
		Dialog dlg = ShadowDialog.getLatestDialog();
		for (int id : new int[] { R.id.checkbox_meat1, R.id.checkbox_meat2, R.id.checkbox_meat3, R.id.checkbox_meat4, R.id.checkbox_meat5 })
			((CheckBox) dlg.findViewById(id)).setChecked(false);
		dlg.findViewById(R.id.btnOk).performClick();
		assertEquals("Mode require.Select at least one Mode option.", ShadowToast.getTextOfLatestToast());
		// The toast refuses the request and the options dialog stays open.
		assertTrue(dlg.isShowing());
	}

	@Test
	public void everyHtmlReportTypeRunsItsOwnQuery() throws Exception {
		prefs().edit().putString("PC_D", "N").commit();
		RrportsHTML rep = Robolectric.buildActivity(RrportsHTML.class).setup().get();
		// Each case: report type, a policy it must list, and one it must not.
		String[][] cases = { { "Premium Due Statement", "01", "99" }, { "Lapsed Policy Statement", "02", "03" },
				{ "Policy Register", "08", "01" }, { "Servival Benefits Due", "05", "06" },
				{ "Maturity Due Statement", "07", "01" }, { "Reduced Paid Up List", "03", "02" },
				{ "Inforce Policies List", "08", "01" }, { "Single Mode List", "10", "08" },
				{ "All Closed Policies", "08", "03" }, { "New Business", "08", "01" },
				{ "Outstanding Statement", "09", "02" }, { "Birth Day List", "11", "01" },
				{ "Marrige Anniversary List", "11", "01" } };
		for (String[] c : cases)
			assertRows(htmlReport(rep, c[0]), c[1], c[2]);
	}

	@Test
	public void listReportShowsItsRowsAndTotalAndSavesThePdf() throws Exception {
		Common.ReportsTypse = "Inforce Policies List";
		New_All_Reports a = Robolectric.buildActivity(New_All_Reports.class).setup().get();
		a.findViewById(R.id.btnShow).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		TextView total = a.findViewById(R.id.lbl_totalPol);
		for (int k = 0; k < 200 && total.getText().length() == 0; k++) idle();
		// The label counts seven policies, while the list holds eight entries. Position 1 holds
		// policy 01.
		assertEquals("Total Record Found : 7", total.getText().toString());
		ListView list = a.findViewById(R.id.list);
		assertEquals(8, list.getAdapter().getCount());
		TextView polNo = list.getAdapter().getView(1, null, list).findViewById(R.id.txt2);
		assertEquals(P + "01", polNo.getText().toString());

		a.findViewById(R.id.btnSave).performClick();
		assertViewsPdf(a, "PerfectPresntation", "Inforce Policies List");
	}

	@Test
	public void policyRegisterListsByDocAndSharesThePdf() throws Exception {
		New_Show_Total_Pol a = Robolectric.buildActivity(New_Show_Total_Pol.class).setup().get();
		// btnBonus asks for dates. The positive button accepts the proposed ones.
		a.findViewById(R.id.btnBonus).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ListView list = a.findViewById(R.id.list);
		for (int k = 0; k < 200 && list.getAdapter() == null; k++) idle();
		assertEquals(2, list.getAdapter().getCount());
		String first = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.txt2)).getText().toString();
		// 08 and 10 share today's DOC, so either may come first. The cell starts with serial 1,
		// then the number.
		assertTrue(first, first.startsWith("1\n" + P + "08\n") || first.startsWith("1\n" + P + "10\n"));

		a.findViewById(R.id.btnShare).performClick();
		assertViewsPdf(a, "PerfectPresntation", "Policy Register");
	}

	/** Runs, in order, the loads that a queueing executor held back, then lets their results post. */
	static void runQueued(List<Runnable> queued) throws InterruptedException {
		while (!queued.isEmpty()) queued.remove(0).run();
		// Several idles let each finished load post its result to the screen.
		for (int k = 0; k < 10; k++) idle();
	}

	@Test
	public void aListLoadLeftRunningShowsNothingOnceAnotherStartsOrTheScreenCloses() throws Exception {
		List<Runnable> queued = new ArrayList<>();
		// AsyncTask work goes into queued instead of running, so the test decides when each load
		// runs.
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		Common.ReportsTypse = "Inforce Policies List";
		New_All_Reports a = Robolectric.buildActivity(New_All_Reports.class).setup().get();
		// a load whose progress dialog was cancelled, then Show again
		for (int k = 0; k < 2; k++) {
			a.findViewById(R.id.btnShow).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
			// Cancelling after each OK leaves two loads queued.
			a.mProgressDialog.cancel();
		}
		runQueued(queued);
		// After both loads run, the screen shows one result of seven, not a sum of the two.
		assertEquals("Total Record Found : 7", ((TextView) a.findViewById(R.id.lbl_totalPol)).getText().toString());
		ListView list = a.findViewById(R.id.list);
		assertEquals(8, list.getAdapter().getCount());
		// the back key while a load runs
		a.findViewById(R.id.btnShow).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
		// Back while a load is queued. When it runs afterwards, the list must stay empty.
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		runQueued(queued);
		assertNull(list.getAdapter());
	}

	static void type(EditText e, String keys) {
		e.setText("");
		// Keys are appended one at a time, so the field's text handling sees each keystroke.
		for (char k : keys.toCharArray()) e.getText().append(k);
	}

	@Test
	public void reportDateFieldsMarkASlashTooEarly() throws Exception {
		Common.ReportsTypse = "Premium Due Statement";
		New_All_ReportsHTML a = Robolectric.buildActivity(New_All_ReportsHTML.class).setup().get();
		a.findViewById(R.id.btnAllShow).performClick();
		EditText from = ShadowDialog.getLatestDialog().findViewById(R.id.txt1);
		// A slash after a single digit is flagged at once.
		type(from, "1/");
		assertTrue(from.getError() != null);
		type(from, "01012024");
		// Plain digits get their slashes inserted, and the error is cleared.
		assertEquals("01/01/2024", from.getText().toString());
		assertNull(from.getError());
	}

	@Test
	public void policyRegisterTakesAPolicyWithoutPremiumAndRefusesAShortDate() throws Exception {
		// Policy 12 has a null premium and starts on the 1st of this month. The register then
		// lists 08, 10 and 12.
		pol("AG1", "12", d(0, 0, 1), "00/00/0000", d(0, 0, 1), "814", "100000", "Yearly", null, "00/00/0000", "00/00/0000");
		List<Runnable> queued = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		New_Show_Total_Pol a = Robolectric.buildActivity(New_Show_Total_Pol.class).setup().get();
		a.findViewById(R.id.btnBonus).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		// Back leaves the progress dialog up while the query fills the lists
		a.mProgressDialog.onBackPressed();
		assertTrue(a.mProgressDialog.isShowing());
		runQueued(queued);
		ListView list = a.findViewById(R.id.list);
		assertEquals(3, list.getAdapter().getCount());
		// load again but cancel the dates: the rows shown still open their policy
		a.findViewById(R.id.btnBonus).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// After the dates are cancelled, the list from the earlier load stays, and clicking its
		// third row must still work.
		list.performItemClick(null, 2, 0);
		// a day typed without its leading zero
		a.findViewById(R.id.btnBonus).performClick();
		AlertDialog dates = ShadowAlertDialog.getLatestAlertDialog();
		EditText from = (EditText) ((ViewGroup) ((ViewGroup) shadowOf(dates).getView()).getChildAt(0)).getChildAt(1);
		// Drops the leading zero of "01", giving "1/MM/yyyy", which the register refuses.
		from.setText("1" + d(0, 0, 1).substring(2));
		dates.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("Date Format or Date Not Valid...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void aPdfThatCannotBeWrittenIsReportedAndNotOpened() throws Exception {
		// a file stands where the PDF folder would go
		File storage = Environment.getExternalStorageDirectory();
		storage.mkdirs();
		// A plain file with the folder's name keeps the PDF folder from being created.
		assertTrue(new File(storage, "Perfect Reports").createNewFile());
		prefs().edit().putString("PC_D", "N").commit();
		RrportsHTML rep = Robolectric.buildActivity(RrportsHTML.class).setup().get();
		htmlReport(rep, "Premium Due Statement");
		rep.findViewById(R.id.btnSave).performClick();
		// the failure is told, and no viewer is started
		AlertDialog msg = null;
		// Polls past progress dialogs until a real message shows.
		for (int k = 0; k < 400 && (msg == null || msg instanceof ProgressDialog); k++) {
			idle();
			msg = ShadowAlertDialog.getLatestAlertDialog();
		}
		assertEquals("PDF not saved, please try again later!", shadowOf(msg).getMessage().toString());
		assertNull(shadowOf(rep).getNextStartedActivity());
	}
}
