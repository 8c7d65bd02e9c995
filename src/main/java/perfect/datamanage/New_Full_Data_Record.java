/*
 * Lists an agent's policies from the local NewPolMaster table for a date range and lets the user
 * edit one policy's name, term, PPT, premium, FUP date and status. onCreate fills the from/to
 * dates and the agency spinner. The Show button runs addButtons, which queries policies whose DOC
 * falls in the range and adds one table row per policy, each with a button carrying its policy
 * number. Tapping that button calls massege, which reads the policy and opens a dialog holding a
 * WebView and editable fields; its Update action passes the values to RecordUpdate, which derives
 * a status code from the FUP date and writes the row back. The static progress dialog, the
 * Common.i counter and the Common.Btn_Demo array are shared across these steps, and helper methods
 * compute next FUP dates from a payment mode and fill spinners.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.itextpdf.text.DocumentException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class New_Full_Data_Record extends Activity {
	EditText FD, TD;
	private CustomGridViewAdapter mAdapter;
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	GridView gridView;
	Spinner AgentList;
	VivzDataBaseAdapter vivzHelper;
	AlertDialog.Builder alert;
	AlertDialog.Builder builder,builder1;
	AlertDialog dialog;
	AlertDialog alertDialog,alertDialog1;
	String LoginId,PortalPass;
	/**
	 * All seven PREFS constants hold the same preferences file name, so whichever one a caller
	 * uses, it opens the same file.
	 */
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	TableLayout TblLayouts;
	public static int sne = 0;
	/**
	 * The run method of changeMessage has an empty body, so posting it has no effect.
	 */
	public static Runnable changeMessage = new Runnable() {
		@Override
		public void run() {}
	};
	String s1,s2,s3,s4;
	/**
	 * Static and shared: addButtons, massege and the WebView callback show or dismiss this one
	 * dialog, and so do SaveFile, ShowDATA and sgoo.
	 */
	static ProgressDialog progress;
	static ProgressDialog myPd_ring;
	EditText ddd;
	public Drawable mCustomImage;
	private ImageView mDialog;
	private String obID = "";
	private String obName = "";
	Paint paint = new Paint();
	String usercode;
	ArrayList<HashMap<String, String>> dtSchemes = null;
	GridView schemeGridView = null;
	Activity thisAct = this;




