/*
 * Lets the user pick an agency code and password, splits a date range into April-to-March
 * financial years shown as buttons, and fetches a report for the year clicked. A year button calls
 * Msg, which builds an encoded request URL and runs RetrieveSiteData. That task's onPostExecute
 * reads the returned HTML six td cells at a time, inserts each row through
 * vivzHelper.insertPolMasterTotal, shows the raw HTML in the WebView and turns the clicked button
 * green. State is shared through static fields of Common: Btn_Demo holds the buttons, i counts
 * them, BtncolorID marks the button whose request is running, and CountVal carries progress text
 * to the UI thread. HttpAsyncTask and RetrieveSiteDataYYYY are separate paths, started by ChekVal
 * and SaveData.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.TableRow;
import android.widget.TextView;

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
import org.jsoup.select.Elements;

public class Total_Pol extends Activity {
    WebView mWebView;
    Spinner AgentList;
    EditText txtPass, txtFdate, txtTdate;
    VivzDataBaseAdapter vivzHelper;
    TableLayout TblLayouts;
    Paint paint = new Paint();
    EditText txtCaptcha;
    private String obID = "", obName = "";
    ArrayList<HashMap<String, String>> dtSchemes = null;
    GridView schemeGridView = null;
    Activity thisAct = this;

    /**
     * All seven constants hold the same string, so each of them names one shared preferences file.
     */
    public static final String PREFS_NEWURL = "MyPreferencesFile";
    public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
    public static final String PREFS_MCSKMT = "MyPreferencesFile";
    public static final String PREFS_D = "MyPreferencesFile";
    public static final String PREFS_PORTAL = "MyPreferencesFile";
    public static final String PREFS_PAGETYPE = "MyPreferencesFile";
    public static final String PREFS_DOPORTAL = "MyPreferencesFile";

    GridView gridView;
    private ArrayList<String> listMenu;
    private ArrayList<Integer> listIcon;
    private CustomGridViewAdapter mAdapter;

    String LoginId;
    String PortalPass;
    String s1, s2, s3, s4;
    AlertDialog.Builder alert;
    AlertDialog.Builder builder;
    AlertDialog.Builder builder1;
    AlertDialog alertDialog;
    AlertDialog alertDialog1;
    AlertDialog dialog;
    public Drawable mCustomImage;
    private ImageView mDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.total_pol);

        vivzHelper = new VivzDataBaseAdapter(this);
        TblLayouts = (TableLayout) findViewById(R.id.ltb);
        AgentList = (Spinner) findViewById(R.id.agt_spinner);
        txtPass = (EditText) findViewById(R.id.txt_pass);
        txtFdate = (EditText) findViewById(R.id.txt_Fdate);
        txtTdate = (EditText) findViewById(R.id.txt_Tdate);
        // AddAgencyCode fills the spinner with agency codes; the Show button refuses to go on
        // while the spinner has no items.
        vivzHelper.AddAgencyCode(AgentList, this);

        // The year buttons, SaveData and ChekVal show this dialog, and the matching task's
        // onPostExecute hides or dismisses it. The back key can cancel it, but a touch outside
        // cannot.
        progress = new ProgressDialog(this);
        progress.setMessage("Please Wait...");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);


        // ShowDate writes into txtFdate and txtTdate, so it must run after both fields are looked
        // up.
        ShowDate();

        myPd_ring = new ProgressDialog(this);
        myPd_ring.setMessage("Loading....");
        myPd_ring.setTitle("Please Wait..");
        myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        myPd_ring.setIcon(R.drawable.wait1);

        txtPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        // Choosing an agency code replaces the password box with whatever Common.AddPass returns
        // for that code from the database adapter.
        AgentList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                String OptionText = (String) AgentList.getSelectedItem();
                txtPass.setText(Common.AddPass(OptionText, vivzHelper));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        mWebView = (WebView) findViewById(R.id.webView1);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setBuiltInZoomControls(true);

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        mWebView.getSettings().setUseWideViewPort(false);

        // When a page finishes loading, the loading ring is hidden. On a load error, the page is
        // replaced by the fixed Common.internetGone HTML.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                myPd_ring.hide();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
            }
        });


        Button btnShow = (Button) findViewById(R.id.btnShow);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the year buttons from the previous press, so pressing Show again rebuilds
                // the list instead of adding to it.
                if (TblLayouts.getChildCount() > 0) {
                    TblLayouts.removeAllViews();
                }

                String FD = txtFdate.getText().toString();
                String TD = txtTdate.getText().toString();

                // The checks run in order: an empty spinner, an empty password, then both dates
                // through Common.checkDates. Year buttons are built only when all three pass.
                if (AgentList.getAdapter().getCount() < 1) {
                    Common.massege("Please Select Agency Code..", Total_Pol.this);
                } else if (txtPass.getText().toString().equals("")) {
                    Common.massege("Please Enter Password..", Total_Pol.this);
                } else {
                    if (Common.checkDates(FD) && Common.checkDates(TD)) {
                        ShowYears();
                    } else {
                        Common.massege("Date Format Not Valid..", Total_Pol.this);
                    }
                }
            }
        });

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intback = new Intent(Total_Pol.this, Online_Pol_Update.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
            }
        });
    }

    ProgressDialog progress;
    public static int sne = 0;
    ProgressDialog myPd_ring;

    /**
     * Builds one button per financial year that touches the date range. Example: from 01/04/2015
     * to 15/06/2025 gives yr 2015 and Years 2026, so count is 11, with buttons from 2015-2016
     * through 2025-2026.
     */
    private void ShowYears() {

        // Resets Common.i so button indices start at 0 again, matching the table that was just
        // cleared.
        Common.CountVal = "";
        Common.i = 0;
        // The fixed substring positions assume dd/MM/yyyy: characters 3 to 5 are the month and 6
        // to 10 the year.
        int Months1 = Integer.parseInt(txtFdate.getText().toString().substring(3, 5));
        int Years1 = Integer.parseInt(txtFdate.getText().toString().substring(6, 10));
        // January to March belong to the financial year that began the April before, so the start
        // year steps back one.
        if (Months1 < 4) {
            Years1 = Years1 - 1;
        }
        int yr = Years1;

        int Months = Integer.parseInt(txtTdate.getText().toString().substring(3, 5));
        int Years = Integer.parseInt(txtTdate.getText().toString().substring(6, 10));
        // From April on, the range reaches into the financial year that ends next year, so the end
        // year steps forward one.
        if (Months > 3) {
            Years = Years + 1;
        }
        int count = Years - yr;

        for (int i = 0; i < count; i++) {
            final String FinYear = "Financial Year : " + String.valueOf(yr + i) + "-" + String.valueOf(yr + i + 1);
            // Btn_No is copied into a final local so each click listener keeps its own button
            // index, not the shared Common.i that keeps growing.
            final int Btn_No = Common.i;
            Common.Btn_Demo[Common.i] = new Button(this);
            Common.Btn_Demo[Common.i].setText(FinYear);
            Common.Btn_Demo[Common.i].setBackgroundColor(Color.parseColor("#FD7979"));

            TextView Space2 = new TextView(this);
            Space2.setText(" ");

            // A click shows the progress dialog and passes the button's label to Msg, which reads
            // the two years back out of it.
            Common.Btn_Demo[Common.i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progress.show();
                    Msg(FinYear, Btn_No);
                }
            });

            TableRow fIn = new TableRow(this);
            fIn.addView(Common.Btn_Demo[Common.i]);
            TblLayouts.addView(fIn);
            TblLayouts.addView(Space2);

            Common.i++;
        }
    }

    /**
     * Sets the default range from 1 April ten years back through today. For example, 15/06/2025
     * gives 01/04/2015 to 15/06/2025.
     */
    public void ShowDate() {
        CharSequence s = DateFormat.format("dd/MM/yyyy", new Date().getTime());
        String Cdate = s.toString();
        String Days = Cdate.substring(0, 2);
        String Months = Cdate.substring(3, 5);
        String Years = Cdate.substring(6, 10);

        int Year1 = Integer.parseInt(Years) - 10;
        int Year2 = Integer.parseInt(Years);

        txtFdate.setText("01" + "/" + "04" + "/" + String.valueOf(Year1));
        txtTdate.setText(Days + "/" + Months + "/" + String.valueOf(Year2));
    }

    String usercode, UCode;

    public void Msg(String valst, int Btn_No) {

        // BtncolorID tells the finishing task which button to turn green. Report_Agent_Code is
        // read later by HttpAsyncTask.
        Common.BtncolorID = Btn_No;
        String IDs = AgentList.getSelectedItem().toString();
        Common.Report_Agent_Code = IDs;

        String Password = txtPass.getText().toString();

        // The label "Financial Year : 2015-2016" has its prefix end at index 17, so
        // substring(17,21) gives 2015 and substring(22,26) gives 2016. The range becomes
        // 01/04/2015 to 31/03/2016.
        String FromYear = "01/04/" + valst.substring(17, 21);
        String ToYear = "31/03/" + valst.substring(22, 26);
        UCode = Common.UserCode(this);
        String URLs = Common.NewUrl("MAIN");

        String Fullurl = Functionsall.MakeUlr("NewMyTotalPolicy", UCode, "", FromYear, ToYear, IDs, Password, "", "1234567890");

        String urls = "";
        try {
            // Only the query built by MakeUlr is URL-encoded; it is then appended to the base
            // address from Common.NewUrl. If encoding throws, urls stays empty.
            urls = URLs + URLEncoder.encode(Fullurl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        new RetrieveSiteData().execute(urls);
    }

    /**
     * Sends Common.TatalPol, URL-encoded, as a query parameter and lets RetrieveSiteDataYYYY read
     * the pipe-separated reply.
     */
    public void SaveData() {
        progress.show();

        String urls = "";
        try {
            urls = "http://www.server.example/androidapp/SERVER.php?TP=123456&P=" + URLEncoder.encode(Common.TatalPol, "UTF-8");
        } catch (UnsupportedEncodingException e) {

        }

        new RetrieveSiteDataYYYY().execute(urls);
    }

    /**
     * Runs HttpAsyncTask on the given address, with the progress dialog shown until it finishes.
     */
    public void ChekVal(String Url) {
        progress.show();
        new HttpAsyncTask().execute(Url);
    }

    // CHEK SERVER VALUE AND INSERT IN TABLE
    public class HttpAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            return Common.GET(urls[0]);
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {

            // The agent code comes from Common.Report_Agent_Code, which Msg set, not from the
            // spinner's current selection.
            VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(Total_Pol.this);
            String Agt = Common.Report_Agent_Code;

            Document doc = Jsoup.parse(result);
            int PolCount = 0, PolCountInset = 0;

            Elements links = doc.select("td");
            int counts = 0;
            String PolNo = "", Plan = "", SA = "", Mode = "", DOC = "";
            // Every six td cells form one row. Cell 0 is skipped, cells 1 to 5 fill the five
            // fields, and when counts reaches 6 the row is inserted and counting restarts. A final
            // group of fewer than six cells is never inserted.
            for (Element link : links) {
                if (counts == 1)
                    PolNo = link.text().replace(" ", "");
                if (counts == 2)
                    Plan = link.text().replace(" ", "");
                // Strips ".00" and commas from the sum field, so "1,25,000.00" is stored as
                // "125000".
                if (counts == 3)
                    SA = link.text().replace(".00", "").replace(",", "");
                if (counts == 4)
                    Mode = link.text();
                if (counts == 5)
                    DOC = link.text();
                counts++;

                if (counts > 5) {
                    counts = 0;
                    PolCount++;
                    // insertPolMasterTotal returns an int, which is added to PolCountInset, while
                    // PolCount counts every row found.
                    PolCountInset = PolCountInset + vivzHelper.insertPolMasterTotal(PolNo, Plan, SA, Mode, DOC, Agt);
                }
            }

            mWebView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            progress.hide();

            Common.Btn_Demo[Common.BtncolorID].setBackgroundColor(Color.parseColor("#78D641"));
        }
    }

    /**
     * Reads a pipe-separated text reply line by line and collects the valid rows in
     * Common.TotalPolTxt, reporting progress through changeMessage.
     */
    public class RetrieveSiteDataYYYY extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            StringBuilder response = new StringBuilder(100000);

            for (String url : urls) {
                DefaultHttpClient client = new DefaultHttpClient();
                HttpGet httpGet = new HttpGet(url);
                try {

                    HttpResponse execute = client.execute(httpGet);
                    InputStream content = execute.getEntity().getContent();

                    BufferedReader buffer = new BufferedReader(
                            new InputStreamReader(content));
                    String s = "";
                    int count = 1;

                    // Resets the shared counter text and row list before reading, so rows from an
                    // earlier call do not carry over.
                    Common.CountVal = "0";
                    Common.TotalPolTxt.clear();

                    while ((s = buffer.readLine()) != null) {
                        response.append(s);
                        // A line is kept only if it contains "|", splits into more than five
                        // fields, and has a second field of exactly 9 characters. For example,
                        // "a|123456789|c|d|e|f" is kept, while "a|12345|c|d|e|f" is dropped. Only
                        // the first six fields are stored.
                        if (!s.equals("File Not Found") && s.indexOf("|") != -1)
                        {
                            String[] strs = s.split("\\|");
                            if (strs.length > 5 && strs[1].length() == 9) {
                                Common.CountVal = String.valueOf(count);
                                runOnUiThread(changeMessage);

                                Common.TotalPolTxt.add(new String[]{strs[0], strs[1], strs[2], strs[3], strs[4], strs[5]});
                            }

                        }
                    }

                    // The button recolor is posted to the UI thread, because views cannot be
                    // changed from doInBackground.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Common.Btn_Demo[Common.BtncolorID].setBackgroundColor(Color.parseColor("#78D641"));
                        }
                    });
                    // Posts "n OF total" progress text for each collected row.
                    int ii = 0;
                    for (String[] s1 : Common.TotalPolTxt) {
                        Common.CountVal = String.valueOf(ii) + " OF " + String.valueOf(Common.TotalPolTxt.size());
                        runOnUiThread(changeMessage);
                        ii++;
                    }
                    // The final progress text reports either that no data was found or how many
                    // rows were collected.
                    if (Common.TotalPolTxt.size() < 1) {
                        Common.CountVal = String.valueOf("DATA NOT FOUND..");
                        runOnUiThread(changeMessage);

                    } else {
                        Common.CountVal = String.valueOf(Common.TotalPolTxt.size()) + " POLICY " + String.valueOf("DATA SAVED SUCCESSFULLY..");
                        runOnUiThread(changeMessage);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    client.getConnectionManager().shutdown();
                }
            }
            return response.toString();
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {
            progress.dismiss();
            String asd = "";
            // Lines were joined with no separator, so the result equals "File Not Found" only when
            // the reply held nothing else. A null result means the request threw.
            if (result == null) {
                asd = "Internet connection not available. Please try again..";
            } else if (result.equals("File Not Found")) {
                asd = "File Not Found";
            } else {
                asd = "Total " + Common.TotalPolTxt.size() + " Policy Record Found..";
            }
            Common.massege(asd, Total_Pol.this);
        }
    }

    /**
     * Runs on the UI thread and copies the static Common.CountVal into the progress dialog. It
     * shows whatever value is current when it runs, which may be later than the value current when
     * it was posted.
     */
    public Runnable changeMessage = new Runnable() {
        @Override
        public void run() {
            progress.setMessage(String.valueOf(Common.CountVal));
        }
    };


    // LOAD TOTAL POLICY REPORT AND INSERT EACH ROW IN TABLE
    public class RetrieveSiteData extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... urls) {
            // Reads the whole body, joining lines with no separator. Any exception returns null,
            // and the finally block shuts the client's connection manager down whether or not the
            // request succeeded.
            StringBuilder response = new StringBuilder(100000);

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
                        response.append(s);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                } finally {
                    client.getConnectionManager().shutdown();
                }
            }
            return response.toString();
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String result) {
            // A null result means the request failed, so the WebView shows Common.internetGone and
            // no parsing is tried.
            if (result == null) {
                mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
                progress.dismiss();
                return;
            }
            Common.MainPolData.clear();
            // The agent code is read from the spinner when the response arrives, not from when the
            // request was sent.
            String Agt = AgentList.getSelectedItem().toString();

            Document doc = Jsoup.parse(result);
            int PolCount = 0, PolCountInset = 0;

            Elements links = doc.select("td");
            int counts = 0;
            String PolNo = "", Plan = "", SA = "", Mode = "", DOC = "";
            // Same six-cell grouping as in HttpAsyncTask: cell 0 is skipped and a row is inserted
            // after each sixth cell.
            for (Element link : links) {
                if (counts == 1)
                    PolNo = link.text().replace(" ", "");
                if (counts == 2)
                    Plan = link.text().replace(" ", "");
                // The sum field is stored as shown, with commas and decimals kept, unlike the
                // HttpAsyncTask path.
                if (counts == 3)
                    SA = link.text();
                if (counts == 4)
                    Mode = link.text();
                if (counts == 5)
                    DOC = link.text();
                counts++;

                if (counts > 5) {
                    counts = 0;
                    PolCount++;
                    PolCountInset = PolCountInset + vivzHelper.insertPolMasterTotal(PolNo, Plan, SA, Mode, DOC, Agt);
                }
            }

            mWebView.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);
            progress.dismiss();

            // Shows rows found over the summed insert results. For example, "Total 12/12" when
            // each of 12 inserts returned 1.
            String alertMSG = "Total " + String.valueOf(PolCount) + "/" + String.valueOf(PolCountInset) + " Policy Found And Insert... \n" + Common.Online_Service_Name;
            Common.massege(alertMSG, Total_Pol.this);

            Common.Btn_Demo[Common.BtncolorID].setBackgroundColor(Color.parseColor("#78D641"));
        }
    }

    /**
     * The back key goes to Online_Pol_Update with FLAG_ACTIVITY_CLEAR_TOP and the "Exit me" extra,
     * then closes this screen. Returning true consumes the key; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intback = new Intent(Total_Pol.this, Online_Pol_Update.class);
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
