/*
 * Robolectric tests that drive the masters screens through their views: the agency form (save,
 * fill by code, update, picker, delete, refusals, designation spinner), the new policy form and
 * the policy update list. Each screen is reached the way a user reaches it. open() builds Masters,
 * clicks a button, checks the started intent, then builds the target activity from that same
 * intent. Clicks go through click(), which idles the main looper so toasts, dialogs and dismissals
 * posted by handlers exist before the assertions. Results are read back from the UI (toasts, alert
 * messages, view texts) and straight from the database through VivzDataBaseAdapter on app().
 */
package perfect.datamanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MastersTest extends AppTest {

	/** Masters → the button → the screen it starts. */
	static <T extends Activity> T open(int button, Class<T> screen) {
		// setup() runs create, start and resume, so the layout and its click listeners exist
		// before the button is pressed.
		Masters m = Robolectric.buildActivity(Masters.class).setup().get();
		m.findViewById(button).performClick();
		// Pops the intent the click started. If the button started nothing, this is null and the
		// next line fails the test.
		Intent i = shadowOf(m).getNextStartedActivity();
		assertEquals(screen.getName(), i.getComponent().getClassName());
		// Building from the same intent hands the target screen any extras the Masters button put
		// on it.
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		// Without this idle, work the click posts to the main looper (toasts, dialog dismissals,
		// list refreshes) would not have run when the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String lastMessage() {
		// Add_New_Pol and Pol_Update report through alert dialogs rather than toasts, so their
		// results are read from the latest dialog's message.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Fills every agency field. The code doubles as the portal id. Spinner position 11 is the
	 * designation that the first test expects stored as "Zonal Manager Club Member".
	 */
	static void fillAgency(Agency_Add a, String code, String name) {
		type(a, R.id.txt_Acode, code);
		type(a, R.id.txt_name, name);
		type(a, R.id.txt_house, "H-1");
		type(a, R.id.txt_Colony, "Colony");
		type(a, R.id.txt_City, "City");
		type(a, R.id.txt_Pin, "123456");
		type(a, R.id.txt_Mobile, "9876543210");
		type(a, R.id.txt_Phone, "2345678");
		type(a, R.id.txt_Mail, "a@mail.example");
		type(a, R.id.txt_Portal_id, code);
		type(a, R.id.txt_Portal_pass, "pw1");
		((Spinner) a.findViewById(R.id.desig_spinner)).setSelection(11);
	}

	/**
	 * DOC 15/06/2020 with term 20 is what gives the stored maturity 15/06/2040 checked in the save
	 * test.
	 */
	static void fillPolicy(Add_New_Pol p, String polNo, String name) {
		type(p, R.id.txt_name, name);
		type(p, R.id.txt_polno, polNo);
		type(p, R.id.txt_doc, "15/06/2020");
		type(p, R.id.txt_fup, "15/06/2024");
		type(p, R.id.txt_plan, "814");
		type(p, R.id.txt_term, "20");
		type(p, R.id.txt_ppt, "20");
		type(p, R.id.txt_sa, "100000");
		type(p, R.id.txt_prem, "5000");
	}

	static String[] agency(String code) {
		// Row layout as the assertions read it: [1] name, [2] designation label, [7] mobile and
		// phone joined by a comma, [8] mail, [10] portal password.
		return new VivzDataBaseAdapter(app()).SelectAgency(code);
	}

	@Test
	public void agencyMasterSavesFillsUpdatesPicksAndDeletes() {
		Agency_Add a = open(R.id.btnAM, Agency_Add.class);
		fillAgency(a, "12345678", "First Agent");
		click(a, R.id.btn_save);
		assertEquals("Record Saved Successfully..", ShadowToast.getTextOfLatestToast());
		String[] row = agency("12345678");
		// Mobile and phone are kept together in one column as "9876543210,2345678". The form must
		// split them again when it is refilled.
		assertEquals("First Agent|9876543210,2345678|Zonal Manager Club Member|a@mail.example|pw1",
				row[1] + "|" + row[7] + "|" + row[2] + "|" + row[8] + "|" + row[10]);

		// Typing the code fills the form; mobile and phone come back apart
		click(a, R.id.btn_clear);
		// Typing the code alone, with no button press, is enough to refill the other fields from
		// the stored row.
		type(a, R.id.txt_Acode, "12345678");
		assertEquals("First Agent", text(a.getWindow().getDecorView(), R.id.txt_name));
		assertEquals("2345678", text(a.getWindow().getDecorView(), R.id.txt_Phone));
		// SpinVal gives the selected label, so this checks that the stored designation text
		// selects its spinner entry again.
		assertEquals("Zonal Manager Club Member", Common.SpinVal((Spinner) a.findViewById(R.id.desig_spinner)));

		type(a, R.id.txt_name, "Renamed Agent");
		click(a, R.id.btn_update);
		assertEquals("Record Successfully Updated.", ShadowToast.getTextOfLatestToast());
		assertEquals("Renamed Agent", agency("12345678")[1]);

		// The search icon lists the agencies; a row puts its code in the form, which fills it
		click(a, R.id.btn_clear);
		click(a, R.id.btn_search_Family);
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		LinearLayout rows = (LinearLayout) picker.findViewById(R.id.list);
		// Exactly one row, because only one agency has been saved in this test.
		assertEquals(1, rows.getChildCount());
		rows.getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Picking a row dismisses the picker as well as filling the form.
		assertFalse(picker.isShowing());
		assertEquals("12345678", text(a.getWindow().getDecorView(), R.id.txt_Acode));
		assertEquals("Renamed Agent", text(a.getWindow().getDecorView(), R.id.txt_name));

		// Delete asks first
		click(a, R.id.btn_delete);
		// Still 1 after the delete click: nothing is removed until the question is answered.
		assertEquals(1, new VivzDataBaseAdapter(app()).ExixtAgency("12345678"));
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to Delete Agency??", shadowOf(ask).getMessage().toString());
		// The positive button confirms the delete. Only after this does the count drop to 0.
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Record Successfully Deleted.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, new VivzDataBaseAdapter(app()).ExixtAgency("12345678"));
	}

	@Test
	public void agencyMasterRefusalsAndDesignationOrder() {
		Agency_Add a = open(R.id.btnAM, Agency_Add.class);
		click(a, R.id.btn_search_Family);
		// With an empty database the picker is not opened. A toast is shown instead.
		assertEquals("No Agency Found in Database...", ShadowToast.getTextOfLatestToast());
		click(a, R.id.btn_save);
		// Order of the checks: the code is tested before the name, so with both empty the code
		// message wins.
		assertEquals("Please Enter Agency Code First...", ShadowToast.getTextOfLatestToast());
		type(a, R.id.txt_Acode, "777");
		click(a, R.id.btn_save);
		assertEquals("Enter Name.", ShadowToast.getTextOfLatestToast());
		click(a, R.id.btn_update);
		assertEquals("Enter Name.", ShadowToast.getTextOfLatestToast());
		type(a, R.id.txt_name, "Someone");
		click(a, R.id.btn_update);
		// Update and delete with a filled name but an unsaved code both answer "Record Not
		// Found.".
		assertEquals("Record Not Found.", ShadowToast.getTextOfLatestToast());
		click(a, R.id.btn_delete);
		assertEquals("Record Not Found.", ShadowToast.getTextOfLatestToast());
		click(a, R.id.btn_save);
		assertEquals("Record Saved Successfully..", ShadowToast.getTextOfLatestToast());
		click(a, R.id.btn_save);
		// A second save with the same code is refused, and the count below stays 1.
		assertEquals("Agency Already Saved.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, new VivzDataBaseAdapter(app()).CountAgency());

		// The spinner's array is in the order of SelectDeg: each label selects itself
		Spinner deg = (Spinner) a.findViewById(R.id.desig_spinner);
		// The designation spinner holds 22 labels.
		assertEquals(22, deg.getCount());
		// For each position, passing its label to SelectDeg must select that same label. This
		// keeps the array order and SelectDeg's mapping in step.
		for (int k = 0; k < deg.getCount(); k++) {
			String label = deg.getItemAtPosition(k).toString();
			a.SelectDeg(deg, label);
			assertEquals(label, Common.SpinVal(deg));
		}
	}

	@Test
	public void agencyMasterGivesBackMobileAndPhoneOfAnyLength() {
		Agency_Add a = open(R.id.btnAM, Agency_Add.class);
		// Two agencies: one with a spaced, prefixed mobile and an empty phone, one with short
		// numbers. Both must split back unchanged from the joined column.
		String[][] set = { { "11112222", "+91 98765 43210", "" }, { "33334444", "98765", "2345" } };
		for (String[] s : set) {
			fillAgency(a, s[0], "Agent " + s[0]);
			type(a, R.id.txt_Mobile, s[1]);
			type(a, R.id.txt_Phone, s[2]);
			click(a, R.id.btn_save);
		}
		// The decor view is fetched once. The same field views are reused across clears, so their
		// texts are read fresh each round.
		View form = a.getWindow().getDecorView();
		for (String[] s : set) {
			click(a, R.id.btn_clear);
			type(a, R.id.txt_Acode, s[0]);
			assertEquals(s[1] + "|" + s[2], text(form, R.id.txt_Mobile) + "|" + text(form, R.id.txt_Phone));
		}
	}

	@Test
	public void agenciesCanBeSavedAfterAnOlderDatabaseIsUpgraded() {
		// Creates the app's database file with only a DemoMas table and user_version 3 before any
		// adapter opens it. The adapter must then bring it to a state where agencies can be
		// inserted.
		android.database.sqlite.SQLiteDatabase old = app().openOrCreateDatabase("perfectdb", android.content.Context.MODE_PRIVATE, null);
		old.execSQL("CREATE TABLE DemoMas (id INTEGER PRIMARY KEY,Dcode TEXT,Dcount TEXT)");
		old.setVersion(3);
		// Closed so the adapter's own helper is the next to open the file.
		old.close();
		VivzDataBaseAdapter v = new VivzDataBaseAdapter(app());
		v.insertAgentMaster("AG1", "Agent", "", "", "", "", "", "", "", "AG1", "pw");
		assertEquals(1, v.CountAgency());
	}

	@Test
	public void newPolicySavesWithMaturityAndShowsInReportAndUpdateList() throws Exception {
		// Stored before the form opens, so the agent spinner lists AG1 instead of its empty
		// default "Demo".
		new VivzDataBaseAdapter(app()).insertAgentMaster("AG1", "Agent", "", "", "", "", "", "", "", "AG1", "pw");
		Add_New_Pol p = open(R.id.btnANP, Add_New_Pol.class);
		assertEquals("AG1", Common.SpinVal((Spinner) p.findViewById(R.id.txt_agent)));
		fillPolicy(p, "111222333", "RAM KUMAR");
		click(p, R.id.btnSave);
		assertEquals("Policy Record saved successfully..", lastMessage());
		VivzDataBaseAdapter v = new VivzDataBaseAdapter(app());
		// SelectOne returns the DOM with a trailing "@". The DOM is DOC plus term: 15/06/2020 + 20
		// years gives 15/06/2040.
		assertEquals("15/06/2040@", v.SelectOne("NewPolMaster", "PolNum", "DOM", "111222333"));

		// The static progress field of RrportsHTML is given a dialog before the register query is
		// called directly from the test.
		RrportsHTML.progress = new android.app.ProgressDialog(p);
		// The 01/06/2020–30/06/2020 window contains the DOC 15/06/2020. The generated HTML lands
		// in Common.HTMLMake.
		v.SelectPolicyRegisterList("AG1", "01/06/2020", "30/06/2020", "", "CName", p);
		assertTrue(Common.HTMLMake.contains("111222333") && Common.HTMLMake.contains("RAM KUMAR"));

		Pol_Update u = open(R.id.btnUPR, Pol_Update.class);
		ListView list = (ListView) u.findViewById(R.id.listView1);
		// One row, for the one policy just saved.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("RAM KUMAR", text(list.getAdapter().getView(0, null, list), R.id.tv3));
	}

	@Test
	public void newPolicyMessagesClearAndAgentList() {
		Add_New_Pol p = open(R.id.btnANP, Add_New_Pol.class);
		// A fresh form proposes today's date as DOC.
		assertEquals(Common.Todays(), text(p.getWindow().getDecorView(), R.id.txt_doc));
		// With no agencies stored, the agent spinner falls back to "Demo".
		assertEquals("Demo", Common.SpinVal((Spinner) p.findViewById(R.id.txt_agent)));
		click(p, R.id.btnSave);
		// The name is checked before anything else.
		assertEquals("Please Fill Name..", lastMessage());
		fillPolicy(p, "444555666", "SITA");
		// Term must be a whole number, so "20.5" is refused.
		type(p, R.id.txt_term, "20.5");
		click(p, R.id.btnSave);
		assertEquals("Term Not Valid..", lastMessage());
		type(p, R.id.txt_term, "20");
		// Both an impossible day (31 February) and a date without leading zeros are refused. DOC
		// must be a real date written dd/MM/yyyy.
		for (String bad : new String[] { "31/02/2020", "1/6/2020" }) {
			type(p, R.id.txt_doc, bad);
			click(p, R.id.btnSave);
			assertEquals(bad, "DOC Date Not Valid..", lastMessage());
		}
		type(p, R.id.txt_doc, "15/06/2020");
		// Month 13 makes the FUP invalid.
		type(p, R.id.txt_fup, "15/13/2024");
		click(p, R.id.btnSave);
		assertEquals("FUP Date Not Valid...", lastMessage());
		type(p, R.id.txt_fup, "15/06/2024");
		click(p, R.id.btnSave);
		assertEquals("Policy Record saved successfully..", lastMessage());
		// Saving the same policy number again is refused.
		click(p, R.id.btnSave);
		assertEquals("Policy Number Already Exists..", lastMessage());

		// Clear empties these fields, DOC included, so the next save fails at the name check
		// again.
		click(p, R.id.btnClear);
		for (int id : new int[] { R.id.txt_name, R.id.txt_polno, R.id.txt_doc, R.id.txt_fup, R.id.txt_prem })
			assertEquals("", text(p.getWindow().getDecorView(), id));
		click(p, R.id.btnSave);
		assertEquals("Please Fill Name..", lastMessage());
	}

	@Test
	public void policyListRowsComeFromTheirOwnGrowingList() {
		java.util.ArrayList<ListViewItems> rows = new java.util.ArrayList<>();
		// The 7 and "Pol_Update" are passed as the screen passes them.
		MyCustomAdapter first = new MyCustomAdapter(app(), R.layout.policy_list_view, rows, 7, "Pol_Update");
		// A second adapter on a separate empty list must not disturb the first.
		new MyCustomAdapter(app(), R.layout.policy_list_view, new java.util.ArrayList<>(), 7, "Pol_Update");
		// The row is added after the first adapter was built. It only shows if that adapter reads
		// the list it was given.
		rows.add(new ListViewItems(new String[] { "1", "100000001", "ANITA SHARMA", "814", "200000", "Yearly", "01/01/2015" }));
		first.notifyDataSetChanged();
		assertEquals("ANITA SHARMA", text(first.getView(0, null, null), R.id.tv3));
	}

	@Test
	public void policyRecordUpdateListsSearchesEditsAndGoesBack() {
		VivzDataBaseAdapter v = new VivzDataBaseAdapter(app());
		for (String[] pol : new String[][] { { "100000001", "ANITA SHARMA" }, { "200000002", "VIJAY RAO" } }) {
			// Thirty-six empty columns. The reads below show [1] as policy number, [3] as name and
			// [5] as DOM.
			String[] row = new String[36];
			java.util.Arrays.fill(row, "");
			row[1] = pol[0];
			row[3] = pol[1];
			row[4] = "01/01/2015";
			row[5] = "01/01/2035";
			row[7] = "814";
			row[8] = "200000";
			row[11] = "Yearly";
			row[16] = "AG1";
			v.insertNewPolMaster(row);
		}
		Pol_Update u = open(R.id.btnUPR, Pol_Update.class);
		ListView list = (ListView) u.findViewById(R.id.listView1);
		assertEquals(2, list.getAdapter().getCount());
		// Of the two policies, only 200000002 is left by this search.
		type(u, R.id.TV_Search, "2000");
		assertEquals(1, list.getAdapter().getCount());
		type(u, R.id.TV_Search, "anita");
		// Lower-case "anita" finds nothing with the checkbox clear. After WN_CB is clicked it
		// finds ANITA SHARMA, so that mode matches names regardless of case.
		assertEquals(0, list.getAdapter().getCount());
		click(u, R.id.WN_CB);
		assertEquals(1, list.getAdapter().getCount());

		// A long press on the third column opens the policy's full record
		View row = list.getAdapter().getView(0, null, list);
		// The long press goes on tv3, the column that holds the name.
		row.findViewById(R.id.tv3).performLongClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("100000001", text(d.getWindow().getDecorView(), R.id.etxt_Policy));
		assertEquals("ANITA SHARMA", text(d.getWindow().getDecorView(), R.id.etxt_name));
		assertEquals("01/01/2035", text(d.getWindow().getDecorView(), R.id.etxt_DOM));
		((EditText) d.findViewById(R.id.etxt_name)).setText("ANITA VERMA");
		((EditText) d.findViewById(R.id.etxt_MOB)).setText("9000000001");
		// The positive button saves the edited name and mobile.
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Record Successfully Updated.", lastMessage());
		// CusNamePol gives [0] name and [3] mobile. The other policy must keep its name.
		assertEquals("ANITA VERMA", v.CusNamePol("100000001")[0]);
		assertEquals("9000000001", v.CusNamePol("100000001")[3]);
		assertEquals("VIJAY RAO", v.CusNamePol("200000002")[0]);

		// Cancel goes back to Masters with "Exit me" set and finishes this screen.
		click(u, R.id.btn_cancle);
		Intent back = shadowOf(u).getNextStartedActivity();
		assertEquals(Masters.class.getName(), back.getComponent().getClassName());
		assertTrue(back.getBooleanExtra("Exit me", false));
		assertTrue(u.isFinishing());
	}
}
