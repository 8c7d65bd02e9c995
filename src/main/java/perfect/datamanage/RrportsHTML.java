/*
 * Shows one of thirteen policy reports, chosen by the shared string Common.ReportsTypse, and
 * renders the result as HTML in a WebView. The show button opens a dialog form for that report
 * type, built in code; its OK handler checks dates with checkDates, turns the payment-mode boxes
 * into SQL exclusion clauses and the sort choice into an ORDER BY expression, then calls
 * AllProgress. AllProgress runs the matching VivzDataBaseAdapter query on a worker thread and,
 * back on the UI thread, loads Common.HTMLMake into the WebView, closing the progress dialog when
 * the page finishes. Form choices carry over between openings through Common.RedioStat and
 * Common.CheckStat, and the date range through Common.F_Date and Common.T_Date, which SaveFile
 * reads to build the arguments for PDF_Reports.createPdf. The WebView and progress dialog are
 * static fields set in onCreate, so every handler and thread here depends on onCreate having run
 * first.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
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
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.itextpdf.text.DocumentException;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;

/**
 * One Activity serves every report type. Each step compares Common.ReportsTypse with the same
 * literal strings to pick the form, the query and the PDF arguments. A new report type therefore
 * needs matching branches in the show-button handler, AllProgress and SaveFile.
 */
public class RrportsHTML extends Activity
{
	Activity activity;
	/**
	 * Database adapter created in onCreate with this Activity as context. Each form uses it to
	 * fill its agency spinner, and the worker thread in AllProgress uses it to run the chosen
	 * report query.
	 */
	VivzDataBaseAdapter vivzHelper;
	TextView xyz;
	/**
	 * Header label. onCreate writes the report name into it, so it shows the same string that
	 * drives every dispatch in this class.
	 */
	TextView lbl_main;
	/**
	 * Spinner-style wait dialog, configured in onCreate with a title, an icon and no dismissal by
	 * outside touches. It is a separate object from the progress dialog used while loading and
	 * saving.
	 */
	static ProgressDialog myPd_ring;
	/**
	 * Static, so the static Runnable, the anonymous listeners and the worker threads all reach the
	 * same view. Every report, blank result and red error message in this class is written into it
	 * with loadDataWithBaseURL.
	 */
	static WebView mWebView;
	/**
	 * Static because the static changeMessage Runnable updates its text. Each form's OK handler
	 * shows it just before calling AllProgress. It is dismissed in onPageFinished after the page
	 * loads, or at the end of SaveFile's thread.
	 */
	static ProgressDialog progress;

	static int value=1;
	/**
	 * Copies Common.CountVal into the progress dialog's message. It touches a view, so callers
	 * post it with runOnUiThread. It dereferences progress, so it must not run before onCreate has
	 * created that dialog.
	 */
	public static Runnable changeMessage = new Runnable() 
	{
		@Override
		public void run() {
				progress.setMessage(String.valueOf(Common.CountVal));
			}
	};
	 @Override
	protected void onCreate(Bundle savedInstanceState) 
	 {
		// Builds the dialogs, sets up the WebView and wires the three buttons. Nothing is queried
		// until the user presses the show button and confirms a form.
		super.onCreate(savedInstanceState);	
       	// The content view must be set before the findViewById calls below, which would otherwise
       	// find nothing.
       	setContentView(R.layout.reportshtml);
		vivzHelper = new VivzDataBaseAdapter(this);							 
					
			myPd_ring = new ProgressDialog(this);
			myPd_ring.setMessage("Loading....");
			myPd_ring.setTitle("Please Wait..");
			myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			myPd_ring.setIcon(R.drawable.wait1);
			myPd_ring.setCanceledOnTouchOutside(false);
			
			xyz=new TextView(this);
			
		// Indeterminate spinner used during report loading and saving. A touch outside it cannot
		// close it, so a stray tap does not hide the wait state while a thread is still working.
		progress = new ProgressDialog(this);
		// The starting text "0" is replaced by Common.CountVal whenever changeMessage runs.
		progress.setMessage("0");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setIndeterminate(true);
		progress.setCanceledOnTouchOutside(false);
		// The back key may dismiss it. Any worker thread already running continues regardless, and
		// its later dismiss call on a hidden dialog has no effect.
		progress.setCancelable(true);
				
		// The result view comes from the layout. The settings below let whatever HTML a report
		// produces use JavaScript, DOM storage and script-opened windows.
		mWebView = (WebView)this.findViewById(R.id.webView1);
		WebSettings webSettings = mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		// Multiple-window support together with JavaScriptCanOpenWindowsAutomatically lets page
		// script call window.open, as the short comment below notes.
		webSettings.setSupportMultipleWindows(true);
		mWebView.setHorizontalScrollBarEnabled(true);
		// "window.open()"
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setLoadsImagesAutomatically(true); 
		webSettings.setLightTouchEnabled(true); 
		webSettings.setDomStorageEnabled(true); 
		// Overview mode combined with the wide viewport set below loads the page zoomed out to its
		// full width. The built-in zoom controls then let the user enlarge a wide report table.
		webSettings.setLoadWithOverviewMode(true);
		mWebView.getSettings().setBuiltInZoomControls(true); 
		// Zero padding lets the report use the whole width of the view.
		mWebView.setPadding(0, 0, 0, 0);
		mWebView.getSettings().setUseWideViewPort(true); 
		
		lbl_main = (TextView)findViewById(R.id.lbl_reports);
		// The header shows the same string the dispatch below compares against.
		lbl_main.setText(Common.ReportsTypse);
		
		// Dispatches on the report name to the matching form builder. The comparisons are exact
		// and case-sensitive, and each is tested on its own. The strings all differ, so at most
		// one form opens, and an unmatched name opens nothing.
		Button btnBrowse = (Button)this.findViewById(R.id.btnAllShow);
		btnBrowse.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				if(Common.ReportsTypse.equals("Premium Due Statement"))
				{
					ShowDueForm();
				}
				if(Common.ReportsTypse.equals("Lapsed Policy Statement"))
				{
					ShowLapsedForm();
				}
				if(Common.ReportsTypse.equals("Policy Register"))
				{
					ShowPolRegisterForm();
				}
				// The literal must match the ones in AllProgress and SaveFile character for
				// character, including the spellings "Servival" and "Marrige". Otherwise this type
				// would open a form whose query or save step never runs.
				if(Common.ReportsTypse.equals("Servival Benefits Due"))
				{
					ShowSBForm();
				}
				if(Common.ReportsTypse.equals("Maturity Due Statement"))
				{
					ShowMaturityForm();
				}
				if(Common.ReportsTypse.equals("Reduced Paid Up List"))
				{
					ShowPaidUpForm();
				}
				if(Common.ReportsTypse.equals("Inforce Policies List"))
				{
					ShowInforceForm();
				}
				if(Common.ReportsTypse.equals("Single Mode List"))
				{
					ShowSingleForm();
				}
				if(Common.ReportsTypse.equals("All Closed Policies"))
				{
					ShowClosedForm();
				}
				if(Common.ReportsTypse.equals("New Business"))
				{
					ShowNBForm();
				}
				if(Common.ReportsTypse.equals("Outstanding Statement"))
				{
					ShowOutstandingForm();
				}
				if(Common.ReportsTypse.equals("Birth Day List"))
				{
					ShowBirthForm();
				}
				if(Common.ReportsTypse.equals("Marrige Anniversary List"))
				{
					ShowAnniverForm();
				}
			}
		});
	// Returns to AllReportsHTML. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance forward and
	// removes activities above it instead of stacking a new copy. finish() closes this screen as
	// well.
	Button btnBack = (Button)this.findViewById(R.id.btnRepBack);
	btnBack.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			Intent intback=new Intent(RrportsHTML.this, AllReportsHTML.class);
			 intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		     // Passes an "Exit me" flag set to true to the list screen. The back-key handler at
		     // the end of the class sends the same extra.
		     intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();				
		}
	});
		
	// Save flow: set the dialog text, show the dialog, then start SaveFile. SaveFile runs on its
	// own thread and returns at once, so this click handler never blocks the UI thread while the
	// PDF is built.
	Button btnSave = (Button)this.findViewById(R.id.btnSave);
	btnSave.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) 
		{
			Common.CountVal="Please Wait";
			// A click handler already runs on the UI thread, so runOnUiThread executes
			// changeMessage at once. The message reads "Please Wait" before show() below.
			runOnUiThread(changeMessage);
			 progress.show();
			// The dialog shown above stays up until SaveFile's thread dismisses it after createPdf
			// returns.
			SaveFile();
		}
	});
}
 /**
  * Returns null whatever dialog is passed in.
  */
 private TextView TextView(ProgressDialog pd2) {
	return null;
}

