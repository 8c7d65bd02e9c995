/*
 * Menu screen whose buttons each open another activity through Common.ButtonClick: policy details,
 * the update screen, data import, seven SMS buttons that all lead to Send_Sms, and Back to
 * Main_First. The hardware back key starts Main_First with FLAG_ACTIVITY_CLEAR_TOP and the "Exit
 * me" extra, then finishes this screen.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class Customer_Servece extends Activity{

 @Override
 protected void onCreate(Bundle savedInstanceState) {
     super.onCreate(savedInstanceState);
     setContentView(R.layout.customer_servece);
     Common.ButtonClick(R.id.btnPalDetails, this, Policy_Details.class);
     Common.ButtonClick(R.id.btnOFFupdate, this, Fup_Update.class);
     Common.ButtonClick(R.id.btnImportData, this, ImportData.class);
     // All seven SMS buttons open Send_Sms; ButtonClick stores the pressed button's label in
     // Common.ReportsTypse, which tells Send_Sms which list to show.
     Common.ButtonClick(R.id.btnPreSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnSbSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnBirthSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnAnniSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnOSSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnLspDSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnMtSMS, this, Send_Sms.class);
     Common.ButtonClick(R.id.btnBack, this, Main_First.class);
 }
 
    
 @Override
  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
      // Returning true consumes the back key, so the system's default back handling does not also
      // run. Other keys go to the superclass.
      switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
          Intent intback=new Intent(this,Main_First.class);  
          intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          intback.putExtra("Exit me", true);  
          startActivity(intback); 
           finish();
          return true;
      default:
          return super.onKeyDown(keyCode, event);
      }
  }
 

}
