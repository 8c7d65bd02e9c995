/*
 * Forwards a click to the screen's deleteAgency, which checks the code and asks before deleting.
 */
package perfect.datamanage;

import android.view.View;

class AgencyDeleteListener implements View.OnClickListener
{
    final Agency_Add activity;
    
    AgencyDeleteListener(Agency_Add activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.deleteAgency();
    }
}