//================Due Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowDueForm()
{
// Premium due form. It holds an agency spinner, a from/to date pair, six sort choices and five
// payment-mode boxes in a scrolling dialog. Pressing OK validates both dates, builds the mode
// filter and sort key, stores the range and starts AllProgress.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

// Loads Arial from the app's assets. Only this form and the birthday and anniversary forms set it,
// in bold, on their section labels.
final Typeface face=Typeface.createFromAsset(getAssets(), "fonts/arial_reg.ttf");


TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
// The adapter fills the spinner with agency codes. The OK handler later checks the adapter's count
// to detect an empty list before reading the selection.
vivzHelper.AddAgencyCode(AgentList, this);
LblAgency.setTypeface(face, Typeface.BOLD);

TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
LblDate.setTypeface(face, Typeface.BOLD);
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// Prefilled with the first day of the current month. On the 17th of February the from field reads
// 01/02 and the to field reads 28/02 or 29/02, both in the current year.
FromDate.setText(String.valueOf(getFromDate()));
// A fixed 260 by 80 pixel size. The same params object is given to both date fields.
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
LblOption.setTypeface(face, Typeface.BOLD);
// The buttons are direct children of one RadioGroup, which makes them mutually exclusive. At most
// one sort key can be picked when OK is pressed.
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Restores the sort choice from the last confirmed form. An empty Common.RedioStat selects FUP
// date order and each known letter selects its own button. Any other value leaves all six
// unchecked, so OrderBy stays empty on OK.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}

TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
LblMode.setTypeface(face, Typeface.BOLD);
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// An empty Common.CheckStat checks all five boxes. Otherwise each letter present checks its box,
// so "YQ" restores Yearly and Quarterly only. Here "S" means Single, whereas "S" in RedioStat
// means sum assured; the two fields are independent.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}

// Small black captions placed directly above each date field.
TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 

TextView Space2 = new TextView(this);
Space2.setText(" ");

// A white vertical column holds agency, date range, sort options and modes in that order. It is
// wrapped in a ScrollView so the long form can scroll inside the dialog.
LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
// Appends forty one-space lines below the checkboxes, which lengthens the scrollable area beneath
// the last option.
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
// A ScrollView takes a single child, which is why all controls are first collected in the one
// LinearLayout.
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
// The fields are read when OK is pressed, not when the form was built, so edits made to the
// prefilled dates are used.
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Both dates must pass checkDates. If either fails, only the invalid-format page
				// is shown and no shared Common field changes.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					// Each unchecked mode adds a clause that excludes policies whose Mode column
					// starts with that letter; the ECS box excludes 'M'. With only Yearly and
					// Quarterly checked, Modes receives the H, M and S clauses in that order.
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					// Rebuilt from empty each time, so the next opened form restores exactly this
					// choice. The ECS box is recorded as "E" here, although its SQL letter is 'M'.
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					// Each sort choice records its letter and its ORDER BY text. Since the
					// RadioGroup leaves only one button checked, exactly one of these blocks
					// assigns OrderBy, or none does.
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked())
					{
						Common.RedioStat="P";
						// Casting the text column to integer sorts numerically, so policy 95 comes
						// before 120 instead of after it as in text order.
						OrderBy="CAST(PolNum as integer)";
					}		
					if(FUPsWise.isChecked())
					{
						Common.RedioStat="F";
						// Rearranges a dd/MM/yyyy text date into yyyyMMdd. SUBSTR(FUP,7,4) is the
						// year, (4,2) the month and (1,2) the day, so text order matches date
						// order. The empty-string pieces add nothing.
						OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";
					}
					if(DOCsWise.isChecked())
					{
						Common.RedioStat="D";
						OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";
					}
					if(SUMaWise.isChecked())
					{
						Common.RedioStat="S";
						// Sum assured is sorted as an integer too, so any fractional part of the
						// stored text is ignored when ranking.
						OrderBy="CAST(SA as integer)";
					}
					if(PremWise.isChecked())
					{
						Common.RedioStat="R";
						OrderBy="CAST(PreTax as integer)";
					}
					// The literal is exactly what the five clauses above produce when every box is
					// unchecked, including the double spaces where one clause's trailing space
					// meets the next clause's leading space. Any change to a clause's text or
					// order must be copied here, or this test stops matching.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						// With no mode selected, a blank page replaces any earlier report.
						// Clearing CheckStat makes the next form check all five boxes again,
						// because empty is read as all modes.
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						// A count of zero means the spinner has no agency codes. getSelectedItem
						// would then return null, so a red message is shown instead of reading it.
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							// The spinner's current selection, which defaults to its first entry
							// if the user never touched it.
							String AgencyCodes=AgentList.getSelectedItem().toString();
							// Shown before the worker thread starts. onPageFinished in AllProgress
							// dismisses it once the result page has loaded.
							progress.show();
							
							// Kept for SaveFile, which builds both createPdf arguments from these
							// two fields.
							Common.F_Date = FD;
							Common.T_Date = TD;
							// Returns immediately, because the query runs on a thread started
							// inside AllProgress.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					// A wrong layout and an out-of-range value both give this same message, since
					// checkDates returns only a boolean.
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}	
			}
		});

// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				// cancel() closes the dialog without touching the shared Common fields or the
				// WebView.
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
// show() returns at once. The OK and Cancel listeners run later on the UI thread when a button is
// pressed.
dialog.show();
}
//====================================================//
//================Lapsed Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowLapsedForm()
{
// Lapsed form: agency, sort and modes only, with no date fields. Its OK handler skips date
// validation and passes empty dates, and the lapsed branch of AllProgress takes no range at all.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
// Each opening builds a fresh spinner and asks the adapter to fill it again, so codes added since
// the last opening appear.
vivzHelper.AddAgencyCode(AgentList, this);


TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Reads the same saved letter as every other form, so a sort order picked under one report type
// carries over to this one.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}

TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// Mode boxes likewise share Common.CheckStat with all the other forms that show modes.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}

TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
// No date validation here: the handler goes straight to building the mode clauses and sort key.
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
					String Modes="";
					String OrderBy="";
					
					// Identical clause text to the other forms is needed, because the
					// all-unchecked comparison below uses the same fixed literal.
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					// Recorded before the empty-filter test, which may clear it again when nothing
					// is checked.
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
					
					// When every box is unchecked, the page is cleared and no query runs, so the
					// progress dialog is never shown in this case.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						// Reached only when at least one mode is checked; an empty agency list
						// still blocks the query.
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							String AgencyCodes=AgentList.getSelectedItem().toString();
							progress.show();
							
							// Empty dates stop a range from an earlier report staying in the
							// shared fields. The lapsed branch of SaveFile uses fixed arguments
							// anyway.
							Common.F_Date = "";
							Common.T_Date = "";
							
							// AllProgress requires five strings. For this type the dates are
							// ignored and only agency, modes and order reach the query.
							AllProgress(AgencyCodes,"","",Modes,OrderBy);
						}											
					}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================Policy Register Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowPolRegisterForm()
{
// Policy register form. It has the same fields and OK logic as the premium due form, but its
// labels use the default font.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
// Spinner contents come from the adapter. An empty result makes the OK handler show the agency
// message instead of starting a query.
vivzHelper.AddAgencyCode(AgentList, this);

TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// Month start from getFromDate. On the 5th of November the field reads 01/11 and the to field
// reads 30/11, taken from getToDate's table.
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Restores the sort choice. A first opening, with RedioStat still empty, starts in FUP date order.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}

TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// The first visit, with CheckStat empty, shows all five modes checked.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}

TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 

TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
// OK handler for the register: validate, filter, sort, then query.
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Example: "1/11/yyyy" is nine characters long and fails the length test in
				// checkDates, so only the format error page appears.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					// Example: unchecking only Single gives Modes = " And NOT SUBSTR(Mode,1,1)='S'
					// " and CheckStat = "YHQE".
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
										
					// Empty-filter case. The page goes blank without calling AllProgress.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						// Guards the getSelectedItem call below against an empty agency list.
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							String AgencyCodes=AgentList.getSelectedItem().toString();
							progress.show();
							
							// Stored before AllProgress, so a later save press builds its
							// arguments from this range.
							Common.F_Date = FD;
							Common.T_Date = TD;
							
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					// The same red error page as the other dated forms.
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//==========================================================//
//================SB Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowSBForm()
{
// Survival benefit form, identical in fields to the policy register form. Its OK handler stores
// the dates before showing the dialog; that order makes no difference to the result.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// End of the current month as the default upper bound.
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore, shared with the other forms through Common.RedioStat.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}


TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// Mode restore, shared through Common.CheckStat.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Dates typed by hand must keep the two-digit day and month with slashes, for
				// example 05/06 plus a four-digit year.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
										
					// Same exact-literal test for "no mode selected" as in the other forms.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							// Read only after the count check, so the adapter is known to hold at
							// least one entry.
							String AgencyCodes=AgentList.getSelectedItem().toString();							
							Common.F_Date = FD;
							Common.T_Date = TD;
							progress.show();
							
							// The survival branch in AllProgress passes dates, modes and order to
							// SelectSBList.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					// Shown when either date fails checkDates.
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================Maturity Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowMaturityForm()
{
// Maturity form, matching the premium due layout without the custom font. Its query in AllProgress
// receives both dates, the mode clauses and the sort key.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// The default range covers only the current calendar month; earlier or later maturities need
// edited dates.
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore for the maturity form.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}


TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// Mode restore for the maturity form.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Both typed dates must pass before any filter is built.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
										
					// No mode selected: blank page and cleared CheckStat.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							// Agency code string passed unchanged to the maturity query.
							String AgencyCodes=AgentList.getSelectedItem().toString();	
							progress.show();
							
							Common.F_Date = FD;
							Common.T_Date = TD;
							
							// Starts the background query; the progress dialog shown just before
							// stays up until the page finishes.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================PaidUP Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowPaidUpForm()
{
// Paid-up form with no date fields. OK computes the range itself, so the user picks only agency,
// sort and modes.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore for the paid-up form.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}


TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// Mode restore for the paid-up form.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}


TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
					// policies commenced between 60 and 5 years ago
					Calendar cal1 = Calendar.getInstance(); 
					// Calendar.add keeps the day and month where it can. When the target month is
					// shorter it clamps the day, so 29 February minus five years becomes 28
					// February.
					cal1.add(Calendar.YEAR, -60); 
					// Formatted as dd/MM/yyyy, the layout that checkDates and the ORDER BY date
					// expressions expect.
					CharSequence s1  = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime()); 
					String FDate = s1.toString();
					
					Calendar cal2 = Calendar.getInstance(); 
					// Upper bound: the same day and month five years back.
					cal2.add(Calendar.YEAR, -5); 
					CharSequence s2  = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime()); 
					String TDate = s2.toString();
					String FD=FDate;
					String TD=TDate;
					
				// Still validated. The computed from date passes only while the current year minus
				// sixty lies within the 1950 to 2090 window of checkDates.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
					
					// No mode selected: blank page, no query.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							String AgencyCodes=AgentList.getSelectedItem().toString();	
							Common.F_Date = FD;
							Common.T_Date = TD;
							progress.show();		
							// Both computed dates are also stored in F_Date and T_Date. SaveFile's
							// paid-up branch uses fixed arguments instead of them.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================Inforce Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowInforceForm()
{
// Inforce form, with the same layout and validation as the policy register.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// The default to date is the month's last day, from getToDate.
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore for the inforce form.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}


TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// Mode restore for the inforce form.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Date validation for the inforce range.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
										
					// No mode selected: blank page.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							// Selected agency used as the query's agency filter.
							String AgencyCodes=AgentList.getSelectedItem().toString();
							Common.F_Date = FD;
							Common.T_Date = TD;
							progress.show();
							
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}	
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//


//================Single Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowSingleForm()
{
// Single-mode form. It still offers all five mode boxes and builds the same exclusion clauses as
// the other forms.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
// Agency list filled by the adapter, as in every form.
vivzHelper.AddAgencyCode(AgentList, this);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}


TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
// Mode restore for the single-mode form; an empty CheckStat checks every box, including Yearly and
// Quarterly.
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					// Unchecking Single here adds the 'S' exclusion to the single-mode query like
					// any other mode.
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
										
					// No mode selected: blank page.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							String AgencyCodes=AgentList.getSelectedItem().toString();
							Common.F_Date = FD;
							Common.T_Date = TD;
							progress.show();
							
							// Starts SelectSingleList on the worker thread with the range, modes
							// and order.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================Closed Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowClosedForm()
{
// Closed policies form, with the same layout and flow as the policy register.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);

TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore for the closed form.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}


TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");
LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Date validation for the closed range.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
					
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
										
					// No mode selected: blank page.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							String AgencyCodes=AgentList.getSelectedItem().toString();
							Common.F_Date = FD;
							Common.T_Date = TD;
							progress.show();
							
							// Runs SelectPolicyCloseList in the background.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================New Business Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowNBForm()
{
// New business form with no date fields. OK derives the range from today's date.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);
TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore for the new business form.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}
TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}

TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				// Today as dd/MM/yyyy: characters 3 and 4 are the month and 6 to 9 the year.
				CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
				String Cdate=s.toString();	
				// Month and year parsed as integers for the comparison below.
				int Months=Integer.parseInt(Cdate.substring(3, 5));
				int Years=Integer.parseInt(Cdate.substring(6, 10));
				
				// financial year starts on 1st April
				if(Months<4){Years--;}				
				
				// Example: in February of year Y the range runs from 01/04 of Y-1 to today; in May
				// of Y it runs from 01/04 of Y to today.
				String FD="01/04/"+String.valueOf(Years);
				String TD=Cdate;
				// Checked like typed dates even though both come from the clock, so a current year
				// outside 1950 to 2090 would show the format error.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					String Modes="";
					String OrderBy="";
			        				
					if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
					if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
					if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
					if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
					if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
					Common.CheckStat="";
					if(Yly.isChecked()){Common.CheckStat+="Y";}
					if(Hly.isChecked()){Common.CheckStat+="H";}
					if(Qly.isChecked()){Common.CheckStat+="Q";}
					if(ECS.isChecked()){Common.CheckStat+="E";}
					if(Sgl.isChecked()){Common.CheckStat+="S";}
					if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
					if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
					if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
					if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
					if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
					if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
					
					// No mode selected: blank page.
					if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
					{
						Common.CheckStat="";
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						int AS=AgentList.getAdapter().getCount();
						if(AS<1)
						{
							mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
						}
						else
						{
							String AgencyCodes=AgentList.getSelectedItem().toString();
							Common.F_Date = FD;
							Common.T_Date = TD;
							progress.show();
							
							// The range computed above reaches SelectNBList and is stored for
							// SaveFile's NB arguments.
							AllProgress(AgencyCodes,FD,TD,Modes,OrderBy);
						}											
					}
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//
//================Outstanding Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowOutstandingForm()
{
// Outstanding form: no dates and no date check. Like the lapsed form, it passes empty dates, and
// its query takes agency, modes and order only.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);
TextView LblOption = new TextView(this);
LblOption.setText("Report Options :");
LblOption.setTextColor(Color.parseColor("#0000A0"));
RadioGroup RG=new RadioGroup(this);
final RadioButton NamesWise=new RadioButton(this);
final RadioButton PoliWise=new RadioButton(this);
final RadioButton FUPsWise=new RadioButton(this);
final RadioButton DOCsWise=new RadioButton(this);
final RadioButton SUMaWise=new RadioButton(this);
final RadioButton PremWise=new RadioButton(this);
NamesWise.setText("Name Wise");
PoliWise.setText("Policy Number Wise");
FUPsWise.setText("FUP Date Wise");
DOCsWise.setText("DOC Date Wise");
SUMaWise.setText("Sum Assured Wise");
PremWise.setText("Premium Wise");
RG.addView(NamesWise);
RG.addView(PoliWise);
RG.addView(FUPsWise);
RG.addView(DOCsWise);
RG.addView(SUMaWise);
RG.addView(PremWise);
// Sort restore for the outstanding form.
if(Common.RedioStat.equals("")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("N")){NamesWise.setChecked(true);}
if(Common.RedioStat.equals("P")){PoliWise.setChecked(true);}
if(Common.RedioStat.equals("F")){FUPsWise.setChecked(true);}
if(Common.RedioStat.equals("D")){DOCsWise.setChecked(true);}
if(Common.RedioStat.equals("S")){SUMaWise.setChecked(true);}
if(Common.RedioStat.equals("R")){PremWise.setChecked(true);}
TextView LblMode = new TextView(this);
LblMode.setText("Select Mode :");
LblMode.setTextColor(Color.parseColor("#0000A0"));
final CheckBox Yly=new CheckBox(this);
final CheckBox Hly=new CheckBox(this);
final CheckBox Qly=new CheckBox(this);
final CheckBox ECS=new CheckBox(this);
final CheckBox Sgl=new CheckBox(this);
Yly.setText("Yearly Mode");
Hly.setText("Hlf-Yearly Mode");
Qly.setText("Quarterly");
ECS.setText("ECS/Mly/SSS Mode");
Sgl.setText("Single");
if(Common.CheckStat.equals("")){Yly.setChecked(true);Hly.setChecked(true);Qly.setChecked(true);ECS.setChecked(true);Sgl.setChecked(true);}
if(Common.CheckStat.indexOf("Y")!=-1){Yly.setChecked(true);}
if(Common.CheckStat.indexOf("H")!=-1){Hly.setChecked(true);}
if(Common.CheckStat.indexOf("Q")!=-1){Qly.setChecked(true);}
if(Common.CheckStat.indexOf("E")!=-1){ECS.setChecked(true);}
if(Common.CheckStat.indexOf("S")!=-1){Sgl.setChecked(true);}

TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblOption);
layout.addView(RG);
layout.addView(LblMode);
layout.addView(Yly);
layout.addView(Hly);
layout.addView(Qly);
layout.addView(ECS); 
layout.addView(Sgl);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV);
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				// Built directly in the OK handler; there is no validation step before the
				// filters.
				String Modes="";
				String OrderBy="";
		        				
				if(Yly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Y' ";}
				if(Hly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='H' ";}
				if(Qly.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='Q' ";}
				if(ECS.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='M' ";}
				if(Sgl.isChecked()!=true){Modes+=" And NOT SUBSTR(Mode,1,1)='S' ";}
				Common.CheckStat="";
				if(Yly.isChecked()){Common.CheckStat+="Y";}
				if(Hly.isChecked()){Common.CheckStat+="H";}
				if(Qly.isChecked()){Common.CheckStat+="Q";}
				if(ECS.isChecked()){Common.CheckStat+="E";}
				if(Sgl.isChecked()){Common.CheckStat+="S";}
				if(NamesWise.isChecked()){Common.RedioStat="N";OrderBy="CName";}
				if(PoliWise.isChecked()){Common.RedioStat="P";OrderBy="CAST(PolNum as integer)";}		
				if(FUPsWise.isChecked()){Common.RedioStat="F";OrderBy="SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)";}
				if(DOCsWise.isChecked()){Common.RedioStat="D";OrderBy="SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)";}
				if(SUMaWise.isChecked()){Common.RedioStat="S";OrderBy="CAST(SA as integer)";}
				if(PremWise.isChecked()){Common.RedioStat="R";OrderBy="CAST(PreTax as integer)";}
				
				// No mode selected: blank page.
				if(Modes.equals(" And NOT SUBSTR(Mode,1,1)='Y'  And NOT SUBSTR(Mode,1,1)='H'  And NOT SUBSTR(Mode,1,1)='Q'  And NOT SUBSTR(Mode,1,1)='M'  And NOT SUBSTR(Mode,1,1)='S' "))
				{
					Common.CheckStat="";
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body></body></html>", "text/html", "UTF-8", null);
				}
				else
				{
					int AS=AgentList.getAdapter().getCount();
					if(AS<1)
					{
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						String AgencyCodes=AgentList.getSelectedItem().toString();
						// Clears any range left by an earlier report; SaveFile's outstanding
						// branch uses fixed arguments.
						Common.F_Date = "";
						Common.T_Date = "";
						progress.show();
						
						// The empty dates are not forwarded; the outstanding branch calls
						// SelectOutstandingList without them.
						AllProgress(AgencyCodes,"","",Modes,OrderBy);
					}											
				}
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//


//================BirthDay Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowBirthForm()
{
	
// Birthday form: agency and date range only, with bold labels in the asset font. It has no sort or
// mode controls, so empty strings go to AllProgress for both.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

// Same asset font as the premium due form, applied to the two section labels.
final Typeface face=Typeface.createFromAsset(getAssets(), "fonts/arial_reg.ttf");

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);
LblAgency.setTypeface(face, Typeface.BOLD);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
LblDate.setTypeface(face, Typeface.BOLD);
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// Defaults to the current month, so the list initially covers birthdays from the 1st to the
// month's last day.
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
// The padding lines follow the date fields directly, because this form has no option sections.
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV); 
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);
builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Both dates must pass checkDates before the agency check runs.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					// An empty agency list shows the red message instead of reading a null
					// selection.
					int AS=AgentList.getAdapter().getCount();
					if(AS<1)
					{
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						String AgencyCodes=AgentList.getSelectedItem().toString();
						progress.show();
						Common.F_Date = FD;
						Common.T_Date = TD;
						
						// The two empty arguments never reach the query, because AllProgress's
						// birthday branch passes only agency and dates.
						AllProgress(AgencyCodes,FD,TD,"","");
					}											
					
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}	
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//

//================Anniversary Rpeorts Function======================//
@SuppressLint("NewApi")
public void ShowAnniverForm()
{
// Anniversary form, identical in layout and flow to the birthday form; only the query chosen in
// AllProgress differs.
AlertDialog.Builder builder = new AlertDialog.Builder(this);

final Typeface face=Typeface.createFromAsset(getAssets(), "fonts/arial_reg.ttf");

TextView LblAgency = new TextView(this);
LblAgency.setText("Select Agency:");
LblAgency.setTextColor(Color.parseColor("#0000A0"));
final Spinner AgentList = new Spinner(this);
vivzHelper.AddAgencyCode(AgentList, this);
LblAgency.setTypeface(face, Typeface.BOLD);


TextView LblDate = new TextView(this);
LblDate.setText("Range of Dates :");
LblDate.setTextColor(Color.parseColor("#0000A0"));
LblDate.setTypeface(face, Typeface.BOLD);
final EditText FromDate = new EditText(this);
FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
// Month-start default, as on the birthday form.
FromDate.setText(String.valueOf(getFromDate()));
LinearLayout.LayoutParams lparams=new LinearLayout.LayoutParams(260, 80);
FromDate.setLayoutParams(lparams);
final EditText ToDate = new EditText(this);
ToDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
ToDate.setText(String.valueOf(getToDate()));
ToDate.setLayoutParams(lparams);


TextView SpaceFD = new TextView(this); 
SpaceFD.setText("From Date:"); 
SpaceFD.setTextColor(Color.parseColor("#000000")); 
TextView SpaceTD = new TextView(this); 
SpaceTD.setText("To Date:"); 
SpaceTD.setTextColor(Color.parseColor("#000000")); 
TextView Space2 = new TextView(this);
Space2.setText(" ");

LinearLayout layout = new LinearLayout(this); 
layout.setOrientation(LinearLayout.VERTICAL); 
layout.setBackgroundColor(Color.parseColor("#ffffff"));
layout.addView(LblAgency);
layout.addView(AgentList);
layout.addView(LblDate);
layout.addView(SpaceFD);
layout.addView(FromDate);
layout.addView(SpaceTD);
layout.addView(ToDate);
for(int i=0;i<40;i++)
{
TextView Space3 = new TextView(this);
Space3.setText(" ");
layout.addView(Space3);
}
layout.addView(Space2);
ScrollView SV=new ScrollView(this);
SV.addView(layout);
builder.setView(SV); 
builder.setTitle("Example Software");
builder.setIcon(R.drawable.alertlogo);

builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				String FD=FromDate.getText().toString();
				String TD=ToDate.getText().toString();
				// Validation of the typed range.
				if(checkDates(FD)==true && checkDates(TD)==true)
				{
					int AS=AgentList.getAdapter().getCount();
					if(AS<1)
					{
						mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Please Select Agency Code..</font></H1></body></html>", "text/html", "UTF-8", null);
					}
					else
					{
						String AgencyCodes=AgentList.getSelectedItem().toString();
						// Shown before the range is stored; the dialog closes in onPageFinished.
						progress.show();
						
						Common.F_Date = FD;
						Common.T_Date = TD;
						
						// Agency and range go to SelectAnniversaryList; the empty mode and order
						// strings are dropped.
						AllProgress(AgencyCodes,FD,TD,"","");
					}											
					
				}
				else
				{
					mWebView.loadDataWithBaseURL(null, "<html><head><title>ss</title></head><body><H1><font color='#FF0000'>Date Format Not Valid</font></H1></body></html>", "text/html", "UTF-8", null);		
				}	
			}
		});
