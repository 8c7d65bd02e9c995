/*
 * Compares the follow-up dates on a fetched page with the stored ones, writes the dates that
 * changed and shows an HTML report of them. showHTML screens the text for known server messages,
 * then reads td cells with Jsoup in rows of five to get the policy number and new date. For each
 * stored policy whose date differs from Common.OldFUP, it calls the two-argument FUPupdate and
 * adds a report row. Progress goes to Common.CountVal and the finished report to Common.HTMLMake,
 * which Common.Webmassege then displays.
 */
package perfect.datamanage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JavaScriptOldFUP {
    private Context ctx;

    JavaScriptOldFUP(Context ctx) {
	this.ctx = ctx;
    }

    public void showHTML(String html) {
        String result = html;
        // Exact messages are tested before word matches, and these word tests only fire on text
        // without a newline, since String.matches must cover the whole string. A page matching
        // Captcha Text falls into an empty branch and ends with no message and no database change.
        if (result.equals("")) {
            Common.massege("Error Found..", ctx);
            return;
        } else if (result.equals("Invalid Username or Password")) {
            Common.massege("Invalid Username or Password ", ctx);
            return;
        } else if (result.equals("Agents/DOs Portal will be available only between 8pm and 8am.")) {
            Common.massege("Agents/DOs Portal will be available \n only between 8pm and 8am...", ctx);
            return;
        } else if (result.equals("Policy related details are not available at this moment.due to server problems.")) {
            Common.massege("Policy related details are not \n available at this moment. \n due to server problems.", ctx);
            return;
        } else if (result.equals("Sorry, server not responding try again later")) {
            Common.massege("Sorry, server not responding try again later", ctx);
            return;
        } else if (result.matches(".*\\bDealer\\b.*")) {
            Common.massege("Dear Sir/Mam , \n Please Contact our Dealer.", ctx);
            return;
        } else if (result.matches(".*\\bregister\\b.*")) {
            Common.massege("Dear Sir/Mam , \n Please register with us to avail our services.", ctx);
            return;
        } else if (result.matches(".*\\bStoped\\b.*")) {
            Common.massege("Dear Sir/Mam , \n Your Policy Tracker Services Has been Stoped.", ctx);
            return;
        } else if (result.matches(".*\\bMaintenance\\b.*")) {
            Common.massege("Dear Sir/Mam , \nThis Request Could Not Be \nCompleted Due To Server \nMaintenance, So Please Try \nAgain Later. We're Sorry \nFor The Inconvenience", ctx);
            return;
        } else if (result.matches(".*\\bCaptcha Text\\b.*")) {
            // captcha pages are ignored
        } else if (result.equals("session has expired")) {
            Common.massege("Session Has Expired.Try Again.", ctx);
        } else if (result.equals("Invalid captcha text")) {
            Common.massege("Captcha Text Not Valid.Click 'Show Captcha' Button Again.", ctx);
        } else {
            VivzDataBaseAdapter vivzHelper =new VivzDataBaseAdapter(ctx);
            String s = Common.Report_Agent_Code;
            Document doc = Jsoup.parse(html);

            // lll counts rows read, llll counts rows whose date changed, and CountPol numbers the
            // report rows from 1.
            int counts = 0, lll = 0, llll = 0, CountPol = 1;
            String linSt = "";
            String title = "", PolNo = "",FUPart="";
            Elements links = doc.select("td");
            String HTML = "<h3 align='center'>New FUP List</h3>"
                    + "<table width='400px'>";
            HTML+= "<tr  bgcolor='#008080' >";
            HTML+="<td width='100px'><font color='#FFFFFF'>Sr No.<font/></td><td width='100px'><font color='#FFFFFF'>Policy Number<font/></td><td width='100px'><font color='#FFFFFF'>Old FUP<font/></td><td width='100px'><font color='#FFFFFF'>New FUP<font/></td></tr>";

            for (Element link : links) {
                // Each row spans five cells, and only two are used: cell 0, the policy number, and
                // cell 4, the follow-up date; linSt collects both as text.
                if (counts == 0) {
                    linSt = linSt + link.text() + " ";
                    PolNo = link.text();
                }
                if (counts == 4) {
                    linSt = linSt + link.text() + " ";
                    FUPart = link.text();
                }
/////////////////////////////End of particular row//////////////////////////////////////
                if (++counts > 4) {
                    lll++;
                    counts = 0;
                    title = title + linSt + "\n";

                                    // Spaces are stripped from both values, so the policy lookup
                                    // and the date comparison use the page values without any
                                    // spaces.
                                    FUPart=FUPart.replace(" ","");
                                    PolNo=PolNo.replace(" ","");
////////////////////////////Find This Policy Number/////////////////////////////
                                    if (vivzHelper.ExixtPol(PolNo) >0) {
                                        FUPart=FUPart.replace(" ","");
                                        String oldFUPs=Common.OldFUP(PolNo, vivzHelper);
                                    // Only a changed date is written and reported; CountVal then
                                    // reads like "3 Of 10" for the third change found among ten
                                    // rows read so far.
                                    if (!FUPart.equals(oldFUPs )) {
                                        llll= llll+1;
                                        Common.CountVal=String.valueOf(llll)+" Of "+String.valueOf(lll);
                                        FUPupdate(PolNo, FUPart);
                                        // The report row shows the old and new dates side by side,
                                        // with the new one in red.
                                        HTML+="<TR  bgcolor='#BFE6E6' ><TD>"+CountPol+"</TD><TD>"+PolNo+"</TD><TD>"+oldFUPs+"</TD><TD><FONT COLOR='#FF0000'>"+FUPart+"</FONT></TD></TR>";
                                        CountPol=CountPol+1;
                                    }
                                }
                    linSt = "";
                }
            }
            HTML+="</table>";

            // The table is wrapped in Common.HTML_Start and Common.HTML_End and kept in
            // Common.HTMLMake; with no changes, the report still shows the header row alone.
            HTML= Common.HTML_Start+  HTML +Common.HTML_End;
            Common.HTMLMake="";
            Common.HTMLMake=HTML;
            if (!result.matches(".*\\bCaptcha Text\\b.*"))
            {Common.Webmassege(Common.HTMLMake, ctx);}

        }

    }

    /**
     * Writes the new date and sets Status to "3" on every row with that PolNum without checking
     * that the policy exists; showHTML calls it only after ExixtPol has matched.
     */
    public void FUPupdate(String PolNo, String FUP) {
        SQLiteDatabase db;
        VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
        db = VivzDataBaseAdapter.halper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("FUP", FUP);
        values.put("Status", "3");
        db.update("NewPolMaster", values,
                "PolNum=?", new String[]{PolNo});
        db.close();

    }

    /**
     * FUP, PreTax and Prem are always written because F_T and P_T never leave Yes. The name is
     * replaced only when the stored name has at most three characters and is no longer than the
     * new one: a stored "ABC" gives way to "ABCDEF", but a stored "ABCD" is kept. Status becomes
     * "2", and nothing is written for an unknown policy.
     */
    public void FUPupdate(String PolNo, String Name, String Premium, String FUP_Date, String Old_Name, String Old_FUP, String Old_Prem) {
        String N_T = "Yes";
        String P_T = "Yes";
        String F_T = "Yes";
        if (Old_Name.length() > 3) {
            N_T = "No";
        }
        if (Old_Name.length() > Name.length()) {
            N_T = "No";
        }

        SQLiteDatabase db;
        VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
        if (vivzHelper.ExixtPol(PolNo) > 0) {
            db = VivzDataBaseAdapter.halper.getWritableDatabase();
            ContentValues values = new ContentValues();
            if (N_T.equals("Yes")) {
                values.put("CName", Name);
            }

            if (F_T.equals("Yes")) {
                values.put("FUP", FUP_Date);
            }
            if (P_T.equals("Yes")) {values.put("PreTax",
                    Premium); values.put("Prem", Premium);}
            values.put("Status", "2");
            db.update("NewPolMaster", values,
                    "PolNum=?", new String[]{PolNo});
        db.close();
        }
    }




}
