/*
 * Lists the policies in NewPolMaster whose D.O.C. falls in a chosen date range for one agency.
 * From that list the user can view, SMS or share one policy, or export the whole list as a PDF.
 * ShowFirst collects the dates and agency, clears the three parallel lists and starts AddNewTask.
 * Its background step, SelectTotalPolicyList, fills newData (row text), newPDF (report rows) and
 * IDs (policy numbers) in the same order. onPostExecute then binds newData and IDs to the
 * ListView, so a tapped position indexes IDs directly, and the share button reports whatever
 * newPDF, Fdates, Tdates and AgCode hold from the last query run.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;

public class New_Show_Total_Pol extends Activity {

	VivzDataBaseAdapter vivzHelper;
	EditText  ToDate_ET, FromDate_ET;
	String AgCode = "", Fdates="", Tdates="";

	ProgressDialog mProgressDialog;
	/**
	 * One row per policy for the PDF: column 0 is the serial number, columns 1 to 17 are the query
	 * columns from PolNum to Agent with Plan/Term/PPT joined into column 4, and column 18 is the
	 * computed premium with tax.
	 */
	ArrayList<String[]> newPDF = new ArrayList<String[]>();
	/**
	 * One entry per policy for the list rows, holding six newline-separated fields: serial, policy
	 * number, name, sum assured, premium and F.U.P.
	 */
	ArrayList<String> newData = new ArrayList<String>();
	/**
	 * Policy numbers in list order, so ListView position i maps to IDs.get(i).
	 */
	ArrayList<String> IDs = new ArrayList<String>();

	Integer[] imageId = {
			R.drawable.people,
	};

	ListView list;
	String ffff = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_show_total_pol);

		vivzHelper = new VivzDataBaseAdapter(this);//To access Database

		// Not cancelable, so the back key and outside touches cannot close it while the query
		// runs; AddNewTask shows it before the load and dismisses it after.
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage("Please wait while loading...");
		mProgressDialog.setIndeterminate(false);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.setCancelable(false);
		mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);

		list=(ListView) findViewById(R.id.list);
		list.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Finds the tapped row's policy number by position, which works only because IDs
				// was filled in the same order as the rows shown.
				SMS_Share_massege(IDs.get(position));

			}
		}); 

		Button btnBonus = (Button)findViewById(R.id.btnBonus);
		btnBonus.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ShowFirst();
			}
		});


		Button shareDocPer = (Button) findViewById(R.id.btnShare);
		shareDocPer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// newPDF stays empty until a query returns at least one policy, so nothing is
				// exported before then.
				if(newPDF.size() < 1) {
					Common.massege("No Policy Record Found...", New_Show_Total_Pol.this);
				} else {
				String ReporsName = "Policy Register";
				String ReporsDate = "("+Fdates+" to "+Tdates+")";
				String ReporsAgency = "Agency : " + AgCode;
				String[] HeaderText = {"S.N.", "Policy No.", "Policy Holder Name", "D.O.C.", "F.U.P.", "Plan/Term/PPT", "Sum Assured", "Premium", "Mode", "Maturity Date", "Mobile No."};
				// Each entry picks the newPDF column for the header at the same index, e.g.
				// "D.O.C." reads column 5, "Maturity Date" reads column 16 (DOM) and "Premium"
				// reads column 8 (PreTax), not the with-tax value in column 18.
				int[] DataIndex = {0,1,2,5,6,4,3,8,7,16,9};
				int[] SetX = {15,45,100,290,350,410,500,560,620,680,745};

				PdfPages.createPdfPolicyReports(New_Show_Total_Pol.this, ReporsName, ReporsDate, ReporsAgency, newPDF, HeaderText, DataIndex, SetX);
				}
			}
		});

	}


	/**
	 * Builds a multi-line text of one policy's details for the dialog and for sending. Each
	 * matching row overwrites PolDetales, so the last match is returned, and with no match the
	 * result is an empty string.
	 */
	public String ShowPolicyDetails(String PolNo){	
		
		SQLiteDatabase db = VivzDataBaseAdapter.halper.getWritableDatabase();
		String PolDetales = "";
		String selectQuery ="SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,Add1,add2,Add3,PIN,Mail,Agent" +
                " FROM NewPolMaster WHERE PolNum = ?" +
                " ORDER BY CName ASC";

		Cursor c = db.rawQuery(selectQuery, new String[] {PolNo}); 
		if(c.moveToFirst()) 
		{
			do 
			{
				PolDetales = "Policy No. : " + c.getString(0) +
                        "\nName : " + c.getString(1) +
                        "\nD.O.C. : " + c.getString(6) +
                        "\nSum Assured : " + c.getString(2) +
                        "\nPlan/Term/PPT : " + c.getString(3) + "/" + c.getString(4) + "/" + c.getString(5) +
                        "\nMode : " + c.getString(8) +
                        "\nF.U.P. : " + c.getString(7) +
                        "\nPremium : " + c.getString(9) +
                        "\nD.O.B. : " + c.getString(11) +
                        "\nMobile : " + c.getString(10) +
                        "\nAddress : " + c.getString(12) +
                        "\n        : " + c.getString(13) +
                        "\n        : " + c.getString(14) + "-" + c.getString(15) +
                        "\nE-mail  : " + c.getString(16);
			} 
			while (c.moveToNext());
		}
		c.close();
		db.close();
		return PolDetales;
	}




	public void SelectTotalPolicyList(AddNewTask task, String FDate, String TDate, String AgencyCodes ){

		// Serial number for each row, starting at 1; the same value is passed as progress for that
		// row.
		int cv = 1;
		// Reorders dd/MM/yyyy into yyyyMMdd, e.g. 05/03/2024 becomes 20240305, so string
		// comparison in SQL follows date order; the input must be exactly that 10-character form,
		// which ShowFirst checks first.
		String FromDate = FDate.substring(6,10)+FDate.substring(3,5)+FDate.substring(0,2);
		String ToDate = TDate.substring(6,10)+TDate.substring(3,5)+TDate.substring(0,2);

		SQLiteDatabase db = VivzDataBaseAdapter.halper.getWritableDatabase();
		// The WHERE and ORDER BY rebuild the same yyyyMMdd key from the stored DOC text, so both
		// range ends are inclusive and rows come back oldest first.
		String selectQuery ="SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,DOB,Add1,add2,Add3,PIN,Mail,DOM,Agent" +
                " FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ?" +
                " ORDER BY SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) ASC";

		Cursor c = db.rawQuery(selectQuery, new String[] {AgencyCodes, FromDate, ToDate});
		if(c.moveToFirst())
		{
			do 
			{

	            newData.add(String.valueOf(cv)+"\n"+
	                        c.getString(0)+"\n"+
	                        c.getString(1)+"\n"+
	                        c.getString(2)+"\n"+
	                        c.getString(9)+"\n"+
	            			c.getString(7));
	                        
	            String PremiumWithTax = "";
	            // Premium with tax is computed only when PreTax is non-empty and the Plan column,
	            // read as an integer, is between 801 and 899 or exactly 189; otherwise column 18
	            // stays an empty string.
	            if(c.getString(9) != null && !c.getString(9).equals("")){
	            	if(c.getInt(3) > 800 && c.getInt(3) < 900 || c.getInt(3) == 189) {
	            		PremiumWithTax = String.valueOf(Common.PremiumWithTax(c.getInt(9), c.getInt(3), c.getString(6), c.getString(7)));
	            	}
	            }

	            newPDF.add(new String[]{
	            		String.valueOf(cv),
	                    c.getString(0),
	                    c.getString(1),
	                    c.getString(2),
	                    c.getString(3)+"/"+c.getString(4)+"/"+c.getString(5),
	                    c.getString(6),
	                    c.getString(7),
	                    c.getString(8),
	                    c.getString(9),
	                    c.getString(10),
	                    c.getString(11),
	                    c.getString(12),
	                    c.getString(13),
	                    c.getString(14),
	                    c.getString(15),
	                    c.getString(16),
	                    c.getString(17),
	                    c.getString(18),
	                    PremiumWithTax
	                    });

	                // Added in the same pass as newData and newPDF, so the three lists stay
	                // aligned by index.
	                IDs.add(c.getString(0));

					// Reports the running count to the progress dialog.
					task.onProgressUpdate(cv);
					cv++;
	    	} 
	    	while (c.moveToNext());
		}
		c.close();
		db.close();
	}



	/**
	 * The text from ShowPolicyDetails is computed once here and reused by both the SMS and the
	 * Share buttons.
	 */
	public void SMS_Share_massege(String PolNo) {
		final String aaa = ShowPolicyDetails(PolNo);
		AlertDialog.Builder builder1 = new AlertDialog.Builder(New_Show_Total_Pol.this);
		builder1.setTitle("Perfect Solutions");

		final TextView mytext2=new TextView(New_Show_Total_Pol.this);
		mytext2.setText(aaa);

		LinearLayout layout = new LinearLayout(New_Show_Total_Pol.this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(mytext2);

		builder1.setView(layout);
		builder1.setIcon(R.drawable.alertlogo);
		
		builder1.setPositiveButton("SMS",new DialogInterface.OnClickListener() 
		{

			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				SMScode(aaa);
			}

		});


		builder1.setNeutralButton("Share",new DialogInterface.OnClickListener() 
		{

			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				ShareCode(aaa);
			}

		});

		builder1.setNegativeButton("Cancel",new DialogInterface.OnClickListener() 
		{

			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.cancel();
			}
		});


		final AlertDialog alertDialog=builder1.create();
		alertDialog.show();
		alertDialog.setCanceledOnTouchOutside(false);

	}


	/**
	 * Opens an SMS compose screen prefilled with the text; if starting it throws, for example
	 * because no app handles the intent, the user sees a message instead of a crash.
	 */
	private void SMScode(String aaa){	
		try
		{
			Intent smsIntent = new Intent(Intent.ACTION_VIEW);
			smsIntent.putExtra("sms_body",aaa); 
			smsIntent.setType("vnd.android-dir/mms-sms");
			startActivity(smsIntent);

		}
		catch(Exception ex)
		{
			Common.massege("SMS faild, please try again later!", New_Show_Total_Pol.this);
			ex.printStackTrace();
		}
	}
	/**
	 * Sends the text as plain text through a chooser, so the user picks the receiving app; the
	 * subject is left empty.
	 */
	private void ShareCode(String aaa){

		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "");
		sendIntent.putExtra(Intent.EXTRA_TEXT, aaa);
		startActivity(Intent.createChooser(sendIntent, "Share link!"));
	}

	/**
	 * Runs the policy query off the UI thread: onPreExecute clears the list and shows the progress
	 * dialog, doInBackground fills the lists, and onPostExecute binds them.
	 */
	private class AddNewTask extends AsyncTask<String, Integer, String>
	{
		String MSC = "", mFD = "", mTD = "", mAcode = "";

		private AddNewTask(String FD, String TD, String Acode) {
			mFD = FD;
			mTD = TD;
			mAcode = Acode;
		}

		@Override
		protected String doInBackground(String... params) {
			SelectTotalPolicyList(AddNewTask.this, mFD, mTD, mAcode);
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			mProgressDialog.dismiss();
			// Built only after the background step has finished, so the adapter receives the
			// complete lists.
			CustomList adapter = new CustomList(New_Show_Total_Pol.this, IDs, newData, imageId);
			list.setAdapter(adapter);

			if(newData.size() < 1) {
				Common.massege("No Policy Record Found...", New_Show_Total_Pol.this);
			}
		}



		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			// Drops the old adapter before its lists are cleared and refilled, so stale rows are
			// not shown during the load.
			list.setAdapter(null);
			mProgressDialog.show();
		}

		@Override
		protected void onProgressUpdate(Integer... progress) {
			mProgressDialog.setProgress(progress[0]);
		}
	}

	/**
	 * Builds the query dialog, with both date fields prefilled with the first and last day of the
	 * current month and an agency spinner filled by AddAgencyCode.
	 */
	public void ShowFirst(){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(New_Show_Total_Pol.this);
		TextView LblAgency = new TextView(this); 
		LblAgency.setText("Select Agency:");
		LblAgency.setTextColor(Color.parseColor("#0000A0"));


		final Spinner AgentList = new Spinner(New_Show_Total_Pol.this);
		vivzHelper.AddAgencyCode(AgentList, New_Show_Total_Pol.this);

		TextView SpaceLbl = new TextView(this); 
		SpaceLbl.setText(" ");
		
		TextView SpaceFD = new TextView(this); 
		SpaceFD.setText("From Date:");
		SpaceFD.setTextColor(Color.parseColor("#000000"));


        TextView SpaceTD = new TextView(this); 
		SpaceTD.setText("To Date:");
		SpaceTD.setTextColor(Color.parseColor("#000000"));

        final EditText FromDate = new EditText(this);
        FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
        FromDate.setText(String.valueOf(getFromDate()));
        
		final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(300, 80);
        final EditText ToDate = new EditText(this);
        ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
        ToDate.setText(String.valueOf(getToDate()));
        

		LinearLayout layout = new LinearLayout(New_Show_Total_Pol.this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.parseColor("#ffffff"));
		layout.addView(SpaceFD);
		layout.addView(FromDate);
        layout.addView(SpaceTD);
		layout.addView(ToDate);
		layout.addView(LblAgency);
		layout.addView(AgentList);

		ScrollView SV = new ScrollView(New_Show_Total_Pol.this);
		SV.addView(layout);
		builder1.setView(SV);

		builder1.setTitle("Perfect Solutions");
		builder1.setIcon(R.drawable.alertlogo);
		builder1.setPositiveButton("OK",new DialogInterface.OnClickListener() 
		{
			@Override
			public void onClick(DialogInterface dialog, int id)
			{
				// SelectTotalPolicyList slices the dates as dd/MM/yyyy, so a shorter form is
				// refused here.
				if(!Common.checkDates(FromDate.getText().toString()) || !Common.checkDates(ToDate.getText().toString())) {
					Common.massege("Date Format or Date Not Valid...", New_Show_Total_Pol.this);
					return;
				}
				// All three lists are cleared only when a new query starts. Otherwise the new rows
				// would be appended after the old ones, and their serial numbers would restart at 1
				// partway down the list.
				newData.clear();
				newPDF.clear();
				IDs.clear();
				AgCode = AgentList.getSelectedItem().toString();
				Fdates = FromDate.getText().toString();
				Tdates = ToDate.getText().toString();
				
				AddNewTask addNewTask = new AddNewTask(Fdates,Tdates,AgCode);
		        addNewTask.execute();
			}
		});

		builder1.setNegativeButton("Cancel",new DialogInterface.OnClickListener() 
		{

			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				dialog.cancel();
			}
		});


		AlertDialog alertDialog=builder1.create();
		alertDialog.show();


	}


  /**
   * Returns the first day of the current month as dd/MM/yyyy: for 17/06/2024, substring(2,10)
   * keeps "/06/2024" and "01" is put in front.
   */
  public String getFromDate()  
     {  
  	    String Stdate = "";
  	    	CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
  	    	String Cdate = s.toString();
  	    	
  	    	String CD = Cdate.substring(2, 10);
  	    	Stdate = "01"+CD;
  	    
  	    return Stdate;
     }
  
  /**
   * Returns the last day of the current month as dd/MM/yyyy by looking up the day count by month
   * number. Index 0 is a placeholder, so month 06 maps to "30", giving 30/06/2024; February gets
   * 29 when the year is divisible by 4.
   */
  public String getToDate()  
    {  
	  	 String Stdate = "";
	  	 CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
	     String Cdate = s.toString();
	  	 String DD = Cdate.substring(0, 2);
		 String Months = Cdate.substring(3, 5);
		 String Years = Cdate.substring(6, 10);
		 
		 String[] monthsdays = null;
			if (Integer.parseInt(Years) % 4 > 0) {
				monthsdays = new String[] {"0", "31","28","31","30","31","30","31","31","30","31","30","31"};
			} else {
				monthsdays = new String[] {"0", "31","29","31","30","31","30","31","31","30","31","30","31"};
			}
		 
	  	    String daysInMonth = monthsdays[Integer.parseInt(Months)];
	  	    String CD = Cdate.substring(2, 10);
    	    Stdate = daysInMonth+CD;
    	
	    
	    return Stdate;
    }
	
	/**
	 * The back key opens AllReports with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen;
	 * returning true consumes the key so the default back handling does not also run.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intback = new Intent(New_Show_Total_Pol.this, AllReports.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();

			flag = true;
			break;
		default:
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

}
