/*
 * Shows the softsettings layout and returns to Settings from either its own Back button or the
 * device Back key, since both go through back().
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

/**
 * Software settings screen; Back returns to Settings.
 */
public class SoftSettings extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.softsettings);
		findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				back();
			}
		});
	}

	private void back() {
		Intent intback = new Intent(SoftSettings.this, Settings.class);
		// CLEAR_TOP reuses a Settings already in the task and drops the screens above it, and
		// finish() then closes this one.
		intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intback.putExtra("Exit me", true);
		startActivity(intback);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			back();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
