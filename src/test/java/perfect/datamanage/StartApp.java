package perfect.datamanage;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. It brings up the stand-ins, launches the manifest's
 * launcher activity under Robolectric and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends AppTest {
	@Test
	public void start() throws Exception {
		Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
		System.out.println("Home screen:");
		print(home.getWindow().getDecorView().findViewById(android.R.id.content));
		System.out.println("Genuine check: " + waitForToast());
	}

	private static void print(View v) {
		if (v instanceof TextView && v.getVisibility() == View.VISIBLE)
			System.out.println("  [" + ((TextView) v).getText() + "]");
		if (v instanceof ViewGroup)
			for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
				print(((ViewGroup) v).getChildAt(k));
	}
}