@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.status_update);
		vivzHelper = new VivzDataBaseAdapter(this);
		// Fills listMenu with fixed sample values before any view is set up.
		prepareList();
		progress = new ProgressDialog(this);
		progress.setMessage("Please Wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setIndeterminate(true);
		progress.setCanceledOnTouchOutside(false);
		progress.setCancelable(true);
		
		
		TblLayouts = (TableLayout) findViewById(R.id.ltb);
		FD = (EditText) findViewById(R.id.txt_Fdate);
		TD = (EditText) findViewById(R.id.txt_Tdate);
		// Must run after FD and TD are looked up, because ShowDate writes the default range
		// straight into both fields.
		ShowDate();
		FD.setRawInputType(InputType.TYPE_CLASS_DATETIME);
		TD.setRawInputType(InputType.TYPE_CLASS_DATETIME);
		AgentList = (Spinner) findViewById(R.id.agt_spinner);
		// addButtons and hhh check this spinner's adapter count, so an agency list that fills with
		// no codes makes both show "Please Select Agency Code..".
		vivzHelper.AddAgencyCode(AgentList, this);
		
		
		
		Button btn1 = (Button) findViewById(R.id.btnShow);
			btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clears the previous result, header row included, so a second Show click does not
				// add rows below the old table.
				if(TblLayouts.getChildCount() > 0) 
				TblLayouts.removeAllViews();
					SaveFile();
			}
		});
		
		Button btnBack = (Button) findViewById(R.id.btnBack);
			btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				Intent intback = new Intent(New_Full_Data_Record.this, Main_Form.class);
				// CLEAR_TOP together with finish brings Main_Form back to the top instead of
				// stacking a new copy on this screen.
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		    	intback.putExtra("Exit me", true);
				startActivity(intback);
				New_Full_Data_Record.this.finish();
			}
		});
	}
	
	
	 /**
	  * The progress spinner is dismissed whether or not the call throws, since the catch falls
	  * through after showing the error.
	  */
	 public void sgoo() {
		 // The query runs off the UI thread. The dialog is dismissed after the try block, so it
		 // also closes when the catch branch shows the error.
		 Runnable runnable = new Runnable() {
		        @Override
		        public void run() {
			try {
				// Every argument here is a fixed literal, so the selected agent and the date
				// fields have no effect on this call.
				vivzHelper.SelectPolicyDueList("00868915", "01/10/2014", "30/10/2014", "", "CName", New_Full_Data_Record.this);
			} catch (DocumentException | IOException e) {
				Common.massege(e.toString(), New_Full_Data_Record.this);
			}
			progress.dismiss();
		     }
		    };
		    new Thread(runnable).start();
	} 
	 
	
	 /**
	  * Rebuilds listMenu on each call as eleven fixed strings in a fixed order; the clear that
	  * follows acts on a list that is already empty.
	  */
	 public void prepareList() {

			listMenu = new ArrayList<String>();
			listMenu.clear();

			listMenu.add("1");
			listMenu.add("121212121");
			listMenu.add("SAMPLE CUSTOMER NAME");
			listMenu.add("150000");
			listMenu.add("152.10.10");
			listMenu.add("01/04/2011");
			listMenu.add("01/10/2014");
			listMenu.add("Quarterly");
			listMenu.add("2986");
			listMenu.add("9000000000");
			listMenu.add("00868915");

		}
	 
	 /**
	  * Runs addButtons on a new thread and then dismisses the shared progress dialog once
	  * addButtons returns.
	  */
	 public void ShowDATA() {
		 Runnable runnable = new Runnable() {
		        @Override
		        public void run() {
		        	
		        	addButtons();
		progress.dismiss();
		     }
		    };
		    new Thread(runnable).start();
	} 
	 
	 
	/**
	 * Counts the NewPolMaster rows for the selected agency code and shows the count in a message.
	 * With no matching rows the count stays 0.
	 */
	public void hhh(){
		int i = 0;
	    
	    if (AgentList.getAdapter().getCount()<1){
	    	Common.massege("Please Select Agency Code..", this);
	    	}else{
	    	String AgencyCodes = AgentList.getSelectedItem().toString();
	    	SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
		    // count(*) returns exactly one row, so the loop reads a single value.
		    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? ORDER BY CName ASC";
        	Cursor c = db.rawQuery(selectQuery, new String[] {AgencyCodes});
		    if (c.moveToFirst()) {
		      do {
		      
		    	   i = c.getInt(0);
		    	
		      }while(c.moveToNext());
		      }
		    c.close();
		    db.close();
		    
		    Common.massege(String.valueOf(i), this);
	  }
	}
	 
	 
	 
	 /**
	  * Builds the policy table for the selected agent. A header row is added first, then one row
	  * per policy whose DOC date lies between the From and To dates, both ends included.
	  */
	 @SuppressLint("DefaultLocale")
	public void addButtons() {
		    if (AgentList.getAdapter().getCount()<1){
		    	Common.massege("Please Select Agency Code..", this);
		    	}else{
		    		
		    		// Both dates must pass Common.checkDates before any substring is taken,
		    		// because the slicing below expects the dd/MM/yyyy layout.
		    		if (Common.checkDates(FD.getText().toString()) && Common.checkDates(TD.getText().toString())){
		    	 
		    	 
		    	String AgencyCodes = AgentList.getSelectedItem().toString();
		    	
		    	
		    	
		    	// Common.i is reset here. It is both the serial number and the index into
		    	// Common.Btn_Demo, so the first policy uses index 1, not 0.
		    	Common.i = 0;
		    	// When addButtons is called on the UI thread, as from the Show button,
		    	// runOnUiThread runs the action at once, so the dialog shows before the query
		    	// starts.
		    	runOnUiThread(new Runnable() {
					public void run() {
				
			    		  progress.show();
					
					}
				});
		    	 
		    	TableRow TR1 = new TableRow(this);
		    	// The trailing spaces pad each header label so the columns start with a minimum
		    	// width.
		    	String[] stVal = new String[]{"S.N.     ", "Policy No.         ", "Name                         ","Plan.Term.PPT   ", "Sum Assured       ", "Mode            ","Premium       ","DOC                  ","FUP Date           "};
		    	
		    	for (int i=0; i<stVal.length; i++){
		    		TextView TH1 = new TextView(this);
		    		TH1.setText(stVal[i]);
		    		TH1.setBackgroundColor(Color.parseColor("#5F9BA0"));
		    		TH1.setTextColor(Color.parseColor("#ffffff"));
		    		TR1.addView(TH1);
		    	
		    	}	
		    	TblLayouts.addView(TR1);
		        
		    	    	
		    	String FromDates = FD.getText().toString();
		    	String ToDates = TD.getText().toString();
		    	// Turns dd/MM/yyyy into yyyyMMdd. Text of equal length in that form sorts in the
		    	// same order as the dates, so plain string comparison can test the range.
		    	String Fdate = FromDates.substring(6, 10) + FromDates.substring(3, 5) + FromDates.substring(0, 2);
		    	String Tdate = ToDates.substring(6, 10) + ToDates.substring(3, 5) + ToDates.substring(0, 2);
		    	// The SUBSTR calls rearrange the stored dd/MM/yyyy DOC into yyyyMMdd inside
		    	// SQLite, so DOC is compared in the same form as the bound bounds Fdate and Tdate.
		    	String selectQuery = "SELECT PolNum,CName,Plan || '.' || Term || '.' || PPT,SA,Mode,PreTax,DOC,FUP FROM NewPolMaster WHERE Agent = ?  and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? ORDER BY PolNum ASC";
		    	
		    	SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
		        // The cursor is final because the row-building runnable reads it. That runnable
		        // reads the cursor and Common.i at the moment it runs.
		        final Cursor c = db.rawQuery(selectQuery, new String[] {AgencyCodes, Fdate, Tdate});
		        if (c.moveToFirst()) {
		          do {
		          // The counter is incremented before the row is built, so Common.CountVal holds
		          // the number of rows read so far.
		          Common.i += 1;
		          Common.CountVal = String.valueOf(Common.i); 
		       
			        // On the UI thread this runs at once, while the cursor is still on the current
			        // row and Common.i still holds this row's number.
			        runOnUiThread(new Runnable() {
			            public void run() {
								   
			            	 // The policy number is copied into a final local so each button's
			            	 // click handler opens its own policy.
			            	 final String aaa = c.getString(0);
				Common.Btn_Demo[Common.i] = new Button(New_Full_Data_Record.this);
					    Common.Btn_Demo[Common.i].setText(c.getString(0));
					    Common.Btn_Demo[Common.i].setBackgroundColor(Color.parseColor("#ffffff"));
					    Common.Btn_Demo[Common.i].setOnClickListener(new View.OnClickListener() {
					            public void onClick(View v)
					            {
					                massege(aaa, New_Full_Data_Record.this);
					                
					            }
					        });
					   	        
					  	TableRow fIn = new TableRow(New_Full_Data_Record.this);
	    	
	    	              TextView SrN = new TextView(New_Full_Data_Record.this);
						  SrN.setText(String.valueOf(Common.i) + ".");
						  SrN.setBackgroundColor(Color.parseColor("#ffffff"));
						  
						  // The name column shows at most 25 characters: a 30-character name shows
						  // its first 25, and a 10-character name shows all 10.
						  int LastLength = 25;
						  int nameLt = c.getString(1).length();
						  if(nameLt<25) {
							  LastLength = nameLt;
						  }
					
						  TextView Names = new TextView(New_Full_Data_Record.this);
						  Names.setText(c.getString(1).substring(0, LastLength));
						  Names.setBackgroundColor(Color.parseColor("#ffffff"));
					
						  TextView PlanTerm = new TextView(New_Full_Data_Record.this);
						  PlanTerm.setText(c.getString(2));
						  PlanTerm.setBackgroundColor(Color.parseColor("#ffffff"));
						  
	    	              TextView SAs = new TextView(New_Full_Data_Record.this);
						  SAs.setText(c.getString(3));
						  SAs.setBackgroundColor(Color.parseColor("#ffffff"));
					
						  TextView Modes = new TextView(New_Full_Data_Record.this);
						  Modes.setText(c.getString(4));
						  Modes.setBackgroundColor(Color.parseColor("#ffffff"));
						  
	    	              TextView Prs = new TextView(New_Full_Data_Record.this);
						  Prs.setText(c.getString(5));
						  Prs.setBackgroundColor(Color.parseColor("#ffffff"));
					
						  TextView Docs = new TextView(New_Full_Data_Record.this);
						  Docs.setText(c.getString(6));
						  Docs.setBackgroundColor(Color.parseColor("#ffffff"));
						  
						  TextView FUPs = new TextView(New_Full_Data_Record.this);
						  FUPs.setText(c.getString(7));
						  FUPs.setBackgroundColor(Color.parseColor("#ffffff"));
						  
						  // Cells are added in the header's order, with the policy-number button
						  // in the "Policy No." column.
						  fIn.addView(SrN);
						  fIn.addView(Common.Btn_Demo[Common.i]);
					      fIn.addView(Names);
					      fIn.addView(PlanTerm);
						  fIn.addView(SAs);
						  fIn.addView(Modes);
						  fIn.addView(Prs);
						  fIn.addView(Docs);
						  fIn.addView(FUPs);
						  
						  TblLayouts.addView(fIn);
	       		   }
			    });
			        
		        } while(c.moveToNext());
		      }
		    c.close();
		    db.close();
		    
		    
		    
		      
	        
			  // Common.i is still 0 when the query matched nothing, so the user gets a message
			  // instead of a table that has only a header.
			  if (Common.i<1){
				  Common.massege("Record Not Found...", this);
				}
     
		    	}else{
		    		Common.massege("Date Not Valid..", this);
		    	}
		 } 
	 }
	 
	
	    /**
	     * Builds the table and then dismisses the progress dialog that addButtons showed.
	     */
	    public void SaveFile() {
	    	
	    	addButtons();
	    	progress.dismiss();
	    	
	    }
	
	/** Opens the "Full Name Update" dialog for the policy of row position of MyCustomAdapter's list. */
	public static void ShowUpdate(int position, Context c) {
		((New_Full_Data_Record) c).massege(MyCustomAdapter.ItmesList.get(position).getVal1(), c);
	}

	/**
	 * Opens the edit dialog for policy PolNo. It reads the policy's current values, starts loading
	 * a status page in a WebView, and saves the edited values through RecordUpdate. The context
	 * argument is not used; the dialog is built on this activity.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	public void massege(final String PolNo, Context context) {
		
    	String CName = "";
    	String Term = "";
    	String PPT = "";
    	String Premium = "";
    	String FUP = "";
    	
    	SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
	    // If several rows share this PolNum, the loop keeps the last row's values; with no match,
	    // every field stays empty.
	    String selectQuery = "SELECT CName,Term,PPT,PreTax,FUP  FROM NewPolMaster WHERE PolNum = ?";
    	Cursor c = db.rawQuery(selectQuery, new String[] {PolNo});
    	
	    if (c.moveToFirst()) {
	      do {
	    	  CName = c.getString(0);
	    	  Term = c.getString(1);
	    	  PPT = c.getString(2);
	    	  Premium = c.getString(3);
	    	  FUP = c.getString(4);
	      }while(c.moveToNext());
	      }
	    c.close();
	    db.close();
	    
	    
	    TextView LblName = new TextView(this);
	    LblName.setText("Name  : "); 
		LblName.setTextColor(Color.parseColor("#0000A0"));
		
		final EditText txtName = new EditText(this);
		txtName.setBackgroundColor(Color.parseColor("#DFEAEA"));
		txtName.setText(CName);
		// Name input is typed in capital letters.
		txtName.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		
		TextView LblTerm = new TextView(this);
	    LblTerm.setText("Term  : "); 
		LblTerm.setTextColor(Color.parseColor("#0000A0"));
		
		final EditText txtTerm = new EditText(this);
		txtTerm.setBackgroundColor(Color.parseColor("#DFEAEA"));
		txtTerm.setText(Term);
		txtTerm.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		
		
		TextView LblPPT = new TextView(this);
	    LblPPT.setText("PPT  : "); 
		LblPPT.setTextColor(Color.parseColor("#0000A0"));
		
		final EditText txtPPT = new EditText(this);
		txtPPT.setBackgroundColor(Color.parseColor("#DFEAEA"));
		txtPPT.setText(PPT);
		txtPPT.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		
		TextView LblPrem = new TextView(this);
	    LblPrem.setText("Premium  : "); 
		LblPrem.setTextColor(Color.parseColor("#0000A0"));
		
		final EditText txtPrem = new EditText(this);
		txtPrem.setBackgroundColor(Color.parseColor("#DFEAEA"));
		txtPrem.setText(Premium);
		txtPrem.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		
		TextView LblFUP = new TextView(this);
	    LblFUP.setText("FUP  : "); 
		LblFUP.setTextColor(Color.parseColor("#0000A0"));
		
		final EditText txtFUP = new EditText(this);
		txtFUP.setBackgroundColor(Color.parseColor("#DFEAEA"));
		txtFUP.setText(FUP);
		txtFUP.setRawInputType(InputType.TYPE_CLASS_DATETIME);
		
		
		TextView LblStatus = new TextView(this);
	    LblStatus.setText("Status  : "); 
		LblStatus.setTextColor(Color.parseColor("#0000A0"));
		
		final Spinner txtStatus = new Spinner(this);
		// Fills the status spinner with the labels that RecordUpdate maps to status codes.
		AddStatus(txtStatus);
		
		String LoginID = (String) AgentList.getSelectedItem();

     	// The password comes from Common.AddPass for the agency code selected in the main spinner,
     	// not for the policy's own agent.
     	String Password = Common.AddPass(LoginID, vivzHelper);

		String UCode = Common.UserCode(this);
		String URLs = Common.NewUrl("MAIN");
		// The URL combines the user code, the policy number, the login and its password, and the
		// base URL from Common.NewUrl("MAIN").
		String Fullurl = Functionsall.MakeUlr("StatusForUpdate", UCode, PolNo, "", "", LoginID, Password, URLs, "1234567890");
	  	
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		
		TextView LblPN = new TextView(this);
	    LblPN.setText(""); 
		LblPN.setTextColor(Color.parseColor("#0000A0"));
	    
	    final WebView myWeb = new WebView(this);
		myWeb.loadUrl(Fullurl);
		
		myWeb.setPadding(0, 0, 0, 0);
		
		myWeb.getSettings().setJavaScriptEnabled(true);	  
		myWeb.setWebViewClient(new WebViewClient(){
		
		@Override
		public void onPageFinished(WebView view, String url) {
			// Closes the progress dialog that is shown just after the edit dialog, once the status
			// page has finished loading.
			progress.dismiss();
			}
			
			 @Override
			 public void onReceivedError(WebView view, int errorCode,String description, String failingUrl){
			    // On a load error the page is replaced by the HTML in Common.internetGone.
			    myWeb.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
			 }
			});
		

		TextView Space2 = new TextView(this);
	    Space2.setText(" ");
	    
	    
	    LinearLayout layout = new LinearLayout(this);
	    layout.setOrientation(LinearLayout.VERTICAL);
	    layout.setBackgroundColor(Color.parseColor("#ffffff"));
			
		layout.addView(LblPN);
		layout.addView(myWeb);
		layout.addView(Space2);
		layout.addView(LblName);
		layout.addView(txtName);
		layout.addView(LblTerm);
		layout.addView(txtTerm);
		layout.addView(LblPPT);
		layout.addView(txtPPT);
		layout.addView(LblPrem);
		layout.addView(txtPrem);
		layout.addView(LblFUP);
		layout.addView(txtFUP);
		layout.addView(LblStatus);
		layout.addView(txtStatus);
		
	
		// Forty blank lines pad the bottom of the scrolling layout with empty space.
		for (int a = 0; a < 40; a++) {
			TextView Space3 = new TextView(this);
			Space3.setText(" ");
			layout.addView(Space3);
		}
		    
		    ScrollView SV = new ScrollView(this);
		    SV.addView(layout);    
		    builder.setView(SV);
		    
		    builder.setTitle("Full Name Update");
	    
		    // The negative slot holds the Update action and the positive slot holds Cancel, so the
		    // two buttons appear in those positions.
		    builder.setNegativeButton("Update", new DialogInterface.OnClickListener() {

		        @Override
		        public void onClick(DialogInterface dialog, int id) {
		        	
		        	String CusName = txtName.getText().toString();
		        	String Term = txtTerm.getText().toString();
		        	String PPT = txtPPT.getText().toString();
		        	String Prem = txtPrem.getText().toString();
		        	String FUP = txtFUP.getText().toString();
		        	// The status spinner always has an item selected, because its first entry is
		        	// the empty string.
		        	String Status = txtStatus.getSelectedItem().toString();
		        	RecordUpdate(PolNo, CusName, Term, PPT, Prem, FUP, Status);
		        }
		    });
		    
		    builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {

		        @Override
		        public void onClick(DialogInterface dialog, int id) {
		              dialog.cancel();
		            
		        }
		    });
		    AlertDialog AD = builder.create();
			AD.show();
	    
		    // Shown after the dialog so it appears above it; the WebView's onPageFinished
		    // dismisses it.
		    progress.show();
		        
		}      
	
		/**
		 * Writes the edited values to the policy's NewPolMaster row. It first picks a status code
		 * from the chosen label, then replaces it based on how far the FUP date lies in the past.
		 */
		private void RecordUpdate(String PolNo, String CusName, String Term,
				String PPT, String Prem, String FUP, String Status) {
			String LICStart = "01/01/1960";
			Calendar cal2 = Calendar.getInstance(); 
			// LapedStart is today minus five years, the boundary between code 1 and code 2 below.
			cal2.add(Calendar.YEAR, -5);
			CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
			String LapedStart = s2.toString();

			Calendar cal1 = Calendar.getInstance(); 
			// LapedEnd is today minus six months, the boundary between code 2 and code 3.
			cal1.add(Calendar.MONTH, -6);
			CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
			String LapedEnd = s1.toString();
			
			Date DateNow = new Date(); 
			String Todays = "01/01/2060";
			
			// Each dd/MM/yyyy bound becomes the integer yyyyMMdd, so comparing the numbers
			// compares the dates.
			String LICdate = LICStart.substring(6, 10) + LICStart.substring(3, 5) + LICStart.substring(0, 2);
			String LapStart = LapedStart.substring(6, 10) + LapedStart.substring(3, 5) + LapedStart.substring(0, 2);
			String LapEnd = LapedEnd.substring(6, 10) + LapedEnd.substring(3, 5) + LapedEnd.substring(0, 2);
			String Todate = Todays.substring(6, 10) + Todays.substring(3, 5) + Todays.substring(0, 2);
						
			// Code "5" means "leave Status as it is". Labels not listed here, including the empty
			// one, keep it.
			String StatusVal = "5";
			if (Status.equals("")) StatusVal = "5";
			if (Status.equals("Normal Premium Paying Policy")) StatusVal = "3";
			if (Status.equals("Reduced Paid Up")) StatusVal = "2";
			if (Status.equals("Maturity Claim Paid")) StatusVal = "1";
			if (Status.equals("Fully Paid-Up")) StatusVal = "1";
			if (Status.equals("Lapsed Without Surrender Value")) StatusVal = "1";
			if (Status.equals("Other")) StatusVal = "1";
						
						
			// The FUP-based code applies only when FUP passes Common.checkDates, and it overrides
			// the code taken from the label.
			if (Common.checkDates(FUP)){
				
			// A zero date is reset to "5", and its number 0 then falls outside every range below,
			// so Status stays unchanged.
			if (FUP.equals("00/00/0000")){
			StatusVal = "5";
			}
				
			int Date1 = Integer.parseInt(LICdate);
			int Date2 = Integer.parseInt(LapStart);
			int Date3 = Integer.parseInt(LapEnd);
			int Date4 = Integer.parseInt(Todate);
			String Fupdate = FUP.substring(6, 10) + FUP.substring(3, 5) + FUP.substring(0, 2);
			int Date5 = Integer.parseInt(Fupdate);
				
			// FUP between the fixed start bound and five years ago gives code 1; from five years
			// ago up to six months ago gives 2; after that up to the fixed end bound gives 3. A
			// FUP one month old gives 3, and one two years old gives 2.
			if (Date5>=Date1 && Date5<Date2){
				StatusVal = "1";
			}
				
			if (Date5>=Date2 && Date5<=Date3){
				StatusVal = "2";
			}
				
			if (Date5>Date3 && Date5<=Date4){
				StatusVal = "3";
			}
				
		}	
				
			SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();	
		    
	         ContentValues values = new ContentValues();
	         values.put("FUP", FUP);
	         values.put("CName", CusName);
	         values.put("Term", Term);
	         values.put("PPT", PPT);
	         // The premium is written to both the Prem and PreTax columns. The table and massege
	         // read PreTax.
	         values.put("Prem", Prem);
	         values.put("PreTax", Prem);
	         // Status is left out of the update when the code is "5", so the stored value is kept.
	         if (!StatusVal.equals("5")){
	           values.put("Status", StatusVal);
	         }
	        
			// Updates every row whose PolNum matches. The name, term, PPT and premium are stored
			// exactly as typed, without checks.
			db.update("NewPolMaster", values, "PolNum=?", new String[] {PolNo});
			db.close();
			
		}


		/**
		 * Opens the messaging app with valval already filled in as the message body; if starting
		 * it throws, an alert is shown through the builder field.
		 */
		private void SMStext(String valval) {
			try {
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.putExtra("sms_body", valval);

				smsIntent.setType("vnd.android-dir/mms-sms");
				startActivity(smsIntent);
			}
			catch (Exception e) {
				builder.setMessage("SMS faild, please try again later!");
				alertDialog = builder.create();
				alertDialog.show();
				e.printStackTrace();
			}
		}
	        	 
	
		/**
		 * Offers stm as plain text to any app that accepts ACTION_SEND, through a chooser.
		 */
		private void shareTextUrl(String stm) {
			Intent share = new Intent(android.content.Intent.ACTION_SEND);
			share.setType("text/plain");
			share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);           
			// Add data to the intent, the receiving app will decide
			// what to do with it.
			share.putExtra(Intent.EXTRA_SUBJECT, "");
			share.putExtra(Intent.EXTRA_TEXT, stm);            
			startActivity(Intent.createChooser(share, "Example Studio"));
		}
		
		
		
	  
