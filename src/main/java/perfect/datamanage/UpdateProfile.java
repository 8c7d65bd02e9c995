/*
 * Shows a profile form with name, three address lines, PIN, mobile, email and the Degin spinner.
 * On save it checks minimum lengths and writes the values into shared preferences. Both the Back
 * button and the back key return to Settings with FLAG_ACTIVITY_CLEAR_TOP and the "Exit me" extra,
 * then close this screen.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Font;

public class UpdateProfile extends Activity {
    EditText UsName, UsAdd1, UsAdd2, UsAdd3, UsMob, UsEmail, UsPIN;
    Spinner Degin;
    Paint paint = new Paint();

    AlertDialog.Builder builder;
    /**
     * All eight constants hold the same string, so saved() writes to the one shared preferences
     * file no matter which constant is used.
     */
    public static final String PREFS_NEWURL = "MyPreferencesFile";
    public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
    public static final String PREFS_MCSKMT = "MyPreferencesFile";
    public static final String PREFS_D = "MyPreferencesFile";
    public static final String PREFS_PORTAL = "MyPreferencesFile";
    public static final String PREFS_PAGETYPE = "MyPreferencesFile";
    public static final String PREFS_DOPORTAL = "MyPreferencesFile";
    public static final String PREFS_PROFILE = "MyPreferencesFile";

    /**
     * Times Roman iText fonts, where style 0 is normal and 1 is bold: 12pt black, 12pt red, 16pt
     * bold and 12pt bold.
     */
    private static Font catFont = new Font(Font.FontFamily.TIMES_ROMAN, 12.0F, 0, BaseColor.BLACK);
    private static Font redFont = new Font(Font.FontFamily.TIMES_ROMAN, 12.0F, 0, BaseColor.RED);
    private static Font subFont = new Font(Font.FontFamily.TIMES_ROMAN, 16.0F, 1);
    private static Font smallBold = new Font(Font.FontFamily.TIMES_ROMAN, 12.0F, 1);

    String LoginId;
    String PortalPass;
    String s1, s2, s3, s4;
    String usercode;
    public Drawable mCustomImage;private ImageView mDialog;
    public static int sne = 0;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.updateprofile);

        UsName = (EditText) findViewById(R.id.txt_name);
        UsAdd1 = (EditText) findViewById(R.id.txt_add);
        UsAdd2 = (EditText) findViewById(R.id.txt_add2);
        UsAdd3 = (EditText) findViewById(R.id.txt_add3);
        UsPIN = (EditText) findViewById(R.id.txt_pin);
        UsMob = (EditText) findViewById(R.id.txt_mob);
        UsEmail = (EditText) findViewById(R.id.txt_email);
        Degin = (Spinner) findViewById(R.id.deg_spinner);

        Button btnBack = (Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(UpdateProfile.this, Settings.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("Exit me", true);
                startActivity(intent2);
                finish();
            }
        });

        // Saving happens only through this button; leaving the screen writes nothing.
        Button btnSave = (Button) findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saved();
            }
        });
    }

    /**
     * Writes the form into preferences only if every length check passes; otherwise a message asks
     * the user to fill all details and nothing is saved.
     */
    public void saved(){

        // The minimums are 1 character for the name, 10 for the mobile, 5 for the first address
        // line and 5 for the email. For example, mobile "98765" fails. The second and third
        // address lines and the PIN are not checked.
        if(UsName.getText().toString().length()<1 ||
                UsMob.getText().toString().length()<10 ||
                UsAdd1.getText().toString().length()<5 ||
                UsEmail.getText().toString().length()<5)
        {
            Common.massege("Please Fill All Details !", this);
        }else {
            SharedPreferences settings = getSharedPreferences(PREFS_NEWURL, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();

            editor.putString("Uname", UsName.getText().toString());
            editor.putString("Uemail", UsEmail.getText().toString());
            // The mobile number is stored with a "+91 " prefix, so "9876543210" becomes "+91
            // 9876543210".
            editor.putString("Umob", "+91 " + UsMob.getText().toString());
            editor.putString("Upost", Degin.getSelectedItem().toString());
            editor.putString("UAdd", UsAdd1.getText().toString());
            editor.putString("UAdd2", UsAdd2.getText().toString());
            editor.putString("UAdd3", UsAdd3.getText().toString());
            editor.putString("UPIN", UsPIN.getText().toString());
            // commit writes to storage synchronously before the success message is shown; its
            // boolean result is not checked.
            editor.commit();
            Common.massege("Profile Update Successfully.", this);
        }
    }

    /**
     * The back key does the same as the Back button and returns true to consume the key. Any other
     * key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Intent intent2 = new Intent(UpdateProfile.this, Settings.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent2.putExtra("Exit me", true);
                startActivity(intent2);
                finish();
                flag = true;
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
