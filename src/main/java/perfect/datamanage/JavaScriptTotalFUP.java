/*
 * Copies each policy row of a fetched page (policy number, name, term, premium and follow-up date)
 * into the matching stored policy, filling gaps and overwriting dates and premiums. showHTML
 * screens the text for known server messages, then reads td cells with Jsoup in rows of five. It
 * looks up each policy through NameDetalsPol and passes page and stored values to FUPupdate, which
 * decides field by field what to write. The shared Common.FUP_Count tallies updated policies for
 * the closing message.
 */
package perfect.datamanage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JavaScriptTotalFUP {
    private Context ctx;

    JavaScriptTotalFUP(Context ctx) {
	this.ctx = ctx;
    }

    public void showHTML(String html) {
        String result = html;
        // A page matching Captcha Text falls into an empty branch, so it ends with no message and
        // no database change; word tests only fire on text without a newline.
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
        } else if (result.matches(".*\\brenew\\b.*")) {
            Common.massege("Dear Sir/Mam , \n Please renew your services..", ctx);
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
            // Common.FUP_Count is not reset in this method, so the closing total adds to whatever
            // value it already holds.
            int counts = 0, lll = 0;
            String Name = "", Term = "", PolNo = "", Premium = "", FUP_Date = "";
            Elements links = doc.select("td");
            for (Element link : links) {
                // Five cells make a row: policy number, name, term, premium and follow-up date. A
                // row is processed when its fifth cell is read, so leftover cells are dropped and
                // any extra td on the page shifts the columns.
                if (counts == 0) {
                    PolNo = link.text();
                }
                if (counts == 1) {
                    Name = link.text();
                }
                if (counts == 2) {
                    Term = link.text();
                }
                if (counts == 3) {
                    Premium = link.text();
                }
                if (counts == 4) {
                    FUP_Date = link.text();
                }
/////////////////////////////End of particular row//////////////////////////////////////
                if (++counts > 4) {
                    int i = lll + 1;
                    counts = 0;
                    String Old_Name, Old_Term, Old_Prem_Match, Old_FUP, Old_Prem;
                    String[] CV = vivzHelper.NameDetalsPol(PolNo);
                    // A first slot of "No" means the policy is not stored; otherwise slots 0 to 4
                    // are passed in order as the stored name, term, Old_PPT, FUP and premium.
                    if (!CV[0].equals("No")) {
                        Common.FUP_Count = Common.FUP_Count + 1;
                        Old_Name = CV[0];
                        Old_Term = CV[1];
                        Old_Prem_Match = CV[2];
                        Old_FUP = CV[3];
                        Old_Prem = CV[4];
                        FUPupdate(PolNo, Name, Term, Premium, FUP_Date, Old_Name, Old_Term, Old_Prem_Match, Old_FUP, Old_Prem);
                    }
                }
            }
            // The closing message needs at least one td cell, so a page with no table ends
            // silently.
            if (!links.isEmpty() && !result.matches(".*\\bCaptcha Text\\b.*"))
            {Common.massege("Process  Complated. Total " + String.valueOf(Common.FUP_Count) + " Policy Updated", ctx);}

        }

    }

    /**
     * Term and PPT are written only where the stored value is the text "0", and both take the
     * page's term, so a stored "0" with page term "20" writes 20 to both. The name is replaced
     * only when the stored name has at most three characters and is no longer than the new one.
     * F_T and P_T never leave Yes, so FUP, PreTax and Prem are always written, and Status becomes
     * "3".
     */
    public void FUPupdate(String PolNo, String Name, String Term, String Premium, String FUP_Date, String Old_Name, String Old_Term, String Old_PPT, String Old_FUP, String Old_Prem) {
        String N_T = "Yes";
        String T_T = "Yes";
        String PP_T = "Yes";
        String P_T = "Yes";
        String F_T = "Yes";
        if (!Old_Term.equals("0")) {
            T_T = "No";
        }
        if (!Old_PPT.equals("0") ) {
            PP_T = "No";
        }
        if (Old_Name.length() > 3) {
            N_T = "No";
        }
        if (Old_Name.length() > Name.length()) {
            N_T = "No";
        }
        SQLiteDatabase db;
        VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
        // Unknown policies are skipped; otherwise the adapter's static halper database is opened,
        // the chosen fields are written to rows with that PolNum, and the database is closed.
        if (vivzHelper.ExixtPol(PolNo) > 0) {
            db = VivzDataBaseAdapter.halper.getWritableDatabase();
            ContentValues values = new ContentValues();
            if (N_T.equals("Yes")) {
                values.put("CName", Name);
            }
            if (T_T.equals("Yes")) {
                values.put("Term", Term);
            }
            if (PP_T.equals("Yes")) {
                values.put("PPT", Term);
            }
            if (F_T.equals("Yes")) {
                values.put("FUP", FUP_Date);
            }
            if (P_T.equals("Yes")) {
                values.put("PreTax", Premium);
            }
            if (P_T.equals("Yes")) {
                values.put("Prem", Premium);
            }
            values.put("Status", "3");
            db.update("NewPolMaster", values,
                    "PolNum=?", new String[]{PolNo});
            db.close();
        }
    }



}