/**
 * Returns the FUP date moved forward by one premium period of MODE, in dd/MM/yyyy. The day is
 * copied unchanged, and an empty or zero date gives today's date instead.
 */
public String NEW_FUP(String OLDFUP, String MODE){  //"01/01/2010" //"Yearly, Half-Yearly, Quarterly, Monthly"
	String ND;
	
	if (!OLDFUP.equals("00/00/0000") && !OLDFUP.equals("")){
		int ModVal = 0;
		int Months;
		int Years;
		
		if (MODE.equals("Yearly")) ModVal = 12;
		if (MODE.equals("Half-Yearly")) ModVal = 6;
		if (MODE.equals("Quarterly")) ModVal = 3;
		if (MODE.equals("Monthly")) ModVal = 1;
		// A mode not listed leaves ModVal at 0, so the same date is returned with the month
		// rewritten as two digits.
		if (MODE.equals("Single")) ModVal = 0;
		
		String Days = OLDFUP.substring(0, 2);
		Months = Integer.parseInt(OLDFUP.substring(3, 5));
		Years = Integer.parseInt(OLDFUP.substring(6, 10));
		
		Months = Months + ModVal;
		
		// ModVal is at most 12, so the month is at most 24 and one subtraction brings it back into
		// 1 to 12. For example, month 11 plus Quarterly gives 14, which becomes month 2 of the
		// next year.
		if (Months>12) {
			Months = Months - 12;
			Years += 1;
		}
		
		// Months below 10 get a leading zero, which keeps the dd/MM/yyyy layout that later
		// substring slicing expects.
		if (String.valueOf(Months).length() < 2) {
			ND = Days + "/0" + String.valueOf(Months) + "/" + String.valueOf(Years);
		} else {
			ND = Days + "/" + String.valueOf(Months) + "/" + String.valueOf(Years);
		}
		
	} else {
		// With no usable old date, the next FUP falls back to today.
		CharSequence ss = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		ND = ss.toString();
	}
	
	return ND;
}

