package perfect.datamanage;

import android.content.Intent;
import android.view.View;

class OpenMainFirstClickListener implements View.OnClickListener {
	final Settings settings;

	OpenMainFirstClickListener(Settings settings) {
		this.settings = settings;
	}

	public void onClick(View v) {
		Intent int820 = new Intent(settings, Main_First.class);
		int820.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		int820.putExtra("Exit me", true);
		settings.startActivity(int820);
		settings.finish();

	}
}
