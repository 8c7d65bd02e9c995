/*
 * Shows a screen whose one wired button opens a fixed web page in an external viewer. sds is a
 * separate entry point that flattens a built-in HTML policy table into plain text lines and shows
 * them through massege. massege shows an alert dialog with a single OK button. The back key shows
 * alertDialog1 when it exists and otherwise falls back to default handling.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

public class Menubar extends Activity {
	Paint paint = new Paint();
	/**
	 * All seven PREFS_ constants hold the same string, so code choosing any of them gets an
	 * identical value.
	 */
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public Drawable mCustomImage;
	String LoginId, PortalPass;
	private ImageView mDialog;
	AlertDialog dialog;
	AlertDialog.Builder builder;
	AlertDialog alertDialog;
	AlertDialog.Builder alert;
	AlertDialog.Builder builder1;
	AlertDialog alertDialog1;
	EditText ddd;
	String s1, s2, s3, s4;
	String usercode;
	/**
	 * Because it is static, its value is shared by every Menubar instance and lives as long as the
	 * process.
	 */
	public static int sne = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menubar);
		
		Button btnVideo = (Button) findViewById(R.id.btnVideo);
		btnVideo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// This runs sds1 rather than sds, so pressing the button opens the web page and
				// shows no dialog.
				sds1();
			}

		});
	}
	
	public void sds1(){
		Uri uri = Uri.parse("http://www.checkhost.example/androidapp/test.php");   
        // ACTION_VIEW lets the system pick an app that handles http links, and no result comes
        // back to this activity.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
	public void sds() {
		// PP collects the output text. Each appended piece ends with a newline, so each piece
		// lands on its own line in the dialog.
		String PP = "";
		String aa = "<iframe name='ifrm' id='ifrm' style='background-color: white;' frameborder='0' height='1' width='1' onload='s_webLoaded()' >Your browser doesn't support iframes.</iframe>"
				+"<h3 style='margin-bottom:15px;'  width='700px' ><font color='#4E7D7C'>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;Total Policy List(Financial Year 2014-2050)<font/></h3>"
				+"<style>#agentlogintotal th,td {text-align: center;}</style>"
				+"<table id='agentlogintotal' border='0'  width='700px' bordercolor='#0000FF' bgcolor='#4E7D7C' class='agentlogintotal'><tr><th><font color='#FFFFFF'>Sr.No.&nbsp;&nbsp;<font/></th><th><font color='#FFFFFF'>&nbsp;&nbsp;Policy Number&nbsp;&nbsp;<font/></th><th><font color='#FFFFFF'>&nbsp;&nbsp;Plan No.&nbsp;&nbsp;<font/></th><th><font color='#FFFFFF'>&nbsp;&nbsp;Sum Assured&nbsp;&nbsp;<font/></th><th><font color='#FFFFFF'>&nbsp;&nbsp;Mode&nbsp;&nbsp;<font/></th><th><font color='#FFFFFF'>&nbsp;&nbsp;DOC&nbsp;&nbsp;<font/></th></tr>"
				+"<tr bgcolor='#BFE6E6'><td>1 </td><td><input type='button' onclick='ggg(257496726)' value='257496726'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>815 </td><td>2,25,000.00 </td><td>Yearly</td><td>13/01/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>2 </td><td><input type='button' onclick='ggg(257497202)' value='257497202'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>821 </td><td>6,00,000.00 </td><td>Yearly</td><td>28/01/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>3 </td><td><input type='button' onclick='ggg(257497654)' value='257497654'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>814 </td><td>1,25,000.00 </td><td>Yearly</td><td>24/02/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>4 </td><td><input type='button' onclick='ggg(257497747)' value='257497747'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>814 </td><td>3,00,000.00 </td><td>Half-Yearly</td><td>28/02/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>5 </td><td><input type='button' onclick='ggg(257498526)' value='257498526'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>821 </td><td>1,30,000.00 </td><td>Quarterly</td><td>25/03/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>6 </td><td><input type='button' onclick='ggg(257498764)' value='257498764'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>815 </td><td>5,00,000.00 </td><td>Yearly</td><td>28/03/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>7 </td><td><input type='button' onclick='ggg(257498992)' value='257498992'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>814 </td><td>5,00,000.00 </td><td>Yearly</td><td>28/03/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>8 </td><td><input type='button' onclick='ggg(257498997)' value='257498997'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>821 </td><td>4,00,000.00 </td><td>Yearly</td><td>28/03/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>9 </td><td><input type='button' onclick='ggg(257499935)' value='257499935'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>815 </td><td>5,00,000.00 </td><td>Yearly</td><td>28/04/2014 </td></tr>"
				+"<tr bgcolor='#BFE6E6'><td>10 </td><td><input type='button' onclick='ggg(257499936)' value='257499936'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'/></td><td>823 </td><td>40,00,000.00 </td><td>Yearly</td><td>28/04/2014 </td></tr>"
				+"</table></table><p id='done' class='done'>Completed</p>";

		// Splitting on the row-opening tag leaves the heading, style and table header in aar[0].
		// That is why the loop starts at 1 and visits only the ten data rows.
		String[] aar = aa.split("<tr bgcolor='#BFE6E6'>");
		for (int i = 1; i < aar.length; i++) {
			// Each row begins with "<td>", so aardt[0] is the empty text before it, and aardt[1]
			// onward each hold one cell followed by its "</td>".
			String[] aardt = aar[i].split("<td>");
			// Stripping the empty leading piece still appends a newline, so each row's block
			// begins with a blank line.
			PP += aardt[0].toString().replaceAll("\\<.*?>", "") + "\n";
			// This replacement targets the inline style text of the number button rather than
			// tags, so anything else in the piece, including closing tags, is kept.
			PP += aardt[1]
					.toString()
					.replaceAll(
							"'  Style ='background-color: #BFE6E6;  padding: 12px 12px; font: 13px sans-serif; text-decoration: none; border: 1px solid #000; border-color: #aaa #444 #444 #aaa; color: #000'",
							"") + "\n";
			PP += aardt[2].toString().replaceAll("\\<.*?>", "") + "\n";
			// The non-greedy pattern removes each tag separately without eating the text between
			// tags. In row 1, "815 </td>" becomes "815 ".
			PP += aardt[3].toString().replaceAll("\\<.*?>", "") + "\n";
			PP += aardt[4].toString().replaceAll("\\<.*?>", "") + "\n";
			// Pieces beyond index 5 are not appended, so the last cell of each row and the text
			// after the table stay out of PP.
			PP += aardt[5].toString().replaceAll("\\<.*?>", "") + "\n";
		}
		// Passing this activity as the context attaches the dialog to this screen's window.
		massege(PP, Menubar.this);
	}

	public void massege(String msg, Context context) {
		// A local builder is created here and the builder field is left untouched, so each call
		// shows a fresh dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("Example Vendor");
		builder.setMessage(msg);
		builder.setIcon(R.drawable.alertlogo);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// cancel() dismisses the dialog, and nothing else happens when OK is pressed.
				dialog.cancel();
			}
		});

		AlertDialog alertDialog = builder.create();
		alertDialog.show();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// alertDialog1 is never built in this activity; fall back to the default back handling
			if (alertDialog1 == null)
				return super.onKeyDown(keyCode, event);
			// When alertDialog1 exists, it is shown and returning true keeps this key press from
			// closing the activity.
			alertDialog1.show();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
}
