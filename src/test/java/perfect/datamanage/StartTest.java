/*
 * Checks first start: the refused licence check sets demo mode, and a second start adds no second
 * customer master row.
 */
package perfect.datamanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

	@Test
	public void newInstallSeedsOnceAndRunsAsDemoAfterTheRefusedCheck() throws Exception {
		Robolectric.buildActivity(Main_First.class).setup();
		// The toast comes from the check's answer, so it is awaited.
		String toast = waitForToast();
		assertEquals("Y", prefs().getString("PC_D", ""));
		assertTrue(toast, toast.contains("demo version"));
		assertEquals(1, new VivzDataBaseAdapter(app()).CountCusMaster());

		// A second launch must not seed the customer master again, so the count stays 1.
		Robolectric.buildActivity(Main_First.class).setup();
		assertEquals(1, new VivzDataBaseAdapter(app()).CountCusMaster());
	}
}
