/*
 * Robolectric tests that drive the settings screens the way a user does, by clicking buttons and
 * reading what each screen loads or starts. Settings leads to the registration form
 * (Reg_Form_Main), the profile editor (UpdateProfile) and the software settings. The registration
 * form and Regform report their results in a web view, while the profile editor reports in an
 * alert dialog. Tests share state only through the preferences from AppTest's prefs(). The PC_D
 * key there ends as "Y" when a licence request is refused and the copy runs as the demo version.
 */
package perfect.datamanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * AppTest supplies the helpers used below, such as prefs(), app() and waitForToast().
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

	/** Clicks button id on a screen and returns the screen that click starts. */
	private static Intent click(Activity a, int id) {
		a.findViewById(id).performClick();
		// The click's work may be posted to the main looper, so idling first makes sure a
		// startActivity call has been recorded. getNextStartedActivity then removes that intent
		// from the queue, or gives null if nothing was started.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(a).getNextStartedActivity();
	}

	private Reg_Form_Main regForm() {
		// The registration form is reached through Settings' btn3. The form is then built from the
		// very intent that was started, so it gets whatever extras Settings put on it.
		Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
		Intent i = click(settings, R.id.btn3);
		assertEquals(Reg_Form_Main.class.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(Reg_Form_Main.class, i).setup().get();
	}

	private static void type(Activity a, int id, String s) {
		((EditText) a.findViewById(id)).setText(s);
	}

	private static String page(Activity a, int webId) {
		// This is the HTML last given to loadDataWithBaseURL. If nothing was loaded yet, the
		// shadow's record is null and this line throws NullPointerException.
		return shadowOf((WebView) a.findViewById(webId)).getLastLoadDataWithBaseURL().data;
	}

	/** Idles the main looper until the web view shows a page (the answer of a background task). */
	private static String waitForPage(Activity a, int webId) throws InterruptedException {
		// There are at most 200 rounds of 50 ms, about ten seconds, and each round runs the
		// results that were posted back. If no page arrives, page() fails instead of returning.
		for (int k = 0; k < 200 && shadowOf((WebView) a.findViewById(webId)).getLastLoadDataWithBaseURL() == null; k++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return page(a, webId);
	}

	@SuppressWarnings("unchecked")
	private static <T extends View> T find(View v, Class<T> kind) {
		// This is a depth-first search that returns the first view of the wanted type in child
		// order, or null. The dialog's password box is reached this way, without an id.
		if (kind.isInstance(v))
			return (T) v;
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
				T t = find(((ViewGroup) v).getChildAt(k), kind);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Fills in and sends the registration form; the address the web view was asked to load. */
	private String registered(String name, String house) {
		Reg_Form_Main f = regForm();
		// All seven fields are filled, so no required-field message stops the send.
		type(f, R.id.txt_name, name);
		type(f, R.id.txt_Acode, "A123");
		type(f, R.id.txt_Branch, "B9");
		type(f, R.id.txt_house, house);
		type(f, R.id.txt_Mobile, "9876543210");
		type(f, R.id.txt_sales_id, "1234567890");
		type(f, R.id.txt_sales_pass, "pw");
		f.findViewById(R.id.btn_reg).performClick();
		// This is the address given to loadUrl, which is separate from HTML given through
		// loadData.
		return shadowOf((WebView) f.findViewById(R.id.web_view)).getLastLoadedUrl();
	}

	@Test
	public void registerSendsTheFormToTheRegistrationServer() {
		String url = registered("Asha Rao", "12 Lane");
		// Spaces arrive as %20. A later check shows @ arriving as %40 and | as %7C.
		assertTrue(url, url.startsWith(Common.NewUrl("REG") + "addmyuserAll&name=Asha%20Rao&address=12%20Lane"));
		assertTrue(url, url.contains("&emale=sales%40vendor.example&mobile=9876543210"));
		// The branch_code value joins branch B9, code A123 and a fixed division text with |
		// between them.
		assertTrue(url, url.contains("&branch_code=B9%7CA123%7CDivision%201%20%20Android&dealer=1234567890&ucode="
				+ Common.UserCode(app()) + "&softtype=6&pass=pw&validity=0"));
		// the answer the web view shows
		assertTrue(Common.GET(url).contains("Registration not accepted."));
	}

	@Test
	public void aNameWithAnAmpersandAndAnAddressWithAHashReachTheServerWhole() {
		Uri url = Uri.parse(registered("Asha & Sons", "Flat #4"));
		// getQueryParameter decodes each value. An unescaped & would cut the name at "Asha ", and
		// an unescaped # would end the query before the address.
		assertEquals("Asha & Sons", url.getQueryParameter("name"));
		assertEquals("Flat #4", url.getQueryParameter("address").trim());
		assertEquals("pw", url.getQueryParameter("pass"));
	}

	@Test
	public void demoToFullAndShowIdAreRefusedAndLeaveTheDemo() throws Exception {
		Reg_Form_Main f = regForm();
		// PC_D is reset to "N" after the form is built, so the button starts from a non-demo
		// state. The refusal must then bring it back to "Y".
		prefs().edit().putString("PC_D", "N").commit();
		f.findViewById(R.id.btn_full).performClick();
		assertTrue(waitForPage(f, R.id.web_view).contains("DemoToFull refused"));
		assertEquals("Y", prefs().getString("PC_D", ""));

		// A fresh form gives a web view with no page yet. waitForPage then waits for the ID answer
		// instead of returning the earlier refusal.
		f = regForm();
		prefs().edit().putString("PC_D", "N").commit();
		f.findViewById(R.id.btn_ID).performClick();
		assertTrue(waitForPage(f, R.id.web_view).contains("User code " + Common.UserCode(app())));
		assertEquals("Y", prefs().getString("PC_D", ""));
	}

	@Test
	public void fullToDemoRefusesAWrongPassword() {
		Reg_Form_Main f = regForm();
		f.findViewById(R.id.btn_demo).performClick();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The box found here is the first EditText in the dialog's view tree.
		EditText pass = find(d.getWindow().getDecorView(), EditText.class);
		pass.setText("1999");
		d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button's handler may post its result, so the looper is idled before the web
		// view is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("<h4 style='color: red;' >Password is Not Valid..</h4>", page(f, R.id.web_view));
	}

	@Test
	public void anEmptyRequiredFieldGetsItsMessage() {
		Reg_Form_Main f = regForm();
		// Only the name is filled, so the message names the code field and no address is loaded.
		type(f, R.id.txt_name, "Asha Rao");
		f.findViewById(R.id.btn_reg).performClick();
		assertTrue(page(f, R.id.web_view).contains("Please Enter Agency/DO/CLIA Code."));
		assertEquals(null, shadowOf((WebView) f.findViewById(R.id.web_view)).getLastLoadedUrl());
	}

	@Test
	public void regformShowsTheUserCodeAndRefusesACodeThatDoesNotMatch() {
		Activity r = Robolectric.buildActivity(Regform.class).setup().get();
		r.findViewById(R.id.btnshow).performClick();
		String url = shadowOf((WebView) r.findViewById(R.id.webView1)).getLastLoadedUrl();
		// The address ends with the user code that Common.UserAndRegCode builds from "PDM" and
		// "USR".
		assertTrue(url, url.endsWith("&uc=" + Common.UserAndRegCode(app(), "PDM", "USR")));
		for (int id : new int[] { R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5 })
			type(r, id, "ABCDE"); // never a digit code, so never a matching one
		r.findViewById(R.id.btnreg).performClick();
		assertEquals("Sorry, Registration code not valid.",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// After a refused code, PC_D is never written, so it still reads as the empty default.
		assertEquals("", prefs().getString("PC_D", ""));
	}

	@Test
	public void profileSaveStoresWhatSmsSignsWith() {
		Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
		Intent i = click(settings, R.id.btn19);
		Activity p = Robolectric.buildActivity(UpdateProfile.class, i).setup().get();
		type(p, R.id.txt_name, "Asha Rao");
		((Spinner) p.findViewById(R.id.deg_spinner)).setSelection(2);
		type(p, R.id.txt_mob, "9876543210");
		type(p, R.id.txt_add, "12 Lane");
		type(p, R.id.txt_email, "asha@mail.example");
		p.findViewById(R.id.btnSave).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Profile Update Successfully.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// SelectCusMaster fills the static UName, UDeg and UMob from the preferences. UMob gets a
		// "+91 " prefix, while address and email are read back from the preferences directly.
		Common.SelectCusMaster(prefs());
		assertEquals("Asha Rao|Development Officer|+91 9876543210", Common.UName + "|" + Common.UDeg + "|" + Common.UMob);
		assertEquals("12 Lane|asha@mail.example", prefs().getString("UAdd", "") + "|" + prefs().getString("Uemail", ""));
	}

	@Test
	public void profileRefusesATooShortField() {
		Activity p = Robolectric.buildActivity(UpdateProfile.class).setup().get();
		type(p, R.id.txt_name, "Asha Rao");
		// A five-digit mobile number is enough to refuse the save, and nothing is stored under
		// Uname.
		type(p, R.id.txt_mob, "98765");
		type(p, R.id.txt_add, "12 Lane");
		type(p, R.id.txt_email, "asha@mail.example");
		p.findViewById(R.id.btnSave).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Please Fill All Details !", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals("", prefs().getString("Uname", ""));
	}

	@Test
	public void softwareSettingsOpensAndBackReturnsToSettings() {
		Activity settings = Robolectric.buildActivity(Settings.class).setup().get();
		Intent i = click(settings, R.id.btn20);
		assertEquals(SoftSettings.class.getName(), i.getComponent().getClassName());
		Activity s = Robolectric.buildActivity(SoftSettings.class, i).setup().get();
		assertEquals(Settings.class.getName(), click(s, R.id.btnBack).getComponent().getClassName());
		// Back starts Settings and also finishes the software settings screen.
		assertTrue(s.isFinishing());
	}

	@Test
	public void screensNoButtonStartsOpen() throws Exception {
		Robolectric.buildActivity(Try_Pages.class).setup();
		Activity m = Robolectric.buildActivity(Menubar.class).setup().get();
		Intent web = click(m, R.id.btnVideo);
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://www.checkhost.example/androidapp/test.php", web.getDataString());

		Activity home = Robolectric.buildActivity(Main_Form.class).setup().get();
		// Starting Main_Form runs the licence check. The refusal shows the demo toast, sets PC_D
		// to "Y" and leaves one customer master row.
		assertTrue(waitForToast().contains("demo version"));
		assertEquals("Y", prefs().getString("PC_D", ""));
		assertEquals(1, new VivzDataBaseAdapter(app()).CountCusMaster());
		assertEquals(Settings.class.getName(), click(home, R.id.btnSettings).getComponent().getClassName());
	}
}