// add a cancel button
builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
// create and show the alert dialog
AlertDialog dialog = builder.create();
dialog.show();
}
//====================================================//

public String getFromDate()
{
	// Formats today as dd/MM/yyyy to replace its day part.
	CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
	String Cdate=s.toString();
	// Keeps "/MM/yyyy" and puts "01" before it, so the 17th of March yields 01/03 of the same
	// year.
	String Stdate="01"+Cdate.substring(2,10);
	return Stdate;
}
public String getToDate()
{
	// Splits today's date, looks up the month's length and puts that number in place of the day,
	// giving the last day of the current month.
	CharSequence s  = DateFormat.format("dd/MM/yyyy", new Date().getTime());
	String Cdate=s.toString();
	String Dates=Cdate.substring(0,2);
	String Months=Cdate.substring(3, 5);
	String Years=Cdate.substring(6, 10);
	String CurrentDate="",TilDates="";
	int tempyear=0;
	String[] Days;
	// The parsed year picks one of the two month-length tables below.
	tempyear=Integer.parseInt(Years);
	
	// A year divisible by four gets a 29-day February in this table. Index 0 is filler, so months
	// 1 to 12 index directly.
	if(tempyear%4!=0)
	{
		Days=new String[]{"0","31","28","31","30","31","30","31","31","30","31","30","31"};
	}
	else
	{
		Days=new String[]{"0","31","29","31","30","31","30","31","31","30","31","30","31"};
	}
	CurrentDate=Months;
	// Example: month "04" parses to 4 and Days[4] is "30".
	TilDates=Days[Integer.parseInt(CurrentDate)];
	// Days in the table are always two digits, so the result keeps the ten-character dd/MM/yyyy
	// layout that checkDates requires.
	String Stdate=TilDates+Cdate.substring(2,10);
	return Stdate;
}
/**
 * Accepts only dd/MM/yyyy with a two-digit day and month, a four-digit year from 1950 to 2090, a
 * month from 1 to 12 and a day from 1 to that month's length. Any failed test leaves the result
 * false.
 */
