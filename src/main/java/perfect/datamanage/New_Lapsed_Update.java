/*
 * Screen that downloads an agent's lapsed-policy list and uses it to refresh local NewPolMaster
 * rows. Picking an agency code in the spinner fills the password from Common.AddPass. Go checks
 * the inputs, builds the request URL and starts RetrieveSiteData, whose result goes to SaveFile.
 * SaveFile parses the td cells on a worker thread and updates matching policies, then on the UI
 * thread shows the page in the WebView, closes the progress dialog and reports the count. Back, by
 * button or key, returns to Online_Pol_Update.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import java.util.ArrayList;

public class New_Lapsed_Update extends Activity {
	public static ArrayList<String> newData1 = new ArrayList<String>();
    /** Called when the activity is first created. */
	 
	VivzDataBaseAdapter vivzHelper;
	 Spinner AgentList;
	 EditText txtPass;
	/**
	 * myPd_ring is hidden when the WebView finishes a page; progress covers the request from Go
	 * until SaveFile or a failed fetch dismisses it.
	 */
	ProgressDialog myPd_ring,progress;
	WebView mWebView;
	 
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lapsed_pol);
        
    	vivzHelper = new VivzDataBaseAdapter(this);    	
    	
    	AgentList=(Spinner) findViewById(R.id.agt_spinner);
    	txtPass=(EditText) findViewById(R.id.txt_pass);

    	// Fills the spinner with agency codes; Go refuses to run when this leaves it empty.
    	vivzHelper.AddAgencyCode(AgentList, New_Lapsed_Update.this);
    	
    	
         myPd_ring=new ProgressDialog(New_Lapsed_Update.this);
        myPd_ring.setMessage("Loading....");
        myPd_ring.setTitle("Please Wait..");
        myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        
        myPd_ring.setIcon(R.drawable.wait1);
        
        
		progress=new ProgressDialog(this);
		progress.setMessage("Please Wait...");
		progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progress.setIndeterminate(true);
		progress.setCanceledOnTouchOutside(false);
		// The back key dismisses it, an outside touch does not.
		progress.setCancelable(true);
		
		 
		// Masks the password as it is typed.
		txtPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		 
		AgentList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	        @Override
	        public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
		        String OptionText = (String) AgentList.getSelectedItem();
	        	 
		        // Each new selection replaces the password field with the one looked up for that
		        // code, discarding whatever was typed.
		        txtPass.setText(Common.AddPass(OptionText,vivzHelper));
		        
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
	    // Any load error replaces the page with Common.internetGone.
	    mWebView.setWebViewClient(new WebViewClient() {
	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	 
	    	
	    	myPd_ring.hide();
	    	 
	    }
	@SuppressWarnings("deprecation")
	@Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
        
    }
});
	    Button btnBack=(Button) findViewById(R.id.btnBack);
	    btnBack.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			
			
			
			// CLEAR_TOP with the "Exit me" extra, then finish, so this screen does not stay on the
			// back stack; onKeyDown repeats the same steps for the back key.
			Intent intback = new Intent(New_Lapsed_Update.this,Online_Pol_Update.class);
			  intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		  intback.putExtra("Exit me", true);
    		  startActivity(intback);
    		  finish();
			}
		});
	    
	    Button btnGo=(Button) findViewById(R.id.btnGo);
	    btnGo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 progress.setMessage("Please Wait...");
				// Shown before the checks; each failing check dismisses it again, and on success
				// it stays up until SaveFile or a failed fetch closes it.
				progress.show();
				
				 // Counts the spinner's entries rather than checking a selection, so
				 // getSelectedItem below is reached only when codes exist.
				 if(AgentList.getAdapter().getCount()<1)
		        	{
		        		Common.massege("Please Select Agency Code..",New_Lapsed_Update.this); 
					progress.dismiss();
		        	}
				 else if(txtPass.getText().toString().equals(""))
		        	{
		        		Common.massege("Please Enter Correct Password.",New_Lapsed_Update.this); 
					progress.dismiss();
		        	}
					else
			        {
						String UCode = Common.UserCode(New_Lapsed_Update.this);
						
						
						String URLs = Common.NewUrl("MAIN");
						
						String IDs = AgentList.getSelectedItem().toString();
						String Pass = txtPass.getText().toString();
						// The from date is fixed; the range runs to today, so recent lapses are fetched too.
						String FDate="12/12/1950";
						String TDate=Common.Todays();
						
						
						// Builds the MyLapedPolicyAndroid query from user code, date range, agency
						// code and password; the whole query is URL-encoded and appended to the
						// base from Common.NewUrl("MAIN"), so its own separators travel as one
						// encoded value.
						String Fullurl=Functionsall.MakeUlr("MyLapedPolicyAndroid", UCode, "",FDate,  TDate, IDs, Pass, "","1234567890");
						String urls="";
						try {
							urls=URLs+URLEncoder.encode(Fullurl,"UTF-8");
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
						}
									
						
						new RetrieveSiteData().execute(urls);
						 
			        }
		
			}
		});
	    
    }
	/**
	 * Datas is the page text from RetrieveSiteData; the work runs on a new thread so parsing and
	 * database writes stay off the UI thread.
	 */
	public void SaveFile(final String Datas)
	{

        final Runnable runnable = new Runnable() {
       
            public void run() {
                // a potentially time consuming task
            	// One save at a time: a Go pressed again while this one runs waits here, and does
            	// not reset the shared counter or close the database under it.
            	synchronized (Common.class) {
            	Common.FUP_Count=0;
            	
            	Document doc = Jsoup.parse(Datas);
          	  
                
                Elements links = doc.select("td");
                int counts=0;
                
                String PolNo="",Name="",Premium="",FUP="";
                
                // Rows here are eight cells: 1 policy number, 2 name, 3 premium, 4 follow-up date,
                // with spaces removed from all but the name. After the increment counts is 5, 6
                // and 7 on the cells at indexes 4, 5 and 6, so the block below runs three times
                // per row with the same values, and reaching 8 resets it to 0.
                for(Element link: links)
       	         {
                	if(counts==1)
                	{
                		PolNo=link.text();
                		PolNo=PolNo.replace(" ", "");
                	}
                	if(counts==2)
                	{
                		Name=link.text();
                	}
                	if(counts==3)
                	{
                		Premium=link.text();
                		Premium=Premium.replace(" ", "");
                	}
                	if(counts==4)
                	{
                		FUP=link.text();
                		FUP=FUP.replace(" ", "");
                	}
                	if(++counts > 7)
                	{
                		counts=0; 
                	}
                	
                	// Because of that, a row whose policy exists adds 3 to Common.FUP_Count; the
                	// closing message divides by 3, so two matched rows give 6 and report 2.
                	if(counts > 4)
                	{

                		String RetName="";
                		// Reads the stored name first and closes this handle before ExixtPol runs;
                		// the update below opens a fresh one.
                		SQLiteDatabase db = VivzDataBaseAdapter.halper.getWritableDatabase();
                	    String selectQuery = "SELECT CName FROM NewPolMaster WHERE PolNum=? ";
                	    Cursor c = db.rawQuery(selectQuery, new String[] { PolNo});
                	    
                	    if (c.moveToFirst()) {
                	    		RetName = c.getString(0);
                	    	}
                	    
                	    
                	    c.close();
                	    db.close();
                	    
                		if(vivzHelper.ExixtPol(PolNo)>0)
                		{
                			Common.FUP_Count++;
                	         
                	         db=VivzDataBaseAdapter.halper.getWritableDatabase();
                			 	
                 		 	ContentValues values=new ContentValues();

                 		 	// The name is written only when the stored CName is empty or no row
                 		 	// was found; the follow-up date, both premium columns and Status "2"
                 		 	// are always written.
                 		 	if(RetName.equals(""))
                 		 	{values.put("CName",Name);}
                 		 	
                 		 		values.put("FUP",FUP);
                 		 	
                 		 		
                 		 		values.put("PreTax",Premium);
                 		 	 
                 		 		values.put("Prem",Premium);

                 		 	values.put("Status","2");
                 		 	
                 	        // Matches on the space-stripped policy number.
                 	        db.update("NewPolMaster", values, "PolNum=?", new String[] { PolNo });
                 	        
                 	        
                 	        db.close();
                		}                		             		
                	}
       	         }
                
                // The WebView and dialog must be touched on the UI thread. The count is taken now,
                // before a waiting save resets it.
                final int Updated = Common.FUP_Count;
                New_Lapsed_Update.this.runOnUiThread(new Runnable() {
                    public void run() {
                    	
                    	mWebView.loadDataWithBaseURL(null, Datas, "text/html", "utf-8", null);
                    	progress.dismiss();
						Common.massege("Process  Complated. Total "+String.valueOf(Updated/3)+ " Policy Updated", New_Lapsed_Update.this);
                    }
                });
            	}
            }
        };
        
        Thread thread =  new Thread(runnable);
        thread.start();
         
    
		
	}
    
    
	/**
	 * The back key does what btnBack does and consumes the event; other keys get the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    switch (keyCode) {
	    case KeyEvent.KEYCODE_BACK:
	    	Intent intback = new Intent(New_Lapsed_Update.this,Online_Pol_Update.class);
			  intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    		  intback.putExtra("Exit me", true);
    		  startActivity(intback);
    		  finish();
			  return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Fetches the page off the UI thread; Go calls execute with a single URL.
	 */
	public class RetrieveSiteData extends AsyncTask<String, Void, String> {
		


		@Override
		protected String doInBackground(String... urls) {
		        // The bodies of all URLs are joined into one string, each line ending in a line
		        // break, so words wrapped across lines stay apart. On an exception the stack trace
		        // is printed and null is returned.
		        StringBuilder DataSite = new StringBuilder(100000);
		        for (String url : urls) {
		                DefaultHttpClient client = new DefaultHttpClient();
		                HttpGet httpGet = new HttpGet(url);
		                
		                try {
		                        HttpResponse execute = client.execute(httpGet);
		                        // InputStreamReader with no charset decodes the body with the
		                        // platform default.
		                        InputStream content = execute.getEntity().getContent();
		                        
		                        BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
		                        String s = "";
		                        while ((s = buffer.readLine()) != null) {
		                        	
		                                DataSite.append(s).append('\n');
		                        }
		                        buffer.close();
		                		

		                } catch (Exception e) {
		                	
		                        e.printStackTrace();
		                        return null;
		                } finally {
		                        // Runs on both paths, so each URL's client is shut down before the
		                        // next one starts or before null is returned.
		                        client.getConnectionManager().shutdown();
		                }
		        }
		        return DataSite.toString();
		}
		
		@Override
		protected void onPostExecute(String result) {
			
			// Runs on the UI thread and hands the text to SaveFile, which moves the parsing off
			// it. A failed fetch saves nothing and shows Common.internetGone, as a failed page
			// load does.
			if (result == null) {
				progress.dismiss();
				mWebView.loadDataWithBaseURL(null, Common.internetGone, "text/html", "utf-8", null);
				return;
			}
			SaveFile(result);
			
		}
	}
	
}
