/*
 * Lets the user pick an agency code, whose stored password fills in automatically, and a date
 * range that defaults to one year back through two years ahead, then fetch that agency's FUP
 * policy list. The captcha button loads a page into the embedded WebView, while Go fetches an HTML
 * table through RetrieveSiteData, and the result goes to SaveFile. SaveFile reads the table on a
 * worker thread, five cells per policy. For each policy already in the local NewPolMaster table,
 * FUPupdate rewrites its fields and sets Status to 3. The static progress dialog serves both
 * paths: each button shows it, and it is closed when the page finishes, the fetch fails or the
 * save ends.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.safety.Whitelist;
import org.jsoup.select.Elements;

@SuppressLint("JavascriptInterface")
public class New_FUP_Update extends Activity
{
    public static ArrayList<String> newData1 = new ArrayList<String>();
    public static int countpol = 0;
    Spinner AgentList, Agt_Code;
    TableLayout TblLayouts;
    EditText txtFdate, txtTdate, txtCaptcha, txtPass;
    WebView mWebView;
    public static int sne = 0;
    VivzDataBaseAdapter vivzHelper;
    String UCode, PortalPass, LoginId;
    String usercode;
    String s1, s2, s3, s4;
    Paint paint = new Paint();

    private CustomGridViewAdapter mAdapter;
    private ImageView mDialog;
    /**
     * All seven preference-name constants hold the same file name, so keys read or written through
     * any of them share one preferences file.
     */
    public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
    public static final String PREFS_NEWURL = "MyPreferencesFile";
    public static final String PREFS_MCSKMT = "MyPreferencesFile";
    public static final String PREFS_PORTAL = "MyPreferencesFile";
    public static final String PREFS_DOPORTAL = "MyPreferencesFile";
    public static final String PREFS_D = "MyPreferencesFile";
    public static final String PREFS_PAGETYPE = "MyPreferencesFile";
    public Drawable mCustomImage;
    private ArrayList<Integer> listIcon;
    private ArrayList<String> listMenu;

    private String obID = "";
    private String obName = "";
    ArrayList<HashMap<String, String>> dtSchemes = null;
    GridView schemeGridView = null;

    AlertDialog.Builder builder, builder1, alert;
    AlertDialog dialog, alertDialog, alertDialog1;
    GridView gridView;
    Activity thisAct = this;

    /**
     * Static, so the runnable below and every instance share the dialog created by the latest
     * onCreate; it is null until an instance has been created.
     */
    static ProgressDialog myPd_ring;
    static ProgressDialog progress;
    /**
     * Sets the shared dialog's text to the current Common.CountVal; running it before onCreate has
     * built progress would throw a NullPointerException.
     */
    public static Runnable changeMessage= new Runnable() {
        public void run() {
            progress.setMessage(String.valueOf(Common.CountVal));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fup_online);

        // The database adapter fills the agency spinner, supplies stored passwords, and finds and
        // updates policies.
        vivzHelper = new VivzDataBaseAdapter(this);
        mWebView = (WebView) findViewById(R.id.webView1);
        WebSettings settings1 = mWebView.getSettings();
        // JavaScript is enabled here and again before the client is set below, so pages loaded by
        // the captcha button can run their scripts.
        settings1.setJavaScriptEnabled(true);
        settings1.setJavaScriptCanOpenWindowsAutomatically(true);

        AgentList = (Spinner) findViewById(R.id.agt_spinner);
        txtPass = (EditText) findViewById(R.id.txt_pass);
        txtFdate = (EditText) findViewById(R.id.txt_Fdate);
        txtTdate = (EditText) findViewById(R.id.txt_Tdate);
        txtCaptcha = (EditText) findViewById(R.id.txt_captcha);

        txtFdate.setRawInputType(InputType.TYPE_CLASS_DATETIME);
        txtTdate.setRawInputType(InputType.TYPE_CLASS_DATETIME);

        // Fills the spinner with agency codes; if none are added, both buttons stop at their first
        // check.
        vivzHelper.AddAgencyCode(AgentList, New_FUP_Update.this);

        // Must run after txtFdate and txtTdate are found, since it writes the default range into
        // them.
        ShowDate();

        UCode = Common.UserCode(this);

        progress = new ProgressDialog(this);
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCanceledOnTouchOutside(false);
        // Back can cancel the dialog, but a touch outside it cannot.
        progress.setCancelable(true);

        txtPass.setInputType(InputType.TYPE_CLASS_TEXT |
                InputType.TYPE_TEXT_VARIATION_PASSWORD);

        AgentList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String OptionText = (String) AgentList.getSelectedItem();
                // Each selection puts that agency's stored password into the password box,
                // replacing whatever was typed.
                txtPass.setText(Common.AddPass(OptionText, vivzHelper));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });


        Button btnCaptcha = (Button) findViewById(R.id.btnCaptcha);
        btnCaptcha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and only the first failure is reported; an empty
                // spinner counts as no agency selected.
                if (AgentList.getAdapter().getCount() < 1) {
                    Common.massege("Please Select Agency Code..", New_FUP_Update.this);
                } else if (!Common.checkDates(txtFdate.getText().toString())) {
                    Common.massege("Please Enter Correct From Date.", New_FUP_Update.this);
                } else if (!Common.checkDates(txtTdate.getText().toString())) {
                    Common.massege("Please Enter Correct To Date.", New_FUP_Update.this);
                } else if (txtPass.getText().toString().equals("")) {
                    Common.massege("Please Enter Correct Password.", New_FUP_Update.this);
                } else {
                    progress.setMessage("Please Wait...");
                    progress.show();

                    // This path uses the "MAIN" address key while Go uses "MAIN 2015", so the two
                    // requests take their base addresses from different Common.NewUrl entries.
                    String URLs = Common.NewUrl("MAIN");
                    String IDs = AgentList.getSelectedItem().toString();
                    String Pass = txtPass.getText().toString();
                    String FDate = txtFdate.getText().toString();
                    String TDate = txtTdate.getText().toString();
                    // The typed captcha is not read here; a fixed value goes to
                    // Functionsall.MakeUlr, which builds the full address from the type, user
                    // code, dates, agency, password and base URL.
                    String Captchas = "1234567890";
                    String Types = "NewFUPPolicy";
                    String Fullurl = Functionsall.MakeUlr(Types, UCode, "", FDate, TDate, IDs, Pass, URLs, Captchas);
                    // The result shows in the WebView; the client's onPageFinished hides the
                    // progress dialog once it loads.
                    mWebView.loadUrl(Fullurl);
                }
            }
        });

        Button btnGo = (Button) findViewById(R.id.btnGo);
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same checks in the same order as the captcha button, plus a non-empty captcha.
                if (AgentList.getAdapter().getCount() < 1) {
                    Common.massege("Please Select Agency Code..", New_FUP_Update.this);
                } else if (!Common.checkDates(txtFdate.getText().toString())) {
                    Common.massege("Please Enter Correct From Date.", New_FUP_Update.this);
                } else if (!Common.checkDates(txtTdate.getText().toString())) {
                    Common.massege("Please Enter Correct To Date.", New_FUP_Update.this);
                } else if (txtPass.getText().toString().equals("")) {
                    Common.massege("Please Enter Correct Password.", New_FUP_Update.this);
                } else if (txtCaptcha.getText().toString().equals("")) {
                    Common.massege("Please Enter Correct Captcha.", New_FUP_Update.this);
                } else {
                    progress.setMessage("Please Wait...");
                    progress.show();

                    // Shadows the field and reads the user code afresh for this request.
                    String UCode = Common.UserCode(New_FUP_Update.this);
                    String URLs = Common.NewUrl("MAIN 2015");
                    String IDs = AgentList.getSelectedItem().toString();
                    String Pass = txtPass.getText().toString();
                    String FDate = txtFdate.getText().toString();
                    String TDate = txtTdate.getText().toString();
                    String Captchas = txtCaptcha.getText().toString();
                    // The query joins user code, captcha, agency code and both dates; the request
                    // sent below is the base address followed by this text as typed.
                    String Fullurl = "GetNewFUPCaptcha=" + UCode + "&cno=" + Captchas
                            + "&uid=" + IDs + "&Fdate=" + FDate + "&Tdate=" + TDate;

                    String s1 = "";
                    try {
                        s1 = URLs + URLEncoder.encode(Fullurl, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    String urls = URLs + Fullurl;

                    // The fetch runs off the UI thread; its result goes to SaveFile or, on
                    // failure, to the error page.
                    new RetrieveSiteData().execute(urls);//For Get FUP Policy
                }
            }
        });

        Button btnBack= (Button) findViewById(R.id.btnBack);
        // This button and the hardware Back key both return to Main_Form, clearing activities
        // above it, with the "Exit me" extra set, and close this screen.
        btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent	intback = new Intent(New_FUP_Update.this, Main_Form.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
            }
        });

        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.clearFocus();
        // Handles only pages loaded into the WebView; the Go path's HTTP fetch does not pass
        // through it.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // hide keeps the dialog for reuse, so the next button press can show it again.
                progress.hide();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Any load error replaces the page with Common.internetGone.
                mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
            }
        });
    }

    /**
     * Parses the fetched HTML and writes matching policies to the database on a new thread,
     * keeping that work off the UI thread; the page and result message are posted back with
     * runOnUiThread.
     */
    public void SaveFile(final String Datas) {
        Runnable runnable = new Runnable() {
            public void run() {
                String	PolNo = "";
                String	Name = "";
                String	Term = "";
                String	Premium = "";
                String	FUP_Date = "";
                int lll = 0,counts=0;
                // One save at a time: a Go pressed again while this one runs waits here. The
                // counter is reset on every run, so the final message reports only this fetch.
                synchronized (Common.class) {
                Common.FUP_Count=0;

                Document doc= Jsoup.parse(Datas);
                // Every td in the document is taken in document order, so any table cells outside
                // the policy table shift the five-cell grouping.
                Elements links = doc.select("td");

                // Every five cells form one policy row
                for (Element link : links) {
                    // counts picks the field: cells 0 to 4 give policy number, name, term, premium
                    // and FUP date; spaces are stripped from all but the name.
                    if (counts == 0) {
                        PolNo = link.text();
                        PolNo = PolNo.replace(" ", "");
                    }
                    if (counts == 1) {
                        Name = link.text();
                    }
                    if (counts == 2) {
                        Term = link.text();
                        Term = Term.replace(" ", "");
                    }
                    if (counts == 3) {
                        Premium = link.text();
                        Premium = Premium.replace(" ", "");
                    }
                    if (counts == 4) {
                        FUP_Date = link.text();
                        FUP_Date = FUP_Date.replace(" ", "");
                    }
                    counts++;

                    // After the fifth cell the row is complete. Example: 12 cells give two rows,
                    // cells 0 to 4 and 5 to 9; the last two cells never fill a row and are
                    // dropped.
                    if (counts > 4) {
                        lll = lll + 1;
                        counts = 0;
                        // Only policies already stored are counted and updated; unknown policy
                        // numbers are skipped.
                        if (vivzHelper.ExixtPol(PolNo) > 0) {
                            // The stored record comes back as an array read in this order: plan,
                            // name, term, PPT, FUP, premium, mode.
                            String[] CV = vivzHelper.NameDetalsPol(PolNo);
                            Common.FUP_Count++;

                            String Old_Plan = CV[0];
                            String Old_Name = CV[1];
                            String Old_Term = CV[2];
                            String Old_PPT = CV[3];
                            String Old_FUP = CV[4];
                            String Old_Prem = CV[5];
                            String Old_Mode = CV[6];

                            FUPupdate(PolNo, Name, Term, Premium, FUP_Date, Old_Name, Old_Term,
                                    Old_PPT, Old_FUP, Old_Prem, Old_Plan, Old_Mode);
                        }
                    }
                }

                // The page shown keeps only the tags and attributes allowed by Jsoup's relaxed
                // whitelist.
                final String displayHtml = Jsoup.clean(Datas, Whitelist.relaxed());
                // Taken now, before a waiting save resets the counter.
                final int Updated = Common.FUP_Count;

                // WebView and dialog calls must run on the UI thread, so they are posted from this
                // worker.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadDataWithBaseURL(null, displayHtml, "text/html", "utf-8", null);
                        progress.dismiss();
                        Common.massege("Process  Complated. Total " + String.valueOf(Updated) + " Policy Updated", New_FUP_Update.this);
                    }
                });
                }
            }
        };

        Thread mythread = new Thread(runnable);
        mythread.start();

    }

    /**
     * Builds the new column values for one policy from the fetched row and the stored plan, name
     * and mode, then writes them to NewPolMaster.
     */
    public void FUPupdate(String PolNo, String Name, String Term
            , String Premium, String FUP_Date
            , String Old_Name, String Old_Term, String Old_PPT
            , String Old_FUP, String Old_Prem, String Old_Plan, String Old_Mode) {
        // Only the name flag can change; term, PPT, FUP date and both premium columns are always
        // written.
        String N_T = "No";
        String T_T = "Yes";
        String P_T = "Yes";
        String F_T = "Yes";
        String PPT = Term;

        // The name is replaced only by a longer one. Example: with a stored name of 6 characters
        // and a fetched name of 9, CName is updated; an equal or shorter name keeps the stored
        // one.
        if (Old_Name.length() < Name.length()) {
            N_T = "Yes";
        }

        // PPT defaults to the fetched term, and the stored plan code can fix it instead: plan 816
        // gives "1", 820 gives "15" and 830 gives "9".
        if(Old_Plan.equals("814") || Old_Plan.equals("14") || Old_Plan.equals("149") || Old_Plan.equals("165")) { PPT=Term;}
        if(Old_Plan.equals("815")) { PPT=Term;}
        if(Old_Plan.equals("816")) { PPT="1";}
        if(Old_Plan.equals("817")) { PPT="1";}
        if(Old_Plan.equals("818")) { PPT=Term;}
        if(Old_Plan.equals("820") || Old_Plan.equals("75")) { PPT="15";}
        if(Old_Plan.equals("821") || Old_Plan.equals("93")) { PPT="20";}
        if(Old_Plan.equals("822")) { PPT=Term;}
        if(Old_Plan.equals("823")) { PPT=Term;}
        if(Old_Plan.equals("827")) { PPT=Term;}
        if(Old_Plan.equals("830")) { PPT="9";}
        // Checked last, so a Single mode sets PPT to "1" whatever the plan, with or without a
        // trailing space.
        if(Old_Mode.equals("Single") || Old_Mode.equals("Single ")){ PPT="1";}

        // Rechecks existence, so a direct call with an unknown policy writes nothing.
        if (vivzHelper.ExixtPol(PolNo) > 0) {
            SQLiteDatabase db1 = VivzDataBaseAdapter.halper.getWritableDatabase();
            ContentValues hh = new ContentValues();
            if (N_T.equals("Yes")) {
                hh.put("CName", Name);
            }
            if(T_T.equals("Yes")){
                hh.put("Term", Term);
            }
            if(T_T.equals("Yes")){
                hh.put("PPT", PPT);
            }
            if (F_T.equals("Yes")) {
                hh.put("FUP", FUP_Date);
            }
            if (P_T.equals("Yes")) {
                hh.put("PreTax", Premium);
            }
            if (P_T.equals("Yes")) {
                hh.put("Prem", Premium);
            }
            // Status is set to "3" on every update; the same premium goes into both PreTax and
            // Prem.
            hh.put("Status", "3");
            // Matches on PolNum, the space-stripped policy number; zero matching rows changes
            // nothing.
            db1.update("NewPolMaster", hh, "PolNum=?", new String[]{PolNo});
            db1.close();
        }
    }

    /**
     * Fills both date boxes with the default range in dd/MM/yyyy.
     */
    public void ShowDate(){
        CharSequence bb = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate =bb.toString();

        // The fixed substring positions depend on the dd/MM/yyyy format above: characters 0-1 hold
        // the day, 3-4 the month and 6-9 the year.
        String Days = Cdate.substring(0,2);
        String Months = Cdate.substring(3,5);
        String Years = Cdate.substring(6,10);

        // The default range runs from the same day and month one year back to two years ahead.
        // Those years have no 29 February, so that day becomes the 28th.
        if (Days.equals("29") && Months.equals("02")) Days = "28";
        // Example: with the current year Y, From gets the same day and month in Y-1 and To gets
        // them in Y+2.
        int Year1 = Integer.parseInt(Years) - 1;
        int Year2 = Integer.parseInt(Years) + 2;

        txtFdate.setText(Days + "/" + Months + "/" + String.valueOf(Year1));
        txtTdate.setText(Days + "/" + Months + "/" + String.valueOf(Year2));
    }

    /**
     * Back does the same as the back button; every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intback = new Intent(New_FUP_Update.this, Main_Form.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Fetches one or more URLs with GET and returns their bodies joined as one string.
     */
    public class RetrieveSiteData extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {

            // Each line is kept with its line break, so words wrapped across lines stay apart. On
            // an exception null is returned.
            StringBuilder response = new StringBuilder(100000);

            // Each URL gets its own client, whose connections are shut down in finally, even when
            // null is returned.
            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {
                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(
                            new InputStreamReader(content));
                    String s = "";
                    while ((s = buffer.readLine()) != null) {
                        response.append(s).append('\n');
                    }
                    buffer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    client.getConnectionManager().shutdown();
                }
            }
            return response.toString();
        }

        @Override
        protected void onPostExecute(final String result) {
            // A failed fetch saves nothing and shows Common.internetGone, as a failed page load does.
            if (result == null) {
                progress.dismiss();
                mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
                return;
            }
            // Hands the page to SaveFile, which keeps the dialog open until its own thread
            // finishes.
            SaveFile(result);
        }
    }
}
