/*
 * Shows the about screen and returns to Main_Form when either the on-screen back button or the
 * device back key is pressed. Both paths build the same intent with FLAG_ACTIVITY_CLEAR_TOP and an
 * "Exit me" extra set to true, then finish this activity.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public class About_US extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.aboutus);
        Button btnBack=(Button) findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intback=new Intent(About_US.this,Main_Form.class);
                intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intback.putExtra("Exit me", true);
                startActivity(intback);
                finish();
            }
        });
        
	}
 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // Only the back key is handled here, and true is returned so the default back handling
	        // does not also run. Every other key goes to the Activity default.
	        switch(keyCode){
	        case KeyEvent.KEYCODE_BACK:
	                Intent intback=new Intent(About_US.this,Main_Form.class);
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
