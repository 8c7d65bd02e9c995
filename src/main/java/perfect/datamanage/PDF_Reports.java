/*
 * Writes a landscape A4 PDF into a "Perfect Reports" folder on external storage and then asks the
 * system to open it in a PDF viewer. The title comes from Common.ReportsTypse and the body from
 * the shared Common.table, so callers must fill both before calling createPdf. The cell builders
 * ac and ac1 give table cells the 10-point font and padding used by the report. setImages turns a
 * drawable resource into a sized, absolutely positioned iText image.
 */
package perfect.datamanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PDF_Reports {
	/**
	 * All six fonts load the same TTF file and differ only in size, weight and colour. IDENTITY_H
	 * with embedding lets glyphs outside basic Latin render in the PDF.
	 */
	protected static final Font arial10 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.BLACK);
	protected static final Font arial6 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 6, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 15, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond1 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, Font.BOLD, BaseColor.BLACK);
	protected static final Font garamond2 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 12, Font.NORMAL, BaseColor.BLACK);
	protected static final Font garamond3 = FontFactory.getFont("assets/fonts/arial_reg.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, 10, Font.NORMAL, BaseColor.WHITE);

	public static void createPdf(String Filename, String Remarks, Context context) {

		FileOutputStream fOut;
		// An empty name becomes "No Name", producing "No Name.pdf". A null name throws at
		// equals().
		if (Filename.equals("")) {
			Filename = "No Name";
		}
		Document doc = new Document();
		try {
			// PDF created based on file name and saved into folder
			String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Perfect Reports";
			File dir = new File(path);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			Log.d("PDFCreator", "PDF Path: " + path);

			// FileOutputStream truncates any existing file with this name, so a report with the
			// same name replaces the old one.
			File file = new File(dir, Filename + ".pdf");
			fOut = new FileOutputStream(file);
			// Write PDF data and properties
			PdfWriter.getInstance(doc, fOut);

			// rotate() swaps A4's width and height to give landscape, and the page size is set
			// before open() so it applies to the first page.
			doc.setPageSize(PageSize.A4.rotate());
			doc.setMargins(10, 10, 10, 10); // left, right, top, bottom
			doc.open();

			doc.newPage();
			Paragraph pr = new Paragraph();
			Chunk glue = new Chunk(Common.ReportsTypse, garamond);

			pr.add(glue);
			// The title paragraph is indented 260 points from the left margin.
			pr.setIndentationLeft(260);

			doc.add(pr);
			doc.add(Chunk.NEWLINE);

			doc.add(new Paragraph(Remarks, arial10));
			// Common.table is a shared static table, so whatever a caller last built there is what
			// gets written.
			doc.add(Common.table);
			doc.add(new Paragraph("", arial10));
			doc.add(new Paragraph("• This report is based on the policy data furnished by you.", arial6));
			doc.add(new Paragraph("• To extract  the correct policy record it is necessary to get the data renewed .", arial6));

		} catch (DocumentException de) {
			Log.e("PDFCreator", "DocumentException:" + de);
			Common.massege("PDF not saved, please try again later!", context);
			return;
		} catch (IOException e) {
			Log.e("PDFCreator", "ioException:" + e);
			Common.massege("PDF not saved, please try again later!", context);
			return;
		} finally {
			// The finally block closes the document on both the success and error paths, including
			// before the early returns run.
			doc.close();
		}

		// The earlier path and file were scoped to the try block, so the same location is rebuilt
		// here. A failed write has returned above, so the viewer only opens a finished file.
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Perfect Reports";
		File dir = new File(path);
		File file = new File(dir, Filename + ".pdf");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/pdf");
		// NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
		intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

		context.startActivity(intent);
	}

	/**
	 * The drawable must be a BitmapDrawable or the cast fails. The bitmap is re-encoded as JPEG at
	 * quality 100 to get bytes iText can read, so any transparency is lost. iLeft and iBottom are
	 * page coordinates measured from the lower-left corner, and scaleAbsolute forces the exact
	 * width and height regardless of aspect ratio.
	 */
	public static Image setImages(Context Con, int drawableID, float iWidth, float iHeight, float iLeft, float iBottom) throws DocumentException, IOException {

		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		BitmapDrawable bitDw = ((BitmapDrawable) Con.getResources().getDrawable(drawableID));
		Bitmap bmp = bitDw.getBitmap();
		bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		Image image = Image.getInstance(stream.toByteArray());
		image.setAbsolutePosition(iLeft, iBottom);
		image.scaleAbsolute(iWidth, iHeight);
		return image;
	}

	public static PdfPCell ac(String value) throws DocumentException, IOException {

		// The cell has a white background, top and bottom borders only at width 1, and 3 points of
		// vertical padding, so consecutive cells read as rows divided by lines.
		PdfPCell cell = new PdfPCell(new Phrase(value, arial10));

		cell.setBackgroundColor(new BaseColor(255, 255, 255));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setBorder(Rectangle.TOP | Rectangle.BOTTOM);
		cell.setBorderWidth(1);
		cell.setPaddingTop(3);
		cell.setPaddingBottom(3);
		return cell;
	}

	public static PdfPCell ac1(String value) throws DocumentException, IOException {

		PdfPCell cell;
		// The literal entity text "&#x2195;" is swapped for the actual ↕ character, because a
		// Phrase would otherwise print the entity as plain text. Every other value is used
		// unchanged. Both branches build the same borderless, padded cell.
		if (value.equals("&#x2195;")) {
			cell = new PdfPCell(new Phrase("↕", arial10));

			cell.setBackgroundColor(new BaseColor(255, 255, 255));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingTop(3);
			cell.setPaddingBottom(3);
		} else {
			cell = new PdfPCell(new Phrase(value, arial10));

			cell.setBackgroundColor(new BaseColor(255, 255, 255));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			cell.setBorder(Rectangle.NO_BORDER);
			cell.setPaddingTop(3);
			cell.setPaddingBottom(3);
		}
		return cell;
	}
}