public boolean checkDates(String Dates)
{
	boolean bol=false;
	int Days=0,Months=0,Years=0;
	String[] Dys;
	String CurrentDate="";
	// Length ten is tested first, so the fixed substrings below stay within the string; input such
	// as "5/3/yyyy" fails here.
	if(Dates.length()!=10)
	{
		bol=false;
	}
	else
		if(Dates.substring(2,3).equals("/"))
			if(Dates.substring(5,6).equals("/"))
				if(isNumeric(Dates.substring(0,2))==true)
					if(isNumeric(Dates.substring(3,5))==true)
						if(isNumeric(Dates.substring(6,10))==true)
						{
							// Reached only when both separators are slashes and all three parts
							// are digits, so parseInt receives digit strings.
							Days=Integer.parseInt(Dates.substring(0,2));
							Months=Integer.parseInt(Dates.substring(3,5));
							Years=Integer.parseInt(Dates.substring(6,10));
							// Example: a year of 1949 or 2091 fails here even when the day and
							// month are valid.
							if(Years>=1950 && Years<=2090)
							{
								if(Months>=1 && Months<=12)
								{
									// Uses the same divisible-by-four rule as getToDate, so a
									// default to date in a year within range passes this check.
									if(Years%4!=0)
									{
										Dys=new String[]{"0","31","28","31","30","31","30","31","31","30","31","30","31"};
									}
									else
									{
										Dys=new String[]{"0","31","29","31","30","31","30","31","31","30","31","30","31"};
									}
									CurrentDate=Dys[Months];
									// Example: "31/04" fails because Dys[4] is "30", and "29/02"
									// passes only in a year divisible by four.
									if(Days>=1 && Days<=Integer.parseInt(CurrentDate))
									{
										bol=true;
									}
								}
							}
						}
	// False is also returned for an empty string, since its length is not ten.
	return bol;
}
/**
 * True when every char is a digit according to Character.isDigit, which also accepts non-ASCII
 * decimal digits that Integer.parseInt can read. An empty string returns true, but checkDates
 * passes only two- and four-character pieces.
 */
public boolean isNumeric(String str) {
	// Returns false at the first non-digit, for example the letter in "1a".
	for (char c : str.toCharArray()) {
		if (!Character.isDigit(c))
			return false;
	}
	return true;
}
/**
 * Runs the query for Common.ReportsTypse on a new thread, then loads Common.HTMLMake into the
 * WebView on the UI thread. Options_ASC carries the ORDER BY text built by the forms.
 */
