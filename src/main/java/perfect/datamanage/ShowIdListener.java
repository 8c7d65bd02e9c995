/*
 * Click listener that sends the ShowID request by calling ShowID on the given Reg_Form_Main.
 */
package perfect.datamanage;

import android.view.View;

class ShowIdListener implements View.OnClickListener{
	
	final Reg_Form_Main test;
	ShowIdListener(Reg_Form_Main test) {
		this.test = test;
	}

	@Override
	public void onClick(View v) {
		test.ShowID();
	}
	
}
