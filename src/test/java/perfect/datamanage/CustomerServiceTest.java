/*
 * Robolectric tests of the customer-service, SMS, backup, restore and delete screens, run over a
 * database that each test starts with agencies A1 and A2. Screens are reached by clicking menu
 * buttons and building each activity from the intent that the click started. Background work is
 * awaited by idling the main looper until a list, alert or progress message appears. Policies are
 * inserted from pol() rows and read back from NewPolMaster through VivzDataBaseAdapter.halper. The
 * tests also read the static fields Common.Btn_Demo, Common.MainPolTxt and
 * Data_From_Mobile.progress as the screens left them.
 */
package perfect.datamanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest extends AppTest {
	VivzDataBaseAdapter db;

	/**
	 * Runs after AppTest's set-up, so every test has both agencies; position 1 of the agency
	 * spinners is A2.
	 */
	@Before
	public void twoAgencies() {
		db = new VivzDataBaseAdapter(app());
		db.insertAgentMaster("A1", "Agent One", "", "", "", "", "", "", "", "", "p1");
		db.insertAgentMaster("A2", "Agent Two", "", "", "", "", "", "", "", "", "p2");
	}

	/** A policy row in insertNewPolMaster's order; tests change the fields they need. */
	static String[] pol(String no, String name, String agent) {
		// By their use in these tests: index 4 is commencement, 5 maturity, 6 the FUP, 7 the plan,
		// 11 the mode, 13 the premium, 16 the agency, 34 the wedding date and 35 the birth date.
		return new String[] { "", no, "FA0", name, "10/01/2010", "10/01/2040", "10/01/2030", "14", "100000", "30", "30",
				"Yearly", "5000", "5000", "NOMINEE", "Wife", agent, "1", "Street 1", "Town", "State", "110001",
				"9000000001", "", "a@b.c", "", "Service", "", "", "M", "", "", "", "Married", "00/00/0000", "00/00/0000" };
	}

	static String date(int field, int amount) {
		// Today shifted by amount units of field, as dd/MM/yyyy; date(Calendar.MONTH, -3) is three
		// months ago.
		Calendar c = Calendar.getInstance();
		c.add(field, amount);
		return new java.text.SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
	}

	/** Clicks a menu button and starts the screen it asks for. */
	static <T extends Activity> T open(Activity from, int button, Class<T> screen) {
		from.findViewById(button).performClick();
		Intent next = shadowOf(from).getNextStartedActivity();
		// Fails unless the click started exactly this screen; building from that intent passes its
		// extras on.
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	static <T extends Activity> T open(Class<? extends Activity> menu, int button, Class<T> screen) {
		return open(Robolectric.buildActivity(menu).setup().get(), button, screen);
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// Up to 200 rounds of 50 ms, about ten seconds, each running what the main looper has
		// queued; the final assert fails the test on timeout.
		for (int k = 0; k < 200 && !done.getAsBoolean(); k++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	/** The message of the latest alert that is not a progress spinner. */
	static String waitForAlert() throws InterruptedException {
		// A ProgressDialog is itself an AlertDialog, so it is skipped to reach the alert shown
		// when the work ends.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	static AlertDialog tapRow(ListView list, int position) {
		// getView with no recycled view builds the row to pass as the clicked view; the dialog the
		// click opens is then the latest one.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog d, int button) {
		d.getButton(button).performClick();
		// Runs what the button's handler posted to the main looper before the caller checks its
		// effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <V extends View> V find(View v, Class<V> kind) {
		// Depth-first in child order: returns the view itself or its first matching descendant, or
		// null when none matches.
		if (kind.isInstance(v)) return kind.cast(v);
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
				V found = find(((ViewGroup) v).getChildAt(k), kind);
				if (found != null) return found;
			}
		return null;
	}

	static String rowText(ListView list, int position, int id) {
		// Position 0 of these lists is not a policy: two matches give a count of 3, so policies
		// start at position 1.
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
	}

	static String field(String polNo, String column) {
		// The column is spliced into the SQL text while the policy number is bound; the result is
		// null when no row has that number.
		Cursor c = VivzDataBaseAdapter.halper.getReadableDatabase()
				.rawQuery("SELECT " + column + " FROM NewPolMaster WHERE PolNum = ?", new String[] { polNo });
		String v = c.moveToFirst() ? c.getString(0) : null;
		c.close();
		return v;
	}

	static List<String> policies(String agent) {
		List<String> rows = new ArrayList<>();
		Cursor c = VivzDataBaseAdapter.halper.getReadableDatabase()
				.rawQuery("SELECT * FROM NewPolMaster WHERE Agent = ? ORDER BY PolNum", new String[] { agent });
		while (c.moveToNext()) {
			StringBuilder b = new StringBuilder();
			// Takes the columns from index 2 on, joined with |, with rows ordered by PolNum, so a
			// restored table can be compared with the one backed up.
			for (int k = 2; k < c.getColumnCount(); k++) b.append(c.getString(k)).append('|');
			rows.add(b.toString());
		}
		c.close();
		return rows;
	}

	@Test
	public void policySearchFindsByNameOrNumberWithinTheAgencyAndOffersSmsAndShare() throws Exception {
		db.insertNewPolMaster(pol("111111111", "RAM KUMAR", "A1"));
		db.insertNewPolMaster(pol("222222222", "RAMA DEVI", "A2"));
		db.insertNewPolMaster(pol("333333333", "SITA RAM", "A1"));
		Policy_Details s = open(Customer_Servece.class, R.id.btnPalDetails, Policy_Details.class);
		ListView list = s.findViewById(R.id.list);

		((EditText) s.findViewById(R.id.txt_name)).setText("RAM");
		// RAMA DEVI also contains RAM but belongs to A2, so the list holds a header plus the two
		// A1 policies.
		s.findViewById(R.id.btnShow).performClick();
		waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("111111111", rowText(list, 1, R.id.txt2));
		assertEquals("333333333", rowText(list, 2, R.id.txt2));

		((EditText) s.findViewById(R.id.txt_name)).setText("3333");
		// Digits match against the policy number, so 3333 finds only SITA RAM.
		s.findViewById(R.id.btnShow).performClick();
		waitFor(() -> list.getAdapter() != null);
		assertEquals(2, list.getAdapter().getCount());

		// The row dialog's positive button sends the details as an SMS, and its neutral button
		// shares the same text through a chooser.
		press(tapRow(list, 1), DialogInterface.BUTTON_POSITIVE);
		Intent sms = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, sms.getAction());
		String details = sms.getStringExtra("sms_body");
		assertTrue(details, details.startsWith("Policy No. : 333333333\nName : SITA RAM\n"));
		press(tapRow(list, 1), DialogInterface.BUTTON_NEUTRAL);
		Intent share = shadowOf(s).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals(details, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void policySearchShownAgainBeforeTheFirstEndsListsEachPolicyOnce() throws Exception {
		db.insertNewPolMaster(pol("111111111", "RAM KUMAR", "A1"));
		db.insertNewPolMaster(pol("333333333", "SITA RAM", "A1"));
		List<Runnable> queued = new ArrayList<>();
		// Background tasks are queued instead of run, so the second Show click comes before the
		// first search has done anything.
		ShadowPausedAsyncTask.overrideExecutor(queued::add);
		Policy_Details s = open(Customer_Servece.class, R.id.btnPalDetails, Policy_Details.class);
		ListView list = s.findViewById(R.id.list);
		((EditText) s.findViewById(R.id.txt_name)).setText("RAM");
		s.findViewById(R.id.btnShow).performClick();
		s.findViewById(R.id.btnShow).performClick();
		// Both searches then run, and the list must still hold one header and two policies rather
		// than each policy twice.
		queued.forEach(Runnable::run);
		waitFor(() -> list.getAdapter() != null);
		assertEquals(3, list.getAdapter().getCount());
	}

	@Test
	public void offlineFupUpdateProposesTheNextDueAndStoresItWithStatus3() throws Exception {
		String[] p = pol("444444444", "GOPAL DAS", "A1");
		// Quarterly with FUP 15/11/2014, so the proposed next due is one quarter on: 15/02/2015.
		p[11] = "Quarterly";
		p[6] = "15/11/2014";
		db.insertNewPolMaster(p);
		Fup_Update s = open(Customer_Servece.class, R.id.btnOFFupdate, Fup_Update.class);
		((EditText) s.findViewById(R.id.txt_name)).setText("GOPAL");
		s.findViewById(R.id.btnShow).performClick();
		// A header row plus the one match; Common.Btn_Demo[1] is that match's button, labelled
		// with its policy number.
		assertEquals(2, ((TableLayout) s.findViewById(R.id.ltb)).getChildCount());
		assertEquals("444444444", Common.Btn_Demo[1].getText().toString());

		Common.Btn_Demo[1].performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		EditText fup = find(shadowOf(d).getView(), EditText.class);
		assertEquals("15/02/2015", fup.getText().toString());
		// Spinner position 4 moves the proposal a year on, to 15/02/2016; saving it also sets
		// Status to 3.
		find(shadowOf(d).getView(), Spinner.class).setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("15/02/2016", fup.getText().toString());
		press(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("FUP Successfully Updated.", ShadowToast.getTextOfLatestToast());
		assertEquals("15/02/2016", Common.OldFUP("444444444", db));
		assertEquals("3", field("444444444", "Status"));

		Common.Btn_Demo[1].performClick();
		d = ShadowAlertDialog.getLatestAlertDialog();
		// 31 February is refused, and the stored FUP stays 15/02/2016.
		find(shadowOf(d).getView(), EditText.class).setText("31/02/2016");
		press(d, DialogInterface.BUTTON_POSITIVE);
		assertEquals("New FUP Date Not Valid.", ShadowToast.getTextOfLatestToast());
		assertEquals("15/02/2016", Common.OldFUP("444444444", db));

		// From the 30th of November the next due falls in February: on its last day
		VivzDataBaseAdapter.halper.getWritableDatabase().execSQL("UPDATE NewPolMaster SET FUP = '30/11/2015'");
		Common.Btn_Demo[1].performClick();
		d = ShadowAlertDialog.getLatestAlertDialog();
		fup = find(shadowOf(d).getView(), EditText.class);
		assertEquals("29/02/2016", fup.getText().toString());
		// A year on from 29/02/2016 falls on 28/02/2017, the last day of that February.
		find(shadowOf(d).getView(), Spinner.class).setSelection(4);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("28/02/2017", fup.getText().toString());
	}
	static Send_Sms showSmsList(int button) throws InterruptedException {
		// Opens the SMS list for one button, presses Show and waits until the list has an adapter.
		Send_Sms s = open(Customer_Servece.class, button, Send_Sms.class);
		ListView list = s.findViewById(R.id.list);
		s.findViewById(R.id.btnShow).performClick();
		waitFor(() -> list.getAdapter() != null);
		return s;
	}

	@Test
	public void smsButtonListsItsPoliciesAndSignsTheMessageWithTheProfile() throws Exception {
		// The profile preferences Uname, Upost and Umob sign the message.
		prefs().edit().putString("Uname", "Ravi Verma").putString("Upost", "Insurance Advisor")
				.putString("Umob", "9811111111").commit();
		// The 10th of the current month in dd/MM/yyyy, so this FUP falls due this month.
		String due = "10" + Common.Todays().substring(2);
		String[] p = pol("100000001", "ASHA RANI", "A1");
		p[6] = due;
		p[7] = "814";
		p[13] = "1000";
		db.insertNewPolMaster(p);
		p = pol("200000001", "OTHER AGENCY", "A2");
		p[6] = due;
		db.insertNewPolMaster(p);

		Send_Sms s = showSmsList(R.id.btnPreSMS);
		ListView list = s.findViewById(R.id.list);
		assertEquals("Premium Due Statement", ((TextView) s.findViewById(R.id.lbl_repots)).getText().toString());
		// The A2 policy that is due on the same day is left out.
		assertEquals("Total Record Found : 1", ((TextView) s.findViewById(R.id.lbl_totalPol)).getText().toString());
		assertEquals("100000001", rowText(list, 1, R.id.txt2));
		press(tapRow(list, 1), DialogInterface.BUTTON_POSITIVE);
		// Rs. 1023 matches 1000 plus 2.25%, which is 1022.5, rounded; the policy is well past its
		// first year.
		assertEquals("The Payment of  Premium of Rs. 1023\nUnder Your Policy No. 100000001\nHas Fallen Due on " + due
				+ ".\n\n From : Ravi Verma\nInsurance Advisor\n9811111111\n",
				shadowOf(s).getNextStartedActivity().getStringExtra("sms_body"));
	}

	@Test
	public void eachSmsButtonListsItsOwnPoliciesDatesAndMessage() throws Exception {
		String month = Common.Todays().substring(2), inMonth = "10" + month;
		// Policy k+1 is set up to show on button k only: FUP this month, FUP two years back,
		// commencement five years back, maturity this month, FUP three months back, birth in 1980
		// and wedding in 2000.
		String[][] set = { { "6", inMonth }, { "6", date(Calendar.YEAR, -2) },
				{ "4", "10" + month.substring(0, 4) + (Calendar.getInstance().get(Calendar.YEAR) - 5) },
				{ "5", inMonth }, { "6", date(Calendar.MONTH, -3) }, { "35", "10" + month.substring(0, 4) + "1980" },
				{ "34", "10" + month.substring(0, 4) + "2000" } };
		for (int k = 0; k < set.length; k++) {
			String[] p = pol("10000000" + (k + 1), "HOLDER " + k, "A1");
			p[Integer.parseInt(set[k][0])] = set[k][1];
			if (k == 2) {
				// Plan 75 with commencement five years back gives the 15000 survival benefit that
				// the third button expects.
				p[7] = "75";
				p[6] = date(Calendar.MONTH, 2);
			}
			db.insertNewPolMaster(p);
		}
		Object[][] kinds = { { R.id.btnPreSMS, View.VISIBLE, "The Payment of  Premium of Rs. 5000\n" },
				{ R.id.btnLspDSMS, View.GONE, "The Payment of  Premium of Rs. " },
				{ R.id.btnSbSMS, View.VISIBLE, "The Survival Benefit of Rs. 15000\nis Due to You on " + inMonth + "." },
				{ R.id.btnMtSMS, View.VISIBLE, "The Policy Maturty Due on " + inMonth + "." },
				{ R.id.btnOSSMS, View.GONE, "The Payment of  Premium of Rs. " },
				{ R.id.btnBirthSMS, View.VISIBLE, "Happy Birthday To You !!! " },
				{ R.id.btnAnniSMS, View.VISIBLE, "Best wishes for Happy Wedding Anniversary. !!! " } };
		for (int k = 0; k < kinds.length; k++) {
			Send_Sms s = showSmsList((Integer) kinds[k][0]);
			ListView list = s.findViewById(R.id.list);
			// The from-to date row is hidden only for the second and fifth buttons, and each list
			// holds a header plus its own single policy.
			assertEquals(kinds[k][1], s.findViewById(R.id.FromToDate).getVisibility());
			assertEquals(2, list.getAdapter().getCount());
			assertEquals("10000000" + (k + 1), rowText(list, 1, R.id.txt2));
			String msg = find(shadowOf(tapRow(list, 1)).getView(), TextView.class).getText().toString();
			// The five due messages name the policy number on a line of its own; the birthday and
			// anniversary greetings do not.
			assertTrue(msg, msg.startsWith((String) kinds[k][2]) && msg.contains("10000000" + (k + 1) + "\n") == (k < 5));
		}
	}
	/** Settings → Data Backup of the second agency (A2) into PerfectBackup/name.txt; returns the alert's words. */
	static String backup(String name) throws InterruptedException {
		Data_Backup s = open(Settings.class, R.id.btn9, Data_Backup.class);
		((Spinner) s.findViewById(R.id.agt_spinner)).setSelection(1);
		((EditText) s.findViewById(R.id.txt_filename)).setText(name);
		// Alerts are reset so that waitForAlert sees only the one this click brings.
		ShadowAlertDialog.reset();
		s.findViewById(R.id.btnGo).performClick();
		return waitForAlert();
	}

	void threePolicies() {
		db.insertNewPolMaster(pol("300000001", "FIRST HOLDER", "A2"));
		db.insertNewPolMaster(pol("300000002", "SECOND HOLDER", "A2"));
		db.insertNewPolMaster(pol("300000003", "OTHER AGENCY", "A1"));
	}

	@Test
	public void backupWritesTheAgencysPoliciesToPerfectBackup() throws Exception {
		threePolicies();
		// An empty name is refused; otherwise A2's two policies are written, one per line.
		assertEquals("Please Enter File Name..", backup(""));
		assertEquals("Data Saved...", backup("mybackup"));
		List<String> lines = Files.readAllLines(
				new File(Environment.getExternalStorageDirectory(), "PerfectBackup/mybackup.txt").toPath());
		assertEquals(2, lines.size());
		// Each line starts with PC and digits, then the policy number, code and name, and ends
		// with field 007; every line splits into 37 fields.
		assertTrue(lines.get(0), lines.get(0).matches("PC\\d+\\|300000001\\|FA0\\|FIRST HOLDER\\|.*\\|007\\|"));
		assertEquals(37, lines.get(1).split("\\|").length);

		// generateNoteOnSD writes the given text as it is to PerfectBackup/note.txt.
		open(Settings.class, R.id.btn9, Data_Backup.class).generateNoteOnSD("note.txt", "one line\n");
		assertEquals(List.of("one line"),
				Files.readAllLines(new File(Environment.getExternalStorageDirectory(), "PerfectBackup/note.txt").toPath()));
	}

	/** Customer service → Import Data → From Mobile, browsing to the given file. */
	static Data_From_Mobile browse(File file) {
		return browse(Uri.fromFile(file));
	}

	static Data_From_Mobile browse(Uri picked) {
		ImportData i = open(Customer_Servece.class, R.id.btnImportData, ImportData.class);
		Data_From_Mobile s = open(i, R.id.btnMob, Data_From_Mobile.class);
		s.findViewById(R.id.btnBrowse).performClick();
		// Browse asks for a document with ACTION_GET_CONTENT, and the request is answered with the
		// given URI as RESULT_OK.
		Intent pick = shadowOf(s).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		// Reset first, so waitForAlert cannot return an alert from an earlier step.
		ShadowAlertDialog.reset();
		shadowOf(s).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		return s;
	}

	static String progressMessage() {
		// Data_From_Mobile keeps its progress dialog in a static field, which is read here after
		// the screen's work.
		return shadowOf(Data_From_Mobile.progress).getMessage().toString();
	}

	@Test
	public void restoreFromThePhoneBringsBackTheBackedUpPolicies() throws Exception {
		threePolicies();
		List<String> before = policies("A2");
		backup("restoreme");
		// The policies of both agencies are removed, so after the restore only the two backed-up
		// A2 rows exist.
		db.deleteAll("NewPolMaster");

		Data_From_Mobile s = browse(new File(Environment.getExternalStorageDirectory(), "PerfectBackup/restoreme.txt"));
		waitFor(() -> !Data_From_Mobile.progress.isShowing());
		assertEquals("Total 2 Policy Record Found..", progressMessage());
		// Reading ends with a count in the progress dialog; Save then stores the rows, which must
		// match the pre-backup A2 rows from column 2 on.
		s.findViewById(R.id.btnSave).performClick();
		waitFor(() -> !Data_From_Mobile.progress.isShowing());
		assertEquals("2 POLICY DATA SAVED SUCCESSFULLY..", progressMessage());
		assertEquals(before, policies("A2"));
		assertEquals(2, db.CountNewPolMaster());
	}

	/** A document picker's provider: its URIs name no file, and it gives their type. */
	public static class Docs extends ContentProvider {
		@Override public boolean onCreate() { return true; }
		/**
		 * Queries return null and no file stands behind the URI; its bytes come from the stream
		 * that the test registers with the resolver.
		 */
		@Override public String getType(Uri u) { return "text/plain"; }
		@Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
		@Override public Uri insert(Uri u, ContentValues v) { return null; }
		@Override public int delete(Uri u, String s, String[] a) { return 0; }
		@Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
	}

	@Test
	public void restoreReadsAPickedDocumentPastALineWithOneField() throws Exception {
		threePolicies();
		backup("picked");
		File file = new File(Environment.getExternalStorageDirectory(), "PerfectBackup/picked.txt");
		Uri picked = Uri.parse("content://docs.example/document/7");
		Robolectric.buildContentProvider(Docs.class).create("docs.example");
		// A leading line with the single field note| goes before the backup, and the count of 2
		// shows that it is passed over.
		shadowOf(app().getContentResolver()).registerInputStream(picked,
				new java.io.ByteArrayInputStream(("note|\n" + new String(Files.readAllBytes(file.toPath()))).getBytes()));
		browse(picked);
		waitFor(() -> !Data_From_Mobile.progress.isShowing());
		assertEquals("Total 2 Policy Record Found..", progressMessage());
	}

	@Test
	public void restoreRefusesFilesThatAreNotBackups() throws Exception {
		File dir = app().getFilesDir();
		File notes = new File(dir, "notes.txt"), pdf = new File(dir, "report.pdf");
		// A text file with | separators but no backup record: no data is found and
		// Common.MainPolTxt stays empty.
		try (FileWriter w = new FileWriter(notes)) {
			w.write("shopping list|milk|bread\n");
		}
		browse(notes);
		waitFor(() -> !Data_From_Mobile.progress.isShowing());
		assertEquals("Data Not Found in Text File..", progressMessage());
		assertTrue(Common.MainPolTxt.isEmpty());

		// report.pdf is never written, so this alert comes from its name or kind, not its
		// contents.
		browse(pdf);
		assertEquals("File Not Valid.Please Select Text File Only.", waitForAlert());

		// A .txt file that does not exist fails at reading.
		browse(new File(dir, "missing.txt"));
		waitFor(() -> !Data_From_Mobile.progress.isShowing());
		assertEquals("Text File Could Not Be Read..", progressMessage());
	}

	@Test
	public void deleteNeedsTheRightPasswordAndDeletesOnlyThatAgencysPolicies() throws Exception {
		threePolicies();
		DeleteAllData s = open(Settings.class, R.id.btn8, DeleteAllData.class);
		((Spinner) s.findViewById(R.id.agt_spinner)).setSelection(1);
		EditText pass = s.findViewById(R.id.txt_Password);
		// p2 is refused and nothing is deleted; the accepted password then removes both A2
		// policies and leaves A1's one.
		pass.setText("p2");
		s.findViewById(R.id.btnDelete).performClick();
		assertEquals("Please Enter Right Password..", waitForAlert());
		assertEquals(3, db.CountNewPolMaster());

		pass.setText("DELETE_PASSWORD_PLACEHOLDER");
		s.findViewById(R.id.btnDelete).performClick();
		assertEquals("Data Deleted..", waitForAlert());
		assertEquals(0, policies("A2").size());
		assertEquals(1, policies("A1").size());
	}
}