public void AllProgress(String AgencyCodes,String FromDate,String ToDate,String Modes,String Options_ASC)
{
	// Copied into final locals so the anonymous Runnable below can capture them.
	final  String AgencyCodes1 = AgencyCodes;
	final  String FromDate1 = FromDate;
	final  String ToDate1 = ToDate;
	final  String Modes1 = Modes;
	final  String Options_ASC1 = Options_ASC;
	
	// The database work runs here, off the UI thread, so the screen stays responsive while the
	// progress dialog spins.
	Runnable runnable = new Runnable() 
	{
	 	 	
		@Override
		public void run() 
		{
			try 
			{
				// Independent string tests, as in the show-button handler; the shared string is
				// read when the thread runs, not when AllProgress was called.
				if(Common.ReportsTypse.equals("Premium Due Statement"))
				{ vivzHelper.SelectPolicyDueList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				// Lapsed and Outstanding queries receive no dates, and the birthday and
				// anniversary queries receive no modes or order, matching what their forms
				// collect.
				if(Common.ReportsTypse.equals("Lapsed Policy Statement"))
				{ vivzHelper.SelectPolicyLapsedList(AgencyCodes1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Policy Register"))
				{ vivzHelper.SelectPolicyRegisterList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Servival Benefits Due"))
				{ vivzHelper.SelectSBList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Maturity Due Statement"))
				{ vivzHelper.SelectPolicyMaturityList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Reduced Paid Up List"))
				{ vivzHelper.SelectPaidupList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Inforce Policies List"))
				{ vivzHelper.SelectPolicyInforceList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Single Mode List"))
				{ vivzHelper.SelectSingleList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("All Closed Policies"))
				{ vivzHelper.SelectPolicyCloseList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("New Business"))
				{ vivzHelper.SelectNBList(AgencyCodes1,FromDate1,ToDate1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Outstanding Statement"))
				{ vivzHelper.SelectOutstandingList(AgencyCodes1,Modes1,Options_ASC1,RrportsHTML.this);
				}
				// This branch hands the adapter only agency and the two dates.
				if(Common.ReportsTypse.equals("Birth Day List"))
				{ vivzHelper.SelectBirthDayList(AgencyCodes1,FromDate1,ToDate1,RrportsHTML.this);
				}
				if(Common.ReportsTypse.equals("Marrige Anniversary List"))
				{ vivzHelper.SelectAnniversaryList(AgencyCodes1,FromDate1,ToDate1,RrportsHTML.this);
				}				
			} 
			catch (DocumentException | IOException e) {}
			
			// WebView calls must happen on the UI thread, so the load is posted there. It runs
			// after the query returns or after a caught DocumentException or IOException, and
			// loads whatever Common.HTMLMake holds at that moment.
			runOnUiThread(new Runnable() 
			{
			    public void run() 
			    {
			    	// A null base URL means relative references in the report resolve against
			    	// about:blank.
			    	mWebView.loadDataWithBaseURL(null, Common.HTMLMake, "text/html", "UTF-8", null);	
			    	// A new client is attached on every run. Its onPageFinished dismisses the
			    	// progress dialog the form showed, and its empty onReceivedError body ignores
			    	// load errors.
			    	mWebView.setWebViewClient(new WebViewClient() 
					{
						public void onReceivedError(WebView view, int errorCode,String description, String failingUrl) {}
						// The client stays attached to the WebView, so blank and message pages
						// loaded later by the forms also call dismiss; dismissing a dialog that is
						// not showing does nothing.
						public void onPageFinished(WebView view, String url) 
						{
							progress.dismiss();
			    	   }
			    	});
			   }	
					      			    	  
			});
        }		    
	};  
	 // Each call starts a fresh unnamed thread and keeps no reference to it, so nothing later can
	 // join or stop it.
	 new Thread(runnable).start();       
}
/**
 * Calls PDF_Reports.createPdf on a worker thread with a title and subtitle for the current report
 * type, then closes the progress dialog the save button showed.
 */
public void SaveFile()
{
	Runnable runnable = new Runnable() 
	{
		@Override
		public void run()
		{
			// Slashes become dots in the first createPdf argument, so 01/02/yyyy becomes
			// 01.02.yyyy; the subtitle keeps the slashes.
			String FD=Common.F_Date.replace('/','.');
			String TD=Common.T_Date.replace('/','.');
			
			// Example: after a due report for 01/02 to 28/02, the first argument is "Due List
			// (01.02.yyyy - 28.02.yyyy)" and the second is "(01/02/yyyy to 28/02/yyyy)".
			if(Common.ReportsTypse.equals("Premium Due Statement")){PDF_Reports.createPdf("Due List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			// Lapsed, paid-up, outstanding, birthday and anniversary use a fixed first argument
			// and a one-space subtitle, whatever dates were stored.
			if(Common.ReportsTypse.equals("Lapsed Policy Statement")){PDF_Reports.createPdf("Lapsed List"," ",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Policy Register")){PDF_Reports.createPdf("Pol Register ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Servival Benefits Due")){PDF_Reports.createPdf("SB List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Maturity Due Statement")){PDF_Reports.createPdf("Maturity List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Reduced Paid Up List")){PDF_Reports.createPdf("Paid Up"," ",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Inforce Policies List")){PDF_Reports.createPdf("Inforce List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Single Mode List")){PDF_Reports.createPdf("Single Mode List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("All Closed Policies")){PDF_Reports.createPdf("Close List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("New Business")){PDF_Reports.createPdf("NB List ("+FD+" - "+TD+")","("+Common.F_Date+" to "+Common.T_Date+")",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Outstanding Statement")){PDF_Reports.createPdf("OutStanding"," ",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Birth Day List")){PDF_Reports.createPdf("Birth Day"," ",RrportsHTML.this);}
			if(Common.ReportsTypse.equals("Marrige Anniversary List")){PDF_Reports.createPdf("Anniversary"," ",RrportsHTML.this); }
			// Reached after whichever createPdf call ran, or directly when no report name matched.
			// Android's Dialog.dismiss may be called from a thread other than the UI thread.
			progress.dismiss();
			
		}
	};
	 // Like AllProgress, it starts an unnamed thread and returns at once.
	 new Thread(runnable).start();
}
/**
 * Sleeps the calling thread for 100 milliseconds; an interrupt ends the sleep early and prints the
 * stack trace.
 */
public static void doFakeWork() 
{
    try {Thread.sleep(100);} 
    catch (InterruptedException e) {e.printStackTrace();}
}
/**
 * The back key repeats the back button's navigation and reports the key as handled; all other keys
 * go to the default handling.
 */
@Override
public boolean onKeyDown(int keyCode, KeyEvent event)
{
	boolean retval=false;
	switch (keyCode) 
	{
	case KeyEvent.KEYCODE_BACK:
		// Thread.interrupted() tests and clears the interrupt status of the calling UI thread
		// only; report and save threads started earlier keep running.
		Thread.interrupted();
		// The same flags and extra as the back button, so both routes reach the list screen in the
		// same state.
		Intent intBack=new Intent(this, AllReportsHTML.class) ;
		intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    intBack.putExtra("Exit me", true);  
		startActivity(intBack);
		finish();
		retval=true;
		break;
    default :    
    	 // Any key other than back keeps its default behaviour, and its result is returned
    	 // unchanged.
    	 retval=super.onKeyDown(keyCode, event);
    	break;
	}
	return retval;
}
}
