/*
 * Click handler that returns from the Settings screen to Main_First, clearing activities above it
 * and finishing the Settings activity it holds.
 */
package perfect.datamanage;

import android.content.Intent;
import android.view.View;

class OpenMainFirstClickListener implements View.OnClickListener {
	/**
	 * The Settings activity serves as the Intent's context and is also the activity finished after
	 * the switch.
	 */
	final Settings settings;

	OpenMainFirstClickListener(Settings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		Intent intent = new Intent(settings, Main_First.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("Exit me", true);
		settings.startActivity(intent);
		settings.finish();

	}
}
