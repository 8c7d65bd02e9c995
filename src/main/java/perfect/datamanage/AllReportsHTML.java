/*
 * Mirrors the AllReports menu, but each report button leads to RrportsHTML, and the clicked
 * button's label is written to Common.ReportsTypse before any navigation. PC_D from the shared
 * preferences is read once at creation. With "Y", only LPS navigates and the rest show a demo
 * notice; with anything else, all of them navigate. Back, by button or key, goes to Main_First and
 * finishes this activity.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class AllReportsHTML extends Activity {


	/**
	 * Preferences file name; it must match the file where PC_D is written for the demo check to
	 * see the flag.
	 */
	public static final String PREFS_D = "MyPreferencesFile";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allreportshtml);
		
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
		// The default "N" means a device with no stored flag gets the full version.
		String Dtype = settings.getString("PC_D", "N");
		if(Dtype.equals("Y")) {
			// The label is taken once, when the listener is attached, and becomes the report type
			// string on click.
			ButtonClickDemo(btnPDS, RrportsHTML.class, btnPDS
					.getText().toString());
			// In demo mode LPS is wired with the full handler, so it alone opens RrportsHTML.
			ButtonClick(btnLPS, RrportsHTML.class, btnLPS
					.getText().toString());
			ButtonClickDemo(btnPR, RrportsHTML.class, btnPR
					.getText().toString());
			ButtonClickDemo(btnSBD, RrportsHTML.class, btnSBD
					.getText().toString());
			ButtonClickDemo(btnMDS, RrportsHTML.class, btnMDS
					.getText().toString());
			ButtonClickDemo(btnRPUL, RrportsHTML.class, btnRPUL
					.getText().toString());
			ButtonClickDemo(btnIPL, RrportsHTML.class, btnIPL
					.getText().toString());
			ButtonClickDemo(btnSML, RrportsHTML.class, btnSML
					.getText().toString());
			ButtonClickDemo(btnACP, RrportsHTML.class, btnACP
					.getText().toString());
			ButtonClickDemo(btnNB, RrportsHTML.class, btnNB
					.getText().toString());
			ButtonClickDemo(btnOS, RrportsHTML.class, btnOS
					.getText().toString());
			ButtonClickDemo(btnbirth, RrportsHTML.class, btnbirth
					.getText().toString());
			ButtonClickDemo(btnanniv, RrportsHTML.class, btnanniv
					.getText().toString());
		}else{

		ButtonClick(btnPDS, RrportsHTML.class, btnPDS
				.getText().toString());
		ButtonClick(btnLPS, RrportsHTML.class, btnLPS
				.getText().toString());
		ButtonClick(btnPR, RrportsHTML.class, btnPR
				.getText().toString());
		ButtonClick(btnSBD, RrportsHTML.class, btnSBD
				.getText().toString());
		ButtonClick(btnMDS, RrportsHTML.class, btnMDS
				.getText().toString());
		ButtonClick(btnRPUL, RrportsHTML.class, btnRPUL
				.getText().toString());
		ButtonClick(btnIPL, RrportsHTML.class, btnIPL
				.getText().toString());
		ButtonClick(btnSML, RrportsHTML.class, btnSML
				.getText().toString());
		ButtonClick(btnACP, RrportsHTML.class, btnACP
				.getText().toString());
		ButtonClick(btnNB, RrportsHTML.class, btnNB
				.getText().toString());
		ButtonClick(btnOS, RrportsHTML.class, btnOS
				.getText().toString());
		ButtonClick(btnbirth, RrportsHTML.class, btnbirth
				.getText().toString());
		ButtonClick(btnanniv, RrportsHTML.class, btnanniv
				.getText().toString());
		}
		
		Button btn9 = (Button) findViewById(R.id.btnback);
		// Back uses the same handler with an empty report type, so it also overwrites
		// Common.ReportsTypse with "".
		ButtonClick(btn9, Main_First.class, "");
	}

	/**
	 * Order matters: Common.ReportsTypse is written before startActivity, so the report screen
	 * finds the new selection when it starts; finish() then removes this menu from the back stack.
	 */
	public void ButtonClick(Button btnName, final Class<?> GotoClass,
			final String ValVal) {
		btnName.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ReportsType(ValVal);
				Intent intback = new Intent(AllReportsHTML.this,
						GotoClass);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The "Exit me" extra goes with every navigation from here; its effect depends on
				// how the receiving screen reads it.
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});
	}
	/**
	 * Used for locked reports in demo mode: the type is still recorded, but no activity starts and
	 * this screen stays open.
	 */
	public void ButtonClickDemo(Button btnName, final Class<?> GotoClass,
			final String ValVal) {
		btnName.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ReportsType(ValVal);
				Common.massege("This is Demo Version..",AllReportsHTML.this);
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
			Intent intback = new Intent(AllReportsHTML.this,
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
