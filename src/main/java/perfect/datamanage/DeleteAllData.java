/*
 * Deletes the stored policies of one agency code after a typed password check. The spinner is
 * filled with agency codes from the database. Delete compares the password field with a fixed
 * string and, on a match, calls deleteAllPol for the selected code. Both the on-screen Back button
 * and the device back key return to Settings in the same way.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("CutPasteId")
public class DeleteAllData extends Activity
{
	private String obID = "";
	private String obName = "";
	EditText txtName,txtPass;
	Spinner agt_spinner;
	AlertDialog.Builder alert;
	AlertDialog.Builder builder;
	AlertDialog.Builder builder1;
	AlertDialog alertDialog;
	AlertDialog alertDialog1;
	AlertDialog dialog;
	
	public Drawable mCustomImage;
	ArrayList<HashMap<String, String>> dtSchemes = null;
	GridView schemeGridView = null;
	String s1,s2,s3,s4, LoginId, usercode, PortalPass;
	 Activity thisAct = DeleteAllData.this;
	 VivzDataBaseAdapter vivzHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deletealldata);
		vivzHelper = new VivzDataBaseAdapter(this);
		agt_spinner = (Spinner) findViewById(R.id.agt_spinner);
		// Fills the spinner with the agency codes read by the adapter.
		vivzHelper.AddAgencyCode(agt_spinner, DeleteAllData.this);
		
		txtPass = (EditText) findViewById(R.id.txt_Password);
		
		Button btnDelete = (Button) findViewById(R.id.btnDelete);
	    btnDelete.setOnClickListener(new View.OnClickListener() 
	    {
	  	  @Override
	  	  public void onClick(View v)
	  	  {
	  		DeleteAll();
	  	  }
	    });
	    
	    Button btnBack = (Button) findViewById(R.id.btnBack);
	    btnBack.setOnClickListener(new View.OnClickListener() 
	    {
	    	  @Override
	    	  public void onClick(View v) 
	    	  {
	    		  Intent intback = new Intent(DeleteAllData.this, Settings.class);
	    		  intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  intback.putExtra("Exit me", true);
				  startActivity(intback);
				  finish();
	    	  }
	    });   
	    }
	public void DeleteAll()
	{
		// The comparison is exact and case-sensitive, so any other text, including an empty field,
		// only shows the wrong-password message.
		if(txtPass.getText().toString().equals("DELETE_PASSWORD_PLACEHOLDER"))
		{
			String Acode = agt_spinner.getSelectedItem().toString();
			// Passes the selected agency code to the adapter's delete call.
			vivzHelper.deleteAllPol(Acode);
			Common.massege("Data Deleted..", this);
			
		}
		else
		{
			Common.massege("Please Enter Right Password..", this);
			
		}
    }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		// Returning true consumes the back key, so this navigation replaces the default finish;
		// other keys fall through to super.
		case KeyEvent.KEYCODE_BACK:
			Intent intback = new Intent(this, Settings.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			return true;

		}
		return super.onKeyDown(keyCode, event);
	}

}
