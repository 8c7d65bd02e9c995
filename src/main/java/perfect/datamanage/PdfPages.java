/*
 * Builds a landscape A4 PDF table report on external storage and opens it in a PDF viewer, and
 * offers static drawing helpers for the iText direct content layer. The report method pages the
 * rows twenty at a time. On each page it draws a grey title band, the title, date and agency
 * texts, a bold header row, the data rows and a footer, all through AddTextR, drawLineR and
 * drawRectangleFILLR. Every helper except drawLineNewHOR takes a y measured down from the top of
 * the page and flips it against a fixed page height. That height is 595 for the methods ending in
 * R, which match the rotated page, and 842 for portrait A4.
 */
package perfect.datamanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfGState;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;

public class PdfPages {



	/**
	 * Writes the rows of newPDF to ReporsName plus ".pdf" in the PerfectPresntation folder, then
	 * opens the file. HeaderText sets the column count, capped at 16. For column c, DataAgln[c] is
	 * its x position and DI[c] is the index in each row array that holds its value, so both arrays
	 * need at least that many entries. The file name is used as given, and FileOutputStream
	 * overwrites an existing report with the same name.
	 */
	public static void createPdfPolicyReports(Context context,String ReporsName,String ReporsDate,String ReporsAgency,ArrayList<String[]> newPDF,String[] HeaderText,int DI[],int DataAgln[]) 
	{
		DateFormat.format("dd/MM/yyyy", new Date().getTime());
		String Filename=ReporsName;
		Document document=new Document();
		try{
			// The folder sits under the root of external storage; mkdirs creates it and any
			// missing parents on first use.
			String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
			
			File dir = new File(path);
			if(!dir.exists())
				dir.mkdirs();
			Log.d("PDFCreator", "PDF Path: " + path);
			File file = new File(dir, Filename +".pdf");
			FileOutputStream fOut = new FileOutputStream(file);	
			// The writer must be bound to the document before open(), and the page size and
			// margins set here apply to the first page that opens.
			PdfWriter writer=PdfWriter.getInstance(document, fOut);
			document.setPageSize(PageSize.A4.rotate());
			document.setMargins(10, 10, 10, 10);
			document.open();
			document.newPage();
			PdfContentByte cb= writer.getDirectContent();
			// number of rows on each page: 20, the last page holds the remainder
			String dddd[]=new String[101];
		
			// size() is an int, so the division already truncates. With 45 rows, TotalPage is 2
			// and TotalRows is 5, so pages get 20, 20 and 5 rows. With 40 rows the remainder is 0,
			// so the last page index drops to 1 and dddd[2]="0" is never read. dddd has 101 slots,
			// so the list must hold fewer than 2020 rows. An empty list still gets one page, with
			// the header and no rows, since iText cannot close a document without pages.
			int TotalPage=(int)Math.floor(newPDF.size()/20);
			int TotalRows=(newPDF.size()%20);
			int TotalRowPage=0;
			if(TotalRows==0 && TotalPage>0)
			{
				TotalRowPage=TotalPage-1;
			}
			else
			{
				TotalRowPage=TotalPage;
			}
			for(int sp=0;sp<=TotalPage;sp++)
			{
				dddd[sp]="20";
			}
			dddd[TotalPage]=(new Integer(TotalRows)).toString();
			
			
			
			// TotalRowPage is the index of the last page drawn, so the loop bound is inclusive.
			for(int ii=0;ii<=TotalRowPage;ii++)
			{
				int StartLoop=ii*20;
				// EndLoop is exclusive: with 45 rows, page 1 has StartLoop 20 and EndLoop 40,
				// which covers rows 20 to 39.
				int EndLoop=(ii*20)+Integer.parseInt(dddd[ii]);
				// iText ignores newPage() while the current page is still empty, so the first pass
				// stays on the page opened above and later passes each start a fresh page; cb
				// keeps drawing on whichever page is current.
				document.newPage();
				// Hight is the top-down y of the current data row. It starts 20 below the header
				// text at 80 and grows by 20 per row, so 20 rows land at 100 through 480.
				int Hight=100;
				int[] RGB=new int[3];
				RGB[0]=0;
				RGB[1]=0;
				RGB[2]=0;
				
				// Grey title band at x 8 and top 16, 825 wide and 45 tall; after the 595 flip its
				// lower-left corner lands at PDF y 534.
				drawRectangleFILLR(cb, 8, 16, 825, 45, new int[] {224,224,222});
				AddTextR(ReporsName, 14, BaseColor.BLACK, "BOLD",cb,300,35,0); 
				AddTextR(ReporsDate, 9, BaseColor.BLACK, "NORMAL",cb,16,55,0); 
				AddTextR(ReporsAgency, 9, BaseColor.BLACK, "NORMAL",cb,720,55,0); 
				//Header Row
				if(HeaderText.length>=1)
					AddTextR(HeaderText[0], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[0],80,0); 
				// This chain covers columns 0 to 15 by hand. A column is drawn only when
				// HeaderText reaches it, and HeaderText entries past index 15 never appear.
				if(HeaderText.length>=2)
					AddTextR(HeaderText[1], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[1],80,0); 
				if(HeaderText.length>=3)
					AddTextR(HeaderText[2], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[2],80,0); 
				if(HeaderText.length>=4)
					AddTextR(HeaderText[3], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[3],80,0); 
				if(HeaderText.length>=5)
					AddTextR(HeaderText[4], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[4],80,0); 
				if(HeaderText.length>=6)
					AddTextR(HeaderText[5], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[5],80,0);
				if(HeaderText.length>=7)
					AddTextR(HeaderText[6], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[6],80,0);
				if(HeaderText.length>=8)
					AddTextR(HeaderText[7], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[7],80,0);
				if(HeaderText.length>=9)
					AddTextR(HeaderText[8], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[8],80,0); 
				if(HeaderText.length>=10)
					AddTextR(HeaderText[9], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[9],80,0); 	
				if(HeaderText.length>=11)
					AddTextR(HeaderText[10], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[10],80,0); 	
				if(HeaderText.length>=12)
					AddTextR(HeaderText[11], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[11],80,0);	
				if(HeaderText.length>=13)
					AddTextR(HeaderText[12], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[12],80,0); 	
				if(HeaderText.length>=14)
					AddTextR(HeaderText[13], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[13],80,0);
				if(HeaderText.length>=15)
					AddTextR(HeaderText[14], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[14],80,0); 	
				if(HeaderText.length>=16)
					AddTextR(HeaderText[15], 8, BaseColor.BLACK, "BOLD",cb,DataAgln[15],80,0);	 
				// Two rules frame the header at top-down 70 and 90, which are PDF y 525 and 505.
				drawLineR(cb, 15, 825, 70, RGB);
				drawLineR(cb, 15, 825, 90, RGB);
				// Each row array must hold every index that DI names for the drawn columns.
				for(int cc=StartLoop;cc<=EndLoop-1;cc++)
				{
					int k=cc;
					String TableData[]=newPDF.get(k);
					// The data cells use the same column gating as the header, so each value lines
					// up under its header at the same DataAgln x.
					if(HeaderText.length>=1)
						AddTextR(TableData[DI[0]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[0],Hight,0); 
					if(HeaderText.length>=2)
						AddTextR(TableData[DI[1]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[1],Hight,0); 
					if(HeaderText.length>=3)
						AddTextR(TableData[DI[2]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[2],Hight,0); 
					if(HeaderText.length>=4)
						AddTextR(TableData[DI[3]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[3],Hight,0); 
					if(HeaderText.length>=5)
						AddTextR(TableData[DI[4]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[4],Hight,0); 
					if(HeaderText.length>=6)
						AddTextR(TableData[DI[5]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[5],Hight,0);
					if(HeaderText.length>=7)
						AddTextR(TableData[DI[6]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[6],Hight,0); 
					if(HeaderText.length>=8)
						AddTextR(TableData[DI[7]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[7],Hight,0); 
					if(HeaderText.length>=9)
						AddTextR(TableData[DI[8]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[8],Hight,0); 
					if(HeaderText.length>=10)
						AddTextR(TableData[DI[9]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[9],Hight,0); 
					if(HeaderText.length>=11)
						AddTextR(TableData[DI[10]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[10],Hight,0); 	
					if(HeaderText.length>=12)
						AddTextR(TableData[DI[11]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[11],Hight,0);	
					if(HeaderText.length>=13)
						AddTextR(TableData[DI[12]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[12],Hight,0); 	
					if(HeaderText.length>=14)
						AddTextR(TableData[DI[13]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[13],Hight,0);
					if(HeaderText.length>=15)
						AddTextR(TableData[DI[14]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[14],Hight,0); 	
					if(HeaderText.length>=16)
						AddTextR(TableData[DI[15]], 8, BaseColor.BLACK, "NORMAL",cb,DataAgln[15],Hight,0);
					Hight+=20;
				}
				// Both branches draw the closing rule 8 below the last row. Pages other than the
				// last also get a continuation note just under it: with 20 rows Hight ends at 500,
				// so the rule sits at 488 and the note at 498.
				if(ii==TotalRowPage)
					drawLineR(cb, 15, 825, Hight-12, RGB);
				else
				{
					drawLineR(cb, 15, 825, Hight-12, RGB);
					AddTextR(" To Be Continued...", 7, BaseColor.BLACK, "NORMAL",cb,720,Hight-2,0);
				}
				// The footer rule and the two notes sit at fixed top-down 567, 575 and 585, which
				// is 28, 20 and 10 points above the page bottom, whatever the row count.
				drawLineR(cb, 15, 825, 567, RGB);
				AddTextR("i) This Report is based on the last fup updation.", 7, BaseColor.BLACK, "NORMAL",cb,20,575,0);
				AddTextR("ii) The Service Tax is included in few plans only.For more details please contact the lic branch.", 7, BaseColor.BLACK, "NORMAL",cb,20,585,0);
			}
			
		}catch(DocumentException de){
			// AddTextR can throw either exception, since it loads the font file on every call.
			// Either failure logs, shows a message and returns before the viewer is launched.
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("PDF not saved, please try again later!", context);
			return;
		}catch(IOException e){
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("PDF not saved, please try again later!", context);
			return;
		}
		finally{
			// close() runs on the success path and the failure path alike; on success it writes
			// out the finished PDF.
			document.close();
		}
		// The path is rebuilt because the earlier variables live inside the try. A failed write has
		// returned above with a message, so the viewer only opens a finished file.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/PerfectPresntation";
		File dir = new File(path);
		File file = new File(dir, Filename +".pdf");
		// ACTION_VIEW with the PDF MIME type lets the system pick an installed app that handles
		// PDFs.
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// NO_HISTORY keeps the viewer out of the back stack, so leaving it returns to the calling
		// screen.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
		context.startActivity(intent);
	}
	/**
	 * Fills and strokes a dot of radius 3 centred at Lefts and 842 minus Tops. The fill and stroke
	 * colours set here stay on the content byte for later drawing.
	 */
	public static void drawcircle(PdfContentByte content,float Lefts,float Tops,int[] RGB)
	{
		int TotalaHeight=842;
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.setRGBColorFill(RGB[0], RGB[1], RGB[2]);
		content.circle(Lefts,TotalaHeight-Tops,3);
		content.fillStroke();
	}
	/**
	 * Landscape twin of drawcircle, flipped against 595, so Tops 100 gives PDF y 495.
	 */
	public static void drawcircleR(PdfContentByte content,float Lefts,float Tops,int[] RGB)
	{
		int TotalaHeight=595;
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.setRGBColorFill(RGB[0], RGB[1], RGB[2]);
		content.circle(Lefts,TotalaHeight-Tops,3);
		content.fillStroke();
	}
	/**
	 * Draws a 1.5-point horizontal line from Lefts to Rights at 842 minus Tops; the width and
	 * stroke colour stay set for later drawing.
	 */
	public static void drawLineNew(PdfContentByte content,float Lefts,float Rights,float Tops,int[] RGB)
	{
		int TotalaHeight=842;
		float y = TotalaHeight-Tops; 
		content.setLineWidth(1.5f);  
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.moveTo(Lefts, y);  
		content.lineTo(Rights, y);  
		content.stroke();
	}
	/**
	 * Same as drawLineNew but flipped against 595 for landscape pages.
	 */
	public static void drawLineNewR(PdfContentByte content,float Lefts,float Rights,float Tops,int[] RGB)
	{
		int TotalaHeight=595;
		float y = TotalaHeight-Tops; 
		content.setLineWidth(1.5f);  
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.moveTo(Lefts, y);  
		content.lineTo(Rights, y);  
		content.stroke();
	}
	/**
	 * Takes both points directly in PDF coordinates with no flip, so the line can slant or run
	 * vertically.
	 */
	public static void drawLineNewHOR(PdfContentByte content,float x_1,float x_2,float y_1,float y_2,int[] RGB)
	{
		content.setLineWidth(1.5f);  
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.moveTo(x_1, y_1);  
		content.lineTo(x_2, y_2);  
		content.stroke();
	}
	/**
	 * Gives the same result as drawLineNew.
	 */
	public static void drawLine(PdfContentByte content,float Lefts,float Rights,float Tops,int[] RGB)
	{
		int TotalaHeight=842;
		float y = TotalaHeight-Tops; 
		content.setLineWidth(1.5f);  
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.moveTo(Lefts, y);  
		content.lineTo(Rights, y);  
		content.stroke();
	}
	/**
	 * Draws every rule in the report; Tops 90 on the landscape page becomes PDF y 505.
	 */
	public static void drawLineR(PdfContentByte content,float Lefts,float Rights,float Tops,int[] RGB)
	{
		int TotalaHeight=595;
		float y = TotalaHeight-Tops; 
		content.setLineWidth(1.5f);  
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.moveTo(Lefts, y);  
		content.lineTo(Rights, y);  
		content.stroke();
	}
	/**
	 * Strokes an outline whose top edge is y_p below the top of an 842-high page. PDF rectangles
	 * start at the lower-left corner, so the corner y is 842 minus (y_p + height).
	 */
	public static void drawRectangle(PdfContentByte content,float x_p,float y_p,float width,float height,int[] RGB)
	{
		int TotalaHeight=842;
		content.setLineWidth(1.5f);
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.rectangle(x_p, TotalaHeight - (y_p + height), width,height); 
		content.stroke();   
	}
	/**
	 * Landscape twin of drawRectangle, flipped against 595.
	 */
	public static void drawRectangleR(PdfContentByte content,float x_p,float y_p,float width,float height,int[] RGB)
	{
		int TotalaHeight=595;
		content.setLineWidth(1.5f);
		content.setRGBColorStroke(RGB[0], RGB[1], RGB[2]);
		content.rectangle(x_p, TotalaHeight - (y_p + height), width,height); 
		content.stroke();   
	}
	/**
	 * Fills a rectangle at full opacity, placed as in drawRectangle. saveState and restoreState
	 * keep the fill colour, opacity and zero line width from carrying over into later drawing.
	 */
	public static void drawRectangleFILL(PdfContentByte content,float x_p,float y_p,float width,float height,int[] RGB)
	{
		int TotalaHeight=842;
		content.saveState();
		PdfGState state = new PdfGState();
		state.setFillOpacity(1.0f);
		content.setGState(state);
		content.setRGBColorFill(RGB[0], RGB[1], RGB[2]);
		// A width of 0 is the thinnest line the device can show, so fillStroke adds only a
		// hairline border in the current stroke colour.
		content.setLineWidth(0f);
		content.rectangle(x_p, TotalaHeight - (y_p + height), width,height); 
		content.fillStroke();   
		content.restoreState();
	}
	/**
	 * Landscape twin of drawRectangleFILL; the report uses it for its title band.
	 */
	public static void drawRectangleFILLR(PdfContentByte content,float x_p,float y_p,float width,float height,int[] RGB)
	{
		int TotalaHeight=595;
		content.saveState();
		PdfGState state = new PdfGState();
		state.setFillOpacity(1.0f);
		content.setGState(state);
		content.setRGBColorFill(RGB[0], RGB[1], RGB[2]);
		content.setLineWidth(0f);
		content.rectangle(x_p, TotalaHeight - (y_p + height), width,height); 
		content.fillStroke();   
		content.restoreState();
	}
	/**
	 * Draws one line of text starting at x Left_St, with its baseline Bottom_St below the top of a
	 * 595-high page, rotated by Text_Rotat degrees. The font is loaded from the assets path and
	 * embedded on every call, which is where the declared exceptions come from. A Fonts value of
	 * "BOLD" selects the bold style; any other value gives normal.
	 */
	private static void AddTextR(String TextString,int FontSize,BaseColor basecolor,String Fonts,PdfContentByte cb,int Left_St,int Bottom_St,int Text_Rotat)throws DocumentException,IOException 
	{
		int TotalaHeight=595;
		Font MyFont = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), FontSize, Font.NORMAL, basecolor);
		if(Fonts.equals("BOLD"))
			MyFont  = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), FontSize, Font.BOLD, basecolor);
		new Paragraph();
		Phrase phrase = new Phrase(TextString,MyFont);
		int bottom=TotalaHeight-Bottom_St; 
		// showTextAligned only distinguishes centre and right, so ALIGN_JUSTIFIED falls through to
		// left alignment and Left_St is the left edge of the text.
		ColumnText.showTextAligned(
				cb,
				Element.ALIGN_JUSTIFIED,
				phrase,
				Left_St,
				bottom, 
				Text_Rotat 
			); 
	}
	/**
	 * Portrait form of AddTextR, flipped against 842.
	 */
	private static void AddText(String TextString,int FontSize,BaseColor basecolor,String Fonts,PdfContentByte cb,int Left_St,int Bottom_St,int Text_Rotat)throws DocumentException,IOException 
	{
		int TotalaHeight=842;
		Font MyFont = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), FontSize, Font.NORMAL, basecolor);
		if(Fonts.equals("BOLD"))
			MyFont  = new Font(BaseFont.createFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED), FontSize, Font.BOLD, basecolor);
		new Paragraph();
		Phrase phrase = new Phrase(TextString,MyFont);
		int bottom=TotalaHeight-Bottom_St; 
		ColumnText.showTextAligned(
				cb,
				Element.ALIGN_JUSTIFIED,
				phrase,
				Left_St,
				bottom, 
				Text_Rotat 
			); 
	}
	/**
	 * Places an image with its lower-left corner at iLeft and 842 minus iBottom, stretched to
	 * iWidth by iHeight. The drawable resource is always decoded and re-encoded as JPEG at quality
	 * 100. When ImagePath is non-empty, that image is then replaced by the one loaded from the
	 * path. The cast requires the resource to be a BitmapDrawable.
	 */
	public static void setImagesNew(PdfContentByte content,Context context,int RidDrawable,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom)throws DocumentException,IOException 
	{
		Image myImg1 ;
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(RidDrawable);
		Bitmap bitmap=drawable.getBitmap();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream); 
		myImg1 = Image.getInstance(stream.toByteArray());
		if(!ImagePath.equals(""))
			myImg1 = Image.getInstance(ImagePath);
		myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
		myImg1.scaleAbsolute(iWidth,iHeight);
		content.addImage(myImg1); 
	}
	/**
	 * Same as setImagesNew, except that the fallback image comes from the given Bitmap instead of
	 * a resource.
	 */
	public static void setImagesNewBitMap(PdfContentByte content,Context context,Bitmap bitmapss,String ImagePath,float iWidth,float iHeight,float iLeft,float iBottom)throws DocumentException,IOException 
	{
		Image myImg1 ;
		int TotalaHeight=842;
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		Bitmap bitmap=bitmapss;
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream); 
		myImg1 = Image.getInstance(stream.toByteArray());
		if(!ImagePath.equals(""))
			myImg1 = Image.getInstance(ImagePath);
		myImg1.setAbsolutePosition(iLeft, TotalaHeight-iBottom);
		myImg1.scaleAbsolute(iWidth,iHeight);
		content.addImage(myImg1); 
	}
}
