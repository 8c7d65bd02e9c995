/*
 * Lists policies from the local NewPolMaster table as one of several reports for a chosen agency
 * code and date range, and turns a tapped policy into a message that can be sent by SMS or shared.
 * onCreate maps the report title in Common.ReportsTypse to the static Common.RType and default
 * dates. The Show button runs ShowOldData, which converts the dates and starts AddNewTask. That
 * task builds an RType-specific SQL query on a background thread, fills the shared lists newData1,
 * newData, newPDF and IDs, and binds them to CustomListhhh when it finishes. Tapping a row passes
 * its policy number to ShowPolicyDetails, which re-reads that policy and writes RType-specific
 * message text for SMS_Share_massege's dialog.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class Send_Sms extends Activity  {

	// ============================================================
	VivzDataBaseAdapter vivzHelper;
	/**
	 * Spinner-style wait dialog that AddNewTask shows in onPreExecute and dismisses in
	 * onPostExecute.
	 */
	ProgressDialog mProgressDialog;
	/**
	 * Horizontal 0..100 progress dialog, configured in onCreate.
	 */
	ProgressDialog mProgressDialog1;
	public static final String PREFS_PROFILE="MyPreferencesFile";
	public static Bitmap ii = null;
	/**
	 * Initial day, month and year for every DatePickerDialog that onCreateDialog builds; onDateSet
	 * never writes the chosen date back into them.
	 */
	private int	day=12;
	private int month=12;
	private int	year=2016;
	public int NoRow = 0;
	/**
	 * AgCode is the spinner selection that doInBackground binds as the agent parameter; after
	 * ShowOldData, Fdate and Tdate hold yyyyMMdd text, but ShowPolicyDetails overwrites them with
	 * raw dd/MM/yyyy text for RType 4.
	 */
	String AgCode="";		String Fdate="";		String Tdate="";
	/**
	 * Selects which field onDateSet writes (1 = from, 2 = to); while it is still 0 during
	 * onCreate, the focus listeners open no picker.
	 */
	int DATE_DIALOG_ID = 0;		Spinner agt_spinner;    
	EditText	FromDate_ET;		EditText	ToDate_ET;
	TextView	lbl_repots;			TextView	lbl_totalPol;
	ListView list;					AddNewTask MrBhonduram;
	TableLayout FromToDate;
	
	HttpsURLConnection connObj;
	private List<String> cookies=null;
	
  // ------------------------------------------------------------------
	int imageid = R.drawable.rep1;
    String Tdates="";		
    String MyPass="12121";
    
    /**
     * Rows for tabular output: each String[] starts with an empty slot that doInBackground later
     * fills with a 1-based serial number.
     */
    ArrayList<String[]> newPDF = new ArrayList<String[]>();
    /**
     * Display rows as "serial|field|field|...", built from newData1 at the end of doInBackground;
     * CustomListhhh reads it by position.
     */
    ArrayList<String> newData = new ArrayList<String>();
    /**
     * Raw pipe-delimited rows, each starting with "|"; index 0 always holds the report's header
     * row.
     */
    ArrayList<String> newData1 = new ArrayList<String>();
	/**
	 * Policy numbers kept in step with newData, with "" for the header row; the adapter uses this
	 * list as its item list, so its size sets the row count.
	 */
	ArrayList<String> IDs = new ArrayList<String>();
	Integer[] imageId = { R.drawable.people, };	
	
	// =======================================================
	
	String tempText = "";
	
	/**
	 * Rebuilt in onPostExecute whenever a load returns at least one data row.
	 */
	CustomListhhh adapter;
  
// --------------------------------------------------------------------

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.send_sms);
       
   	
      	// Must be created before AddAgencyCode fills the spinner below, and before any query runs.
      	vivzHelper = new VivzDataBaseAdapter(this);
 	    mProgressDialog  = new ProgressDialog(this);		mProgressDialog.setMessage("Please wait while loading...");
        mProgressDialog.setIndeterminate(false);			mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        
        // Same wait message as the first dialog, but with a horizontal bar and a maximum of 100.
        mProgressDialog1  = new ProgressDialog(this);		mProgressDialog1.setMessage("Please wait while loading...");
        mProgressDialog1.setIndeterminate(false);			mProgressDialog1.setCanceledOnTouchOutside(false);
        mProgressDialog1.setCancelable(true);
        mProgressDialog1.setMax(100);
        mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        
        
        // This date table is hidden for the Lapsed and Outstanding reports, whose ranges are
        // computed instead of picked.
        FromToDate = (TableLayout)findViewById(R.id.FromToDate);
        lbl_repots = (TextView)findViewById(R.id.lbl_repots);
        lbl_repots.setText(Common.ReportsTypse);
        lbl_totalPol = (TextView)findViewById(R.id.lbl_totalPol);
        agt_spinner = (Spinner)findViewById(R.id.agt_spinner);
    	FromDate_ET = (EditText)findViewById(R.id.txt1);
    	ToDate_ET = (EditText)findViewById(R.id.txt2);
           
        
    	// Each block below matches the exact report title. If no title matches, Common.RType keeps
    	// whatever value it held before and the date fields keep their layout text.
    	if(Common.ReportsTypse.equals("Premium Due Statement")){    		
    		Common.RType = 1;	
    		NoRow = 12;
    		imageid = R.drawable.rep1;
    		// MonthDate gives the first and last day of the current month; for example, month 04
    		// gives 01/04/yyyy and 30/04/yyyy.
    		FromDate_ET.setText(MonthDate()[0]); 
    		ToDate_ET.setText(MonthDate()[1]);
    	}
    	
    	if(Common.ReportsTypse.equals("Lapsed Policy Statement")){    		
    		Common.RType = 2;	
    		NoRow = 15;
    		imageid = R.drawable.rep2;
    		// Lapsed gives the range from five years ago to six months ago; the user cannot change
    		// it because the date table is hidden.
    		FromDate_ET.setText(Lapsed()[0]); 
    		ToDate_ET.setText(Lapsed()[1]);
    		FromToDate.setVisibility(View.GONE);
    	}


    	// The title must match exactly as spelled here, or RType 4 is never selected.
    	if(Common.ReportsTypse.equals("Servival Benefits Due")){    		
    		Common.RType = 4;	
    		NoRow = 13;
    		imageid = R.drawable.rep4;
    		FromDate_ET.setText(MonthDate()[0]); 
    		ToDate_ET.setText(MonthDate()[1]);
    	}

    	if(Common.ReportsTypse.equals("Maturity Due Statement")){    		
    		Common.RType = 5;	
    		NoRow = 12;
    		imageid = R.drawable.rep5;
    		FromDate_ET.setText(MonthDate()[0]); 
    		ToDate_ET.setText(MonthDate()[1]);
    	}

    	if(Common.ReportsTypse.equals("Outstanding Statement")){    		
    		Common.RType = 11;	
    		NoRow = 15;
    		imageid = R.drawable.rep11;
    		// OutStanding gives the range from six months ago to one month ago, also with the date
    		// table hidden.
    		FromDate_ET.setText(OutStanding()[0]); 
    		ToDate_ET.setText(OutStanding()[1]);
    		FromToDate.setVisibility(View.GONE);
    	}

    	if(Common.ReportsTypse.equals("Birth Day List")){    		
    		Common.RType = 12;	
    		NoRow = 11;
    		imageid = R.drawable.rep12;
    		FromDate_ET.setText(MonthDate()[0]); 
    		ToDate_ET.setText(MonthDate()[1]);
    	}

    	if(Common.ReportsTypse.equals("Marriage Anniversary List")){    		
    		Common.RType = 13;	
    		NoRow = 11;
    		imageid = R.drawable.rep13;
    		FromDate_ET.setText(MonthDate()[0]); 
    		ToDate_ET.setText(MonthDate()[1]);
    	}
    	
    	
    	// ShowOldData later reads the spinner's selected item as the agency code string.
    	vivzHelper.AddAgencyCode(agt_spinner, Send_Sms.this);
    	
    	// A click records that the from-date field is the target before opening the picker.
    	// showDialog builds a dialog through onCreateDialog only the first time an id is used,
    	// then reuses it.
    	FromDate_ET.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				DATE_DIALOG_ID = 1;
				showDialog(DATE_DIALOG_ID);
			}
    	});   	

    	ToDate_ET.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				DATE_DIALOG_ID = 2;
				showDialog(DATE_DIALOG_ID);
			}
    	});

    	// Lets the first tap, which only gives the field focus and may not fire onClick, still
    	// open the picker.
    	FromDate_ET.setOnFocusChangeListener(new View.OnFocusChangeListener() {	
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
	            if(hasFocus){
	            	if(DATE_DIALOG_ID != 0){
	    				DATE_DIALOG_ID = 1;
	    				showDialog(DATE_DIALOG_ID);
	            	}
	            }
			}
    	});

    	// Same as the from-date focus handler, but targets the to-date field.
    	ToDate_ET.setOnFocusChangeListener(new View.OnFocusChangeListener() {	
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
	            if(hasFocus){
	            	if(DATE_DIALOG_ID != 0){
	    				DATE_DIALOG_ID = 2;
	    				showDialog(DATE_DIALOG_ID);
	            	}
	            }
			}
    	}); 
