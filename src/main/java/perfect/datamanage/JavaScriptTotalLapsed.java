/*
 * Turns the text of a lapsed-policy page into updates of the local NewPolMaster table. showHTML
 * first compares the text against known server messages and shows the matching one through
 * Common.massege. Any other text is parsed as HTML whose td cells come in groups of four per
 * policy. For each group that NameDetalsPol does not answer with "No", FUPupdate rewrites that
 * row, and Common.FUP_Count tallies these groups so the closing message can report them.
 */
package perfect.datamanage;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JavaScriptTotalLapsed
{
    /**
     * Context used both for the message dialogs and to open the database adapter.
     */
    private Context ctx;
 
    
    JavaScriptTotalLapsed(Context ctx) {
        
        this.ctx = ctx;
    }
         
    @SuppressWarnings("deprecation")
	public void showHTML(String html)
    {   
    	String result=html;
    	
    	// Checks run top to bottom and the first hit wins: exact messages come first, then
    	// whole-word tests, so a text holding both "register" and "renew" shows only the register
    	// message.
    	if(result.equals(""))
        {
    		
    		Common.massege("Error Found..",ctx);
        	
        }
		else if(result.equals("Invalid Username or Password"))
        {
    		
    		Common.massege("Invalid Username or Password ",ctx);
        	
        }
    	else if(result.equals("Agents/DOs Portal will be available only between 8pm and 8am."))
        {
    		
    		Common.massege("Agents/DOs Portal will be available \n only between 8pm and 8am...",ctx);
        	
        }
    	else if(result.equals("Policy related details are not available at this moment.due to server problems."))
        {
    		
    		Common.massege("Policy related details are not \n available at this moment. \n due to server problems.",ctx);
        	
        }
    	else if(result.equals("Sorry, server not responding try again later"))
        {
    		
    		Common.massege("Sorry, server not responding try again later",ctx);
        	
        }
    	else if(result.matches(".*\\bDealer\\b.*"))
        {
    		
    		Common.massege("Dear Sir/Mam , \n Please Contact our Dealer.",ctx);
        	
        }
    	else if(result.matches(".*\\bregister\\b.*"))
        {
    		
    		Common.massege("Dear Sir/Mam , \n Please register with us to avail our services.",ctx);
        	
        }
    	else if(result.matches(".*\\bStoped\\b.*"))
        {
    		
    		Common.massege("Dear Sir/Mam , \n Your Policy Tracker Services Has been Stoped.",ctx);
        	
        }
    	else if(result.matches(".*\\brenew\\b.*"))
        {
    		
    		Common.massege("Dear Sir/Mam , \n Please renew your services..",ctx);
        	
        }
    	else if(result.matches(".*\\bMaintenance\\b.*"))
        {
    		
    		Common.massege("Dear Sir/Mam , \nThis Request Could Not Be \nCompleted Due To Server \nMaintenance, So Please Try \nAgain Later. We're Sorry \nFor The Inconvenience",ctx);
        	
        }
    	else if(result.equals("session has expired"))
        {
    		
    		Common.massege("Session Has Expired.Try Again.",ctx);
        	
        }
    	else if(result.equals("Invalid captcha text"))
        {
    		
    		Common.massege("Captcha Text Not Valid.Click 'Show Captcha' Button Again.",ctx);
        	
        }
        else
        {
	        	VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
	        	 String s = Common.Report_Agent_Code;
	        	 
	            Document doc = Jsoup.parse(html);
	            // Reset before parsing so the count in the closing message covers only this page.
	            Common.FUP_Count = 0;
	            Elements links = doc.select("td");
	            int counts=0;
	            int lll = 0;
	            
	            String PolNo="",Name="",Premium="",FUP="";
	            String CV[];
	            // counts walks 0..3 over the cells: 0 policy number, 1 name, 2 premium, 3
	            // follow-up date. When the increment reaches 4 the row is complete and counts
	            // returns to 0, so eight cells give two rows and trailing cells short of four are
	            // never used.
	            for(Element link: links)
	   	         {
	            	if(counts==0)
	            	{
	            		PolNo=link.text();
	            	}
	            	if(counts==1)
	            	{
	            		Name=link.text();
	            	}
	            	if(counts==2)
	            	{
	            		Premium=link.text();
	            	}
	            	if(counts==3)
	            	{
	            		FUP=link.text();
	            	}
	            	if(++counts > 3)
	            	{
	            		lll++;
	            		counts=0;
	            		 
	            		CV = vivzHelper.NameDetalsPol(PolNo);
	            		 
	            		 // A first element of "No" skips the row; otherwise indexes 0, 3 and 4 are
	            		 // read as the stored name, follow-up date and premium.
	            		 if(! CV[0].equals("No"))
	            		 {
	            			 
	            			 Common.FUP_Count++;
	            			 String Old_Name=CV[0];
	            			 String Old_FUP=CV[3];
	            			 String Old_Prem=CV[4];
	            			 FUPupdate(PolNo, Name, Premium, FUP, Old_Name, Old_FUP, Old_Prem);
	            			 
	            		 }
	            		 
	            	}
	            	
	   	         }
	            
	            // Reports the groups passed to FUPupdate, which are counted even when ExixtPol
	            // then finds no row to change.
	            Common.massege("Process  Complated. Total "+String.valueOf(Common.FUP_Count)+" Policy Updated", ctx);
        }
        
    } 
    
    /**
     * Writes the new values into the NewPolMaster row keyed by PolNo, only when ExixtPol reports
     * it above zero. The name is written only when the stored name is at most three characters and
     * no longer than the new one: an old "AB" is replaced by "ABC", while "ABCD" is kept. The
     * follow-up date and both premium columns are always written, and Status is set to "2".
     */
    public void FUPupdate(String PolNo,String Name,String Premium,String FUP_Date,String Old_Name,String Old_FUP,String Old_Prem)
    {
    	String N_T = "Yes";
    	String P_T = "Yes";
    	String F_T = "Yes";
    	if(Old_Name.length()>3)
    	{
    		 N_T="No";
    	}
    	if(Old_Name.length()>Name.length())
    	{
    		N_T="No";
    	}
    	
    	VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
    	if(vivzHelper.ExixtPol(PolNo)>0)
    	{
    		// Opened through the adapter's static helper and closed after the single update.
    		SQLiteDatabase db=VivzDataBaseAdapter.halper.getWritableDatabase();
		 	
    		
		 	ContentValues values=new ContentValues();

		 	if(N_T.equals("Yes"))
		 	{values.put("CName",Name);}
		 	
		 	if(F_T.equals("Yes"))
		 	{values.put("FUP",FUP_Date);}
		 	
		 	if(P_T.equals("Yes"))
		 	{values.put("PreTax",Premium);}

		 	
		 	if(P_T.equals("Yes"))
		 	{values.put("Prem",Premium);}

		 	values.put("Status","2");
		 	
	        db.update("NewPolMaster", values, "PolNum=?", new String[] { PolNo });
	        
	        db.close();
    	}
    }
}
