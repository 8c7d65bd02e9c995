/*
 * Imports pipe-delimited policy rows from a text file the user picks and saves them to the local
 * database. The Browse button clears the shared list Common.MainPolTxt and opens a content picker.
 * onActivityResult accepts the result, and uplodFileRead parses it on a worker thread into that
 * list. The Save button then runs SaveData on another worker thread, which inserts each listed row
 * through the database adapter. Both workers report progress by writing Common.CountVal and
 * posting the static changeMessage runnable, which copies that text into the static progress
 * dialog on the UI thread, so a file must be read before Save has any rows to store.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@SuppressLint("SetJavaScriptEnabled")
public class Data_From_Mobile extends Activity {
	WebView mWebView;
	VivzDataBaseAdapter vivzHelper;
	/**
	 * Static so the static changeMessage runnable can reach it; each onCreate replaces it with a
	 * dialog bound to the newest instance of this screen.
	 */
	static ProgressDialog progress;
	static ProgressDialog myPd_ring;
	@Override
    protected void onCreate(Bundle savedInstanceState) {    
		   super.onCreate(savedInstanceState);
           setContentView(R.layout.data_from_mobile);
           vivzHelper=new VivzDataBaseAdapter(Data_From_Mobile.this);
           myPd_ring = new ProgressDialog(this);
			myPd_ring.setMessage("Loading....");
			myPd_ring.setTitle("Please Wait..");
			myPd_ring.setProgressStyle(myPd_ring.STYLE_SPINNER);
			myPd_ring.setIcon(R.drawable.wait1);
			progress = new ProgressDialog(this);
          // The message starts at "0" and is overwritten with the running count of accepted rows
          // while a file is read.
          progress.setMessage("0");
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
          btnBrowse.setOnClickListener(new View.OnClickListener()
          {
        	  @Override
        	  public void onClick(View v) 
        	  {
        		  // Clearing before the picker opens means a cancelled pick leaves an empty list,
        		  // so a later Save reports that no data was found.
        		  Common.MainPolTxt.clear();
        		  // Blanks the web view by loading an empty HTML page with no base URL.
        		  mWebView
					.loadDataWithBaseURL(
							null,
							"<html><head><title>ss</title></head><body></body></html>",
							"text/html", "UTF-8", null);
        		
        		  Intent intent = new Intent(Intent.ACTION_PICK);
        		  intent.setType("text/*.txt");
				  intent.setAction(Intent.ACTION_GET_CONTENT);
				  // Request code 0 is not checked later, because onActivityResult switches on the
				  // result code alone.
				  startActivityForResult(intent, 0);
        	  }
          });
          
          Button btnSave = (Button) findViewById(R.id.btnSave);
          btnSave.setOnClickListener(new View.OnClickListener() 
          {
        	  @Override
        	  public void onClick(View v) 
        	  {
        		  // Shown before the worker starts so its messages have a visible dialog; the
        		  // worker dismisses it when it finishes.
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
        		  // CLEAR_TOP returns to an existing Main_Form on the back stack and removes the
        		  // activities above it; this screen is also finished.
        		  Intent intback = new Intent(Data_From_Mobile.this, Main_Form.class);
        		  intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  intback.putExtra("Exit me", true);
				  startActivity(intback);
				  finish();
        	  }
          });  
              
     }
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	    {
	       super.onActivityResult(requestCode, resultCode, data); 
	       // Only RESULT_OK is handled, so a cancelled or failed pick falls through, leaving the
	       // dialog hidden and the list empty.
	       switch(resultCode)
	       {
	         case RESULT_OK:
	        	 // The dialog is shown before the type check, and the invalid branch dismisses it
	        	 // again.
	        	 progress.show();
	        	 Uri orgUri = data.getData();
	        	 // A picker's content URI need not end in .txt; its provider gives the type
	        	 if(orgUri.getPath().matches(".*\\b.txt\\b.*") || "text/plain".equals(getContentResolver().getType(orgUri))) 
	        		 uplodFileRead(orgUri.toString());
	        	 else
	        	 {	 progress.dismiss();
	        		 Common.massege("File Not Valid.Please Select Text File Only.", Data_From_Mobile.this);
	        	 }
	        		 
	         break;
	          
	       }
	      
	   }
	
	//------------------------------------------------------------Policy Register Code
	
	public static Runnable changeMessage = new Runnable()
	{
	// Runs on the UI thread through runOnUiThread and shows whatever Common.CountVal holds at the
	// moment it runs.
	public void run() 
	{
		progress.setMessage(String.valueOf(Common.CountVal));
	}
	};  
	
	// Path is the picked file's URI, read through the content resolver
	public void ReadFromPolicy(String Path) 
	{ 
		// Resets the shared list so rows from an earlier file are not mixed in.
		Common.MainPolTxt.clear();
		String aDataRow = ""; 
		int count=1;
		// try-with-resources closes the reader both on success and on any exception.
		try (BufferedReader myReader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(Uri.parse(Path))))) {  
			   while ((aDataRow = myReader.readLine()) != null)
			   {
				   if(aDataRow.indexOf("|") != -1)
				   {
					   String[] strs = aDataRow.split("\\|"); 
					   // A row is kept only if it contains a pipe, its second field is exactly
					   // nine characters long and it splits into exactly 37 fields; split drops
					   // trailing empty fields, so a line that ends in empty fields counts as
					   // having fewer.
					   if(strs.length>1 && strs[1].length()==9)
					   {
						   if(strs.length==37)
						   {
							   // count numbers only accepted rows, so the dialog shows 1, 2, 3 as
							   // valid rows arrive, not file line numbers.
							   Common.CountVal = String.valueOf(count);
							   runOnUiThread(changeMessage); 
							   // Stores fields 0 to 35 and drops field 36. For example, a 37-field
							   // line whose second field is "123456789" becomes a 36-element
							   // array, while a line whose second field is "12345" is skipped.
							   Common.MainPolTxt.add(new String[] { strs[0],strs[1],strs[2],strs[3],strs[4],strs[5],strs[6],strs[7],strs[8],strs[9],strs[10],strs[11],strs[12],strs[13],strs[14],strs[15],strs[16],strs[17],strs[18],strs[19],strs[20],strs[21],strs[22],strs[23],strs[24],strs[25],strs[26],strs[27],strs[28],strs[29],strs[30],strs[31],strs[32],strs[33],strs[34],strs[35] });
							   count++;
						   }
					   }
				   }
			   }
			   // The final message reports either that no usable rows were found or the total
			   // number accepted.
			   if(Common.MainPolTxt.size() < 1)
			   {
				   Common.CountVal = String.valueOf("Data Not Found in Text File..");
				   runOnUiThread(changeMessage);
			   }
			   else
			   {
				   Common.CountVal = String.valueOf("Total "+ Common.MainPolTxt.size()+" Policy Record Found..");
				   runOnUiThread(changeMessage);
			   }
		} catch (Exception e) 
		{ 
			// Any failure, including a URI that cannot be opened, empties the list so that Save
			// finds no partly read rows.
			Common.MainPolTxt.clear();
			Common.CountVal = "Text File Could Not Be Read..";
			runOnUiThread(changeMessage);
		}
	} 
	public void SaveData()
	{
		   int count=0;
			 for (String[] row : Common.MainPolTxt) 
	          {
				 // The counter is read before each insert, so with 5 rows the dialog shows 0 OF 5
				 // up to 4 OF 5 and then the saved summary.
				 Common.CountVal = String.valueOf(count) + " OF " + String.valueOf(Common.MainPolTxt.size());
				 runOnUiThread(changeMessage); 
				 // Each row is the 36-field array built by ReadFromPolicy.
				 vivzHelper.insertNewPolMaster(row);
				 count++;
	          }
			 
			 // An empty list here means no row passed the filter, nothing was picked, or the read
			 // failed.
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
					// The three-second pause keeps the final summary visible before the dialog
					// closes.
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
	
	/**
	 * Uses the same worker pattern as PolRegisterProgress but runs ReadFromPolicy on the picked
	 * URI.
	 */
	public void uplodFileRead(String Path)
	{
		final Handler handler = new Handler();
		final Runnable proc = new Runnable() 
		{
			public void run() 
			{	
				// Path is captured by the anonymous runnable, so it must stay effectively final.
				ReadFromPolicy(Path);
				 try {
					Thread.sleep(3000);
				} catch (InterruptedException e) 
					{
							e.printStackTrace();
					}
				
				       	progress.dismiss();
			}
		};
		
		Thread mThread = new Thread(proc);
		mThread.start();
	}
}