// ------------------------------------------------------------------------------
    	
    	
   		list = (ListView)findViewById(R.id.list);
   		// txt2 shows field 1 of the row, which is the policy number because field 0 is the serial
   		// added in doInBackground.
   		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
   			@Override
   			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
   				TextView tv = (TextView) view.findViewById(R.id.txt2);
   				String PolicyNo = tv.getText().toString();
   				SMS_Share_massege(PolicyNo);				
   			}  				
   		});
		
        
   		
   		// Each press reloads the report from the current spinner and date values.
   		Button button1 = (Button) findViewById(R.id.btnShow);
   		button1.setOnClickListener(new View.OnClickListener() {
   			@Override
   			public void onClick(View v) {
   				ShowOldData();				
   			}

   		});


   		
   		// Returns to Customer_Servece with the same intent as the Back key, but without cancelling
   		// a running load.
   		Button button3 = (Button) findViewById(R.id.btnBack);
   		button3.setOnClickListener(new View.OnClickListener()
   		{
   			@Override
   			public void onClick(View v)
   			{
   	            Intent intback= new Intent(Send_Sms.this, Customer_Servece.class);
   	            intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
   	            intback.putExtra("Exit me", true);
   	            startActivity(intback);
   	            finish();
   			}
   		});
   		
   		
   		
   		
   		
   	    // Set last so that focus events raised while the layout is being built open no picker.
   	    DATE_DIALOG_ID = 1;		 
   	     
   }  



   
   /**
    * Both ids get the same kind of picker, starting at the fixed day, month and year fields.
    */
   @Override
   @Deprecated
   protected Dialog onCreateDialog(int id) {
       return new DatePickerDialog(this, datePickerListener, year, month,day);
   }
   
   /**
    * Writes the date as zero-padded dd/MM/yyyy, the layout ShowOldData's substrings expect.
    * selectedMonth counts from 0, so day 5 with month index 2 becomes "05/03/yyyy".
    */
   private DatePickerDialog.OnDateSetListener datePickerListener = new DatePickerDialog.OnDateSetListener() {
       public void onDateSet(DatePicker view, int selectedYear,int selectedMonth, int selectedDay) {

           String xDays =  String.valueOf(selectedDay);
           String xMonths = String.valueOf(selectedMonth+1);
           String xYear = String.valueOf(selectedYear);
           if(xDays.length()<2){xDays = "0"+xDays;}
           if(xMonths.length()<2){xMonths = "0" + xMonths;}
           String DateNew = xDays + "/" + xMonths+"/" + xYear;

           // The target is the field whose click or focus handler last set DATE_DIALOG_ID.
           if(DATE_DIALOG_ID == 1){FromDate_ET.setText(DateNew);}
           if(DATE_DIALOG_ID == 2){ToDate_ET.setText(DateNew);}
       }
   };   
   
// =========================== Display Old Data =================================
   
   
   public void ShowOldData(){

		// All four lists are cleared before a new task starts, because doInBackground only appends
		// to them.
		newData.clear();		newData1.clear();
    	newPDF.clear();			IDs.clear();

    	
    	// The cast requires the spinner's items to be Strings; if nothing is selected, the cast
    	// gives null.
    	AgCode = (String) agt_spinner.getSelectedItem();
		Fdate = FromDate_ET.getText().toString();
		Tdate = ToDate_ET.getText().toString();
		
		String FdateSB = FromDate_ET.getText().toString();
		String TdateSB = ToDate_ET.getText().toString();
		// Index 2 of Lapsed() is today's date as dd/MM/yyyy; the task passes it to LateFeeCalc for
		// RType 2 and 11.
		String Cdate1 = Lapsed()[2];

		// Reorders dd/MM/yyyy into yyyyMMdd, so "07/09/yyyy" becomes "yyyy0907". Any text shorter
		// than 10 characters throws StringIndexOutOfBoundsException here.
		Fdate = Fdate.substring(6, 10) + Fdate.substring(3, 5) + Fdate.substring(0, 2);
		Tdate = Tdate.substring(6, 10) + Tdate.substring(3, 5) + Tdate.substring(0, 2);
		String Cdate2 = Cdate1.substring(6, 10) + Cdate1.substring(3, 5) + Cdate1.substring(0, 2);

		// FdateSB and TdateSB keep the unconverted dd/MM/yyyy text for Common.SB, while Fdate and
		// Tdate go to SQL as yyyyMMdd.
		// Held in MrBhonduram so that the Back key can cancel it.
		MrBhonduram = new AddNewTask(AgCode,Fdate,Tdate,Cdate1,Cdate2,FdateSB,TdateSB);
		// doInBackground runs off the UI thread; onPreExecute and onPostExecute run on it.
		MrBhonduram.execute();

  }

   		
