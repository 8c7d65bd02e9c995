/*
 * Runs the registration screen: it checks the form fields, builds a registration URL and loads it
 * in the embedded web view, and it sends mode-change or ID queries to a registration server on a
 * background task. Every button and checkbox click arrives in onClick, which dispatches to
 * Registerd, Full_TO_Demo, Trys, BackIntent or Show_PassWord. The shared progress ring is shown
 * before a request and hidden when the web view finishes a page, so each path that shows it ends
 * by loading something into the web view. A server reply can set the PC_D preference before its
 * text is shown.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

public class Reg_Form_Main extends Activity implements View.OnClickListener {

	/**
	 * All seven preference-name constants hold the same file name, so each of them opens one
	 * shared preferences file.
	 */
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";

	public static String Soft_Name = "Perfect Agent Plus";
	/**
	 * Passed to Common.UserAndRegCode to build the user code sent with each request.
	 */
	public static String Soft_Short = "PDM";
	/**
	 * Sent as the softtype parameter of the full registration URL.
	 */
	public static String Soft_No = "6";
	public static int sne = 0;
	/**
	 * Static, so the last URL built by Trys stays readable outside this instance.
	 */
	public static String MyURL = "";

	public Drawable mCustomImage;
	private ImageView mDialog;
	String usercode, genString, LoginId, PortalPass;
	EditText txt_name, txt_Acode, txt_Branch, txt_house, txt_Colony, txt_City;
	EditText txt_Pin, txt_Mobile, txt_Mail, txt_sales_id, txt_sales_pass;
	CheckBox SP_CB;
	ProgressDialog myPd_ring;
	WebView web_view;
	Spinner division_spinner;
	String s1, s2, s3, s4;
	WebView webView;
	Button btn_reg, btn_back, btn_full, btn_demo, btn_ID;
	Paint paint = new Paint();
	VivzDataBaseAdapter vivzHelper;
	AlertDialog.Builder alert;
	AlertDialog dialog, alertDialog, alertDialog1;
	AlertDialog.Builder builder, builder1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.regformmain);
		vivzHelper = new VivzDataBaseAdapter(this);
		// for Full Registration
		txt_name = (EditText) findViewById(R.id.txt_name);
		txt_Acode = (EditText) findViewById(R.id.txt_Acode);
		txt_Branch = (EditText) findViewById(R.id.txt_Branch);
		division_spinner = (Spinner) findViewById(R.id.division_spinner);

		txt_house = (EditText) findViewById(R.id.txt_house);
		txt_Colony = (EditText) findViewById(R.id.txt_Colony);
		txt_City = (EditText) findViewById(R.id.txt_City);
		txt_Pin = (EditText) findViewById(R.id.txt_Pin);

		txt_Mobile = (EditText) findViewById(R.id.txt_Mobile);
		txt_Mail = (EditText) findViewById(R.id.txt_Mail);
		txt_sales_id = (EditText) findViewById(R.id.txt_sales_id);
		txt_sales_pass = (EditText) findViewById(R.id.txt_sales_pass);
		SP_CB = (CheckBox) findViewById(R.id.SP_CB);
		web_view = (WebView) findViewById(R.id.web_view);

		btn_reg = (Button) findViewById(R.id.btn_reg);
		btn_back = (Button) findViewById(R.id.btn_back);
		btn_demo = (Button) findViewById(R.id.btn_demo);
		btn_full = (Button) findViewById(R.id.btn_full);
		btn_ID = (Button) findViewById(R.id.btn_ID);
		// One progress dialog is reused for every request; WebSettings ties its hiding to page
		// load completion.
		myPd_ring = new ProgressDialog(this);
		myPd_ring.setMessage("Loading....");
		myPd_ring.setTitle("Please Wait..");
		myPd_ring.setProgressStyle(myPd_ring.STYLE_SPINNER);
		myPd_ring.setIcon(R.drawable.wait1);

		// Both calls dereference the view fields, so they must run after every findViewById above.
		SetOn_ClickListener();
		WebSettings();

	}

	/**
	 * Reads every form field and validates them in order, then either shows the first failing
	 * message in the web view or loads the registration URL built from the values.
	 */
	public void Registerd() {
		myPd_ring.show();
		String name = txt_name.getText().toString();
		String AgtCode = txt_Acode.getText().toString();
		String BranchCode = txt_Branch.getText().toString();
		String division = division_spinner.getSelectedItem().toString();

		String add1 = txt_house.getText().toString();
		String add2 = txt_Colony.getText().toString();
		String add3 = txt_City.getText().toString();
		String pin = txt_Pin.getText().toString();

		String mob = txt_Mobile.getText().toString();
		String mail = txt_Mail.getText().toString();
		String sales_id = txt_sales_id.getText().toString();
		String sales_pass = txt_sales_pass.getText().toString();

		// Only the first failing check is reported; e.g. with name and code filled and mobile
		// 98765 (length 5) it stops at the mobile message. Length checks set only a minimum, so
		// longer values pass.
		if (name.equals("")) {
			WM("Please Enter Name.");
		}

		else if (AgtCode.equals("")) {
			WM("Please Enter Agency/DO/CLIA Code.");
		} else if (mob.length() < 10) {
			WM("Please Enter 10 digit Mobile Number.");
		}

		else if (sales_id.length() < 10) {
			WM("Please Enter 10 digit Sales ID.");
		}

		else if (add1.equals("")) {
			WM("Please Enter Address.");
		}

		else if (sales_pass.length() < 1) {
			WM("Please Enter Sales Password.");
		}

		else {
			// An empty email is replaced by a fixed address before encoding.
			if (mail.equals("")) {
				mail = "sales@vendor.example";
			}

			String Pime = PMobile();
			String Ncode = Common.UserAndRegCode(this, Soft_Short, "USR");
			// e.g. branch B1, agent A7, division North gives B1|A7|North; the URL then appends two
			// spaces and Android before encoding it.
			String Bcode = BranchCode + "|" + AgtCode + "|" + division;
			// Parts are joined with single spaces, so empty colony or city fields leave doubled
			// spaces.
			String Address = add1 + " " + add2 + " " + add3 + " " + pin;
			s3 = Common.NewUrl("REG");
			// Each value except the user code, soft number and validity is passed through
			// Uri.encode; finishing this load hides the progress ring through onPageFinished.
			web_view.loadUrl(s3 + "addmyuserAll" + "&name=" + Uri.encode(name)
					+ "&address=" + Uri.encode(Address) + "&emale=" + Uri.encode(mail) + "&mobile="
					+ Uri.encode(mob) + "&phone=" + Uri.encode(Pime) + "&branch_code=" + Uri.encode(Bcode
					+ "  Android") + "&dealer=" + Uri.encode(sales_id) + "&ucode=" + Ncode
					+ "&softtype=" + Soft_No + "&pass=" + Uri.encode(sales_pass)
					+ "&validity=0");
			web_view.setPadding(0, 0, 0, 0);

		}

	}

	@SuppressWarnings("deprecation")
	public String PMobile() {

		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
		String imeiSIM2 = telephonyInfo.getImeiSIM2();

		final String Companyname = getDeviceName();
		TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

		String imeiSIM1 = tManager.getDeviceId();
		String imeiSIM2num = imeiSIM2;

		return Companyname + "" + " IMEI :" + imeiSIM1 + "/" + imeiSIM2num;
	}

	/**
	 * Avoids repeating the maker: manufacturer HTC with model HTC One gives HTC One, while samsung
	 * with SM-G960F gives Samsung SM-G960F. The startsWith test is case-sensitive.
	 */
	public String getDeviceName() {
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		if (model.startsWith(manufacturer)) {
			return capitalize(model);
		} else {
			return capitalize(manufacturer) + " " + model;
		}
	}

	/**
	 * Returns an empty string for null or empty input and uppercases only the first character,
	 * leaving the rest unchanged.
	 */
	private String capitalize(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		char first = s.charAt(0);
		if (Character.isUpperCase(first)) {
			return s;
		} else {
			return Character.toUpperCase(first) + s.substring(1);
		}
	}

	/**
	 * The activity handles all six clicks itself in onClick.
	 */
	public void SetOn_ClickListener() {

		btn_reg.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		btn_ID.setOnClickListener(this);
		btn_demo.setOnClickListener(this);
		btn_full.setOnClickListener(this);
		SP_CB.setOnClickListener(this);
	}

	public void WebSettings() {

		web_view.getSettings().setBuiltInZoomControls(true);

		web_view.setWebViewClient(new WebViewClient() {

			@SuppressWarnings("deprecation")
			public void onPageFinished(WebView view, String url) {

				// hide keeps the dialog object so the next show call in Registerd or Trys can
				// reuse it.
				myPd_ring.hide();
			}

			@SuppressWarnings("deprecation")
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {
				// Replaces the failed page with the Common.internetGone markup; that load also
				// reaches onPageFinished.
				web_view.loadDataWithBaseURL(null, Common.internetGone,
						"text/html", "utf-8", null);

			}

		});

	}

	/**
	 * Checked shows the sales password as plain text; unchecked restores the masked password input
	 * type.
	 */
	public void Show_PassWord() {

		if (SP_CB.isChecked()) {

			txt_sales_pass.setInputType(InputType.TYPE_CLASS_TEXT);
		} else {
			txt_sales_pass.setInputType(InputType.TYPE_CLASS_TEXT
					| InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}

	/**
	 * Compares the clicked view against each stored widget; the checks are separate ifs, but a
	 * view matches only one field.
	 */
	public void onClick(View view) {

		if (view == btn_reg) {
			Registerd();

		}
		if (view == btn_demo) {
			Full_TO_Demo();
		}
		if (view == btn_full) {

			Trys("Full");
		}
		if (view == btn_ID) {

			Trys("ShowID");
		}
		if (view == btn_back) {
			BackIntent();

		}

		if (view == SP_CB) {
			Show_PassWord();
		}

	}

	/**
	 * Asks for a numeric password in a dialog; only an exact match with a fixed value starts the
	 * FullToDemo request, otherwise a message appears in the web view.
	 */
	private void Full_TO_Demo() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		TextView myTview = new TextView(this);
		myTview.setText("Enter Password :");
		myTview.setTextColor(Color.parseColor("#FFFAF0"));
		TextView myTview1 = new TextView(this);
		myTview1.setText(" ");
		myTview1.setBackgroundColor(Color.parseColor("#008080"));

		final EditText mytext = new EditText(this);
		mytext.setRawInputType(InputType.TYPE_CLASS_NUMBER);
		mytext.setBackgroundColor(Color.parseColor("#8FBC8F"));

		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(myTview);
		layout.addView(mytext);
		layout.addView(myTview1);
		layout.setBackgroundColor(Color.parseColor("#008080"));
		builder.setView(layout);

		builder.setTitle("Perfect Solutions");
		builder.setIcon(R.drawable.alertlogo);

		// Action Of OK Button
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				String Psd = mytext.getText().toString();
				String str_New = "2020";
				if (Psd.equals(str_New)) {
					Trys("Demo");
				} else {
					WM("Password is Not Valid..");
				}

				// The dialog is dismissed in both branches.
				dialog.cancel();
			}
		});

		// Action For Cancel Button
		builder.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

		// Creating Alert Box
		AlertDialog alertDialog = builder.create();
		// Displaying Alert Box
		alertDialog.show();
	}

	private void MV(String Msg) {
		Toast.makeText(getApplicationContext(), Msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Maps Demo, Full and ShowID to the t values FullToDemo, DemoToFull and ShowID; any other
	 * input leaves t empty. The URL also carries the user code from Common.UserAndRegCode.
	 */
	public void Trys(String Types_Of) {
		myPd_ring.show();
		String Ncode = Common.UserAndRegCode(this, Soft_Short, "USR");
		String SendType = "";
		if (Types_Of.equals("Demo")) {
			SendType = "FullToDemo";
		}
		if (Types_Of.equals("Full")) {
			SendType = "DemoToFull";
		}
		if (Types_Of.equals("ShowID")) {
			SendType = "ShowID";
		}

		MyURL = "http://regserver.example/androidapp/androidReg.php?t="
				+ SendType + "&uc=" + Ncode;
		// A fresh task is built per call because an AsyncTask instance can execute only once.
		HttpAsyncTask addNewTaskUpdate = new HttpAsyncTask(MyURL);
		addNewTaskUpdate.execute();

	}

	/**
	 * Entry point for FullRegListener; same effect as pressing btn_full.
	 */
	public void FULLreg() {
		Trys("Full");
	}

	/**
	 * Entry point for ShowIdListener; same effect as pressing btn_ID.
	 */
	public void ShowID() {
		Trys("ShowID");
	}

	/**
	 * Shows Msg as a red heading in the web view rather than a toast; all validation feedback goes
	 * through here.
	 */
	private void WM(String Msg) {
		web_view.loadDataWithBaseURL(null, "<h4 style='color: red;' >" + Msg
				+ "</h4>", "text/html", "utf-8", null);
	}

	// Intent For Back Button
	public void BackIntent() {

		// CLEAR_TOP together with finish returns to Settings and removes this screen, passing an
		// Exit me flag set to true.
		Intent intent2 = new Intent(this, Settings.class);
		intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent2.putExtra("Exit me", true);
		startActivity(intent2);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// The back key takes the same path as btn_back and returns true, so the default back
		// handling does not also run.
		case KeyEvent.KEYCODE_BACK:
			BackIntent();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Downloads the given URL on a background thread, then on the UI thread updates PC_D from
	 * marker strings in the reply before showing the reply in the web view.
	 */
	public class HttpAsyncTask extends AsyncTask<String, Integer, String> {
		String URLs = "", MSC = "";

		private HttpAsyncTask(String s1) {

			URLs = s1;
		}

		@SuppressWarnings("unused")
		@Override
		protected String doInBackground(String... findNo) {

			try {
				URL url = new URL(URLs);
				BufferedReader in = new BufferedReader(new InputStreamReader(
						url.openStream()));
				String line;
				while ((line = in.readLine()) != null) {
					MSC = MSC + line + "\n";

				}
				in.close();
			} catch (Exception e) {
				e.printStackTrace();

			}

			return MSC;

		}

		@Override
		protected void onPostExecute(String result) {

			String HTML_text = result;
			// The two checks are independent; if a reply holds both markers the second write wins
			// and PC_D ends as N.
			if (HTML_text.contains("0000000000411025")) {
				SharedPreferences settings10 = getSharedPreferences(PREFS_D,
						MODE_PRIVATE);
				SharedPreferences.Editor editor10 = settings10.edit();
				editor10.putString("PC_D", "Y");
				editor10.commit();
			}
			if (HTML_text.contains("1111111111411025")) {
				SharedPreferences settings10 = getSharedPreferences(PREFS_D,
						MODE_PRIVATE);
				SharedPreferences.Editor editor10 = settings10.edit();
				editor10.putString("PC_D", "N");
				editor10.commit();

			}

			// Loading the reply also hides the progress ring through onPageFinished.
			web_view.loadDataWithBaseURL(null, HTML_text, "text/html", "utf-8",
					null);

		}

	}

}
