/*
 * Lists the policies held in NewPolMaster and edits one record through a dialog. ShowList rebuilds
 * the whole list from the adapter's data on start, on every search edit and on every click of the
 * "With Name" box. ShowUpdate loads one policy's columns into the dialog's fields in FIELDS order,
 * writes them back through updatPolDetails and then calls ShowList to refresh the screen. The
 * cancel button and the back key both leave through BackIntent.
 */
package perfect.datamanage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * Lists the stored policies; a long press on a row's name opens its record for update.
 */
public class Pol_Update extends Activity {
	VivzDataBaseAdapter vivzHelper;
	ListView PolList;
	EditText txt_Search;
	CheckBox WN_CB;

	/** dialog_update_full's fields, in the order of VivzDataBaseAdapter.updatPolDetails' parameters. */
	static final int[] FIELDS = { R.id.etxt_Policy, R.id.etxt_name, R.id.etxt_DOC, R.id.etxt_DOM, R.id.etxt_FUP,
			R.id.etxt_Plan, R.id.etxt_SA, R.id.etxt_Term, R.id.etxt_PPT, R.id.etxt_Mode, R.id.etxt_Prem, R.id.etxt_Nom,
			R.id.etxt_NomRel, R.id.etxt_Add1, R.id.etxt_Add2, R.id.etxt_Add3, R.id.etxt_PIN, R.id.etxt_MOB,
			R.id.etxt_Tel, R.id.etxt_Mail, R.id.etxt_Fax, R.id.etxt_Occ, R.id.etxt_Edu, R.id.etxt_Deg, R.id.etxt_Gen,
			R.id.etxt_Hgt, R.id.etxt_Wgt, R.id.etxt_Relg, R.id.etxt_Mrg, R.id.etxt_MrgDat, R.id.etxt_DOB };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pol_update);
		vivzHelper = new VivzDataBaseAdapter(this);

		PolList = (ListView) findViewById(R.id.listView1);
		txt_Search = (EditText) findViewById(R.id.TV_Search);
		WN_CB = (CheckBox) findViewById(R.id.WN_CB);
		// The first call has an empty search text, and "" is contained in every key, so all
		// policies are listed.
		ShowList();

		// Each edit narrows the list again: by policy number, or by name when "With Name" is ticked.
		txt_Search.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				ShowList();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});
		WN_CB.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				ShowList();
			}
		});

		Button btnBack = (Button) findViewById(R.id.btn_cancle);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				BackIntent();
			}
		});
	}

	/** Rows: Sr, policy number, name, plan, sum assured, mode, DOC. */
	public void ShowList() {
		// Both the search text and the key are upper-cased, so matching ignores case; for example
		// "ram" matches "RAMESH".
		String Find = txt_Search.getText().toString().toUpperCase();
		ArrayList<ListViewItems> items = new ArrayList<ListViewItems>();
		int sr = 0;
		// Pol[1] is used as the policy number, and Pol[2] to Pol[5] fill the plan, sum assured,
		// mode and DOC columns.
		for (String[] Pol : vivzHelper.SelectNewPolMaster()) {
			String[] Cus = vivzHelper.CusNamePol(Pol[1]);
			// A missing customer record or a null name becomes "". With "With Name" ticked, such a
			// policy is therefore listed only while the search text is empty.
			String CName = Cus == null || Cus[0] == null ? "" : Cus[0];
			String Key = WN_CB.isChecked() ? CName : Pol[1];
			if (Key.toUpperCase().contains(Find)) {
				// sr counts only matching rows, so the serials stay 1, 2, 3 after filtering rather
				// than keeping gaps.
				sr = sr + 1;
				items.add(new ListViewItems(new String[] { String.valueOf(sr), Pol[1], CName, Pol[2], Pol[3], Pol[4], Pol[5] }));
			}
		}
		// The 7 matches the seven values given to each row.
		PolList.setAdapter(new MyCustomAdapter(this, R.layout.policy_list_view, items, 7, "Pol_Update"));
	}

	/** Opens dialog_update_full for the policy of row position, filled from its NewPolMaster row. */
	public static void ShowUpdate(int position, final Context c) {
		// The policy number is read from the adapter's static ItmesList at position, so position
		// must index the list currently shown.
		String PolNo = MyCustomAdapter.ItmesList.get(position).getVal2();
		final View view = LayoutInflater.from(c).inflate(R.layout.dialog_update_full, null);

		SQLiteDatabase db = VivzDataBaseAdapter.halper.getWritableDatabase();
		// The 31 columns are selected in FIELDS order, so column k goes to FIELDS[k]. The query
		// and FIELDS must keep the same length and order.
		String selectQuery = "SELECT PolNum,CName,DOC,DOM,FUP,Plan,SA,Term,PPT,Mode,Prem,Nom,NomRel,Add1,add2,Add3,PIN,Mob,Tel,Mail,Fax,Occ,Edu,Deg,Gen,Hgt,Wgt,Relg,Mrg,MrgDat,DOB FROM NewPolMaster WHERE PolNum = ?";
		Cursor cur = db.rawQuery(selectQuery, new String[] { PolNo });
		// When no row matches, the dialog opens with every field empty.
		if (cur.moveToFirst()) {
			for (int k = 0; k < FIELDS.length; k++)
				((EditText) view.findViewById(FIELDS[k])).setText(cur.getString(k));
		}
		cur.close();
		db.close();

		AlertDialog.Builder builder = new AlertDialog.Builder(c);
		builder.setTitle("Policy Update");
		builder.setView(view);
		builder.setPositiveButton("Update", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				String[] x = new String[FIELDS.length];
				for (int k = 0; k < FIELDS.length; k++)
					x[k] = ((EditText) view.findViewById(FIELDS[k])).getText().toString();
				// The fields are passed in FIELDS order. The context is then cast to Pol_Update to
				// refresh the list, so ShowUpdate needs a Pol_Update as its context.
				VivzDataBaseAdapter.updatPolDetails(x[0], x[1], x[2], x[3], x[4], x[5], x[6], x[7], x[8], x[9], x[10],
						x[11], x[12], x[13], x[14], x[15], x[16], x[17], x[18], x[19], x[20], x[21], x[22], x[23], x[24],
						x[25], x[26], x[27], x[28], x[29], x[30]);
				((Pol_Update) c).ShowList();
				Common.massege("Record Successfully Updated.", c);
			}
		});
		// Cancel closes the dialog without writing anything.
		builder.setNegativeButton("Cancel", null);
		builder.create().show();
	}

	public void BackIntent() {
		Intent intback = new Intent(this, Masters.class);
		// CLEAR_TOP returns to an existing Masters instance and removes the screens above it;
		// finish also drops this one.
		intback.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intback.putExtra("Exit me", true);
		startActivity(intback);
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			BackIntent();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}
}