// ===============================================================================================		
	   public String ShowPolicyDetails(String PolNo){
		   
			// Common.SelectCusMaster gets the profile preferences before the signature line below
			// reads Common.UName, Common.UDeg and Common.UMob.
			SharedPreferences settings2 = getSharedPreferences(PREFS_PROFILE, MODE_PRIVATE);
			Common.SelectCusMaster(settings2);

			
			// Stays empty when no row matches or RType has no branch below, and the method then
			// returns only the signature.
			String SMSs = "";
			SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();		     
			
			String selectQuery= "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,MrgDat,Add1,add2,Add3,PIN,Mail,DOM,Agent " + 
					" FROM NewPolMaster WHERE PolNum = ? ORDER BY CName ASC";
			  // The policy number is bound as a parameter. Each row overwrites SMSs, so if several
			  // rows share the number, the last one decides the text.
			  Cursor c = db.rawQuery(selectQuery,new String[]{PolNo});
		     if (c.moveToFirst()) {
		         do {		    	
		    		 String PolNum = c.getString(0);	String CName = c.getString(1);
		    		 String SA = c.getString(2);	String Plan = c.getString(3);
		    		 String Term = c.getString(4);	String PPT = c.getString(5);
		    		 	String DOC = c.getString(6);	String FUP = c.getString(7);
		    		 		String Mode = c.getString(8);	String PreTax = c.getString(9);
		    			
		    		 String Mob = c.getString(10);	String DOB = c.getString(11);
		    		 String MrgDat = c.getString(12);	String Add1 = c.getString(13);
		    		 String add2 = c.getString(14);	String Add3 = c.getString(15);
		    		 String PIN = c.getString(16);	String Mail = c.getString(17);
		    		 
		    		 	String DOM = c.getString(18);	String Agent = c.getString(19);    		 				    	
		    		
		    		 	
		    		 	String planTermPpt = Plan + "/" + Term + "/" + PPT;				
							// Computed for every report type, so a non-numeric PreTax or Plan
							// throws NumberFormatException even when only RType 1 uses the result.
							int PremiumWithTexs = Common.PremiumWithTax(Integer.parseInt(PreTax),Integer.parseInt(Plan), DOC, FUP);
							String PremiumWithTax = String.valueOf(PremiumWithTexs);
							
							if(Common.RType == 1){	SMSs = "The Payment of  Premium of Rs. "+PremiumWithTax+"\nUnder Your Policy No. " + PolNo + "\nHas Fallen Due on "+FUP+".\n";}
							
							if(Common.RType == 2){
		    		 			// RType 2 and 11 build the same text. The late fee is worked out
		    		 			// against today's date, then index 2 (the total) goes through
		    		 			// PremiumWithTax, and index 3 gives the due date quoted in the
		    		 			// message.
		    		 			String[] LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP, Lapsed()[2]);
		    		 			String noOfInst = LateFee[0];			String lateFee = LateFee[1];
		    		 			String TotalAmount = LateFee[2];		String ValidUpto = LateFee[3];
		    		 			
		    		 			int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan), DOC, FUP);
		    		 			TotalAmount = String.valueOf(PremiumWithTex);		    		 			
		    		 			
		    		 			SMSs = "The Payment of  Premium of Rs. "+TotalAmount+"\nUnder Your Policy No. "+PolNo+"\nHas Fallen Due on "+ValidUpto+".\n";						
							}	
							
		    		 		if(Common.RType == 4){			
		    		 			
								// The raw dd/MM/yyyy field text is passed here, as AddNewTask does
								// with mFdateSB and mTdateSB, so Common.SB gets the same format in
								// both places.
								Fdate = FromDate_ET.getText().toString();			Tdate = ToDate_ET.getText().toString();
								
								String[] SB = Common.SB(DOC, FUP, SA, Plan, Term, Fdate, Tdate); 
								String SBdate = SB[2];		String SBamount = SB[1];

								SMSs = "The Survival Benefit of Rs. " + SBamount +"\nis Due to You on " + SBdate + ".\nUnder Your Policy No. " + PolNo + "\n" ;			
							}		    		 			
							if(Common.RType == 5){	SMSs = "The Policy Maturty Due on " + DOM + ".\nUnder Your Policy No. " + PolNo + "\n";}
							
		    		 		if(Common.RType == 11){			
		    		 			String[] LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP, Lapsed()[2]);
		    		 			String noOfInst = LateFee[0];			String lateFee = LateFee[1];
		    		 			String TotalAmount = LateFee[2];		String ValidUpto = LateFee[3];
		    		 			
		    		 			int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan), DOC, FUP);
		    		 			TotalAmount = String.valueOf(PremiumWithTex);		    		 			
		    		 			
		    		 			SMSs = "The Payment of  Premium of Rs. "+TotalAmount+"\nUnder Your Policy No. "+PolNo+"\nHas Fallen Due on "+ValidUpto+".\n";						
		    	
		    				}	

							if(Common.RType == 12){
								SMSs = "Happy Birthday To You !!! \n";
							}		    		 					    		

							if(Common.RType == 13){	
								SMSs = "Best wishes for Happy Wedding Anniversary. !!! \n";
							}					
							
							
		         } while (c.moveToNext());
		     }
		     // Both are closed after the loop; the database is reopened on each call.
		     c.close();
		     db.close();	     
			 // Every message ends with this signature, whatever the report type.
			 String Userinfo = "\n From : " + Common.UName + "\n" + Common.UDeg + "\n" + Common.UMob + "\n";
			 return SMSs + Userinfo;

		 
	   }
		       
// ----------------------------------------------------------------------------------        

	
// ================= Sharing Massege ===================================        
	
  
	public void SMS_Share_massege(String PolNo){

		// The text is built once; the SMS and Share buttons both use this string.
		String aaa = ShowPolicyDetails(PolNo);
	 			
	 	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	 	builder.setTitle("Perfect Solutions");
	 
	 	TextView mytext2 = new TextView(this); 		
	 	
	 	
	 	mytext2.setText(aaa);
	 	LinearLayout layout = new LinearLayout(this);		layout.setOrientation(LinearLayout.VERTICAL);
	 	layout.addView(mytext2);	 
	 	
	 	
	 	builder.setView(layout);
	 	builder.setIcon(R.drawable.alertlogo);
	 	
	 	builder.setPositiveButton(	"SMS", 
	 								new DialogInterface.OnClickListener()
	 								{
	 	 									// Hands the same text to the SMS composer.
	 	 									public void onClick(DialogInterface dialog, int id)
	 	 									{
	 	 										SMScode(aaa);
	 	 									}
	 								});
	 	builder.setNeutralButton(	"Share",
	 								new DialogInterface.OnClickListener()
	 								{
	 									// Hands the same text to the share chooser.
	 									public void onClick(DialogInterface dialog, int id)
	 									{
	 										ShareCode(aaa);
	 									}
	 								});
	 	
	 	
	 	builder.setNegativeButton(	"Cancel",
	 								new DialogInterface.OnClickListener()
	 								{
	 										public void onClick(DialogInterface dialog, int id)
	 										{
	 											dialog.cancel();
	 										}
	 								});

	 	
	 	
	 	AlertDialog  alertDialog = builder.create();
	 	alertDialog.show();
	 	// Set after show, so only Cancel, SMS or Share close the dialog.
	 	alertDialog.setCanceledOnTouchOutside(false);	
	 	
	}	   
	   

	/**
	 * Opens a messaging app with the text prefilled and no recipient. If starting it throws, for
	 * example because no app handles the intent, a failure message is shown instead.
	 */
	private void SMScode(String stm) {
		
		try
		{
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body", stm); 
			smsIntent.setType("vnd.android-dir/mms-sms");
			startActivity(smsIntent);
			

		}
		catch(Exception e)
		{
			Common.massege("SMS faild, please try again later!",Send_Sms.this);
			e.printStackTrace();
		}

	}
	
	/**
	 * Sends the text as plain text through the system chooser, with an empty subject.
	 */
	private void ShareCode(String stm) {
		
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			
	        // If the task is later reset, the activity started for the share is cleared from it.
	        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			
			share.putExtra(Intent.EXTRA_SUBJECT, "");
			share.putExtra(Intent.EXTRA_TEXT, stm);
	 

			
			startActivity(Intent.createChooser(share, "Share link!"));
						
			
	}
	   
	   
	   
