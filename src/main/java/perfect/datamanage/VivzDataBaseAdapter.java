/*
 * Stores an insurance agent's records in one SQLite database and builds report tables from them.
 * The records cover policies, agents, cash-flow rows, a saved quotation, login details and small
 * counters. Every method opens the database through the shared VivzHalper and runs one query or
 * write, and most close the database afterwards; many report and update methods first call the
 * count and lookup methods here. The report methods return nothing: they leave their output in
 * Common (MainAllList, HTMLMake, table, CountVal) and post a progress Runnable on the UI thread of
 * the Activity passed as context. Dates are stored as dd/MM/yyyy text, and range filters rebuild
 * them in SQL as yyyyMMdd so that text comparison follows calendar order. An adapter must be
 * constructed before any method is called, static ones included, because only the constructor
 * creates the helper.
 */
package perfect.datamanage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.text.format.DateFormat;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class VivzDataBaseAdapter
{
	/**
	 * Shared by every adapter instance. Each constructor replaces it, so all adapters use the
	 * helper built by the most recent one. Static methods such as updatPolDetails throw a
	 * NullPointerException until at least one adapter has been constructed.
	 */
	static VivzHalper halper;
	public VivzDataBaseAdapter(Context context)
	{
		// Building the helper does not open the file. SQLiteOpenHelper opens it, and runs onCreate
		// or onUpgrade if needed, on the first getWritableDatabase call made by any method below.
		halper 	= new VivzHalper(context);
	}
	/**
	 * Adds one row to the cash-flow table named by Table. CASHFLOW and CASHFLOWSUMMARY have the
	 * same eleven data columns, so either name works. Values are stored as the text given. Returns
	 * the new row id, or -1 when SQLite rejects the row, because insert reports failure that way
	 * instead of throwing.
	 */
	public long insertData(String Table,String iyear, String iage,String inatural,String iacc,String ipremium,String itax,String inetpre,String isurender,String iloan,String imaturty,String inetmatury)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    ContentValues contentValues = new ContentValues();
	    contentValues.put("year", iyear);
	    contentValues.put("age", iage);
	    contentValues.put("natural", inatural);
	    contentValues.put("acc", iacc);
	    contentValues.put("premium", ipremium);
	    contentValues.put("tax", itax);
	    contentValues.put("netpre", inetpre);
	    contentValues.put("surender", isurender);
	    contentValues.put("loan", iloan);
	    contentValues.put("maturty", imaturty);
	    contentValues.put("netmatury", inetmatury);
	    long id = db.insert(Table, null , contentValues);
	    return id;
	}
	//TABLE ====================================ACOPY
	public long insertDataACopy(String iPlan, String iTerm,String iPPT,String iAge,String iRequred,String iCashFlow,String iSA,String iAccSA,String iYly,String iHly,String iQly,String iMly,String iEcs,String iSgl,String iFAB,String iBonus)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    ContentValues contentValues = new ContentValues();
	    contentValues.put("iPlan", iPlan);
	    contentValues.put("iTerm", iTerm);
	    contentValues.put("iPPT", iPPT);
	    contentValues.put("iAge", iAge);
	    contentValues.put("iRequred", iRequred);
	    contentValues.put("iCashFlow", iCashFlow);
	    contentValues.put("iSA", iSA);
	    contentValues.put("iAccSA", iAccSA);
	    contentValues.put("iYly", iYly);
	    contentValues.put("iHly", iHly);
	    contentValues.put("iQly", iQly);
	    contentValues.put("iMly", iMly);
	    contentValues.put("iEcs", iEcs);
	    contentValues.put("iSgl", iSgl);
	    contentValues.put("iFAB", iFAB);
	    contentValues.put("iBonus", iBonus);
	    // The returned id is the key the ACOPY lookups and updates expect as a string argument.
	    long id = db.insert("ACOPY", null , contentValues);
	    return id;
	}
	/**
	 * Returns all 17 columns of the ACOPY row whose id equals Val1. Index 0 is id, and indices 1
	 * to 16 follow insertDataACopy's parameter order, from iPlan at 1 to iBonus at 16. Returns
	 * null when no row matches.
	 */
	public String[] SelectACopy(String Val1)
	{
		String[] TotalofAll=null;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT * FROM ACOPY WHERE id=? ";
	 
	    Cursor c = db.rawQuery(selectQuery, new String[] { Val1 });
	    // id is the primary key, so at most one row comes back and the loop body runs once at
	    // most.
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	TotalofAll = new String[] {c.getString(0),
	            						   c.getString(1),
	            						   c.getString(2),
	            						   c.getString(3),
	            						   c.getString(4),
	            						   c.getString(5),
	            						   c.getString(6),
	            						   c.getString(7),
	            						   c.getString(8),
	            						   c.getString(9),	
	            						   c.getString(10),
	            						   c.getString(11),
	            						   c.getString(12),
	            						   c.getString(13),
	            						   c.getString(14),
	            						   c.getString(15),
	            						   c.getString(16)};
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return TotalofAll;
	}
	/**
	 * Replaces only iAccSA in one ACOPY row and leaves the other columns as saved. An id that
	 * matches nothing changes no row and raises no error.
	 */
	public void updateAcopy(String wheresID, String UpdateVal)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    ContentValues values = new ContentValues();
	    values.put("iAccSA", UpdateVal);
	    db.update("ACOPY", values, "id=?", new String[] { String.valueOf(wheresID) });
	    db.close();
	}	
	/**
	 * Overwrites the six premium columns of one row in argument order: YP goes to iYly, HP to
	 * iHly, QP to iQly, MP to iMly, EP to iEcs and SP to iSgl. Plan, term and sum columns keep
	 * their saved values.
	 */
	public void updateAcopyPremium(String wheresID, String YP,String HP,String QP,String MP,String EP,String SP)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    ContentValues values = new ContentValues();
	    values.put("iYly", YP);
	    values.put("iHly", HP);
	    values.put("iQly", QP);
	    values.put("iMly", MP);
	    values.put("iEcs", EP);
	    values.put("iSgl", SP);
	    db.update("ACOPY", values, "id=?", new String[] { String.valueOf(wheresID) });
	    db.close();
	}	
	/**
	 * A null where clause removes every ACOPY row, which clears any quotation saved before.
	 */
	public int deleteACopy()
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    return (db.delete("ACOPY",null,null));
	}
	/**
	 * Removes every policy whose Agent column equals the given code; other agents' policies stay.
	 * The code is bound as a parameter, so it needs no quoting.
	 */
	public int deleteAllPol(String Agents)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    return (db.delete("NewPolMaster","Agent=?",new String[] { String.valueOf(Agents) }));
	}
	/**
	 * Removes every row of the named table but keeps the table and its columns. Table becomes part
	 * of the SQL text, so it must be an exact table name.
	 */
	public int deleteAll(String Table)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    return (db.delete(Table,null,null));
	}
	
	/**
	 * Filed becomes part of the SQL text and must be a real column of Table; Values is bound. For
	 * example, ("AgentMaster","Acode","X1") removes the agent rows whose Acode is X1. Returns the
	 * number of rows removed.
	 */
	public int deleteONE(String Table,String Filed,String Values)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    return (db.delete(Table,Filed+"=?",new String[] { String.valueOf(Values) }));
	}
	/**
	 * Gathers the FindFiled column of every row whose WhereFiled equals Values, each followed by
	 * "@". Two matches "A" and "B" give "A@B@", and no match gives "". A NULL value is appended as
	 * the text "null". FindFiled must name a column of Table: getColumnIndex returns -1 for an
	 * unknown name, and reading index -1 throws.
	 */
	public String SelectOne(String Table, String WhereFiled, String FindFiled, String Values)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT * FROM "+ Table +" WHERE "+WhereFiled+"=? ";

	    Cursor c = db.rawQuery(selectQuery, new String[] { Values });
	    StringBuffer sss = new StringBuffer();
	    if(c.moveToFirst())
	    {
	        do
	        {
		    	// The column index is looked up again on every row; it is the same each time
		    	// because all rows share one column layout.
		    	String values= c.getString(c.getColumnIndex(FindFiled));
		    	sss.append(values+"@");
	        }while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return sss.toString();
	}
	/**
	 * Returns {lowest age, highest age, lowest year, highest year} over the whole table.
	 */
	public int[] SelectMaxAge(String Table)
	{
		int[] minmax=null;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // An aggregate query without GROUP BY always yields exactly one row, so the array is never
	    // null. On an empty table the aggregates are NULL and getInt reads them as 0, giving
	    // {0,0,0,0}.
	    String selectQuery = "SELECT MIN(age),MAX(age),MIN(year),MAX(year) FROM "+Table;

	    Cursor c = db.rawQuery(selectQuery, null);
	    if(c.moveToFirst())
	    {
	        do
	        {
	        	minmax = new int[] {c.getInt(0),c.getInt(1),c.getInt(2),c.getInt(3)};
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return minmax;
	}
	/**
	 * Adds up one column over the whole table. WhereFiled names the column to total; it is not a
	 * filter. SQLite reads the stored text as numbers for SUM.
	 */
	public String SelectSUMPremim(String Table, String WhereFiled)
	{
		String SumOf = "";
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // One aggregate row always comes back. On an empty table SUM is NULL and getString returns
	    // null, so the result is null, not the initial "".
	    String selectQuery = "SELECT SUM("+WhereFiled+") FROM "+Table;
	 
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
	    {
	        do
	        {
			    SumOf = c.getString(0);
	        }while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return SumOf;
	}	
	/**
	 * Overwrites the editable details of the policy whose PolNum is xPolNum. PreTax receives the
	 * same value as Prem. PolCode, PolNum, FamCode, Agent and Status are not written. Returns 0 in
	 * every case, because the update's row count is not kept.
	 */
	public static long updatPolDetails(String xPolNum,String xCName,String xDOC,String xDOM,String xFUP,String xPlan,String xSA,String xTerm,String xPPT,String xMode,String xPrem,String xNom,String xNomRel,String xAdd1,String xAdd2,String xAdd3,String xPIN,String xMob,String xTel,String xMail,String xFax,String xOcc,String xEdu,String xDeg,String xGen,String xHgt,String xWgt,String xRelg,String xMrg,String xMrgDat,String xDOB)
	{
		long id = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
	    contentValues.put("Plan", xPlan);
	    contentValues.put("SA", xSA);
	    contentValues.put("Mode", xMode);
	    contentValues.put("DOC", xDOC);
	    contentValues.put("CName", xCName);
	    contentValues.put("FUP", xFUP);
	    contentValues.put("DOM", xDOM);
	    contentValues.put("Term", xTerm);
	    contentValues.put("PPT", xPPT);
	    contentValues.put("Prem", xPrem);
	    contentValues.put("PreTax", xPrem);
	    contentValues.put("Nom", xNom);
	    contentValues.put("NomRel", xNomRel);
	    contentValues.put("Add1", xAdd1);
	    contentValues.put("add2", xAdd2);
	    contentValues.put("Add3", xAdd3);
	    contentValues.put("PIN", xPIN);
	    contentValues.put("Mob", xMob);
	    contentValues.put("Tel", xTel);
	    contentValues.put("Mail", xMail);
	    contentValues.put("Fax", xFax);
	    contentValues.put("Occ", xOcc);
	    contentValues.put("Edu", xEdu);
	    contentValues.put("Deg", xDeg);
	    contentValues.put("Gen", xGen);
	    contentValues.put("Hgt", xHgt);
	    contentValues.put("Wgt", xWgt);
	    contentValues.put("Relg", xRelg);
	    contentValues.put("Mrg", xMrg);
	    contentValues.put("MrgDat", xMrgDat);
	    contentValues.put("DOB", xDOB);
	    // A policy number with no stored row changes nothing, and the caller cannot tell, since
	    // the return value stays 0.
	    db.update("NewPolMaster", contentValues, "PolNum=?", new String[] { String.valueOf(xPolNum) });
	    db.close();
		return id;
	}
	/**
	 * Writes the name, term, PPT, FUP, DOM and premium read for an existing policy and sets Status
	 * to "3". PreTax again copies Premium. Plan, SA, DOC and contact columns stay as stored.
	 * Returns 0 whatever happens.
	 */
	public long updatNewFullData(String PolNo,String FName, String Term,String PPT,String Premium,String FUPs,String DOM)
	{
		long id = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("CName", FName);
		values.put("Term", Term);
		values.put("PPT", PPT);
		values.put("FUP", FUPs);
		values.put("DOM", DOM);
		values.put("Prem", Premium);
		values.put("PreTax", Premium);
		values.put("Status", "3");
		db.update("NewPolMaster", values, "PolNum=?", new String[] { String.valueOf(PolNo) });
		db.close();
		return id;
	}
	/**
	 * Returns totals of premium, tax, netpre, maturty and netmatury over the whole table, in that
	 * order, as strings. The array is never null because one aggregate row always exists, but its
	 * entries are null when the table is empty.
	 */
	public String[] SelectSUMofVal(String Table)
	{
		String[] TotalofAll=null;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT SUM(premium) ,SUM(tax) ,SUM(netpre) ,SUM(maturty) ,SUM(netmatury) FROM "+Table;
	 
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	TotalofAll = new String[] {c.getString(0),
	            						   c.getString(1),
	            						   c.getString(2),
	            						   c.getString(3),
	            						   c.getString(4)};
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return TotalofAll;
	}
	/**
	 * Returns nine totals, natural through netmatury in schema order with year and age skipped,
	 * over the rows whose WhereFiled equals Val1. WhereFiled becomes SQL text and must be a column
	 * name; Val1 is bound.
	 */
	public String[] SelectSUMPremimAll(String Table, String WhereFiled,String Val1)
	{
		String[] TotalofAll=null;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT SUM(natural) ,SUM(acc) ,SUM(premium) ,SUM(tax) ,SUM(netpre) ,SUM(surender) ,SUM(loan) ,SUM(maturty) ,SUM(netmatury) FROM "+Table+" WHERE "+WhereFiled+"=? ";
	 
	    Cursor c = db.rawQuery(selectQuery, new String[] { Val1 });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	TotalofAll = new String[] {c.getString(0),
	            						   c.getString(1),
	            						   c.getString(2),
	            						   c.getString(3),
	            						   c.getString(4),
	            						   c.getString(5),
	            						   c.getString(6),
	            						   c.getString(7),
	            						   c.getString(8)};
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return TotalofAll;
	}
	/**
	 * Counts the rows of Table whose Filed equals Values; returns 0 when none match. Filed becomes
	 * SQL text and must be a column name.
	 */
	public int CountValue(String Table, String Filed, String Values)
	{
		int temp_address = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM "+ Table +" WHERE "+Filed+"=? ";
		
	    Cursor c = db.rawQuery(selectQuery, new String[] { Values });
	    if (c.moveToFirst())
		{
	    	temp_address = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return temp_address;
	}
	/**
	 * Returns the total number of rows in Table.
	 */
	public int CountDBEntries(String Table, String Filed, String Values)
	{
		int temp_address = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM "+ Table;
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	temp_address = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return temp_address;
	}
	/**
	 * For each row whose Filed equals Values, sets year, age and natural to the fixed texts
	 * "1950", "66" and "500000" and leaves the other eight data columns alone.
	 */
	public void updateData(String Table, String Filed, String Values)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    ContentValues values = new ContentValues();
	    values.put("year", "1950");
	    values.put("age", "66");
	    values.put("natural", "500000");
	    db.update(Table, values, Filed+"=?", new String[] { String.valueOf(Values) });
	    db.close();
	}
    /**
     * Flattens a whole cash-flow table into one "@"-joined string. Columns are read by position:
     * index 0 is id and is skipped, and 1 to 11 are year through netmatury in schema order. Each
     * row adds exactly 11 fields, each ending in "@", so a caller splitting on "@" takes the
     * values in groups of 11. An empty table gives "".
     */
    public String getdata(String Table)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT * FROM "+Table;
		
	    Cursor c = db.rawQuery(selectQuery, null);
	    StringBuffer sss = new StringBuffer();
	    if (c.moveToFirst())
	    {
	        do
	        {
		        // Reading by position ties this method to the column order in the CREATE
		        // statements; inserting a column before netmatury would shift every field.
		        String iyear = c.getString(1);
		        String iage = c.getString(2);
		        String inatural = c.getString(3);
		        String iacc = c.getString(4);
		        String ipremium = c.getString(5);
		        String itax = c.getString(6);
		        String inetpre = c.getString(7);
		        String isurender = c.getString(8);
		        String iloan = c.getString(9);
		        String imaturty = c.getString(10);
		        String inetmatury = c.getString(11);
		        	
		        sss.append(iyear+"@"+iage+"@"+inatural+"@"+iacc+"@"+ipremium+"@"+itax+"@"+inetpre+"@"+isurender+"@"+iloan+"@"+imaturty+"@"+inetmatury+"@");    	
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return sss.toString();
	}
    /**
     * Same flattening as getdata but with 10 fields per row. For CASHFLOWSUMMARY the surender
     * value is left out and netmatury kept; for any other table netmatury is left out and surender
     * kept. Callers must split in groups of 10 and know which table they asked for.
     */
    public String getdataCashFlow(String Table)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT * FROM "+Table;
		
	    Cursor c = db.rawQuery(selectQuery, null);
	    StringBuffer sss = new StringBuffer();
	    if (c.moveToFirst())
	    {
	        do
	        {
		        String iyear = c.getString(1);
		        String iage = c.getString(2);
		        String inatural = c.getString(3);
		        String iacc = c.getString(4);
		        String ipremium = c.getString(5);
		        String itax = c.getString(6);
		        String inetpre = c.getString(7);
		        String isurender = c.getString(8);
		        String iloan = c.getString(9);
		        String imaturty = c.getString(10);
		        String iNetMat = c.getString(11);
		        // The name test is case-sensitive. "cashflowsummary" reaches the same table in
		        // SQLite but takes the else branch, so it gets the other field set.
		        if(Table.equals("CASHFLOWSUMMARY"))
		        {
			        sss.append(iyear+"@"+iage+"@"+inatural+"@"+iacc+"@"+ipremium+"@"+itax+"@"+inetpre+"@"+iloan+"@"+imaturty+"@"+iNetMat+"@");    	
		        }
		        else
		        {
			        sss.append(iyear+"@"+iage+"@"+inatural+"@"+iacc+"@"+ipremium+"@"+itax+"@"+inetpre+"@"+isurender+"@"+iloan+"@"+imaturty+"@");    	
		        }
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return sss.toString();
	}
    /**
     * Counts policies in NewPolMaster across all agents.
     */
    public int CountNewPolMaster()
	{
    	int CountVal = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster";
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	CountVal = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return CountVal;
	}
    /**
     * Returns {CName, FUP, DOC, Mob} of the first policy with that number, or null when there is
     * none. The update methods below check ExixtPol first, so they never index a null result.
     */
    public String[] CusNamePol(String PolNum)
	{
    	String[] CName=null;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT CName,FUP,DOC,Mob FROM NewPolMaster WHERE PolNum=? ";
	    Cursor c = db.rawQuery(selectQuery, new String[] { PolNum });
	    if (c.moveToFirst())
	    {
	        CName = new String[] {c.getString(0),c.getString(1),c.getString(2),c.getString(3)};
	    }
	    c.close();
		db.close();
	    return CName;
	}
    /**
     * Stores a new name and date of birth for an existing policy; an unknown number writes
     * nothing. Returns 0 in both cases.
     */
    public long updatNewDOBs(String PolNo,String CName, String DateOfBirth)
	{
    	long id = 0;
    	// The existence check must come first: CusNamePol returns null for an unknown number, and
    	// indexing that result would throw.
    	if(ExixtPol(PolNo)!=0)
    	{
    		String[] RetData = CusNamePol(PolNo);
    		String DOC = RetData[2];
    		String Mobile = RetData[3];
    		SQLiteDatabase db = halper.getWritableDatabase();
    		ContentValues values = new ContentValues();
    		values.put("CName", CName);
    		values.put("DOB", DateOfBirth);
    		db.update("NewPolMaster", values, "PolNum=?", new String[] { PolNo });
    		db.close();
    		// DOC and mobile were read before the update, so the line added to
    		// New_DOB_Update.newData1 holds them next to the new name and date of birth, all
    		// joined by "|".
    		New_DOB_Update.newData1.add(PolNo+"|"+CName+"|"+DateOfBirth+"|"+DOC+"|"+Mobile);
		}
		return id;
	}
    /**
     * Like updatNewFullData without DOM. Writes name, term, PPT, FUP and premium (into both Prem
     * and PreTax) and sets Status to "3". Returns 0.
     */
    public long updatNewFull(String PolNo,String FName, String Term,String PPT,String Premium,String FUPs)
	{
		long id = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("CName", FName);
		values.put("Term", Term);
		values.put("PPT", PPT);
		values.put("FUP", FUPs);
		values.put("Prem", Premium);
		values.put("PreTax", Premium);
		values.put("Status", "3");
		db.update("NewPolMaster", values, "PolNum=?", new String[] { String.valueOf(PolNo) });
		db.close();
		return id;
	}
    /**
     * Updates the name, term, FUP and premium of an existing policy and sets Status to "3". Each
     * processed policy adds one "|"-joined line to New_FUP_Update.newData1. Returns 0.
     */
    public long updatNewFUPs(String PolNo,String ShortName, String Term,String FUPs,String Premium)
	{
    	// Cleans a name in four steps: remove all whitespace, remove digits, put a space between
    	// any character and a following capital, then turn "( " into " (" and trim. "Alpha Beta
    	// 12" becomes "AlphaBeta", then "Alpha Beta". "Alpha(Beta)" first becomes "Alpha( Beta)"
    	// and then "Alpha (Beta)".
    	String NewName = ShortName.replaceAll("\\s","").replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2").replace("( "," (").trim();
    	long id = 0;
    	if(ExixtPol(PolNo)!=0)
    	{
    		String[] RetData = CusNamePol(PolNo);
    		String Cname = RetData[0];
    		String OldFUP = RetData[1];
    		// An empty or missing stored name takes the cleaned new name outright.
    		if(Cname == null || Cname.equals(""))
    		{
    			Cname=NewName;
    		}
    		else
    		{
    			// The stored name is cleaned the same way before comparing, so spacing and digits
    			// do not affect which name wins.
    			Cname = Cname.replaceAll("\\s","").replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2").replace("( "," (").trim();
    			String OldName = Cname;
    			// Only a strictly longer new name replaces the stored one; at equal length the
    			// cleaned stored name is kept. Stored "A Beta" (6 characters) gives way to "Alpha
    			// Beta" (10).
    			if(NewName.length()>OldName.length())
    			{
    				Cname = NewName;
    			}
    		}
    		SQLiteDatabase db = halper.getWritableDatabase();
    		ContentValues values = new ContentValues();
    		values.put("CName", Cname);
    		values.put("Term", Term);
    		values.put("FUP", FUPs);
    		values.put("Prem", Premium);
    		values.put("PreTax", Premium);
    		values.put("Status", "3");
    		db.update("NewPolMaster", values, "PolNum=?", new String[] { PolNo });
    		db.close();
    		// The line keeps the FUP from before the update, read by CusNamePol, next to the new
    		// one, so old and new due dates appear side by side.
    		New_FUP_Update.newData1.add(PolNo+"|"+Cname+"|"+OldFUP+"|"+FUPs+"|"+Premium);
    		// countpol rises only when the FUP text changed, so it counts moved due dates, not
    		// processed policies. The test is exact text equality of the two strings.
    		if(!OldFUP.equals(FUPs))
    		{
    			New_FUP_Update.countpol=New_FUP_Update.countpol +1;
    		}
		}
		return id;
	}
    /**
     * Writes a new FUP and premium (Prem and PreTax) for an existing policy and sets Status to
     * "3". The name is merged as in updatNewFUPs but goes only into the line added to
     * New_Lapsed_Update.newData1; the stored CName is not changed. Returns 0.
     */
    public long updatNewLapsed(String PolNo,String ShortName, String FUPs,String Premium)
	{
    	String NewName = ShortName.replaceAll("\\s","").replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2").replace("( "," (").trim();
    	long id = 0;
    	if(ExixtPol(PolNo)!=0)
    	{
    		String[] RetData = CusNamePol(PolNo);
    		String Cname = RetData[0];
    		String s = RetData[1];
    		String DOC = RetData[2];
    		if(Cname == null || Cname.equals(""))
    		{
    			Cname=NewName;
    		}
    		else
    		{
    			// The cleaning steps are the same as for ShortName, so both names are compared in
    			// the same form.
    			Cname = Cname.replaceAll("\\s","").replaceAll("\\d+","").replaceAll("(.)([A-Z])", "$1 $2").replace("( "," (").trim();
    			String OldName = Cname;
    			if(NewName.length()>OldName.length())
    			{
    				Cname = NewName;
    			}
    		}
    		SQLiteDatabase db = halper.getWritableDatabase();
    		ContentValues values = new ContentValues();
    		values.put("FUP", FUPs);
    		values.put("Prem", Premium);
    		values.put("PreTax", Premium);
    		values.put("Status", "3");
    		// Unlike updatNewFUPs, Term is not written here, and neither is the merged name.
    		db.update("NewPolMaster", values, "PolNum=?", new String[] { PolNo });
    		db.close();
    		// The line holds DOC rather than the earlier FUP, so New_Lapsed_Update lines differ in
    		// layout from New_FUP_Update lines.
    		New_Lapsed_Update.newData1.add(PolNo+"|"+Cname+"|"+DOC+"|"+FUPs+"|"+Premium);
		}
		return id;
	}
    /**
     * Creates a policy row with default values for everything except the six given fields. If
     * PolNo is already stored, nothing is written and 0 is returned. Otherwise returns the new row
     * id, or -1 if SQLite rejects the row.
     */
    public long insertNewPolMasterMain(String PolNo, String Plan,String SA , String Mode,String DOC,String Agent)
	{
		long id = 0;
		// NextPolCode runs before the existence check, so a code is computed even when no row is
		// inserted. Since it reads the current maximum, two inserts must run one after the other
		// to get distinct codes.
		String PolCode = NextPolCode();
		if(ExixtPol(PolNo)==0)
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("PolCode", PolCode);
			contentValues.put("PolNum", PolNo);
			contentValues.put("Plan", Plan);
			contentValues.put("SA", SA);
			contentValues.put("Mode", Mode);
			contentValues.put("DOC", DOC);
			contentValues.put("CName", "");
			contentValues.put("FamCode", "FA0");
			// "00/00/0000" becomes "00000000" under the yyyyMMdd rebuild the reports use. That
			// sorts below any real date, so a new row stays out of FUP and DOM ranges that start
			// at a real date.
			contentValues.put("FUP", "00/00/0000");
			contentValues.put("DOM", "00/00/0000");
			contentValues.put("Term", "0");
			contentValues.put("PPT", "0");
			contentValues.put("Prem", "0");
			contentValues.put("PreTax", "0");
			contentValues.put("Agent", Agent);
			contentValues.put("Nom", "");
			contentValues.put("NomRel", "");
			contentValues.put("Status", "1");
			contentValues.put("Add1", "");
			
			contentValues.put("add2", "");
			contentValues.put("Add3", "");
			
			contentValues.put("PIN", "");
			contentValues.put("Mob", "");
			contentValues.put("Tel", "");
			contentValues.put("Mail", "");
			contentValues.put("Fax", "");
			contentValues.put("Occ", "");
			
			contentValues.put("Edu", "");
			contentValues.put("Deg", "");
			contentValues.put("Gen", "");
			contentValues.put("Hgt", "");
			contentValues.put("Wgt", "");
			contentValues.put("Relg", "");
			contentValues.put("Mrg", "");
			contentValues.put("MrgDat", "00/00/0000");
			contentValues.put("DOB", "00/00/0000");
			// Returns the insert result directly; 0 remains only when the policy already existed.
			id = db.insert("NewPolMaster", null , contentValues);
		}
		return id;
	}
	/**
	 * Variant in which the caller supplies PolCode. Only six columns are written and the rest stay
	 * NULL. NULL dates never appear in the date-range reports, because SUBSTR of NULL is NULL and
	 * a comparison with NULL is never true.
	 */
	public long insertNewPolMaster(String PolCode, String PolNo, String Plan,String SA , String Mode,String DOC)
	{
		long id = 0;
		if(ExixtPol(PolNo)==0)
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("PolCode", PolCode);
			contentValues.put("PolNum", PolNo);
			contentValues.put("Plan", Plan);
			contentValues.put("SA", SA);
			contentValues.put("Mode", Mode);
			contentValues.put("DOC", DOC);
			id = db.insert("NewPolMaster", null , contentValues);
		}
		return id;
	}
	/**
	 * Inserts or merges one policy from a flat array laid out like a DataBackUp line split on "|".
	 * Index 1 is PolNum, 2 FamCode, 3 CName, 4 DOC, and so on through 35 DOB, matching schema
	 * columns 2 to 36. The array needs at least 36 entries or indexing throws.
	 */
	public long insertNewPolMaster(String[] PolData)
	{
		long id = 0;
		if(ExixtPol(PolData[1])==0)
		{
			// PolCode comes from NextPolCode, not from index 0, so restored policies are numbered
			// after the ones already stored.
			String PolCode = NextPolCode();
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			 contentValues.put("PolCode", PolCode);
			contentValues.put("PolNum", PolData[1]);
			contentValues.put("FamCode", PolData[2]);
			contentValues.put("CName", PolData[3]);
			contentValues.put("DOC", PolData[4]);
			contentValues.put("DOM", PolData[5]);
			contentValues.put("FUP", PolData[6]);
			contentValues.put("Plan", PolData[7]);
			contentValues.put("SA", PolData[8]);
			contentValues.put("Term", PolData[9]);
			contentValues.put("PPT", PolData[10]);
			contentValues.put("Mode", PolData[11]);
			contentValues.put("Prem", PolData[12]);
			contentValues.put("PreTax", PolData[13]);
			contentValues.put("Nom", PolData[14]);
			contentValues.put("NomRel", PolData[15]);
			contentValues.put("Agent", PolData[16]);
			contentValues.put("Status", PolData[17]);
			contentValues.put("Add1", PolData[18]);
			contentValues.put("add2", PolData[19]);
			contentValues.put("Add3", PolData[20]);
			contentValues.put("PIN", PolData[21]);
			contentValues.put("Mob", PolData[22]);
			contentValues.put("Tel", PolData[23]);
			contentValues.put("Mail", PolData[24]);
			contentValues.put("Fax", PolData[25]);
			contentValues.put("Occ", PolData[26]);
			contentValues.put("Edu", PolData[27]);
			contentValues.put("Deg", PolData[28]);
			contentValues.put("Gen", PolData[29]);
			contentValues.put("Hgt", PolData[30]);
			contentValues.put("Wgt", PolData[31]);
			contentValues.put("Relg", PolData[32]);
			contentValues.put("Mrg", PolData[33]);
			contentValues.put("MrgDat", PolData[34]);
			contentValues.put("DOB", PolData[35]);
			id = db.insert("NewPolMaster", null , contentValues);
		}
		else
		{
			// For a policy already stored, only FUP and Status are refreshed from the array and 0
			// is returned; name, address and the other columns keep their current values.
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("FUP", PolData[6]);
			values.put("Status", PolData[17]);
		    db.update("NewPolMaster", values, "PolNum=?", new String[] { PolData[1] });
		    db.close();
		}
		return id;
	}
	/**
	 * Counts the rows with this PolNum. Callers treat 0 as absent and any other value as present,
	 * so duplicate rows, giving 2 or more, still read as present.
	 */
	public int ExixtPol(String PolNum)
	{
		int CV=0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE PolNum=? ";
	    Cursor c = db.rawQuery(selectQuery, new String[] { PolNum });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	CV = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return CV;
	}
	/**
	 * Returns {Plan, CName, Term, PPT, FUP, PreTax, Mode} of the first matching policy. The result
	 * is never null.
	 */
	public String[] NameDetalsPol(String PolNum)
	{
		// When the number is unknown, all seven entries stay "No", and callers can recognise that
		// value.
		String[] CV={"No","No","No","No","No","No","No"};
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT Plan,CName,Term,PPT,FUP,PreTax,Mode FROM NewPolMaster WHERE PolNum=? ";
	    Cursor c = db.rawQuery(selectQuery, new String[] { PolNum });
	    if (c.moveToFirst())
	    {
	        CV = new String[] {c.getString(0),
	        		c.getString(1),
	        		c.getString(2),
	        		c.getString(3),
	        		c.getString(4),
	        		c.getString(5),
	        		c.getString(6)
	        		};
	    }
	    c.close();
		db.close();
	    return CV;
	}
	/**
	 * Lists every policy in storage order as {PolCode, PolNum, Plan, SA, Mode, DOC}; an empty
	 * table gives an empty list, never null.
	 */
	public ArrayList<String []> SelectNewPolMaster()
	{
   		ArrayList<String []> MainAr = new ArrayList<String []>();
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT PolCode,PolNum,Plan,SA,Mode,DOC FROM NewPolMaster";
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
		    do
		    {
				String PolCode = c.getString(0);
				String PolNum = c.getString(1);
				String Plan = c.getString(2);
				String SA = c.getString(3);
				String Mode = c.getString(4);
				String DOC = c.getString(5);
				MainAr.add(new String[]{PolCode,PolNum,Plan,SA,Mode,DOC});
		    } while (c.moveToNext());
		}
	    c.close();
		db.close();
	    return MainAr;
	}
	/**
	 * Writes every policy of one agent to a text file, one line per policy. context must be an
	 * Activity, because it is cast to post Data_Backup.changeMessage after each line, while
	 * Common.CountVal holds the running line number. An IOException does not leave the method: its
	 * message goes into Common.CountVal and is posted the same way.
	 */
	public void DataBackUp(String AgencyCodes,String sFileName,Context context) throws DocumentException, IOException
	{
		try
		{
			// The backup folder sits at the root of external storage and is created, with any
			// missing parents, before the file is opened.
			File root = new File(Environment.getExternalStorageDirectory(), "PerfectBackup");
			if (!root.exists()) 
			{
				root.mkdirs();
			}
	        File gpxfile = new File(root,sFileName);
	        // The writer appends, so a second backup under the same file name leaves both sets of
	        // lines in the file, one after the other.
	        BufferedWriter bw = new BufferedWriter(new FileWriter(gpxfile,true));
	        String LineData;
			int cv=1;
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // PolCode sorts as text here, so "PC10" comes before "PC2" in the file.
		    String selectQuery = "SELECT * FROM NewPolMaster WHERE Agent = ? ORDER BY PolCode ASC";
		    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes });
		    if (c.moveToFirst())
			{
			    do
			    {
		    	// every column after id, pipe separated, with a closing marker
		    	LineData = c.getString(1) + "|" +c.getString(2)+ "|" +c.getString(3)+ "|" +c.getString(4)+ "|" +
		    			c.getString(5) + "|" +c.getString(6) + "|" +c.getString(7)+ "|" +c.getString(8) + "|" +
		    			c.getString(9) + "|"+c.getString(10)+ "|" +c.getString(11)+ "|" +c.getString(12)+ "|" +
		    			c.getString(13) + "|"+c.getString(14)+ "|"+c.getString(15)+ "|"+c.getString(16) + "|" +
		    			c.getString(17) + "|"+c.getString(18) + "|"+c.getString(19)+ "|"+c.getString(20) + "|" +
		    			c.getString(21) + "|"+c.getString(22) + "|"+c.getString(23) + "|"+c.getString(24) + "|" +
		    			c.getString(25) + "|"+c.getString(26) + "|"+c.getString(27) + "|"+c.getString(28) + "|" +
		    			c.getString(29) + "|"+c.getString(30) + "|"+c.getString(31) + "|"+c.getString(32) +"|" +
		    			c.getString(33) + "|"+c.getString(34) + "|"+c.getString(35) + "|"+c.getString(36) +"|007|";
		         bw.write(LineData);
		         bw.newLine();
		         // Flushing after each line keeps the lines already written on disk if a later row
		         // fails.
		         bw.flush();
		         Common.CountVal=String.valueOf(cv);
		         ((Activity) context).runOnUiThread(Data_Backup.changeMessage);
					cv=cv+1;
			    } while (c.moveToNext());
			}
		    c.close();
			db.close();
	        bw.close();
	        // The final message replaces the line count once the cursor, database and file are
	        // closed.
	        Common.CountVal="Data Saved...";
	        ((Activity) context).runOnUiThread(Data_Backup.changeMessage);
		}
        catch (IOException e) 
        {
        	// The stack trace is printed and the message shown, and the exception is not rethrown.
        	e.printStackTrace();
	         Common.CountVal=e.getMessage();
	         ((Activity) context).runOnUiThread(Data_Backup.changeMessage);
        }
	}
	/**
	 * Builds the premium due list: one agent's policies whose FUP falls between FDate and TDate,
	 * both ends included. FDate and TDate must be dd/MM/yyyy. Modes is added after the date tests
	 * and must be empty or an SQL condition starting with "and"; Options_ASC becomes the ORDER BY
	 * column. Output goes to Common.table, Common.HTMLMake and Common.MainAllList.
	 */
	public void SelectPolicyDueList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		// Eleven columns in the PDF, matching the eleven header labels and the eleven values added
		// for each row.
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		// Widths are relative weights that add up to 100. With the table at 100 percent, Name gets
		// 19 percent of the page width.
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		// setHeaderRows(1) makes the header row just added repeat at the top of every PDF page.
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		// The shared list and HTML are reset first, so results from an earlier report do not mix
		// with this one.
		Common.MainAllList.clear();
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Premium Due Statement",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
	        // Characters 6 to 9 (year), 3 to 4 (month) and 0 to 1 (day) of dd/MM/yyyy are rejoined
	        // as yyyyMMdd, mirroring SUBSTR(FUP,7,4)||SUBSTR(FUP,4,2)||SUBSTR(FUP,1,2) in SQL,
	        // where positions count from 1. Input shorter than 10 characters throws
	        // StringIndexOutOfBoundsException.
	        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
	        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
			// The count query runs first with the same filters, only so that progress can read "n
			// Of total".
			totalpol = PolicyDueCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // Selected columns by index: 0 PolNum, 1 CName, 2 SA, 3 Plan, 4 Term, 5 PPT, 6 DOC, 7
		    // FUP, 8 Mode, 9 PreTax, 10 Mob, 11 Agent. The loop and the other FUP-based lists read
		    // these indices.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	// The premium shown is PreTax passed through Common.PremiumWithTax together with
		    	// the plan, DOC and FUP. getInt reads non-numeric text as 0.
		    	int PremiumWithTex = Common.PremiumWithTax(c.getInt(9),c.getInt(3),c.getString(6),c.getString(7));
		    	// Plan, Term and PPT share one cell joined by dots: plan "A", term "20" and PPT
		    	// "15" show as "A.20.15".
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),String.valueOf(PremiumWithTex), c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),String.valueOf(PremiumWithTex), c.getString(10),c.getString(11)});
		    	// The MainAllList entry has no serial number and keeps Plan, Term and PPT apart:
		    	// 12 values in select order, with the taxed premium at index 9.
		    	Common.MainAllList.add(new String[] { c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),String.valueOf(PremiumWithTex), c.getString(10),c.getString(11)});
				// runOnUiThread runs the Runnable at once when called on the UI thread and queues
				// it otherwise; the cast needs an Activity.
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		// After the loop, the count shown is replaced by a waiting message.
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		// A row of empty bordered cells closes the PDF table.
		AddCells(table,"WB", new String[] { "","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		// An empty result replaces the whole HTML page with Common.RecordNotFound. The PDF table
		// is still stored, with only its header and closing rows.
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		// Common.table is set last, after all rows are added.
		Common.table=table;	
	}
	/**
	 * Builds the lapsed list for one agent. The window is computed from the device clock: FUP
	 * between five years ago and six months ago. Policies whose FUP text equals DOM are left out.
	 * Each row gets instalments, late fee, total and valid-until date from LateFeeCalc, worked out
	 * against today.
	 */
	public void SelectPolicyLapsedList(String AgencyCodes,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(15);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		// Fifteen relative widths for fifteen columns; they add up to 100, so each number is a
		// percentage of the page width.
		float[] columnWidths = new float[] { 4f,6f,15f,7f,8f,6f,6f,7f,6f,5f,6f,6f,6f,6f,6f};
		table.setWidths(columnWidths);
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Inst.","Late Fee","Total","Valid Upto","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.MainAllList.clear();
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Lapsed Policy Statement",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Inst.","Late Fee","Total","Valid Upto","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100,80,100,100,100,100,100});
		// Both ends of the window move with the device date, so the same data gives different
		// lists on different days.
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.YEAR,-5);
		// Formatting to dd/MM/yyyy and then cutting it as for user input keeps one conversion path
		// for both kinds of dates.
		CharSequence s = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String FDate = s.toString();
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH,-6);
    	CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
    	String TDate = s1.toString();
    	CharSequence s2 = DateFormat.format("dd/MM/yyyy", new Date().getTime());
    	String Cdate = s2.toString();
    	// The earlier date becomes the lower bound, so the five-year-old date is FromDate and the
    	// six-month-old date is ToDate.
    	String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
		totalpol = PolicyLapsedCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
		
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // "NOT FUP = DOM" removes rows whose FUP and DOM hold the same text.
	    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? And NOT FUP = DOM "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDate};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
		{
		    do
		    {
	    		// LateFeeCalc receives Plan, Mode, PreTax, FUP and today's date and returns four
	    		// strings: instalments, late fee, total and valid-until.
	    		String[] LateFee = LateFeeCalc.latefeecalculate(c.getString(3),c.getString(8),c.getString(9),c.getString(7),Cdate);
	    		String NoOfInst = LateFee[0];
	    		String LateFees = LateFee[1];
	    		String TotalAmount = LateFee[2];
	    		String ValidUpto = LateFee[3];
	    		// The total must be an integer string: Integer.parseInt throws on anything else,
	    		// which ends the report. The tax step applies to this total, while the Premium
	    		// column shows PreTax untaxed.
	    		TotalAmount = String.valueOf(Common.PremiumWithTax(Integer.parseInt(TotalAmount),c.getInt(3),c.getString(6),c.getString(7)));
		    	AddCells(table,"NB", new String[] {  String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),NoOfInst,LateFees,TotalAmount,ValidUpto, c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),NoOfInst,LateFees,TotalAmount,ValidUpto,c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {  c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),NoOfInst,LateFees,TotalAmount,ValidUpto, c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
				cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the policy register: one agent's policies whose DOC falls between FDate and TDate.
	 * The premium column shows PreTax as stored, without the tax step used in the due list.
	 */
	public void SelectPolicyRegisterList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Policy Register",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		Common.MainAllList.clear();
	        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
	        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
			totalpol = PolicyRegisterCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // The filter rebuilds DOC rather than FUP; the column layout of the result matches the
		    // due list.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	// Premium here is column 9 as text, so an empty PreTax appears as an empty cell
		    	// instead of 0.
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9), c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),  c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {  c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9), c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the SB list. Candidates are one agent's policies with one of the listed Plan values
	 * whose FUP is not between 19500101 and five years ago. Each candidate goes through Common.SB,
	 * and only those for which it returns "Y" are listed. FDate and TDate reach Common.SB as given
	 * and are not used in the SQL.
	 */
	public void SelectSBList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(13);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		float[] columnWidths = new float[] { 4f, 7f, 18f,8f, 9f, 7f, 7f, 7f, 6f, 6f, 7f, 7f,7f};
		table.setWidths(columnWidths);
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","SB Amount","SB Date","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Servival Benefits Due",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","SB Amount","SB Date","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100,100,100});
		Common.MainAllList.clear();
		// A FUP of "00/00/0000" becomes "00000000", below this lower bound, so such rows stay
		// candidates and reach Common.SB.
		String FromDate = "19500101";
		Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.YEAR,-5);
		CharSequence s = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String ToDate = s.toString();
        // Only the upper bound comes from the clock; the lower bound is the fixed "19500101"
        // above.
        String ToDates = ToDate.substring(6, 10)+""+ToDate.substring(3, 5)+""+ToDate.substring(0, 2);
		
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // Plan is compared as exact text against the listed codes, so a stored plan with extra
	    // spaces or leading zeros is not picked up.
	    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and NOT (SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? ) and (Plan = '820' or Plan = '75' or Plan = '125' or Plan = '128' or Plan = '156' or Plan = '160' or Plan = '192' or Plan = '821' or Plan = '93' or Plan = '126' or Plan = '157' or Plan = '124' or Plan = '155' or Plan = '123' or Plan = '154' or Plan = '816' or Plan = '175' or Plan = '73' or Plan = '74' or Plan = '192' or Plan = '76' or Plan = '106' or Plan = '107' or Plan = '108' or Plan = '113' or Plan = '174' or Plan = '179' or Plan = '196' or Plan = '103') "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDates};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
		{
		    do
		    {
		    	// Common.SB receives DOC, FUP, SA, Plan, Term and the user's FDate and TDate.
		    	// Entry 0 is the include flag, and entries 1 and 2 fill the SB Amount and SB Date
		    	// columns.
		    	String[] SB = Common.SB(c.getString(6),c.getString(7),c.getString(2),c.getString(3),c.getString(4),FDate,TDate);
		    	// Rows that fail the test are skipped without touching cv, so serial numbers stay
		    	// continuous.
		    	if(SB[0].equals("Y"))
		    	{
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),SB[1],SB[2],c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),SB[1],SB[2],c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] { c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),SB[1],SB[2],c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
				// No count query runs first, so progress shows only the running number of listed
				// policies.
				cv=cv+1;
		    	}
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","","",});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the maturity list: one agent's policies whose DOM falls between FDate and TDate. DOM
	 * is an extra selected column at index 8, so Mode, PreTax, Mob and Agent move to 9 through 12
	 * and the table has 12 columns.
	 */
	public void SelectPolicyMaturityList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(12);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		// Twelve relative widths that add up to 100, one per header label.
		table.setWidths(new float[] { 5f, 7f,19f,10f, 10f, 7f, 7f,7f, 7f, 7f, 7f, 7f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","DOM","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Maturity Due Statement",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","DOM","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100,100});
		Common.MainAllList.clear();
	        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
	        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
			totalpol = PolicyMaturityCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // The filter rebuilds DOM in yyyyMMdd form; a DOM of "00/00/0000" becomes "00000000"
		    // and falls outside ranges that start at a real date.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,DOM,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2)  >= ? and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	// Cell order follows the header: serial, number, name, SA, joined plan, DOC, FUP,
		    	// DOM, Mode, premium, mobile, agent.
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11),c.getString(12)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11),c.getString(12)});
		    	Common.MainAllList.add(new String[] {  c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11),c.getString(12)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the paid-up list. The SQL uses only the FUP range and the agent code, so any further
	 * narrowing must come from Modes. The premium is shown as stored.
	 */
	public void SelectPaidupList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Reduced Paid Up List",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		Common.MainAllList.clear();
	        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
	        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
			totalpol = PolicyPaidupCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // The filter is the same FUP range as the due list, and PolicyPaidupCount uses the
		    // same WHERE clause, so the progress total matches.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {  c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the in-force list with two windows: FUP from six months ago to one year ahead,
	 * computed from the clock, and DOC between FDate and TDate. A row must satisfy both.
	 */
	public void SelectPolicyInforceList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Inforce Policies List",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		Common.MainAllList.clear();
        // The FUP window is computed here, not supplied by the caller, so only the DOC range can
        // be chosen.
        Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH,-6);
		CharSequence s = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
		String FfupDate = s.toString();
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.YEAR,1);
		CharSequence s2 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
		String TfupDate = s2.toString();
	    String FUPFromDate = FfupDate.substring(6, 10)+""+FfupDate.substring(3, 5)+""+FfupDate.substring(0, 2);
        String FUPToDate = TfupDate.substring(6, 10)+""+TfupDate.substring(3, 5)+""+TfupDate.substring(0, 2);
        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
        // Arguments go in the order of PolicyInforceCount's parameters: agent, Modes, order
        // column, FUP range, DOC range. This matches the order of the bound parameters in both
        // queries.
        totalpol = PolicyInforceCount(AgencyCodes,Modes,Options_ASC,FUPFromDate,FUPToDate,FromDate,ToDate);
	        
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // Five bound parameters, in the order they appear in the SQL: agent, FUP from, FUP to,
		    // DOC from, DOC to.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ?  and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FUPFromDate,FUPToDate,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {   c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the single-premium list: one agent's policies with DOC in range and Mode equal to
	 * 'Single'. The comparison is case-sensitive text equality.
	 */
	public void SelectSingleList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Single Mode List",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		Common.MainAllList.clear();
        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
        totalpol = PolicySingleCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
	        
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // PolicySingleCount repeats the same Mode test, so the progress total counts the same
		    // rows.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? and Mode='Single' "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {   c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the closed-policy list. It selects on the DOC range plus Modes only, so Modes must
	 * carry whatever marks a policy as closed.
	 */
	public void SelectPolicyCloseList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("All Closed Policies",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		Common.MainAllList.clear();
        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
        totalpol = PolicyCloseCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
	        
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // The WHERE clause is the same as the register's, so with the same Modes both lists
		    // return the same rows.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {   c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the new business list with the same DOC-range selection, again narrowed only by
	 * Modes.
	 */
	public void SelectNBList(String AgencyCodes,String FDate,String TDate,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"});
		table.setHeaderRows(1);
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("New Business",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		Common.MainAllList.clear();
        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
        totalpol = PolicyNBCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
	        
		    SQLiteDatabase db = halper.getWritableDatabase();
		    // PolicyNBCount uses the same clause, so "n Of total" ends exactly at the total.
		    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
		    String[] Parameter = {AgencyCodes,FromDate,ToDate};
		    Cursor c = db.rawQuery(selectQuery, Parameter);
		    if (c.moveToFirst())
			{
			    do
			    {
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
		    	Common.MainAllList.add(new String[] {   c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
			    } while (c.moveToNext());
			}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the outstanding list with late-fee columns like the lapsed list, for FUP from six
	 * months ago to one month ago, leaving out rows whose FUP equals DOM. Rows are not added to
	 * Common.MainAllList, which stays empty after the clear, so the empty-page test uses lks.
	 */
	public void SelectOutstandingList(String AgencyCodes,String Modes,String Options_ASC,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(15);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		float[] columnWidths = new float[] { 4f,6f,15f,7f,8f,6f,6f,7f,6f,5f,6f,6f,6f,6f,6f};
		table.setWidths(columnWidths);
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Inst.","Late Fee","Total","Valid Upto","Mobile","Agent Code"});
		table.setHeaderRows(1);
		Common.MainAllList.clear();
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Outstanding Statement",new String[] {"Sr. No.","Policy No.","Name","Sum Assured","Plan Term PPT","DOC","FUP","Mode","Premium","Inst.","Late Fee","Total","Valid Upto","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100,80,100,100,100,100,100});
    	// Both bounds move with the device date, so this window lies just after the lapsed list's
    	// window, which ends six months ago.
    	Calendar cal2 = Calendar.getInstance();
		cal2.add(Calendar.MONTH,-6);
    	CharSequence s = DateFormat.format("dd/MM/yyyy", cal2.getTime().getTime());
    	String FDate = s.toString();
		int totalpol=0;
		int lks=0;
		Calendar cal1 = Calendar.getInstance();
		cal1.add(Calendar.MONTH,-1);
    	CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
    	String TDate = s1.toString();
    	CharSequence s2 = DateFormat.format("dd/MM/yyyy", new Date().getTime());
    	String Cdate = s2.toString();
        String FromDate = FDate.substring(6, 10)+""+FDate.substring(3, 5)+""+FDate.substring(0, 2);
        String ToDate = TDate.substring(6, 10)+""+TDate.substring(3, 5)+""+TDate.substring(0, 2);
        totalpol = PolicyOutstandingCount(AgencyCodes,Modes,Options_ASC,FromDate,ToDate);
        
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // Same shape as the lapsed query; only the two bound dates differ.
	    String selectQuery = "SELECT PolNum,CName,SA,Plan,Term,PPT,DOC,FUP,Mode,PreTax,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? And NOT FUP = DOM "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDate};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
		{
		    do
		    {
	    	// The four LateFeeCalc results are placed in the Inst., Late Fee, Total and Valid Upto
	    	// columns in that order.
	    	String[] LateFee = LateFeeCalc.latefeecalculate(c.getString(3),c.getString(8),c.getString(9),c.getString(7),Cdate);
    		String NoOfInst = LateFee[0];
    		String LateFees = LateFee[1];
    		String TotalAmount = LateFee[2];
    		String ValidUpto = LateFee[3];
	    		// As in the lapsed list, the total must be an integer string, and the tax step
	    		// applies to the total only.
	    		TotalAmount = String.valueOf(Common.PremiumWithTax(Integer.parseInt(TotalAmount),c.getInt(3),c.getString(6),c.getString(7)));
	    		// lks counts rendered rows and decides whether the HTML falls back to
	    		// RecordNotFound.
	    		lks=lks+1;
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),NoOfInst,LateFees,TotalAmount,ValidUpto, c.getString(10),c.getString(11)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3)+"."+c.getString(4)+"."+c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),NoOfInst,LateFees,TotalAmount,ValidUpto, c.getString(10),c.getString(11)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
		    } while (c.moveToNext());
		}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		// With no rows, the HTML becomes Common.RecordNotFound, while Common.table still holds the
		// header and closing rows.
		if(lks<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the birthday list: one agent's policies whose DOB day and month fall between those of
	 * FDate and TDate, ignoring the year, sorted by name. Only the "dd/MM" start of each argument
	 * is read.
	 */
	public void SelectBirthDayList(String AgencyCodes,String FDate,String TDate,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Date of Birth","House No.","Colony","City","PIN","Mail ID","Mobile","Agent Code"});
		table.setHeaderRows(1);
		Common.MainAllList.clear();
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Birth Day List",new String[] {"Sr. No.","Policy No.","Name","Date of Birth","House No.","Colony","City","PIN","Mail ID","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
		// Characters 3 to 4 (month) and 0 to 1 (day) give MMdd. The range must not cross the year
		// end: a From greater than To matches no row.
		String FromDate = FDate.substring(3, 5)+""+FDate.substring(0, 2);
	    String ToDate = TDate.substring(3, 5)+""+TDate.substring(0, 2);
	    totalpol = BirthDayCount(AgencyCodes,FromDate,ToDate);
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // A DOB stored as "" gives "" from the SUBSTR expression, which is below any non-empty
	    // From, so such policies are never listed.
	    String selectQuery = "SELECT PolNum,CName,DOB,Add1,add2,Add3,PIN,Mail,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2)  >= ? and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2) <= ? ORDER BY CName ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDate};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
		{
		    do
		    {
		    	AddCells(table,"NB", new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9)});
		    	Common.MainAllList.add(new String[] { c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
		    } while (c.moveToNext());
		}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
	/**
	 * Builds the anniversary list, with the same MMdd filtering applied to MrgDat instead of DOB.
	 */
	public void SelectAnniversaryList(String AgencyCodes,String FDate,String TDate,Context context) throws DocumentException, IOException
	{
		PdfPTable table = new PdfPTable(11);
		table.setWidthPercentage(100);
		table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
		table.setWidths(new float[] { 5f, 8f, 19f,10f, 10f, 8f, 8f, 8f, 8f, 8f, 8f});
		table.setSpacingBefore(5f);     
		table.setSpacingAfter(5f);
		AddCells(table,"WB", new String[] {"Sr. No.","Policy No.","Name","Date of Anniversary","House No.","Colony","City","PIN","Mail ID","Mobile","Agent Code"});
		table.setHeaderRows(1);
		Common.MainAllList.clear();
		int totalpol=0;
		int cv=1;
		Common.HTMLMake="";
		String NewHTML = Add_HTML_TH("Marrige Anniversary List",new String[] {"Sr. No.","Policy No.","Name","Date of Anniversary","House No.","Colony","City","PIN","Mail ID","Mobile","Agent Code"}, new int[] {60,100,340, 100,100,100,100,100,100, 100,100});
	    String FromDate = FDate.substring(3, 5)+""+FDate.substring(0, 2);
	    String ToDate = TDate.substring(3, 5)+""+TDate.substring(0, 2);
	    totalpol = AnniversaryCount(AgencyCodes,FromDate,ToDate);
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // Rows whose MrgDat is "" or "00/00/0000" give "" or "0000" and fall outside any range
	    // that starts at a real day.
	    String selectQuery = "SELECT PolNum,CName,MrgDat,Add1,add2,Add3,PIN,Mail,Mob,Agent FROM NewPolMaster WHERE Agent = ? and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2)  >= ? and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2) <= ? ORDER BY CName ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDate};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
		{
		    do
		    {
		    	AddCells(table,"NB", new String[] { String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9)});
		    	NewHTML = NewHTML + Add_HTML_TD(new String[] {String.valueOf(cv),c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9)});
		    	Common.MainAllList.add(new String[] { c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9)});
				Common.CountVal=String.valueOf(cv)+" Of "+ String.valueOf(totalpol);
				((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		    	cv=cv+1;
		    } while (c.moveToNext());
		}
	    c.close();
		db.close();
		Common.CountVal="Please Wait..";
		((Activity) context).runOnUiThread(RrportsHTML.changeMessage);
		AddCells(table,"WB", new String[] { "","","","","","","","","","",""});
		NewHTML = NewHTML + "</table>";
		Common.HTMLMake=Common.HTML_Start+NewHTML+Common.HTML_End;
		if(Common.MainAllList.size()<1){Common.HTMLMake=Common.RecordNotFound;}
		Common.table=table;	
	}
		/**
		 * Counts agent rows; AddAgencyCode uses the result to choose between stored codes and
		 * "Demo".
		 */
		public int CountAgencyCode()
	{
		int temp_address = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM AgentMaster";
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	temp_address = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return temp_address;
	}
	/**
	 * Fills the spinner with every Acode in storage order, or with the single entry "Demo" when no
	 * agent is stored; SelectAgentMaster and SelectAgtMaster treat "Demo" as the built-in default
	 * profile. setAdapter changes a view, so this must run on the UI thread.
	 */
	public void AddAgencyCode(Spinner AgentList,Context context)
	{
		ArrayList<String> Age_array_list = new ArrayList<String>();
		// The count check opens and closes the database once more before the list query opens it
		// again.
		if(CountAgencyCode()==0)
		{
			Age_array_list.add("Demo");
		}
		else
		{
		    SQLiteDatabase db = halper.getWritableDatabase();
		    String selectQuery = "SELECT Acode FROM AgentMaster";
		    Cursor c = db.rawQuery(selectQuery, null);
		    if (c.moveToFirst())
			{
		    	do {
		    		Age_array_list.add(c.getString(0));
		    	} while (c.moveToNext());
			} 
		    c.close();
			db.close();
		}
		// simple_spinner_item and simple_spinner_dropdown_item are platform layouts, so no app
		// resources are needed for the list.
		ArrayAdapter adapter = new ArrayAdapter(context,android.R.layout.simple_spinner_item,Age_array_list);
    	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    	AgentList.setAdapter(adapter);
		
	}
	/**
	 * Produces the next PolCode. SQL SUBSTR from position 3 drops the first two characters, the
	 * rest is cast to an integer, and one is added to the maximum. Codes PC1, PC7 and PC12 give a
	 * maximum of 12 and return "PC13"; the cast makes 12 win even though "7" sorts after "12" as
	 * text.
	 */
	public String NextPolCode()
	{
		int TotalofAll=0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    // On an empty table MAX is NULL, which getInt reads as 0, so the first code is "PC1".
	    // SUBSTR takes at most ten characters after the prefix.
	    String selectQuery = "SELECT MAX(CAST(SUBSTR(PolCode,3,10) as integer)) FROM NewPolMaster";
	 
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	TotalofAll = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
		if(TotalofAll==0){TotalofAll=1;}
		else{TotalofAll=TotalofAll+1;}
	    return "PC"+String.valueOf(TotalofAll);
	}
	/**
	 * Counts the stored customer rows.
	 */
	public int CountCusMaster()
	{
		int temp_address = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM CMaster";
	 
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	temp_address = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return temp_address;
	}
	/**
	 * Empties CMaster with a null where clause.
	 */
	public int deleteCusMaster()
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    return (db.delete("CMaster",null,null));
	}
	/**
	 * Inserts one customer row without a duplicate check, so the same details can be stored twice.
	 * Returns the row id, or -1 on failure.
	 */
	public long insertCusMaster(String cName, String cAdd,String cMob,String cMail,String cDesg)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    ContentValues contentValues = new ContentValues();
	    contentValues.put("cName", cName);
	    contentValues.put("cAdd", cAdd);
	    contentValues.put("cMob", cMob);
	    contentValues.put("cMail", cMail);
	    contentValues.put("cDesg", cDesg);
	    long id = db.insert("CMaster", null , contentValues);
	    return id;
	}
	/**
	 * Adds a policy row with default values, but only when PolNo is longer than 7 characters and
	 * not yet stored. Returns 1 for an insert and 0 otherwise, so callers can add up the results
	 * to count new policies.
	 */
	public int insertPolMasterTotal(String PolNo,String Plan,String SA,String Mode, String DOC,String Agt)
	{
		int polCount=0;
		// Numbers of 7 characters or fewer are passed over without any message.
		if(PolNo.length()>7)
		{
			String Status = "1";
			String Zeros = "0";
			String NullVal = "";
			String NullDate = "00/00/0000";
			String Fcode = "FA0";
			// NextPolCode runs only after the existence check, so no code is computed for policies
			// already stored.
			if(ExixtPol(PolNo)==0)
			{
				String PolCode = NextPolCode();
				SQLiteDatabase db = halper.getWritableDatabase();
				ContentValues contentValues = new ContentValues();
			    contentValues.put("PolCode", PolCode);
			    contentValues.put("PolNum", PolNo);
			    contentValues.put("FamCode", Fcode);
			    contentValues.put("CName", NullVal);
			    contentValues.put("DOC", DOC);
			    contentValues.put("DOM", NullDate);
			    contentValues.put("FUP", NullDate);
			    contentValues.put("Plan", Plan);
			    contentValues.put("SA", SA);
			    contentValues.put("Term", Zeros);
			    contentValues.put("PPT", Zeros);
			    contentValues.put("Mode", Mode);
			    contentValues.put("Prem", Zeros);
			    contentValues.put("PreTax", Zeros);
			    contentValues.put("Nom", NullVal);
			    contentValues.put("NomRel", NullVal);
			    contentValues.put("Agent", Agt);
			    contentValues.put("Status", Status);
			    contentValues.put("Add1", NullVal);
			    contentValues.put("add2", NullVal);
			    contentValues.put("Add3", NullVal);
			    contentValues.put("PIN", NullVal);
			    contentValues.put("Mob", NullVal);
			    contentValues.put("Tel", NullVal);
			    contentValues.put("Mail", NullVal);
			    contentValues.put("Fax", NullVal);
			    contentValues.put("Occ", NullVal);
			    contentValues.put("Edu", NullVal);
			    contentValues.put("Deg", NullVal);
			    contentValues.put("Gen", NullVal);
			    contentValues.put("Hgt", NullVal);
			    contentValues.put("Wgt", NullVal);
			    contentValues.put("Relg", NullVal);
			    contentValues.put("Mrg", NullVal);
			    // Unlike insertNewPolMasterMain, MrgDat and DOB are stored as "" here, so these
			    // rows never match a birthday or anniversary range.
			    contentValues.put("MrgDat", NullVal);
			    contentValues.put("DOB", NullVal);
			    db.insert("NewPolMaster", null , contentValues);
			    polCount=1;
			}
		}
	    return polCount;
	}
	/**
	 * Gives the same total as CountNewPolMaster: all policies of all agents.
	 */
	public int CountPol()
	{
    	int CV = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster";
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	CV = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return CV;
	}
	
	/**
	 * Stores a new agent only if the Acode is not present. For an existing code nothing is written
	 * and 0 is returned; otherwise returns the row id, or -1 on failure.
	 */
	public long insertAgentMaster(String Acode, String AName,String ADeg,String AAdd1, String AAdd2,String AAdd3, String APIN,String AMob,String AMail,String AID,String APass)
	{
	    long id = 0;
	    // ExixtAgency opens and closes the database before this method opens it again for the
	    // insert.
	    if(ExixtAgency(Acode)==0)
	    {
		    SQLiteDatabase db = halper.getWritableDatabase();
		    ContentValues contentValues = new ContentValues();
		    contentValues.put("Acode", Acode);
		    contentValues.put("AName", AName);
		    contentValues.put("ADeg", ADeg);
		    contentValues.put("AAdd1", AAdd1);
		    contentValues.put("AAdd2", AAdd2);
		    contentValues.put("AAdd3", AAdd3);
		    contentValues.put("APIN", APIN);
		    contentValues.put("AMob", AMob);
		    contentValues.put("AMail", AMail);
		    contentValues.put("AID", AID);
		    contentValues.put("APass", APass);
		    id = db.insert("AgentMaster", null , contentValues);
	    }
	    return id;
	}
	/**
	 * Rewrites every field except Acode for an existing agent. An unknown code does nothing, so
	 * this method cannot create agents.
	 */
	public void updateAgentMaster(String Acode, String AName,String ADeg,String AAdd1, String AAdd2,String AAdd3, String APIN,String AMob,String AMail,String AID,String APass)
	{
	    if(ExixtAgency(Acode)!=0)
	    {
		    SQLiteDatabase db = halper.getWritableDatabase();
		    ContentValues values = new ContentValues();
		    values.put("AName", AName);
		    values.put("ADeg", ADeg);
		    values.put("AAdd1", AAdd1);
		    values.put("AAdd2", AAdd2);
		    values.put("AAdd3", AAdd3);
		    values.put("APIN", APIN);
		    values.put("AMob", AMob);
		    values.put("AMail", AMail);
		    values.put("AID", AID);
		    values.put("APass", APass);
		    db.update("AgentMaster", values,"Acode=?", new String[] { Acode });
		    db.close();
	    }
	}
	/**
	 * Counts every agent row. SelectAgentMaster and SelectAgtMaster use a zero result to fall back
	 * to the default profile.
	 */
	public int CountAgency()
	{
    	int CV = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM AgentMaster";
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	CV = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return CV;
	}
	/**
	 * Counts the rows with this Acode; 0 means not stored.
	 */
	public int ExixtAgency(String Acode)
	{
    	int CV = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM AgentMaster WHERE Acode=? ";
	    Cursor c = db.rawQuery(selectQuery, new String[] {Acode});
	    if (c.moveToFirst())
		{
	    	CV = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return CV;
	}
	/**
	 * Deletes only the agent row; policies that carry the code in their Agent column remain in
	 * NewPolMaster.
	 */
	public int deleteAgency(String Acode)
	{
	    SQLiteDatabase db = halper.getWritableDatabase();
	    return (db.delete("AgentMaster","Acode=?",new String[] { String.valueOf(Acode) }));
	}
	/**
	 * Returns the 11 fields Acode through APass of the matching agent, in select order.
	 */
	public String[] SelectAgency(String Acode)
	{
		// An unknown code returns 11 empty strings, never null, so callers can index the result
		// without a null check.
		String[] AgencyDetals={"","","","","","","","","","",""};
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT Acode,AName,ADeg,AAdd1,AAdd2,AAdd3,APIN,AMob,AMail,AID,APass FROM AgentMaster WHERE Acode = ?";
	 
	    Cursor c = db.rawQuery(selectQuery, new String[] { Acode });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	AgencyDetals = new String[] {
	        			c.getString(0),
	        			c.getString(1),
	        			c.getString(2),
	        			c.getString(3),
	        			c.getString(4),
	        			c.getString(5),
	        			c.getString(6),
	        			c.getString(7),
	        			c.getString(8),
	        			c.getString(9),
	        			c.getString(10)
	        	};
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return AgencyDetals;
	}
	
	/**
	 * Reloads Common.MainAgencyList with every stored agent, each as 11 fields in the same order
	 * as SelectAgency. The list is cleared first, so nothing from an earlier load remains.
	 */
	public void SelectAllAgency(String Acode)
	{
		Common.MainAgencyList.clear();
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT Acode,AName,ADeg,AAdd1,AAdd2,AAdd3,APIN,AMob,AMail,AID,APass FROM AgentMaster";
	 
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	Common.MainAgencyList.add(new String[] {c.getString(0),c.getString(1),c.getString(2),c.getString(3),c.getString(4),c.getString(5),c.getString(6),c.getString(7),c.getString(8),c.getString(9),c.getString(10)});
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	}
	/**
	 * Counts CountTrail rows; the count is 0 until insertTrails writes its single row.
	 */
	public int CountTrails()
	{
    	int CV = 0;
	    SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM CountTrail";
	    Cursor c = db.rawQuery(selectQuery, null);
	    if (c.moveToFirst())
		{
	    	CV = c.getInt(0);
		} 
	    c.close();
		db.close();
	    return CV;
	}
	
	/**
	 * Returns 1 if the counter's text file exists, otherwise 0. It creates the file's folder as a
	 * side effect with a single mkdir, which succeeds only when the folder's parent already
	 * exists.
	 */
	public int CountTrails_Txt()
	{
		int CV = 0;
		File mediaDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van");
	     // mkdir's result is not checked; a failure shows up later, when the file is opened.
	     if(!mediaDir.exists())  mediaDir.mkdir();

		File files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van/appsVAN.txt");
		if (files.exists()) CV = 1; 
	    return CV;
	}
	/**
	 * Reads Ccount from the CT1 row, or 0 when the table is empty. The value is stored as text and
	 * read with getInt, so "7" gives 7.
	 */
	public int SelectATrails()
	{
		int CValue = 0;
		if(CountTrails()>0)
		{
		    SQLiteDatabase db = halper.getWritableDatabase();
		    String selectQuery = "SELECT Ccount FROM CountTrail WHERE CTral = ?";
		    Cursor c = db.rawQuery(selectQuery, new String[] { "CT1" });
		    if (c.moveToFirst())
		    {
		        do
		        {
		        	CValue = c.getInt(0);
		        } while (c.moveToNext());
		    }
		    c.close();
			db.close();
		}
	    return CValue;
	}
	/**
	 * Reads the counter from the text file. Each line goes through Common.ReSt and is parsed, and
	 * the last line wins. Any failure, such as a missing file or a non-numeric result, gives 0,
	 * because every exception is caught.
	 */
	public int SelectATrails_Txt()
	{
		int CV = 0;
		try 
		{
			File mediaDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van");
		     if(!mediaDir.exists())  mediaDir.mkdir();

			File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van/appsVAN.txt");
	        FileInputStream fIn = new FileInputStream(myFile);
	        BufferedReader myReader = new BufferedReader(new InputStreamReader(fIn)); String aDataRow = ""; 
	        // The loop keeps only the value of the last line; earlier lines are parsed and then
	        // overwritten.
	        while ((aDataRow = myReader.readLine()) != null) 
	        {CV = Integer.parseInt(Common.ReSt(aDataRow));}
	        myReader.close();
		}catch (Exception e) {} 
	    return CV;
	}
	/**
	 * Seeds the counter with "1" in a single CT1 row, but only when the table is empty; later
	 * calls write nothing and return 0.
	 */
	public long insertTrails()
	{
		long id = 0;
		if(CountTrails()<1)
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("CTral", "CT1");
			contentValues.put("Ccount", "1");
			id = db.insert("CountTrail", null , contentValues);
		}
		return id;
	}
	/**
	 * Creates the counter file holding Common.ReSt("1"), only if it does not exist yet. IO errors
	 * are dropped, and the return value is 0 in every case.
	 */
	@SuppressLint("SdCardPath") public long insertTrails_Txt()
	{		
		long id = 0;
		if(CountTrails_Txt()<1)
		{
			try {

			    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van";

			    File dir = new File(path);
			    if (!dir.exists()) dir.mkdirs();

			    
			    File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van/appsVAN.txt");
			    // createNewFile does nothing when the file already exists, and the stream opened
			    // next overwrites its contents anyway.
			    myFile.createNewFile();
			    File files = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van/appsVAN.txt");
			    FileOutputStream fOut = new FileOutputStream(files);
			    OutputStreamWriter myOutWriter =new OutputStreamWriter(fOut);
			    myOutWriter.append(Common.ReSt("1"));
			    myOutWriter.close();
			    fOut.close();
			} catch (IOException e) {}
		}
		return id;
	}
	/**
	 * Writes NewVal into the CT1 row only when it parses below 21, so the stored count stops at
	 * 20. On an empty table it seeds 1 instead and NewVal is not written. NewVal must be numeric
	 * or parseInt throws.
	 */
	public void updateTrails(String NewVal)
	{
		if(CountTrails()<1)
		{
			insertTrails();
		}
		else
		{
			// 21 and above are refused, so the value never goes past 20 through this method.
			if(Integer.parseInt(NewVal)<21)
			{
			    SQLiteDatabase db = halper.getWritableDatabase();
			    ContentValues values = new ContentValues();
			    values.put("Ccount", NewVal);
			    db.update("CountTrail", values,"CTral='CT1'", null);
			    db.close();
			}
		}
	}
	/**
	 * File version of updateTrails, with the same below-21 rule and one more stop: nothing is
	 * written while the file already reads 20.
	 */
	@SuppressLint("SdCardPath") public void updateTrails_Txt(String NewVal)
	{
		if(CountTrails_Txt()<1)
		{
			insertTrails_Txt();
		}
		else
		{
			if(Integer.parseInt(NewVal)<21)
			{
		    	try 
		    	{
		    		// SelectATrails_Txt returns 0 on a read failure, and 0 is not 20, so an
		    		// unreadable file is overwritten with NewVal.
		    		if(SelectATrails_Txt()!=20)
		    		{
					    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van";
					    File dir = new File(path);
					    if (!dir.exists()) dir.mkdirs();
					    
				    	File myFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/com.android.provider.van/appsVAN.txt");
				    	myFile.createNewFile();
				    	FileOutputStream fOut = new FileOutputStream(myFile);
				    	OutputStreamWriter myOutWriter =new OutputStreamWriter(fOut);
				    	// The value is stored in the form Common.ReSt produces, the same form
				    	// SelectATrails_Txt passes back through Common.ReSt before parsing.
				    	myOutWriter.append(Common.ReSt(NewVal));
				    	myOutWriter.close();
				    	fOut.close();
		    		}
				}
		    	catch (IOException e) {}
			}
		}
	}
	/**
	 * Read-then-increment counter that returns the value before the increment. From an empty
	 * table, successive calls return 1, 2, and so on up to 20, then 20 on every later call,
	 * because 20 + 1 = 21 is refused by updateTrails.
	 */
	public int CountValue()
	{
		insertTrails();
		int CV = SelectATrails();
		String NewVal = String.valueOf(CV+1);
		updateTrails(NewVal);
		return CV;
	}
	/**
	 * Gives the same sequence from the file: 1, 2, up to 20, then 20 repeatedly. If the file
	 * cannot be read, this call returns 0 and writes 1, so later calls start from 1 again.
	 */
	public int CountValue_Txt()
	{
		insertTrails_Txt();
		int CV = SelectATrails_Txt();
		String NewVal = String.valueOf(CV+1);
		updateTrails_Txt(NewVal);
		return CV;
	}
	/**
	 * Returns ten display fields, AName through APass, for an agent. When the code is "", "Demo"
	 * or " ", or no agent is stored, the built-in default profile is returned. Returns null when
	 * other agents exist but this code is not among them. Acode must not be null.
	 */
	public String[] SelectAgentMaster(String Acode)
	{
		String[] AgentDetails=null;
		int Total_Agent = CountAgency();
		// The count is checked together with the code, so even a real code gets the default
		// profile while AgentMaster is empty.
		if(Acode.equals("") || Acode.equals("Demo") || Acode.equals(" ") || Total_Agent==0)
		{
			// The default array has ten entries in the same order as the query's ten columns, so
			// callers index both cases the same way.
			AgentDetails = new String[] {"Sample Agency","Sales Manager","12 Example Street ","Sample Colony ","Sample City ","000000","00000000000","sales@agency.example","0101010","10101010"};
		}
		else
		{
		    SQLiteDatabase db = halper.getWritableDatabase();
		    String selectQuery = "SELECT AName,ADeg,AAdd1,AAdd2,AAdd3,APIN,AMob,AMail,AID,APass FROM AgentMaster WHERE Acode=? ";
		    Cursor c = db.rawQuery(selectQuery, new String[] {Acode});
		    if (c.moveToFirst())
		    {
		        do
		        {
		        	// Each field gets a trailing space, so an empty column shows as " " and a NULL
		        	// one as "null ".
		        	AgentDetails = new String[] {
		        			c.getString(0)+" ",
		        			c.getString(1)+" ",
		        			c.getString(2)+" ",
		        			c.getString(3)+" ",
		        			c.getString(4)+" ",
		        			c.getString(5)+" ",
		        			c.getString(6)+" ",
		        			c.getString(7)+" ",
		        			c.getString(8)+" ",
		        			c.getString(9)+" "
		        			};
		        } while (c.moveToNext());
		    }
		    c.close();
			db.close();
		}
	    return AgentDetails;
	}
	/**
	 * Adds a Registration row holding a fixed Rcode value. Each call adds another row, and
	 * SelectRegCode reads the last one.
	 */
	public long InertReg(String wheresID) 
	{
		SQLiteDatabase db = halper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("Rcode", "95522255525215");
		long id = db.insert("Registration", null, contentValues);
		return id;
	}
	/**
	 * Returns Rcode from the last Registration row read, or "" when the table is empty.
	 */
	public String SelectRegCode() 
	{
		String AgentDetails = "";
		SQLiteDatabase db = halper.getWritableDatabase();
		String selectQuery = "SELECT * FROM Registration";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) 
		{
			do 
			{
				// Column 1 is Rcode because column 0 is the id.
				AgentDetails = c.getString(1);
			} while (c.moveToNext());
		}
		c.close();
		db.close();
		return AgentDetails;
	}
	/**
	 * Returns Dcount of the D1 row, or 0 when that row is absent.
	 */
	public int SelectSglRows() 
	{
		int temp_address = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		String selectQuery = "SELECT Dcount FROM DemoMas WHERE Dcode=? ";
		Cursor c = db.rawQuery(selectQuery, new String[] { "D1" });
		if (c.moveToFirst()) 
		{
			temp_address = c.getInt(0);
		}
		c.close();
		db.close();
		return temp_address;
	}

	/**
	 * Adds a D1 row without a duplicate check; CountDemo calls it only when no D1 row exists.
	 */
	public void InsertSglRows(String values) 
	{
		SQLiteDatabase db = halper.getWritableDatabase();
		ContentValues contentValues = new ContentValues();
		contentValues.put("Dcount", values);
		contentValues.put("Dcode", "D1");

		db.insert("DemoMas", null, contentValues);
		db.close();
	}

	/**
	 * Sets Dcount on every row whose Dcode is 'D1'.
	 */
	public void UpdateSglRows(String Values) 
	{
		SQLiteDatabase db = halper.getWritableDatabase();
		ContentValues UpValues = new ContentValues();
		UpValues.put("Dcount", Values);

		db.update("DemoMas", UpValues, "Dcode=" + "'D1'", null);
		db.close();

	}

	/**
	 * Counts D1 rows; CountDemo treats 0 as the first call.
	 */
	public int CountTableRows() 
	{
		int temp_address = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		String selectQuery = "SELECT count(*) FROM DemoMas WHERE Dcode=? ";

		Cursor c = db.rawQuery(selectQuery, new String[] { "D1" });
		if (c.moveToFirst()) {
			temp_address = c.getInt(0);
		}
		c.close();
		db.close();
		return temp_address;
	}

	/**
	 * Returns the counter before incrementing it, except on the first call, which creates the row
	 * with 1 and returns 1. The sequence is 1, 1, 2, 3, and so on up to 20, then 21 on every later
	 * call, because only values below 21 are incremented. This differs from CountValue, which
	 * stops at 20.
	 */
	public int CountDemo() 
	{
		int CountVal = CountTableRows();
		int demoCount = 0;

		if (CountVal == 0) 
		{
			InsertSglRows("1");
			demoCount = 1;
		}
		else 
		{
			demoCount = SelectSglRows();
			// At 20 the row is still incremented to 21; from then on nothing more is written.
			if (demoCount < 21) 
			{
				UpdateSglRows(String.valueOf(demoCount + 1));
			}
		}
		return demoCount;
	}
	/**
	 * Like SelectAgentMaster but returns seven fields, with the three address lines and PIN joined
	 * into one entry at index 2. The default profile has its own designation and address.
	 */
	public String[] SelectAgtMaster(String Acode) 
	{
		String[] AgentDetails = null;
		int Total_Agent = CountAgency();
		if (Acode.equals("") || Acode.equals("Demo") || Acode.equals(" ")
				|| Total_Agent == 0) {
			AgentDetails = new String[] { "Sample Agency",
					"Senior Insurance Advisor",
					"12 Example Street Sample Colony Sample City 000000", "0000000000",
					"sales@agency.example", "0101010", "10101010" };
		}
		else 
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			// || joins the address parts with ", ", so "A1", "A2", "A3" and "P" become "A1, A2,
			// A3, P".
			String selectQuery = "SELECT AName,ADeg,AAdd1 || ', ' ||AAdd2 || ', ' ||AAdd3 || ', ' ||APIN,AMob,AMail,AID,APass FROM AgentMaster WHERE Acode=? ";
			Cursor c = db.rawQuery(selectQuery, new String[] { Acode });
			if (c.moveToFirst()) 
			{
				do {
					String xAName = c.getString(0);
					String xADeg = c.getString(1);
					String xAAdd = c.getString(2);
					String xAMob = c.getString(3);
					String xAMail = c.getString(4);
					String xAID = c.getString(5);
					String xAPass = c.getString(6);

					// Empty fields become a single space before the trailing space is added; an
					// empty designation becomes "Senior Insurance Advisor" instead.
					if ("".equals(xAName))
						xAName = " ";
					if ("".equals(xADeg))
						xADeg = "Senior Insurance Advisor";
					if ("".equals(xAAdd))
						xAAdd = " ";
					if ("".equals(xAMob))
						xAMob = " ";
					if ("".equals(xAMail))
						xAMail = " ";
					if ("".equals(xAID))
						xAID = " ";
					if ("".equals(xAPass))
						xAPass = " ";

					AgentDetails = new String[] { xAName + " ", xADeg + " ",
							xAAdd + " ", xAMob + " ", xAMail + " ", xAID + " ",
							xAPass + " " };
				} while (c.moveToNext());
			}
			c.close();
			db.close();
		}
		return AgentDetails;
	}
	/**
	 * Counts Login rows; insertLogin keeps that count at 1 at most.
	 */
	public int CountLogin() 
	{
		int CV = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		String selectQuery = "SELECT count(*) FROM Login";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) 
		{
			CV = c.getInt(0);
		}
		c.close();
		db.close();
		return CV;
	}
	/**
	 * Keeps a single login row keyed "L1". The first call inserts it with CrDate "00/00/0000";
	 * later calls change only Uname and Pass and leave CrDate as it is.
	 */
	public void insertLogin(String Uname, String Pass) 
	{
		if (CountLogin() == 0) 
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues contentValues = new ContentValues();
			contentValues.put("CrDate", "00/00/0000");
			contentValues.put("Uname", Uname);
			contentValues.put("Pass", Pass);
			contentValues.put("Lcode", "L1");
			db.insert("Login", null, contentValues);
			db.close();
		}
		else 
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			ContentValues UpValues = new ContentValues();
			UpValues.put("Uname", Uname);
			UpValues.put("Pass", Pass);

			// The key is written into the where clause as a literal, so only the L1 row changes.
			db.update("Login", UpValues, "Lcode='L1'", null);
			db.close();
		}
	}
	/**
	 * Sets CrDate to one year after today, in dd/MM/yyyy form, only while it still holds
	 * "00/00/0000". Once set, later calls change nothing.
	 */
	public void insertLoginDate()
	{
		String[] LoginData = SelectLogin();
		// With no login row, SelectLogin returns "" at index 2, which is not "00/00/0000", so
		// nothing is written until insertLogin has run.
		if (LoginData[2].equals("00/00/0000")) 
		{
			Calendar cal1 = Calendar.getInstance();
			cal1.add(Calendar.YEAR, 1);
			CharSequence s1 = DateFormat.format("dd/MM/yyyy", cal1.getTime().getTime());
			String TDate = s1.toString();
			if (CountLogin() == 0) 
			{
				SQLiteDatabase db = halper.getWritableDatabase();
				ContentValues contentValues = new ContentValues();
				contentValues.put("CrDate", TDate);
				contentValues.put("Lcode", "L1");
				db.insert("Login", null, contentValues);
				db.close();
			}
			else 
			{
				SQLiteDatabase db = halper.getWritableDatabase();
				ContentValues UpValues = new ContentValues();
				UpValues.put("CrDate", TDate);
				db.update("Login", UpValues, "Lcode='L1'", null);
				db.close();
			}
		}
	}
	/**
	 * Returns {Uname, Pass, CrDate} of the L1 row, or three empty strings when there is no login
	 * row or no L1 row.
	 */
	public String[] SelectLogin() 
	{
		String[] temp_address = { "", "", "" };
		if (CountLogin() > 0) 
		{
			SQLiteDatabase db = halper.getWritableDatabase();
			String selectQuery = "SELECT Uname,Pass,CrDate FROM Login WHERE Lcode=? ";
			Cursor c = db.rawQuery(selectQuery, new String[] { "L1" });
			if (c.moveToFirst())
			{
				temp_address = new String[] { c.getString(0), c.getString(1),
						c.getString(2), };
			}
			c.close();
			db.close();
		}
		return temp_address;
	}
	/**
	 * Counts the rows of Newsvps.
	 */
	public int CountSVPS() 
	{
		int countval = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		String selectQuery = "SELECT count(*) FROM Newsvps";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) 
		{
			countval = c.getInt(0);
		}
		c.close();
		db.close();
		return countval;
	}
	/**
	 * Counts the rows of Newsvcc.
	 */
	public int CountSVC() 
	{
		int countval = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
		String selectQuery = "SELECT count(*) FROM Newsvcc";
		Cursor c = db.rawQuery(selectQuery, null);
		if (c.moveToFirst()) 
		{
			countval = c.getInt(0);
		}
		c.close();
		db.close();
		return countval;
	}
	/**
	 * Builds the heading, the opening table tag and the header row. The table width is the sum of
	 * InVal: the 11-column reports pass 60, 100, 340 and eight 100s, giving 1300px. InVal needs at
	 * least as many entries as StVal or indexing throws. The table is left open; callers add rows
	 * and "</table>".
	 */
	public static String Add_HTML_TH(String Mains,String[] StVal, int[] InVal)
	{
		int sum = 0;
		for (int i: InVal) {sum += i;}
		// Widths are written as pixel values inside the width attribute, so the HTML keeps a fixed
		// layout whatever the screen size.
		String HTML = "<h3 align='center'>"+Mains+"</h3><table width='"+sum+"px'><tr  bgcolor='#008080' >";
		int RowCount = StVal.length ;
		for(int i=0;i<RowCount;i++)
		{
			HTML= HTML+"<td width='"+InVal[i]+"px'><font color='#FFFFFF'>"+StVal[i]+"<font/></td>";
		}
		return HTML+"</tr>";
	}
	/**
	 * Builds one data row with each value in its own cell, in order; a null value shows as "null".
	 */
	public static String Add_HTML_TD(String[] StVal)
	{
		String HTML = "<TR  bgcolor='#BFE6E6' >";
		int RowCount = StVal.length ;
		for(int i=0;i<RowCount;i++)
		{
			HTML= HTML+"<TD>"+StVal[i]+"</TD>";
		}
		return HTML+"</TR>";
	}
	/**
	 * "WB" gives bold cells with top and bottom borders, as used for header and closing rows; any
	 * other value gives plain borderless cells. The table fills rows by its column count, so StVal
	 * should have exactly that many entries to keep rows aligned.
	 */
	public void AddCells(PdfPTable table,String PCST,String[] StVal) throws DocumentException, IOException 
	{
		int RowCount = StVal.length ;
		for(int i=0;i<RowCount;i++)
		{
			if(PCST.equals("WB")){table.addCell(PC_WB(StVal[i]));}else{table.addCell(PC_NB(StVal[i]));}
		}
	}
	/**
	 * Builds an 8pt bold cell with a white background; the font is looked up again on each call.
	 */
	public static PdfPCell PC_WB(String stg) throws DocumentException, IOException 
	{
		Font arial8 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, 
	    		BaseFont.EMBEDDED, 8, Font.BOLD, 
	    		BaseColor.BLACK);
		PdfPCell c1 = new PdfPCell(new Phrase(stg,arial8));
		c1.setBackgroundColor(new BaseColor(255, 255, 255));
		c1.setHorizontalAlignment(Element.ALIGN_LEFT);
		// 3 is Rectangle.TOP (1) plus Rectangle.BOTTOM (2), so only horizontal lines are drawn.
		c1.setBorder(3);
		c1.setBorderWidth(1);
		c1.setPaddingTop(3);
		c1.setPaddingBottom(3);
		return c1;
	}
	/**
	 * Same as PC_WB but with normal weight and no border, used for data rows.
	 */
	public static PdfPCell PC_NB(String stg) throws DocumentException, IOException 
	{
		Font arial8 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, 
	    		BaseFont.EMBEDDED, 8, Font.NORMAL, 
	    		BaseColor.BLACK);
		PdfPCell c1 = new PdfPCell(new Phrase(stg,arial8));
		c1.setBackgroundColor(new BaseColor(255, 255, 255));
		c1.setHorizontalAlignment(Element.ALIGN_LEFT);
		c1.setBorder(Rectangle.NO_BORDER);
		c1.setPaddingTop(3);
		c1.setPaddingBottom(3);
		return c1;
	}
	/**
	 * Counts the rows the due list will show, using its exact WHERE clause, so progress ends at
	 * "total Of total". ORDER BY does not change a single count row, but Options_ASC must still
	 * name an existing column or the query fails.
	 */
	public int PolicyDueCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    // The same yyyyMMdd rebuild of FUP as in the list query; the bound From and To must
	    // already be in yyyyMMdd form.
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the rows for the lapsed list, with the same FUP window and the same FUP = DOM
	 * exclusion.
	 */
	public int PolicyLapsedCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? And NOT FUP = DOM "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the rows for the register, filtered on the DOC range.
	 */
	public int PolicyRegisterCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	
	/**
	 * Counts the rows for the maturity list, filtered on the DOM range.
	 */
	public int PolicyMaturityCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2)  >= ? and SUBSTR(DOM,7,4) || '' || SUBSTR(DOM,4,2) || '' || SUBSTR(DOM,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	
	/**
	 * Counts the rows for the paid-up list, with the same FUP range as the due count.
	 */
	public int PolicyPaidupCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	
	/**
	 * Counts the rows for the in-force list. FromDate and ToDate here are the FUP window and
	 * DOCFromDate and DOCToDate the DOC window, bound in that order.
	 */
	public int PolicyInforceCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate,String DOCFromDate,String DOCToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ?  and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate, DOCFromDate, DOCToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	
	/**
	 * Counts the rows for the single-premium list, with the DOC range plus Mode='Single'.
	 */
	public int PolicySingleCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? and Mode='Single' "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the rows for the closed-policy list, with the same DOC-range clause as the register
	 * count.
	 */
	public int PolicyCloseCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the rows for the new business list, with the DOC-range clause.
	 */
	public int PolicyNBCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT  count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2)  >= ? and SUBSTR(DOC,7,4) || '' || SUBSTR(DOC,4,2) || '' || SUBSTR(DOC,1,2) <= ? "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the rows for the outstanding list, with the same FUP = DOM exclusion as the lapsed
	 * count.
	 */
	public int PolicyOutstandingCount(String AgencyCodes,String Modes,String Options_ASC,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2)  >= ? and SUBSTR(FUP,7,4) || '' || SUBSTR(FUP,4,2) || '' || SUBSTR(FUP,1,2) <= ? And NOT FUP = DOM "+Modes+" ORDER BY "+Options_ASC+" ASC";
	    Cursor c = db.rawQuery(selectQuery, new String[] { AgencyCodes, FromDate, ToDate });
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the birthday rows, matching MMdd of DOB against the bound From and To.
	 */
	public int BirthDayCount(String AgencyCodes,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2)  >= ? and SUBSTR(DOB,4,2) || '' || SUBSTR(DOB,1,2) <= ? ORDER BY CName ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDate};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Counts the anniversary rows, matching MMdd of MrgDat against the bound From and To.
	 */
	public int AnniversaryCount(String AgencyCodes,String FromDate,String ToDate)
	{
		int ii = 0;
		SQLiteDatabase db = halper.getWritableDatabase();
	    String selectQuery = "SELECT count(*) FROM NewPolMaster WHERE Agent = ? and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2)  >= ? and SUBSTR(MrgDat,4,2) || '' || SUBSTR(MrgDat,1,2) <= ? ORDER BY CName ASC";
	    String[] Parameter = {AgencyCodes,FromDate,ToDate};
	    Cursor c = db.rawQuery(selectQuery, Parameter);
	    if (c.moveToFirst())
	    {
	        do
	        {
	        	ii = c.getInt(0);
	        } while (c.moveToNext());
	    }
	    c.close();
		db.close();
	    return ii;
	}
	/**
	 * Opens the database file. It creates all tables on the first open and rebuilds them when
	 * DATABASE_VERSION is higher than the version stored on the device.
	 */
	static class VivzHalper extends SQLiteOpenHelper
	{
		private static final String DATABASE_NAME = "perfectdb";
	    /**
	     * Raising this number makes onUpgrade run once on devices that hold an older database.
	     */
	    private static final int DATABASE_VERSION = 4;
	    private static final String CREATE_Login = "CREATE TABLE Login (id INTEGER PRIMARY KEY,Lcode TEXT,Uname TEXT,Pass TEXT,CrDate TEXT);";
	    private static final String CREATE_CountTrail = "CREATE TABLE CountTrail (id INTEGER PRIMARY KEY,CTral TEXT,Ccount TEXT);";
	    /**
	     * Both cash-flow tables have the same shape, which lets insertData, getdata and the SUM
	     * methods work on either.
	     */
	    private static final String CREATE_CASHFLOWSUMMAY = "CREATE TABLE CASHFLOWSUMMARY (id INTEGER PRIMARY KEY,year TEXT,age TEXT,natural TEXT,acc TEXT,premium TEXT,tax TEXT,netpre TEXT,surender TEXT,loan TEXT,maturty TEXT,netmatury TEXT);";
	    private static final String CREATE_CASHFLOW = "CREATE TABLE CASHFLOW (id INTEGER PRIMARY KEY,year TEXT,age TEXT,natural TEXT,acc TEXT,premium TEXT,tax TEXT,netpre TEXT,surender TEXT,loan TEXT,maturty TEXT,netmatury TEXT);";
	    /**
	     * Column order here sets the indices SelectACopy returns: id at 0, then iPlan through
	     * iBonus at 1 to 16.
	     */
	    private static final String CREATE_ACOPY = "CREATE TABLE ACOPY (id INTEGER PRIMARY KEY,iPlan TEXT,iTerm TEXT,iPPT TEXT,iAge TEXT,iRequred TEXT,iCashFlow TEXT,iSA TEXT,iAccSA TEXT,iYly TEXT,iHly TEXT,iQly TEXT,iMly TEXT,iEcs TEXT,iSgl TEXT,iFAB TEXT,iBonus TEXT);";
	    private static final String CREATE_CMaster = "CREATE TABLE CMaster (id INTEGER PRIMARY KEY,cName TEXT,cDesg TEXT,cAdd TEXT,cMob TEXT,cMail TEXT);";
	    /**
	     * DataBackUp reads columns 1 to 36 by position, and insertNewPolMaster(String[]) uses the
	     * same order, so a column added in the middle would shift every index in both.
	     */
	    private static final String CREATE_NewPolMaster = "CREATE TABLE NewPolMaster (id INTEGER PRIMARY KEY,PolCode TEXT,PolNum TEXT,FamCode TEXT,CName TEXT,DOC TEXT,DOM TEXT,FUP TEXT,Plan TEXT,SA TEXT,Term TEXT,PPT TEXT,Mode TEXT,Prem TEXT,PreTax TEXT,Nom TEXT,NomRel TEXT,Agent TEXT,Status TEXT,Add1 TEXT,add2 TEXT,Add3 TEXT,PIN TEXT,Mob TEXT,Tel TEXT,Mail TEXT,Fax TEXT,Occ TEXT,Edu TEXT,Deg TEXT,Gen TEXT,Hgt TEXT,Wgt TEXT,Relg TEXT,Mrg TEXT,MrgDat TEXT,DOB TEXT);";	
	    private static final String CREATE_Registration = "CREATE TABLE Registration (id INTEGER PRIMARY KEY,Rcode TEXT,Rkey TEXT);";
		// onUpgrade keeps DemoMas, so its creation must let an existing one stand
		private static final String CREATE_DemoMas = "CREATE TABLE IF NOT EXISTS DemoMas (id INTEGER PRIMARY KEY,Dcode TEXT,Dcount TEXT);";
		/**
		 * Column order here matches the 11 fields read by SelectAgency and SelectAllAgency.
		 */
		private static final String CREATE_AgentMaster = "CREATE TABLE AgentMaster (id INTEGER PRIMARY KEY,Acode TEXT,AName TEXT,ADeg TEXT,AAdd1 TEXT,AAdd2 TEXT,AAdd3 TEXT,APIN TEXT,AMob TEXT,AMail TEXT,AID TEXT,APass TEXT);";
	    /**
	     * Kept so that onCreate can show a failure message through Common.massege.
	     */
	    Context context;
	    public VivzHalper(Context context)
	    {
	        super(context, DATABASE_NAME, null, DATABASE_VERSION);
	        this.context=context;
	    }
	    /**
	     * Runs once, when the database file is first created. All CREATE statements share one try
	     * block, so a failure skips the statements after it; the error is shown and not rethrown.
	     */
	    public void onCreate(SQLiteDatabase db)
	    {
			try 
			{
		        db.execSQL(CREATE_Login);
		        db.execSQL(CREATE_CASHFLOWSUMMAY);
		        db.execSQL(CREATE_CASHFLOW);
		        db.execSQL(CREATE_ACOPY);
		        db.execSQL(CREATE_CMaster);
		        db.execSQL(CREATE_NewPolMaster);
		        db.execSQL(CREATE_Registration);
				db.execSQL(CREATE_DemoMas);
				db.execSQL(CREATE_CountTrail);
				db.execSQL(CREATE_AgentMaster);
			} catch (SQLException e) 
			{
				// The message is built from the exception's toString and shown using the stored
				// context.
				Common.massege(""+e,context);
			}
	    }
	    /**
	     * Drops every table except DemoMas and calls onCreate. On a version change, stored
	     * policies, agents, logins, registration rows, cash-flow data and the CountTrail counter
	     * are therefore lost and recreated empty. SQL errors are caught and ignored.
	     */
	    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	    {
	        try {
	        	db.execSQL("DROP TABLE IF EXISTS Login");
	        	db.execSQL("DROP TABLE IF EXISTS CountTrail");
	            db.execSQL("DROP TABLE IF EXISTS CASHFLOWSUMMARY");
	            db.execSQL("DROP TABLE IF EXISTS CASHFLOW");
	            db.execSQL("DROP TABLE IF EXISTS ACOPY");
	            db.execSQL("DROP TABLE IF EXISTS CMaster");
	            db.execSQL("DROP TABLE IF EXISTS NewPolMaster");
	            db.execSQL("DROP TABLE IF EXISTS AgentMaster");
	            db.execSQL("DROP TABLE IF EXISTS Registration");
	            // onCreate is reused here, so any table added there is also created after an
	            // upgrade.
	            onCreate(db);
	        } catch (android.database.SQLException e) 
	        {
	        }
	    }
	}
	/**
	 * These fonts are created once, when the class is first loaded, from the same asset font file.
	 * They differ only in size, weight and colour, and being static they are shared by all
	 * instances.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 6, Font.NORMAL, BaseColor.BLACK);
	
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 15, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf",BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, Font.NORMAL, BaseColor.BLACK);
	
	protected static final Font garamond3 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.WHITE);
	
}
