/*
 * Menu screen that routes to the policy update screens. Each button builds an intent for its
 * target activity with FLAG_ACTIVITY_CLEAR_TOP and an "Exit me" extra set to true, starts it, and
 * then finishes this activity. The Back button and the hardware back key both return to Main_First
 * in the same way.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public class OnlinePage extends Activity {

	/**
	 * Every PREFS_ constant holds the same file name, so all of them refer to one shared
	 * preferences file.
	 */
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";

	public static int sne = 0;
	AlertDialog alertDialog, alertDialog1;
	Paint paint = new Paint();
	EditText ddd;
	String LoginId;
	AlertDialog.Builder alert;
	private ImageView mDialog;
	AlertDialog.Builder builder, builder1;
	AlertDialog dialog;

	public Drawable mCustomImage;

	String s1;
	String s2;
	String s3;
	String s4, PortalPass;
	String usercode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onlinepage);

		// Buttons map to screens as follows: btnOPU to Total_Pol, btnOFU to New_FUP_Update, btnLPU
		// to New_Lapsed_Update, btnFNU to New_Full_Data_Record and btnDOB to New_DOB_Update.
		Button btnOPU = (Button) findViewById(R.id.btnOPU);
		btnOPU.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intback = new Intent(OnlinePage.this,
						Total_Pol.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});

		Button btnOFU = (Button) findViewById(R.id.btnOFU);
		btnOFU.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intback = new Intent(OnlinePage.this,
						New_FUP_Update.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});

		Button btnLPU = (Button) findViewById(R.id.btnLPU);
		btnLPU.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intback = new Intent(OnlinePage.this,
						New_Lapsed_Update.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});



		Button btnFNU = (Button) findViewById(R.id.btnFNU);
		btnFNU.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
		        Intent intbtnFNU = new Intent(OnlinePage.this,New_Full_Data_Record.class);
				intbtnFNU.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intbtnFNU.putExtra("Exit me", true);
                startActivity(intbtnFNU); 
                finish();
			}
		});


		Button btnDOB = (Button) findViewById(R.id.btnDOB);
		btnDOB.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
		        Intent intbtnDOB = new Intent(OnlinePage.this,New_DOB_Update.class);
				intbtnDOB.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intbtnDOB.putExtra("Exit me", true);
                startActivity(intbtnDOB); 
                finish();
			}
		});
		

		// Same route as the hardware back key in onKeyDown, so the two must be kept in step if the
		// parent screen changes.
		Button btnback = (Button) findViewById(R.id.btnBack);
		btnback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent(OnlinePage.this, Main_First.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();
			}
		});

	}

	/**
	 * Consumes the back key by returning true after starting Main_First, so the default back
	 * handling does not run; every other key goes to the superclass.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(OnlinePage.this, Main_First.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("Exit me", true);
			startActivity(intent);
			finish();

			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

}
