/*
 * Robolectric tests of moving between the home screen, its menus and the about screen. Each test
 * builds a fresh activity, presses a button or sends the back key, and reads the class of the next
 * started activity through next(). That helper returns null when nothing was started. Home's exit
 * and back must ask before the activity finishes. screenText collects visible text so the about
 * page can be checked for a phrase.
 */
package perfect.datamanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest extends AppTest {

	private static String next(Activity a) {
		// getNextStartedActivity removes the intent it returns, so each call sees only activities
		// started since the last call.
		Intent started = shadowOf(a).getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	private static String screenText(android.view.View v) {
		// Walks the view tree depth first, adding each TextView's text plus a newline. Buttons are
		// TextViews, so their labels are included too.
		String text = v instanceof TextView ? ((TextView) v).getText() + "\n" : "";
		if (v instanceof android.view.ViewGroup)
			for (int k = 0; k < ((android.view.ViewGroup) v).getChildCount(); k++)
				text += screenText(((android.view.ViewGroup) v).getChildAt(k));
		return text;
	}

	@Test
	public void eachHomeButtonOpensItsScreen() {
		// Buttons and screens are paired by index: buttons[k] must start screens[k].
		int[] buttons = { R.id.btnMasters, R.id.btnOnline, R.id.btnPersonal, R.id.btnPersonalHTML, R.id.btnCustomer,
				R.id.btnCalculators, R.id.btnSettings, R.id.btnAbout };
		Class<?>[] screens = { Masters.class, OnlinePage.class, AllReports.class, AllReportsHTML.class,
				Customer_Servece.class, Other_Calculator.class, Settings.class, About_US.class };
		for (int k = 0; k < buttons.length; k++) {
			// A new home for each button, because a click finishes the home it was made on.
			Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
			home.findViewById(buttons[k]).performClick();
			assertEquals(screens[k].getName(), next(home));
			assertTrue(home.isFinishing());
		}
	}

	@Test
	public void backOnEachMenuReturnsHome() {
		// About_US is left out here: its back button opens Main_Form, as checked below.
		List<Class<? extends Activity>> menus = Arrays.asList( Masters.class, OnlinePage.class, AllReports.class, AllReportsHTML.class,
				Customer_Servece.class, Other_Calculator.class, Settings.class);
		// The back button id differs per menu and is paired with menus by index.
		int[] backs = { R.id.btnBack, R.id.btnBack, R.id.btnback, R.id.btnback, R.id.btnBack, R.id.btnexit, R.id.btn6 };
		for (int k = 0; k < menus.size(); k++) {
			Activity menu = Robolectric.buildActivity(menus.get(k)).setup().get();
			menu.findViewById(backs[k]).performClick();
			// The simple name labels the failure, showing which menu went wrong.
			assertEquals(menus.get(k).getSimpleName(), Main_First.class.getName(), next(menu));
			// A fresh menu for the back-key check, since the button press has already finished the
			// first one.
			menu = Robolectric.buildActivity(menus.get(k)).setup().get();
			menu.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertEquals(menus.get(k).getSimpleName(), Main_First.class.getName(), next(menu));
		}
	}

	@Test
	public void aboutShowsItsTextAndGoesBackHome() {
		About_US about = Robolectric.buildActivity(About_US.class).setup().get();
		// android.R.id.content is the root of the activity's own layout.
		assertTrue(screenText(about.findViewById(android.R.id.content)).contains("insurance agent"));
		about.findViewById(R.id.btnBack).performClick();
		assertEquals(Main_Form.class.getName(), next(about));
	}

	@Test
	public void exitAndBackOnHomeAskBeforeClosing() {
		Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
		home.findViewById(R.id.btnExit).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Do you want to exit?", shadowOf(ask).getMessage().toString());
		// Pressing exit only asks. The activity keeps running until the answer.
		assertTrue(!home.isFinishing());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Idled so the positive button's handler runs before checking that home is finishing.
		assertTrue(home.isFinishing());

		home = Robolectric.buildActivity(Main_First.class).setup().get();
		// The hardware back key asks the same question and does not close home either.
		home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("Do you want to exit?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertTrue(!home.isFinishing());
	}
}
