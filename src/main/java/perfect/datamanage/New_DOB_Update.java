/*
 * Fetches a birth-date report for the chosen agency code and password and copies each listed
 * policy's name and date of birth into the local NewPolMaster table. Go validates the inputs,
 * builds the request URL and starts RetrieveSiteData. Its result goes to SaveFile, or the
 * Common.internetGone page is shown when the fetch fails. SaveFile parses and writes on its own
 * thread, then returns to the UI thread to show the cleaned page and the number of updated
 * policies. The static progress dialog is shared by all these steps, and the Common.FUP_Count
 * counter is guarded by a lock on Common.class.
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
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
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
public class New_DOB_Update extends Activity {
	public static ArrayList<String> newData1 = new ArrayList<String>();
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";

	EditText txtPass;
	String PortalPass;
	public Drawable mCustomImage;
	private ImageView mDialog;
	String LoginId;
	VivzDataBaseAdapter vivzHelper;
	private CustomGridViewAdapter mAdapter;
	WebView mWebView;
	GridView gridView;

	private ArrayList<Integer> listIcon;

	private ArrayList<String> listMenu;

	AlertDialog.Builder builder;
	public static int sne = 0;
	/**
	 * Static and shared by the Go handler, the WebView client, the fetch callback and the save
	 * thread's UI step; onCreate builds a new one each time, so it belongs to the latest screen.
	 */
	static ProgressDialog progress;
	AlertDialog dialog;
	AlertDialog.Builder builder1;
	String usercode;
	String s1;
	String s2;
	String s3;
	String s4;
	TableLayout TblLayouts;
	/**
	 * Touches the dialog, so it has to run on the UI thread; it shows Common.CountVal as the
	 * message text.
	 */
	public static Runnable changeMessage = new Runnable() {
	     public void run() {
	    	 progress.setMessage(  String.valueOf(Common.CountVal));
	     }
	 };
	 AlertDialog.Builder alert;
		Spinner AgentList;
		AlertDialog alertDialog1;
		AlertDialog alertDialog;
		Spinner Agt_Code;
		static ProgressDialog myPd_ring;
		String UCode;
	Paint paint = new Paint();
	private String obID = "";
	private String obName = "";
	ArrayList<HashMap<String, String>> dtSchemes = null;
	GridView schemeGridView = null;
	Activity thisAct = this;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.birth_date_update);

		vivzHelper = new VivzDataBaseAdapter(this);

		mWebView = (WebView) findViewById(R.id.webView1);
		WebSettings settings1 = mWebView.getSettings();
		settings1.setJavaScriptEnabled(true);

		settings1.setJavaScriptCanOpenWindowsAutomatically(true);

		AgentList= (Spinner) findViewById(R.id.agt_spinner);
		txtPass= (EditText) findViewById(R.id.txt_pass);
		// Fills the spinner with stored agency codes; the Go check below relies on its adapter
		// count.
		vivzHelper.AddAgencyCode(AgentList, this);
		UCode=Common.UserCode(this);
		progress = new ProgressDialog(this);
		progress.setMessage("Please Wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setIndeterminate(true);
		progress.setCanceledOnTouchOutside(false);
		progress.setCancelable(true);
		txtPass.setInputType(InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
		AgentList.setOnItemSelectedListener(new OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
				String OptionText = (String) AgentList.getSelectedItem();
				// Picking a code replaces the password box with the value Common.AddPass gives for
				// that code.
				txtPass.setText(Common.AddPass(OptionText, vivzHelper));
			}
			public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
		Button btnGo = (Button) findViewById(R.id.btnGo);
		btnGo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				progress.setMessage("Please Wait...");
				// The dialog is shown before validation, so each failing branch below must dismiss
				// it again.
				progress.show();
				// With no codes loaded, getSelectedItem would be null, so this check has to run
				// before the selection is read.
				if ((AgentList.getAdapter().getCount() < 1)) {
					Common.massege("Please Select Agency Code..", New_DOB_Update.this);
					progress.dismiss();
				} else {
					if (txtPass.getText().toString().equals("")) {
						Common.massege("Please Enter Correct Password.", New_DOB_Update.this);
						progress.dismiss();
					} else {
						String URLs=Common.NewUrl("MAIN");
						String IDs= AgentList.getSelectedItem().toString();
						String Pass=txtPass.getText().toString();
						// The request sends the fixed dates 01/01/1980 and 01/01/2015; only UCode,
						// the agency code and the password vary.
						String Fullurl=Functionsall.MakeUlr("NewDateOfBirth", UCode, "", "01/01/1980", "01/01/2015",IDs, Pass,"","1234567890");
						String CompleteURL="";
						try {
							// The whole query built by MakeUlr is encoded as one value and
							// appended to the base URL. UTF-8 is always available in Java, so the
							// catch is not expected to run.
							String YourEncodedText = URLEncoder.encode(Fullurl, "UTF-8");
							CompleteURL=URLs+YourEncodedText;
						} catch (UnsupportedEncodingException e) {e.printStackTrace();}
						// The fetch runs off the UI thread; the dialog stays up until the save
						// step or the failure path dismisses it.
						new RetrieveSiteData().execute(CompleteURL);
					}
				}
			}
		});
			
		// code BACKBUTTON
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intback = new Intent(New_DOB_Update.this, Main_Form.class);
				intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intback.putExtra("Exit me", true);
				startActivity(intback);
				finish();
			}
		});

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.clearFocus();
		// When the page finishes loading the dialog is hidden, and any load error swaps the page
		// for Common.internetGone.
		mWebView.setWebViewClient(new WebViewClient() {
			public void onPageFinished(WebView view, String url) {
				progress.hide();
			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
			{
				mWebView.loadDataWithBaseURL (null, Common.internetGone, "text/html", "utf-8", null);
			}
		});
	}
	/**
	 * Parses the fetched report on a new plain thread so table parsing and database writes stay
	 * off the UI thread; results return through runOnUiThread.
	 */
	public void SaveFile(final String Datas){
		final Runnable runnable = new Runnable() {
	        public void run() {
	        	// One save at a time: a Go pressed again while this one runs waits here.
	        	synchronized (Common.class) {
	        	// Reset inside the lock so each run counts only its own updates.
	        	Common.FUP_Count=0;
	        		String PolNo = "";
					String Name="";
					String DOB="";
	        	Document doc = Jsoup.parse(Datas);
				// Every td in the page is read in order and grouped in fours: cell 0 is skipped, 1
				// is the name, 2 the birth date and 3 the policy number, the last two with spaces
				// removed. Example: cells "7", "A B", "01 / 02 / 1980", "123 456" give Name "A B",
				// DOB "01/02/1980" and PolNo "123456". The page must hold only such four-cell
				// rows, since one extra td shifts every later field.
				Elements links = doc.select("td");
				int counts=0;
				for (Element link : links) {
					switch (counts) {
					case  1:
						Name=link.text();
						break;
					case 2:
						DOB=link.text().replace(" ", "");
						break;
					case 3:
						PolNo=link.text().replace(" ", "");
						break;
					default:
						break;
					}
					counts=counts+1;
					// a full row of four cells has been read
					if(counts>3){
						// Only policies already present locally are changed; report rows with
						// unknown policy numbers are skipped and not counted.
						if(vivzHelper.ExixtPol(PolNo)>0){
							Common.FUP_Count=Common.FUP_Count+1;
							SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
							ContentValues values = new ContentValues();
							values.put("DOB", DOB);
							values.put("CName", Name);
							// Every local row with this PolNum gets the new DOB and CName; other
							// columns stay as they were.
							db.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
							db.close();
						}
						counts=0;
					}
				}
				// The raw page is filtered through Jsoup's relaxed whitelist before display, which
				// drops scripts and keeps basic tables and text formatting.
				final String reportHtml = Jsoup.clean(Datas, Whitelist.relaxed());
				// Taken now, before a waiting save resets the counter.
				final int Updated = Common.FUP_Count;
				runOnUiThread(new Runnable() {
				     public void run() {
				    	 mWebView.loadDataWithBaseURL (null, reportHtml, "text/html", "utf-8", null);
				    	 progress.dismiss(); 
							 Common.massege("Process  Complated. Total " + String.valueOf(Updated) + " Policy Updated", New_DOB_Update.this);
				     }
				});
	        	}
	        }
	    };
	    new Thread(runnable).start();
	}
	/**
	 * Sets the FUP value of one policy and marks its Status as "3", opening and closing the
	 * database for this single update.
	 */
	public void FUPupdate(String PolNo,String FUP){
		SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("FUP", FUP);
		values.put("Status", "3");
		db.update("NewPolMaster", values, "PolNum=?", new String[]{PolNo});
		db.close();
		
	}
	public class RetrieveSiteData extends AsyncTask<String, Void, String> {

		/**
		 * Response lines are kept with their line breaks, so words wrapped across lines stay apart,
		 * and decoded with the platform default charset. On any exception null is returned.
		 */
		protected String doInBackground(String... Url) {
			// All given URLs are appended into one string; a single failed URL makes the whole
			// call return null.
			StringBuilder builder = new StringBuilder(100000);
			for (String url : Url) {
				DefaultHttpClient client = new DefaultHttpClient();
				HttpGet httpGet = new HttpGet(url);

				try {
					HttpResponse execute = client.execute(httpGet);

					InputStream content = execute.getEntity().getContent();

					BufferedReader buffer = new BufferedReader(
							new InputStreamReader(content));
					String s = "";
					while ((s = buffer.readLine()) != null) {
						builder.append(s).append('\n');
					}
					buffer.close();
				} catch (Exception e) {
					e.printStackTrace();
					return null;
				} finally {
					// Runs on success and failure alike and releases the connections of this
					// per-URL client.
					client.getConnectionManager().shutdown();
				}
			}
			return builder.toString();
		}

		protected void onPostExecute(String result) {
			// A failed fetch saves nothing and shows Common.internetGone, as a failed page load does.
			if (result == null) {
				progress.dismiss();
				mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
				return;
			}
			SaveFile(result);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			Intent intback = new Intent(New_DOB_Update.this, Main_Form.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
