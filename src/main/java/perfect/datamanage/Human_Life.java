/*
 * Computes a human life value from four numeric fields: it projects yearly income from the current
 * calendar year onward, either growing by a percentage or staying flat. It lists each year as HTML
 * in the WebView and puts the sum of the incomes, discounted back to the present, in the result
 * field. The radio group listener sets the shared Common.redio_btn flag, which calculateMain reads
 * to choose growing or flat income. The calculate button runs calculate, which fills blank fields
 * and parses them before calling calculateMain.
 */
package perfect.datamanage;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.Date;

public class Human_Life extends Activity {

	EditText txtAnnual, txtIncYear, txtGrowth, txtDicRate, txtHLV;
	RadioButton  radioIncreasing,radioUniform;
	private RadioButton radioSexButton;
	RadioGroup radioSexGroup;
	WebView mWebView ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.human_life);
		txtAnnual = (EditText) findViewById(R.id.txtAnnual);
		txtIncYear = (EditText) findViewById(R.id.txtIncYear);
		txtGrowth = (EditText) findViewById(R.id.txtGrowth);
		txtDicRate = (EditText) findViewById(R.id.txtDicRate);
		txtHLV = (EditText) findViewById(R.id.txtHLV);
		mWebView = (WebView) findViewById(R.id.webView1);
		mWebView.setVerticalScrollBarEnabled(true);
		mWebView.setHorizontalScrollBarEnabled(true);
		mWebView.getSettings().setBuiltInZoomControls(true); 
		radioIncreasing=(RadioButton) findViewById(R.id.radioIncreasing);
		radioUniform =(RadioButton) findViewById(R.id.radioUniform);
		radioSexGroup=(RadioGroup) findViewById(R.id.radioSex);
		//////////////Back Button to calling activity//////////////
		Common.ButtonClick( R.id.btnBack, Human_Life.this,Other_Calculator.class);
		// Only a change of selection writes the flag; until one happens, calculateMain reads
		// whatever value Common.redio_btn already holds.
		radioSexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				switch(checkedId){
				case R.id.radioIncreasing:
					Common.redio_btn=true;  
					break;
				case R.id.radioUniform:
					Common.redio_btn=false;
				}
			}
		});

		Button btnCal = (Button) findViewById(R.id.btnCal);


		btnCal.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				calculate();
			}
		});


	}

	private void calculate() {

			// Blank fields are set to 0 in the visible field itself so parseInt gets a number;
			// other non-integer text still makes Integer.parseInt throw NumberFormatException.
			if (txtAnnual.getText().toString().equals("")) {txtAnnual.setText("0");}
			if (txtIncYear.getText().toString().equals("")) {txtIncYear.setText("0");}
			if (txtGrowth.getText().toString().equals("")) {txtGrowth.setText("0");}
			if (txtDicRate.getText().toString().equals("")) {txtDicRate.setText("0");}
		//////////////Annual Income///////////////

			int annualIncome= Integer.parseInt(txtAnnual.getText().toString());


		//////////////Income Year///////////////
			int IncYear=  Integer.parseInt(txtIncYear.getText().toString());
		//////////////Groth Rate///////////////
			int GrothRate=  Integer.parseInt(txtGrowth.getText().toString());
		//////////////Discount Rate///////////////
			int DicRates=  Integer.parseInt(txtDicRate.getText().toString()) ;

			calculateMain(IncYear, annualIncome, GrothRate, DicRates);
	}

	public void calculateMain(int txtYears,int AnnuIncome,int Groth,int DiscoRate) {

		double HLV=0;
		String HTMLs="";
		int[] numArray=new int[102] ;
		// num1 is the number of years after the first. Valid inputs are 2 to 101 years, which
		// keeps indices 1 to 101 inside the 102-slot array; an input of 1 year gives num1 = 0 and
		// the error message.
		short num1 = (short) Math.round(txtYears - 1);
		
			if( num1>=1 && num1<=100 ) {
				CharSequence s  = DateFormat.format("dd/MM/yyyy", (new Date()).getTime());
				// Characters 6 to 9 of the dd/MM/yyyy text are the four-digit year; num2 is the
				// following year, the label of the first projected row.
				String CYear=s.toString().substring(6,10);
				short  num2 = (short) (Integer.parseInt(CYear) + 1);
				int num = 1;numArray[num]= AnnuIncome ;
				HTMLs="Income in Year "+String.valueOf(num2-1)+"..."+String.valueOf(numArray[num])+"</BR>";
				
				
				while (num1 > 0 ) {
					
					if (Common.redio_btn == true) {
						
						// Growth is rounded each year and compounds on the rounded value, for
						// example 100000 at 5 becomes 105000, then 110250.
						numArray[num+1] = numArray[num] + (int)Math.round(numArray[num]/100.0*Groth) ;
						
					} else {
						numArray[num+1] = numArray[num] ;
					}
					
					HTMLs=HTMLs+"Income in Year "+String.valueOf(num2)+"..."+String.valueOf(numArray[num+1])+"</BR>";
					num1-- ;
					num2++ ;
					num++;
				} 
				// discount each year's income back to present value
				while  (num > 0) {
					double Nummber=numArray[num];
					double Nummber2=(numArray[num]/((DiscoRate/100)+1));
					// num now equals the number of years, so this walks from the last year down to
					// index 1 and divides each income by (1+rate/100)^(num-1), leaving the first
					// year undiscounted. At rate 10, year two's 105000 adds about 95455. The
					// double cast keeps a rate such as 7 from becoming 0 in integer division, and
					// the total is rounded at every step.
					HLV =Math.round((numArray[num] / Math.pow(1 + (double) DiscoRate/ 100, num - 1)) + HLV);
					num=num-1;
				}
			} else {
				Common.massege( "Years Incorrect",this) ;
			}
		// On the error path HLV stays 0 and HTMLs stays empty, so both outputs are cleared rather
		// than keeping the previous result.
		txtHLV.setText(String.valueOf(HLV));
		mWebView.loadDataWithBaseURL(null, HTMLs, "text/html", "utf-8", null);
	}

}
