/*
 * Shows one of thirteen policy reports for an agency as an HTML table in a WebView, and can export
 * the same rows to a PDF. MassegBoxForReports picks the report by matching the shared
 * Common.ReportsTypse text. It sets Common.RType, default dates and which option groups are
 * visible, and its OK button builds mode-filter and sort clauses and calls ShowOldData.
 * ShowOldData reorders the dates to yyyyMMdd and starts an AddNewTask, which queries NewPolMaster
 * off the main thread and fills the shared HTMLS, newPDF and IDs; onPostExecute then loads the
 * page. SaveReports reads newPDF with a column layout chosen by the same RType, so a report must
 * have finished before saving gives rows.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class New_All_ReportsHTML extends Activity  {

	
	/**
	 * Database adapter built in onCreate. It fills the agency spinner, and the report task reaches
	 * the database through its halper field.
	 */
	VivzDataBaseAdapter vivzHelper;
	/**
	 * Spinner dialog shown in onPreExecute. It is dismissed both when the task finishes and when
	 * the WebView finishes loading a page, so whichever comes first closes it.
	 */
	ProgressDialog mProgressDialog;
	/**
	 * The latest report task, or null before the first run. It is kept so that ShowOldData, the
	 * Back button and the back key can cancel it before starting another or leaving.
	 */
	AddNewTask MrBhonduram;
	HttpsURLConnection connObj;
	private Calendar cal;
	private int day = 12; 
	private int month = 12; 
	private int year = 2016;
	/**
	 * Set by each report branch in MassegBoxForReports to that report's column count. For example,
	 * 12 for RType 1 and 15 for RType 2, matching the table headers built in doInBackground.
	 */
	public int NoRow = 0;
	public static Bitmap ii=null;
	
	
	
	/**
	 * Agency code of the current run. It is bound as the first query argument in doInBackground
	 * and printed in the PDF header by SaveReports.
	 */
	String AgCode="";
	/**
	 * Holds the dd/MM/yyyy start date only briefly: ShowOldData overwrites it with the yyyyMMdd
	 * form.
	 */
	String Fdate="";
	String Tdate="";
	int DATE_DIALOG_ID = 0;
	private List<String> cookies = null;
	/**
	 * Drawable for the chosen report, set together with Common.RType in MassegBoxForReports.
	 */
	int imageid = R.drawable.rep1;
	String Tdates="";
	/**
	 * HTML of the current report, built up row by row in doInBackground and loaded into the
	 * WebView by onPostExecute.
	 */
	String HTMLS="";
	String MyPass="<password>";
	/**
	 * One String[] per report row, in the same column order as the HTML table for the current
	 * RType. SaveReports turns these into the PDF.
	 */
	ArrayList<String[]> newPDF = new ArrayList<String[]>();
	ArrayList<String> newData = new ArrayList<String>();
	ArrayList<String> newData1 = new ArrayList<String>();
	/**
	 * Policy numbers of the shown rows. Slot 0 is always an empty placeholder added before the
	 * loop, so a size above one means at least one row matched.
	 */
	ArrayList<String> IDs = new ArrayList<String>();
	
    Integer[] imageId = {
            R.drawable.people
    };
	
	
	
	
	/**
	 * Displays HTMLS, or Common.internetGone when a load error is reported.
	 */
	WebView mWebView;
	TextView lbl_repots;
	String extraText = "";
	
	/**
	 * Wires the activity: both progress dialogs, the title, WebView settings and three buttons.
	 * Nothing is queried until the user confirms the options dialog opened by the Show button.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reportshtml);
	    
        vivzHelper = new VivzDataBaseAdapter(this);
		
		
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("Please wait while loading...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.setCancelable(true);
		mProgressDialog.setProgressStyle(mProgressDialog.STYLE_SPINNER);
		// Second progress dialog, with a horizontal bar running from 0 to 100.
		mProgressDialog1 = new ProgressDialog(this);
		mProgressDialog1.setMessage("Please wait while loading...");
		mProgressDialog1.setIndeterminate(false);
		mProgressDialog1.setCanceledOnTouchOutside(false);
		mProgressDialog1.setCancelable(true);
		mProgressDialog1.setMax(100);
		mProgressDialog1.setProgressStyle(mProgressDialog1.STYLE_HORIZONTAL);
		
		
        
		
		
		
		
		lbl_repots = (TextView) findViewById(R.id.lbl_reports);
		// The title text is the same Common.ReportsTypse string that MassegBoxForReports compares
		// to choose the report type.
		lbl_repots.setText(Common.ReportsTypse);	
		
		
		
		
		 WebSettings settings;
		 mWebView  =  (WebView) findViewById(R.id.webView1);
		 settings = mWebView.getSettings();
		 // JavaScript and DOM storage are enabled for the page content. That content is either
		 // HTMLS built by this class or Common.internetGone.
		 settings.setJavaScriptEnabled(true);
		 settings.setSupportMultipleWindows(true);
		 settings.setJavaScriptCanOpenWindowsAutomatically(true);
		 settings.setLoadsImagesAutomatically(true);
		 settings.setLightTouchEnabled(true);
		 settings.setDomStorageEnabled(true);
		 settings.setLoadWithOverviewMode(true);
		 
		
		 // Zoom controls let the user scale the report tables, which are declared between 1200 and
		 // 1660 pixels wide.
		 mWebView.getSettings().setBuiltInZoomControls(true);  
		 
		
		 
		 // When a page finishes, the spinner closes even if onPostExecute has not run yet. On a
		 // load error the page is replaced with the Common.internetGone HTML.
		 mWebView.setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView view, String url) 
				 {
					mProgressDialog.dismiss();
				 }
				@Override
			        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
			                mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
			            }
			});		
		 


		  // Opens the report options dialog. Pressing OK there is what starts a query.
		  Button button1 = (Button) findViewById(R.id.btnAllShow);
		  button1.setOnClickListener(new View.OnClickListener() {
			  @Override
				public void onClick(View v) {
				  MassegBoxForReports();
				  
				}

			});
		  
		  
		  // Exports the rows of the last completed report. If no report has run yet, newPDF is
		  // empty and only a message appears.
		  Button button2 = (Button) findViewById(R.id.btnSave);
		  button2.setOnClickListener(new View.OnClickListener() {
			  @Override
				public void onClick(View v) {
				  SaveReports();
				  
				}

			});
		  
		  // Cancels a running task first, so its onPostExecute does not load a page after leaving;
		  // AsyncTask runs onCancelled instead. It then returns to AllReports with CLEAR_TOP and
		  // an "Exit me" extra, and finishes this activity. The back key in onKeyDown does the
		  // same steps.
		  Button button3 = (Button) findViewById(R.id.btnRepBack);
		  button3.setOnClickListener(new View.OnClickListener() {
			  @Override
				public void onClick(View v) {
				  if(MrBhonduram != null) {
					  MrBhonduram.cancel(true);
				  }
				  Intent intback = new Intent(New_All_ReportsHTML.this, AllReports.class);
				  intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  intback.putExtra("Exit me", true);
				  startActivity(intback);
				  finish(); 
				}

			});
		  
		 
		  DATE_DIALOG_ID=1;
		  

		
		
		
		
	}
	
	
	/**
	 * Entry point from the dialog's OK button. Both dates must be dd/MM/yyyy strings of at least
	 * ten characters, which CheckDateFormate checks just before the call. The method stores the
	 * inputs, builds yyyyMMdd copies and starts a fresh AddNewTask with everything the query
	 * needs.
	 */
	public void ShowOldData(String SendFromDate, String SendToDate, String AgencyCodes, String Modes, String OrderBy)
	{
	    
		// An earlier run still going is cancelled, so only this run shows its page.
		if(MrBhonduram != null) {
			MrBhonduram.cancel(true);
		}
		String FdateSB="";
		String TdateSB="";
		
		
		 
		  AgCode=AgencyCodes;
		  Fdate=SendFromDate;
		  Tdate=SendToDate;
		  
		  
		  // Today's date in dd/MM/yyyy, taken from the third slot of Lapsed(). The task uses it as
		  // the current date for the late-fee calculation in RType 2 and 11.
		  String Cdate1=Lapsed()[2];
		  
		// These keep the untouched dd/MM/yyyy dates, because Common.SB in the survival-benefit
		// branch takes dates in that form.
		FdateSB=SendFromDate;
		TdateSB=SendToDate;
		
		  // Picks characters 6-9, 3-4 and 0-1, so DD/MM/YYYY becomes YYYYMMDD. In that order,
		  // plain string comparison in SQL follows calendar order, matching the SUBSTR expressions
		  // the query builds from the stored DOC, FUP and DOM columns.
		  Fdate=Fdate.substring(6,10)+Fdate.substring(3,5)+Fdate.substring(0,2);
		  Tdate=Tdate.substring(6,10)+Tdate.substring(3,5)+Tdate.substring(0,2);
		  String Cdate2=Cdate1.substring(6,10)+Cdate1.substring(3,5)+Cdate1.substring(0,2);
		  
		  // A new task object is needed for every run, because an AsyncTask instance can be
		  // executed only once.
		  MrBhonduram = new AddNewTask(AgCode, Fdate, Tdate, Cdate1, Cdate2, FdateSB, TdateSB, Modes, OrderBy);
		  MrBhonduram.execute(); 	
		  
  }
	
	
	
	/**
	 * Builds a PDF from newPDF via PdfPages.createPdfPolicyReports. For each RType it chooses
	 * header labels, DataIndex (which element of a row array fills each column, here always in
	 * order) and DataAgln (increasing horizontal offsets of the columns). All three arrays must
	 * have as many entries as the row arrays doInBackground builds for that RType. For example,
	 * RType 1 rows have 12 values and so do its three arrays.
	 */
	public void SaveReports()
	{
		
		// Checked before any layout work, so an empty or never-run report produces a message and
		// no file.
		if (newPDF.size() < 1) {
	    Common.massege("Data Not Found...",this);
		} else {
			
			String ReporsAgency="Agency : "+AgCode;
			String ReporsName=Common.ReportsTypse;  
			
			
			
			
			
		// These stay empty when RType is outside 1 to 13, and are passed on as they are.
		String[] HeaderText = new String[]{};
		int[] DataIndex =  new int[]{};
		int[] DataAgln = new int[]{};
		
		
		String ReporsDate="";
		
		
		// Same columns as the RType 1 HTML table, including the taxed premium computed per row in
		// doInBackground.
		if ( Common.RType == 1 ) {
			 
			DataAgln = new int[]{15, 45, 100, 270, 320, 380, 450, 510, 570, 620, 700, 750};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "F.U.P.", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Premium With Tax", "Mobile No.", "Agency Code"};
	    }
		
		
		
		// Fifteen columns matching the late-fee rows: instalments, late fee, taxed total and
		// valid-upto sit between Premium and Mobile No. RType 11 below uses the identical layout.
		if ( Common.RType == 2 ) {
			 
			DataAgln = new int[]{15, 40, 90, 245, 290, 350, 410, 455, 500, 543, 570, 620, 660, 710, 760};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "F.U.P.", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Inst.", "Late Fee", "Total", "Valid", "Mobile No.", "Agency Code"};
	    }
		
		
		// Policy register order, with D.O.C. before F.U.P. and the maturity date D.O.M. after
		// Premium, as in its HTML rows.
		if ( Common.RType == 3 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 350, 415, 475, 525, 580, 640, 690, 750};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "F.U.P.", "Mode", "Premium", "D.O.M.", "Mobile No.", "Agency Code"};
	    }
		
		
		
		// The survival-benefit date and amount come right after Name. They are the values returned
		// by Common.SB for each kept row.
		if ( Common.RType == 4 ) {
			 
			DataAgln = new int[]{15, 45, 100, 280, 330, 385, 445, 505, 555, 600, 650, 700, 750};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "SB Date", "SB Amount", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "F.U.P.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		
		// The maturity date comes right after Name, matching the RType 5 row arrays.
		if ( Common.RType == 5 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 350, 410, 480, 535, 580, 630, 680, 730};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "D.O.M.", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "F.U.P.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		// RType 6 and 7 share this eleven-column layout, since their row arrays have the same
		// order.
		if ( Common.RType == 6 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 350, 430, 500, 560, 620, 680, 745};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "F.U.P.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		if ( Common.RType == 7 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 350, 430, 500, 560, 620, 680, 745};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "F.U.P.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		
		// RType 8 and 9 have no F.U.P. column, so their layouts have ten entries.
		if ( Common.RType == 8 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 370, 450, 540, 610, 670, 730};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		
		if ( Common.RType == 9 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 370, 450, 540, 610, 670, 730};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		// New business rows include F.U.P. after D.O.C., giving eleven columns.
		if ( Common.RType == 10 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 370, 450, 525, 590, 640, 690, 745};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "F.U.P.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		if ( Common.RType == 11 ) {
			 
			DataAgln = new int[]{15, 40, 90, 245, 290, 350, 410, 455, 500, 543, 570, 620, 660, 710, 760};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "F.U.P.", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Inst.", "Late Fee", "Total", "Valid", "Mobile No.", "Agency Code"};
	    }
		
		
		// The birthday list shows D.O.B. in the fourth column, where other reports show F.U.P. or
		// Sum Assured.
		if ( Common.RType == 12 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 370, 450, 525, 590, 640, 690, 745};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "D.O.B.", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		// The anniversary list shows the MrgDat column in the fourth position.
		if ( Common.RType == 13 ) {
			 
			DataAgln = new int[]{15, 45, 100, 290, 370, 450, 525, 590, 640, 690, 745};
			DataIndex =  new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
		    HeaderText = new String[]{"S.No.", "Policy No.", "Name", "MrgDat", "Sum Assured", "Plan/Term/PPT", "D.O.C.", "Mode", "Premium", "Mobile No.", "Agency Code"};
	    }
		
		
		// This activity is passed as context, together with the title, agency line, rows and the
		// three layout arrays chosen above.
		PdfPages.createPdfPolicyReports(New_All_ReportsHTML.this, ReporsName, ReporsDate, ReporsAgency, newPDF, HeaderText, DataIndex, DataAgln);
		
		
		
		}
					
  }
	
	
	ProgressDialog mProgressDialog1;
	
	
	
   	/**
   	 * Reads one policy by number, with the number bound as a query parameter, and formats it as
   	 * multi-line text. Each matching row overwrites the text, so with several matches only the
   	 * last one survives. With no match it returns the empty string it started with. The cursor and
   	 * database are closed before returning.
   	 */
   	public String ShowPolicyDetails(String PolNo) {
   	
    String PolDetales = "";
   	// Reaches the helper through the static halper field of VivzDataBaseAdapter rather than
   	// through vivzHelper.
   	SQLiteDatabase db = VivzDataBaseAdapter.halper.getWritableDatabase();
   	String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB," +
   			"Add1,add2,Add3,PIN,Mail,Agent FROM NewPolMaster WHERE PolNum = ? ORDER BY CName ASC";
   	Cursor c = db.rawQuery(selectQuery, new String[]{PolNo});
   	
   	 if (c.moveToFirst()) {
         do {

        	    String PolNum1=c.getString(0);
         		String CName1=c.getString(1);
         		String SA1=c.getString(2);
         		String Plan1=c.getString(3);
         		String Term1=c.getString(4);
         		String PPT1=c.getString(5);
         		String DOC1=c.getString(6);
         		String FUP1=c.getString(7);
         		String Mode1=c.getString(8);
         		String PreTax1=c.getString(9);
         		String Mob1=c.getString(10);
         		String DOB1=c.getString(11);
         		String Add1=c.getString(12);
         		String add2=c.getString(13);
         		String Add3=c.getString(14);
         		String PIN1=c.getString(15);
         		String Mail1=c.getString(16);
         		
         		
         		// Plan, term and premium-paying term are joined with slashes, the same way the
         		// report rows build their Plan/Term/PPT column. The last address line carries the
         		// PIN after a dash.
         		PolDetales="Policy No. : "+PolNum1+
    					"\nName : "+CName1 +
    					"\nD.O.C. : "+DOC1 +
    					"\nSum Assured : "+SA1 +
    					"\nPlan/Term/PPT : "+Plan1+"/"+Term1+"/"+PPT1 +
    					"\nMode : "+Mode1 +
    					"\nF.U.P. : "+FUP1 +
    					"\nPremium : "+PreTax1 +
    					"\nD.O.B. : "+DOB1 +
    					"\nMobile : "+Mob1 +
    					"\nAddress : "+Add1 +
    					"\n        : "+add2 +
    					"\n        : "+Add3+"-"+PIN1 +
    					"\nE-mail  : "+Mail1;
         		
                
            
         	} while (c.moveToNext());			
            }

            c.close();	    
            db.close();

	 return PolDetales;
	
	
	
	
   	
   	}
	
	
	
	
	
	
