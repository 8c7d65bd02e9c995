package perfect.datamanage;

import android.view.View;

/**
 * Click handler that starts the delete flow, including its checks and confirmation.
 */
class Agency_Add$4 implements View.OnClickListener
{
    final Agency_Add activity;
    
    Agency_Add$4(Agency_Add activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.deleteAgency();
    }
}
