/*
 * Turns the text of a policy-list page into new rows of the local policy master. Known server
 * messages are matched first and shown through Common.massege. Any other text is parsed as HTML
 * whose td cells come in groups of six per policy, each group passed to insertPolMasterTotal with
 * the agent code from Common.Report_Agent_Code. A closing message reports groups read against rows
 * inserted, and the button picked by Common.BtncolorID is recoloured.
 */
package perfect.datamanage;

import android.content.Context;
import android.graphics.Color;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

class JavaScriptTotalPolicy
{
    private Context ctx;
  
        
    JavaScriptTotalPolicy(Context ctx) {
        this.ctx = ctx;
        
    }
         
    @SuppressWarnings("deprecation")
	public void showHTML(String html)
    {
    	 
    	String result=html;
        
        
        // Same order as the lapsed parser: exact messages first, then whole-word tests that only
        // match single-line text; the first hit wins.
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
    	else
        {
    		
    		
    		VivzDataBaseAdapter vivzHelper = new VivzDataBaseAdapter(ctx);
    		 
        	 String Agt = Common.Report_Agent_Code;
        	 // PolCount counts cell groups, while PolCountInset sums what insertPolMasterTotal
        	 // returns, so the two differ when that call reports fewer inserts than groups.
        	 int PolCount=0,PolCountInset=0;
        	 Document doc = Jsoup.parse(html);
        	   
        	
             Elements links = doc.select("td");
             int counts=0;
             
             String PolNo="",Plan="",SA="",Mode="",DOC="";
             // counts walks 0..5: cell 0 is skipped, policy number and plan lose every space, and
             // sum assured, mode and date are kept as text. After the sixth cell the group is
             // inserted and counts restarts, so twelve cells give two inserts and a trailing
             // partial group is dropped.
             for(Element link: links)
    	         {
             	if(counts==1)
             	{
             		PolNo=link.text().replace(" ", "");
             	}
             	if(counts==2)
             	{
             		Plan=link.text().replace(" ", "");
             	}
             	if(counts==3)
             	{
             		SA=link.text();
             	}
             	if(counts==4)
             	{
             		Mode=link.text();
             	}
             	if(counts==5)
             	{
             		DOC=link.text();
             	}
             	if(++counts > 5)
             	{
             		counts=0; 
             		PolCount++;
             		PolCountInset = PolCountInset + vivzHelper.insertPolMasterTotal(PolNo,Plan,SA,Mode,DOC,Agt);
             	}
             	
    	         }

	   
			// Shown as read/inserted, e.g. "Total 10/7" when ten groups were read and the insert
			// calls summed to seven.
			Common.massege("Total "+String.valueOf(PolCount)+"/"+String.valueOf(PolCountInset)+" Policy Found And Insert...",ctx); 
						
		 
			// Colours the button at index Common.BtncolorID, so Common.Btn_Demo must already hold
			// a button there.
			Common.Btn_Demo[Common.BtncolorID].setBackgroundColor(Color.parseColor("#78D641"));
			
			
		 
    }
    
        
    }

 
   
    
}
