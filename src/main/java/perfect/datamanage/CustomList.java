/*
 * Adapter that builds one list row per entry. The row count comes from the TextID list handed to
 * the superclass, and each row's text comes from newString at the same position. Every row shows
 * the same people drawable, and the rows alternate between grey and white backgrounds.
 */
package perfect.datamanage;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomList extends ArrayAdapter<String>{
	private final Activity context;
	private final ArrayList<String> newString;
	private final Integer[] imageId;
	public CustomList(Activity context, ArrayList<String> TextID,ArrayList<String> newString, Integer[] imageId) {
		super(context, R.layout.list_total_pol, TextID);
		this.context = context;
		this.newString=newString;
		this.imageId=imageId;
	}
	
	@Override
	  public View getView(int position, View view, ViewGroup parent) {
	    LayoutInflater inflater = context.getLayoutInflater();
	    // A fresh row is inflated on every call, and the passed view is not reused.
	    View rowView = inflater.inflate(R.layout.list_total_pol, null, true);
	    
	    
	    TextView txtTitle2 = (TextView) rowView.findViewById(R.id.txt2);
	    ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
	    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
	    // newString must be at least as long as TextID, because positions run up to TextID's size.
	    txtTitle2.setText(newString.get(position));
	    
	    imageView.setImageResource(R.drawable.people);
		
		// Even positions (0, 2, 4 and so on) get light grey (222,222,221), and odd positions get
		// white.
		if (position%2==0) {
			rowView.setBackgroundColor(Color.rgb(222, 222, 221));
		} else {
			rowView.setBackgroundColor(Color.rgb(255, 255, 255));
		}
		
	    return rowView;
	  }

}