/**
 * Shows a policy's details in an alert with SMS, Share and Cancel buttons. The text is fetched
 * once before the dialog is built, and both send buttons reuse that same string.
 */
public void SMS_Share_massege(String PolNo) {
	   	
	
	String aaa=ShowPolicyDetails(PolNo);

	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	builder.setTitle("Sample Reports");
	TextView mytext2 = new TextView(this);  
	mytext2.setText( aaa);  
	LinearLayout layout  =  new LinearLayout(this);  
	layout.setOrientation(LinearLayout.VERTICAL);  
	layout.addView(mytext2);  
	builder.setView(layout);
	builder.setIcon(R.drawable.alertlogo);
	
	
	
	
	builder.setPositiveButton("SMS",    
	    new DialogInterface.OnClickListener() {   
	   public void onClick(DialogInterface dialog, int id) {
	   SMScode(aaa);   
	  } });


	builder.setNeutralButton("Share",     
	     new DialogInterface.OnClickListener() {   
	      public void onClick(DialogInterface dialog, int id) {
	    	  ShareCode(aaa);
	     }   });
		
	
	builder.setNegativeButton("Cancel",     
	    new DialogInterface.OnClickListener() {   
	      public void onClick(DialogInterface dialog, int id) {    	       
	        dialog.cancel();
	     }  
	     });
	

	AlertDialog alertDialog = builder.create();
	alertDialog.show();
	// Applied after show(), so it acts on the dialog already on screen: only the buttons close it.
	alertDialog.setCanceledOnTouchOutside(false); 

}