/**
 * Like NEW_FUP, but moves the date forward by Intall periods of MODE. Intall must parse as an
 * integer whenever MODE is one of the five listed modes.
 */
public String NEW_FUP_Spin(String OLDFUP, String MODE, String Intall){  //"01/01/2010" //"Yearly, Half-Yearly, Quarterly, Monthly"
	String ND;
	
	if (!OLDFUP.equals("00/00/0000") && !OLDFUP.equals("")){
		int ModVal = 0;
		int Months;
		int Years;
		int remMonths;
		int FullYear;
		
		if (MODE.equals("Yearly")) ModVal = (Integer.parseInt(Intall) * 12);
		if (MODE.equals("Half-Yearly")) ModVal = (Integer.parseInt(Intall) * 6);
		if (MODE.equals("Quarterly")) ModVal = (Integer.parseInt(Intall) * 3);
		if (MODE.equals("Monthly")) ModVal = (Integer.parseInt(Intall) * 1);
		if (MODE.equals("Single")) ModVal = (Integer.parseInt(Intall) * 0);
		
		String Days = OLDFUP.substring(0, 2);
		Months = Integer.parseInt(OLDFUP.substring(3, 5));
		Years = Integer.parseInt(OLDFUP.substring(6, 10));
		
		// The total months are split into whole years and leftover months. For example, Intall 5
		// with Quarterly is 15 months, which is 1 year and 3 months; starting at month 11, that
		// gives month 14, wrapped below to month 2, two years on.
		remMonths = ModVal % 12;
		FullYear = (ModVal - remMonths) / 12;
				
		Months = Months + remMonths;
		Years = Years + FullYear;
		
		// The leftover is at most 11, so the month is at most 23 and one wrap is enough.
		if (Months>12) {
			Months = Months - 12;
			Years += 1;
		}
		
		if (String.valueOf(Months).length() < 2) {
			ND = Days + "/0" + String.valueOf(Months) + "/" + String.valueOf(Years);
		} else {
			ND = Days + "/" + String.valueOf(Months) + "/" + String.valueOf(Years);
		}
		
	} else {
		CharSequence ss = DateFormat.format("dd/MM/yyyy", new Date().getTime());
		ND = ss.toString();
	}
	
	return ND;
}

