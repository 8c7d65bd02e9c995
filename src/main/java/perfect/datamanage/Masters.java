/*
 * Shows a menu whose buttons open Agency_Add, Add_New_Pol and Pol_Update, plus one that returns to
 * Main_First.
 */
package perfect.datamanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

public class Masters extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.masters);

		Common.ButtonClick(R.id.btnAM, this,
				Agency_Add.class);
		Common.ButtonClick(R.id.btnANP, this,
				Add_New_Pol.class);
		Common.ButtonClick(R.id.btnUPR, this,
				Pol_Update.class);
		Common.ButtonClick(R.id.btnBack, this,
				Main_First.class);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: {
			Intent intback = new Intent(this, Main_First.class);
			// CLEAR_TOP removes activities stacked above an existing Main_First, and finish() then
			// drops this screen, so back returns home rather than to the previous screen.
			intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intback.putExtra("Exit me", true);
			startActivity(intback);
			finish();
			return true;
		}

		default:
			return super.onKeyDown(keyCode, event);
		}
	}
}
