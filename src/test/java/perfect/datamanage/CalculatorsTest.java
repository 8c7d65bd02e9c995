/*
 * Robolectric tests that reach the calculator menu from the home screen and check the EMI,
 * interest-rate, human-life-value and late-fee screens. Each test types into a screen's fields,
 * clicks Calculate and reads the alert, field or web view that the screen fills. Later tests check
 * single rules by calling LateFeeCalc directly. The home screen's check must answer before its
 * menu is used, because that answer sets the PC_D preference that gates the late-fee screen.
 */
package perfect.datamanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest extends AppTest {

	/**
	 * Common's statics outlive a single screen, so the radio choice and agent code are set back
	 * before each test.
	 */
	@Before
	public void resetCalculatorState() {
		Common.redio_btn = false;
		Common.Report_Agent_Code = "";
	}

	/** Home → btnCalculators, once the genuine check has answered (demo). */
	private Other_Calculator calculators() throws Exception {
		// waitForToast lets the home screen's background check finish; the late-fee test relies on
		// it having left PC_D at Y.
		Main_First home = Robolectric.buildActivity(Main_First.class).setup().get();
		waitForToast();
		home.findViewById(R.id.btnCalculators).performClick();
		return Robolectric.buildActivity(Other_Calculator.class, shadowOf(home).getNextStartedActivity()).setup().get();
	}

	/**
	 * Fails unless the click started exactly this screen, and builds the screen from that same
	 * intent so its extras arrive.
	 */
	private <T extends Activity> T open(Other_Calculator menu, int button, Class<T> screen) {
		menu.findViewById(button).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(screen, next).setup().get();
	}

	private <T extends Activity> T open(int button, Class<T> screen) throws Exception {
		return open(calculators(), button, screen);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static String message() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	private static String calculate(Activity a, String... fields) {
		// The third field is the interest rate on Cal_Emi and the EMI on Cal_Interest, so fields
		// come as loan, years, then that value.
		int[] ids = {R.id.loan_txt, R.id.year_txt, a instanceof Cal_Emi ? R.id.intrate_txt : R.id.emi_txt};
		for (int k = 0; k < 3; k++) type(a, ids[k], fields[k]);
		a.findViewById(R.id.btnCal).performClick();
		return message();
	}

	/**
	 * Selects the mode by its position in R.array.late_mode and returns the result dialog's text,
	 * found as the first child of the first child of its custom view.
	 */
	private static String lateFeeText(Latefees screen, String fup, String mode) {
		type(screen, R.id.txtPlan, "814");
		type(screen, R.id.txtPremium, "1000");
		type(screen, R.id.txtFUP, fup);
		type(screen, R.id.txtCdate, "20/03/2019");
		((Spinner) screen.findViewById(R.id.listMode)).setSelection(java.util.Arrays.asList(
				screen.getResources().getStringArray(R.array.late_mode)).indexOf(mode));
		screen.findViewById(R.id.btnCal).performClick();
		ViewGroup sv = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		return ((TextView) ((ViewGroup) sv.getChildAt(0)).getChildAt(0)).getText().toString();
	}

	@Test
	public void lateFeeIsBehindTheDemoGateAndItsSmsIsSignedByTheSelectedAgency() throws Exception {
		Other_Calculator menu = calculators();
		assertEquals("Y", prefs().getString("PC_D", ""));
		menu.findViewById(R.id.btnLateFee).performClick();
		assertEquals("This is Demo Version..", message());
		assertNull(shadowOf(menu).getNextStartedActivity());

		prefs().edit().putString("PC_D", "N").commit();
		new VivzDataBaseAdapter(app()).insertAgentMaster("A7", "Agent Seven", "Advisor", "1 Road", "Town", "State",
				"000000", "9000000007", "a7@agency.example", "", "");
		// Built straight from its class, so the home screen's check does not run again; Agent
		// Seven is the agency whose name signs the SMS.
		Latefees screen = open(Robolectric.buildActivity(Other_Calculator.class).setup().get(), R.id.btnLateFee,
				Latefees.class);
		String text = lateFeeText(screen, "01/01/2019", "Yearly");
		// One yearly installment from 01/01/2019 is pending on 20/03/2019, and 1000 plus the Rs 24
		// fee gives 1024.
		assertTrue(text, text.contains("Inst. Pending : 1\n") && text.contains("Late Fee : Rs 24\n")
				&& text.contains("Total Amount : Rs 1024\n") && text.contains("Valid upto :15/04/2019"));

		// The dialog's positive button opens an SMS intent whose body carries the plan and the
		// signing agency.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		String sms = shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body");
		assertTrue(sms, sms.startsWith("Dear Sir/Mam ,Your Premium for Plan : 814") && sms.contains("From : Agent Seven"));
	}

	@Test
	public void emiOfALoanAndItsBlankFieldMessage() throws Exception {
		Cal_Emi screen = open(R.id.btnEMI, Cal_Emi.class);
		((Spinner) screen.findViewById(R.id.mode_spinner)).setSelection(3);
		// Spinner position 3 expects 8791.59, the annuity payment P·r·(1+r)^n/((1+r)^n−1) for P =
		// 100000, r = 10%/12 and n = 12.
		assertEquals("8791.59", calculate(screen, "100000", "1", "10"));
		assertEquals("Interest Rate cannot be blank", calculate(screen, "100000", "1", ""));
	}

	@Test
	public void interestRateFromEmi() throws Exception {
		Cal_Interest screen = open(R.id.btnEMIinterest, Cal_Interest.class);
		((Spinner) screen.findViewById(R.id.mode_spinner)).setSelection(3);
		assertEquals("10.0 %", calculate(screen, "100000", "1", "8791.59"));
	}

	@Test
	public void humanLifeValueAndItsYearLimits() throws Exception {
		Human_Life screen = open(R.id.btnHLV, Human_Life.class);
		type(screen, R.id.txtAnnual, "1000");
		type(screen, R.id.txtIncYear, "2");
		type(screen, R.id.txtDicRate, "10");
		// 1909.0 matches 1000 + 1000/1.1 = 1909.09 without its fraction, with the first year left
		// undiscounted.
		screen.findViewById(R.id.btnCal).performClick();
		assertEquals("1909.0", ((EditText) screen.findViewById(R.id.txtHLV)).getText().toString());
		String html = shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
		assertEquals(2, html.split("Income in Year ").length - 1);

		type(screen, R.id.txtIncYear, "102");
		screen.findViewById(R.id.btnCal).performClick();
		assertEquals("Years Incorrect", message());
	}

	// ---- rules the jobs rest on ----

	@Test
	public void quarterlyMeansFourPaymentsAYear() throws Exception {
		Cal_Emi emi = open(R.id.btnEMI, Cal_Emi.class);
		((Spinner) emi.findViewById(R.id.mode_spinner)).setSelection(2);
		// Position 2 is quarterly: r = 2.5% and n = 4 give 26581.79, and the rate screen turns
		// that back into 10 %.
		assertEquals("26581.79", calculate(emi, "100000", "1", "10"));
		Cal_Interest rate = open(R.id.btnEMIinterest, Cal_Interest.class);
		((Spinner) rate.findViewById(R.id.mode_spinner)).setSelection(2);
		assertEquals("10.0 %", calculate(rate, "100000", "1", "26581.79"));
	}

	@Test
	public void withinGraceNothingIsDue() {
		// This earlier call has dues and its result is dropped; the next call must still come back
		// all zero.
		LateFeeCalc.latefeecalculate("814", "Yearly", "1000", "01/01/2019", "20/03/2019");
		assertArrayEquals(new String[] {"0", "0", "0", "00/00/0000"},
				LateFeeCalc.latefeecalculate("814", "Yearly", "1000", "01/01/2019", "20/01/2019"));
	}

	@Test
	public void storedHalfYearlyModeIsPricedEverySixMonths() {
		// From 01/01/2019 the six-monthly dues on 01/01 and 01/07 have both passed by 20/08/2019,
		// so there are two installments.
		assertEquals("2", LateFeeCalc.latefeecalculate("814", "Half-Yearly", "1000", "01/01/2019", "20/08/2019")[0]);
	}

	@Test
	public void addingDaysAcrossAMonthEnd() {
		// Dates are ddMMyyyy without separators; 31 January plus 30 days crosses the 28-day
		// February of 2019 to reach 2 March.
		assertEquals("01022019", LateFeeCalc.dateadd("d", 1, "31012019"));
		assertEquals("02032019", LateFeeCalc.dateadd("d", 30, "31012019"));
		assertEquals("01012020", LateFeeCalc.dateadd("d", 1, "31122019"));
	}

	@Test
	public void aFupNotInDateFormIsRefusedBeforeCalculating() throws Exception {
		// Built directly, so the menu's PC_D gate is skipped; a FUP that is not zero-padded
		// dd/MM/yyyy with slashes gets this message.
		Latefees screen = Robolectric.buildActivity(Latefees.class).setup().get();
		assertEquals("All Value Not Found", lateFeeText(screen, "1/1/2019", "Yearly"));
		assertEquals("All Value Not Found", lateFeeText(screen, "01.01.2019", "Yearly"));
	}

	@Test
	public void increasingIncomeKeepsTheRemainderOfItsGrowth() throws Exception {
		Human_Life screen = open(R.id.btnHLV, Human_Life.class);
		screen.findViewById(R.id.radioIncreasing).performClick();
		type(screen, R.id.txtAnnual, "1050");
		type(screen, R.id.txtIncYear, "2");
		type(screen, R.id.txtGrowth, "10");
		type(screen, R.id.txtDicRate, "0");
		// With 10% growth the second year is 1050 × 1.1 = 1155, and with no discount the value is
		// 1050 + 1155 = 2205.
		screen.findViewById(R.id.btnCal).performClick();
		assertEquals("2205.0", ((EditText) screen.findViewById(R.id.txtHLV)).getText().toString());
	}
}
