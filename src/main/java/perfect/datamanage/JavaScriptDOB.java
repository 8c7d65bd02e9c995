/*
 * Takes the text of a fetched page and either reports a known server message or copies customer
 * names and birth dates from its table into the local policy database. showHTML checks the text
 * against fixed messages, then parses every td cell with Jsoup in rows of four. For each row whose
 * policy number the database adapter knows, it calls DOBupdate and counts the match in the shared
 * Common.FUP_Count for the closing message.
 */
package perfect.datamanage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JavaScriptDOB {
    private Context ctx;

    JavaScriptDOB(Context ctx) {
	this.ctx = ctx;
    }

    public void showHTML(String html) {
        String result = html;
        // Exact messages are tested first, then single words, and text matching any test is
        // reported and never parsed as a table. String.matches needs the whole string to match and
        // . does not cross line breaks, so the word tests only fire on text without a newline.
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
        } else if (result.equals("session has expired")) {
            Common.massege("Session Has Expired.Try Again.", ctx);
        } else if (result.equals("Invalid captcha text")) {
            Common.massege("Captcha Text Not Valid.Click 'Show Captcha' Button Again.", ctx);
        } else {
            VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
            String s = Common.Report_Agent_Code;
            Document doc = Jsoup.parse(html);
            int counts = 0, lll = 0;
            String Name = "", DOB = "", PolNo = "";
            // The shared counter is reset here so the closing message counts only this page's
            // updates.
            Common.FUP_Count = 0;
            Elements links = doc.select("td");
            for (Element link : links) {
                // Cells are read in document order, four to a row: cell 0 is skipped, 1 is the
                // name, 2 the birth date and 3 the policy number. A row is handled when its fourth
                // cell is read, so trailing cells that do not fill a row are ignored and any other
                // td on the page shifts the grouping.
                if (counts == 1) {
                    Name = link.text();
                }
                if (counts == 2) {
                    DOB = link.text();
                }
                if (counts == 3) {
                    PolNo = link.text();
                }
/////////////////////////////End of particular row//////////////////////////////////////
                if (++counts > 3) {
                    lll++;
                    counts = 0;
                    String[] CV = vivzHelper.NameDetalsPol(PolNo);
                    // NameDetalsPol marks an unknown policy with "No" in its first slot; only
                    // known policies are counted and updated.
                    if (!CV[0].equals("No")) {
                        Common.FUP_Count = Common.FUP_Count + 1;
                        String Old_Name = CV[0];
                        String Old_FUP = CV[3];
                        String Old_Pol = CV[4];
                        DOBupdate(PolNo, Name, DOB);
                    }
                }
            }
            Common.massege("Process  Complated. Total " + String.valueOf(Common.FUP_Count) + " Policy Updated", ctx);

        }



    }

    public void DOBupdate(String PolNo, String Name, String DOB) {
        SQLiteDatabase db;
        VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
        // The update runs only when ExixtPol reports a match and writes just CName and DOB on rows
        // with that PolNum; the database comes from the adapter's static halper and is closed
        // afterwards.
        if (vivzHelper.ExixtPol(PolNo) > 0) {
            db = VivzDataBaseAdapter.halper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("CName", Name);
            values.put("DOB", DOB);
            db.update("NewPolMaster", values,
                    "PolNum=?", new String[]{PolNo});
            db.close();
        }
    }


}