// ================= Date Function ===================================    
	
	
	
        public String[] RedPaidUp(){		
    		// Fixed start date, with an end date five years before today in dd/MM/yyyy.
    		String FDate = "11/11/1950";

    		Calendar cal2 = Calendar.getInstance();   		
		    cal2.add(Calendar.YEAR, -5);
		    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
		    String TDate = fromText.toString();
    		
            return new String[] {FDate,TDate};
        }        
   		
		
        /**
         * Returns three dd/MM/yyyy strings: five years ago, six months ago, and today.
         */
        public String[] Lapsed(){

    		Calendar cal2 = Calendar.getInstance();   		
		    cal2.add(Calendar.YEAR, -5);
		    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
		    String FDate = fromText.toString();

		    Calendar cal1 = Calendar.getInstance();   		
		    cal1.add(Calendar.MONTH, -6);
		    CharSequence toText = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime()); 
		    String TDate = toText.toString();
		    
		    CharSequence nowText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		    String Cdate = nowText.toString();
            return new String[] {FDate,TDate,Cdate};
        }        
        
        
        
        public String[] ClosedPol(){		
    		// Same as RedPaidUp, but with a different fixed start date.
    		String FDate = "01/01/1950";

    		Calendar cal2 = Calendar.getInstance();   		
		    cal2.add(Calendar.YEAR, -5);
		    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
		    String TDate = fromText.toString();
    		
            return new String[] {FDate,TDate};
        }        
        
        
        public String[] SB(){		
    		// The first element is already yyyyMMdd, while the second is dd/MM/yyyy.
    		// doInBackground repeats this pair for RType 4 and converts the second part itself.
    		String FromDate = "19500101";

    		Calendar cal2 = Calendar.getInstance();   		
		    cal2.add(Calendar.YEAR, -5);
		    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
		    String ToDate = fromText.toString();
    		
            return new String[] {FromDate,ToDate};
        }        
        
        
        
        /**
         * Returns the range from six months ago to one year ahead, in dd/MM/yyyy.
         */
        public String[] InforceDate(){

    		Calendar cal2 = Calendar.getInstance();   		
		    cal2.add(Calendar.MONTH, -6);
		    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
		    String FfupDate = fromText.toString();

		    Calendar cal1 = Calendar.getInstance();   		
		    cal1.add(Calendar.YEAR, 1);
		    CharSequence toText = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime()); 
		    String TfupDate = toText.toString();
    		
            return new String[] {FfupDate,TfupDate};
        }          

        
        /**
         * Returns six months ago, one month ago and today in dd/MM/yyyy; onCreate uses the first
         * two for the Outstanding report.
         */
        public String[] OutStanding(){

    		Calendar cal2 = Calendar.getInstance();   		
		    cal2.add(Calendar.MONTH, -6);
		    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		    String FDate = fromText.toString();

		    Calendar cal1 = Calendar.getInstance();   		
		    cal1.add(Calendar.MONTH, -1);
		    CharSequence toText = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		    String TDate = toText.toString();
		    
		    CharSequence nowText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		    String Cdate = nowText.toString();
		    
		    
		    
            return new String[] {FDate,TDate,Cdate};
        }         
        
        
        /**
         * Starts the range at 1 April. For months 01 to 03 that April is in the previous year, so
         * month 02 of year Y gives 01/04/(Y-1), while month 05 gives 01/04/Y; the range always
         * ends today.
         */
        public String[] NBDate(){
 
		    CharSequence nowText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		    String Cdate = nowText.toString();
		    
		    int Months = Integer.parseInt(Cdate.substring(3, 5));
		    int Years = Integer.parseInt(Cdate.substring(6, 10));
		    
		    if(Months<4){ Years = Years-1;}
		    String FD = "01/04/" + String.valueOf(Years); 
		    String TD = Cdate;
		    
            return new String[] {FD,TD};
        }         


        public String[] MonthDate(){
 
		    CharSequence nowText9 = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		    String Cdate9 = nowText9.toString();
		    // Keeps "/MM/yyyy" from today and puts "01" in front of it.
		    String MonthStdate = "01" + Cdate9.substring(2, 10);
		    
		    
		    CharSequence nowText = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		    String Cdate = nowText.toString();		    		    
		    String Dates = Cdate.substring(0, 2);
		    String Months = Cdate.substring(3, 5);
		    String Years = Cdate.substring(6, 10);

		    int yearValue = Integer.parseInt(Years);
		    int divisor = 4;   		    
		    // Treats every year divisible by 4 as a leap year and no other year, then picks
		    // February's length from that.
		    int remainder = yearValue % divisor;

		    String[] monthsdays = null;
		    
		    if(remainder>0){
		    	monthsdays = new String[] { "0","31","28","31","30","31","30","31","31","30","31","30","31" };
		    }else{
		    	monthsdays = new String[] { "0","31","29","31","30","31","30","31","31","30","31","30","31" };
		    }
		    
		    // Index 0 is a placeholder, so month numbers 1 to 12 index directly; month 02 in a
		    // leap year gives "29/02/yyyy".
		    String monthDays = monthsdays[Integer.parseInt(Months)];
		    String MonthEnddate = monthDays + Cdate.substring(2, 10);
		    
		    

            return new String[] {MonthStdate,MonthEnddate};
        }          
        
        
        
// ------------------------------------------------------------------------------------------------------------------
        
        
        
 		@Override
  		public boolean onKeyDown(int keyCode, KeyEvent event) {
  			// Back cancels a running load before leaving; all other keys get the default handling.
  			boolean ret = false;
  			switch(keyCode){
  				case KeyEvent.KEYCODE_BACK:
  					
  					// cancel(true) also interrupts the background thread; onPostExecute then does
  					// not run, so the wait dialog is not dismissed there.
  					if(MrBhonduram != null){ MrBhonduram.cancel(true);		}
  					
  		            Intent intback= new Intent(Send_Sms.this, Customer_Servece.class);
  		            intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  		            intback.putExtra("Exit me", true);
  		            startActivity(intback);
  		            finish();
  					
  					
  					
  					
  					ret = true;
  					break;
  				default:
  					ret = super.onKeyDown(keyCode, event);
  					break;
  			}
  			return ret;
  		}
  		
