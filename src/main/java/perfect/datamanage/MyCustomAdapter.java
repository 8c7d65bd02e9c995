/*
 * Feeds ListViewItems into a list, filling the first TVcount of nine TextViews in each row with
 * HTML-rendered values. Rows alternate between grey and white by position. A long press on the
 * third TextView hands the row position to New_Full_Data_Record.ShowUpdate or
 * Pol_Update.ShowUpdate, chosen by the Types string given at construction. The item list is kept
 * in a static field, so the last adapter built decides what it holds.
 */
package perfect.datamanage;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyCustomAdapter extends ArrayAdapter<ListViewItems> {
	/**
	 * TVcount is how many leading TextViews, from tv1 upward, are shown and filled. A value of 0
	 * fills none, and any value above 9 acts like 9.
	 */
	public int TVcount, textViewResourceId;
	public String Types="";
	public Context context;
	/**
	 * Because it is static, every constructor call replaces it for all instances and for any code
	 * reading MyCustomAdapter.ItmesList.
	 */
	public static ArrayList<ListViewItems> ItmesList;

	public MyCustomAdapter(Context context, int textViewResourceId,ArrayList<ListViewItems> ItmesList, int TVcount,String Typess) {
			super(context, textViewResourceId, ItmesList);
			MyCustomAdapter.ItmesList = ItmesList;
			this.TVcount=TVcount;
			this.context = context;
			this.textViewResourceId = textViewResourceId;
			Types=Typess;
		}

	
	public class ViewHolder {
		TextView TV1,TV2,TV3,TV4,TV5,TV6,TV7,TV8,TV9;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		Log.v("ConvertView", String.valueOf(position));

		// Lookups and visibility changes happen only when a row is inflated, and a recycled view
		// reuses the holder from its tag. TextViews past TVcount keep whatever visibility the
		// layout gives them.
		if (convertView == null) {
			LayoutInflater vi = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = vi.inflate(textViewResourceId, null);

			holder = new ViewHolder();
			
			holder.TV1 = (TextView) convertView.findViewById(R.id.tv1);
			if(TVcount>=1)
				holder.TV1.setVisibility(TextView.VISIBLE);
			holder.TV2 = (TextView) convertView.findViewById(R.id.tv2);
			if(TVcount>=2)
				holder.TV2.setVisibility(TextView.VISIBLE);
			holder.TV3 = (TextView) convertView.findViewById(R.id.tv3);
			if(TVcount>=3)
				holder.TV3.setVisibility(TextView.VISIBLE);
			holder.TV4 = (TextView) convertView.findViewById(R.id.tv4);
			if(TVcount>=4)
				holder.TV4.setVisibility(TextView.VISIBLE);
			holder.TV5 = (TextView) convertView.findViewById(R.id.tv5);
			if(TVcount>=5)
				holder.TV5.setVisibility(TextView.VISIBLE);
			holder.TV6 = (TextView) convertView.findViewById(R.id.tv6);
			if(TVcount>=6)
				holder.TV6.setVisibility(TextView.VISIBLE);
			holder.TV7 = (TextView) convertView.findViewById(R.id.tv7);
			if(TVcount>=7)
				holder.TV7.setVisibility(TextView.VISIBLE);
			holder.TV8 = (TextView) convertView.findViewById(R.id.tv8);
			if(TVcount>=8)
				holder.TV8.setVisibility(TextView.VISIBLE);
			holder.TV9 = (TextView) convertView.findViewById(R.id.tv9);
			if(TVcount>=9)
				holder.TV9.setVisibility(TextView.VISIBLE);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Html.fromHtml renders the tags in each value, so for example "<b>5</b>" shows as a bold
		// 5.
		ListViewItems Lists = getItem(position);
		if(TVcount>=1)
			holder.TV1.setText(Html.fromHtml(Lists.getVal1()));
		if(TVcount>=2)
			holder.TV2.setText(Html.fromHtml(Lists.getVal2()));
		if(TVcount>=3)
			holder.TV3.setText(Html.fromHtml(Lists.getVal3()));
		if(TVcount>=4)
			holder.TV4.setText(Html.fromHtml(Lists.getVal4()));
		if(TVcount>=5)
			holder.TV5.setText(Html.fromHtml(Lists.getVal5()));
		if(TVcount>=6)
			holder.TV6.setText(Html.fromHtml(Lists.getVal6()));
		if(TVcount>=7)
			holder.TV7.setText(Html.fromHtml(Lists.getVal7()));
		if(TVcount>=8)
			holder.TV8.setText(Html.fromHtml(Lists.getVal8()));
		if(TVcount>=9)
			holder.TV9.setText(Html.fromHtml(Lists.getVal9()));
		
		
		
		// This listener is attached whatever TVcount is, and it captures the final position, so a
		// long press passes this row's index. Returning true stops a normal click from also
		// firing.
		holder.TV3.setOnLongClickListener(new View.OnLongClickListener() {
				public boolean onLongClick(View v) {
					if(Types.equals("New_Full_Data_Record"))
						New_Full_Data_Record.ShowUpdate(position,context);
					if(Types.equals("Pol_Update"))
						Pol_Update.ShowUpdate(position,context);
					return true;
				}
		});
		
		// Both branches set a colour because recycled views keep the previous one. Position 4 gets
		// grey and position 5 gets white.
		if(position%2==0){
			convertView.setBackgroundColor(Color.rgb(222, 222, 221));
		}else{
			convertView.setBackgroundColor(Color.rgb(255, 255, 255));
		}
		convertView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
				}
		});
		return convertView;
	}
}
