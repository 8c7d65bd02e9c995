/*
 * Feeds rows of Common.MainDueList, a shared list of String arrays, into an adapter view, one row
 * per array. getCount reads the size of that shared list, not the list given to the constructor,
 * so the rows follow Common.MainDueList. getView inflates row_grid, or reuses a recycled row, and
 * fills eleven text views: a 1-based row number, then array entries 0 to 9.
 */
package perfect.datamanage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomGridViewAdapter extends BaseAdapter {
	private Context mContext;
	private ArrayList<String> web;
	public CustomGridViewAdapter(Context c,ArrayList<String> listMenu) {
		mContext = c;
		web = listMenu;
	}
	public int getCount() {
		return Common.MainDueList.size();
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View grid;
		if (convertView == null) {
			// Inflating with a null parent means no layout parameters from the parent view are
			// applied to the new row.
			grid = inflater.inflate(R.layout.row_grid, null);
		} else {
			grid = convertView;
		}

		// recycled rows are filled again so they show the current position
		TextView textView1 = (TextView) grid.findViewById(R.id.item_text1);
		TextView textView2 = (TextView) grid.findViewById(R.id.item_text2);
		TextView textView3 = (TextView) grid.findViewById(R.id.item_text3);
		TextView textView4 = (TextView) grid.findViewById(R.id.item_text4);
		TextView textView5 = (TextView) grid.findViewById(R.id.item_text5);
		TextView textView6 = (TextView) grid.findViewById(R.id.item_text6);
		TextView textView7 = (TextView) grid.findViewById(R.id.item_text7);
		TextView textView8 = (TextView) grid.findViewById(R.id.item_text8);
		TextView textView9 = (TextView) grid.findViewById(R.id.item_text9);
		TextView textView10 = (TextView) grid.findViewById(R.id.item_text10);
		TextView textView11 = (TextView) grid.findViewById(R.id.item_text11);
		
		// The displayed number is position+1, so the first row shows 1 and the tenth shows 10.
		textView1.setText(String.valueOf(position+1));
		// Each array in Common.MainDueList must hold at least ten entries, because index 9 is read
		// for textView11; a shorter array throws here.
		textView2.setText(Common.MainDueList.get(position)[0]);
		textView3.setText(Common.MainDueList.get(position)[1]);
		textView4.setText(Common.MainDueList.get(position)[2]);
		textView5.setText(Common.MainDueList.get(position)[3]);
		textView6.setText(Common.MainDueList.get(position)[4]);
		textView7.setText(Common.MainDueList.get(position)[5]);
		textView8.setText(Common.MainDueList.get(position)[6]);
		textView9.setText(Common.MainDueList.get(position)[7]);
		textView10.setText(Common.MainDueList.get(position)[8]);
		textView11.setText(Common.MainDueList.get(position)[9]);

		return grid;
	}

	
}