// =======================================================================
// List adapter for report rows
// =======================================================================   
  		
        public class CustomListhhh extends ArrayAdapter<String>{
    	  	
    	  	/**
    	  	 * Used only to get the LayoutInflater for each row.
    	  	 */
    	  	private final Activity context;
    	   /**
    	    * Parallel to the item list handed to super (IDs); getView reads this list by the same
    	    * position, so both lists need the same length.
    	    */
    	   private final ArrayList<String> newString;
    	  
    	   /**
    	    * imageId is accepted but not stored.
    	    */
    	   public CustomListhhh(Activity context,ArrayList<String> TextID, ArrayList<String> newString, Integer[] imageId) {
    	  super(context, R.layout.list_all_reports,TextID);
    	  this.context = context;
    	  this.newString = newString;
    	   }
    	  
    	   @Override
    	   public View getView(int position, View view, ViewGroup parent) {
    	  LayoutInflater inflater = context.getLayoutInflater();
    	  // Inflates a new row on every call and does not reuse the recycled view.
    	  View rowView= inflater.inflate(R.layout.list_all_reports, null, true);
    	 
    		   ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
    		   imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    		   
    		   TextView txtTitle1 = (TextView) rowView.findViewById(R.id.txt1);
    	  	   TextView txtTitle2 = (TextView) rowView.findViewById(R.id.txt2);
    	  	   TextView txtTitle3 = (TextView) rowView.findViewById(R.id.txt3);
    	  	   TextView txtTitle4 = (TextView) rowView.findViewById(R.id.txt4);
    	  	   TextView txtTitle5 = (TextView) rowView.findViewById(R.id.txt5);
    	  	   TextView txtTitle6 = (TextView) rowView.findViewById(R.id.txt6);
    	  	   TextView txtTitle7 = (TextView) rowView.findViewById(R.id.txt7);
    	  	   TextView txtTitle8 = (TextView) rowView.findViewById(R.id.txt8);
    	  	   TextView txtTitle9 = (TextView) rowView.findViewById(R.id.txt9);
    	  	   TextView txtTitle10 = (TextView) rowView.findViewById(R.id.txt10);
    	  	   TextView txtTitle11 = (TextView) rowView.findViewById(R.id.txt11);
    	  	   TextView txtTitle12 = (TextView) rowView.findViewById(R.id.txt12);
    	  	   TextView txtTitle13 = (TextView) rowView.findViewById(R.id.txt13);
    	  	   TextView txtTitle14 = (TextView) rowView.findViewById(R.id.txt14);
    	  	   TextView txtTitle15 = (TextView) rowView.findViewById(R.id.txt15);
    	  
    	  	   
    	  	   // "[|]" matches a literal pipe, since a bare "|" is regex alternation. The -1 limit
    	  	   // keeps trailing empty fields, and the padding pipes on each row guarantee at least
    	  	   // 15 fields. For example, an RType 1 row splits into 18 parts; without the limit,
    	  	   // trailing empties would be dropped and words[14] could throw.
    	  	   String[] words =  newString.get(position).split("[|]", -1);

    	  	   
    	  	   txtTitle1.setText(words[0]);	 
    	  	   txtTitle2.setText(words[1]);    	  	  
    	  	   txtTitle3.setText(words[2]);    	  	   
    	  	   txtTitle4.setText(words[3]);    	  	   
    	  	   txtTitle5.setText(words[4]);
    	  	   txtTitle6.setText(words[5]);
    	  	   txtTitle7.setText(words[6]);
    	  	   txtTitle8.setText(words[7]);
    	  	   txtTitle9.setText(words[8]);
    	  	   txtTitle10.setText(words[9]);    	   
    	  	   txtTitle11.setText(words[10]);
    	  	   txtTitle12.setText(words[11]);
    	  	   txtTitle13.setText(words[12]);
    	  	   txtTitle14.setText(words[13]);
    	  	   txtTitle15.setText(words[14]);
    	  	   
    	
    	  	   
    	  	   // Row 0 is the header: white text on dark teal with a transparent image. Data rows
    	  	   // get black text, with even positions on light grey and odd positions on white.
    	  	   if(position==0){    		  		   
	  	  
    	  		   imageView.setImageResource(R.drawable.trans);
    		  		   txtTitle1.setTextColor(Color.rgb(255, 255, 255));    	  	   
    		  		   txtTitle2.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle3.setTextColor(Color.rgb(255, 255, 255));   	  	   
    		  		   txtTitle4.setTextColor(Color.rgb(255, 255, 255));   	  	   
    		  		   txtTitle5.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle6.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle7.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle8.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle9.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle10.setTextColor(Color.rgb(255, 255, 255));    	  	   
    		  		   txtTitle11.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle12.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle13.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle14.setTextColor(Color.rgb(255, 255, 255));
    		  		   txtTitle15.setTextColor(Color.rgb(255, 255, 255));
    	  			rowView.setBackgroundColor(Color.rgb(50,103,106));

    	  	   }else{    	  		
	  	  			
    	  		   imageView.setImageResource(R.drawable.img50);
		  		   txtTitle1.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle2.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle3.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle4.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle5.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle6.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle7.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle8.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle9.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle10.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle11.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle12.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle13.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle14.setTextColor(Color.rgb(0, 0, 0));
		  		   txtTitle15.setTextColor(Color.rgb(0, 0, 0));
    		  		   
    	  	  			if ( (position % 2) == 0 ) { 
    	  	  				rowView.setBackgroundColor(Color.rgb(222, 222, 221));    	   
    	   		  		}else{ 
    	  				 	rowView.setBackgroundColor(Color.rgb(255,255,255));
    	   		  		}
    	  		   
                 }
    	  	   return rowView;
    	   }
      	}
        
        
