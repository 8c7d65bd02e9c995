/*
 * Holds one agency code and, on click, hands it to ShowINtext, which puts it in the form and
 * closes the picker.
 */
package perfect.datamanage;

import android.view.View;

class AgencyPickListener implements View.OnClickListener
{
    final Agency_Add activity;
    final String acode;
    
    AgencyPickListener(Agency_Add activity, String acode)
    {
        this.activity = activity;
        this.acode = acode;
    }

    @Override
    public void onClick(View view)
    {
        activity.ShowINtext(acode);
    }
}
