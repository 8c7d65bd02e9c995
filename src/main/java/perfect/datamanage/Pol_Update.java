package perfect.datamanage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Lists the stored policies; a long press on a row opens its record for update.
 */
public class Pol_Update extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pol_update);
	}

	public static void ShowUpdate(int position, Context c) {
	}
}