// -----------------------------------------------------------------------------------------------------------------------        
// ======================================================= Load Report Rows =============================================================        
// -----------------------------------------------------------------------------------------------------------------------
        
        private class AddNewTask extends AsyncTask<String, Integer, String> {
                /**
                 * Snapshot of ShowOldData's values. mAcode is stored, but the query binds the
                 * activity's AgCode field, which ShowOldData sets just before execute.
                 */
                String MSC = "";			String mAcode = "";		String mFdate = "";			String mTdate = ""; 
                String mCdate1 = "";		String mCdate2 = "";	String mFdateSB = "";   	String mTdateSB = "";
				private AddNewTask( 		String xAcode, String xFdate, String xTdate, String xCdate1, String xCdate2 
										,String FdateSB ,String TdateSB ) {    
				   	mAcode = xAcode;				mFdate = xFdate;				mTdate = xTdate;
				   	mCdate1 = xCdate1;				mCdate2 = xCdate2;				mFdateSB = FdateSB;;
				   	mTdateSB = TdateSB;				    	
			    }
			   @Override
			    protected String doInBackground(String... params) {

                   int rowCount=1;
                   String selectQuery = "";	       
                   String[] DataPost = {};
                   // Ends with "and ", so exactly one condition fragment must follow. DataPost
                   // must supply one value per "?": the agent plus two range bounds, or only the
                   // agent for Q_MODE.
                   String Q_Main = 	"SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,MrgDat,Add1,add2,Add3,PIN,Mail,DOM,Agent " +
        		   					"FROM NewPolMaster WHERE Agent = ? and ";
                   // Stored dates are dd/MM/yyyy text. Rebuilding them as yyyyMMdd makes string
                   // comparison follow date order, so "DD/MM/YYYY" becomes "YYYYMMDD", the same
                   // layout ShowOldData produced for the bounds.
                   String Q_DOC = 	"SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? " +
        		   					"and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ";
                   String Q_FUP = 	"SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? " +
        		   					"and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ";                   
                   String Q_DOM = 	"SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2)  >= ? " +
        		   					"and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2) <= ? ";
                   String Q_MODE = 	"SUBSTR(Mode,1,1)='S' ";
                   // Compares only MMdd, so any year matches. The bounds come from
                   // mFdate.substring(4, 8) and mTdate.substring(4, 8), and a from value greater
                   // than the to value matches no row.
                   String Q_BirthDay = 	"SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2)  >= ? " +
   		   								"and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2) <= ? ";
                   String Q_Anniversary = "SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2)  >= ? " +
							   				"and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2) <= ? ";
                   
                   // Keeps policies in the listed Plan values whose FUP falls outside the two
                   // bound dates.
                   String Q_SB = "NOT (SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? " +
				   				"and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ) " +
								"and (" +
								"Plan = '820' or Plan = '75' or Plan = '125' or Plan = '128' or " +
								"Plan = '156' or Plan = '160' or Plan = '192' or Plan = '821' or " +
								"Plan = '93' or Plan = '126' or Plan = '157' or Plan = '124' or " +
								"Plan = '155' or Plan = '123' or Plan = '154' or Plan = '816' or " +
								"Plan = '175' or Plan = '73' or Plan = '74' or Plan = '192' or " +
								"Plan = '76' or Plan = '106' or Plan = '107' or Plan = '108' or " +
								"Plan = '113' or Plan = '174' or Plan = '179' or Plan = '196' or " +
								"Plan = '103') ";
                   
                   
                   // Sort orders use the same yyyyMMdd rebuild, so rows sort by date rather than
                   // by the day digits.
                   String Order_DOC = "ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";
                   String Order_FUP = "ORDER BY SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) ASC";                   
                   String Order_DOM = "ORDER BY SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2) ASC";
                   String Order_Name = "ORDER BY CName ASC";

                   
                   // Each branch sets the bind values, the query and the header row at index 0 of
                   // newData1. The header's trailing pipes pad it to at least 15 fields after the
                   // serial is added.
                   if(Common.RType == 1){
    		 			DataPost = new String[]{ AgCode, mFdate, mTdate };    		 			
    		 			selectQuery = Q_Main + Q_FUP + Order_FUP;    
    		 			newData1.add("|Policy No.|Name|F.U.P.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Premium With Tax|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }                   
                   
                   if(Common.RType == 2){
    		 			DataPost = new String[]{ AgCode, mFdate, mTdate };    		 			
    		 			selectQuery = Q_Main + Q_FUP + Order_FUP;    
    		 			newData1.add("|Policy No.|Name|F.U.P.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Inst.|Late Fee|Total|Valid|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }     
                   
                   if(Common.RType == 3){
       		 			DataPost = new String[]{ AgCode, mFdate, mTdate };    		 			
       		 			selectQuery = Q_Main + Q_DOC + Order_DOC;
       		 			newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|D.O.M.|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }    
                   
                   
                   // The SQL for this report ignores the entered dates and always uses 19500101 up
                   // to five years ago, converted to yyyyMMdd. The entered dates go only to
                   // Common.SB through mFdateSB and mTdateSB.
                   if(Common.RType == 4){		
                	    String SB_FromDate = "19500101";    		 			
		    		 	Calendar cal2 = Calendar.getInstance();   		
					    cal2.add(Calendar.YEAR, -5);
					    CharSequence fromText = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
					    String ToDate = fromText.toString();
					    String SB_ToDates = ToDate.substring(6, 10) + ToDate.substring(3, 5) + ToDate.substring(0, 2); 			 

					    
       		 			DataPost = new String[]{ AgCode , SB_FromDate , SB_ToDates };    		 			
       		 			selectQuery = Q_Main + Q_SB + Order_FUP;
       		 			newData1.add("|Policy No.|Name|SB Date|SB Amount|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code" +
						 				"|||||||||||||||");
                   }                      
                   
                   
                   if(Common.RType == 5){
       		 			DataPost = new String[]{ AgCode, mFdate, mTdate };    		 			
       		 			selectQuery = Q_Main + Q_DOM + Order_DOM;
       		 			
       		 			newData1.add("|Policy No.|Name|D.O.M.|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code" +
					 				"|||||||||||||||");
                   }
                   
             
                   if(Common.RType == 6){
       		 			DataPost = new String[]{ AgCode , mFdate , mTdate };    		 			
       		 			selectQuery = Q_Main + Q_FUP + Order_FUP; 

       		 			newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code" +
					 				"|||||||||||||||");
                   }                      
                   
                   if(Common.RType == 7){
       		 			DataPost = new String[]{ AgCode , mFdate , mTdate };    		 			
       		 			selectQuery = Q_Main + Q_FUP + Order_DOC; 
       		 			newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code" +
 				 				"|||||||||||||||");
                   }                      

                   if(Common.RType == 8){
       		 			DataPost = new String[]{ AgCode };    		 			
       		 			selectQuery = Q_Main + Q_MODE + Order_DOC; 
       		 			newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }                      

                   if(Common.RType == 9){
       		 			DataPost = new String[]{ AgCode , mFdate , mTdate };    		 			
       		 			selectQuery = Q_Main + Q_FUP + Order_DOC;
       		 			newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }                      

                   if(Common.RType == 10){
       		 			DataPost = new String[]{ AgCode , mFdate , mTdate };        	     	
       		 			selectQuery = Q_Main + Q_DOC + Order_DOC; 
       		 			newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }                      
                   
                   
                   if(Common.RType == 11){
    		 			DataPost = new String[]{ AgCode, mFdate, mTdate };    		 			
    		 			selectQuery = Q_Main + Q_FUP + Order_FUP;
    		 			newData1.add("|Policy No.|Name|F.U.P.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Inst.|Late Fee|Total|Valid|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }  
                   
                   if(Common.RType == 12){
                	    
    		 			// substring(4, 8) of yyyyMMdd gives MMdd, matching the birthday fragment.
    		 			DataPost = new String[]{ AgCode , mFdate.substring(4, 8) , mTdate.substring(4, 8) };    		    	     	    		 			
    		 			selectQuery = Q_Main + Q_BirthDay + Order_Name; 
    		 			newData1.add("|Policy No.|Name|D.O.B.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code" +
				 				"|||||||||||||||");
                   }   
                   
                   if(Common.RType == 13){
    		 			DataPost = new String[]{ AgCode , mFdate.substring(4, 8), mTdate.substring(4, 8) };    		 			
    		 			selectQuery = Q_Main + Q_Anniversary + Order_Name; 
    		 			newData1.add("|Policy No.|Name|MrgDat|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code" +
				 				"|||||||||||||||");

                   }                  
                 
                   // Runs on the background thread; the cursor and database are closed after the
                   // loop.
                   SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();     
        		   Cursor c = db.rawQuery(selectQuery,DataPost);    		  

        		   // The empty entry lines IDs up with the header row, so IDs keeps the same
        		   // length as newData.
        		   IDs.add("");
        		   if (c.moveToFirst()) {
    		         do {
    		        	 
			    		 String PolNum = c.getString(0);		String CName = c.getString(1);
			    		 String SA = c.getString(2);			String Plan = c.getString(3);
			    		 String Term = c.getString(4);			String PPT = c.getString(5);
			    		 String DOC = c.getString(6);			String FUP = c.getString(7);
			    		 String Mode = c.getString(8);			String PreTax = c.getString(9);
				    		String Mob = c.getString(10);		String DOB = c.getString(11);
				    		String MrgDat = c.getString(12);	String Add1 = c.getString(13);
				    		String add2 = c.getString(14);		String Add3 = c.getString(15);
				    		String PIN = c.getString(16);		String Mail = c.getString(17);
				    		String DOM = c.getString(18);		String Agent = c.getString(19);    		 				    	
			    		
			    		 	String PTP = Plan + "/" + Term + "/" + PPT;
		    		 	
		    		 		// Each branch appends one display row, one tabular row whose slot 0
		    		 		// stays empty until the serial pass, and the policy number, all in
		    		 		// step.
		    		 		if(Common.RType == 1){

		    		 			int PremiumWithTexs = Common.PremiumWithTax(Integer.parseInt(PreTax),Integer.parseInt(Plan), DOC, FUP);
		    		 			String PremiumWithTax = String.valueOf(PremiumWithTexs);
		    		 			
					    		newData1.add("|" + PolNum + "|" + CName + "|" + FUP + "|" + SA + "|" + PTP + "|" + DOC + "|" + Mode + "|" + PreTax + 
					    							"|" + PremiumWithTax + "|" + Mob + "|" + Agent +"||||||");
					    		
					    		String[] TableData = new String[]{"",PolNum,CName,FUP,SA,PTP,DOC,Mode,PreTax,PremiumWithTax,Mob,Agent};
					    		newPDF.add(TableData);					    						    		
					    		IDs.add(PolNum);
		    		 		}		    		 		

		    		 		
		    		 		// Same calculation as the RType 11 branch below, using today's date
		    		 		// from mCdate1.
		    		 		if(Common.RType == 2){
		    		 			String[] LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP, mCdate1);
		    		 			String NoOfInst = LateFee[0];		String LateFees = LateFee[1];
		    		 			String TotalAmount = LateFee[2];	String ValidUpto = LateFee[3];
		    		 			
		    		 			int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan), DOC, FUP);
		    		 			TotalAmount = String.valueOf(PremiumWithTex);
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + FUP + "|" + SA + "|" + PTP + "|" + DOC + "|" + Mode + "|" + PreTax + 
		    		 							 "|" + NoOfInst + "|" + LateFees + "|" + TotalAmount + "|" + ValidUpto + "|" + Mob + "|" + Agent + "||");
		    		 			String[] TableData = new String[]{"",PolNum,CName,FUP,SA,PTP,DOC,Mode,PreTax,NoOfInst,LateFees,TotalAmount,ValidUpto,Mob,Agent};
		    		 			newPDF.add(TableData);		    		 			
		    		 			IDs.add(PolNum);
		    		 		}			    		 		
		    		 		
		    		 		  
		    		 		if(Common.RType == 3){
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + SA + "|" + PTP + "|" + 
    		 							DOC + "|" + FUP + "|" + Mode + "|" + PreTax + "|" + DOM  + "|" + Mob + "|" + Agent + "|||||");
		    		 			String[] TableData = new String[]{"",PolNum,CName,SA,PTP,DOC,FUP,Mode,PreTax,DOM,Mob,Agent};
		    		 			newPDF.add(TableData);		    		 			
		    		 			IDs.add(PolNum);
					    	}
		    		 		
		    		 		if(Common.RType == 4){			
			    		 		// Rows are also filtered here in Java: only rows whose SB[0] is
			    		 		// "Y" are added, so the report can show fewer rows than the cursor
			    		 		// returned.
			    		 		String[] SB = Common.SB(DOC, FUP, SA, Plan, Term, mFdateSB, mTdateSB); 
			    		 		
			    		 		if(SB[0].equals("Y")){
						    		
			    		 			newData1.add("|" + PolNum + "|" + CName + "|" + SB[2] + "|" + SB[1] + "|" + SA + "|" + 
	    		 							PTP + "|" + DOC + "|" + FUP + "|" + Mode + "|" + PreTax + "|" +  Mob  + "|" + Agent + "|||");
			    		 			
			    		 			String[] TableData = new String[]{"",PolNum,CName,SB[2],SB[1],SA,PTP,DOC,FUP,Mode,PreTax,Mob,Agent};
			    		 			newPDF.add(TableData);
			    		 			IDs.add(PolNum);

			    		 		}						    		 					    		 	
    		 		}		    		 		

		    		 		
		    		 		
		    		 		if(Common.RType == 5){
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + DOM + "|" + SA + "|" + PTP + "|" + 
			    		 							DOC + "|" + FUP + "|" + Mode + "|" + PreTax + "|" + Mob + "|" + Agent + "|||||");
			    		 		
			    		 		String[] TableData = new String[]{"",PolNum,CName,DOM,SA,PTP,DOC,FUP,Mode,PreTax,Mob,Agent};
			    		 		newPDF.add(TableData);
			    		 		IDs.add(PolNum);
		    		 		}

		    		 		
		    		 		if(Common.RType == 6){
    		 					// As with RType 4, only rows that Common.RP marks "Y" are added.
    		 					String RP = Common.RP(DOC, FUP, Term);
    		 					
    		 					if(RP.equals("Y")){
    		 						
					    		 		
    		 						newData1.add("|" + PolNum + "|" + CName + "|" + SA + "|" + 
		    		 							PTP + "|" + DOC + "|" + FUP + "|" + Mode + "|" + PreTax + 
		    		 							"|" + Mob + "|" + Agent + "||||||");					    						
    		 						
					    		 		String[] TableData = new String[]{"",PolNum,CName,SA,PTP,DOC,FUP,Mode,PreTax,Mob,Agent};
					    		 		newPDF.add(TableData);					    										    		 			
					    		 		IDs.add(PolNum);
    		 					}
		    		 		}
		    		 		
		    		 		
		    		 		
		    		 		if(Common.RType == 7){
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + SA + "|" + 
    		 							PTP + "|" + DOC + "|" + FUP + "|" + Mode + "|" + PreTax + 
    		 							"|" + Mob + "|" + Agent + "||||||");					    						
				    		 		
				    		 		String[] TableData = new String[]{"",PolNum,CName,SA,PTP,DOC,FUP,Mode,PreTax,Mob,Agent};
				    		 		newPDF.add(TableData);					    										    		 			
				    		 		IDs.add(PolNum);
		    		 		}
		    		 		
		    		 		
		    		 		if(Common.RType == 8){
    		 					newData1.add("|" + PolNum + "|" + CName + "|" + SA + "|" + 
    		 							PTP + "|" + DOC + "|" + Mode + "|" + PreTax + 
    		 							"|" + Mob + "|" + Agent + "|||||||");					    				
					    		 	String[] TableData = new String[]{"",PolNum,CName,SA,PTP,DOC,Mode,PreTax,Mob,Agent};
					    		 	newPDF.add(TableData);					    										    		 			
					    		 	IDs.add(PolNum);
		    		 		}
		    		 		
		    		 		
		    		 		if(Common.RType == 9){
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + SA + "|" + 
    		 							PTP + "|" + DOC + "|" + Mode + "|" + PreTax + 
    		 							"|" + Mob + "|" + Agent + "|||||||");					    						
				    		 		
				    		 		String[] TableData = new String[]{"",PolNum,CName,SA,PTP,DOC,Mode,PreTax,Mob,Agent};
				    		 		newPDF.add(TableData);					    										    		 			
				    		 		IDs.add(PolNum);
		    		 		}
		    		 		
		    		 		if(Common.RType == 10){
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + SA + "|" + 
    		 							PTP + "|" + DOC + "|" + FUP + "|" + Mode + "|" + PreTax + 
    		 							"|" + Mob + "|" + Agent + "||||||");					    						
				    		 		
				    		 		String[] TableData = new String[]{"",PolNum,CName,SA,PTP,DOC,FUP,Mode,PreTax,Mob,Agent};
				    		 		newPDF.add(TableData);					    										    		 			
				    		 		IDs.add(PolNum);
		    		 		}		    		 		
		    		 		
		    		 		if(Common.RType == 11){			
		    		 			String[] LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP, mCdate1);
		    		 			String NoOfInst = LateFee[0];		String LateFees = LateFee[1];
		    		 			String TotalAmount = LateFee[2];	String ValidUpto = LateFee[3];
		    		 			
		    		 			int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan), DOC, FUP);
		    		 			TotalAmount = String.valueOf(PremiumWithTex);
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + FUP + "|" + SA + "|" + PTP + "|" + DOC + "|" + Mode + "|" + PreTax + 
		    		 							 "|" + NoOfInst + "|" + LateFees + "|" + TotalAmount + "|" + ValidUpto + "|" + Mob + "|" + Agent + "||");
		    		 			String[] TableData = new String[]{"",PolNum,CName,FUP,SA,PTP,DOC,Mode,PreTax,NoOfInst,LateFees,TotalAmount,ValidUpto,Mob,Agent};
		    		 			newPDF.add(TableData);
		    		 			IDs.add(PolNum);
		    		 		}
		    		 		
		    		 		
		    		 		if(Common.RType == 12){			
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + DOB + "|" + SA + "|" + 
    		 							PTP + "|" + DOC + "|" + Mode + "|" + PreTax + "|" + Mob + 
    		 							"|" + Agent + "||||||");					    
				    		 		String[] TableData = new String[]{"",PolNum,CName,DOB,SA,PTP,DOC,Mode,PreTax,Mob,Agent};
				    		 		newPDF.add(TableData);
				    		 		IDs.add(PolNum);
		    		 		}
				    		 		
		    		 		
		    		 		if(Common.RType == 13){			
		    		 			newData1.add("|" + PolNum + "|" + CName + "|" + MrgDat + "|" + SA + "|" + PTP + 
		    		 							"|" + DOC + "|" + Mode + "|" + PreTax + "|" + Mob + "|" + Agent + "||||||");
		    		 			
				    		 	String[] TableData = new String[]{"",PolNum,CName,MrgDat,SA,PTP,DOC,Mode,PreTax,Mob,Agent};
				    		 	newPDF.add(TableData);
				    		 	IDs.add(PolNum);
		    		 		}
		    		 		
		    		 		// Counts every cursor row, including rows dropped by the RType 4 and 6
		    		 		// filters.
		    		 		rowCount++;
    		         } while (c.moveToNext());
        		   }

        		   c.close();
        		   db.close();
        		   // Since each raw row starts with "|", adding a serial makes it the first field,
        		   // so newData1 row i becomes "i|PolNum|...". The header gets "Sr.No." instead.
        		   newData.add("Sr.No."+newData1.get(0));
				    	for(int i=1; i < newData1.size(); i++)	{
				    		newData.add(String.valueOf(i)+newData1.get(i));
				    	}     	 
				    	
    		         // Serial numbers start at 1 and follow the order of the filtered rows,
    		         // matching the display serials.
    		         for(int i = 0 ; i < newPDF.size(); i++){ 

    		            	String[] TableData = newPDF.get(i);
    		            	TableData[0] = String.valueOf(i+1);    		            	
    		            	newPDF.set(i, TableData);
    		         }
        		   
        		   // The result is not used by onPostExecute.
        		   return "";
        		   		   	
   	
       }
        

            
      @Override
      protected void onPostExecute(String result) {            	
    	  	// Dismissed first, so the wait dialog closes whether or not rows were found.
    	  	mProgressDialog.dismiss();

 
    	  	// A size above 1 means at least one data row beyond the header; the count shown leaves
    	  	// out the header.
    	  	if(newData1.size() > 1){
		    		adapter = new CustomListhhh(Send_Sms.this,IDs, newData,imageId);
		    		list.setAdapter(adapter);
		    		
		    		lbl_totalPol.setText("Total Record Found : "+String.valueOf(newData.size() - 1));    		  
		    }else{
		    	lbl_totalPol.setText("Total Record Found : 0");
		    	Common.massege("Record Not Found...",Send_Sms.this);
		    }
          
    	
    	  	
    	  	
      }
            
            
            
      @Override
      protected void onCancelled() {
            super.onCancelled();
      }
            
      @Override
      protected void onPreExecute() {
    	  
    	  // Clears the old rows before the new ones are loaded.
    	  list.setAdapter(null);
    	  mProgressDialog.show();
    	  
    	 
      }
            
      @Override
      protected void onProgressUpdate(Integer... progress) {
            // Only runs if the task publishes progress.
            mProgressDialog.setProgress(progress[0]);
      }

	}
// ------------------------------------------------------------------------------------------------------------------


}
