/*
 * Searches the local NewPolMaster policy table for one agent code and shows the matches as a
 * table. Tapping a row offers that policy's full details by SMS or through a share chooser. The
 * Show button runs ShowOldData, which resets the parallel newData and IDs lists and starts an
 * AddNewTask. That task queries on a worker thread, fills those lists, and then binds them to a
 * CustomListhhh adapter on the UI thread. A tapped row's policy number is read back from its view
 * and passed to SMS_Share_massege, which builds the detail text with ShowPolicyDetails. NEW_FUP,
 * NEW_FUP_Spin and the two spinner fillers are separate helpers that advance a dd/MM/yyyy due date
 * and supply instalment and mode choices.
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
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Policy_Details extends Activity {
    public static final String PREFS_DOPORTAL = "MyPreferencesFile";
    public static final String PREFS_D = "MyPreferencesFile";
    public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
    public static final String PREFS_MCSKMT = "MyPreferencesFile";
    public static final String PREFS_PORTAL = "MyPreferencesFile";
    public static final String PREFS_PAGETYPE = "MyPreferencesFile";
    public static final String PREFS_NEWURL = "MyPreferencesFile";
    static ProgressDialog myPd_ring;
    Spinner AgentList;
    TableLayout TblLayouts;
    ListView list1;
    CustomListhhh adapter;
    AlertDialog alertDialog1;
    AlertDialog.Builder alert;
    AlertDialog.Builder builder1;
    EditText ddd;
    AlertDialog dialog;
    VivzDataBaseAdapter vivzHelper;
    private ImageView mDialog;
    private ArrayList<Integer> listIcon;
    private ArrayList<String> listMenu;
    public Drawable mCustomImage;
    Paint paint = new Paint();
    AlertDialog.Builder builder;
    AlertDialog alertDialog;
    static ProgressDialog progress;
    public static int sne = 0;
    /**
     * Policy numbers of the listed rows, kept index-aligned with newData; the adapter takes its
     * row count from this list.
     */
    ArrayList<String> IDs = new ArrayList<String>();
    ListView list;
    Integer[] imageId = {R.drawable.people};
    /**
     * Search text read in ShowOldData; the background query matches it as a substring.
     */
    String Cnames;
    EditText cusName;
    /**
     * One pipe-separated string per row in header column order; row 0 is the header, so row i here
     * belongs with IDs at index i.
     */
    ArrayList<String> newData = new ArrayList<String>();
    private CustomGridViewAdapter mAdapter;
    private String obID = "";
    private String obName = "";
    ArrayList<HashMap<String, String>> dtSchemes = null;
    GridView schemeGridView = null;
    GridView gridView;
    Activity thisAct = this;
    String usercode;
    EditText FromDate_ET;
    EditText ToDate_ET;
    String PortalPass;
    String LoginId;
    /**
     * Agent code picked in the spinner; only policies whose Agent column equals it exactly are
     * returned.
     */
    String AgencyCodes;
    String s1;
    String s2;
    String s3;
    String s4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy_details);

        mProgressDialog = new ProgressDialog(this);
        // Set progressdialog message
        mProgressDialog.setMessage("Please wait while loading...");
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        // Being cancelable, this dialog can be closed with the back key without stopping the
        // query, and onPostExecute still fills the list afterwards.
        mProgressDialog.setCancelable(true);
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog1 = new ProgressDialog(this);
        // Set progressdialog message
        mProgressDialog1.setMessage("Please wait while loading...");
        mProgressDialog1.setIndeterminate(false);
        mProgressDialog1.setCanceledOnTouchOutside(false);
        mProgressDialog1.setCancelable(true);
        mProgressDialog1.setMax(100);
        mProgressDialog1.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);


        // Database helper behind the agent spinner and every query in this activity.
        vivzHelper = new VivzDataBaseAdapter(this);

        progress = new ProgressDialog(this);
        progress.setMessage("0");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);

        TblLayouts = (TableLayout) findViewById(R.id.ltb);
        cusName = (EditText) findViewById(R.id.txt_name);
        AgentList = (Spinner) findViewById(R.id.agt_spinner);
        // ShowOldData reads this spinner's selected item, so a search needs at least one entry
        // here.
        vivzHelper.AddAgencyCode(AgentList, this);
        list = (ListView) findViewById(R.id.list);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // txt2 holds the second pipe field, the policy number, so the tapped row's own
                // text is the lookup key for the detail dialog.
                TextView tv = (TextView) view.findViewById(R.id.txt2);
                String PolNo = tv.getText().toString();
                // The header row is not a policy
                if (PolNo.equals("Policy No.")) {
                } else {
                    SMS_Share_massege(PolNo);
                }
            }
        });

        Button btn1 = (Button) findViewById(R.id.btnShow);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ShowOldData();
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Return to Customer_Servece and close this activity
                Intent intback = new Intent(Policy_Details.this, Customer_Servece.class);
                // CLEAR_TOP brings an existing Customer_Servece back and closes activities above
                // it, and finish() also removes this one.
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
            }

        });


    }

    /**
     * Starts two new parallel lists, leaving the old ones to any search still running, which is
     * cancelled. Index 0 of newData is the header row and index 0 of IDs is a blank placeholder,
     * so every later index refers to the same policy in both lists.
     */
    public void ShowOldData() {

        // cancel(false) does not interrupt the query, so the old task still fills the lists it
        // captured. It then gets onCancelled instead of onPostExecute, so it never rebinds the
        // list or dismisses the dialog.
        if (addNewTask != null) addNewTask.cancel(false);
        newData = new ArrayList<String>();
        IDs = new ArrayList<String>();
        newData.add("S.N.|Policy No.|Name|Plan.Term.PPT|Sum Assured|Mode|Premium|DOC|FUP Date|Agent Code");
        IDs.add("");
        AgencyCodes = AgentList.getSelectedItem().toString();
        Cnames = cusName.getText().toString();

        // The lists must already be replaced when this constructor runs, because the task's field
        // initialisers capture newData and IDs at that moment.
        addNewTask = new AddNewTask(Cnames, AgencyCodes);
        addNewTask.execute();
    }

    ProgressDialog mProgressDialog;
    ProgressDialog mProgressDialog1;
    /**
     * Most recent search, kept so that another press of Show can cancel it.
     */
    AddNewTask addNewTask;

    /**
     * Loads the matching policies on a worker thread and appends them to the newData and IDs lists
     * it was started with. The list is detached in onPreExecute while those lists change.
     */
    private class AddNewTask extends
            AsyncTask<String, Integer, String> {
        String MSC = "";
        String xPolName = "";
        String xAgentCode = "";
        /**
         * Captured at construction, so this task keeps writing into its own pair of lists even
         * after ShowOldData swaps the fields.
         */
        ArrayList<String> xData = newData, xIDs = IDs;

        private AddNewTask(String PolName, String AgentCode) {

            this.xPolName = PolName;
            this.xAgentCode = AgentCode;

        }

        @Override
        protected String doInBackground(String... params) {
            // Serial number shown in the first column, counting from 1 for the first data row.
            int cv = 1;
            String selectQuery;

            // A numeric search text is matched against the policy number, otherwise against the name
            if (intCheck(Cnames)) {
                // SQLite's || yields NULL when any of Plan, Term or PPT is NULL; getString then
                // returns null, and the row text shows the word null.
                selectQuery = "SELECT PolNum,CName,Plan || '.' || Term || '.' || PPT,SA,Mode,PreTax,DOC,FUP,Agent FROM NewPolMaster WHERE Agent = ? and PolNum LIKE ? ORDER BY CName ASC";
            } else {
                selectQuery = "SELECT PolNum,CName,Plan || '.' || Term || '.' || PPT,SA,Mode,PreTax,DOC,FUP,Agent FROM NewPolMaster WHERE Agent = ? and CName LIKE ? ORDER BY CName ASC";
            }

            SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
            // Both queries bind the same two arguments: the agent code must match exactly, and the
            // search text is wrapped in % for a substring LIKE. Empty text fails intCheck and
            // becomes LIKE '%%', which returns every policy of that agent with a non-null name.
            Cursor c = db.rawQuery(selectQuery, new String[]{AgencyCodes, "%" + Cnames + "%"});

            // With no matching rows moveToFirst is false, and the lists keep only the header and
            // the placeholder.
            if (c.moveToFirst()) {


                do {
                    // Ten fields in header order, from serial number to agent code; the adapter
                    // displays only the first eight.
                    xData.add(String.valueOf(cv) + "|" + c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4) + "|" + c.getString(5) + "|" + c.getString(6) + "|" + c.getString(7) + "|" + c.getString(8));
                    // Added in the same iteration as the row string, which keeps both lists the
                    // same length.
                    xIDs.add(c.getString(0));
                    cv++;


                } while (c.moveToNext());

            }
            c.close();
            db.close();
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Close the progressdialog
            mProgressDialog.dismiss();

            // A size of 1 means only the placeholder is left, so no policy matched.
            if (IDs.size() < 2) {
                Common.massege("No Record Found...",
                        Policy_Details.this);
            } else {
                // The row count comes from IDs and the text from newData, so the two lists must
                // stay the same length.
                adapter = new CustomListhhh(Policy_Details.this,
                        IDs, newData, imageId);
                list.setAdapter(adapter);
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }


        @Override
        protected void onProgressUpdate(Integer... progress) {
            mProgressDialog.setProgress(progress[0]);
        }


        @Override
        protected void onPreExecute() {
            // Detaching the adapter first keeps the list from drawing rows while the worker thread
            // appends to the lists.
            list.setAdapter(null);
            // Show progressdialog
            mProgressDialog.show();
        }
    }


    /**
     * Draws each row by splitting the matching newData entry. The header at position 0 gets white
     * text on a teal background, and data rows alternate between grey and white.
     */
    public class CustomListhhh extends ArrayAdapter<String> {

        private final Activity context;
        private final ArrayList<String> newString;

        public CustomListhhh(Activity context,
                             ArrayList<String> TextID, ArrayList<String> newString, Integer[] imageId) {


            // Backing the adapter with TextID makes getCount the size of IDs, while getView reads
            // its text from newString at the same position.
            super(context, R.layout.list_update_pol, TextID);
            this.context = context;
            this.newString = newString;

        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = context.getLayoutInflater();
            View rowView = inflater.inflate(R.layout.list_update_pol, null, true);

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

            // A limit of -1 keeps trailing empty fields, so a blank last column still gives ten
            // entries. Only words[0] to words[7], S.N. through DOC, are shown; the FUP date and
            // agent code are left out.
            String[] words = newString.get(position).split("[|]", -1);
            txtTitle1.setText(words[0]);
            txtTitle2.setText(words[1]);
            txtTitle3.setText(words[2]);
            txtTitle4.setText(words[3]);
            txtTitle5.setText(words[4]);
            txtTitle6.setText(words[5]);
            txtTitle7.setText(words[6]);
            txtTitle8.setText(words[7]);

            // The first row is the header
            if (position == 0) {
                imageView.setImageResource(R.drawable.trans);
                txtTitle1.setTextColor(Color.rgb(255, 255, 255));
                txtTitle2.setTextColor(Color.rgb(255, 255, 255));
                txtTitle3.setTextColor(Color.rgb(255, 255, 255));
                txtTitle4.setTextColor(Color.rgb(255, 255, 255));
                txtTitle5.setTextColor(Color.rgb(255, 255, 255));
                txtTitle6.setTextColor(Color.rgb(255, 255, 255));
                txtTitle7.setTextColor(Color.rgb(255, 255, 255));
                txtTitle8.setTextColor(Color.rgb(255, 255, 255));
                rowView.setBackgroundColor(Color.rgb(50, 103, 106));

            } else {
                imageView.setImageResource(R.drawable.records);
                txtTitle1.setTextColor(Color.rgb(0, 0, 0));
                txtTitle2.setTextColor(Color.rgb(0, 0, 0));
                txtTitle3.setTextColor(Color.rgb(0, 0, 0));
                txtTitle4.setTextColor(Color.rgb(0, 0, 0));
                txtTitle5.setTextColor(Color.rgb(0, 0, 0));
                txtTitle6.setTextColor(Color.rgb(0, 0, 0));
                txtTitle7.setTextColor(Color.rgb(0, 0, 0));
                txtTitle8.setTextColor(Color.rgb(0, 0, 0));

                // Position 1 is odd, so the first data row is white and the second grey.
                if (position % 2 == 0) {
                    rowView.setBackgroundColor(Color.rgb(222, 222, 221));
                } else {
                    rowView.setBackgroundColor(Color.rgb(255, 255, 255));
                }
            }

            return rowView;
        }
    }

    public void massege(String PolNo) {
    }

    /**
     * Returns one policy's full record as multi-line text, or an empty string when the number is
     * not in the table. If several rows share the number, each pass overwrites the text and the
     * last row wins.
     */
    public String ShowPolicyDetails(String PolNo) {

        String PolDetales = "";

        String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,"
                + "FUP,Mode,PreTax,Mob,DOB,Add1,add2,"
                + "Add3,PIN,Mail,Agent FROM NewPolMaster "
                + "WHERE PolNum = ? ORDER BY CName ASC";

        SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
        // Column indexes follow the SELECT list, not the printed order. For example, index 10 is
        // Mob and 11 is DOB, yet D.O.B. is printed before Mobile.
        Cursor c = db.rawQuery(selectQuery, new String[]{PolNo});

        if (c.moveToFirst()) {
            do {


                // The third address line and the PIN share one output line, joined by a hyphen.
                PolDetales = "Policy No. : " + c.getString(0) + "\n" + "Name : " + c.getString(1) + "\n" +
                        "D.O.C. : " + c.getString(6)+ "\n"
                        +"Sum Assured : " + c.getString(2) + "\n"+
                        "Plan/Term/PPT : " + c.getString(3) + "/" + c.getString(4) + "/" + c.getString(5) + "\n" + "Mode : " + c.getString(8) + "\n" +
                        "F.U.P. : " + c.getString(7) + "\n" + "Premium : " + c.getString(9) + "\n" +
                        "D.O.B. : " + c.getString(11) + "\n" +
                        "Mobile : " + c.getString(10) + "\n" +
                        "Address : " + c.getString(12) + "\n" +
                        "        : " + c.getString(13) + "\n" +
                        "        : " + c.getString(14) + "-" +
                        c.getString(15) + "\n" +
                        "E-mail  : " + c.getString(16) + "";

            } while (c.moveToNext());

        }
        c.close();
        db.close();

        return PolDetales;
    }

    /**
     * Moves a dd/MM/yyyy due date on by one premium period of MODE. An empty or 00/00/0000 date
     * gives today's date instead, and an unrecognised mode leaves the date unchanged. Example:
     * 15/11/2023 with Half-Yearly gives month 17, which wraps to 5 and raises the year, so the
     * result is 15/05/2024.
     */
    public String NEW_FUP(String OLDFUP, String MODE) {

        String ND;
        if (OLDFUP.equals("00/00/0000") || OLDFUP.equals("")) {
            CharSequence s = android.text.format.DateFormat.format("dd/MM/yyyy",
                    new java.util.Date().getTime());
            ND = s.toString();

        } else {

            int ModVal = 0;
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

            // OLDFUP is in dd/MM/yyyy format
            String Days = OLDFUP.substring(0, 2);
            int Months = Integer.parseInt(OLDFUP.substring(3, 5));
            int Years = Integer.parseInt(OLDFUP.substring(6, 10));

            Months = Months + ModVal;

            // ModVal is at most 12, so for an input month of 1 to 12 a single subtraction of 12
            // brings the sum back into range.
            if (Months > 12) {
                Months = Months - 12;
                Years = Years + 1;
            }

            // Single-digit months get a leading zero; the day keeps its original text and the year
            // is written as parsed.
            if (String.valueOf(Months).length() < 2) {
                ND = Days + "/0" + String.valueOf(Months) + "/" + String.valueOf(Years);
            } else {
                ND = Days + "/" + String.valueOf(Months) + "/" + String.valueOf(Years);
            }
        }

        return ND;
    }

    /**
     * Like NEW_FUP, but advances by Intall periods, so the step can span several years. Example:
     * 15/11/2023, Quarterly and Intall 5 give ModVal 15, split into 3 months and 1 year; month 14
     * then wraps to 2 and adds another year, giving 15/02/2025. Intall is parsed only when MODE
     * matches one of the five names, and a non-numeric value then throws NumberFormatException.
     */
    public String NEW_FUP_Spin(String OLDFUP, String MODE, String Intall) {
        String ND;
        if (OLDFUP.equals("00/00/0000") || OLDFUP.equals("")) {
            CharSequence s = android.text.format.DateFormat.format("dd/MM/yyyy",
                    new java.util.Date().getTime());
            ND = s.toString();

        } else {

            int ModVal = 0;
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

            // OLDFUP is in dd/MM/yyyy format
            String Days = OLDFUP.substring(0, 2);
            int Months = Integer.parseInt(OLDFUP.substring(3, 5));
            int Years = Integer.parseInt(OLDFUP.substring(6, 10));

            // Whole years are split off first, so the remaining months are below 12 and the single
            // wrap below is enough for a valid input month.
            int remMonths = ModVal % 12;
            int FullYear = (ModVal - remMonths) / 12;

            Months = Months + remMonths;
            Years = Years + FullYear;

            if (Months > 12) {
                Months = Months - 12;
                Years = Years + 1;
            }

            if (String.valueOf(Months).length() < 2) {

                ND = Days + "/0" + String.valueOf(Months) + "/" + String.valueOf(Years);
            } else {
                ND = Days + "/" + String.valueOf(Months) + "/" + String.valueOf(Years);
            }
        }
        return ND;
    }

    /**
     * Offers instalment counts 1 to 60, stored as strings.
     */
    public void AddINSTCode(Spinner InstSpi) {
        ArrayList<String> Age_array_list = new ArrayList<String>();
        for (int i = 1; i < 61; i++) {
            Age_array_list.add(String.valueOf(i));
        }


        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Age_array_list);
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        InstSpi.setAdapter(adapter);
    }

    /**
     * The list order fixes the indexes chosen below; an unknown Mode leaves index 0, which selects
     * Yearly.
     */
    public void AddMODECode(Spinner InstSpi, String Mode) {
        ArrayList<String> Age_array_list = new ArrayList<String>();
        Age_array_list.add("Yearly");
        Age_array_list.add("Half-Yearly");
        Age_array_list.add("Quarterly");
        Age_array_list.add("Monthly");
        Age_array_list.add("Single");

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, Age_array_list);
        adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        InstSpi.setAdapter(adapter);

        int index = 0;
        if (Mode.equals("Yearly")) {
            index = 0;
        }
        if (Mode.equals("Half-Yearly")) {
            index = 1;
        }
        if (Mode.equals("Quarterly")) {
            index = 2;
        }
        if (Mode.equals("Monthly")) {
            index = 3;
        }
        if (Mode.equals("Single")) {
            index = 4;
        }
        InstSpi.setSelection(index);
    }

    /**
     * True only if the whole text parses as an int. Empty text, decimals and numbers beyond the
     * int range count as names, while a leading sign is accepted.
     */
    public boolean intCheck(String valval) {
        boolean isInt = true;
        try {
            Integer.parseInt(valval);
        } catch (NumberFormatException e) {
            isInt = false;
        }
        return isInt;
    }

    /**
     * The detail query runs on the UI thread before the dialog opens; the same text is displayed
     * and handed to the SMS or Share button.
     */
    public void SMS_Share_massege(final String PolNo) {

        final String aaa = ShowPolicyDetails(PolNo);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Acme Data");
        TextView mytext2 = new TextView(this);
        mytext2.setText(aaa);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(mytext2);
        builder.setView(layout);
        builder.setIcon(R.drawable.alertlogo);
        builder.setPositiveButton("SMS", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int id) {

                SMScode(aaa);

            }
        });
        builder.setNeutralButton("Share", new DialogInterface.OnClickListener() {


            @Override
            public void onClick(DialogInterface dialog, int id) {
                ShareCode(aaa);
            }
        });
        builder
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Set after show(), so only a button or the back key closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Opens the messaging app with the text prefilled. If no activity accepts the intent,
     * startActivity throws and a message is shown instead.
     */
    private void SMScode(String stm) {

        try {

            Intent smsIntent = new Intent(Intent.ACTION_VIEW);
            smsIntent.putExtra("sms_body", stm);
            smsIntent.setType("vnd.android-dir/mms-sms");
            startActivity(smsIntent);
        } catch (Exception e) {
            Common.massege("SMS faild, please try again later!", this);
            e.printStackTrace();
        }


    }

    /**
     * Lets the user pick any app that accepts plain text; the subject is left empty.
     */
    private void ShareCode(String stm) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // CLEAR_WHEN_TASK_RESET removes the chosen app from this task when the task is reset from
        // the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Add data to the intent, the receiving app will decide
        // what to do with it.
        share.putExtra(Intent.EXTRA_SUBJECT, "");
        share.putExtra(Intent.EXTRA_TEXT, stm);

        startActivity(Intent.createChooser(share, "Share link!"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                // Thread.interrupted() clears the UI thread's interrupt flag and its result is
                // discarded; it has no effect on the search task.
                Thread.interrupted();
                // Return to Customer_Servece and close this activity

                Intent intBack = new Intent(this, Customer_Servece.class);
                // Same navigation as the Back button in onCreate.
                intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intBack.putExtra("Exit me", true);
                startActivity(intBack);
                finish();
                // Returning true consumes the key, so the default back handling does not also run.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
