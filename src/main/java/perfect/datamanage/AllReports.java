/*
 * Shows a menu of report buttons and passes the chosen report to New_All_ReportsHTML through the
 * shared field Common.ReportsTypse, which is set to the button's own label just before navigation.
 * The preference PC_D picks the mode once, in onCreate. With "Y", every report button except LPS
 * only records its label and shows a demo notice. Otherwise every button records its label, opens
 * the report screen and finishes this one. The Back button and the hardware back key both return
 * to Main_First the same way.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class AllReports extends Activity {


	/**
	 * Name of the shared preferences file that holds the PC_D demo flag.
	 */
	public static final String PREFS_D = "MyPreferencesFile";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.all_reports);
		
		Button btnPDS = (Button) findViewById(R.id.btnPDS);
		Button btnLPS = (Button) findViewById(R.id.btnLPS);
		Button btnPR = (Button) findViewById(R.id.btnPR);
		Button btnSBD = (Button) findViewById(R.id.btnSBD);
		Button btnMDS = (Button) findViewById(R.id.btnMDS);
		Button btnRPUL = (Button) findViewById(R.id.btnRPUL);
		Button btnIPL = (Button) findViewById(R.id.btnIPL);
		Button btnSML = (Button) findViewById(R.id.btnSML);
		Button btnACP = (Button) findViewById(R.id.btnACP);
		Button btnNB = (Button) findViewById(R.id.btnNB);
		Button btnOS = (Button) findViewById(R.id.btnOS);
		Button btnbirth = (Button) findViewById(R.id.btnbirth);
		Button btnanniv = (Button) findViewById(R.id.btnanniv);
		SharedPreferences settings = getSharedPreferences(PREFS_D, 0);
		// A missing PC_D key reads as "N", so full mode is the default; only the exact value "Y"
		// turns on demo mode.
		String Dtype = settings.getString("PC_D", "N");
		if(Dtype.equals("Y")){
			// Each label is read here, at setup, and captured by the listener, so the value stored
			// on click is the text the button had when the screen was created.
			ButtonClickDemo(btnPDS, New_All_ReportsHTML.class, btnPDS
					.getText().toString());
			// LPS is the one report that still opens in demo mode.
			ButtonClick(btnLPS, New_All_ReportsHTML.class, btnLPS
					.getText().toString());
			ButtonClickDemo(btnPR, New_All_ReportsHTML.class, btnPR
					.getText().toString());
			ButtonClickDemo(btnSBD, New_All_ReportsHTML.class, btnSBD
					.getText().toString());
			ButtonClickDemo(btnMDS, New_All_ReportsHTML.class, btnMDS
					.getText().toString());
			ButtonClickDemo(btnRPUL, New_All_ReportsHTML.class, btnRPUL
					.getText().toString());
			ButtonClickDemo(btnIPL, New_All_ReportsHTML.class, btnIPL
					.getText().toString());
			ButtonClickDemo(btnSML, New_All_ReportsHTML.class, btnSML
					.getText().toString());
			ButtonClickDemo(btnACP, New_All_ReportsHTML.class, btnACP
					.getText().toString());
			ButtonClickDemo(btnNB, New_All_ReportsHTML.class, btnNB
					.getText().toString());
			ButtonClickDemo(btnOS, New_All_ReportsHTML.class, btnOS
					.getText().toString());
			ButtonClickDemo(btnbirth, New_All_ReportsHTML.class, btnbirth
					.getText().toString());
			ButtonClickDemo(btnanniv, New_All_ReportsHTML.class, btnanniv
					.getText().toString());
		}else{
		ButtonClick(btnPDS, New_All_ReportsHTML.class, btnPDS
				.getText().toString());
		ButtonClick(btnLPS, New_All_ReportsHTML.class, btnLPS
				.getText().toString());
		ButtonClick(btnPR, New_All_ReportsHTML.class, btnPR
				.getText().toString());
		ButtonClick(btnSBD, New_All_ReportsHTML.class, btnSBD
				.getText().toString());
		ButtonClick(btnMDS, New_All_ReportsHTML.class, btnMDS
				.getText().toString());
		ButtonClick(btnRPUL, New_All_ReportsHTML.class, btnRPUL
				.getText().toString());
		ButtonClick(btnIPL, New_All_ReportsHTML.class, btnIPL
				.getText().toString());
		ButtonClick(btnSML, New_All_ReportsHTML.class, btnSML
				.getText().toString());
		ButtonClick(btnACP, New_All_ReportsHTML.class, btnACP
				.getText().toString());
		ButtonClick(btnNB, New_All_ReportsHTML.class, btnNB
				.getText().toString());
		ButtonClick(btnOS, New_All_ReportsHTML.class, btnOS
				.getText().toString());
		ButtonClick(btnbirth, New_All_ReportsHTML.class, btnbirth
				.getText().toString());
		ButtonClick(btnanniv, New_All_ReportsHTML.class, btnanniv
				.getText().toString());
		}
		
		Button btn9 = (Button) findViewById(R.id.btnback);
		// The empty label means a Back press also clears Common.ReportsTypse to "" before leaving.
		ButtonClick(btn9, Main_First.class, "");
	}

	/**
	 * Stores the report type first, so the target activity can read Common.ReportsTypse as soon as
	 * it starts, then opens it and finishes this screen.
	 */
	public void ButtonClick(Button btnName, final Class<?> GotoClass,
			final String ValVal) {
		btnName.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ReportsType(ValVal);
				Intent intback = new Intent(AllReports.this,
						GotoClass);
				// CLEAR_TOP reuses an existing instance of the target in the task and closes what
				// sits above it, so repeated trips do not pile up screens.
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});
	}
	/**
	 * Demo handler: it still stores the report type but stays on this screen and only shows the
	 * notice; GotoClass is accepted to keep the same call shape and is not used.
	 */
	public void ButtonClickDemo(Button btnName, final Class<?> GotoClass,
			final String ValVal) {
		btnName.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ReportsType(ValVal);
				Common.massege("This is Demo Version..",AllReports.this);
			}
		});
	}

	public void ReportsType(String ValVal) {
		Common.ReportsTypse = ValVal;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intback = new Intent(AllReports.this,
					Main_First.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
