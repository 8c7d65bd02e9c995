/*
 * Settings menu screen whose buttons each open another activity and then finish this one. Each
 * switch sets FLAG_ACTIVITY_CLEAR_TOP and an "Exit me" extra. The registration button also writes
 * the static Common.pName and Common.pNo fields before it starts Reg_Form_Main. Both the back
 * button and the hardware Back key lead to Main_First.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Settings extends Activity {

	String LoginId;
	String PortalPass;
	EditText ddd;
	EditText textPhoneNo;
	EditText textSMS;
	String s1;
	String s2;
	String s3;
	String s4;
	String usercode;
	AlertDialog.Builder builder;
	AlertDialog alertDialog;
	/**
	 * Every preference-name constant holds the same file name, so they all refer to one
	 * preferences store.
	 */
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);


		Button btnRegistration = (Button) findViewById(R.id.btn3);
		btnRegistration.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// These static fields are set before the activity starts, so they already hold
				// these values when Reg_Form_Main is created.
				Common.pName = "816-New Bima Bachat";
				Common.pNo = 816;
				Intent intent = new Intent(Settings.this, Reg_Form_Main.class);
				// Each button follows this pattern: clear activities above the target, pass "Exit
				// me" as true, then finish Settings so it does not stay on the back stack.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();

			}
		});
		Button btnDeleteData = (Button) findViewById(R.id.btn8);
		btnDeleteData.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Settings.this, DeleteAllData.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();

			}
		});
		Button btnBackup = (Button) findViewById(R.id.btn9);
		btnBackup.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(Settings.this, Data_Backup.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();

			}
		});

		Button btnUpdateProfile = (Button) findViewById(R.id.btn19);
		btnUpdateProfile.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent intent = new Intent(Settings.this, UpdateProfile.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();

			}
		});
		Button btnSoftSettings = (Button) findViewById(R.id.btn20);
		btnSoftSettings.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent intent = new Intent(Settings.this, SoftSettings.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();

			}
		});

		Button btnBack = (Button) findViewById(R.id.btn6);
		// The back button delegates to OpenMainFirstClickListener, which does the same as the
		// hardware Back key handler below.
		btnBack.setOnClickListener(new OpenMainFirstClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			// Same steps as OpenMainFirstClickListener: start Main_First with CLEAR_TOP and "Exit
			// me", then finish Settings.
			Intent intback = new Intent(Settings.this, Main_First.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			return true;

		}

		return super.onKeyDown(keyCode, event);
	}
}
