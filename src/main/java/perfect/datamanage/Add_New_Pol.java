/*
 * Collects a new policy and its holder's details on one form, then writes them as a single row
 * through VivzDataBaseAdapter. onCreate binds the views, picks keyboard types, stars the mandatory
 * labels, fills the spinners and wires the Save, Back and Clear buttons. save() runs the checks in
 * order, derives the maturity date from DOC plus term, fetches the next policy code and passes one
 * positional array to insertNewPolMaster. The on-screen Back button and the device back key both
 * return to Main_Form, using the same intent as the about screen.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class Add_New_Pol extends Activity {
	GridView gridView;
	public static int sne=0;
	String LoginId,PortalPass;
	public static final String PREFS_MAINREGCODE = "MyPreferencesFile";
	public static final String PREFS_NEWURL = "MyPreferencesFile";
	public static final String PREFS_DOPORTAL = "MyPreferencesFile";
	public static final String PREFS_D = "MyPreferencesFile";
	private ImageView mDialog;
	private ArrayList<Integer> listIcon;
	private ArrayList<String> listMenu;
	private CustomGridViewAdapter mAdapter;
	public Drawable mCustomImage;
	EditText ddd;
	AlertDialog dialog; 
	AlertDialog.Builder builder;
	static ProgressDialog progress;
	static ProgressDialog myPd_ring;
	AlertDialog.Builder builder1;
	AlertDialog alertDialog1;
	AlertDialog.Builder alert;
	AlertDialog alertDialog;
    Paint paint = new Paint();
	/**
	 * HTML appended to each mandatory label and rendered through Html.fromHtml, so a red star
	 * follows the label's existing text.
	 */
	String Star="<font  size='3' color='red'>*</font>";
	public static final String PREFS_PORTAL = "MyPreferencesFile";
	public static final String PREFS_PAGETYPE = "MyPreferencesFile";
	public static final String PREFS_MCSKMT = "MyPreferencesFile";
	
	TextView lbl_name, lbl_house, lbl_colony, lbl_city, lbl_pin, lbl_dob, lbl_mob, 
	lbl_tel, lbl_fax, lbl_email, lbl_polno, lbl_doc, lbl_fup, lbl_plan, lbl_term, lbl_ppt, 
	lbl_sa, lbl_mode, lbl_prem, lbl_agent, lbl_mrgst, lbl_mrgdate, lbl_nom, lbl_nomrel, lbl_occ, 
	lbl_edu, lbl_deg, lbl_gen, lbl_hgt, lbl_wgt, lbl_relig;
	
	/**
	 * Text inputs, read as raw strings in save() with no trimming. A field that holds only spaces
	 * therefore passes the empty checks.
	 */
	EditText txt_name, txt_house, txt_Colony, txt_city, txt_pin, txt_dob, txt_mob, txt_tel, 
	txt_fax, txt_email, txt_polno, txt_doc, txt_fup, txt_plan, txt_term, txt_ppt, txt_sa, 
	txt_prem, txt_mrgdate, txt_nom, txt_hgt, txt_wgt;

	/**
	 * Choice inputs, read through Common.SpinVal. save() requires only mode and agent to be
	 * non-empty.
	 */
	Spinner txt_mode, txt_agent, txt_mrgst, txt_nomrel, txt_occ, txt_edu, txt_deg, txt_gen, txt_relig;
	
	String s1,s2,s3,s4,usercode;
	
    private String obID = "";
    private String obName = "";
 
    ArrayList<HashMap<String, String>> dtSchemes = null;
    GridView schemeGridView = null;
    Activity thisAct = this;
    
    /**
     * Database helper created in onCreate. It loads the agent list, supplies the next policy code
     * and performs the insert, so it must exist before the Clear button or save() run.
     */
    VivzDataBaseAdapter vivzHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.add_new_pol);
        // Created before any view setup because the agent spinner load below and both the Clear
        // and Save handlers use it.
        vivzHelper=new VivzDataBaseAdapter(this);
        
        txt_name = (EditText) findViewById(R.id.txt_name);
        txt_house = (EditText) findViewById(R.id.txt_house);
        txt_Colony = (EditText) findViewById(R.id.txt_Colony);
        txt_city = (EditText) findViewById(R.id.txt_city);
        
        txt_pin = (EditText) findViewById(R.id.txt_pin);
        // setRawInputType only chooses the soft keyboard; unlike setInputType it installs no
        // digits key listener. Numeric fields can still end up holding other characters, which is
        // why the term is checked with a pattern in save().
        txt_pin.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_dob = (EditText) findViewById(R.id.txt_dob);
        txt_dob.setRawInputType(InputType.TYPE_CLASS_DATETIME);
        txt_mob = (EditText) findViewById(R.id.txt_mob);
        txt_mob.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        // Caps the mobile number at ten characters. setFilters replaces any filters the layout set
        // on this field.
        txt_mob.setFilters(new InputFilter[] {new InputFilter.LengthFilter(10)});
        txt_tel = (EditText) findViewById(R.id.txt_tel);
        txt_tel.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_fax = (EditText) findViewById(R.id.txt_fax);
        txt_fax.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_email = (EditText) findViewById(R.id.txt_email);
        
        txt_polno = (EditText) findViewById(R.id.txt_polno);
        txt_polno.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_doc = (EditText) findViewById(R.id.txt_doc);
        txt_doc.setRawInputType(InputType.TYPE_CLASS_DATETIME);
        // DOC and FUP start filled with Common.Todays(), so both mandatory dates pass their empty
        // checks unless the user clears them.
        txt_doc.setText(String.valueOf(Common.Todays()));
        txt_fup = (EditText) findViewById(R.id.txt_fup);
        txt_fup.setRawInputType(InputType.TYPE_CLASS_DATETIME);
        txt_fup.setText(String.valueOf(Common.Todays()));

        txt_plan = (EditText) findViewById(R.id.txt_plan);
        txt_plan.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_term = (EditText) findViewById(R.id.txt_term);
        txt_term.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_ppt = (EditText) findViewById(R.id.txt_ppt);
        txt_ppt.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        txt_sa = (EditText) findViewById(R.id.txt_sa);
        txt_sa.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_mode = (Spinner) findViewById(R.id.txt_mode);
        txt_prem = (EditText) findViewById(R.id.txt_prem);
        txt_prem.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_agent = (Spinner) findViewById(R.id.txt_agent);
        
        txt_mrgst = (Spinner) findViewById(R.id.txt_mrgst);
        txt_mrgdate = (EditText) findViewById(R.id.txt_mrgdate);
        txt_mrgdate.setRawInputType(InputType.TYPE_CLASS_DATETIME);
        
        txt_nom = (EditText) findViewById(R.id.txt_nom);
        txt_nomrel = (Spinner) findViewById(R.id.txt_nomrel);
        txt_occ = (Spinner) findViewById(R.id.txt_occ);
        txt_edu = (Spinner) findViewById(R.id.txt_edu);
        txt_deg = (Spinner) findViewById(R.id.txt_deg);
        txt_gen = (Spinner) findViewById(R.id.txt_gen);
        txt_hgt = (EditText) findViewById(R.id.txt_hgt);
        txt_hgt.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_wgt = (EditText) findViewById(R.id.txt_wgt);
        txt_wgt.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        txt_relig = (Spinner) findViewById(R.id.txt_relig);
        
        lbl_name = (TextView) findViewById(R.id.lbl_name);
        lbl_house = (TextView) findViewById(R.id.lbl_house);
        lbl_colony = (TextView) findViewById(R.id.lbl_colony);
        lbl_city = (TextView) findViewById(R.id.lbl_city);
        
        lbl_pin = (TextView) findViewById(R.id.lbl_pin);
        lbl_dob = (TextView) findViewById(R.id.lbl_dob);
        lbl_mob = (TextView) findViewById(R.id.lbl_mob);
        lbl_tel = (TextView) findViewById(R.id.lbl_tel);
        lbl_fax = (TextView) findViewById(R.id.lbl_fax);
        lbl_email = (TextView) findViewById(R.id.lbl_email);
        
        lbl_polno = (TextView) findViewById(R.id.lbl_polno);
        lbl_doc = (TextView) findViewById(R.id.lbl_doc);
        lbl_fup = (TextView) findViewById(R.id.lbl_fup);
        lbl_plan = (TextView) findViewById(R.id.lbl_plan);
        lbl_term = (TextView) findViewById(R.id.lbl_term);
        lbl_ppt = (TextView) findViewById(R.id.lbl_ppt);
        lbl_sa = (TextView) findViewById(R.id.lbl_sa);
        lbl_mode = (TextView) findViewById(R.id.lbl_mode);
        lbl_prem = (TextView) findViewById(R.id.lbl_prem);
        lbl_agent = (TextView) findViewById(R.id.lbl_agent);
        
        lbl_mrgst = (TextView) findViewById(R.id.lbl_mrgst);
        lbl_mrgdate = (TextView) findViewById(R.id.lbl_mrgdate);
        lbl_nom = (TextView) findViewById(R.id.lbl_nom);
        lbl_nomrel = (TextView) findViewById(R.id.lbl_nomrel);
        lbl_occ = (TextView) findViewById(R.id.lbl_occ);
        lbl_edu = (TextView) findViewById(R.id.lbl_edu);
        
        lbl_deg = (TextView) findViewById(R.id.lbl_deg);
        lbl_gen = (TextView) findViewById(R.id.lbl_gen);
        lbl_hgt = (TextView) findViewById(R.id.lbl_hgt);
        lbl_wgt = (TextView) findViewById(R.id.lbl_wgt);
        lbl_relig = (TextView) findViewById(R.id.lbl_relig);        
        
        // mark mandatory fields with a red star
        lbl_name.setText(Html.fromHtml(lbl_name.getText().toString()+Star));        
        // These labels, together with the name label above, are the eleven mandatory fields, and
        // they match one for one the values save() rejects when empty.
        lbl_polno.setText(Html.fromHtml(lbl_polno.getText().toString()+Star));        
        lbl_doc.setText(Html.fromHtml(lbl_doc.getText().toString()+Star));        
        lbl_fup.setText(Html.fromHtml(lbl_fup.getText().toString()+Star));        
        lbl_plan.setText(Html.fromHtml(lbl_plan.getText().toString()+Star));        
        lbl_term.setText(Html.fromHtml(lbl_term.getText().toString()+Star));        
        lbl_ppt.setText(Html.fromHtml(lbl_ppt.getText().toString()+Star));        
        lbl_sa.setText(Html.fromHtml(lbl_sa.getText().toString()+Star));        
        lbl_mode.setText(Html.fromHtml(lbl_mode.getText().toString()+Star));        
        lbl_prem.setText(Html.fromHtml(lbl_prem.getText().toString()+Star));        
        lbl_agent.setText(Html.fromHtml(lbl_agent.getText().toString()+Star));        
        
        // Each spinner is filled by Values_Convert.AddItems under the key given, and the Clear
        // button repeats these same calls to reset the spinners.
        Values_Convert.AddItems(txt_mode,this,"Mode");
        Values_Convert.AddItems(txt_mrgst,this,"MrrSt");
        
        Values_Convert.AddItems(txt_nomrel,this,"NomRel");
        Values_Convert.AddItems(txt_occ,this,"Occp");
        Values_Convert.AddItems(txt_edu,this,"Edu");
        Values_Convert.AddItems(txt_deg,this,"Deg");
        Values_Convert.AddItems(txt_gen,this,"Gen");
        Values_Convert.AddItems(txt_relig,this,"Relg");
        
        // The agent list comes from the database rather than from Values_Convert, so it reflects
        // whatever agency codes the adapter holds.
        vivzHelper.AddAgencyCode(txt_agent,this);
        
        Button btnSave=(Button) findViewById(R.id.btnSave);
        // Saving happens only through this button. The form is not cleared afterwards, so pressing
        // Save twice tries the same policy number again.
        btnSave.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
        	save();
        }
        });
        
        Button btnBack=(Button) findViewById(R.id.btnBack);
        // Builds the same intent as the device back key in onKeyDown, so both exits behave the
        // same way.
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intback=new Intent(Add_New_Pol.this,Main_Form.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
            }
        });

		Button btnClear=(Button) findViewById(R.id.btnClear);
		// Empties every text field, including the two dates onCreate prefilled, so DOC and FUP
		// must be typed again before save() can pass. Spinners are reset by running the onCreate
		// loaders again.
		btnClear.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View view) 
			{
				txt_name.setText("");
				txt_house.setText("");
				txt_Colony.setText("");
				txt_city.setText("");
				txt_pin.setText("");
				txt_dob.setText("");
				txt_mob.setText("");
				txt_tel.setText("");
				txt_fax.setText("");
				txt_email.setText("");
				txt_polno.setText("");
				txt_doc.setText("");
				txt_fup.setText("");
				txt_plan.setText("");
				txt_term.setText("");
				txt_ppt.setText("");
				txt_sa.setText("");
				txt_prem.setText("");
				txt_mrgdate.setText("");   
				txt_nom.setText("");
				txt_hgt.setText("");
				txt_wgt.setText("");
				Values_Convert.AddItems(txt_mode,Add_New_Pol.this,"Mode");
				Values_Convert.AddItems(txt_mrgst,Add_New_Pol.this,"MrrSt");
				Values_Convert.AddItems(txt_nomrel,Add_New_Pol.this,"NomRel");
				Values_Convert.AddItems(txt_occ,Add_New_Pol.this,"Occp");
				Values_Convert.AddItems(txt_edu,Add_New_Pol.this,"Edu");
				Values_Convert.AddItems(txt_deg,Add_New_Pol.this,"Deg");
				Values_Convert.AddItems(txt_gen,Add_New_Pol.this,"Gen");
				Values_Convert.AddItems(txt_relig,Add_New_Pol.this,"Relg");
				vivzHelper.AddAgencyCode(txt_agent,Add_New_Pol.this);

			}
		});

		
	}
	
	
	/**
	 * Checks the mandatory fields in a fixed order (the term must be a whole number) and reports
	 * only the first one that fails, then checks both dates. Nothing is saved unless every check passes.
	 */
	public void save()
	{
		// Only the mandatory values are read at this point. The optional fields are read after
		// validation and are stored as typed, even when empty.
		String C_name=txt_name.getText().toString();
		String C_polno=txt_polno.getText().toString();
		String C_doc=txt_doc.getText().toString();
		String C_fup=txt_fup.getText().toString();
		String C_plan=txt_plan.getText().toString();
		String C_term=txt_term.getText().toString();
		String C_ppt=txt_ppt.getText().toString();
		String C_sa=txt_sa.getText().toString();
		String C_mode=Common.SpinVal(txt_mode);
		String C_prem=txt_prem.getText().toString();
		String C_agent=Common.SpinVal(txt_agent);
		
		// The checks form one else-if chain, so only the first failing field is reported. Only an
		// exactly empty string fails.
		if(C_name.equals(""))
		{
			Common.massege("Please Fill Name..",this);
		}
		else if(C_polno.equals(""))
		{
			Common.massege("Please Fill Policy Number..",this);
		}
		else if(C_doc.equals(""))
		{
			Common.massege("Please Fill DOC Date..",this);
		}
		else if(C_fup.equals(""))
		{
			Common.massege("Please Fill FUP Date..",this);
		}
		else if(C_plan.equals(""))
		{
			Common.massege("Please Fill Plan Code..",this);
		}
		else if(C_term.equals(""))
		{
			Common.massege("Please Fill Term..",this);
		}
		else if(!C_term.matches("[0-9]{1,9}"))
		{
			Common.massege("Term Not Valid..",this);
		}
		else if(C_ppt.equals(""))
		{
			Common.massege("Please Fill PPT..",this);
		}
		else if(C_sa.equals(""))
		{
			Common.massege("Please Fill Sum Assured..",this);
		}
		else if(C_mode.equals(""))
		{
			Common.massege("Please Fill Mode..",this);
		}
		else if(C_prem.equals(""))
		{
			Common.massege("Please Fill Premium..",this);
		}
		else if(C_agent.equals(""))
		{
			Common.massege("Please Fill Agent Code..",this);
		}
		else if(!Common.checkDates(txt_doc.getText().toString()))
		{
			Common.massege("DOC Date Not Valid..",this);
		}
		else if(!(Common.checkDates(txt_fup.getText().toString())))
		{
			Common.massege("FUP Date Not Valid...",this);
		}
		else
		{
			String L_Term=txt_term.getText().toString();
			String L_DOC=txt_doc.getText().toString();
			// The next policy code is taken from the adapter only after every check has passed.
			String St_PolCode=vivzHelper.NextPolCode();
			// Example: DOC 15/03/2020 and term 20 give the first six characters "15/03/" followed
			// by 20 + 2020 = 2040, which is 15/03/2040. A DOC shorter than ten characters makes
			// substring throw, and non-digits in characters 6 to 9 make parseInt throw.
			String Str_DOM="";
			// maturity date: day and month of DOC, year of DOC plus term
			Str_DOM=L_DOC.substring(0,6)+(String.valueOf(Integer.parseInt(L_Term)+(Integer.parseInt(L_DOC.substring(6,10)))));			

			 String V_PolCode=St_PolCode;
			 String V_PolNum=txt_polno.getText().toString();
			 // Every policy added from this form gets family code FA0 and status 3.
			 String V_FamCode="FA0";
			 String V_CName=txt_name.getText().toString();
			 String V_DOC=txt_doc.getText().toString();
			 String V_DOM=Str_DOM;
			 String V_FUP=txt_fup.getText().toString();
			 String V_Plan=txt_plan.getText().toString();
			 String V_SA=txt_sa.getText().toString();
			 String V_Term=txt_term.getText().toString();
			 String V_PPT=txt_ppt.getText().toString();
			 String V_Mode=Common.SpinVal(txt_mode);
			 String V_Prem=txt_prem.getText().toString();
			 // The pre-tax premium is stored with the same text as the premium.
			 String V_PreTax=txt_prem.getText().toString();
			 String V_Nom=txt_nom.getText().toString();
			 String V_NomRel=Common.SpinVal(txt_nomrel);
			 String V_Agent=Common.SpinVal(txt_agent);
			 String V_Status="3";
			 String V_Add1=txt_house.getText().toString();
			 String V_Add2=txt_Colony.getText().toString();
			 String V_Add3=txt_city.getText().toString();
			 String V_PIN=txt_pin.getText().toString();
			 String V_Mob=txt_mob.getText().toString();
			 String V_Tel=txt_tel.getText().toString();
			 String V_Mail=txt_email.getText().toString();
			 String V_Fax=txt_fax.getText().toString();
			 String V_Occ=Common.SpinVal(txt_occ);
			 String V_Edu=Common.SpinVal(txt_edu);
			 String V_Deg=Common.SpinVal(txt_deg);
			 String V_Gen=Common.SpinVal(txt_gen);
			 String V_Hgt=txt_hgt.getText().toString();
			 String V_Wgt=txt_wgt.getText().toString();
			 String V_Relg=Common.SpinVal(txt_relig);
			 String V_Mrg=Common.SpinVal(txt_mrgst);
			 String V_MrgDat=txt_mrgdate.getText().toString();
			 String V_DOB=txt_dob.getText().toString();
			 
			  // Holds 36 values in a fixed order. insertNewPolMaster receives only this String
			  // array with no names, so adding, removing or reordering a value must match the
			  // order that method reads.
			  String [] InsPolval=new String [] 
						{ 
					V_PolCode,	V_PolNum, V_FamCode, V_CName, V_DOC, V_DOM	, V_FUP	, V_Plan, V_SA,	V_Term, 
					V_PPT, V_Mode, V_Prem, V_PreTax, V_Nom,	V_NomRel, V_Agent,	V_Status, V_Add1, V_Add2, 
					V_Add3, V_PIN,	V_Mob, V_Tel, V_Mail, V_Fax, V_Occ, V_Edu, V_Deg, V_Gen, V_Hgt, V_Wgt,	V_Relg,	V_Mrg,	V_MrgDat, V_DOB };

			 // A return of 0 is reported as a duplicate policy number, and any other return counts
			 // as saved.
			 if(vivzHelper.insertNewPolMaster(InsPolval)==0)
				{
					Common.massege("Policy Number Already Exists..",this);
				}
				else
				{
					Common.massege("Policy Record saved successfully..",this);
				}
		}
	}

	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Same handling as the Back button: only the back key is consumed, and every other key
	        // goes to the Activity default.
	        switch(keyCode){
	        case KeyEvent.KEYCODE_BACK:
	                Intent intback=new Intent(Add_New_Pol.this,Main_Form.class);
	                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                intback.putExtra("Exit me", true);
	                startActivity(intback);
	                finish();
	                break;
	        default: return super.onKeyDown(keyCode, event);
	        }
	        return true;
	}
}