/**
 * Opens a messaging app through ACTION_VIEW with the SMS MIME type and the text as sms_body. Any
 * exception from startActivity, such as no app handling the intent, is caught and a failure
 * message is shown instead.
 */
private void SMScode(String stm){
	try
	  {
	      Intent smsIntent = new Intent(Intent.ACTION_VIEW);
	      smsIntent.putExtra("sms_body", stm); 
	      smsIntent.setType("vnd.android-dir/mms-sms");
	      startActivity(smsIntent);
	  }
	  catch(Exception ex)
	  {
		  Common.massege("SMS faild, please try again later!", this);
	      ex.printStackTrace();
	  }
}

/**
 * Sends the text as a plain-text ACTION_SEND through a chooser, so the user picks the receiving
 * app each time.
 */
private void ShareCode(String stm) {
	Intent share = new Intent(Intent.ACTION_SEND);
	share.setType("text/plain");
	// With this flag, the started share activity is cleared from the task when the task is reset.
	share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);


	// Add data to the intent, the receiving app will decide
	// what to do with it.
	share.putExtra(Intent.EXTRA_SUBJECT, "");
	share.putExtra(Intent.EXTRA_TEXT, stm);

	startActivity(Intent.createChooser(share, "Share link!"));
	
}
	
	
	
	/**
	 * Parses xDate as dd/MM/yyyy and moves it by Months months: forward for "A", backward for "R".
	 * Any other code returns the same date reformatted. Calendar keeps the day inside the target
	 * month, so a day 31 moved into a 30-day month becomes 30.
	 */
	public String AR_Dates(String xDate, String AddRed, int Months ){
 		Date dt = null;
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		try {
         	dt = dateFormat.parse(xDate);
   			
   		} catch (ParseException e) {
   			e.printStackTrace();
   		}
 		
		
 		Calendar cal = Calendar.getInstance();
 		cal.setTime(dt);
 		if(AddRed.equals("A"))
 		{
 		cal.add(Calendar.MONTH, Months);
 		}
 		if(AddRed.equals("R"))
 		{
 		cal.add(Calendar.MONTH, -Months);
 		}
		return dateFormat.format(cal.getTime());
		
		
	}
	
	
	
/**
 * Window for RType 6: from a fixed early date up to today minus five years. Used as the FUP range,
 * it selects policies whose FUP is at least five years old; Common.RP then filters them further.
 */
