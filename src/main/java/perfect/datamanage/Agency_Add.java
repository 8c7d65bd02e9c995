/*
 * Edit screen for agency records kept in the AgentMaster SQLite table, with save, update and
 * delete actions and a form that fills itself when an agency code is entered. onCreate binds the
 * views, and SetOn_ClickListener then registers the activity as the click handler and attaches a
 * watcher to the code field. onClick picks the action by which view was clicked. Each action reads
 * the form, strips spaces from the code and uses SearchAgency's row count to decide whether to
 * insert, update or offer deletion. Typing a code, or picking one through Common.search_Data and
 * ShowINtext, fires the watcher, which calls ShowData to fill the form from a built-in sample or a
 * database row.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * The activity is the click listener for all of its buttons and the password checkbox, so onClick
 * must tell them apart by comparing view references.
 */
public class Agency_Add extends Activity implements View.OnClickListener

	{
		public static int sne = 0;
		AlertDialog.Builder alert,builder,builder1;
		AlertDialog alertDialog,alertDialog1,dialog;
		  EditText txt_Acode,txt_name,txt_house,txt_Colony,txt_City,txt_Pin,txt_Mobile,
		  txt_Phone,txt_Mail,txt_Portal_id,txt_Portal_pass;

		  Spinner desig_spinner;
	      Button btn_back,btn_save,btn_update,btn_delete,btn_clear,btn_AddToServer;
	      ImageButton btn_search_Family;
	      CheckBox SP_CB;
		  String s1,s2,s3,s4;
		  
       public static final String PREFS_DOPORTAL = "MyPreferencesFile";
       public static final String PREFS_MCSKMT= "MyPreferencesFile";
       public static final String PREFS_MAINREGCODE= "MyPreferencesFile";
       String genString,usercode;
       public  static final String PREFS_PORTAL= "MyPreferencesFile";
       String LoginId,PortalPass;
        public static final String PREFS_D = "MyPreferencesFile";
        public static final String PREFS_NEWURL= "MyPreferencesFile";
        public static final String PREFS_PAGETYPE= "MyPreferencesFile";
        /**
         * Every query in this class opens its database through
         * vivzHelper.halper.getWritableDatabase().
         */
        VivzDataBaseAdapter    vivzHelper;
 		ProgressDialog myPd_ring;
 		WebView webView;
 		public Drawable mCustomImage;
 		private ImageView mDialog;
 		Paint paint = new Paint();
 		
 		
 		
		/**
		 * The findViewById lookups must run before SetOn_ClickListener, because that method calls
		 * methods on every button, the checkbox and the code field.
		 */
		@Override
		protected void onCreate(Bundle savedInstanceState)
			{
				super.onCreate(savedInstanceState);
				setContentView(R.layout.agency_add);
				vivzHelper                   = new VivzDataBaseAdapter(this); 
				
				txt_Acode                = (EditText)findViewById(R.id.txt_Acode);
				txt_name                 = (EditText)findViewById(R.id.txt_name);
				txt_house                = (EditText)findViewById(R.id.txt_house);
				txt_Colony               = (EditText)findViewById(R.id.txt_Colony);
				txt_City                 = (EditText)findViewById(R.id.txt_City);
				txt_Pin                  = (EditText)findViewById(R.id.txt_Pin);
				txt_Mobile               = (EditText)findViewById(R.id.txt_Mobile);
				txt_Phone                = (EditText)findViewById(R.id.txt_Phone);
				txt_Mail                 = (EditText)findViewById(R.id.txt_Mail);
				
				
				txt_Portal_id         = (EditText)findViewById(R.id.txt_Portal_id);
				txt_Portal_pass       = (EditText)findViewById(R.id.txt_Portal_pass);
				SP_CB                 = (CheckBox)findViewById(R.id.SP_CB);
				
				desig_spinner            = (Spinner)findViewById(R.id.desig_spinner);
		        
			    btn_save                 = (Button)findViewById(R.id.btn_save);
			    btn_search_Family        = (ImageButton)findViewById(R.id.btn_search_Family);
			    btn_update               = (Button)findViewById(R.id.btn_update);
			    btn_delete               = (Button)findViewById(R.id.btn_delete);
			    btn_clear                = (Button)findViewById(R.id.btn_clear);
			    btn_back                 = (Button)findViewById(R.id.btn_back);
			    btn_AddToServer          = (Button)findViewById(R.id.btn_AddToServer);
		 
			     myPd_ring=new ProgressDialog(Agency_Add. this);
	 		     myPd_ring.setMessage("Loading....");  
	 		     myPd_ring.setTitle("Please Wait..");
	 		     myPd_ring.setProgressStyle(myPd_ring.STYLE_SPINNER);
                 myPd_ring.setIcon(R.drawable.wait1);
			    
			    SetOn_ClickListener();
			     
			}
		
		
		
		/**
		 * Inserts a new AgentMaster row from the form. The code and the name must be non-empty,
		 * and the row is written only when SearchAgency finds no row with the same space-stripped
		 * code.
		 */
		public void savedAgency()
		   {
			String  AgtCode         = txt_Acode.getText().toString();
			String  name            = txt_name.getText().toString();
			String  add1            = txt_house.getText().toString();
			String  add2            = txt_Colony.getText().toString();
			String  add3            = txt_City.getText().toString();
			String  pin             = txt_Pin.getText().toString();
			String  mob             = txt_Mobile.getText().toString();
			String  phone           = txt_Phone.getText().toString();
			String  mail            = txt_Mail.getText().toString();
			
			String  id              = txt_Portal_id.getText().toString();
			String  pass            = txt_Portal_pass.getText().toString();
			
			// The spinner's visible text is stored as ADeg. ShowData later turns it back into a
			// position through SelectDeg.
			String deg              = desig_spinner.getSelectedItem().toString();
			// Mobile and phone are stored together as "mobile,phone"
			if(!phone.equals("")) {mob=mob+","+phone;}
		   
			 if (AgtCode.equals(""))
	          {
				MV("Enter Agency Code.");
			 }
			 else if (name.equals(""))
	          {
				MV("Enter Name.");
			 }
			else
			{
				// Codes are stored and matched without spaces, so " AB 12" is saved and looked up
				// as "AB12".
				AgtCode = AgtCode.replace(" ", "");
				int ff = SearchAgency(AgtCode);
				// ff is the number of rows already holding this code. A value of 0 means the code
				// is free.
				if(ff==0)
				{
					SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
					ContentValues values = new ContentValues();
					values.put("Acode",AgtCode);
					values.put("AName",name);
					values.put("AAdd1",add1);
					values.put("AAdd2",add2);
					values.put("AAdd3",add3);
					values.put("APIN",pin);
					// When a phone was entered, this holds "mobile,phone". For example,
					// "9876543210" and "2345678" give "9876543210,2345678". ShowData splits the
					// value back at its comma.
					values.put("AMob",mob);
					
					values.put("AMail",mail);
					values.put("AID",id);
					values.put("APass",pass);
					values.put("ADeg",deg);
					
					db.insert("AgentMaster", null, values);
					Toast.makeText(getApplicationContext(),"Record Saved Successfully..",Toast.LENGTH_LONG).show();
				}
		
				else 
				{
					Toast.makeText(getApplicationContext(),"Agency Already Saved.",Toast.LENGTH_LONG).show();
				}
			}
	   }
		 
		
		  /**
		   * Rewrites every column except Acode for an existing agency. It checks the same inputs
		   * as savedAgency and reports "Record Not Found." when no row has the space-stripped
		   * code.
		   */
		  public void updateAgency()
		   {
			String  AgtCode         = txt_Acode.getText().toString();
			String  name            = txt_name.getText().toString();
			String  add1            = txt_house.getText().toString();
			String  add2            = txt_Colony.getText().toString();
			String  add3            = txt_City.getText().toString();
			String  pin             = txt_Pin.getText().toString();
			String  mob             = txt_Mobile.getText().toString();
			String  phone             = txt_Phone.getText().toString();
			String  mail            = txt_Mail.getText().toString();
			String  id              = txt_Portal_id.getText().toString();
			String  pass            = txt_Portal_pass.getText().toString();
			String deg              = desig_spinner.getSelectedItem().toString();
		   
			 if (AgtCode.equals(""))
	          {
				MV("Enter Agency Code.");
			 }
			 else if (name.equals(""))
	          {
				MV("Enter Name.");
			 }
			else
			{ 
				// This builds the same "mobile,phone" format as savedAgency, so ShowData can split
				// an updated row the same way.
				if(!phone.equals("")) {mob=mob+","+phone;}
				AgtCode = AgtCode.replace(" ", "");
				
				int ff = SearchAgency(AgtCode);
				if(ff==0)  
				{
					Toast.makeText(getApplicationContext(),"Record Not Found.",Toast.LENGTH_LONG).show();
				 }
				 else
				 {	
					 // Acode is left out of the values because it is the key in the where clause,
					 // so the row keeps its code.
					 SQLiteDatabase db = vivzHelper.halper.getWritableDatabase();
					 ContentValues values = new ContentValues();
					values.put("AName",name);
					values.put("AAdd1",add1);
					values.put("AAdd2",add2);
					values.put("AAdd3",add3);
					values.put("APIN",pin);
					values.put("AMob",mob);
					values.put("AMail",mail);
					values.put("AID",id);
					values.put("APass",pass);
					values.put("ADeg",deg);
					// Every row whose Acode equals the stripped code is overwritten with the form
					// values.
					db.update("AgentMaster", values, "Acode=?", new String[] { AgtCode });
					db.close();
					MV("Record Successfully Updated.");
				}
			}
		  }
		 
		/**
		 * Deletes nothing itself. It checks that the code is non-empty and present, then leaves
		 * the actual delete to the confirmation dialog.
		 */
		public void deleteAgency()
		   {
			 String AgtCode = txt_Acode.getText().toString();
			 if (AgtCode.equals(""))
	          {
				MV("Enter Agency Code.");
			 }
			 else
			{ 	 
			 
				   // As in save and update, spaces are removed before the lookup.
				   AgtCode = AgtCode.replace(" ", "");
				   int ff = SearchAgency(AgtCode);
				   if(ff==0) 
				   {
					   MV("Record Not Found.");
				   }
				   else
				   {
					   // The dialog is shown without waiting for an answer. The delete runs later,
					   // in AskOption's positive-button handler.
					   AlertDialog diaBox = AskOption();
					   diaBox.show();
				   }
			} 
		   }
		 
		   
		/**
		 * Builds the confirmation dialog. Delete removes the rows matching the code and clears the
		 * form, while cancel only dismisses it. The caller must call show().
		 */
		private AlertDialog AskOption()
		      {
		        AlertDialog myQuittingDialogBox =new AlertDialog.Builder(this)
	                 .setMessage("Do you want to Delete Agency??")
	                 .setPositiveButton("Delete", new DialogInterface.OnClickListener() 
	                 {
		                 @Override
		                 public void onClick(DialogInterface dialog, int whichButton)
		                   {
		                		    // The code is read again when Delete is tapped, so it reflects
		                		    // the field at that moment, stripped of spaces like every
		                		    // other lookup.
		                		    String  AgtCode  = txt_Acode.getText().toString().replace(" ", "");
		                			SQLiteDatabase db                = vivzHelper.halper.getWritableDatabase();
		             				db.delete("AgentMaster", "Acode=?", new String[] { AgtCode });
		             						  // Clearing the code field fires the watcher with
		             						  // empty text, and the watcher skips ShowData for
		             						  // empty text, so the form stays blank.
		             						  ClearAll();
				            				   MV("Record Successfully Deleted.");
		             				
		             				dialog.dismiss();
		                             
		                    }
		                })
		                .setNegativeButton("cancel", new DialogInterface.OnClickListener() 
		                {
		                    @Override
		                    public void onClick(DialogInterface dialog, int which) 
		                    {
		                    	dialog.dismiss();
		                    
                
		                    }
		                 })
		                .create();
		        return myQuittingDialogBox;
		        
		 }

		 
		/**
		 * Returns the total number of agencies. count(*) yields a single row, so the loop reads
		 * one value, and 0 for an empty table. onClick uses it to decide whether the picker can
		 * open.
		 */
		public int CountTotalAgency()
		    { 
			 int ii=0;
			 SQLiteDatabase db                = vivzHelper.halper.getWritableDatabase();
			 String selectQuery               = "SELECT count(*) FROM AgentMaster";
			 Cursor c                         = db.rawQuery(selectQuery, null);
			 if (c.moveToFirst()) 
			 {
	               do 
	               {
	                 ii    = c.getInt(0); 
                         
	               } while (c.moveToNext());
	         }
			      c.close();
			      db.close();
			 return ii;
			}
		
		
		/**
		 * Returns how many rows have exactly this Acode. The code is bound as a parameter, and the
		 * match is exact, so callers strip spaces before calling.
		 */
		public int SearchAgency(String AgencyCodes)
	    { 
		 int ii=0;
		 SQLiteDatabase db                = vivzHelper.halper.getWritableDatabase();
		 String selectQuery = "SELECT count(*) FROM AgentMaster WHERE Acode = ?";
		 Cursor c                         = db.rawQuery(selectQuery, new String[] { AgencyCodes });
		 if (c.moveToFirst()) 
		 {
               do 
               {
                 ii    = c.getInt(0); 
                         
               } while (c.moveToNext());
         }
		      c.close();
		      db.close();
		 return ii;
		}
		
		
		
		/**
		 * Resets every field, with the code field cleared first, and puts the spinner back at
		 * position 0, the same position SelectDeg falls back to for unknown text.
		 */
		public void ClearAll()
	      {
	    	 txt_Acode.setText("");
		     txt_name.setText("");
		     txt_house.setText("");
		     txt_Colony.setText("");
		     txt_City.setText("");
		     txt_Pin.setText("");
		     txt_Mobile.setText("");
		     txt_Phone.setText("");
		     txt_Mail.setText("");
		     
		     txt_Portal_id.setText("");
		     txt_Portal_pass.setText("");
		     desig_spinner.setSelection(0);
		     
		  }
		
		
		 
		/**
		 * Routes all button and checkbox clicks to onClick and makes every edit of the code field
		 * fill the rest of the form.
		 */
		public void SetOn_ClickListener()
	      {
	        btn_save.setOnClickListener(this);
	        btn_search_Family.setOnClickListener(this);
	        btn_update.setOnClickListener(this);
	        btn_delete.setOnClickListener(this);
	        btn_clear.setOnClickListener(this);
	        btn_back.setOnClickListener(this);
	        SP_CB.setOnClickListener(this);
	        btn_AddToServer.setOnClickListener(this);
	        
	        // Fill in the form whenever the agency code changes
	        txt_Acode.addTextChangedListener(new TextWatcher() {
      	  	   @Override
      	  	   public void afterTextChanged(Editable s) 
      	  	   {
	        	   // Every keystroke runs a lookup, so a partly typed code that matches no row
	        	   // leaves the form as it was. Empty text is skipped so that clearing the field
	        	   // queries nothing.
	        	   if(!txt_Acode.getText().toString().equals(""))
	        	     { ShowData(txt_Acode.getText().toString());}
                    
               }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
              int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start,
              int before, int count) 
            {
               
            }
          });
	        
	      }
		
		/**
		 * Follows the checkbox. Checked sets plain text, so the password shows. Unchecked adds the
		 * password variation, which masks it again.
		 */
		public void Show_PassWord()
	    {  
			if(SP_CB.isChecked())
			{
				txt_Portal_pass.setInputType(InputType.TYPE_CLASS_TEXT );
			}
			else
			{
				txt_Portal_pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD );	
			}
	    }
		
		
		
		/**
		 * Dispatches by view identity. Save, update and delete all refuse an empty code before
		 * calling the method that does the work.
		 */
		@Override
		public void onClick(View view)
		   {
			
			if (view == btn_save)
			{
				if (txt_Acode.getText().toString().equals(""))
				  { MV("Please Enter Agency Code First...");}
				 else
				  { savedAgency(); }	 
				}
			else if(view==btn_search_Family)
			{
				// The picker opens only when the table has at least one row. Otherwise a toast is
				// shown.
				if (CountTotalAgency()==0)
				  { MV("No Agency Found in Database...");}
				 else
				  {
					  Common.search_Data (Agency_Add.this, txt_Acode,"Agency");  
				  }	 
			}
			else if (view == btn_update)
			 {
				if (txt_Acode.getText().toString().equals(""))
				   { MV("Please Enter Agency Code First...");}
				 else
					{updateAgency();}
			  }
			
			else if (view == btn_delete)
			 {				 		
				
			  if (txt_Acode.getText().toString().equals(""))
	           {
				MV("Please Enter Agency Code First...");
				
			  }
			 else
			  {
				 deleteAgency();
			  }
			 }
			else if (view == btn_clear)
			 {
				ClearAll();
			 }
			 else if (view == btn_back)
			  {
				BackIntent();  
			  }
			
			
			else if (view == btn_AddToServer)
		    { 
				// no action for this button
		    	}
			
			else if (view == SP_CB)
		    { 
				Show_PassWord();
				
			}
			
			  } 
		
		
		/** A row of the agency picker: its code goes into the form, whose watcher fills the rest. */
		public void ShowINtext(String Acode)
		 {
			txt_Acode.setText(Acode);
			// searchDialog is shared through Common and may not be open, so it is dismissed only
			// when non-null.
			if (Common.searchDialog != null)
				Common.searchDialog.dismiss();
		 }

		/**
		 * Fills every field except the code from the given Acode. The two fixed sample codes fill
		 * fixed values without touching the database. Any other code is looked up in AgentMaster.
		 */
		public void ShowData(String Acode)
		 {
			// Built-in sample agencies
			if(Acode.equals("55551111"))
			{
				txt_name.setText("Sample Agent One");
				txt_house.setText("H-101");
				txt_Colony.setText("Sample Colony One");
				txt_City.setText("Sample City");
				txt_Pin.setText("000001");
				txt_Mobile.setText("5550100001");
				txt_Phone.setText("5550100002");
				txt_Mail.setText("agent.one@mail.example");
				
				txt_Portal_id.setText("55551111");
				txt_Portal_pass.setText("00000000");
				SelectDeg(desig_spinner,"Chief Life Insurance Advisor");
				
			}
			
			else if(Acode.equals("55552222"))
			{
				txt_name.setText("Sample Agent Two");
				txt_house.setText("H-202");
				txt_Colony.setText("Sample Colony Two");
				txt_City.setText("Sample City");
				txt_Pin.setText("000002");
				txt_Mobile.setText("5550100003");
				txt_Phone.setText("5550100004");
				txt_Mail.setText("agent.two@mail.example");
				
				txt_Portal_id.setText("55552222");
				txt_Portal_pass.setText("00000000");
				SelectDeg(desig_spinner,"Zonal Manager Club Member");
			}
			else
			{
				SQLiteDatabase db                    = vivzHelper.halper.getWritableDatabase();
				// The getString indexes below follow this column order: 1 AName, 2 ADeg, 3 AAdd1,
				// 4 AAdd2, 5 AAdd3, 6 APIN, 7 AMob, 8 AMail, 9 AID, 10 APass.
				String selectQuery   = "SELECT Acode ,AName ,ADeg ,AAdd1 ,AAdd2 ,AAdd3 ,APIN ,AMob ,AMail ,AID ,APass  FROM AgentMaster WHERE Acode = ?";
				Cursor c                                     = db.rawQuery(selectQuery, new String[] { Acode });
				// With no matching row the fields are not touched, so values from an earlier
				// lookup stay on screen.
				if (c.moveToFirst()) 
				  {
		            // Each row overwrites the same fields, so if several rows share the code, the
		            // last row read is the one shown.
		            do 
		             {
		            	 
		            	 String Mobile_no=c.getString(7);
		            	 String Phone="",Mobile="";
		            	 
		            	// A value with a comma holds "mobile,phone"
		            	if(Mobile_no.contains(","))
		            	{
		            		// The part before the first comma is the mobile and the rest is the
		            		// phone. Values without a comma are shown whole as the mobile,
		            		// leaving the phone empty.
		            		Mobile = Mobile_no.split(",",2)[0];
		            		// The limit of 2 keeps any later commas in the phone part. For
		            		// example, "111,222,333" gives the mobile "111" and the phone
		            		// "222,333".
		            		Phone = Mobile_no.split(",",2)[1];	
		            	}
		            	
		            	else
		            	{Mobile=Mobile_no;}
		            	 
		            	 txt_name.setText(c.getString(1));
						 txt_house.setText(c.getString(3));
						 txt_Colony.setText(c.getString(4));
						 txt_City.setText(c.getString(5));
						 txt_Pin.setText(c.getString(6));
						 txt_Mobile.setText(Mobile);
						 txt_Phone.setText(Phone);
						 txt_Mail.setText(c.getString(8));
					     txt_Portal_id.setText(c.getString(9));
					     txt_Portal_pass.setText(c.getString(10));
						 SelectDeg(desig_spinner,c.getString(2));
				        }while (c.moveToNext());
		              
		         }
				c.close();
				db.close();	
			}
			
		}
		
		/**
		 * Maps stored designation text to a spinner position. The numbers are positions in the
		 * spinner's entry list and must stay in step with it. Text that matches no line leaves the
		 * index at 0.
		 */
		public void SelectDeg(Spinner DegSpi,String Deg)
		 {
			int  index =0;
			if(Deg.equals("Senior Business Associate")){ index = 0;}
			if(Deg.equals("Sr. Busi. Associate")){ index = 1;}
			if(Deg.equals("Development Officer")){ index = 2;}
			if(Deg.equals("Chief Life Insurance Advisor")){ index = 3;}
			if(Deg.equals("Senior Insurance Advisor")){ index = 4;}
			if(Deg.equals("Insurance Advisor")){ index = 5;}
			if(Deg.equals("Senior Insurance Advisor,MDRT")){ index = 6;}
			if(Deg.equals("Chief Life Insurance Advisor,MDRT")){ index = 7;}
			if(Deg.equals("Senior Insurance Advisor,MDRT")){ index = 8;}
			
			if(Deg.equals("Branch Manager Club Member")){ index = 9;}
			if(Deg.equals("Divisional Manager Club Member")){ index = 10;}
			if(Deg.equals("Zonal Manager Club Member")){ index = 11;}
			if(Deg.equals("Chairman Club Member")){ index = 12;}
			
			if(Deg.equals("Marketing Officer")){ index = 13;}
			if(Deg.equals("Asst. Branch Manager")){ index = 14;}
			if(Deg.equals("Asst. Branch Manager,Sales")){ index = 15;}
			if(Deg.equals("Direct Sales Executive")){ index = 16;}
			if(Deg.equals("Senior Sales Executive")){ index = 17;}
			if(Deg.equals("Branch Manager")){ index = 18;}
			if(Deg.equals("Divisional Manager,Perfect Solutions")){ index = 19;}
			if(Deg.equals("Area Sales Manager,Perfect Solutions")){ index = 20;}
			if(Deg.equals("Regional Manager,Perfect Solutions")){ index = 21;}
			
			// The match is on exact, case-sensitive text, so a saved value spelled differently
			// from these strings restores position 0.
			DegSpi.setSelection(index);
	      }
		
		
		/**
		 * Shows a short toast. It is used for validation errors and for the update and delete
		 * results.
		 */
		private void MV(String Msg)
	    {
		 Toast.makeText(getApplicationContext(),Msg,Toast.LENGTH_SHORT).show();  
	    }
		
		
		 /**
		  * Returns to Main_Form and finishes this screen. The back button and the hardware back
		  * key both come here.
		  */
		 public void BackIntent()
		   {
			 Intent intback = new Intent(this, Main_Form.class);
			 // With CLEAR_TOP, if a Main_Form instance is already in the task, the activities
			 // above it are removed rather than a new copy being stacked on top.
			 intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			 intback.putExtra("Exit me", true);
			 startActivity(intback);
			 this.finish();
		   }
		
		
		 
		 /**
		  * The back key is consumed by returning true after BackIntent, so the default finish does
		  * not also run. All other keys go to the superclass.
		  */
		 @Override
		    public boolean onKeyDown(int keyCode, KeyEvent event) {
		        switch( keyCode ) {
		         case KeyEvent.KEYCODE_BACK:
		       	    BackIntent();  
		            return true;
		        default:
		            return super.onKeyDown(keyCode, event); 
		        } 
		    
		    }

	}
