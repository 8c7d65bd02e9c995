/*
 * Takes a loan amount, repayment years, instalment (EMI) and payment frequency from the form and
 * passes them to Common.EMIintCalculate when Calculate is pressed. The returned value is shown
 * through Common.massege with " %" appended. onCreate binds the views and wires the buttons, and
 * CalVal depends on the fields it assigns. The Back button and the hardware back key both return
 * to Other_Calculator with FLAG_ACTIVITY_CLEAR_TOP and the "Exit me" extra, then finish this
 * activity.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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

@SuppressLint("CutPasteId")
public class Cal_Interest extends Activity{
    VivzDataBaseAdapter vivzHelper;
    
    EditText txtLoan,txtYear,txtEmi;
	Spinner txtmode;
	
    public static final String PREFS_NEWURL="MyPreferencesFile"; 
    public static final String PREFS_PROFILE = "MyPreferencesFile";
    public static final String PREFS_D = "MyPreferencesFile";
    
    String masSrg;
	Spinner Agt_Code;
	RadioButton redioAE;
	TableLayout tlyt;
	TableLayout dablyt;
	CheckBox chakDAB,chakTR,chakCIR;
	TextView lblPlan,lblSA;
	
	int DAB_AMOUNT=0;
	double TR_AMOUNT=0;
	double CIR_AMOUNT=0;
	
	AlertDialog alertDialog;
	AlertDialog.Builder builder;
	
 @Override
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.cal_interest);
     
     txtLoan=(EditText)findViewById(R.id.loan_txt);
     txtYear=(EditText)findViewById(R.id.year_txt);
     txtmode=(Spinner)findViewById(R.id.mode_spinner);
     txtEmi=(EditText)findViewById(R.id.emi_txt);
     
	 Button btnBack = (Button)findViewById(R.id.btnBack);
     btnBack.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   	Intent intBack=new Intent(Cal_Interest.this,Other_Calculator.class);  
				// CLEAR_TOP brings an existing Other_Calculator forward and removes the activities
				// above it, rather than stacking a new copy; finish() removes this screen as well.
				intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intBack.putExtra("Exit me", true);  
				Cal_Interest.this.startActivity(intBack); 
	            finish();
           }
        });
	 
	 Button btnCal = (Button)findViewById(R.id.btnCal);
     btnCal.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	   CalVal();
         
           }
        });
     
     Button btnShare = (Button)findViewById(R.id.btnShare);
     btnShare.setOnClickListener(new View.OnClickListener() {
           public void onClick(View v) {
        	 
     			
           }
        });
     
 } 
 
 public void CalVal(){
	  // Values stay as raw strings. Only an exactly empty field is refused here, so text with
	  // spaces or letters reaches the calculation unchanged.
	  String LoneAmont = txtLoan.getText().toString();
	  String PayPeriod = txtYear.getText().toString();
	  String txtEMI = txtEmi.getText().toString();
	  
	  // The checks are ordered loan, years, EMI, and only the first blank one produces a message.
	  // Example: if years and EMI are both empty, only "Repayment Years cannot be blank" is shown.
	  if (LoneAmont.equals("")) {
		  Common.massege("Loan Amount cannot be blank", this);
	  	}else if (PayPeriod.equals("")) {
	  	Common.massege("Repayment Years cannot be blank", this);
	  	}else if (txtEMI.equals("")) {
		  	Common.massege("EMI cannot be blank", this);
		}else{
	   	  
		  	// Payments per year: Yearly 1, Half-Yearly 2, Quarterly 4, Monthly 12. Any other label
		  	// leaves repMode at 0.
		  	int repMode=0;
		  	// The selected spinner label chooses repMode. The separate ifs cannot both fire,
		  	// because each compares against a different label.
		  	String txtMode=txtmode.getSelectedItem().toString();
		  	if(txtMode.equals("Yearly")){
		  		repMode=1;
		  	}if(txtMode.equals("Half-Yearly")){
		  		repMode=2;
		  	}if(txtMode.equals("Quarterly")){
		  		repMode=4;
		  	}if(txtMode.equals("Monthly")){
		  		repMode=12;
		  	}
		  	
		  	// Argument order here is loan, years, EMI, payments per year. This differs from
		  	// Common.EMICalculate in Cal_Emi, which takes the rate second and the years third.
		  	double Rate=Common.EMIintCalculate(LoneAmont, PayPeriod, txtEMI, repMode);

		  	// The double is printed unrounded before the percent sign. Example: a result of 9.5
		  	// shows as "9.5 %".
		  	Common.massege(String.valueOf(Rate)+" %", this);
	  	}
 }
 
 
/************  on press back button then back to move Preview Activity ***************/
 
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event)
 {
     // The back key is consumed by returning true, after repeating the Back button's navigation.
     // Other keys fall through to the superclass.
     switch (keyCode) {
     case KeyEvent.KEYCODE_BACK:
         Intent intback=new Intent(this,Other_Calculator.class);  
         intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
         intback.putExtra("Exit me", true);  
         startActivity(intback); 
          finish();
         return true;
     default:
         return super.onKeyDown(keyCode, event);
     }
 }

}
