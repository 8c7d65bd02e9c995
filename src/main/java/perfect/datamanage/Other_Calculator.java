/*
 * Builds a menu screen of calculator buttons that each open another activity. The late-fee
 * button's behaviour depends on the "PC_D" flag in shared preferences. The back key and the exit
 * button both return to Main_First. onCreate wires every button once, after the layout is set, so
 * the buttons exist when they are looked up by id.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

public class Other_Calculator extends Activity {
	/**
	 * All three preference-name constants hold the same string, so they all refer to one
	 * preferences file.
	 */
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";

	VivzDataBaseAdapter vivzHelper;
	String masSrg;
	Spinner Agt_Code;
	AlertDialog alertDialog;
	AlertDialog.Builder builder;
	RadioButton redioAE;
	Spinner txtmode;
	EditText txtYear, txtEmi, txtLoan;
	int DAB_AMOUNT = 0;
	TableLayout dablyt, tlyt;
	CheckBox chakDAB, chakTR, chakCIR;
	double TR_AMOUNT = 0.00, CIR_AMOUNT = 0.00;
	TextView lblPlan;
	TextView lblSA;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.other_calculator);
		SharedPreferences prefs = getSharedPreferences(PREFS_D, Context.MODE_PRIVATE);
		// A missing "PC_D" key reads as "N", so only an exact "Y" selects demo mode. The two
		// branches differ only in the late-fee button.
		if (prefs.getString("PC_D", "N").equals("Y")) {

			ButtonClickDemo(R.id.btnLateFee);
			Common.ButtonClick(R.id.btnEMIinterest, Other_Calculator.this, Cal_Interest.class);
			Common.ButtonClick(R.id.btnEMI, Other_Calculator.this, Cal_Emi.class);
			Common.ButtonClick(R.id.btnHLV, Other_Calculator.this, Human_Life.class);

		} else {
			Common.ButtonClick(R.id.btnLateFee, Other_Calculator.this, Latefees.class);
			Common.ButtonClick(R.id.btnEMIinterest, Other_Calculator.this, Cal_Interest.class);
			Common.ButtonClick(R.id.btnEMI, Other_Calculator.this, Cal_Emi.class);
			Common.ButtonClick(R.id.btnHLV, Other_Calculator.this, Human_Life.class);

		}

		// The exit button is wired outside the branch, so it behaves the same in demo and full
		// modes.
		Common.ButtonClick(R.id.btnexit, Other_Calculator.this, Main_First.class);
	}

	// In the demo version the button only shows a demo message
	public void ButtonClickDemo(final int btnID) {
		// findViewById only finds the button because onCreate has already called setContentView.
		Button btnName = (Button) findViewById(btnID);
		btnName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Common.massege("This is Demo Version..", Other_Calculator.this);
			}
		});
	}

	// On back press it will redirect to Main_First
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean returnValue = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intback = new Intent(Other_Calculator.this, Main_First.class);
			// CLEAR_TOP removes any activities above an existing Main_First instance, and finish()
			// closes this screen so it does not stay under it.
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			break;
		default:
			// Keys other than back get the default handling, and its result is returned. Back
			// returns true to mark the key as consumed.
			returnValue = super.onKeyDown(keyCode, event);
			break;
		}
		return returnValue;
	}
}
