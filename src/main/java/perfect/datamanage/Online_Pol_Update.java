/*
 * Small menu with two update routes and a way back: one button opens Total_Pol and the other opens
 * New_Full_Data_Record, while the Back button and the hardware back key both return to OnlinePage.
 * Each route starts its target with FLAG_ACTIVITY_CLEAR_TOP and an "Exit me" extra, then finishes
 * this activity.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class Online_Pol_Update extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.online_pol_update);

		Button btnProI = (Button) findViewById(R.id.btnProI);
		btnProI.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intback = new Intent(Online_Pol_Update.this, Total_Pol.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});

		// btnFUPup opens New_Full_Data_Record.
		Button btnFullName = (Button) findViewById(R.id.btnFUPup);
		btnFullName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intback = new Intent(Online_Pol_Update.this, New_Full_Data_Record.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});


		Button btnback = (Button) findViewById(R.id.btnBack);
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intback = new Intent(Online_Pol_Update.this, OnlinePage.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});

	}


	/**
	 * Returning true for the back key consumes it; every other key goes to the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			// Clears the interrupt status of the calling UI thread; the returned value is
			// discarded, and the navigation below does not depend on it.
			Thread.interrupted();
			Intent intBack = new Intent(Online_Pol_Update.this,OnlinePage.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			finish();

			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

}