public String[] RedPaidUp() {
		
		

        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.YEAR, -5);
        CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String TDate=s2.toString();
        String FDate="11/11/1950";
        
        
        return new String[]{ 

        		FDate, 
        		TDate,         		
        		};
		
	}
	
	
	
	
	
	
	
	/**
	 * Returns three dd/MM/yyyy dates: today minus five years, today minus six months, and today.
	 * RType 2 uses the first two as its FUP window, which holds policies with FUP between five
	 * years and six months ago. ShowOldData reads the third as the current date for every report.
	 */
	public String[] Lapsed() {
		
		
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.YEAR, -5);
        CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String FDate=s2.toString();

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, -6);
        CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
        String TDate=s1.toString();
        
        
        CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate=s.toString();

        
        return new String[]{ 

        		FDate, 
        		TDate, 
        		Cdate,
        		};
		
	}
	
	
	
	
	
	
	/**
	 * Window for RType 9: FUP from a fixed early date up to five years ago.
	 */
	public String[] ClosedPol() {
		
		
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.YEAR, -5);
        CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String TDate=s2.toString();

        
        String FDate="01/01/1950";
        

        
        return new String[]{ 

        		FDate, 
        		TDate,         		
        		};
		
	}
	
	
	
	
	
	/**
	 * Returns the start already in yyyyMMdd form and the end in dd/MM/yyyy. The survival-benefit
	 * branch of doInBackground builds the same window itself and converts its end to yyyyMMdd.
	 */
	public String[] SB() {
		
		 
        String FromDate="19500101";
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.YEAR, -5);
        CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String ToDate=s2.toString();
        
        return new String[]{ 

        		FromDate, 
        		ToDate,         		
        		};
		
	}
	
	

	
	/**
	 * Window for RType 7: FUP from six months ago to two years ahead.
	 */
	public String[] InforceDate() {
		
		
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, -6);
        CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String FfupDate=s2.toString();

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.YEAR, 2);
        CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
        String TfupDate=s1.toString();
        
        



        
        return new String[]{ 

        		FfupDate, 
        		TfupDate,         		
        		};
		
	}
	
	
	
	
	
	
	
	/**
	 * Returns six months ago, one month ago and today, all as dd/MM/yyyy. RType 11 uses the first
	 * two as its FUP window.
	 */
	public String[] OutStanding() {
		
		
        Calendar cal2 = Calendar.getInstance();
        cal2.add(Calendar.MONTH, -6);
        CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
        String FDate=s2.toString();

        Calendar cal1 = Calendar.getInstance();
        cal1.add(Calendar.MONTH, -1);
        CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
        String TDate=s1.toString();
        
        
        CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate=s.toString();

        
        return new String[]{ 

        		FDate, 
        		TDate, 
        		Cdate,
        		};
		
	}
	
	
	
	
	
	/**
	 * Start of the current April-to-March year up to today. For a month before April the year is
	 * reduced by one: month 02 of year Y gives 01/04/(Y-1), while month 07 gives 01/04/Y.
	 */
	public String[] NBDate() {
		
		
        CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate=s.toString();
        
        int Months=Integer.parseInt(Cdate.substring(3,5));
        int Years=Integer.parseInt(Cdate.substring(6,10));
        
        if(Months<4)
        {
        	Years=Years-1;
        }
        
        String FD="01/04/"+String.valueOf(Years);
        
        String TD = Cdate;
        
        return new String[]{ 

        		FD, 
        		TD, 
        		};
		
	}
	
	
	
	
	/**
	 * Returns the first and the last day of the current month as dd/MM/yyyy. Most dated reports
	 * use this as their default window.
	 */
	public String[] MonthDate() {
		
		
		
        CharSequence s9  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate9=s9.toString();
        // Characters 2-9 of dd/MM/yyyy are "/MM/yyyy", so prefixing "01" gives the first day of
        // the month.
        String MonthStdate="01"+Cdate9.substring(2,10);

        
        
        CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate=s.toString();
        
        String Date2=Cdate.substring(0,2);
        String Months=Cdate.substring(3,5);
        String Years=Cdate.substring(6,10);
        
        String[] monthsdays;
        
        
             
        	// A year is treated as leap when it divides by 4, which selects 29 for February.
        	if(Integer.parseInt(Years)%4 > 0)
        	{
        		monthsdays = new String[]{
                 "0","31", "28", "31", "30", "31", "30", "31", "31","30", "31", "30", "31"
        		};				
			}
        	else
        	{
        		monthsdays = new String[]{
                         "0","31", "29", "31", "30", "31", "30", "31", "31","30", "31", "30", "31"
                		};   
        	}
        	
        	// Slot 0 of the table is a filler, so the month number 1 to 12 indexes its own day
        	// count directly. For example, month 02 in a year not divisible by 4 gives "28", and
        	// the end date becomes "28/02/" plus the year.
        	String dayCount= monthsdays[Integer.parseInt(Months)-0];
        	
        	String MonthEnddate=dayCount+Cdate.substring(2,10);
        
        

        
        return new String[]{ 

        		MonthStdate, 
        		MonthEnddate, 
        		};
		
	}
	
	
	
	
	
	
	
	/**
	 * Builds the report options dialog. It fills the agency spinner, attaches the date watchers,
	 * and then sets Common.RType, NoRow, imageid and default dates from the report title, hiding
	 * option groups that the report ignores. Common.RType is fixed here, when the dialog opens,
	 * and both doInBackground and SaveReports later read it. OK validates the input, builds the
	 * mode and sort clauses and calls ShowOldData; the dialog closes only on success or on the
	 * "Demo" agency.
	 */
	public void MassegBoxForReports() {


        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.xxxx);
        dialog.setCanceledOnTouchOutside(false); 
        dialog.setTitle("Sample Reports");
 
		
        
        // set up agency codes
		final Spinner xAgencyCodes = (Spinner) dialog.findViewById(R.id.agt_spinner);
		// Fills the spinner with agency codes. Its selected item becomes the bound agency argument
		// of the query.
		vivzHelper.AddAgencyCode(xAgencyCodes, this);
		
        final EditText xFromDates = (EditText) dialog.findViewById(R.id.txt1);
        final EditText xToDates = (EditText) dialog.findViewById(R.id.txt2);
        
        
        // Sort choices. The OK handler maps each one to an ORDER BY expression.
        final RadioButton RadioName = (RadioButton) dialog.findViewById(R.id.radio1);
        final RadioButton RadioPolicy = (RadioButton) dialog.findViewById(R.id.radio2);
        final RadioButton RadioFUP = (RadioButton) dialog.findViewById(R.id.radio3);
        final RadioButton RadioDOC = (RadioButton) dialog.findViewById(R.id.radio4);
        final RadioButton RadioSA = (RadioButton) dialog.findViewById(R.id.radio5);
        final RadioButton RadioPremium = (RadioButton) dialog.findViewById(R.id.radio6);
        
        
        
        // Mode filters. The boxes map to first letters Y, H, Q, M and S of the Mode column, with
        // CheckE standing for 'M'.
        final CheckBox CheckY = (CheckBox) dialog.findViewById(R.id.checkbox_meat1);
        final CheckBox CheckH = (CheckBox) dialog.findViewById(R.id.checkbox_meat2);
        final CheckBox CheckQ = (CheckBox) dialog.findViewById(R.id.checkbox_meat3);
        final CheckBox CheckE = (CheckBox) dialog.findViewById(R.id.checkbox_meat4);
        final CheckBox CheckS = (CheckBox) dialog.findViewById(R.id.checkbox_meat5);
       
        // Hidden for reports whose date window comes from a helper. The default dates are still
        // written into the hidden fields and sent to ShowOldData.
        final TableLayout FromToDate = (TableLayout) dialog.findViewById(R.id.FromToDate); 
      
        final TableLayout ModesSelections = (TableLayout) dialog.findViewById(R.id.ModesSelections); 
        final TableLayout allOptions = (TableLayout) dialog.findViewById(R.id.allOptions);
        
        
        
        // As the user types into the From field, this adds "/" after the day and the month and
        // shows an error until the date looks complete. It acts only on insertions (before == 0),
        // so deleting a slash does not bring it back. Typing "0" then "7" gives "07", which
        // becomes "07/" with the cursor at the end. The setText call re-enters this watcher with
        // "07/" and sets the error, but the outer call then clears it because the day was valid.
        TextWatcher EntryFromDate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String working = s.toString();
                boolean isValid = true;

                if (working.length() == 2 && before == 0) {  // You enter a day
                    // Anything but two digits is marked invalid before Integer.parseInt sees it.
                    if (!working.matches("\\d\\d") || Integer.parseInt(working) < 1 || Integer.parseInt(working) > 31) {
                        isValid = false;
                    } else {
                        working = working + "/";
                        xFromDates.setText(working);
                        xFromDates.setSelection(working.length());
                    }
                } else if (working.length() == 5 && before == 0) {  // You enter a month
                    // The month sits at characters 3-4 of "DD/MM" and must be 01 to 12 before the
                    // second slash is added.
                    String enteredYear = working.substring(3);  // isolate the month string
                    if (!enteredYear.matches("\\d\\d") || Integer.parseInt(enteredYear) < 1 || Integer.parseInt(enteredYear) > 12) {
                        isValid = false;
                    } else {
                        working = working + "/";
                        xFromDates.setText(working);
                        xFromDates.setSelection(working.length());
                    }
                } else if (working.length() == 10 && before == 0) {  // You enter a year
                    // A complete date passes only with a four-digit year from 1900 to 2050; the
                    // day and month were checked as they were typed.
                    String enteredYear = working.substring(6);  // isolate the year string
                    if (!enteredYear.matches("\\d{4}") || Integer.parseInt(enteredYear) < 1900 || Integer.parseInt(enteredYear) >2050) {
                        isValid = false;
                    } 
                } else if (working.length() < 10) {  // Invalid date will turn red immediately upon detection.
                    isValid = false;
                } 

                // setError only marks the field. The OK button's own check is CheckDateFormate,
                // which tests only the length.
                if (!isValid) {
                	xFromDates.setError("Enter a valid date: DD/MM/YYYY");
                } else {
                	xFromDates.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to do
            }
        };
        
        
        // Same slash insertion and checks as the From watcher, applied to the To field.
        TextWatcher EntryToDate = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // nothing to do
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String working = s.toString();
                boolean isValid = true;
               

                if (working.length() == 2 && before == 0) {  // You enter a day
                    if (!working.matches("\\d\\d") || Integer.parseInt(working) < 1 || Integer.parseInt(working) > 31) {
                        isValid = false;
                    } else {
                        working = working + "/";
                        xToDates.setText(working);
                        xToDates.setSelection(working.length());
                       
                    }
                    
                } else if (working.length() == 5 && before == 0) {  // You enter a month
                    String enteredYear = working.substring(3);  // isolate the month string
                    if (!enteredYear.matches("\\d\\d") || Integer.parseInt(enteredYear) < 1 || Integer.parseInt(enteredYear) > 12) {
                        isValid = false;
                    } else {
                        working = working + "/";
                        xToDates.setText(working);
                        xToDates.setSelection(working.length());
                    }
                } else if (working.length() == 10 && before == 0) {  // You enter a year
                    String enteredYear = working.substring(6);  // isolate the year string
                    if (!enteredYear.matches("\\d{4}") || Integer.parseInt(enteredYear) < 1900 || Integer.parseInt(enteredYear) >2050) {
                        isValid = false;
                     
                    } 
                } else if (working.length() < 10) {  // Invalid date will turn red immediately upon detection.
                    isValid = false;
                } 
                

                if (!isValid) {
                	xToDates.setError("Enter a valid date: DD/MM/YYYY");
                } else {
                	xToDates.setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // nothing to do
            }
        };
        
        // The watchers are attached before the defaults below are set, so each default date also
        // goes through the year check. Replacing empty text with ten characters counts as an
        // insertion.
        xFromDates.addTextChangedListener(EntryFromDate);
		xToDates.addTextChangedListener(EntryToDate);
        
        
        
	    // Each block matches the title exactly. If none matches, Common.RType keeps the value it
	    // already had and the dates stay empty.
	    if(Common.ReportsTypse.equals("Premium Due Statement"))
	    {
	    	Common.RType = 1;
	    	NoRow = 12; 
	    	imageid = R.drawable.rep1;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	   
	    }
	    
	    
	    // The lapsed window comes from Lapsed() and cannot be changed, because the date row is
	    // hidden.
	    if(Common.ReportsTypse.equals("Lapsed Policy Statement"))
	    {
	    	Common.RType = 2;
	    	NoRow = 15; 
	    	imageid = R.drawable.rep2;
	    	xFromDates.setText(Lapsed()[0]);
    	    xToDates.setText(Lapsed()[1]);
    	    FromToDate.setVisibility(View.GONE);
    	        	    
	    }
	    
	    

	    
	    if(Common.ReportsTypse.equals("Policy Register"))
	    {
	    	Common.RType = 3;
	    	NoRow = 12; 
	    	imageid = R.drawable.rep3;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	    
            
	    }
	    
	    
	    
	    // The query for this report builds its own FUP window and ignores these dates. These month
	    // dates reach Common.SB through the dd/MM/yyyy copies made in ShowOldData.
	    if(Common.ReportsTypse.equals("Servival Benefits Due"))
	    {
	    	Common.RType = 4;
	    	NoRow = 13; 
	    	imageid = R.drawable.rep4;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	    
            
	    }
	    
	    
	    
	    if(Common.ReportsTypse.equals("Maturity Due Statement"))
	    {
	    	Common.RType = 5;
	    	NoRow = 12; 
	    	imageid = R.drawable.rep5;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	    
            
	    }
	    
	    
	    
	    // The date row is hidden, so the RedPaidUp() window is always used.
	    if(Common.ReportsTypse.equals("Reduced Paid Up List"))
	    {
	    	Common.RType = 6;
	    	NoRow = 11; 
	    	imageid = R.drawable.rep6;
	    	xFromDates.setText(RedPaidUp()[0]);
    	    xToDates.setText(RedPaidUp()[1]);
    	    FromToDate.setVisibility(View.GONE);
    	    
	    }
	    
	    
	    
	    if(Common.ReportsTypse.equals("Inforce Policies List"))
	    {
	    	Common.RType = 7;
	    	NoRow = 11; 
	    	imageid = R.drawable.rep7;
	    	xFromDates.setText(InforceDate()[0]);
    	    xToDates.setText(InforceDate()[1]);
    	    FromToDate.setVisibility(View.GONE);
            
	    }
	    
	    // The mode boxes are hidden because the query for this report selects Mode 'S' itself and
	    // does not append the mode clauses.
	    if(Common.ReportsTypse.equals("Single Mode List"))
	    {
	    	Common.RType = 8;
	    	NoRow = 10; 
	    	imageid = R.drawable.rep8;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	    ModesSelections.setVisibility(View.GONE);
            
	    }
	    
	    
	    
	    if(Common.ReportsTypse.equals("All Closed Policies"))
	    {
	    	Common.RType = 9;
	    	NoRow = 10; 
	    	imageid = R.drawable.rep9;
	    	xFromDates.setText(ClosedPol()[0]);
    	    xToDates.setText(ClosedPol()[1]);
    	    FromToDate.setVisibility(View.GONE);
            
	    }
	    
	    
	    
	    // New business covers the current April-to-March year up to today, matched on DOC.
	    if(Common.ReportsTypse.equals("New Business"))
	    {
	    	Common.RType = 10;
	    	NoRow = 11; 
	    	imageid = R.drawable.rep10;
	    	xFromDates.setText(NBDate()[0]);
    	    xToDates.setText(NBDate()[1]);
    	    FromToDate.setVisibility(View.GONE);
            
	    }
	    
	    
	    // The date row is hidden, so the fixed OutStanding() window is always used.
	    if(Common.ReportsTypse.equals("Outstanding Statement"))
	    {
	    	Common.RType = 11;
	    	NoRow = 15; 
	    	imageid = R.drawable.rep11;
	    	xFromDates.setText(OutStanding()[0]);
    	    xToDates.setText(OutStanding()[1]);
    	    FromToDate.setVisibility(View.GONE);
            
	    }
	    
	    
	    
	    // Both the date row and the sort and mode options are hidden. The query compares only
	    // month and day, so the current-month defaults pick birthdays in this month of any year.
	    if(Common.ReportsTypse.equals("Birth Day List"))
	    {
	    	Common.RType = 12;
	    	NoRow = 11; 
	    	imageid = R.drawable.rep12;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	    FromToDate.setVisibility(View.GONE);
    	    allOptions.setVisibility(View.GONE);
            
	    }
	    
	    
	    // Same as the birthday list but matched on MrgDat, with the dates and options hidden.
	    if(Common.ReportsTypse.equals("Marriage Anniversary List"))
	    {
	    	Common.RType = 13;
	    	NoRow = 11; 
	    	imageid = R.drawable.rep13;
	    	xFromDates.setText(MonthDate()[0]);
    	    xToDates.setText(MonthDate()[1]);
    	    FromToDate.setVisibility(View.GONE);    	    
    	    allOptions.setVisibility(View.GONE);
            
	    }
	    
     
        // Collects the sort and mode choices, validates the dates, agency and modes in that order,
        // and only then runs the report.
        Button btnOkButton = (Button) dialog.findViewById(R.id.btnOk);

		btnOkButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				
				// Name order is the default if no radio button is checked. When one is checked,
				// its own assignment below replaces it.
				String OrderBy="CName";
				
				
				if(RadioName.isChecked()){					
					OrderBy="CName";	
				}
				
				
				if(RadioPolicy.isChecked()){					
					// CAST gives numeric order, so a policy number such as 99 sorts before 100
					// instead of after it as text would.
					OrderBy="CAST(PolNum as integer)";	
				}
				
				
				if(RadioFUP.isChecked()){					
					// Reorders the dd/MM/yyyy text in FUP to yyyyMMdd, so that ascending text
					// order is date order. DOC below uses the same trick.
					OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";	
				}
				
				
				if(RadioDOC.isChecked()){					
					OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";	
				}
				
				
				if(RadioSA.isChecked()){					
					OrderBy="CAST(SA as integer)";	
				}
				
				
				if(RadioPremium.isChecked()){					
					OrderBy="CAST(PreTax as integer)";	
				}
				
				
				
				
				
				// Each unticked mode adds one exclusion, appended after the date clause with a
				// leading And. With only Y and H ticked, the string becomes the three exclusions
				// for Q, M and S.
				String Modes="";
				
				if(!CheckY.isChecked()){					
				Modes=Modes+" And NOT SUBSTR(Mode,1,1)='Y'";	
				}
				
				if(!CheckH.isChecked()){					
				Modes=Modes+" And NOT SUBSTR(Mode,1,1)='H'";	
				}
				
				if(!CheckQ.isChecked()){					
				Modes=Modes+" And NOT SUBSTR(Mode,1,1)='Q'";	
				}
				
				if(!CheckE.isChecked()){					
				Modes=Modes+" And NOT SUBSTR(Mode,1,1)='M'";	
				}
				
				if(!CheckS.isChecked()){					
				Modes=Modes+" And NOT SUBSTR(Mode,1,1)='S'";	
				}
				
				 
		        
		        
		       
				// The selected spinner text becomes the agency code bound as the query's first
				// argument.
				String AgencyCodes=xAgencyCodes.getSelectedItem().toString();
				String From_Dates=xFromDates.getText().toString();
				String To_Dates=xToDates.getText().toString();
				
			// Only the length of each date is checked here. Slash and range errors shown by the
			// watchers do not block the run.
			if(!CheckDateFormate(From_Dates))
		    {
		    	Toast.makeText(getApplicationContext(), "From Date Format or Date Not Valid...",
						Toast.LENGTH_LONG).show();
		    }
			
			
			else if(!CheckDateFormate(To_Dates))
		    {
		    	Toast.makeText(getApplicationContext(), "To Date Format or Date Not Valid...",
						Toast.LENGTH_LONG).show();
		    }
		    else if(AgencyCodes.equals("Demo"))
		    {
		    	Toast.makeText(getApplicationContext(), "Please Add Agency First...",
						Toast.LENGTH_LONG).show();
		    	dialog.dismiss();
		    }
			
			
			else if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y' And NOT SUBSTR(Mode,1,1)='H' And NOT SUBSTR(Mode,1,1)='Q' And NOT SUBSTR(Mode,1,1)='M' And NOT SUBSTR(Mode,1,1)='S'"))
			{
				Toast.makeText(getApplicationContext(), "Mode require.Select at least one Mode option.",
						Toast.LENGTH_LONG).show();
			}
			
		    else
		    {
		    // Runs the report first and then closes the dialog. All values were read before the
		    // dismiss.
		    ShowOldData(From_Dates,To_Dates,AgencyCodes,Modes,OrderBy);
		    dialog.dismiss();
		    }
			}
		});	
		
		
		Button btnCancleButton = (Button) dialog.findViewById(R.id.btnCancle);
		btnCancleButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				dialog.dismiss();				
								
			}
		});
	
		dialog.show();
	
	
		
		
	}
	
	
	
	
	
	/**
	 * True for any string of ten or more characters. That is exactly what ShowOldData's substring
	 * calls need in order not to fail.
	 */
	public boolean CheckDateFormate(String SendDate ) {
        
		
		return SendDate.length()>=10 ?  true : false;
		
  }
	
	
	
	/**
	 * Runs the report query off the main thread. The constructor copies the inputs into fields.
	 * doInBackground fills the activity's HTMLS, newPDF and IDs, and onPostExecute on the main
	 * thread shows the result.
	 */
	private class AddNewTask extends AsyncTask<String, Integer, String> {
		
        String MSC = "";
        String mAcode = "";
        String mFdate = "";
        String mTdate = "";
        String mCdate1 = "";
        String mCdate2 = "";
        
        String mFdateSB = "";
        String mTdateSB = "";
        
        String mModes = "";
        String mOrderBy = "";
        
        
        private AddNewTask(String xAcode, String xFdate, String xTdate, String xCdate1, String xCdate2, String FdateSB, String TdateSB, String Modes, String OrderBy)
        {
            this.mAcode = xAcode;
            this.mFdate = xFdate;
            this.mTdate = xTdate;
            this.mCdate1 = xCdate1;
            this.mCdate2 = xCdate2;
            this.mFdateSB = FdateSB;
            this.mTdateSB = TdateSB;
            
            this.mModes = Modes;
            this.mOrderBy = OrderBy;
            
        }

    	 
        /**
         * Runs instead of onPostExecute after cancel(true), so a cancelled run neither dismisses
         * the spinner nor loads a page.
         */
        @Override
        protected void onCancelled() {
        	super.onCancelled();
        	
        }
        
        

        /**
         * Builds one SELECT from Q_Main, which binds the agency, plus one date clause for the
         * RType, the mode exclusions and ORDER BY. It then walks the cursor and adds one HTML row
         * and one PDF row per kept record. The header HTML and the per-row layout are both chosen
         * by Common.RType, so the two branches for a type must list the same columns in the same
         * order.
         */
        @Override
        protected String doInBackground(String... params) {

        	// These lists and HTMLS are reused between runs. Clearing them first keeps rows from an
        	// earlier report out of the page, the PDF and the ID list. It is done here, not on the
        	// main thread: tasks run one at a time, so an earlier cancelled run has ended first.
        	newData.clear();
        	newData1.clear();
        	newPDF.clear();
        	IDs.clear();
        	HTMLS="";
           
        	String selectQuery = "";
        	 String[] DataPost = new String[]{  };
             
             // The cursor reads below use positions 0 to 19 of this column list. Adding or moving
             // a column shifts every getString index.
             String Q_Main = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,MrgDat,Add1,add2,Add3,PIN,Mail,DOM,Agent FROM NewPolMaster WHERE Agent = ? and ";
             // SQLite SUBSTR is 1-based. Year (7,4), month (4,2) and day (1,2) of a dd/MM/yyyy
             // column, joined with empty strings, form yyyyMMdd, the same shape as the bound dates
             // from ShowOldData.
             String Q_DOC = "SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ";
             String Q_FUP = "SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ";
             String Q_DOM = "SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2)  >= ? and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2) <= ? ";
             // This clause has no placeholders, so RType 8 binds only the agency code.
             String Q_MODE = "SUBSTR(Mode,1,1)='S' ";
             
             // Compares only MMdd, so the birth year plays no part. The window's start and end
             // must therefore fall in the same year to make sense as a range.
             String Q_BirthDay = "SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2)  >= ? and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2) <= ? ";
             String Q_Anniversary = "SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2)  >= ? and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2) <= ? ";
             
             // Keeps policies whose FUP lies outside the bound window and whose Plan is one of a
             // fixed list of plan codes. Common.SB then decides per row whether a benefit falls in
             // the chosen month.
             String Q_SB = "NOT (SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ) and (Plan = '820' or Plan = '75' or Plan = '125' or Plan = '128' or Plan = '156' or Plan = '160' or Plan = '192' or Plan = '821' or Plan = '93' or Plan = '126' or Plan = '157' or Plan = '124' or Plan = '155' or Plan = '123' or Plan = '154' or Plan = '816' or Plan = '175' or Plan = '73' or Plan = '74' or Plan = '192' or Plan = '76' or Plan = '106' or Plan = '107' or Plan = '108' or Plan = '113' or Plan = '174' or Plan = '179' or Plan = '196' or Plan = '103') ";
             
             
             // The ORDER BY expression is joined as text because SQL parameters cannot stand for
             // expressions. It only ever holds one of the fixed strings set in the OK handler.
             String Order_All = " ORDER BY "+mOrderBy+" ASC";
             
             // Premium Due Statement
             if ( Common.RType == 1 ) {
       			// The FUP range uses the yyyyMMdd dates, and the unticked modes are excluded.
       			DataPost = new String[]{ AgCode, mFdate, mTdate };
       			selectQuery=Q_Main+Q_FUP+mModes+Order_All;    	
       			HTMLS=HTMLS+"<TABLE width='1400px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Premium With Tax</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
       	      }
             
             
             // Lapsed Policy Statement
             if ( Common.RType == 2 ) {
        			
            	
             	
         			DataPost = new String[]{ AgCode, mFdate, mTdate };
         			selectQuery=Q_Main+Q_FUP+mModes+Order_All;
         			HTMLS=HTMLS+"<TABLE width='1660px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='60px'>Inst.</TH><TH width='100px'>Late Fee</TH><TH width='100px'>Total</TH><TH width='100px'>Valid</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
         		}
             
             
             
             // Policy Register
             if ( Common.RType == 3 ) {
      			// The policy register is filtered on DOC rather than FUP.
      			DataPost = new String[]{ AgCode, mFdate, mTdate };
      			selectQuery=Q_Main+Q_DOC+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1500px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>Sum Assured</TH width='100px'><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>D.O.M.</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}


             
             // Servival Benefits Due
             if ( Common.RType == 4 ) {
            	
            
            	
            	
            	// Builds its own window, from a fixed yyyyMMdd start to five years ago converted
            	// to yyyyMMdd, and does not use mFdate or mTdate.
            	String SB_FromDate="19500101";
                Calendar cal2 = Calendar.getInstance();
                cal2.add(Calendar.YEAR, -5);
                CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
                String ToDate=s2.toString();
                String SB_ToDates=ToDate.substring(6,10)+ToDate.substring(3,5)+ToDate.substring(0,2);
            	
             	 DataPost = new String[]{ AgCode, SB_FromDate, SB_ToDates };
        		 selectQuery=Q_Main+Q_SB+mModes+Order_All;
        		 HTMLS=HTMLS+"<TABLE width='1500px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>SB Date</TH><TH width='100px'>SB Amount</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
       		
               
               
               
               
               // Maturity Due Statement
               if ( Common.RType == 5 ) {
      			DataPost = new String[]{ AgCode, mFdate, mTdate };
      			// Maturity is filtered on the DOM column.
      			selectQuery=Q_Main+Q_DOM+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1400px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>D.O.M.</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               
               
               
               // Reduced Paid-Up List
               if ( Common.RType == 6 ) {
      			DataPost = new String[]{ AgCode, mFdate, mTdate };
      			selectQuery=Q_Main+Q_FUP+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1300px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               // Inforce Policies List
               if ( Common.RType == 7 ) {
      			DataPost = new String[]{ AgCode, mFdate, mTdate };
      			selectQuery=Q_Main+Q_FUP+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1300px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               
               // Single Mode List
               if ( Common.RType == 8 ) {
      			// Only the agency is bound. Q_MODE selects single-premium policies, and mModes is
      			// not appended.
      			DataPost = new String[]{ AgCode };
      			selectQuery=Q_Main+Q_MODE+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1200px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               
               // All Closed Policies
               if ( Common.RType == 9 ) {
      			DataPost = new String[]{ AgCode, mFdate, mTdate };
      			selectQuery=Q_Main+Q_FUP+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1200px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               
               // New Business
               if ( Common.RType == 10 ) {
      			DataPost = new String[]{ AgCode, mFdate, mTdate };
      			selectQuery=Q_Main+Q_DOC+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1300px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               
               
               // Outstanding statement
               if ( Common.RType == 11 ) {
           			DataPost = new String[]{ AgCode, mFdate, mTdate };
           			selectQuery=Q_Main+Q_FUP+mModes+Order_All;
           			HTMLS=HTMLS+"<TABLE width='1660px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>F.U.P.</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='60px'>Inst.</TH><TH width='100px'>Late Fee</TH><TH width='100px'>Total</TH><TH width='100px'>Valid</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
           		}
               
               
               // Birth Day List
               if ( Common.RType == 12 ) {
      			// Characters 4-7 of yyyyMMdd are MMdd, matching the month-day text that Q_BirthDay
      			// builds from DOB.
      			DataPost = new String[]{ AgCode, mFdate.substring(4,8), mTdate.substring(4,8) };
      			selectQuery=Q_Main+Q_BirthDay+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1300px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>D.O.B.</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}
               
               
               
               // Marriage Anniversary List
               if ( Common.RType == 13 ) {
      			DataPost = new String[]{ AgCode, mFdate.substring(4,8), mTdate.substring(4,8) };
      			selectQuery=Q_Main+Q_Anniversary+mModes+Order_All;
      			HTMLS=HTMLS+"<TABLE width='1300px'><TR style='background-color: #008080;color: #FFFFFF;'><TH width='60px'>Sr.No.</TH><TH width='100px'>Policy No.</TH><TH width='340px'>Name</TH><TH width='100px'>MrgDat</TH><TH width='100px'>Sum Assured</TH><TH width='100px'>Plan/Term/PPT</TH><TH width='100px'>D.O.C.</TH><TH width='100px'>Mode</TH><TH width='100px'>Premium</TH><TH width='100px'>Mobile No.</TH><TH width='100px'>Agency Code</TH></TR>";
      		}


                
        	
        	    // Opened on the background thread, and closed with the cursor after the loop.
        	    SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();  
        	    Cursor c = db.rawQuery(selectQuery, DataPost);
        	    
        	    // Placeholder in slot 0, so that onPostExecute can treat a size above one as "at
        	    // least one row".
        	    IDs.add("");
        	    // Row number for the Sr.No. column and for the alternating row colour. It grows
        	    // only when a row is actually added, so the numbering stays continuous even where
        	    // RType 4 and 6 skip records.
        	    int cv=1;
      	 	 	
        	 		if (c.moveToFirst()) 
        	 		{					
        	 		 do {
        	 			
        	 			String PolNum=c.getString(0);
        	 			String CName=c.getString(1);
        	 			String SA=c.getString(2);
        	 			String Plan=c.getString(3);
        	 			String Term=c.getString(4);
        	 			String PPT=c.getString(5);
        	 			String DOC=c.getString(6);
        	 			String FUP=c.getString(7);
        	 			String Mode=c.getString(8);
        	 			String PreTax=c.getString(9);
        	 			String Mob=c.getString(10);
        	 			String DOB=c.getString(11);
        	 			String MrgDat=c.getString(12);
        	 			String Add1=c.getString(13);
        	 			String add2=c.getString(14);
        	 			String Add3=c.getString(15);
        	 			String PIN=c.getString(16);
        	 			String Mail=c.getString(17);
        	 			String DOM=c.getString(18);
        	 			String Agent=c.getString(19);
        	 			
        	 			
        	 			// Builds the combined Plan/Term/PPT cell shared by every report.
        	 			String PTP=Plan+"/"+Term+"/"+PPT;
        	 			
        	 			
        	 			 
        	 			if ( Common.RType == 1 ) {
        	 				
        	 				String Colors="#FDE3FB";
                	 		
                	 		// Even row numbers get the second colour, giving alternating row
                	 		// shading.
                	 		if(cv % 2 == 0){
                	 			Colors="#BFE6E6";
                	 		}
        	 				
        	 				
        	 				// PreTax and Plan must hold integer text for Integer.parseInt. The
        	 				// taxed premium fills the "Premium With Tax" column.
        	 				int PremiumWithTexs = Common.PremiumWithTax(Integer.parseInt(PreTax),Integer.parseInt(Plan), DOC, FUP);
          		  	 		String PremiumWithTax=String.valueOf(PremiumWithTexs);
        	 				
        	 				HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+FUP+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+PremiumWithTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
        	 				newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, FUP, SA, PTP, DOC, Mode, PreTax, PremiumWithTax, Mob, Agent});
        	 				IDs.add(PolNum);  
                	 		cv++;
        	 			}
        	 			
        	 			
        	 			
        	 			
        	 			
        	 			if ( Common.RType == 2 ) {
        	 				String Colors="#FDE3FB";
                	 		
                	 		if(cv % 2 == 0){
                	 			Colors="#BFE6E6";
                	 		}
        	 				
                	 		
                	 		
                	 		int TestAdd=0;      
        		    	 		
        		    	 		if(Mode.equals("Yearly")){TestAdd=12;}      
        		    	 		if(Mode.equals("Half Yearly")){TestAdd=6;}      
        		    	 		if(Mode.equals("Quarterly")){TestAdd=3;}      
        		    	 		if(Mode.equals("Monthly")){TestAdd=1;}  
        		    	 		if(Mode.equals("Single")){TestAdd=12;}   
                	 		
        		    	 		int CountMonts = Integer.parseInt(Term)*12;  
        		    	 		
        		    	 		String DDS = AR_Dates(DOC, "A", CountMonts);        		    	 		
        		    	 		AR_Dates(DDS, "R", TestAdd);
                               
                               
        		    	 		// LateFeeCalc returns the number of instalments, the late fee, the
        		    	 		// total and the valid-upto date, using today's date from
        		    	 		// ShowOldData. The total is then replaced by its value with tax.
        		    	 		String[]  LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP, mCdate1);
        		  		            		    	 		
        		  		            		    	 		String NoOfInst=LateFee[0];
        		  		            		    	 		String LateFees=LateFee[1];
        		  		            		    	 		String TotalAmount=LateFee[2];
        		  		            		    	 		String ValidUpto=LateFee[3];
        		  		            		    	 		int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan), DOC, FUP);
        		    	 		  	 		
        		  		            		    	 		TotalAmount=String.valueOf(PremiumWithTex);
        		  		        		    	
                               HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+FUP+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+NoOfInst+"</TD><TD>"+LateFees+"</TD><TD>"+TotalAmount+"</TD><TD>"+ValidUpto+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
                               
                               
                               newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, FUP, SA, PTP, DOC, Mode, PreTax, NoOfInst, LateFees, TotalAmount, ValidUpto, Mob, Agent});
            	 				IDs.add(PolNum);            	 			
                               
                               
            	 		  cv++;
                	 		}
        	 				
        	 			
        	 				
        	 			
        	 			// Same calculation and fifteen-column row as RType 2. Only the FUP window
        	 			// differs, taken from OutStanding().
        	 			if ( Common.RType == 11 ) {
    	 				String Colors="#FDE3FB";
            	 		
            	 		if(cv % 2 == 0){
            	 			Colors="#BFE6E6";
            	 		}
    	 				
    	 				String[]  LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP, mCdate1);
		            		    	 		
		  		            		    	 		String NoOfInst=LateFee[0];
		  		            		    	 		String LateFees=LateFee[1];
		  		            		    	 		String TotalAmount=LateFee[2];
		  		            		    	 		String ValidUpto=LateFee[3];
		  		            		    	 		int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan), DOC, FUP);
		    	 		  	 		
		  		            		    	 		TotalAmount=String.valueOf(PremiumWithTex);
		  		        		    	
    	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+FUP+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+NoOfInst+"</TD><TD>"+LateFees+"</TD><TD>"+TotalAmount+"</TD><TD>"+ValidUpto+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
    	 				newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, FUP, SA, PTP, DOC, Mode, PreTax, NoOfInst, LateFees, TotalAmount, ValidUpto, Mob, Agent});
    	 				IDs.add(PolNum); 	 				
   	 			
    	 			cv++;
    	 		}
        	 			
        	 			
        	 			
        	 			
        	 			
        	 			
        	 			if ( Common.RType == 3 ) {
        	 				String Colors="#FDE3FB";
                	 		
                	 		if(cv % 2 == 0){
                	 			Colors="#BFE6E6";
                	 		}
        	 			
        	 			// The register row puts DOC before FUP and adds DOM after the premium,
        	 			// matching its header.
        	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+FUP+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+DOM+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
     				newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, DOM, Mob, Agent});
     				IDs.add(PolNum); 	 				
    	 		
     				cv++;
	 		}
     			
     				
     				
     				// Servival Benefits Due
     				if ( Common.RType == 4 ) {
     			    	 		
     			    	 		
     			         // Common.SB receives the policy fields and the dialog's dd/MM/yyyy month
     			         // window. The row is kept only when the first element is "Y"; the second
     			         // holds the amount and the third the date.
     			         String[]  SB = Common.SB(DOC, FUP, SA, Plan, Term, mFdateSB, mTdateSB);
	     			            		    	 		
	     			            String SB_1=SB[0];
	     			            if(SB_1.equals("Y"))
	     			            {
	     			            
	     			            String SBAmount=SB[1];
	     			            String SBdate=SB[2];
	     			            
	     			            
      			    			String Colors="#FDE3FB";
      	            	 		
              	 		if(cv % 2 == 0){
              	 			Colors="#BFE6E6";
              	 		}
      			    			
      			    			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SBdate+"</TD><TD>"+SBAmount+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+FUP+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
      			    			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SBdate, SBAmount, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
      			    			IDs.add(PolNum);   
             	 		cv++;
     			    	 		}
                   }
     				
     				
     				
     				
     				
                 
                 
                 
                 // Maturity Due Statement
                 if ( Common.RType == 5 ) {
                 			String Colors="#FDE3FB";
                 	 		
                 	 		if(cv % 2 == 0){
                 	 			Colors="#BFE6E6";
                 	 		}
                 			
                 	 		
                 	 			// The maturity row puts DOM right after the name, the column the
                 	 			// query filtered on.
                 	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+DOM+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+FUP+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
                 	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, DOM, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
                 	 			IDs.add(PolNum); 	 				
               	 		
                 	 			cv++;
                 	}
                    
                    
                    
                    
                    
                    
                    
                    
                    // Reduced Paid Up Statement
                    if ( Common.RType == 6 ) {
                    			String Colors="#FDE3FB";
                    	 		
                    	 		if(cv % 2 == 0){
                    	 			Colors="#BFE6E6";
                    	 		}
                    			
                    	 		// Common.RP decides from DOC, FUP and term whether the policy
                    	 		// belongs in the list. Only "Y" adds a row and advances the
                    	 		// counter.
                    	 		String RP = Common.RP(DOC, FUP, Term);
              		    	 		
              		            		    	 		if(RP.equals("Y"))
              		            		    	 		{
                    	 		HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+FUP+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
                    	 		newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
      			    			IDs.add(PolNum); 	 				
                    	 		
                    	 			cv++;
              	 		}
                     }             
                    
                    
                    
                    // Inforce Policies Statement
                    if ( Common.RType == 7 ) {
                    			String Colors="#FDE3FB";
                    	 		
                    	 		if(cv % 2 == 0){
                    	 			Colors="#BFE6E6";
                    	 		}
                    			
                    	 	 
              		    	 		
              		    	 		
                    	 			// Every inforce record in the FUP window is added without a
                    	 			// further check.
                    	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+FUP+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
                    	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
            			    			IDs.add(PolNum); 	 				
                    	 		
                    	 			cv++;
              	 		
                     }
                    
                    
                    
                    if ( Common.RType == 8 ) {
            			String Colors="#FDE3FB";
            	 		
            	 		if(cv % 2 == 0){
            	 			Colors="#BFE6E6";
            	 		}
            			
            	 	 
      		    	 		
      		    	 		
            	 			// Single-mode rows omit FUP, giving ten cells to match the ten-column
            	 			// header.
            	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
            	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SA, PTP, DOC, Mode, PreTax, Mob, Agent});
    			    			IDs.add(PolNum); 	 				
            	 		
            	 			cv++;
      	 		
             }
            
            
            
            // All Closed Policies
            if ( Common.RType == 9 ) {
    			String Colors="#FDE3FB";
    	 		
    	 		if(cv % 2 == 0){
    	 			Colors="#BFE6E6";
    	 		}
    			
    	 	 
		    	 		
		    	 		
    	 			// Closed-policy rows also omit FUP, even though the query selected them by
    	 			// their FUP window.
    	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
    	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SA, PTP, DOC, Mode, PreTax, Mob, Agent});
    			    			IDs.add(PolNum); 	 				
    	 		
    	 			cv++;
		 		
     }
            
            
            
            if ( Common.RType == 10 ) {
    			String Colors="#FDE3FB";
    	 		
    	 		if(cv % 2 == 0){
    	 			Colors="#BFE6E6";
    	 		}
    			
    	 	 
		    	 		
		    	 		
    	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+FUP+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
    	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
    			    			IDs.add(PolNum); 	 				
    	 		
    	 			cv++;
		 		
     }
            
            
            
            if ( Common.RType == 12 ) {
    			String Colors="#FDE3FB";
    	 		
    	 		if(cv % 2 == 0){
    	 			Colors="#BFE6E6";
    	 		}
    			
    	 		
    	 		
    	 			// DOB is shown in full, although only its month and day were compared in the
    	 			// query.
    	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+DOB+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
    	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, DOB, SA, PTP, DOC, Mode, PreTax, Mob, Agent});
    			    			IDs.add(PolNum); 	 				
    	 		
    	 			cv++;
		 		
     }
            
            
            
            if ( Common.RType == 13 ) {
    			String Colors="#FDE3FB";
    	 		
    	 		if(cv % 2 == 0){
    	 			Colors="#BFE6E6";
    	 		}
    			
    	 		
    	 			// MrgDat is shown in full in the fourth column, matching the anniversary
    	 			// header.
    	 			HTMLS=HTMLS+"<TR style='background-color: "+Colors+";'><TD>"+cv+"</TD><TD>"+PolNum+"</TD><TD>"+CName+"</TD><TD>"+MrgDat+"</TD><TD>"+SA+"</TD><TD>"+PTP+"</TD><TD>"+DOC+"</TD><TD>"+Mode+"</TD><TD>"+PreTax+"</TD><TD>"+Mob+"</TD><TD>"+Agent+"</TD></TR>" ;
    	 			newPDF.add(new String[] {String.valueOf(cv), PolNum, CName, MrgDat, SA, PTP, DOC, Mode, PreTax, Mob, Agent});
    			    			IDs.add(PolNum); 	 				
    	 		
    	 			cv++;
		 		
     }
            

				
             
                 } while (c.moveToNext());			
                }

                c.close();	    
                db.close();

                
               
				
            
            // The return value is not used. onPostExecute works from the activity fields that this
            // method filled.
            return "";
        }

       




        
        
        
        /**
         * Runs on the main thread after a run that was not cancelled. It closes the spinner and
         * either loads the built page or reports that no record was found.
         */
        @Override
        protected void onPostExecute(String result) {

        	
        	                     
        	mProgressDialog.dismiss();
        	
        	
        	if(IDs.size() > 1)  {
        	
        	// A null base URL means the page has only the inline HTML and styles built in
        	// doInBackground. onPageFinished dismisses the spinner again once it renders.
        	mWebView.loadDataWithBaseURL(null, HTMLS, "text/html", "utf-8", null);
        	} 
        	else
        	{
        		Common.massege("Record Not Found...",New_All_ReportsHTML.this);
        	}

        	
            
        }

        /**
         * Shown on the main thread before doInBackground starts, and kept until onPostExecute or
         * onPageFinished.
         */
        @Override
        protected void onPreExecute() {
        	mProgressDialog.show();
        }

        /**
         * Passes the first progress value to the spinner dialog.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {
        	mProgressDialog.setProgress(progress[0]);
        }
    }
	
	
	/**
	 * The back key cancels any running task and returns to AllReports exactly like the Back
	 * button, and returns true so the default back handling does not also run. Every other key
	 * goes to the superclass.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
            	if(MrBhonduram != null) {
        			MrBhonduram.cancel(true);
        		}	
            	
            	Intent intback = new Intent(New_All_ReportsHTML.this, AllReports.class);
			  	intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			  	intback.putExtra("Exit me", true);
			  	startActivity(intback);
			    finish();  
			    
			    
			    break;
            }
            default: {
                handled = super.onKeyDown(keyCode, event);
                break;
            }
        }
        return handled;
    }
}
