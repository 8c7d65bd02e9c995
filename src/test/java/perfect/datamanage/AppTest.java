package perfect.datamanage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServers;

/** Shared set-up: the stand-in servers run, and Common's start state is restored. */
public abstract class AppTest {
	@Before
	public void startStandIns() throws Exception {
		StubServers.start();
		Common.CheckMsg = "Not";
		Common.ReportsTypse = "";
	}

	static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	static SharedPreferences prefs() {
		return app().getSharedPreferences("MyPreferencesFile", Context.MODE_PRIVATE);
	}

	/** Runs the main looper until a toast shows, while background tasks finish. */
	static String waitForToast() throws InterruptedException {
		for (int k = 0; k < 200 && ShadowToast.getTextOfLatestToast() == null; k++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		return ShadowToast.getTextOfLatestToast();
	}
}
