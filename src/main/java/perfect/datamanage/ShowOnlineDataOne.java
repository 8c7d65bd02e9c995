/*
 * Background download of policy data. doInBackground fetches each given URL in turn and joins the
 * bodies into one string, returning null on any failure. onPostExecute runs on the UI thread. It
 * either shows a connection message or parses every table cell with Jsoup. It then rebuilds the
 * static Common.MainPolData list and Common.HTMLUrlPtc text and reports how many policies were
 * found.
 */
package perfect.datamanage;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ShowOnlineDataOne extends AsyncTask<String, Void, String> {
	/**
	 * The context is used only to show messages through Common.massege.
	 */
	private Context context;
	
	public ShowOnlineDataOne(Context c) {
		context = c;
	}
	
	 protected String doInBackground(String... urls) {
		 // One builder is shared by all URLs, so their bodies end up joined in a single string.
		 StringBuilder builder = new StringBuilder(100000);
	        for (String url : urls) {
	            DefaultHttpClient client = new DefaultHttpClient();
	            HttpGet httpGet = new HttpGet(url);
	            try {
	                HttpResponse execute = client.execute(httpGet);
	                // A non-200 status aborts the whole task with null, discarding bodies already
	                // read from earlier URLs.
	                if (execute.getStatusLine().getStatusCode() != 200) return null;
	                InputStream content = execute.getEntity().getContent();
	 
	                BufferedReader buffer = new BufferedReader(new InputStreamReader(content));
	                String s = "";
	                while ((s = buffer.readLine()) != null) {
	                    // readLine drops line breaks, so lines are appended with no separator; the
	                    // HTML tags still delimit the cells for Jsoup.
	                    builder.append(s);
	                }
	            } catch (Exception e) {
	                e.printStackTrace();
	                return null;
	            } finally {
	                // The finally block also runs on the early returns, so each client's
	                // connections are shut down.
	                client.getConnectionManager().shutdown();
	            }
	        }
	        return builder.toString();
	    }
	
	@Override
    protected void onPostExecute(String result){

			// On failure, MainPolData and HTMLUrlPtc keep their previous contents.
			if (result == null) {
				Common.massege("Internet connection not available. Please try again..", context);
				return;
			}
			// The list is cleared only after a successful download, just before it is refilled.
			Common.MainPolData.clear();
			Document doc = Jsoup.parse(result);
			String linSt="";
			String title="";
			Elements links = doc.select("td");
			String PolNo="";String Plan="";String SA="";String Mode="";String DOC="";
			int counts=0;
			// every six table cells form one policy row
			for (Element link : links) {
				
				
				// The first cell of each group goes only into the text line and is not stored in
				// the policy array.
				if(counts==0)
				{ linSt+=link.text()+" ";
				}
				if(counts==1)
				{ linSt+=link.text()+" ";
				   PolNo=link.text();
				}
				if(counts==2)
				{ linSt+=link.text()+" ";
					Plan=link.text();
				}
				if(counts==3)
				{ linSt+=link.text()+" ";
				SA=link.text();
				}
				if(counts==4)
				{ linSt+=link.text()+" ";
					Mode=link.text();
				}
				if(counts==5)
				{ linSt+=link.text()+" ";
				DOC=link.text();
				}
				counts++;
				// A row is stored only when the sixth cell is reached. For example, 14 cells give
				// 2 rows, and the last 2 cells are dropped.
				if(counts>5)
				{
					counts=0;
					title += linSt + "\n";
					Common.MainPolData.add(new String[]{PolNo, Plan, SA, Mode, DOC});
					linSt="";
					
				}
			
				
			}

			// HTMLUrlPtc gets one line per row, with the row's six cells separated by spaces.
			Common.HTMLUrlPtc=title;
			Common.massege("Data Download Completed. \n" + Common.MainPolData.size() + " Policy Found.", context);
		
	
	    }

		

}
