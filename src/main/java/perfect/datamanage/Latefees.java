/*
 * Android screen that collects plan, mode, premium, first unpaid date and calculation date, runs
 * LateFeeCalc.latefeecalculate on them, and shows the result in a dialog that can hand the text to
 * the phone's SMS composer. onCreate wires the views and prefills today's date. The Calculate
 * button only checks for empty fields before LateFeeMassege applies the fuller date check. Both
 * the Back button and the back key return to Other_Calculator with FLAG_ACTIVITY_CLEAR_TOP and
 * finish this activity.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.Date;

public class Latefees extends Activity {
	/**
	 * All eight constants hold the same value, so they name one preferences file.
	 */
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_PROFILE = "MyPreferencesFile";
	Spinner Mode,txtAgnt;
	EditText Plan,Premium,FUP,ToDate;
	/**
	 * SendSMS reuses builder for its failure message, which relies on LateFeeMassege having set it
	 * first.
	 */
	AlertDialog.Builder builder,builder1;
	AlertDialog alertDialog,alertDialog1;
	VivzDataBaseAdapter vivzHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.latefees);
		
		vivzHelper = new VivzDataBaseAdapter(this);
		txtAgnt = (Spinner) findViewById(R.id.agt_spinner);
		// Fills the agency spinner from the local database before Common.ShowAgency is called on
		// it.
		vivzHelper.AddAgencyCode(txtAgnt, this);
        Common.ShowAgency(txtAgnt);
        
		Plan=(EditText)findViewById(R.id.txtPlan);
		Premium=(EditText)findViewById(R.id.txtPremium);
		FUP=(EditText)findViewById(R.id.txtFUP);
		ToDate=(EditText)findViewById(R.id.txtCdate);
		Mode=(Spinner)findViewById(R.id.listMode);

		// Prefilled as dd/MM/yyyy, the form CheckDateFormate and the calculator expect.
		CharSequence s = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate=s.toString();
        ToDate.setText(Cdate);

		Button button1 = (Button)findViewById(R.id.btnCal);
			button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String iplan=Plan.getText().toString();
				String imode=Mode.getSelectedItem().toString();
				String ipremium=Premium.getText().toString();
				String ifupdate=FUP.getText().toString();
				String icaldate=ToDate.getText().toString();
				    // Only emptiness is checked here; date format is checked inside
				    // LateFeeMassege.
				    if((iplan.equals("")) || (imode.equals("")) || (ipremium.equals("")) || (ifupdate.equals("")) || (icaldate.equals("")))
				    {
					   Common.massege("Please Fill All Detalis.",Latefees.this);
				    }
				    else
				    {
					   	LateFeeMassege();
				    }
			}
		});

		Button btnBack=(Button)findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View v) {
				Intent intent=new Intent(Latefees.this,Other_Calculator.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("Exit me", true);
				startActivity(intent);
				finish();

			}
		});
	}

	public void LateFeeMassege()
	{
        final ContextThemeWrapper ctw = new ContextThemeWrapper( this, R.style.dialogStyle);
			builder = new AlertDialog.Builder(ctw);
			final String iplan=Plan.getText().toString();
			final String imode=Mode.getSelectedItem().toString();
			final String ipremium=Premium.getText().toString();
			final String ifupdate=FUP.getText().toString();
			final String icaldate=ToDate.getText().toString();
			// Only input that passes the check runs the calculation; other input shows "All Value Not Found".
			final boolean valid = CheckDateFormate(ifupdate) && CheckDateFormate(icaldate) && !iplan.equals("") && !ipremium.equals("");
			// Order is pending instalments, late fee, total, valid-up-to; on failing input it is
			// four nulls, which the replaced text hides.
			String [] retValues = !valid ? new String[4] : LateFeeCalc.latefeecalculate(iplan, imode,
					          ipremium, ifupdate, icaldate);

		// The same text is shown in the dialog and, on Send SMS, sent as the message body.
		final String lateFeess = "Plan : "+iplan+"\n"+
								"due since :"+ifupdate+"\n"+
								"Inst. Pending : "+retValues[0]+"\n"+
								"Premium Amount : Rs "+ipremium+"\n"+
								"Late Fee : Rs "+retValues[1]+"\n"+
								"Total Amount : Rs "+retValues[2]+"\n"+
								"Valid upto :"+retValues[3]+"\n";
			
			final TextView lblPlan=new TextView(this);
			lblPlan.setText(lateFeess);

			// Replaces the result text when either date is not a dd/MM/yyyy date or plan or premium is
			// empty.
			if(!valid)
			{
				lblPlan.setText("All Value Not Found");
			}
			lblPlan.setTextColor(Color.parseColor("#ffffff"));

			LinearLayout layout = new LinearLayout(this);
			layout.setOrientation(LinearLayout.VERTICAL);
			TableLayout.LayoutParams params = new TableLayout.LayoutParams();
			params.setMargins(20, 1, 20, 1); //left,Top,right,bottom
			lblPlan.setLayoutParams(params);

			layout.addView(lblPlan);
			layout.setBackgroundColor(Color.parseColor("#81176B"));
			ScrollView sv = new ScrollView(this);
			sv.addView(layout);

			builder.setView(sv);
			// Not cancelable, so only Send SMS or Close dismisses it.
			builder.setCancelable(false);
			builder.setTitle("LateFee And Revival");

				builder.setPositiveButton("Send SMS", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

					// Repeats the validity test so failing input never reaches an SMS.
					if((CheckDateFormate(ifupdate)) && (CheckDateFormate(icaldate)) && !(iplan.equals("")) && (!ipremium.equals("")))
					{
						SendSMS(("Dear Sir/Mam ,Your "+"Premium for "+lateFeess));
					}
	        	}
	        });
			builder.setNegativeButton("Close"
	            	, new DialogInterface.OnClickListener() {
	            		public void onClick(DialogInterface dialog, int id) {
	            	  	dialog.cancel();

	                }
	            });

			alertDialog = builder.create();
			alertDialog.show();
	}

	//Send SMS using Phone Sms
	public void SendSMS(String sms)
	{
	    // Sender lines come from entries 0, 1 and 3 of the record for Common.Report_Agent_Code, so
	    // that array needs at least four entries.
	    String[] AgentDetails = vivzHelper.SelectAgtMaster(Common.Report_Agent_Code) ;
		String  Userinfo = "From : " + AgentDetails[0]+"\n"+
				    AgentDetails[1]+"\n"+
					AgentDetails[3]+"\n";

		try
		{
			// ACTION_VIEW with this MIME type and the sms_body extra opens a composer prefilled
			// with the text; the user still sends it there.
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", sms+Userinfo);
			smsIntent.setType("vnd.android-dir/mms-sms");
			startActivity(smsIntent);
		}
		catch (Exception e)
		{
			// Reuses the result dialog's builder, so the error dialog keeps that title, view and
			// buttons and adds this message.
			builder.setMessage("SMS faild, please try again later!");
			alertDialog = builder.create();
			alertDialog.show();
			e.printStackTrace();
		}
	}

	/**
	 * True only for exactly 10 characters that Common.checkDates accepts; a 10-character
	 * dd/MM/yyyy value leaves the 8 digits latefeecalculate reads.
	 */
	public boolean CheckDateFormate(String Dates)
	{
		if(Dates.equals(""))
		{
			return false;
		}
		if((Dates.length() > 10) || (Dates.length() < 10))
		{
			return false;
		}

		return Common.checkDates(Dates);
	}

 
	@Override
 	 		public boolean onKeyDown(int keyCode, KeyEvent event) {
 	 		    // The back key mirrors the Back button; every other key goes to the default
 	 		    // handling.
 	 		    boolean handled = true;
 	 		    switch(keyCode){

 		case KeyEvent.KEYCODE_BACK:
 	        Intent intback=new Intent(this,Other_Calculator.class);
 		 	   intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
             intback.putExtra("Exit me", true);
 	         startActivity(intback);
 	         finish();
 	break;



default:
 handled = super.onKeyDown(keyCode, event);
break;
}
return handled;
}
}
