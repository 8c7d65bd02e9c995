/*
 * Lists an agent's policies for one of thirteen report types chosen by the title in
 * Common.ReportsTypse, shows them in a list and can export them to a PDF. The Show button opens a
 * dialog that maps the title to Common.RType, pre-fills a date range, and collects the agency,
 * sort column and mode filters. Its OK handler calls ShowOldData, which rewrites the dates as
 * yyyyMMdd and starts an AddNewTask. The task builds one SQL query per RType against NewPolMaster
 * and refills the shared lists newData, newData1, newPDF and IDs on a background thread.
 * onPostExecute then binds those lists to a CustomListhhh adapter. SaveReports later reads newPDF
 * with column layouts keyed by the same RType, so the two places must agree on column order.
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
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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

public class New_All_Reports extends Activity
{  
	/**
	 * Its halper field supplies the SQLite database that ShowPolicyDetails and the load task open
	 * and close on each use; it also fills the agency spinner in the report dialog.
	 */
	VivzDataBaseAdapter vivzHelper;
	 /**
	  * mProgressDialog is the spinner the load task shows in onPreExecute and dismisses in
	  * onPostExecute; mProgressDialog1 is set up in onCreate as a 0-100 horizontal bar.
	  */
	 ProgressDialog mProgressDialog,mProgressDialog1;
	 
		private Calendar cal;
		HttpsURLConnection connObj;
		CustomListhhh adapter;
		ListView list,list1;
	    private int day=12,month=12,year= 2016;
	    public int NoRow=0;
	    /**
	     * AgCode holds the agency last passed to ShowOldData; both the task's query and the PDF
	     * heading read it. Fdate and Tdate hold that request's range, rewritten to yyyyMMdd.
	     */
	    String AgCode ="",Fdate ="",Tdate ="",Tdates="";
	    int DATE_DIALOG_ID = 0;
	    private List<String> cookies=null;
	    public static Bitmap ii = null;
	    /**
	     * Drawable shown on every data row. MassegBoxForReports switches it per report type before
	     * a load, and getView reads it each time a row is drawn.
	     */
	    int imageid = R.drawable.rep1;
	    String MyPass = "12121";
		TextView lbl_repots,lbl_totalPol;
		/**
		 * One String[] per kept policy, in query order. Element 0 is left empty while rows are
		 * added and is filled with 1, 2, 3... at the end of doInBackground. SaveReports treats an
		 * empty list as no data.
		 */
		ArrayList<String[]> newPDF = new ArrayList<String[]>();
		/**
		 * Display rows that the adapter splits on '|': a 'Sr.No.' header followed by the entries
		 * of newData1, each prefixed with its 1-based position.
		 */
		ArrayList<String> newData = new ArrayList<String>();
		/**
		 * Unnumbered rows: index 0 is the header chosen by RType, then one '|'-leading row per
		 * kept policy. onPostExecute treats a size above 1 as records found.
		 */
		ArrayList<String> newData1 = new ArrayList<String>();
		/**
		 * Backs the adapter's count: an empty entry for the header, then one policy number for
		 * each kept row, added together with the matching newData1 row. Its size therefore matches
		 * newData's.
		 */
		ArrayList<String> IDs = new ArrayList<String>();
		Integer[] imageId = {R.drawable.people};
		String ffff ="";
		
		/**
		 * The most recent load task; ShowOldData, the Back button and the back key cancel it
		 * before starting another load or leaving the screen.
		 */
		AddNewTask MrBhonduram;
		
	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );		
		setContentView(R.layout.new_all_reports);
				vivzHelper = new VivzDataBaseAdapter(this);
		  	
		  	// Spinner-style dialog; setCancelable(true) lets the back key dismiss it, while
		  	// touches outside it do not.
		  	mProgressDialog = new ProgressDialog(this);
	        mProgressDialog.setMessage("Please wait while loading...");
	        mProgressDialog.setIndeterminate(false);
	        mProgressDialog.setCanceledOnTouchOutside(false);
	   		mProgressDialog.setCancelable(true);
	        mProgressDialog.setProgressStyle(mProgressDialog.STYLE_SPINNER);
		  	
	        mProgressDialog1 = new ProgressDialog(this);
	        mProgressDialog1.setMessage("Please wait while loading...");
	        mProgressDialog1.setIndeterminate(false);
	        mProgressDialog1.setCanceledOnTouchOutside(false);
	        mProgressDialog1.setCancelable(true);
	        mProgressDialog1.setMax(100);
	        mProgressDialog1.setProgressStyle(mProgressDialog1.STYLE_HORIZONTAL);
	        
			lbl_repots = (TextView)findViewById(R.id.lbl_repots);
			// The report title is shown here and later compared against exact titles in
			// MassegBoxForReports to choose the report type.
			lbl_repots.setText(Common.ReportsTypse);
			
			
			lbl_totalPol = (TextView)findViewById(R.id.lbl_totalPol);
			
			list = (ListView)findViewById(R.id.list);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {    
		            @Override
		            public void onItemClick(AdapterView<?> parent, View view,int position, long id) 
		            {
		            	TextView tv = (TextView) view.findViewById(R.id.txt3);
		            	String PolNo = tv.getText().toString();
		          }    
		     });
		
		
			Button button1 = (Button) findViewById(R.id.btnShow);
			button1.setOnClickListener(new View.OnClickListener()
			{
				
				@Override
				public void onClick(View arg0) {
					// Opening this dialog is the only path in this class that sets Common.RType
					// and starts a load.
					MassegBoxForReports();
				}
			});	
				
				
			Button button2 = (Button) findViewById(R.id.btnSave);
			button2.setOnClickListener(new View.OnClickListener()
			{
				
				@Override
				public void onClick(View arg0) 
				{
					// Exports whatever rows newPDF holds from the most recent load.
					SaveReports();
				}
				});
				
			Button button3 = (Button) findViewById(R.id.btnBack);
			button3.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View arg0) 
				{
					if(MrBhonduram!=null) // cancel the running async task, as the back key does
					{
						MrBhonduram.cancel(true);
					}
					// FLAG_ACTIVITY_CLEAR_TOP brings an existing AllReports forward and closes the
					// activities above it in the task; finish() then closes this screen as well.
					Intent intback = new Intent(New_All_Reports.this,AllReports.class);
					intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intback.putExtra("Exit me", true);
					startActivity(intback);			
					finish();
				}
			});
	
		DATE_DIALOG_ID = 1;	
	}
	
	/**
	 * Starts a new load; an earlier load still running is cancelled, so it shows nothing. The four
	 * lists are cleared and refilled on the background thread and read in onPostExecute, so nothing
	 * else should change them while the task runs. Dates must be dd/MM/yyyy with at least 10
	 * characters.
	 */
	public void ShowOldData(String SendFromDate,String SendToDate,String AgencyCodes,String Modes,String OrderBy)
	{
		
		if(MrBhonduram!=null)
		{
			MrBhonduram.cancel(true);
		}
		
		// The raw agency and dates are stored before conversion. The FdateSB and TdateSB copies
		// keep the dd/MM/yyyy form, which Common.SB needs in the survival-benefit report.
		AgCode = AgencyCodes;
		Fdate = SendFromDate;
		Tdate = SendToDate;
		String FdateSB = SendFromDate,TdateSB=SendToDate;

		
		// Lapsed()[2] is today's date as dd/MM/yyyy; the task passes it to
		// LateFeeCalc.latefeecalculate as its last argument.
		String Cdate1 = Lapsed()[2];
		
		
		// dd/MM/yyyy -> yyyyMMdd for comparison in SQL
		Fdate = Fdate.substring(6, 10)+Fdate.substring(3, 5)+Fdate.substring(0, 2);
		// For example, 05/03/2024 becomes 2024 + 03 + 05 = 20240305. The SQL rebuilds stored dates
		// in the same order, so plain text comparison orders them by date.
		Tdate = Tdate.substring(6, 10)+Tdate.substring(3, 5)+Tdate.substring(0, 2);
		String Cdate2 = Cdate1.substring(6, 10)+Cdate1.substring(3, 5)+Cdate1.substring(0, 2);
		
		
		
			// The task copies the dates, modes and sort order, but its query still reads the
			// AgCode field, which holds the same agency at this point.
			MrBhonduram = new AddNewTask(AgCode,Fdate,Tdate,Cdate1,Cdate2,FdateSB,TdateSB,Modes,OrderBy);
			MrBhonduram.execute();
		
		
	}
	
	/**
	 * Chooses, per RType, the header labels, the column indexes into each newPDF row and the
	 * DataAgln values, then hands them to PdfPages.createPdfPolicyReports. Each of the three
	 * arrays has one entry per column of that report's newPDF rows: for example, 12 for type 1 and
	 * 15 for types 2 and 11.
	 */
	public void SaveReports()
	{
		// An empty newPDF means no load has kept a row, so a message is shown and no PDF is
		// written.
		if(newPDF.size() < 1)
		{
			Common.massege("Data Not Found...", New_All_Reports.this);
		}
		else
		{
		String ReporsAgency = "Agency : "+AgCode;
		String ReporsName = Common.ReportsTypse;
		String[] HeaderText = {};
		int[] DataIndex = {};
		int[] DataAgln = {};
		String ReporsDate = "";
		
		
		
		// Each block below must match the element order of the newPDF rows built for the same
		// RType in doInBackground. Reordering one side without the other puts values under the
		// wrong headings.
		if(Common.RType == 1)
		{
			DataAgln = new int[] { 15,45,100, 270,320,380,450,510,570,620,700,750 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9,10 ,11};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "F.U.P.","Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Premium With Tax","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 2)
		{
			DataAgln = new int[] { 15,40,90, 245,290,350,410,455,500,543,570,620,660,710,760 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9,10 ,11,12,13,14};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "F.U.P.","Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Inst.","Late Fee","Total","Valid","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 3)
		{
			DataAgln = new int[] { 15,45,100, 290,350,415,475,525,580,640,690,750 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9,10 ,11};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "Sum Assured","Plan/Term/PPT","D.O.C.","F.U.P.","Mode","Premium","D.O.M.","Mobile No.","Agency Code" };
		}
		
		
		if(Common.RType == 4)
		{
			// Type 4 has 13 columns because the SB date and SB amount are inserted after the name,
			// matching its 13-element newPDF rows.
			DataAgln = new int[] { 15,45,100, 280,330,385,445,505,555,600,650,700 ,750};
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9,10,11,12};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "SB Date","SB Amount","Sum Assured","Plan/Term/PPT","D.O.C.","F.U.P.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 5)
		{
			DataAgln = new int[] { 15,45,100, 290,350,410,480,535,580,630,680,730 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9,10 ,11};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "D.O.M.","Sum Assured","Plan/Term/PPT","D.O.C.","F.U.P.","Mode","Premium","Mobile No.","Agency Code" };
		}
		


		if(Common.RType == 6)
		{
			DataAgln = new int[] { 15,45,100, 290,350,430,500,560,620,680,745};
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9 ,10};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "Sum Assured","Plan/Term/PPT","D.O.C.","F.U.P.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 7)
		{
			DataAgln = new int[] { 15,45,100, 290,350,430,500,560,620,680,745};
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9 ,10};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "Sum Assured","Plan/Term/PPT","D.O.C.","F.U.P.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 8)
		{
			// Types 8 and 9 have no F.U.P. column, matching their 10-element newPDF rows.
			DataAgln = new int[] { 15,45,100, 290,370,450,540,610,670,730};
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8 ,9};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 9)
		{
			DataAgln = new int[] { 15,45,100, 290,370,450,540,610,670,730};
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8 ,9};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 10)
		{
			DataAgln = new int[] { 15,45,100, 290,370,450,525,590,640,690,745 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9 ,10};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "Sum Assured","Plan/Term/PPT","D.O.C.","F.U.P.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 11)
		{
			DataAgln = new int[] { 15,40,90, 245,290,350,410,455,500,543,570,620,660,710,760 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9,10 ,11,12,13,14};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "F.U.P.","Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Inst.","Late Fee","Total","Valid","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 12)
		{
			DataAgln = new int[] { 15,45,100, 290,370,450,525,590,640,690,745 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9 ,10};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "D.O.B.","Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		if(Common.RType == 13)
		{
			DataAgln = new int[] { 15,45,100, 290,370,450,525,590,640,690,745 };
			DataIndex = new int[] { 0,1,2, 3,4,5,6,7,8,9 ,10};
			HeaderText = new String[] { "S.No.","Policy No.","Name", "MrgDat","Sum Assured","Plan/Term/PPT","D.O.C.","Mode","Premium","Mobile No.","Agency Code" };
		}
		
		// ReporsDate is passed empty; the heading carries the report title and 'Agency : ' plus
		// AgCode.
		PdfPages.createPdfPolicyReports(New_All_Reports.this,ReporsName,ReporsDate,ReporsAgency,newPDF,HeaderText,DataIndex,DataAgln);
		}
		
	}	
	
	/**
	 * Looks up one policy by number through a bound parameter and formats its fields as labelled
	 * lines. If several rows share the number, each pass overwrites the text, so the last row in
	 * name order wins. With no match, the result is an empty string.
	 */
	public String ShowPolicyDetails(String PolNo)
	{
		String PolDetales ="";
		SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
		String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,Add1,add2,Add3,PIN,Mail,Agent FROM NewPolMaster WHERE PolNum = ? ORDER BY CName ASC";
		Cursor c = db.rawQuery(selectQuery, new String[] { PolNo });
		     if (c.moveToFirst()) 
		{
		       do 
		       {
		    	  
		    	   
		    	   	// Indexes follow the SELECT list: 0 PolNum, 6 DOC, 11 DOB, 12 to 14 the three
		    	   	// address parts, 15 PIN (joined to the third address part with '-') and 16
		    	   	// Mail.
		    	   	PolDetales = "Policy No. : "+c.getString(0)+"\n"+
        			"Name : "+c.getString(1)+"\n"+
        			"D.O.C. : "+c.getString(6)+"\n"+
        			"Sum Assured : "+c.getString(2)+"\n"+
        			"Plan/Term/PPT : "+c.getString(3)+"/"+c.getString(4)+"/"+c.getString(5)+"\n"+
        			"Mode : "+c.getString(8)+"\n"+
        			"F.U.P. : "+c.getString(7)+"\n"+
        			"Premium : "+c.getString(9)+"\n"+
        			"D.O.B. : "+c.getString(11)+"\n"+
        			"Mobile : "+c.getString(10)+"\n"+
        			"Address : "+c.getString(12)+"\n"+
        			"        : "+c.getString(13)+"\n"+
        			"        : "+c.getString(14)+"-"+c.getString(15)+"\n"+
        			"E-mail  : "+c.getString(16);
        			
		       }while (c.moveToNext());
		   }
		 // Both the cursor and the database are closed before returning; the load task opens its
		 // own database on each run.
		 c.close();
		 db.close();
		 return PolDetales;
	}
	
	
	
	/**
	 * Shows the formatted details in a dialog with SMS, Share and Cancel buttons; the same text is
	 * handed to whichever action is picked.
	 */
	public void SMS_Share_massege(final String PolNo)
    {
		final String aaa = ShowPolicyDetails(PolNo);
		
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Perfect Solutions");
        TextView mytext2 = new TextView(this);
    	mytext2.setText(aaa);
    	LinearLayout layout = new LinearLayout(this);
    	layout.setOrientation(LinearLayout.VERTICAL);
    	layout.addView(mytext2);
    	builder.setView(layout);
    	builder.setIcon(R.drawable.alertlogo);
    	builder.setPositiveButton("SMS", new DialogInterface.OnClickListener()
    	{
    	public void onClick(DialogInterface dialog, int id) 
    	{
    		
    		SMScode(aaa);
    	}
    	});
    	
    	
    	builder.setNeutralButton("Share", new DialogInterface.OnClickListener()
    	{
    	public void onClick(DialogInterface dialog, int id)
    	{
			ShareCode(aaa);
   	}
    	});
          

    	
    	builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
    	{
    	public void onClick(DialogInterface dialog, int id) 
    	{
    	dialog.cancel();

    	}
    	});

    	AlertDialog alertDialog = builder.create();
    	alertDialog.show();
    	alertDialog.setCanceledOnTouchOutside(false);
    	
    }
		
	/**
	 * Opens a messaging app with the text pre-filled through the sms_body extra and the
	 * vnd.android-dir/mms-sms type. If no activity accepts the intent, startActivity throws and
	 * the user sees a failure message instead.
	 */
	private void SMScode(String stm)
	{
		 
		try 
		{
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.putExtra("sms_body", stm);
            smsIntent.setType("vnd.android-dir/mms-sms");
            startActivity(smsIntent);
                    
		}
		catch (Exception e) 
		{
			Common.massege("SMS faild, please try again later!", New_All_Reports.this);
            e.printStackTrace();
		}
	}
		
	/**
	 * Sends the text as plain text through the system chooser, so the user picks the receiving
	 * app; the subject is set to an empty string.
	 */
	private void ShareCode(String stm)
	{

		Intent share = new Intent(Intent.ACTION_SEND);
    	  share.setType("text/plain");
    	  // Marks the receiving activity to be cleared when the task is reset from the launcher.
    	  share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
    	  share.putExtra(Intent.EXTRA_SUBJECT, "");
    	  share.putExtra(Intent.EXTRA_TEXT,stm);
		   startActivity(Intent.createChooser(share, "Share link!"));
    			
    	
	}
	
	/**
	 * Shifts a dd/MM/yyyy date by whole months: 'A' adds, 'R' subtracts, and any other code
	 * returns the date unchanged. Calendar keeps the day inside the target month, so 31/01/2024
	 * plus one month gives 29/02/2024.
	 */
	public String AR_Dates(String xDate,String AddRed,int Months)
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        Date dt = null;
		try {
			dt = dateFormat.parse(xDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

	    Calendar cal = Calendar.getInstance();
	    cal.setTime(dt);
	    if(AddRed.equals("A"))
	    	cal.add(Calendar.MONTH, Months);
	    if(AddRed.equals("R"))
	    	cal.add(Calendar.MONTH, -Months);
	    return dateFormat.format(cal.getTime());
	}
	
    /**
     * Returns a fixed start of 11/11/1950 and an end five years before today, both as dd/MM/yyyy.
     * The Reduced Paid Up report uses them as its FUP range.
     */
    public  String[] RedPaidUp()
    {
    	String FDate;
        Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.YEAR, -5);
		CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String TDate = s2.toString();
		
		FDate = "11/11/1950";
		
		String[] BackReturn = {FDate,TDate};
		return BackReturn;
    }
    
    /**
     * Returns [five years ago, six months ago, today] as dd/MM/yyyy; on 10/06/2024 that is
     * 10/06/2019, 10/12/2023 and 10/06/2024. The Lapsed report uses the first two as its FUP
     * range, and ShowOldData takes the third.
     */
    public  String[] Lapsed()
    {
    	String FDate,TDate,Cdate;
        Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.YEAR, -5);
		CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		FDate = s2.toString();
		
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, -6);
		CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		TDate = s1.toString();
		
		CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		Cdate = s.toString();
		
		String[] BackReturn = {FDate,TDate , Cdate};
		return BackReturn;
    }
	
    /**
     * Same as RedPaidUp except that the start is 01/01/1950; it feeds the FUP range of the All
     * Closed Policies report.
     */
    public  String[] ClosedPol()
    {
    	String FDate;
        Calendar cal2 = Calendar.getInstance(); 
		cal2.add(Calendar.YEAR, -5);
		CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String TDate = s2.toString();
		
		FDate = "01/01/1950";
		
		String[] BackReturn = {FDate , TDate};
		return BackReturn;
    }
    
    /**
     * Returns a start already in yyyyMMdd form and an end five years back in dd/MM/yyyy. The
     * survival-benefit branch of the task builds the same pair itself.
     */
    public  String[] SB()
    {
    	String FromDate = "19500101";
        Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.YEAR, -5);
		CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String ToDate = s2.toString();
		
		String[] BackReturn = {FromDate , ToDate};
		return BackReturn;
    }
    
    
	/**
	 * Returns six months ago and two years ahead; on 10/06/2024 that is 10/12/2023 to 10/06/2026.
	 * The Inforce report uses this window as its FUP range.
	 */
	public  String[] InforceDate()  
    {
    	String FfupDate,TfupDate;
        Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, -6);
		CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		FfupDate = s2.toString();
		
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.YEAR, 2);
		CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		TfupDate = s1.toString();
		
		String[] BackReturn = {FfupDate , TfupDate};
		return BackReturn;
    }
	
	/**
	 * Returns [six months ago, one month ago, today]; the Outstanding report uses the first two as
	 * its FUP range.
	 */
	public  String[] OutStanding()
    {
    	String FDate,TDate,Cdate;
        Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH, -6);
		CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		FDate = s2.toString();
		
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH, -1);
		CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		TDate = s1.toString();
		
		CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		Cdate = s.toString();
		
		
		String[] BackReturn = {FDate,TDate , Cdate};
		return BackReturn;
    }
	
	/**
	 * Returns 1 April of the year that began the current April-to-March span, plus today. On
	 * 15/02/2024, month 2 is below 4, so the start is 01/04/2023; on 10/06/2024 the start is
	 * 01/04/2024.
	 */
	public  String[] NBDate()
    {
		CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate = s.toString();
		int Months = Integer.parseInt(Cdate.substring(3, 5));
	    int Years = Integer.parseInt(Cdate.substring(6, 10));
		
		if(Months < 4)
		{
			Years = Years - 1;
		}
		String FD = "01/04/"+String.valueOf(Years);
		String TD = Cdate;
		String[] BackReturn = {FD,TD};
		return BackReturn;
    }
 
	/**
	 * Returns the first and last day of the current month. The day count comes from a 13-entry
	 * table indexed by month number, with index 0 as filler; February gets 29 when the year
	 * divides by 4. On 17/02/2024 the result is 01/02/2024 and 29/02/2024.
	 */
	public  String[] MonthDate()
    {
		CharSequence s91  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Cdate9 = s91.toString();
		String MonthStdate = "01"+Cdate9.substring(2, 10);
		
		CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
	    String Cdate = s.toString();
		String Days = Cdate.substring(0, 2);
	    String Months = Cdate.substring(3, 5);
		String Years = Cdate.substring(6, 10);
		String[] monthsdays;
		String daysInMonth ;
		
		int t1 = Integer.parseInt(Years) % 4;
		if(t1 > 0)
		monthsdays = new String[]{"0","31","28","31","30","31","30","31","31","30","31","30","31"};
		else
		monthsdays = new String[]{"0","31","29","31","30","31","30","31","31","30","31","30","31"};
		
		
		daysInMonth=monthsdays[Integer.parseInt(Months)];
		
		String MonthEnddate = daysInMonth+Cdate.substring(2, 10);
		
		String[] BackReturn = {MonthStdate,MonthEnddate};
		return BackReturn;
    }
	
    
	
	/**
	 * Builds the report options dialog. It sets Common.RType, NoRow, imageid and the default dates
	 * from the report title, and hides the controls that title does not use. On OK it turns the
	 * radio buttons and check boxes into SQL fragments for ShowOldData.
	 */
	public void MassegBoxForReports()
	{
		
		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.xxxx);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTitle("Perfect Solutions");
		
		
		final Spinner xAgencyCodes = (Spinner)dialog.findViewById(R.id.agt_spinner);
		// AddAgencyCode fills the spinner; a selection of 'Demo' is treated below as no agency
		// added yet.
		vivzHelper.AddAgencyCode(xAgencyCodes, New_All_Reports.this);
		final EditText xFromDates = (EditText)dialog.findViewById(R.id.txt1);
		final EditText xToDates = (EditText)dialog.findViewById(R.id.txt2);
		
		final RadioButton RadioName = (RadioButton)dialog.findViewById(R.id.radio1);
		final RadioButton RadioPolicy = (RadioButton)dialog.findViewById(R.id.radio2);
		final RadioButton RadioFUP = (RadioButton)dialog.findViewById(R.id.radio3);
		final RadioButton RadioDOC = (RadioButton)dialog.findViewById(R.id.radio4);
		final RadioButton RadioSA = (RadioButton)dialog.findViewById(R.id.radio5);
		final RadioButton RadioPremium = (RadioButton)dialog.findViewById(R.id.radio6);
		
		
		final CheckBox CheckY = (CheckBox) dialog.findViewById(R.id.checkbox_meat1);
		final CheckBox CheckH = (CheckBox) dialog.findViewById(R.id.checkbox_meat2);
		final CheckBox CheckQ = (CheckBox) dialog.findViewById(R.id.checkbox_meat3);
		final CheckBox CheckE = (CheckBox) dialog.findViewById(R.id.checkbox_meat4);
		final CheckBox CheckS = (CheckBox) dialog.findViewById(R.id.checkbox_meat5);
		
		final TableLayout FromToDate = (TableLayout)dialog.findViewById(R.id.FromToDate);
		final TableLayout ModesSelections = (TableLayout)dialog.findViewById(R.id.ModesSelections);

		final TableLayout allOptions = (TableLayout)dialog.findViewById(R.id.allOptions);
		
		// Masks typing into DD/MM/YYYY: once two digits of a day or month are typed, it appends
		// '/' and moves the cursor to the end. The before == 0 checks limit this to insertions, so
		// deleting back over a slash does not put it back.
		final TextWatcher EntryFromDate = new TextWatcher() 
        {
			 public void afterTextChanged(Editable s)
		        {
		        }
		 
				public void beforeTextChanged(CharSequence s, int start, int count,int after)
		        {
		        }
				
			    public void onTextChanged(CharSequence s, int start, int before, int count)
		        {
        			  String working = s.toString();
        	          boolean isValid = true;
        	          
        	          
        	          // The day must be two digits from 01 to 31; for example, typing '3' then '1'
        	          // gives '31/'.
        	          if (working.length()==2 && before ==0) 
        	          {
        	        	  	if(!working.matches("\\d\\d") || Integer.parseInt(working) < 1 || Integer.parseInt(working) > 31)
            	          {
            	              isValid = false;
            	          } 
        	              else
            	          {
            	              working=working+"/";
            	              // setText re-enters this watcher with the 3-character text, which
            	              // sets an error because it is under 10 characters. This outer call
            	              // finishes afterwards and clears that error, since isValid is still
            	              // true.
            	              xFromDates.setText(working);
            	              xFromDates.setSelection(working.length());
            	          }
        	          }
        	          else if (working.length()==5 && before ==0) 
            	      {
        	        	  
        	        	  	// At length 5 the text is 'DD/MM', so substring(3) is the month; for
        	        	  	// example, '12/05' gives '05', which must be from 01 to 12.
        	        	  	String enteredMonth = working.substring(3);
        	        	  	if(!enteredMonth.matches("\\d\\d") || Integer.parseInt(enteredMonth) < 1 || Integer.parseInt(enteredMonth) > 12)
               	      	{
               	              isValid = false;
               	      	}
                	    else
        	              {
        	            	  working=working+"/";
        	            	  xFromDates.setText(working);
        	            	  xFromDates.setSelection(working.length());
        	              }
                	              
                	 
        	          }
        	          else if (working.length()==10 && before ==0)
        	          {
        	        	  // At length 10, substring(6) is the four-digit year, accepted from 1900
        	        	  // to 2050.
        	        	  String enteredYear = working.substring(6);
                	      if(!enteredYear.matches("\\d{4}") || Integer.parseInt(enteredYear) < 1900 || Integer.parseInt(enteredYear) > 2050)
                	      {
                	              isValid = false;
                	      }
        	          }
        	          else if (working.length()<10)
        	          {
        	              // Any text under 10 characters that the branches above did not handle is
        	              // marked incomplete, so the error stays until the full date is typed.
        	              isValid = false;
        	          } 
        	          
        	          if (!isValid)
        	          {
        	        	  xFromDates.setError("Enter a valid date: DD/MM/YYYY");
        	          	}
        	          else
        	          {
        	        	  xFromDates.setError(null);
        	          }
				 
					
					}
        }; 
        
        // Same mask and checks as EntryFromDate, applied to the To field.
        final TextWatcher EntryToDate = new TextWatcher() 
        {
			 public void afterTextChanged(Editable s)
		        {
		        }
		 
				public void beforeTextChanged(CharSequence s, int start, int count,int after)
		        {
		        }
				
			    public void onTextChanged(CharSequence s, int start, int before, int count)
		        {
        			  String working = s.toString();
        	          boolean isValid = true;
        	          
        	          
        	          if (working.length()==2 && before ==0) 
        	          {
        	        	  	if(!working.matches("\\d\\d") || Integer.parseInt(working) < 1 || Integer.parseInt(working) > 31)
            	          {
            	              isValid = false;
            	          } 
        	              else
            	          {
            	              working=working+"/";
            	              xToDates.setText(working);
            	              xToDates.setSelection(working.length());
            	          }
        	          }
        	          else if (working.length()==5 && before ==0) 
            	      {
        	        	  
        	        	  	String enteredMonth = working.substring(3);
        	        	  	if(!enteredMonth.matches("\\d\\d") || Integer.parseInt(enteredMonth) < 1 || Integer.parseInt(enteredMonth) > 12)
               	      	{
               	              isValid = false;
               	      	}
                	    else
        	              {
        	            	  working=working+"/";
        	            	  xToDates.setText(working);
        	            	  xToDates.setSelection(working.length());
        	              }
                	              
                	 
        	          }
        	          else if (working.length()==10 && before ==0)
        	          {
        	        	  String enteredYear = working.substring(6);
                	      if(!enteredYear.matches("\\d{4}") || Integer.parseInt(enteredYear) < 1900 || Integer.parseInt(enteredYear) > 2050)
                	      {
                	              isValid = false;
                	      }
        	          }
        	          else if (working.length()<10)
        	          {
        	              isValid = false;
        	          } 
        	          
        	          if (!isValid)
        	          {
        	        	  xToDates.setError("Enter a valid date: DD/MM/YYYY");
        	          	}
        	          else
        	          {
        	        	  xToDates.setError(null);
        	          }
				 
					
					}
        }; 
        
        
        // The watchers are attached before the default dates below are set, so those setText calls
        // pass through them too. Setting '01/06/2024' into an empty field arrives with length 10
        // and before 0, so only the year check runs.
        xFromDates.addTextChangedListener(EntryFromDate); // for from date
        
        xToDates.addTextChangedListener(EntryToDate); // for to date
        
        
        
        // Titles are compared exactly. Each match fixes Common.RType, which both doInBackground
        // and SaveReports branch on; a title matching none leaves RType as it was.
        if(Common.ReportsTypse.equals("Premium Due Statement"))
		{
        	Common.RType = 1;
			NoRow=12;
			imageid = R.drawable.rep1;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
		}
        
        if(Common.ReportsTypse.equals("Lapsed Policy Statement"))
		{
        	Common.RType = 2;
			NoRow=15;
			imageid = R.drawable.rep2;
			xFromDates.setText(Lapsed()[0]);
			xToDates.setText(Lapsed()[1]);
			// Hiding the date table keeps the computed range in the fields, so the user cannot
			// change Lapsed()'s five-years-ago to six-months-ago window.
			FromToDate.setVisibility(View.GONE);
		}
		
        if(Common.ReportsTypse.equals("Policy Register"))
		{
        	Common.RType = 3;
			NoRow=12;
			imageid = R.drawable.rep3;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
		}
        
        if(Common.ReportsTypse.equals("Servival Benefits Due"))
		{
        	Common.RType = 4;
			NoRow=13;
			imageid = R.drawable.rep4;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
		}
        
        if(Common.ReportsTypse.equals("Maturity Due Statement"))
		{
        	Common.RType = 5;
			NoRow=12;
			imageid = R.drawable.rep5;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
		}
        
        if(Common.ReportsTypse.equals("Reduced Paid Up List"))
		{
        	Common.RType = 6;
			NoRow=11;
			imageid = R.drawable.rep6;
			xFromDates.setText(RedPaidUp()[0]);
			xToDates.setText(RedPaidUp()[1]);
			FromToDate.setVisibility(View.GONE);
		}
        
        if(Common.ReportsTypse.equals("Inforce Policies List"))
		{
        	Common.RType = 7;
			NoRow=11;
			imageid = R.drawable.rep7;
			xFromDates.setText(InforceDate()[0]);
			xToDates.setText(InforceDate()[1]);
			FromToDate.setVisibility(View.GONE);
		}

        if(Common.ReportsTypse.equals("Single Mode List"))
		{
        	Common.RType = 8;
			NoRow=10;
			imageid = R.drawable.rep8;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
			// Single Mode List hides the mode check boxes; its query filters on mode letter 'S'
			// itself and does not use the mode fragment.
			ModesSelections.setVisibility(View.GONE);
		}
        
        if(Common.ReportsTypse.equals("All Closed Policies"))
		{
        	Common.RType = 9;
			NoRow=10;
			imageid = R.drawable.rep9;
			xFromDates.setText(ClosedPol()[0]);
			xToDates.setText(ClosedPol()[1]);
			FromToDate.setVisibility(View.GONE);
		}
        
        if(Common.ReportsTypse.equals("New Business"))
		{
        	Common.RType = 10;
			NoRow=11;
			imageid = R.drawable.rep10;
			xFromDates.setText(NBDate()[0]);
			xToDates.setText(NBDate()[1]);
			FromToDate.setVisibility(View.GONE);
		}
        
        if(Common.ReportsTypse.equals("Outstanding Statement"))
		{
        	Common.RType = 11;
			NoRow=15;
			imageid = R.drawable.rep11;
			xFromDates.setText(OutStanding()[0]);
			xToDates.setText(OutStanding()[1]);
			FromToDate.setVisibility(View.GONE);
		}
        
        if(Common.ReportsTypse.equals("Birth Day List"))
		{
        	Common.RType = 12;
			NoRow=11;
			imageid = R.drawable.rep12;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
			FromToDate.setVisibility(View.GONE);
			// The birthday and anniversary reports hide both the dates and allOptions, so they
			// cover the current month taken from MonthDate().
			allOptions.setVisibility(View.GONE);
		}
        
        if(Common.ReportsTypse.equals("Marriage Anniversary List"))
		{
        	Common.RType = 13;
			NoRow=11;
			imageid = R.drawable.rep13;
			xFromDates.setText(MonthDate()[0]);
			xToDates.setText(MonthDate()[1]);
			FromToDate.setVisibility(View.GONE);
			allOptions.setVisibility(View.GONE);
		}
		
		Button btnOkButton = (Button) dialog.findViewById(R.id.btnOk);
		btnOkButton.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View v) 
			{

				// The sort column defaults to name, and later checks override earlier ones. FUP
				// and DOC sort on the same yyyyMMdd rebuild the query uses, and numeric columns
				// are cast to integer so that 9 sorts before 10.
				String OrderBy = "CName";
				if(RadioName.isChecked()){
					OrderBy = "CName";
				}
				if(RadioPolicy.isChecked()){
					OrderBy = "CAST(PolNum as integer)";
				}
				if(RadioFUP.isChecked()){
					OrderBy = "SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";
				}
				if(RadioDOC.isChecked()){
					OrderBy = "SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";
				}
				if(RadioSA.isChecked()){
					OrderBy = "CAST(SA as integer)";
				}
				if(RadioPremium.isChecked()){
					OrderBy = "CAST(PreTax as integer)";
				}
				
				// Each unticked mode appends an exclusion on the first letter of Mode. The
				// fragment starts with ' And' because it follows the report's own condition in the
				// WHERE clause; with only Y ticked, it holds four NOT clauses, for H, Q, M and S.
				String Modes = "";
				if(!CheckY.isChecked())
				{
					Modes=Modes+" And NOT SUBSTR(Mode,1,1)='Y'";
				}
				if(!CheckH.isChecked())
				{
					Modes=Modes+" And NOT SUBSTR(Mode,1,1)='H'";
				}
				if(!CheckQ.isChecked())
				{
						Modes=Modes+" And NOT SUBSTR(Mode,1,1)='Q'";
				}
				
				if(!CheckE.isChecked())
				{
					Modes=Modes+" And NOT SUBSTR(Mode,1,1)='M'";
				}
				
				if(!CheckS.isChecked())
				{
					Modes=Modes+" And NOT SUBSTR(Mode,1,1)='S'";
				}
				
				String AgencyCodes = xAgencyCodes.getSelectedItem().toString();
				final String From_Dates = xFromDates.getText().toString();
				final String To_Dates = xToDates.getText().toString();
				
				// The checks run in order and stop at the first failure. Only the final branch
				// starts a load and closes the dialog, so the user can correct a bad date without
				// reopening it.
				if(!CheckDateFormate(From_Dates))
				{
					Toast.makeText(getApplicationContext(), "From Date Format or Date Not Valid...", Toast.LENGTH_LONG).show();
				}
				else if(!CheckDateFormate(To_Dates))
				{
					Toast.makeText(getApplicationContext(), "To Date Format or Date Not Valid...", Toast.LENGTH_LONG).show();
				}
				else if(AgencyCodes.equals("Demo"))
				{
					Toast.makeText(getApplicationContext(), "Please Add Agency First...", Toast.LENGTH_LONG).show();
					dialog.dismiss();
				}
				else if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y' And NOT SUBSTR(Mode,1,1)='H' And NOT SUBSTR(Mode,1,1)='Q' And NOT SUBSTR(Mode,1,1)='M' And NOT SUBSTR(Mode,1,1)='S'"))
				{
					Toast.makeText(getApplicationContext(), "Mode require.Select at least one Mode option.", Toast.LENGTH_LONG).show();
				}
				else
				{
					ShowOldData(From_Dates, To_Dates,AgencyCodes,Modes,OrderBy);
					dialog.dismiss();
				}
					
			}
		});
		
		Button btnCancleButton = (Button) dialog.findViewById(R.id.btnCancle);
    	btnCancleButton.setOnClickListener(new View.OnClickListener()
    	{

			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();	
			}
			});
    	
    	dialog.show();
      		
	}

		
	/**
	 * Accepts any text of 10 or more characters. This is what lets ShowOldData call substring(6,
	 * 10) without running past the end; digits and slashes are only flagged by the text watchers.
	 */
	public boolean CheckDateFormate(String SendDate)
	{
		if(SendDate.length() < 10)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
		
		
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 	
	{
		
		// Back cancels any running load and returns to AllReports the same way the Back button
		// does; returning true stops the default back handling.
		switch(keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
		{
			
			if(MrBhonduram!=null) // cancel the running async task
			{
				MrBhonduram.cancel(true);
			}
			
			
			Intent intback = new Intent(this,AllReports.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);			
			finish();
			return true;
		}
		
		default:
			return super.onKeyDown(keyCode, event);
		}
	
		}
			
	
	/**
	 * Adapter whose count comes from TextID (IDs) and whose row text comes from newString
	 * (newData); the two lists must have the same length and the same order.
	 */
	public class CustomListhhh extends ArrayAdapter<String> 
    {
	
		private final Activity context;
		private final ArrayList<String> newString;
		
		
		public CustomListhhh(Activity context,ArrayList<String> TextID,ArrayList<String> newString,Integer[] imageId)
		{
		super(context, R.layout.list_all_reports, TextID);

		this.context = context;
		this.newString = newString;
		
		}
		
		
		@Override
		public View getView(int position, View view, ViewGroup parent) 
		{
					
			LayoutInflater inflater = context.getLayoutInflater();
			View rowView= null;
			
			// A new row view is inflated on every call rather than reusing the passed-in view, so
			// colours and texts set for one position never carry over to another.
			rowView= inflater.inflate(R.layout.list_all_reports, null, true);
			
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
				
			// The -1 limit keeps trailing empty fields, and the padding pipes on each row give at
			// least the 15 fields read below. A type 1 row splits into 12 values plus 6 empties,
			// with words[0] the serial number and words[1] the policy number.
			String[] words = newString.get(position).split("[|]", -1);
			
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
			
			   
			// Position 0 is the header built from newData1[0]: it gets the trans image and white
			// text on a dark background.
			if (position == 0) 
			{
				imageView.setImageResource(R.drawable.trans);
				txtTitle1.setTextColor(Color.rgb(255,255,255));
				txtTitle2.setTextColor(Color.rgb(255,255,255));
				txtTitle3.setTextColor(Color.rgb(255,255,255));
				txtTitle4.setTextColor(Color.rgb(255,255,255));
				txtTitle5.setTextColor(Color.rgb(255,255,255));
				txtTitle6.setTextColor(Color.rgb(255,255,255));
				txtTitle7.setTextColor(Color.rgb(255,255,255));
				txtTitle8.setTextColor(Color.rgb(255,255,255));
				txtTitle9.setTextColor(Color.rgb(255,255,255)); 
				txtTitle10.setTextColor(Color.rgb(255,255,255));
				txtTitle11.setTextColor(Color.rgb(255,255,255));
				txtTitle12.setTextColor(Color.rgb(255,255,255));
				txtTitle13.setTextColor(Color.rgb(255,255,255));
				txtTitle14.setTextColor(Color.rgb(255,255,255));
				txtTitle15.setTextColor(Color.rgb(255,255,255));
				
				rowView.setBackgroundColor(Color.rgb(50,103,106));
			}
			else 
			{
				imageView.setImageResource(imageid);
				txtTitle1.setTextColor(Color.rgb(0,0,0));
				txtTitle2.setTextColor(Color.rgb(0,0,0));
				txtTitle3.setTextColor(Color.rgb(0,0,0));
				txtTitle4.setTextColor(Color.rgb(0,0,0));
				txtTitle5.setTextColor(Color.rgb(0,0,0));
				txtTitle6.setTextColor(Color.rgb(0,0,0));
				txtTitle7.setTextColor(Color.rgb(0,0,0));
				txtTitle8.setTextColor(Color.rgb(0,0,0));
				txtTitle9.setTextColor(Color.rgb(0,0,0));
				txtTitle10.setTextColor(Color.rgb(0,0,0));
				txtTitle11.setTextColor(Color.rgb(0,0,0));
				txtTitle12.setTextColor(Color.rgb(0,0,0));
				txtTitle13.setTextColor(Color.rgb(0,0,0));
				txtTitle14.setTextColor(Color.rgb(0,0,0));
				txtTitle15.setTextColor(Color.rgb(0,0,0));
				
			    // Data rows alternate: even positions get grey (222,222,221) and odd positions
			    // white.
			    if (position % 2 == 0) 
				{
					rowView.setBackgroundColor(Color.rgb(222,222,221)); 
				}
				else
				{
					rowView.setBackgroundColor(Color.rgb(255,255,255)); 
				}
			}
			return rowView;
		}
    }
	
	

	/**
	 * Runs one report query off the main thread and rebuilds the four shared lists; onPreExecute
	 * and onPostExecute run on the main thread before and after it.
	 */
	private class AddNewTask extends AsyncTask<String, Integer, String> 
    {
	    /**
	     * Per-run copies of the request. mFdate and mTdate are yyyyMMdd, mFdateSB and mTdateSB
	     * keep dd/MM/yyyy, and mModes and mOrderBy are SQL text spliced into the query.
	     */
	    String mAcode = "",mFdate="",mTdate="",mCdate1="",mCdate2="";
	    String mFdateSB = "",mTdateSB ="",mModes = "",mOrderBy = "";
	    String MSC = "";
	    private AddNewTask(String xAcode,String xFdate,String xTdate,String xCdate1,String xCdate2,String FdateSB,String TdateSB,String Modes,String OrderBy) 
	      {
  			  mAcode = xAcode;
  			  mFdate = xFdate;
  			  mTdate = xTdate;
  			  mCdate1 = xCdate1;
  			  mCdate2 = xCdate2;
  			mFdateSB = FdateSB;
  			mTdateSB = TdateSB;
			mModes = Modes;
			mOrderBy = OrderBy;
	      }
	    protected String doInBackground(String... params) 
	  	   {
			  // Cleared here, not on the main thread: tasks run one at a time, so an earlier
			  // cancelled task has run to its end before the lists are emptied.
			  newData.clear();
			  newData1.clear();
			  newPDF.clear();
			  IDs.clear();
			  int cv = 1;
			  String selectQuery = "";
			  String[] DataPost = {};
			
			  // Shared SELECT. Its column order fixes the getString indexes in the loop below, and
			  // its trailing 'and ' must be followed by exactly one report condition.
			  String Q_Main = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,MrgDat,Add1,add2,Add3,PIN,Mail,DOM,Agent FROM NewPolMaster WHERE Agent = ? and ";
			  // Each date range rebuilds the stored dd/MM/yyyy text as yyyyMMdd before comparing
			  // it with the bound values. For example, FUP '28/02/2024' becomes '20240228', which
			  // falls between '20240201' and '20240229'.
			  String Q_DOC = "SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ";	
			  String Q_FUP = "SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ";
			  String Q_DOM = "SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2)  >= ? and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2) <= ? ";
			  String Q_MODE = "SUBSTR(Mode,1,1)='S' ";
			  // Birthday and anniversary ranges compare MMdd only, so the year is ignored: DOB
			  // '15/02/1985' becomes '0215'.
			  String Q_BirthDay = "SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2)  >= ? and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2) <= ? ";
			  String Q_Anniversary = "SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2)  >= ? and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2) <= ? ";
			  
			  // Survival-benefit candidates are policies whose FUP lies outside the two bound
			  // dates and whose Plan is in a fixed list. The per-row Common.SB check then decides
			  // which ones are kept.
			  String Q_SB = "NOT (SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ) " +
		    		  	    "and (Plan = '820' or Plan = '75' or Plan = '125' or Plan = '128' or Plan = '156' or Plan = '160' or Plan = '192' or Plan = '821' or Plan = '93' " +
		    		  	    "or Plan = '126' or Plan = '157' or Plan = '124' or Plan = '155' or Plan = '123' or Plan = '154' or Plan = '816' or Plan = '175' " +
		    		  	    "or Plan = '73' or Plan = '74' or Plan = '192' or Plan = '76' or Plan = '106' or Plan = '107' or Plan = '108' or Plan = '113' or Plan = '174' " +
		    		  	    "or Plan = '179' or Plan = '196' or Plan = '103') ";

			  // mOrderBy and mModes are pasted into the SQL text, so they must come from the fixed
			  // fragments in the dialog handler; only the agency and the dates are bound as
			  // parameters.
			  String Order_All = " ORDER BY "+mOrderBy+" ASC";
			  
			  // Each RType picks a condition and its bound values and adds the header row. The
			  // header's field order must match the data rows appended for the same type further
			  // down.
			  if(Common.RType == 1)
	   	      {
				  // The three values fill the three '?' marks in order: agency, then the from and
				  // to dates in yyyyMMdd.
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_FUP+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|F.U.P.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Premium With Tax|Mobile No.|Agency Code|||||||||||||||");
			  
	   	      }
			  
			  if(Common.RType == 2)
			  {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_FUP+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|F.U.P.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Inst.|Late Fee|Total|Valid|Mobile No.|Agency Code|||||||||||||||");
			  	
			  }
			  
			  if(Common.RType == 3)
			  {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_DOC+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|D.O.M.|Mobile No.|Agency Code|||||||||||||||");
			  	
			  }
			
			  if(Common.RType == 4)
			  {
				    	// The survival-benefit query ignores the chosen dates: its range is fixed
				    	// from 19500101 to five years before today, converted to yyyyMMdd
				    	// (10/06/2019 becomes 20190610). The dialog's dates reach Common.SB
				    	// instead.
				    	String SB_FromDate = "19500101";
				        Calendar cal2 = Calendar.getInstance();
						cal2.add(Calendar.YEAR, -5);
						CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
						String ToDate = s2.toString();
						String SB_ToDates = ToDate.substring(6, 10)+ToDate.substring(3, 5)+ToDate.substring(0, 2);
						
						DataPost= new String[] { AgCode , SB_FromDate , SB_ToDates};
						selectQuery = Q_Main+Q_SB+mModes+ Order_All;
		   	      	    newData1.add("|Policy No.|Name|SB Date|SB Amount|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
				  
			  }
			  
			  if(Common.RType == 5)
			  {
					DataPost= new String[] { AgCode , mFdate , mTdate};
					selectQuery = Q_Main+Q_DOM+mModes+ Order_All;
			   	    newData1.add("|Policy No.|Name|D.O.M.|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
				  
			  }
				 
			  if(Common.RType == 6)
	   	      {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_FUP+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
			  
			  if(Common.RType == 7)
	   	      {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_FUP+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
			  
			  if(Common.RType == 8)
	   	      {
				  // Only one '?' appears in this query, so only the agency is bound.
				  DataPost= new String[] { AgCode};
				  selectQuery = Q_Main+Q_MODE+ Order_All;
		   	      newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
		
			  
			  if(Common.RType == 9)
	   	      {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_FUP+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
			  
			  if(Common.RType == 10)
	   	      {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_DOC+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|Sum Assured|Plan/Term/PPT|D.O.C.|F.U.P.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
			  

			  
			  if(Common.RType == 11)
			  {
				  DataPost= new String[] { AgCode , mFdate , mTdate};
				  selectQuery = Q_Main+Q_FUP+mModes+ Order_All;
		   	      newData1.add("|Policy No.|Name|F.U.P.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Inst.|Late Fee|Total|Valid|Mobile No.|Agency Code|||||||||||||||");
			  	
			  }
			  
			  if(Common.RType == 12)
			  {
					// mFdate is yyyyMMdd, so substring(4, 8) is MMdd: 20240201 gives 0201.
					DataPost= new String[] { AgCode , mFdate.substring(4, 8) , mTdate.substring(4, 8)};
					selectQuery = Q_Main+Q_BirthDay+mModes+ Order_All;
			   	    newData1.add("|Policy No.|Name|D.O.B.|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
			  
			  if(Common.RType == 13)
			  {
					DataPost= new String[] { AgCode , mFdate.substring(4, 8) , mTdate.substring(4, 8)};
					selectQuery = Q_Main+Q_Anniversary+mModes+ Order_All;
			   	    newData1.add("|Policy No.|Name|MrgDat|Sum Assured|Plan/Term/PPT|D.O.C.|Mode|Premium|Mobile No.|Agency Code|||||||||||||||");
			  }
			  
			  SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
				
				Cursor c = db.rawQuery(selectQuery, DataPost);
					// This empty entry lines IDs up with the header row at position 0.
					IDs.add("");
			     // With no rows, only the header remains, and onPostExecute reports that no
			     // records were found.
			     if (c.moveToFirst()) 
		        {
		            do 
		            {
		            	
		            	
		            	String PolNum = c.getString(0);
		            	String CName = c.getString(1);
		            	String SA = c.getString(2);
		            	String Plan = c.getString(3);
		            	String Term = c.getString(4);
		            	String PPT = c.getString(5);
		            	String DOC = c.getString(6);
		            	String FUP = c.getString(7);
		            	String Mode = c.getString(8);
		            	String PreTax = c.getString(9);
		            	String Mob = c.getString(10);
		            	String DOB = c.getString(11);
		            	String MrgDat = c.getString(12);
		            	String Add1 = c.getString(13);
		            	String add2 = c.getString(14);
		            	String Add3 = c.getString(15);
		            	String PIN = c.getString(16);
		            	String Mail = c.getString(17);
		            	String DOM = c.getString(18);
		            	String Agent = c.getString(19);
		            	
		            	
		            	
		            	
		            	
        				String PTP = Plan+'/'+Term+'/' +PPT;
		            	if(Common.RType == 1)
       	  	      		  {
       	  	      			 // PreTax and Plan must hold integer text, or parseInt throws on the
       	  	      			 // background thread.
       	  	      			 int PremiumWithTexs = Common.PremiumWithTax(Integer.parseInt(PreTax),Integer.parseInt(Plan),DOC,FUP);
       	  	      			 String PremiumWithTax = String.valueOf(PremiumWithTexs) ;
       	  	      		   	 newData1.add("|" + PolNum + "|" + CName 
		                              + "|" + FUP 
		                              + "|" + SA 
		                              + "|" + PTP 
		                              + "|" + DOC 
		                              + "|" + Mode 
		                              + "|" + PreTax 
		                              + "|" + PremiumWithTax 
		                              + "|" + Mob 
		                              + "|" + Agent + "||||||");
       	  	      		 	newPDF.add(new String[] { "", PolNum, CName, FUP, SA, PTP, DOC, Mode, PreTax, PremiumWithTax, Mob, Agent});
       	  	      			IDs.add(PolNum);
       	  	      		  }
		            	
		            	if(Common.RType == 2)
         	  	      	{
		            		
		            		// TestAdd is one premium period in months for the policy's mode; a
		            		// mode spelled any other way leaves it at 0.
		            		int TestAdd = 0;
         	  	      		if(Mode.equals("Yearly"))
             	  	      	{
         	  	      			TestAdd = 12;
             	  	      	}
         	  	      		if(Mode.equals("Half Yearly"))
             	  	      	{
         	  	      			TestAdd = 6;
             	  	      	}
         	  	      		if(Mode.equals("Quarterly"))
             	  	      	{
         	  	      			TestAdd = 3;
             	  	      	}
         	  	      		if(Mode.equals("Monthly"))
             	  	      	{
         	  	      			TestAdd = 1;
             	  	      	}
         	  	      		if(Mode.equals("Single"))
             	  	      	{
         	  	      			TestAdd = 12;
             	  	      	}
         	  	      		int CountMonts  = Integer.parseInt(Term)*12;
         	  	      		
							// DDS is DOC plus the term in months, minus one period: DOC
							// 10/01/2010, Term 20 and Yearly give 10/01/2030 and then 10/01/2029.
							String DDS = AR_Dates(DOC, "A", CountMonts);
         	  	      	 	DDS = AR_Dates(DDS, "R", TestAdd);
         	  	      	 	
         	  	      	 	// The four returned strings are read in order as instalment count,
         	  	      	 	// late fee, total and valid-up-to date, with today (mCdate1) as the
         	  	      	 	// last argument.
         	  	      	 	String[] LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP,mCdate1);
         	  	      	 	String NoOfInst = LateFee[0];
         	  	      	 	String LateFees = LateFee[1];
         	  	      	 	String TotalAmount = LateFee[2];
         	  	      	 	String ValidUpto = LateFee[3];
         	  	      	 	// The total is replaced by Common.PremiumWithTax of itself, so both
         	  	      	 	// the Total column and the PDF show that figure.
         	  	      	 	int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan),DOC,FUP);
           	  	      		TotalAmount = String.valueOf(PremiumWithTex);
           	  	      	   	newData1.add("|" + PolNum + "|" + CName 
    		                              + "|" + FUP 
    		                              + "|" + SA 
    		                              + "|" + PTP 
    		                              + "|" + DOC 
    		                              + "|" + Mode 
    		                              + "|" + PreTax 
    		                              + "|" + NoOfInst 
    		                              + "|" + LateFees 
    		                              + "|" + TotalAmount 
    		                              + "|" + ValidUpto
    		                              + "|" + Mob 
    		                              + "|" + Agent + "||");
           	  	          		newPDF.add(new String[] { "", PolNum, CName, FUP, SA, PTP, DOC, Mode, PreTax, NoOfInst, LateFees, TotalAmount, ValidUpto, Mob, Agent});
           	  	          		IDs.add(PolNum);
         	  	      	}
		            	// Type 11 builds the same columns as type 2, without the DDS step.
		            	if(Common.RType == 11)
       	  	      		{
		            		String[] LateFee = LateFeeCalc.latefeecalculate(Plan, Mode, PreTax, FUP,mCdate1);
       	  	      	 		String NoOfInst = LateFee[0];
       	  	      	 		String LateFees = LateFee[1];
       	  	      	 		String TotalAmount = LateFee[2];
       	  	      	 		String ValidUpto = LateFee[3];
       	  	      	 		int PremiumWithTex = Common.PremiumWithTax(Integer.parseInt(TotalAmount),Integer.parseInt(Plan),DOC,FUP);
       	  	      	 		TotalAmount = String.valueOf(PremiumWithTex);
       	  	      	   		newData1.add("|" + PolNum + "|" + CName 
		                              + "|" + FUP 
		                              + "|" + SA 
		                              + "|" + PTP 
		                              + "|" + DOC 
		                              + "|" + Mode 
		                              + "|" + PreTax 
		                              + "|" + NoOfInst 
		                              + "|" + LateFees 
		                              + "|" + TotalAmount 
		                              + "|" + ValidUpto
		                              + "|" + Mob 
		                              + "|" + Agent + "||");
       	  	      	   		newPDF.add(new String[] { "", PolNum, CName, FUP, SA, PTP, DOC, Mode, PreTax, NoOfInst, LateFees, TotalAmount, ValidUpto, Mob, Agent});
       	  	          		IDs.add(PolNum);
       	  	      		}
		            	if(Common.RType == 3)
       	  	      		{
       	  	      	 		newData1.add("|" + PolNum + "|" + CName 
  		                              + "|" + SA 
  		                              + "|" + PTP 
  		                              + "|" + DOC 
  		                              + "|" + FUP 
  		                              + "|" + Mode 
  		                              + "|" + PreTax 
  		                              + "|" + DOM 
  		                              + "|" + Mob 
  		                              + "|" + Agent + "|||||");
       	  	  	      	   	newPDF.add(new String[] { "", PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, DOM, Mob, Agent});
       	  	  	      		IDs.add(PolNum);
       	  	      		}
		            	if(Common.RType == 4)
       	  	      		{
		            		
       	  	      			// Common.SB receives the dialog's dd/MM/yyyy dates. Only rows it marks
       	  	      			// 'Y' are kept, with SB[2] shown as SB Date and SB[1] as SB Amount.
       	  	      			String[] SB = Common.SB(DOC, FUP, SA, Plan, Term, mFdateSB, mTdateSB);
       	  	      			
       	  	      			if(SB[0].equals("Y"))
       	  	      			{
       	  	      				newData1.add("|" + PolNum + "|" + CName 
       	  	      						+ "|" + SB[2] 
       	  	      						+ "|" + SB[1] 
       	  	      						+ "|" + SA 
       	  	      						+ "|" + PTP 
       	  	      						+ "|" + DOC 
       	  	      						+ "|" + FUP 
       	  	      						+ "|" + Mode 
       	  	      						+ "|" + PreTax 
       	  	      						+ "|" + Mob 
       	  	      						+ "|" + Agent + "|||");
       	  	      				newPDF.add(new String[] { "", PolNum, CName, SB[2], SB[1], SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
           	  	          		IDs.add(PolNum);
       	  	      			}
       	  	      		}
		            
		            	if(Common.RType == 5)
       	  	      		{
		            		newData1.add("|" + PolNum + "|" + CName 
		                            + "|" + DOM  
		                            + "|" + SA 
		                            + "|" + PTP 
		                            + "|" + DOC 
		                            + "|" + FUP 
		                            + "|" + Mode 
		                            + "|" + PreTax 
		                            + "|" + Mob 
		                            + "|" + Agent + "|||||");
       	  	      		newPDF.add(new String[] { "", PolNum, CName, DOM, SA, PTP, DOC, FUP, Mode, PreTax,Mob, Agent});
           	  	        IDs.add(PolNum); 		
       	  	      		
       	  	      		}
		            	
		            	 if(Common.RType == 6)
        	  	      		{
        	  	      			// Common.RP decides for each row; policies it does not mark 'Y'
        	  	      			// are dropped even though the SQL returned them.
        	  	      			String RP = Common.RP(DOC, FUP, Term);
        	  	      			if(RP.equals("Y"))
        	  	      			{
        	  	      				
        	  	      				newData1.add("|" + PolNum + "|" + CName 
	  	  	      						+ "|" + SA	 
	  	  	      						+ "|" + PTP 
	  	  	      						+ "|" + DOC 
	  	  	      						+ "|" + FUP 
	  	  	      						+ "|" + Mode 
	  	  	      						+ "|" + PreTax 
	  	  	      						+ "|" + Mob 
	  	  	      						+ "|" + Agent + "||||||");
           	  	      				newPDF.add(new String[] { "", PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
               	  	          		IDs.add(PolNum);
        	  	      			}
        	  	      		}
			            
			            
			            
			            
			            
			            if(Common.RType == 7)
        	  	      		{
        	  	      	 		newData1.add("|" + PolNum + "|" + CName 
	  	  	      						+ "|" + SA 
	  	  	      						+ "|" + PTP 
	  	  	      						+ "|" + DOC 
	  	  	      						+ "|" + FUP 
	  	  	      						+ "|" + Mode 
	  	  	      						+ "|" + PreTax 
	  	  	      						+ "|" + Mob 
	  	  	      						+ "|" + Agent + "||||||");
        	  	  	       		newPDF.add(new String[] { "", PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
        	  	  	      		IDs.add(PolNum);
        	  	      		}
			            
			            if(Common.RType == 8)
        	  	      		{
        	  	      	 		newData1.add("|" + PolNum + "|" + CName 
    	  	      						+ "|" + SA 
    	  	      						+ "|" + PTP 
    	  	      						+ "|" + DOC
    	  	      						+ "|" + Mode 
    	  	      						+ "|" + PreTax
    	  	      						+ "|" + Mob 
    	  	      						+ "|" + Agent + "|||||||");
        	  	  	       		newPDF.add(new String[] { "", PolNum, CName, SA, PTP, DOC,Mode, PreTax, Mob, Agent});
        	  	  	      		IDs.add(PolNum);
        	  	      		}
			            
			            if(Common.RType == 9)
        	  	      		{
        	  	      	 		newData1.add("|" + PolNum + "|" + CName 
    	  	      						+ "|" + SA 
    	  	      						+ "|" + PTP 
    	  	      						+ "|" + DOC	 
    	  	      						+ "|" + Mode 
    	  	      						+ "|" + PreTax 
    	  	      						+ "|" + Mob 
    	  	      						+ "|" + Agent + "|||||||");
        	  	        		newPDF.add(new String[] { "", PolNum, CName, SA, PTP, DOC,Mode, PreTax, Mob, Agent});
        	  	  	      		IDs.add(PolNum);
        	  	      		}
			            
			            if(Common.RType == 10)
        	  	      		{
        	  	      	 		newData1.add("|" + PolNum + "|" + CName 
    	  	      						+ "|" + SA 
    	  	      						+ "|" + PTP 
    	  	      						+ "|" + DOC 
    	  	      						+ "|" + FUP 
    	  	      						+ "|" + Mode 
    	  	      						+ "|" + PreTax 
    	  	      						+ "|" + Mob 
    	  	      						+ "|" + Agent + "||||||");
        	  	    			newPDF.add(new String[] { "", PolNum, CName, SA, PTP, DOC, FUP, Mode, PreTax, Mob, Agent});
        	  	  	      		IDs.add(PolNum);
        	  	      		}
	
			
			            if(Common.RType == 12)
        	  	      		{
        	  	      	 		newData1.add("|" + PolNum + "|" + CName 
    	  	      						+ "|" + DOB 
    	  	      						+ "|" + SA	 
    	  	      						+ "|" + PTP 
    	  	      						+ "|" + DOC 
    	  	      						+ "|" + Mode 
    	  	      						+ "|" + PreTax 
    	  	      						+ "|" + Mob 
    	  	      						+ "|" + Agent + "||||||");
        	  	        		newPDF.add(new String[] { "", PolNum, CName,DOB, SA, PTP, DOC, Mode, PreTax, Mob, Agent});
        	  	  	      		IDs.add(PolNum);
        	  	      		}
   			            if(Common.RType == 13)
        	  	      		{
        	  	      	 		newData1.add("|" + PolNum + "|" + CName 
    	  	      						+ "|" + MrgDat 
    	  	      						+ "|" + SA	 
    	  	      						+ "|" + PTP 
    	  	      						+ "|" + DOC 
    	  	      						+ "|" + Mode 
    	  	      						+ "|" + PreTax 
    	  	      						+ "|" + Mob 
    	  	      						+ "|" + Agent + "||||||");
        	  	    				newPDF.add(new String[] { "", PolNum, CName,MrgDat, SA, PTP, DOC, Mode, PreTax, Mob, Agent});
        	  	  	      		IDs.add(PolNum);
        	  	      		} 
		            	cv ++;
		            }while (c.moveToNext());
		       }
		     // The database is opened and closed within each run.
		     c.close();
		 	 db.close();
			 // The header gets 'Sr.No.' and each later row its index as the first field, so
			 // numbers stay consecutive even when SB or RP dropped rows; the third kept row
			 // becomes '3|...'.
			 newData.add("Sr.No."+newData1.get(0));
			 int i;
			 for(i=1;i<newData1.size();i++)
	  	     {
		    	 newData.add(String.valueOf(i)+newData1.get(i));
	  	     }
			 
			 // newPDF is numbered from 1 in the same order, filling the empty slot each row left
			 // at index 0.
			 for(i=0;i< newPDF.size();i++)
	  	     {
	  	   		String[] TableData = newPDF.get(i);
	  	   		TableData[0] = String.valueOf(i+1);
	  	   		newPDF.set(i, TableData);
	  	     }
	        return "";
	  	   }
	    
	    
	    @Override
	    protected void onPostExecute(String result)
	    {
	    	mProgressDialog.dismiss();
	    	// A size above 1 means at least one data row beyond the header. The count excludes the
	    	// header: six entries in newData report 5 records.
	    	if(newData1.size() > 1)
			{
	    		// The adapter is rebuilt on each load over the shared lists, which stay unchanged
	    		// until the next task clears them.
	    		adapter=new CustomListhhh(New_All_Reports.this,IDs,newData,imageId);
	    		list.setAdapter(adapter);
	    		lbl_totalPol.setText("Total Record Found : "+String.valueOf(newData.size() - 1));
		    }
	    	else
			{
	    		lbl_totalPol.setText("Total Record Found : 0"); 
	    		Common.massege("Record Not Found...", New_All_Reports.this);
			}
	    }
	    
	    @Override
	    protected void onCancelled() 
	    {
	      super.onCancelled();
	    }
	    
	    @Override
	    protected void onPreExecute() 
	    {
	    	// Removing the adapter stops the ListView from reading the shared lists while the
	    	// background thread clears and refills them.
	    	list.setAdapter(null);
	      mProgressDialog.show();
	     
	    }
	    
	    @Override
	    protected void onProgressUpdate(Integer... progress) 
	    {
	    	mProgressDialog.setProgress(progress[0]);	    
	    
	    }
	}    




}
