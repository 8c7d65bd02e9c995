/*
 * Robolectric tests of the online update screens reached from OnlinePage: policy list download,
 * FUP, lapsed, date-of-birth and full-record updates, backup download and a refused login. The
 * screens fetch from the agent portal in background tasks. The helpers therefore poll, idling the
 * main looper and sleeping 50 ms per round, until an alert with a message appears. The seen field
 * remembers the alert nextMessage last returned, so each call waits for a newer one. Before each
 * test, two agencies with portal passwords are stored, and stored() and policy() write and read
 * policies directly.
 */
package perfect.datamanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Online updates from the agent portal (its stand-in, stubs/PortalServer.java and portal-data.txt). */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest extends AppTest {
	/**
	 * The alert already handed out by nextMessage. A newer message must come from a different
	 * dialog.
	 */
	private AlertDialog seen;

	@Before
	public void agencies() {
		// A Common static survives between tests, so it is reset here.
		Common.Online_Service_Name = "";
		VivzDataBaseAdapter db = new VivzDataBaseAdapter(app());
		db.insertAgentMaster("AG001", "Agent One", "", "", "", "", "", "", "", "", "pass123");
		db.insertAgentMaster("AG002", "Agent Two", "", "", "", "", "", "", "", "", "pass456");
	}

	/** Stores policies as the policy list download does. */
	private static void stored(String... polNos) {
		// The same plan, sum, mode, DOC and agent for every number. The updates then fill in the
		// remaining fields.
		for (String polNo : polNos)
			new VivzDataBaseAdapter(app()).insertPolMasterTotal(polNo, "814", "200000", "Yearly", "15/06/2019", "AG001");
	}

	/** CName, DOB, FUP, Term, PPT, Prem, Status of a stored policy. */
	private static String[] policy(String polNo) {
		// Result columns, in order: CName, DOB, FUP, Term, PPT, Prem, Status. The array indices 0
		// to 6 follow them.
		Cursor c = VivzDataBaseAdapter.halper.getReadableDatabase().rawQuery(
				"SELECT CName,DOB,FUP,Term,PPT,Prem,Status FROM NewPolMaster WHERE PolNum=?", new String[] { polNo });
		c.moveToFirst();
		String[] row = new String[7];
		for (int k = 0; k < 7; k++) row[k] = c.getString(k);
		c.close();
		return row;
	}

	/** The screen that an OnlinePage button starts. */
	private static <T extends Activity> T fromMenu(int button, Class<T> screen) {
		OnlinePage menu = Robolectric.buildActivity(OnlinePage.class).setup().get();
		menu.findViewById(button).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		T activity = Robolectric.buildActivity(screen, next).setup().get();
		// Lets anything the screen posts while starting run before the test touches it.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The alert last shown, progress spinners left out. */
	private static AlertDialog lastAlert() {
		// Searches newest first. ProgressDialog extends AlertDialog, so it is excluded explicitly.
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		for (int k = shown.size() - 1; k >= 0; k--)
			if (shown.get(k) instanceof AlertDialog && !(shown.get(k) instanceof ProgressDialog)) return (AlertDialog) shown.get(k);
		return null;
	}

	/** Idles the main looper while background work runs, until a new message shows; its text. */
	private String nextMessage() throws InterruptedException {
		// At most 300 rounds of 50 ms, about 15 seconds. On timeout the text "(no message)" makes
		// the failing assertion show what happened.
		for (int k = 0; k < 300; k++) {
			shadowOf(Looper.getMainLooper()).idle();
			AlertDialog d = lastAlert();
			// Only a dialog other than the last one returned, with a non-empty message, counts.
			if (d != seen && d != null && shadowOf(d).getMessage() != null && shadowOf(d).getMessage().length() > 0) {
				seen = d;
				return shadowOf(d).getMessage().toString();
			}
			Thread.sleep(50);
		}
		return "(no message)";
	}

	/** Idles the main looper while background work runs, until n alerts have shown; their texts. */
	private static List<String> alerts(int n) throws InterruptedException {
		List<String> texts = new ArrayList<String>();
		// The texts are gathered again each round, so the list holds every alert shown so far. The
		// loop stops once there are n.
		for (int k = 0; k < 300 && texts.size() < n; k++) {
			shadowOf(Looper.getMainLooper()).idle();
			texts.clear();
			for (Dialog d : ShadowDialog.getShownDialogs())
				if (d instanceof AlertDialog && !(d instanceof ProgressDialog)) texts.add(String.valueOf(shadowOf((AlertDialog) d).getMessage()));
			Thread.sleep(50);
		}
		return texts;
	}

	/** The page a WebView was asked to load, fetched as its browser would (the JDK's server takes no raw '|'). */
	private static String page(WebView web) {
		// The web view's URL may contain '|', which is sent encoded as %7C.
		return Common.GET(shadowOf(web).getLastLoadedUrl().replace("|", "%7C"));
	}

	private static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	@Test
	public void policyListDownloadStoresTheNewPoliciesOfTheChosenFinancialYear() throws Exception {
		Total_Pol screen = fromMenu(R.id.btnOPU, Total_Pol.class);
		type(screen, R.id.txt_Fdate, "01/04/2019");
		type(screen, R.id.txt_Tdate, "31/03/2021");
		screen.findViewById(R.id.btnShow).performClick();
		// Two financial years fall in 01/04/2019–31/03/2021. Each adds a button and a space, so
		// there are 4 rows.
		assertEquals(4, ((TableLayout) screen.findViewById(R.id.ltb)).getChildCount()); // a button and a space each
		assertEquals("Financial Year : 2020-2021", Common.Btn_Demo[1].getText().toString());

		// The first year's button runs the download. "2/2" means two found and two stored.
		Common.Btn_Demo[0].performClick();
		assertTrue(nextMessage().startsWith("Total 2/2 Policy Found And Insert..."));
		assertArrayEquals(new String[] { "PC1", "512345671", "814", "200000", "Yearly", "15/06/2019" },
				new VivzDataBaseAdapter(app()).SelectNewPolMaster().get(0));
		// When the run is done, the clicked button's background turns to the colour asserted here.
		assertEquals(0xFF78D641, ((ColorDrawable) Common.Btn_Demo[0].getBackground()).getColor());

		Common.Btn_Demo[0].performClick();
		// A repeat run finds the same two but stores none, and the count stays 2.
		assertTrue(nextMessage().startsWith("Total 2/0 Policy Found And Insert..."));
		assertEquals(2, new VivzDataBaseAdapter(app()).CountPol());
	}

	@Test
	public void fupUpdateTakesThePortalsCaptchaAndUpdatesTheStoredPolicies() throws Exception {
		stored("512345671", "512345672", "512345673");
		New_FUP_Update screen = fromMenu(R.id.btnOFU, New_FUP_Update.class);
		type(screen, R.id.txt_Fdate, "01/01/2025");
		type(screen, R.id.txt_Tdate, "31/12/2026");
		screen.findViewById(R.id.btnCaptcha).performClick();
		// The captcha is read from the #captcha element of the page the web view was asked to
		// load.
		String captcha = Jsoup.parse(page(screen.findViewById(R.id.webView1))).select("#captcha").text();
		assertEquals(6, captcha.length());

		// A wrong captcha updates nothing. The FUP keeps "00/00/0000".
		type(screen, R.id.txt_captcha, "WRONG1");
		screen.findViewById(R.id.btnGo).performClick();
		assertEquals("Process  Complated. Total 0 Policy Updated", nextMessage());
		assertEquals("00/00/0000", policy("512345671")[2]);

		type(screen, R.id.txt_captcha, captcha);
		screen.findViewById(R.id.btnGo).performClick();
		// With the right captcha, two of the three stored policies are updated. 512345673 keeps
		// its placeholder FUP.
		assertEquals("Process  Complated. Total 2 Policy Updated", nextMessage());
		assertArrayEquals(new String[] { "RAMESH KUMAR SHARMA", "", "15/06/2025", "21", "21", "10250", "3" }, policy("512345671"));
		assertEquals("20/01/2026", policy("512345672")[2]);
		assertEquals("00/00/0000", policy("512345673")[2]);
	}

	@Test
	public void lapsedUpdateStoresTheLapsedPoliciesFupAndPremium() throws Exception {
		stored("512345671", "512345673", "512345674");
		fromMenu(R.id.btnLPU, New_Lapsed_Update.class).findViewById(R.id.btnGo).performClick();
		assertEquals("Process  Complated. Total 2 Policy Updated", nextMessage());
		// Lapsed policies get status 2. 512345671 is not lapsed and keeps status 1.
		assertArrayEquals(new String[] { "MOHAN LAL", "", "10/08/2022", "0", "0", "1890", "2" }, policy("512345673"));
		assertEquals("2", policy("512345674")[6]);
		assertEquals("1", policy("512345671")[6]);
	}

	@Test
	public void lapsedUpdateStartedAgainWhileTheFirstStillSavesCountsEachRunAlone() throws Exception {
		stored("512345671", "512345673", "512345674");
		New_Lapsed_Update screen = fromMenu(R.id.btnLPU, New_Lapsed_Update.class);
		screen.findViewById(R.id.btnGo).performClick();
		// Cancelling the progress dialog lets Go be pressed again while the first run is still
		// going.
		screen.progress.cancel();
		screen.findViewById(R.id.btnGo).performClick();
		// Both fetches done before the looper hands them on, so both saves start at once.
		CountDownLatch fetched = new CountDownLatch(1);
		// The serial executor runs tasks in order, so this countdown runs only after both queued
		// fetches have finished.
		AsyncTask.SERIAL_EXECUTOR.execute(fetched::countDown);
		fetched.await();
		String done = "Process  Complated. Total 2 Policy Updated";
		// Each run must report its own two updates, not a total shared with the other run.
		assertEquals(Arrays.asList(done, done), alerts(2));
	}

	@Test
	public void dateOfBirthUpdateStoresNamesAndBirthDates() throws Exception {
		stored("512345671", "512345674");
		fromMenu(R.id.btnDOB, New_DOB_Update.class).findViewById(R.id.btnGo).performClick();
		assertEquals("Process  Complated. Total 2 Policy Updated", nextMessage());
		assertEquals("RAMESH KUMAR SHARMA", policy("512345671")[0]);
		assertEquals("07/07/1990", policy("512345674")[1]);
	}

	/** Opens the full record dialog of the one policy with DOC in 1996; its fields in order. */
	private AlertDialog fullRecordDialog() {
		New_Full_Data_Record screen = fromMenu(R.id.btnFNU, New_Full_Data_Record.class);
		type(screen, R.id.txt_Fdate, "01/01/1996");
		type(screen, R.id.txt_Tdate, "31/12/1996");
		screen.findViewById(R.id.btnShow).performClick();
		// In the list for 1996, Btn_Demo[1] carries the one policy's number.
		assertEquals("512345675", Common.Btn_Demo[1].getText().toString());
		Common.Btn_Demo[1].performClick();
		AlertDialog d = lastAlert();
		// Its title shows that the full record dialog opened.
		assertEquals("Full Name Update", shadowOf(d).getTitle().toString());
		return d;
	}

	private static ViewGroup fields(AlertDialog d) {
		// The dialog's fields sit in the first child of its custom view. Children 1 (web view), 4,
		// 6, 8, 10, 12 (text fields) and 14 (spinner) are used below.
		return (ViewGroup) ((ViewGroup) shadowOf(d).getView()).getChildAt(0);
	}

	@Test
	public void fullRecordUpdateSavesWhatThePortalsStatusPageShows() throws Exception {
		new VivzDataBaseAdapter(app()).insertPolMasterTotal("512345675", "14", "50000", "Yearly", "12/03/1996", "AG001");
		AlertDialog d = fullRecordDialog();
		ViewGroup f = fields(d);
		// Policy No, Name, Plan, Term, PPT, Mode, Premium, FUP, Status
		Elements cells = Jsoup.parse(page((WebView) f.getChildAt(1))).select("td");
		assertEquals("512345675", cells.get(0).text());
		((EditText) f.getChildAt(4)).setText(cells.get(1).text());
		((EditText) f.getChildAt(6)).setText(cells.get(3).text());
		((EditText) f.getChildAt(8)).setText(cells.get(4).text());
		((EditText) f.getChildAt(10)).setText(cells.get(6).text());
		((EditText) f.getChildAt(12)).setText(cells.get(7).text());
		((Spinner) f.getChildAt(14)).setSelection(6); // Other
		// In this dialog the negative button saves.
		press(d, DialogInterface.BUTTON_NEGATIVE);
		// FUP 1999 lies before the lapse window: status 1
		assertArrayEquals(new String[] { "RAJ PAL SINGH", "", "12/03/1999", "25", "25", "2400", "1" }, policy("512345675"));
	}

	@Test
	public void backupDownloadFromTheServerCountsAndSavesTheAgencysPolicies() throws Exception {
		// Built directly rather than from OnlinePage.
		Data_From_Server screen = Robolectric.buildActivity(Data_From_Server.class).setup().get();
		screen.findViewById(R.id.btnBrowse).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Accepts the form with its default agency, AG001.
		press(lastAlert(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("Total 5 Policy Record Found..", nextMessage());

		screen.findViewById(R.id.btnSave).performClick();
		// Waits, up to 200 rounds, while the save's progress dialog is showing.
		for (int k = 0; k < 200 && Data_From_Server.progress.isShowing(); k++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertEquals(5, new VivzDataBaseAdapter(app()).CountPol());
		// The backup also carries DOB, term and PPT, which the portal updates above left empty or
		// zero.
		assertArrayEquals(new String[] { "MOHAN LAL", "25/12/1968", "10/08/2022", "20", "15", "1890", "2" }, policy("512345673"));

		screen.findViewById(R.id.btnBrowse).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog form = lastAlert();
		ViewGroup f = (ViewGroup) ((ViewGroup) shadowOf(form).getView()).getChildAt(0);
		((Spinner) f.getChildAt(2)).setSelection(1); // AG002: the server has no file for it
		// Idled so the spinner's selection handling runs before the form is accepted.
		shadowOf(Looper.getMainLooper()).idle();
		press(form, DialogInterface.BUTTON_POSITIVE);
		assertEquals("File Not Found", nextMessage());
	}

	@Test
	public void aWrongPortalPasswordGetsTheRefusalAndStoresNothing() throws Exception {
		Total_Pol screen = fromMenu(R.id.btnOPU, Total_Pol.class);
		type(screen, R.id.txt_Fdate, "01/04/2019");
		type(screen, R.id.txt_Tdate, "31/03/2020");
		// The wrong password is typed before Show, so the download logs in with it.
		type(screen, R.id.txt_pass, "wrong");
		screen.findViewById(R.id.btnShow).performClick();
		Common.Btn_Demo[0].performClick();
		assertTrue(nextMessage().startsWith("Total 0/0 Policy Found And Insert..."));
		WebView web = screen.findViewById(R.id.webView1);
		// The portal's refusal page is loaded into the web view as data. Nothing is stored.
		assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Invalid Username or Password"));
		assertEquals(0, new VivzDataBaseAdapter(app()).CountPol());
	}

	@Test
	public void aFullRecordWithAShortFupIsSavedWithoutAStatusChange() throws Exception {
		new VivzDataBaseAdapter(app()).insertPolMasterTotal("512345675", "14", "50000", "Yearly", "12/03/1996", "AG001");
		AlertDialog d = fullRecordDialog();
		((EditText) fields(d).getChildAt(12)).setText("1/3/1999");
		// A FUP such as "1/3/1999", without leading zeros, is saved as typed, and the status stays
		// at 1.
		press(d, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("1/3/1999", policy("512345675")[2]);
		assertEquals("1", policy("512345675")[6]);
	}
}
