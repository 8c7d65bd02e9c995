package perfect.datamanage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

class AddHeader { 

/**
 * layoutId is a layout resource id. Its layout must hold TextViews tv1..tvN, one per ListofItems
 * entry, or findViewById returns null and setText throws.
 */
public AddHeader(Context context,int layoutId,ListView LV,String[] ListofItems)

{
	TextView txtTitle1;
	// The cast requires the Context to be an Activity.
	final LayoutInflater inflater = ((Activity)context).getLayoutInflater();
    View header = inflater.inflate(layoutId, null);
    int ItemsCount=1;
    // header text views are named tv1, tv2, ... in the layout
    for (int i=0;i<ListofItems.length;i++)
    {
    	String str="tv"+String.valueOf(ItemsCount++);
    	int id = context.getResources().getIdentifier(str,"id",context.getPackageName());
    	txtTitle1 = (TextView) header.findViewById(id);
    	txtTitle1.setText(ListofItems[i]);
    	txtTitle1.setTextColor(Color.rgb(255,255,255));
    }
    header.setBackgroundColor(Color.rgb(5,98,121));
    LV.addHeaderView(header);
}
}
