/*
 * Downloads pipe-delimited policy rows from a web service and saves them to the local database.
 * Browse opens a dialog in which an agency code from the database is picked and its stored
 * password is filled in. OK hands both values to GotoServer, which builds a GET URL and runs
 * RetrieveSiteDataYYYY in the background. That task fills the shared Common.MainPolTxt with rows
 * that pass the same field checks as the file import and reports the count when it is done. Save
 * then writes the list through the database adapter on a worker thread, passing progress text
 * through Common.CountVal and the static changeMessage runnable to the static progress dialog.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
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
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

@SuppressLint("SetJavaScriptEnabled")
public class Data_From_Server extends Activity {
	WebView mWebView;
	VivzDataBaseAdapter vivzHelper;
	static ProgressDialog progress;
	static ProgressDialog myPd_ring;
	@Override
    protected void onCreate(Bundle savedInstanceState) {    
		   super.onCreate(savedInstanceState);
           // Reuses the file-import layout, so the same button ids exist here; the Browse button
           // is relabelled below.
           setContentView(R.layout.data_from_mobile);
           vivzHelper=new VivzDataBaseAdapter(Data_From_Server.this);
           myPd_ring = new ProgressDialog(this);
			myPd_ring.setMessage("Loading....");
			myPd_ring.setTitle("Please Wait..");
			myPd_ring.setProgressStyle(myPd_ring.STYLE_SPINNER);
			myPd_ring.setIcon(R.drawable.wait1);
			
			progress = new ProgressDialog(this);
          // Starts with a wait message, which the download and save steps replace with counts.
          progress.setMessage("Please Wait..");
          progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		  progress.setIndeterminate(true);
		  progress.setCanceledOnTouchOutside(false);
           
           mWebView = (WebView) findViewById(R.id.webView1);
			WebSettings webSettings = mWebView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setSupportMultipleWindows(true);
			webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
			webSettings.setLoadsImagesAutomatically(true);
			webSettings.setLightTouchEnabled(true);
			webSettings.setDomStorageEnabled(true);
			webSettings.setLoadWithOverviewMode(true);
			mWebView.getSettings().setBuiltInZoomControls(true);
			
          Button btnBrowse = (Button) findViewById(R.id.btnBrowse);
          btnBrowse.setText("Downloan Data From Server");
          btnBrowse.setOnClickListener(new View.OnClickListener()
          {
        	  @Override
        	  public void onClick(View v) 
        	  {
        		  // Opens the login dialog; nothing is downloaded until its OK button is pressed.
        		  ShawForm();
        	  }
          });
          
          Button btnSave = (Button) findViewById(R.id.btnSave);
          btnSave.setOnClickListener(new View.OnClickListener() 
          {
        	  @Override
        	  public void onClick(View v) 
        	  {
        		  // Uses the same save path as the file import, where the worker dismisses the
        		  // dialog after a pause.
        		  progress.show();
        		  PolRegisterProgress();
        	  }
          });  
            
          Button btnBack = (Button) findViewById(R.id.btnBack);
          btnBack.setOnClickListener(new View.OnClickListener() 
          {
        	  @Override
        	  public void onClick(View v) 
        	  {
        		  Intent intback = new Intent(Data_From_Server.this, Main_Form.class);
        		  intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  intback.putExtra("Exit me", true);
				  startActivity(intback);
				  finish();
        	  }
          });  
              
     }
	/**
	 * Returns the APass of the AgentMaster rows that match Acode, passed as a bound parameter.
	 * With several matches the last row read wins, and with no match the result is the empty
	 * string.
	 */
	public String AddPass(String Acode)
	{
		String Pass = "";
		String selectQuery = "SELECT APass  FROM AgentMaster WHERE Acode = ?";
		// Opens the database through the adapter's helper and closes it, along with the cursor,
		// before returning.
		SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
		Cursor c = db.rawQuery(selectQuery,  new String[] { Acode });
		if (c.moveToFirst())
		{
			do
			{		
		    	Pass = (c.getString(0));
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return Pass;
	}
	 public void ShawForm()
	  {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			TextView LblDate = new TextView(this);
			LblDate.setText("Portal Details :");
			LblDate.setTextColor(Color.parseColor("#FFFAF0"));
			
			final Spinner AgentList = new Spinner(this);
			AgentList.setBackgroundColor(Color.parseColor("#DFEAEA"));
			// One 350 by 80 pixel params object is shared by the spinner and the password field.
			LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(350,80);
			AgentList.setLayoutParams(lparams);
			// The adapter fills the spinner with agency codes, and selecting one triggers the
			// listener below.
			vivzHelper.AddAgencyCode(AgentList,Data_From_Server.this);
			
			final EditText PassText = new EditText(this);
			PassText.setBackgroundColor(Color.parseColor("#DFEAEA"));
			PassText.setLayoutParams(lparams);
			// TYPE_CLASS_TEXT combined with the password variation masks the typed characters.
			PassText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
			
			// Fill the stored password for the selected agency code
			AgentList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		        @Override
		        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		             // Replaces the field text with the selected code's stored password, or
		             // empties it when no password is stored.
		             String OptionText = (String) AgentList.getSelectedItem();
		             PassText.setText(AddPass(OptionText));
		        }

		        @Override
		        public void onNothingSelected(AdapterView<?> parentView) {
		        }

		    });
			
			
			TextView SpaceFD = new TextView(this);
			SpaceFD.setText("ID:");
			SpaceFD.setTextColor(Color.parseColor("#000000"));
			
			TextView SpaceTD = new TextView(this);
			SpaceTD.setText("PASSWORD:");
			SpaceTD.setTextColor(Color.parseColor("#000000"));
			
			TextView Space2 = new TextView(this);
			Space2.setText(" ");
			
			LinearLayout lila1= new LinearLayout(this); 
			 
			  lila1.setOrientation(LinearLayout.VERTICAL); 
			  lila1.setBackgroundColor(Color.parseColor("#008080"));
			  lila1.addView(LblDate);
			  lila1.addView(SpaceFD);
			  lila1.addView(AgentList);
			  lila1.addView(SpaceTD);
			  lila1.addView(PassText);
			  lila1.addView(Space2);
			  ScrollView SV = new ScrollView(Data_From_Server.this);
			  SV.addView(lila1);
			  builder.setView(SV);
			
			builder.setTitle("Sample Software");
					builder.setIcon(R.drawable.alertlogo);
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							
						// The string form of the spinner item becomes the ID, and the field text,
						// which the user may have edited, becomes the password.
						String ID = AgentList.getSelectedItem().toString();
						String PASS = PassText.getText().toString();
							GotoServer(ID, PASS);
							
						}
					});

			builder.setNegativeButton("Cancel",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
			}
		
	   
	  //------------------------------------------------------------Policy Register Code
		
		public static Runnable changeMessage = new Runnable()
		{
		public void run() 
		{
			// Runs on the UI thread and shows the current value of Common.CountVal.
			progress.setMessage(String.valueOf(Common.CountVal));
		}
		};  
		
		
		public void SaveData()
		{
			 int count=0;
			 for (String[] row : Common.MainPolTxt) 
			 {
				 // With 3 rows the dialog shows 0 OF 3, 1 OF 3 and 2 OF 3, then 3 POLICY DATA
				 // SAVED SUCCESSFULLY..
				 Common.CountVal = String.valueOf(count) + " OF " + String.valueOf(Common.MainPolTxt.size());
				 runOnUiThread(changeMessage); 
				 vivzHelper.insertNewPolMaster(row);
				 count++;
			 }
			 
			 if(Common.MainPolTxt.size() < 1)
			 {
				 Common.CountVal = String.valueOf("DATA NOT FOUND..");
				 runOnUiThread(changeMessage); 
			 }
			 else
			 {
				 Common.CountVal = String.valueOf(Common.MainPolTxt.size()) + " POLICY " + String.valueOf("DATA SAVED SUCCESSFULLY..");
				 runOnUiThread(changeMessage); 
			 }
		 }	
		public void PolRegisterProgress()
		{
			final Handler handler = new Handler();
			final Runnable proc = new Runnable() 
			{
				public void run() 
				{	 
					SaveData();
					 try {
						// The pause keeps the final save message visible before the dialog is
						// dismissed.
						Thread.sleep(3000);
					} catch (InterruptedException e) 
						{
								e.printStackTrace();
						}
					
					       	progress.dismiss();
						
				}
			};
			
			// Saving runs on a worker thread; progress updates are posted to the UI thread
			Thread mThread = new Thread(proc);
			mThread.start();
		}

		public void GotoServer(final String ID,final String Pass) 
		{
			// Shown here and dismissed in onPostExecute once the request ends.
			progress.show();
			String urls = "";
			try 
			{
				// ID and password are joined with no separator and URL-encoded as a single P
				// value, while D carries a fixed value.
				urls = ("https://portal.example/androidapp/SERVER.php?D="
						+ "123456" + "&P=" + URLEncoder.encode(ID + Pass, "UTF-8"));
				
			} 
			catch (UnsupportedEncodingException e) 
			{
				
			}
			// If encoding threw, urls is still the empty string, and that is what the task
			// receives.
			new RetrieveSiteDataYYYY().execute(urls);
		}
		/**
		 * Runs the GET off the UI thread, parses the body into the shared list, and reports the
		 * outcome on the UI thread.
		 */
		public class RetrieveSiteDataYYYY extends AsyncTask<String, Void, String> 
		{

			@Override
			protected String doInBackground(String... urls) 
			{
				// Collects every body line with no separators; the result is used only for the
				// null and not-found checks in onPostExecute.
				StringBuilder response = new StringBuilder(100000);
				for (String url : urls) 
				{
					// A new client is created for each URL, and its connection manager is shut
					// down in the finally block whether the read succeeds or fails.
					DefaultHttpClient client = new DefaultHttpClient();
					HttpGet httpGet = new HttpGet(url);
					
					try 
					{
						HttpResponse execute = client.execute(httpGet);
						InputStream content = execute.getEntity().getContent();
						BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
						String s = "";
						int count=1;
						// The count and the list are reset for each URL, so with several URLs only
						// the rows from the last one remain.
						Common.CountVal = "0";
						Common.MainPolTxt.clear();
						while ((s = buffer.readLine()) != null) 
						{
							response.append(s);
							// The not-found line is appended to the response but is never parsed
							// as a row.
							if(!s.equals("File Not Found"))
							{
								if(s.indexOf("|") != -1)
								{
									   String[] strs = s.split("\\|"); 
									   // Applies the same filter as the file import: a pipe, a
									   // nine-character second field and exactly 37 fields,
									   // keeping the first 36.
									   if(strs.length > 1 && strs[1].length()==9)
									   {
										   if(strs.length==37)
										   {
											   Common.CountVal = String.valueOf(count);
											   runOnUiThread(changeMessage); 
											   Common.MainPolTxt.add(new String[] { strs[0],strs[1],strs[2],strs[3],strs[4],strs[5],strs[6],strs[7],strs[8],strs[9],strs[10],strs[11],strs[12],strs[13],strs[14],strs[15],strs[16],strs[17],strs[18],strs[19],strs[20],strs[21],strs[22],strs[23],strs[24],strs[25],strs[26],strs[27],strs[28],strs[29],strs[30],strs[31],strs[32],strs[33],strs[34],strs[35] });
											   count++;
										   }
									   }
								}
							}
						}
					} 
					catch (Exception e)
					{
						e.printStackTrace();
						// Returning null tells onPostExecute that the request failed, which it
						// shows as a connection message.
						return null;
					}
					finally
					{
						client.getConnectionManager().shutdown();
					}

				}
				return response.toString();
			}

			@Override
			protected void onPostExecute(String result) 
			{
				progress.dismiss();
				 
				String asd = "";
				// Outcomes are checked in order: null means failure, a body that was exactly the
				// not-found line means no file, and anything else reports the list size, which is
				// 0 if no line passed the filter.
				if (result == null)
				{
					asd = "Internet connection not available. Please try again..";
				}
				else if (result.equals("File Not Found")) 
				{
					asd = "File Not Found";
					
				} 
				else
				{
					asd = "Total "+ Common.MainPolTxt.size()+" Policy Record Found..";
				}
				Common.massege(asd, Data_From_Server.this);
				
			}
		}
		
}
