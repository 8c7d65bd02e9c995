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


		Button btn816 = (Button) findViewById(R.id.btn3);
		btn816.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Common.pName = "816-New Bima Bachat";
				Common.pNo = 816;
				Intent int816 = new Intent(Settings.this, Reg_Form_Main.class);
				int816.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int816.putExtra("Exit me", true);
				startActivity(int816);
				finish();

			}
		});
		Button btn8191 = (Button) findViewById(R.id.btn8);
		btn8191.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent int8191 = new Intent(Settings.this, DeleteAllData.class);
				int8191.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int8191.putExtra("Exit me", true);
				startActivity(int8191);
				finish();

			}
		});
		Button btn8163 = (Button) findViewById(R.id.btn9);
		btn8163.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent int8163 = new Intent(Settings.this, Data_Backup.class);
				int8163.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int8163.putExtra("Exit me", true);
				startActivity(int8163);
				finish();

			}
		});

		Button btn81163 = (Button) findViewById(R.id.btn19);
		btn81163.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent int8163 = new Intent(Settings.this, UpdateProfile.class);
				int8163.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int8163.putExtra("Exit me", true);
				startActivity(int8163);
				finish();

			}
		});
		Button btn81185 = (Button) findViewById(R.id.btn20);
		btn81185.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				Intent int81631 = new Intent(Settings.this, SoftSettings.class);
				int81631.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				int81631.putExtra("Exit me", true);
				startActivity(int81631);
				finish();

			}
		});

		Button btn820 = (Button) findViewById(R.id.btn6);
		btn820.setOnClickListener(new OpenMainFirstClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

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
