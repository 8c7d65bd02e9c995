/*
 * Registration screen that checks a code typed across five boxes against one computed locally from
 * the user code. The user code comes from Common.UserAndRegCode. The "show" button loads a server
 * page for that user code in a WebView, with a spinner covering the load. The page can call back
 * through a JavaScript bridge to set the PC_D flag in shared preferences, and a successful local
 * check sets the same flag to "N". Both the back button and the hardware Back key return to
 * Settings.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class Regform extends Activity {
	WebView mWebView;  
	AlertDialog.Builder builder;
    AlertDialog alertDialog;
	ProgressDialog myPd_ring;
	/**
	 * All three preference-name constants hold the same file name, so every write below goes to
	 * one shared store, the same one Settings names.
	 */
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	EditText txt1;EditText txt2;EditText txt3;EditText txt4;EditText txt5;
	ProgressBar loadingProgressBar;ImageView internetnotwork;
	ImageView pleasewait;ProgressBar loadingTitle;
	EditText CouponBox;EditText EmailBox;
	Button save;
	String FinalCode;
	String Fcode;
	String Pime;
	
	String Rcode;
	
	String Readcode;
	String Ccode;
	String NewDealerCode;
	String FILENAME;
	String Oldcode;
	String Code1;
	FetchURL fu=new FetchURL();
	String JOUR;
	String o="";
	String masSrg;
	String Ncode;
	

    @SuppressLint("JavascriptInterface") @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.regform);
    
	    // One spinner dialog is reused: the show button displays it and onPageFinished hides it
	    // again.
	    myPd_ring=new ProgressDialog(this);
        myPd_ring.setMessage("Loading....");
        myPd_ring.setTitle("Please Wait..");
        myPd_ring.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        myPd_ring.setIcon(R.drawable.wait1);
        
	    // The Reg handler changes this builder's message later and builds a new dialog from it, so
	    // the OK listener here applies to every result dialog.
	    builder = new AlertDialog.Builder(Regform.this);
        builder.setTitle("Acme Data Tools");
        builder.setMessage("Your Request Could Not Be Processed!");
        
        builder.setIcon(R.drawable.back1);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    	dialog.cancel();
                    }
                });
        alertDialog=builder.create();
        // CoVal later reads index 9 of this code and index 14 of its first pass, so it needs at
        // least 15 characters, all digits 0-9, or the substring calls throw.
        Ncode=Common.UserAndRegCode(Regform.this,"PDM","USR");
        TelephonyManager tManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        Pime=tManager.getDeviceId();
        
        txt1 = (EditText) findViewById(R.id.txt1);
		txt2 = (EditText) findViewById(R.id.txt2);
		txt3 = (EditText) findViewById(R.id.txt3);			
		txt4 = (EditText) findViewById(R.id.txt4);
		txt5 = (EditText) findViewById(R.id.txt5);
		
		
		// The five boxes chain focus. Once a box holds more than 4 characters, focus jumps to the
		// next box; for example, a fifth digit in txt1 moves to txt2. Emptying boxes 2 to 5 moves
		// focus back one box.
		txt1.addTextChangedListener(new TextWatcher(){
			   public void afterTextChanged(Editable s) {
				   if (txt1.getText().toString().length() > 4)
					{
						txt2.requestFocus();
					}
				 }
				 public void beforeTextChanged(CharSequence s, int start,
				    int count, int after) {
				 }

				 public void onTextChanged(CharSequence s, int start,
				    int before, int count) { 
				 }	    
				});
		txt2.addTextChangedListener(new TextWatcher(){
			   public void afterTextChanged(Editable s) {
				   if (txt2.getText().toString().length() > 4)
					{
						txt3.requestFocus();
					}
				   // The backward check runs after the forward one, but a box cannot be both
				   // longer than 4 and empty, so at most one focus change happens.
				   if (txt2.getText().toString().length() < 1)
					{
						txt1.requestFocus();
					}
				 }
				 public void beforeTextChanged(CharSequence s, int start,
				    int count, int after) {
				 }

				 public void onTextChanged(CharSequence s, int start,
				    int before, int count) { 
				 }	    
				});
		txt3.addTextChangedListener(new TextWatcher(){
			   public void afterTextChanged(Editable s) {
				   if (txt3.getText().toString().length() > 4)
					{
						txt4.requestFocus();
					}
				   if (txt3.getText().toString().length() < 1)
					{
						txt2.requestFocus();
					}
				 }
				 public void beforeTextChanged(CharSequence s, int start,
				    int count, int after) {
				 }

				 public void onTextChanged(CharSequence s, int start,
				    int before, int count) { 
				 }	    
				});
		txt4.addTextChangedListener(new TextWatcher(){
			   public void afterTextChanged(Editable s) {
				   if (txt4.getText().toString().length() > 4)
					{
						txt5.requestFocus();
					}
				   if (txt4.getText().toString().length() < 1)
					{
						txt3.requestFocus();
					}
				 }
				 public void beforeTextChanged(CharSequence s, int start,
				    int count, int after) {
				 }

				 public void onTextChanged(CharSequence s, int start,
				    int before, int count) { 
				 }	    
				});
		// The last box has no forward jump, only the step back when emptied.
		txt5.addTextChangedListener(new TextWatcher(){
			   public void afterTextChanged(Editable s) {
				   if (txt5.getText().toString().length() < 1)
					{
						txt4.requestFocus();
					}
				 }
				 public void beforeTextChanged(CharSequence s, int start,
				    int count, int after) {
				 }

				 public void onTextChanged(CharSequence s, int start,
				    int before, int count) { 
				 }	    
				});
		
		
		
		
		  
		 mWebView = (WebView) findViewById(R.id.webView1);  
		 mWebView.getSettings().setJavaScriptEnabled(true);  
		 // JavaScript bridge the loaded page can call as HTMLOUT.showHTML. The reply "0" stores
		 // PC_D as "Y" and "1" stores it as "N"; any other string leaves the stored flag
		 // unchanged.
		 class MyJavaScriptInterface 
		 {
			 public void showHTML(String html) {
				
				if(html.equals("0")){
					SharedPreferences settings10 = getSharedPreferences(PREFS_MAINREGCODE, 0);
				    SharedPreferences.Editor editor10 = settings10.edit();
				    editor10.putString("PC_D", "Y");
				    // commit writes synchronously, so the flag is stored before showHTML returns.
				    editor10.commit();
				}
				if(html.equals("1")){
					SharedPreferences settings10 = getSharedPreferences(PREFS_MAINREGCODE, 0);
				    SharedPreferences.Editor editor10 = settings10.edit();
				    editor10.putString("PC_D", "N");
				    editor10.commit();
				}
			 }
		} 
		 
		 // The name "HTMLOUT" is the object name page scripts must use to reach the bridge.
		 mWebView.addJavascriptInterface(new MyJavaScriptInterface(), "HTMLOUT");
		   
		 mWebView.setWebViewClient(new WebViewClient() {
			    @Override
			    public void onPageFinished(WebView view, String url) {
			    	
			    	// hide keeps the dialog object, so the next click on "show" can display the
			    	// same spinner again.
			    	myPd_ring.hide();
			    }
			    @Override
	            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
	                   // On any load error, the page is replaced with the static HTML held in
	                   // Common.internetGone.
	                   mWebView.loadDataWithBaseURL(null,Common.internetGone,"text/html","utf-8",null);
	            }
		});
		 
		 Button show = (Button) findViewById(R.id.btnshow);
		    show.setOnClickListener(new View.OnClickListener(){
		     public void onClick(View v) {
		    	 myPd_ring.show();
		    	 // The spinner is shown before the load starts, and the user code is sent as the
		    	 // uc query parameter.
		    	 mWebView.loadUrl("http://regserver.example/androidapp/androidReg.php?t=perfecttabplus&uc="+Ncode);
		     }
		    });
		    
		    Button Reg = (Button) findViewById(R.id.btnreg);
		    Reg.setOnClickListener(new View.OnClickListener(){
		     public void onClick(View v) {
		    	 
		    	 // The expected code is computed from Ncode and compared with the five boxes
		    	 // joined together. Only the full digit sequence counts, not how it is split
		    	 // across boxes. A match stores PC_D as "N", the same value the server reply "1"
		    	 // stores.
		    	 if(CoVal(Ncode).equals(txt1.getText().toString()+txt2.getText().toString()+txt3.getText().toString()+txt4.getText().toString()+txt5.getText().toString()))
		    	 {   SharedPreferences settings10 = getSharedPreferences(PREFS_MAINREGCODE, 0);
				     SharedPreferences.Editor editor10 = settings10.edit();
				     editor10.putString("PC_D", "N");
				     editor10.commit();
		    	     masSrg="Thanks, Registration Has Been Successfully Completed!!";
		    	 }
		    	 else{
		    		 masSrg="Sorry, Registration code not valid.";
		    	 }
		    	 
		    	 builder.setMessage(masSrg);
				 // A new dialog is built because the builder's message just changed; the previous
				 // alertDialog object is dropped.
				 alertDialog=builder.create();
				 alertDialog.show();
		     }
		    });
		    
		    
		    Button back = (Button) findViewById(R.id.btnBack);
		    back.setOnClickListener(new View.OnClickListener(){
		     public void onClick(View v) {
		    	 	// Returns to Settings, clearing activities above it, and finishes this screen.
		    	 	// The hardware Back key repeats the same steps.
		    	 	Intent intent= new Intent(Regform.this,Settings.class);;
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("Exit me", true);
					startActivity(intent);
					finish();
		     }
		    });
		    
    }
    
    /**
     * Applies two rounds of digit rotation. In round one, the digit at index 9 gives a shift k,
     * and every digit d becomes (d+k) mod 10. Round two repeats this on the result, with the shift
     * taken from the result's index 14. The output has the same length as the input.
     */
    private String CoVal(String codes){
    	String ReplaceFrom="0123456789";
		String ReplaceTo="1234567890";
		String Str1="";
		// For a digit at index 9, exactly one of these ten tests matches, so the initial ReplaceTo
		// value is replaced.
		if(codes.substring(9,10).equals("0")){ReplaceTo="0123456789";}
		if(codes.substring(9,10).equals("1")){ReplaceTo="1234567890";}
		if(codes.substring(9,10).equals("2")){ReplaceTo="2345678901";}
		if(codes.substring(9,10).equals("3")){ReplaceTo="3456789012";}
		if(codes.substring(9,10).equals("4")){ReplaceTo="4567890123";}
		if(codes.substring(9,10).equals("5")){ReplaceTo="5678901234";}
		if(codes.substring(9,10).equals("6")){ReplaceTo="6789012345";}
		if(codes.substring(9,10).equals("7")){ReplaceTo="7890123456";}
		if(codes.substring(9,10).equals("8")){ReplaceTo="8901234567";}
		if(codes.substring(9,10).equals("9")){ReplaceTo="9012345678";}
		for (int i=0;i<codes.length();i++){
		// indexOf gives the digit's position in ReplaceFrom, and the same position in ReplaceTo is
		// the shifted digit. For example, with k=3, '8' maps to '1'. A non-digit gives -1, and
		// substring(-1,0) throws.
		String Str2=ReplaceTo.substring(ReplaceFrom.indexOf(codes.substring(i,i+1)),ReplaceFrom.indexOf(codes.substring(i,i+1))+1);
		Str1=Str1+Str2;}
				   	   
		String Str6="";
		String ReplaceFrom2="0123456789";
		String ReplaceTo2="1234567890";
		// This shift is read after round one, so it equals (codes[14]+k) mod 10. Example: k=3 and
		// codes[14]='9' give Str1[14]='2', a total shift of 5, so '8' ends as '3'.
		if(Str1.substring(14,15).equals("0")){ReplaceTo2="0123456789";}
		if(Str1.substring(14,15).equals("1")){ReplaceTo2="1234567890";}
		if(Str1.substring(14,15).equals("2")){ReplaceTo2="2345678901";}
		if(Str1.substring(14,15).equals("3")){ReplaceTo2="3456789012";}
		if(Str1.substring(14,15).equals("4")){ReplaceTo2="4567890123";}
		if(Str1.substring(14,15).equals("5")){ReplaceTo2="5678901234";}
		if(Str1.substring(14,15).equals("6")){ReplaceTo2="6789012345";}
		if(Str1.substring(14,15).equals("7")){ReplaceTo2="7890123456";}
		if(Str1.substring(14,15).equals("8")){ReplaceTo2="8901234567";}
		if(Str1.substring(14,15).equals("9")){ReplaceTo2="9012345678";}
		for (int i=0;i<Str1.length();i++){
			String Str7=ReplaceTo2.substring(ReplaceFrom2.indexOf(Str1.substring(i,i+1)),ReplaceFrom2.indexOf(Str1.substring(i,i+1))+1);
			Str6=Str6+Str7;}		
			return Str6;
    }

    /**
     * The hardware Back key is handled here so it follows the same path as the back button; other
     * keys fall through to the default handling.
     */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			Intent intback = new Intent(Regform.this,
					Settings.class);
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			return true;

		}

		return super.onKeyDown(keyCode, event);
	}

}