/**
 * Fills the installment spinner with the counts 1 to 60 as text.
 */
public void AddINSTCode(Spinner InstSpi){
	
	ArrayList<String> Age_array_list = new ArrayList<String>();
	
    for (int i=1; i<61; i++ ){
			Age_array_list.add( String.valueOf(i));
	   } 
    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Age_array_list);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    
    InstSpi.setAdapter(adapter);
}

/**
 * Fills the mode spinner and selects Mode. The list order must match the index values chosen
 * below.
 */
public void AddMODECode(Spinner InstSpi, String Mode){
	
	ArrayList<String> Age_array_list = new ArrayList<String>();
	
    Age_array_list.add("Yearly");
    Age_array_list.add("Half-Yearly");
    Age_array_list.add("Quarterly");
    Age_array_list.add("Monthly");
    Age_array_list.add("Single");
    
    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Age_array_list);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    
    InstSpi.setAdapter(adapter);
    int index = 0;
    
    
    // An unrecognised Mode keeps index 0, so Yearly is selected.
    if (Mode.equals("Yearly")) {index = 0;} 
    if (Mode.equals("Half-Yearly")) {index = 1;}
    if (Mode.equals("Quarterly")) {index = 2;}
    if (Mode.equals("Monthly")) {index = 3;}
    if (Mode.equals("Single")) {index = 4;}
    
    InstSpi.setSelection(index);
}


	/**
	 * Returns true only when valval parses as an int. Empty text, decimals and out-of-range
	 * numbers return false.
	 */
	public boolean intCheck(String valval) {
		try {
			int val = Integer.parseInt(valval);
			return true;
		}
		catch (NumberFormatException ex) {

		}
		return false;
	}
	
	
	/**
	 * Sets the default range: To is today and From is the same day one year earlier.
	 */
	public void ShowDate(){
		CharSequence dd = DateFormat.format("dd/MM/yyyy", new Date().getTime());	
		String Cdate = dd.toString();
		String Days = Cdate.substring(0, 2);
		String Months = Cdate.substring(3, 5);
		String Years = Cdate.substring(6, 10);
		// Last year has no 29 February, so the from date takes the 28th.
		String Day1 = Days.equals("29") && Months.equals("02") ? "28" : Days;
		int Year1 = Integer.parseInt(Years)-1;
		int Year2 = Integer.parseInt(Years);
		
		FD.setText(Day1 + "/" + Months + "/" + String.valueOf(Year1));
		TD.setText(Days + "/" + Months + "/" + String.valueOf(Year2));
		
	}

	
