/*
 * Searches a local SQLite table, NewPolMaster, for the policies of one agency code by policy
 * number or name, and shows the matches as a table with one button per policy. Pressing Show runs
 * SaveFile, which calls addButtons to build the rows. Tapping a policy button calls massege, which
 * opens a dialog that proposes a new FUP date from NEW_FUP or NEW_FUP_Spin and writes the date
 * back with Status "3". The static progress dialog and TblLayouts, along with the Common fields
 * (i, Btn_Demo, CountVal, POLNO, Modes, OldFUP), carry state between these methods and their
 * listeners.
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
import android.widget.AdapterView;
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
import android.widget.Toast;

import com.itextpdf.text.DocumentException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class Fup_Update extends Activity {
	Paint paint = new Paint();
	VivzDataBaseAdapter vivzHelper;
	EditText cusName, ddd;
	Spinner AgentList;

	private ImageView mDialog;
	GridView gridView;
	private ArrayList<String> listMenu;
	private ArrayList<Integer> listIcon;
	private CustomGridViewAdapter mAdapter;
	AlertDialog dialog;
	private String obID = "";
	private String obName = "";
	ArrayList<HashMap<String, String>> dtSchemes = null;

	public Drawable mCustomImage;
	/**
	 * Static so the static Runnables changeMessage and callInMainThread can reach it; every
	 * onCreate replaces the dialog held here.
	 */
	static ProgressDialog progress;
	static ProgressDialog progress1;
	static ProgressDialog myPd_ring;

	/**
	 * All seven constants hold the same preferences file name.
	 */
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";

	String LoginId, PortalPass, usercode;

	GridView schemeGridView = null;
	Activity thisAct = this;
	/**
	 * Static so callInMainThread can add rows without an Activity reference; it holds the results
	 * table of the latest onCreate.
	 */
	static TableLayout TblLayouts;

	AlertDialog.Builder builder, builder1;
	AlertDialog alertDialog, alertDialog1;
	String s1, s2, s3, s4;
	AlertDialog.Builder alert;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fup_update);
		// The database helper must exist before AddAgencyCode fills the agency spinner, since
		// every query below reads through vivzHelper.halper.
		vivzHelper = new VivzDataBaseAdapter(this);
		prepareList();
		progress = new ProgressDialog(this);
		progress.setMessage("0");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setIndeterminate(true);
		progress.setCanceledOnTouchOutside(false);
		progress.setCancelable(true);

		TblLayouts = (TableLayout) findViewById(R.id.ltb);
		cusName = (EditText) findViewById(R.id.txt_name);
		AgentList = (Spinner) findViewById(R.id.agt_spinner);
		// The spinner filled here supplies the agency code that addButtons and hhh filter on.
		vivzHelper.AddAgencyCode(AgentList, this);

		Button btn1 = (Button) findViewById(R.id.btnShow);
		btn1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				progress.show();
				// Clears the previous search's rows so a new search does not append below them.
				if (TblLayouts.getChildCount() > 0)
					TblLayouts.removeAllViews();
				SaveFile();
			}
		});

		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// CLEAR_TOP returns to the Main_Form already in the back stack and removes the
				// activities above it. The "Exit me" extra is passed along with it.
				Intent intback = new Intent(Fup_Update.this, Main_Form.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});

	}

	/**
	 * The database call runs off the UI thread, and the dialog is dismissed after it returns or
	 * throws one of the caught exceptions, which is shown.
	 */
	public void sgoo() {
		progress.show();
		Runnable runnable = new Runnable() {
			@Override
			public void run() {
				try {
					// The agent code, date range and sort column are fixed values, and the call
					// runs on the worker thread started below.
					vivzHelper.SelectPolicyDueList("00868915",
							"01/10/2014", "30/10/2014", "", "CName",
							Fup_Update.this);
				} catch (DocumentException e) {
					Common.massege("" + e, Fup_Update.this);
				} catch (IOException e) {
					Common.massege("" + e, Fup_Update.this);
				}
				progress.dismiss();
			}
		};
		new Thread(runnable).start();
	}

	/**
	 * Builds a fresh list of eleven fixed strings each time it is called.
	 */
	public void prepareList() {
		listMenu = new ArrayList<String>();
		listMenu.clear();
		listMenu.add("1");
		listMenu.add("121212121");
		listMenu.add("RAVI PRAKASH VERMA");
		listMenu.add("150000");
		listMenu.add("152.10.10");
		listMenu.add("01/04/2011");
		listMenu.add("01/10/2014");
		listMenu.add("Quarterly");
		listMenu.add("2986");
		listMenu.add("9000000000");
		listMenu.add("00868915");
	}

	public static int sne = 0;
	/**
	 * Posted to the UI thread once per matching row in addButtons, which replaces the dialog text
	 * after the count is updated.
	 */
	public static Runnable changeMessage = new Runnable() {
		public void run() {
			progress.setMessage("Please Wait...");
		}
	};

	/**
	 * Runs addButtons on a new thread; addButtons posts its view work with runOnUiThread.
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
	 * Shows how many NewPolMaster rows belong to the selected agency code. The query returns one
	 * row, so the loop reads that single count.
	 */
	public void hhh() {
		int i = 0;
		// An empty spinner has no selection, and getSelectedItem would return null, so the method
		// stops with a message.
		if (AgentList.getAdapter().getCount() < 1) {
			Common.massege("Please Select Agency Code..", this);
		} else {
			String AgencyCodes = AgentList.getSelectedItem().toString();
			SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
			String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? ORDER BY CName ASC";
			Cursor c = db.rawQuery(selectQuery,
					new String[] { AgencyCodes });
			if (c.moveToFirst()) {
				do {
					i = c.getInt(0);
				} while (c.moveToNext());
			}
			c.close();
			db.close();
			Common.massege(String.valueOf(i), this);
		}
	}

	@SuppressLint("DefaultLocale")
	public void addButtons() {
		// Without any agency code there is nothing to filter on, so no query runs.
		if (AgentList.getAdapter().getCount() < 1) {
			Common.massege("Please Select Agency Code..", this);
		} else {
			String AgencyCodes = AgentList.getSelectedItem().toString();
			// Common.i is both the visible serial number and the index into Common.Btn_Demo. Index
			// 0 is never used because the first row is 1, so the array needs one slot more than
			// the number of matches.
			Common.i = 0;
			this.runOnUiThread(new Runnable() {
				public void run() {
					progress.show();
				}
			});

			TableRow TR1 = new TableRow(this);
			// Nine headers match the nine cells added to each row below; the trailing spaces widen
			// the columns.
			String[] stVal = { "S.N.     ", "Policy No.         ", "Name                         ",
					"Plan.Term.PPT   ", "Sum Assured       ",
					"Mode            ", "Premium       ",
					"DOC                  ", "FUP Date           " };
			for (int i = 0; i < stVal.length; i++) {
				TextView TH1 = new TextView(this);
				TH1.setText(stVal[i]);
				TH1.setBackgroundColor(Color.parseColor("#5F9BA0"));
				TH1.setTextColor(Color.parseColor("#ffffff"));
				TR1.addView(TH1);
			}
			TblLayouts.addView(TR1);
			String Cnames = cusName.getText().toString().toUpperCase();
			String selectQuery;
			// A numeric search text is matched against the policy number, otherwise against the name
			if (intCheck(Cnames) == true) {
				// For example, "00868915" parses as an int and goes to PolNum. An empty box fails
				// parsing, so it matches CName LIKE '%%', which lists every row for the agent.
				selectQuery = "SELECT PolNum,CName,Plan || '.' || Term || '.' || PPT,SA,Mode,PreTax,DOC,FUP FROM NewPolMaster WHERE Agent = ? and PolNum LIKE ? ORDER BY CName ASC";
			} else {
				selectQuery = "SELECT PolNum,CName,Plan || '.' || Term || '.' || PPT,SA,Mode,PreTax,DOC,FUP FROM NewPolMaster WHERE Agent = ? and CName LIKE ? ORDER BY CName ASC";
			}
			SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
			// Both values are bound parameters, and the search text is wrapped in % for a
			// substring match. For example, "VERMA" becomes "%VERMA%".
			final Cursor c = db.rawQuery(
					selectQuery,
					new String[] {
							AgencyCodes,
							"%" + Cnames
									+ "%" });
			if (c.moveToFirst()) {
				do {
					// Incremented before the row Runnable is queued, because that Runnable reads
					// Common.i and the cursor at the moment it runs.
					Common.i++;
					Common.CountVal = String.valueOf(Common.i);
					this.runOnUiThread(changeMessage);
					// When addButtons runs on the UI thread, as it does from SaveFile,
					// runOnUiThread executes this at once, before moveToNext. This is what keeps c
					// and Common.i pointing at this row.
					this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Captured as final so each button's click handler keeps its own
							// policy number after the cursor moves on.
							final String aaa = c.getString(0);
							Common.Btn_Demo[Common.i] = new Button(
									Fup_Update.this);
							Common.Btn_Demo[Common.i].setText(c
									.getString(0));
							Common.Btn_Demo[Common.i]
									.setBackgroundColor(Color
											.parseColor("#ffffff"));
							Common.Btn_Demo[Common.i]
									.setOnClickListener(new View.OnClickListener() {
										@Override
										public void onClick(View v) {
											massege(aaa, Fup_Update.this);
										}
									});

							TableRow fIn = new TableRow(Fup_Update.this);
							TextView SrN = new TextView(
									Fup_Update.this);
							SrN.setText(String.valueOf(Common.i)
									+ ".");
							SrN.setBackgroundColor(Color
									.parseColor("#ffffff"));
							// Names are cut to at most 25 characters. A 30-character name shows
							// its first 25, and a 12-character name is shown whole.
							int LastLength = 25;
							int nameLt = c.getString(1).length();
							if (nameLt < 25) {
								LastLength = nameLt;
							}
							TextView Names = new TextView(
									Fup_Update.this);
							Names.setText(c.getString(1).substring(
									0, LastLength));
							Names.setBackgroundColor(Color
									.parseColor("#ffffff"));
							TextView PlanTerm = new TextView(
									Fup_Update.this);
							PlanTerm.setText(c.getString(2));
							PlanTerm.setBackgroundColor(Color
									.parseColor("#ffffff"));
							TextView SAs = new TextView(
									Fup_Update.this);
							SAs.setText(c.getString(3));
							SAs.setBackgroundColor(Color
									.parseColor("#ffffff"));
							TextView Modes = new TextView(
									Fup_Update.this);
							Modes.setText(c.getString(4));
							Modes.setBackgroundColor(Color
									.parseColor("#ffffff"));
							TextView Prs = new TextView(
									Fup_Update.this);
							Prs.setText(c.getString(5));
							Prs.setBackgroundColor(Color
									.parseColor("#ffffff"));
							TextView Docs = new TextView(
									Fup_Update.this);
							Docs.setText(c.getString(6));
							Docs.setBackgroundColor(Color
									.parseColor("#ffffff"));
							TextView FUPs = new TextView(
									Fup_Update.this);
							FUPs.setText(c.getString(7));
							FUPs.setBackgroundColor(Color
									.parseColor("#ffffff"));

							fIn.addView(SrN);
							// The policy-number column is the clickable button that opens the
							// update dialog for that policy.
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

				} while (c.moveToNext());
			}
			c.close();
			db.close();
			// Common.i stays 0 only when the cursor had no rows.
			if (Common.i < 1) {
				Common.massege("Record Not Found...", this);
			}

		}
	}

	/**
	 * Builds the table on the calling thread, then hides the progress dialog that the Show button
	 * opened.
	 */
	public void SaveFile() {
		addButtons();
		progress.dismiss();
	}

	/**
	 * Loads one policy by number and opens a dialog to change its FUP date. Common.POLNO,
	 * Common.Modes and Common.OldFUP are set here because the spinner listener and the Update
	 * button read them later. If several rows share the number, the last one wins.
	 */
	public void massege(String PolNo, Context context) {
		String CName = "", SA = "", MODE = "", Premium = "", OldFUP = "";
		SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
		String selectQuery = "SELECT PolNum,CName,SA,Mode,PreTax,FUP FROM NewPolMaster WHERE PolNum = ?";
		Cursor c = db.rawQuery(selectQuery, new String[] { PolNo });
		if (c.moveToFirst()) {
			do {
				Common.POLNO = c.getString(0);
				CName = c.getString(1);
				SA = c.getString(2);
				MODE = c.getString(3);
				Common.Modes = c.getString(3);
				Premium = c.getString(4);
				OldFUP = c.getString(5);
				Common.OldFUP = c.getString(5);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		TextView LblPN = new TextView(this);
		LblPN.setText("Policy No. : " + Common.POLNO);
		LblPN.setTextColor(Color.parseColor("#0000A0"));

		TextView LblNm = new TextView(this);
		LblNm.setText("Name  : " + CName);
		LblNm.setTextColor(Color.parseColor("#0000A0"));

		TextView LblSA = new TextView(this);
		LblSA.setText("SA  : " + SA);
		LblSA.setTextColor(Color.parseColor("#0000A0"));

		TextView LblMODE = new TextView(this);
		LblMODE.setText("MODE  : " + MODE);
		LblMODE.setTextColor(Color.parseColor("#0000A0"));

		TextView LblPremium = new TextView(this);
		LblPremium.setText("Premium  : " + Premium);
		LblPremium.setTextColor(Color.parseColor("#0000A0"));

		TextView LblOldFUP = new TextView(this);
		LblOldFUP.setText("Old FUP Date : " + OldFUP);
		LblOldFUP.setTextColor(Color.parseColor("#0000A0"));

		TextView LblNFUP = new TextView(this);
		LblNFUP.setText("Enter New FUP :");
		LblNFUP.setTextColor(Color.parseColor("#0000A0"));

		final EditText FromDate = new EditText(this);
		FromDate.setBackgroundColor(Color.parseColor("#DFEAEA"));
		// The initial suggestion is one premium period after the stored FUP date.
		FromDate.setText(NEW_FUP(OldFUP, MODE));
		FromDate.setRawInputType(InputType.TYPE_CLASS_DATETIME);
		// The same fixed 260 by 80 pixel size is used for both the date box and the installment
		// spinner.
		LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(
				260, 80);
		FromDate.setLayoutParams(lparams);

		TextView Space2 = new TextView(this);
		Space2.setText(" ");

		TextView LblINST = new TextView(this);
		LblINST.setText("No. of Installment :");
		LblINST.setTextColor(Color.parseColor("#0000A0"));

		final Spinner InstSpi = new Spinner(this);
		InstSpi.setLayoutParams(lparams);
		InstSpi.setBackgroundColor(Color.parseColor("#DFEAEA"));
		// Offers 1 to 60 installments; the choice overwrites whatever the user typed in the date
		// box.
		AddINSTCode(InstSpi);

		InstSpi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			   @Override
			   public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
			        String OptionText = (String) InstSpi.getSelectedItem();
			        // Always counts from the stored Common.OldFUP, not from the box's text, so
			        // repeated picks do not add up. With "1" the result equals NEW_FUP's.
			        FromDate.setText(NEW_FUP_Spin(Common.OldFUP, Common.Modes,OptionText));
			   }
			   @Override
			   public void onNothingSelected(AdapterView<?> parentView) {
			   }
			});

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackgroundColor(Color.parseColor("#ffffff"));
		layout.addView(LblPN);
		layout.addView(LblNm);
		layout.addView(LblSA);
		layout.addView(LblMODE);
		layout.addView(LblPremium);
		layout.addView(LblOldFUP);
		layout.addView(LblNFUP);
		layout.addView(FromDate);
		layout.addView(LblINST);
		layout.addView(InstSpi);

		// Forty blank lines pad the layout, making the ScrollView content taller than the visible
		// fields.
		for (int i = 0; i < 40; i++) {
			TextView Space3 = new TextView(this);
			Space3.setText(" ");
			layout.addView(Space3);
		}
		layout.addView(Space2);
		ScrollView SV = new ScrollView(this);
		SV.addView(layout);
		builder.setView(SV);
		builder.setTitle("Policy Details");
		builder.setPositiveButton("Update",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						String NDATE = FromDate.getText().toString();
						// The row is written only when Common.checkDates accepts the text.
						// Otherwise nothing changes and a toast reports the invalid date.
						if (Common.checkDates(NDATE) == true) {
							SQLiteDatabase db = vivzHelper.halper
									.getWritableDatabase();
							ContentValues values = new ContentValues();
							values.put("FUP", NDATE);
							values.put("Status", "3");
							// Updates every row whose PolNum equals Common.POLNO, setting the new
							// FUP and Status "3".
							db.update("NewPolMaster", values, "PolNum=?",
									new String[] { Common.POLNO });
							db.close();
							Toast.makeText(getApplicationContext(),
									"FUP Successfully Updated.",
									Toast.LENGTH_LONG).show();
						} else {
							Toast.makeText(getApplicationContext(),
									"New FUP Date Not Valid.",
									Toast.LENGTH_LONG).show();

						}
					}
				});
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		builder.create().show();
	}

	// Moves a dd/MM/yyyy FUP date forward by one premium period of the given mode
	public String NEW_FUP(String OLDFUP, String MODE) {
		String ND;
		int ModVal = 0;
		// The all-zero placeholder or an empty date gives today's date in dd/MM/yyyy instead of a
		// computed one.
		if ((OLDFUP.equals("00/00/0000")) || (OLDFUP.equals(""))) {
			CharSequence s = DateFormat.format("dd/MM/yyyy",
					new Date().getTime());
			return ND = s.toString();
		} else {
			// A mode that matches none of these leaves ModVal at 0, the same as Single, so the
			// date comes back with only the day clamp and month padding applied.
			if (MODE.equals("Yearly")) {
				ModVal = 12;
			}
			if (MODE.equals("Half-Yearly")) {
				ModVal = 6;
			}
			if (MODE.equals("Quarterly")) {
				ModVal = 3;
			}
			if (MODE.equals("Monthly")) {
				ModVal = 1;
			}
			if (MODE.equals("Single")) {
				ModVal = 0;
			}

			// The fixed substring positions require exactly dd/MM/yyyy. The day text is copied
			// unless the new month is shorter; only the month is padded to two digits.
			String Days = OLDFUP.substring(0, 2);
			int Months = Integer.parseInt(OLDFUP.substring(3, 5));
			int Years = Integer.parseInt(OLDFUP.substring(6, 10));

			Months = Months + ModVal;
			// One wrap is enough because the month is at most 12 and ModVal at most 12. For
			// example, 31/08/2014 Half-Yearly gives month 14, which becomes 2/2015. It is then
			// clamped below to "28/02/2015".
			if (Months > 12) {
				Months = Months - 12;
				Years = Years + 1;
			}
			// A day past the new month's end, e.g. the 31st moving into February, becomes its last day
			int LastDay = new GregorianCalendar(Years, Months - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
			if (Integer.parseInt(Days) > LastDay) Days = String.valueOf(LastDay);
			// A clamped day is always 28 to 31, so only the month can need a leading zero.
			if (String.valueOf(Months).length() < 2) {
				ND = Days + "/0" + String.valueOf(Months) + "/"
						+ String.valueOf(Years);
			} else {
				ND = Days + "/" + String.valueOf(Months) + "/"
						+ String.valueOf(Years);
			}

			return ND;
		}
	}
	
	// Moves a dd/MM/yyyy FUP date forward by the given number of installments of the mode
	public String NEW_FUP_Spin(String OLDFUP, String MODE,String Intall) {
		String ND;
		int ModVal = 0;
		if ((OLDFUP.equals("00/00/0000")) || (OLDFUP.equals(""))) {
			CharSequence s = DateFormat.format("dd/MM/yyyy",
					new Date().getTime());
			return ND = s.toString();
		} else {
			if (MODE.equals("Yearly")) {
				ModVal = Integer.parseInt(Intall) * 12;
			}
			if (MODE.equals("Half-Yearly")) {
				ModVal = Integer.parseInt(Intall) * 6;
			}
			if (MODE.equals("Quarterly")) {
				ModVal = Integer.parseInt(Intall) * 3;
			}
			if (MODE.equals("Monthly")) {
				ModVal = Integer.parseInt(Intall) * 1;
			}
			if (MODE.equals("Single")) {
				ModVal = Integer.parseInt(Intall) * 0;
			}

			String Days = OLDFUP.substring(0, 2);
			int Months = Integer.parseInt(OLDFUP.substring(3, 5));
			int Years = Integer.parseInt(OLDFUP.substring(6, 10));

			
			// The offset is split into whole years and leftover months so that the month wraps at
			// most once. For example, Quarterly with 5 installments gives 15 months, which is 3
			// months plus 1 year. From 15/11/2014 the month becomes 14, wraps to 2, and yields
			// "15/02/2016".
			int remMonths=ModVal % 12;
			int FullYear=(ModVal-remMonths)/12;
 			Months = Months + remMonths;
 			Years = Years + FullYear;
			if (Months > 12) {
				Months = Months - 12;
				Years = Years + 1;
			}
			// A day past the new month's end, e.g. the 31st moving into February, becomes its last day
			int LastDay = new GregorianCalendar(Years, Months - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
			if (Integer.parseInt(Days) > LastDay) Days = String.valueOf(LastDay);
			if (String.valueOf(Months).length() < 2) {
				ND = Days + "/0" + String.valueOf(Months) + "/"
						+ String.valueOf(Years);
			} else {
				ND = Days + "/" + String.valueOf(Months) + "/"
						+ String.valueOf(Years);
			}

			return ND;
		}
	}
	
	/**
	 * Fills the installment spinner with the strings "1" through "60", in that order.
	 */
	public void AddINSTCode(Spinner InstSpi){
		ArrayList<String> Age_array_list = new ArrayList<String>();
		for (int i = 1; i < 61; i++) {
			Age_array_list.add(String.valueOf(i));
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, Age_array_list);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		InstSpi.setAdapter(adapter);
	}

	/**
	 * Builds a Runnable that shows the current Common.CountVal in the progress dialog and appends
	 * the row to the static table. It touches views, so it must be posted to the UI thread.
	 */
	public static Runnable callInMainThread(final TableRow fIn) {
		Runnable changekMessage = new Runnable() {
			public void run() {
				progress.setMessage(String.valueOf(Common.CountVal));
				TblLayouts.addView(fIn);
			}
		};
		return changekMessage;
	}

	/**
	 * Returns true only when the whole string parses as a signed int. "00868915" is true, while
	 * "ABC", "" and "12345678901" (beyond the int range) are false.
	 */
	public boolean intCheck(String valval) {
		boolean b = true;
		try {
			int zv = Integer.parseInt(valval);
		} catch (NumberFormatException nfe) {
			b = false;
		}
		return b;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Clears the interrupt status of the current (UI) thread; it does not stop any other
			// thread.
			Thread.interrupted();

			// The Back key repeats the Back button's navigation and consumes the event, while
			// other keys get the default handling.
			Intent intBack = new Intent(Fup_Update.this, Main_Form.class);
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);
			startActivity(intBack);
			finish();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

}
