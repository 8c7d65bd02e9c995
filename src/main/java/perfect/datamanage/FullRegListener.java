/*
 * Click listener that starts the DemoToFull request by calling FULLreg on the given Reg_Form_Main.
 */
package perfect.datamanage;

import android.view.View;

class FullRegListener implements View.OnClickListener{

	final Reg_Form_Main test;
	FullRegListener(Reg_Form_Main test) {
		this.test = test;
	}

	@Override
	public void onClick(View v) {
		test.FULLreg();
	}
	
}
