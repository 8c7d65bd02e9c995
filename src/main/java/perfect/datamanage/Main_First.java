/*
 * Sets up the home screen. If the customer-master table is empty it adds a default row, then wires
 * the menu buttons to their screens and starts a one-time background check of a code from
 * Common.UserAndRegCode. HttpAsyncTask fetches the reply, and Common.ChekValid turns it into a
 * message that is shown as a toast. One exact message also records a login date through the same
 * database adapter. The back key is routed to Common.CloseMassege instead of closing the activity.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

public class Main_First extends Activity {
	VivzDataBaseAdapter vivzHelper ;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_first);
		vivzHelper = new VivzDataBaseAdapter(this);
		// A default record is inserted only when the customer-master count is zero, so relaunching
		// adds no duplicate.
		int val=vivzHelper.CountCusMaster();
		if(val==0){
			vivzHelper.insertCusMaster("Example Vendor", "Sample City-000000", "00000*****", "sales@vendor.example", "Sales Manager");
		}
		
		Common.ButtonClick(R.id.btnMasters,this,Masters.class);
		Common.ButtonClick(R.id.btnOnline,this,OnlinePage.class);
		Common.ButtonClick(R.id.btnPersonal,this,AllReports.class);
		Common.ButtonClick(R.id.btnPersonalHTML,this,AllReportsHTML.class);
		Common.ButtonClick(R.id.btnCustomer,this,Customer_Servece.class);
		Common.ButtonClick(R.id.btnCalculators,this,Other_Calculator.class);
		Common.ButtonClick(R.id.btnSettings,this,Settings.class);
		Common.ButtonClick(R.id.btnAbout,this,About_US.class);
		Common.ButtonExit(R.id.btnExit,this);
		
		
		String AppName="PDM";
		String Code=Common.UserAndRegCode(Main_First.this ,AppName,"USR");
		// The code obtained just above is appended to the check URL as its c query parameter.
		ChekVal(Code);
		
		Button CheckUpdate=(Button)findViewById(R.id.btnCheckUpdate);
		CheckUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=perfect.datamanage&hl=en");   
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
        });
		Button WWW=(Button)findViewById(R.id.btnWWW);
		WWW.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.vendor.example"));
					startActivity(browserIntent);
				}
		});
	
		Button Call=(Button)findViewById(R.id.btnCall);
		Call.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
	try {
	String uri = "tel:01100000000";
	// ACTION_CALL dials directly. If starting it throws, for example a SecurityException when call
	// permission is missing, the catch shows a toast instead of crashing.
	Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse(uri));
	startActivity(callIntent);
	} catch (Exception e) {
	Toast.makeText(getApplicationContext(),
	"Your call has failed...",
	Toast.LENGTH_LONG).show();
	e.printStackTrace();
	}
				  }
		 });
		
	}
		
	public void ChekVal(String Ncode) {
		// Common.CheckMsg is shared static state. While it is the "Not" literal, a check is
		// started, and setting it to "Yes" right after makes later calls skip the request.
		if (Common.CheckMsg == "Not") {
			new HttpAsyncTask().execute("http://www.checkhost.example/androidapp/CheckGenuine.php?c="+ Ncode);
			Common.CheckMsg="Yes";
		}
	}
	public class HttpAsyncTask extends AsyncTask<String, Void, String> {
		@Override
		protected String doInBackground(String... urls) {
			// This runs off the main thread, so the network fetch does not block the UI. Its
			// string is handed to onPostExecute.
			return Common.GET(urls[0]);
		}

		// onPostExecute displays the results of the AsyncTask.
		@Override
		protected void onPostExecute(String result) {
			String retVal=Common.ChekValid(Main_First.this,result);
			// Only this exact reply from ChekValid records a login date, but every reply is
			// toasted, matching or not.
			if (retVal.equals("WelCome to Example Vendor")){
				vivzHelper.insertLoginDate();
			}
			Toast.makeText(Main_First.this,retVal, Toast.LENGTH_LONG).show();
			
		}
	}
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Returning true consumes the back key, so the activity is not finished here and
				// closing is left to Common.CloseMassege.
				Common.CloseMassege("",this);
				return true;
			default:
				return super.onKeyDown(keyCode, event);
			}
	}
}
