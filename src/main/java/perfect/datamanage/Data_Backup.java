/*
 * Passes one agency code and a file name ending in ".txt" to VivzDataBaseAdapter.DataBackUp while
 * a spinner-style progress dialog is shown. onCreate fills the agency spinner through
 * AddAgencyCode and sets up the dialog. Go checks the inputs, shows the dialog and calls
 * AllProgress, which runs the backup on a new thread and then, on the UI thread, dismisses the
 * dialog and shows Common.CountVal. progress is static and shared with the static changeMessage
 * runnable, so onCreate must create the dialog before changeMessage runs. Back and the hardware
 * back key return to Main_Form.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.itextpdf.text.DocumentException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Data_Backup extends Activity{
	VivzDataBaseAdapter vivzHelper;
	EditText txtFileName;
	static ProgressDialog progress,myPd_ring;
	
	Spinner AgentList;
 @Override
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.data_backup);
     vivzHelper=new VivzDataBaseAdapter(this);
     
     AgentList=(Spinner)findViewById(R.id.agt_spinner);
     vivzHelper.AddAgencyCode(AgentList, this);
 	
     progress = new ProgressDialog(this);
 	 progress.setMessage("0");
 	 progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
 	 progress.setIndeterminate(true);
 	 progress.setCanceledOnTouchOutside(false);
 	 progress.setCancelable(true);
     
     txtFileName=(EditText)findViewById(R.id.txt_filename);
     Button btnGo=(Button)findViewById(R.id.btnGo);
     btnGo.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				String FileNames=txtFileName.getText().toString();
				
				if(FileNames.equals("")){
					Common.massege("Please Enter File Name..", Data_Backup.this);
				}else if (AgentList.getAdapter().getCount()<1) {
					Common.massege("Please Select Agency Code..", Data_Backup.this);
				}else{
					// CountVal is set first so the dialog's text reads "Please Wait" when it
					// opens. The same field later supplies the message shown once the backup ends.
					Common.CountVal="Please Wait";
	                runOnUiThread (changeMessage);
	                String AgentText=(String) AgentList.getSelectedItem();
	                progress.show();
	 				// Example: entering "may" gives the file name "may.txt".
	 				AllProgress(AgentText,FileNames+".txt");
				}
			}
		});
     
     Button btnBack=(Button)findViewById(R.id.btnBack);
     btnBack.setOnClickListener(new Button.OnClickListener() {
 		public void onClick(View v) {
 			Intent intback = new Intent(Data_Backup.this,Main_Form.class);  
 	      	intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
 	      	intback.putExtra("Exit me", true);  
 	      	Data_Backup.this.startActivity(intback); 
 	       finish();
 	          
 		}
 	});
     
 }
 
 public static Runnable changeMessage = new Runnable()
 {
     public void run() 
     {             
    	 progress.setMessage(String.valueOf(Common.CountVal));
     }
 };
 
 public void AllProgress(final String AgencyCodes,final String FileNames) {
		final Runnable runnable = new Runnable() {
			public void run() {
				try {
					// This runs off the UI thread so the screen is not blocked. A
					// DocumentException or IOException is caught, and control still reaches the
					// closing step below, which shows whatever CountVal holds at that point.
					vivzHelper.DataBackUp(AgencyCodes, FileNames, Data_Backup.this);
				} catch (DocumentException|IOException e) {
				}
				// The dialog must be dismissed on the UI thread, so the closing step is posted
				// back to it with runOnUiThread.
				runOnUiThread(new Runnable() {
					public void run() {
						progress.dismiss();
						Common.massege(Common.CountVal, Data_Backup.this);
					}
				});
			}
		};
		new Thread(runnable).start();

	}

 
 /**
  * Creates a PerfectBackup folder under the external storage root if it is missing, then writes
  * sBody to sFileName there, replacing any earlier contents. "Saved", or the exception's message,
  * is shown as a short Toast.
  */
 public void generateNoteOnSD(String sFileName, String sBody) {
		try {
			File root = new File(Environment.getExternalStorageDirectory(),"PerfectBackup");
			if (!root.exists()) {
				root.mkdirs();
			}
			File gpxfile = new File(root, sFileName);
			FileWriter writer = new FileWriter(gpxfile);
			writer.append(sBody);
			writer.flush();
			writer.close();
			Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			e.printStackTrace();
			String importError = e.getMessage();
			Toast.makeText(this, importError, Toast.LENGTH_SHORT).show();
		}

	}

 

@Override
 public boolean onKeyDown(int keyCode, KeyEvent event)
 {
     // The back key is consumed after starting Main_Form with CLEAR_TOP and finishing this screen.
     // All other keys go to the superclass.
     switch (keyCode) {
     case KeyEvent.KEYCODE_BACK:
        	Intent intBack=new Intent(this,Main_Form.class);  
			intBack.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intBack.putExtra("Exit me", true);  
			startActivity(intBack); 
            finish();
         return true;
     default:
         return super.onKeyDown(keyCode, event);
     }
 }

}