/**
 * These labels must match the strings compared in RecordUpdate exactly, or the chosen status falls
 * back to code "5".
 */
public void AddStatus(Spinner txtStatus){
		
		ArrayList<String> Age_array_list = new ArrayList<String>();
		
	    // The empty first entry lets the user leave the status to the FUP-based rule or unchanged.
	    Age_array_list.add("");
	    Age_array_list.add("Normal Premium Paying Policy");
	    Age_array_list.add("Reduced Paid Up");
	    Age_array_list.add("Maturity Claim Paid");
	    Age_array_list.add("Fully Paid-Up");
	    Age_array_list.add("Lapsed Without Surrender Value");
	    Age_array_list.add("Other");
	    
	    ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, Age_array_list);
	    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    
	    txtStatus.setAdapter(adapter);
		
	}
	
	
/**
 * The back key does the same as the Back button and reports the key as handled. Every other key
 * goes to the default handling.
 */
@Override  
public boolean onKeyDown(int keyCode, KeyEvent event) {
	 boolean onKeyDown=true;
	switch (keyCode) {
	case KeyEvent.KEYCODE_BACK:  
	// Thread.interrupted clears the interrupt flag of the UI thread; it does not stop any worker
	// thread.
	Thread.interrupted();
	Intent intBack = new Intent(New_Full_Data_Record.this, Main_Form.class);
	intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	intBack.putExtra("Exit me", true);
	startActivity(intBack);
	finish();
	 
	   break;
	 
	default:
	    // Keys other than back return whatever the default handler returns.
	    onKeyDown=super.onKeyDown(keyCode, event); 
	       break;
	       }
	
	return onKeyDown;
	   }
}
