/*
 * Robolectric tests of Common's static rules: date checks, premium tax, survival benefit, paid-up
 * eligibility, EMI and its inverse, and how the genuine-check reply sets the PC_D preference.
 */
package perfect.datamanage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest extends AppTest {

	@Test
	public void checkDatesTakesOnlyRealTenCharacterDates() {
		// Only real dd/MM/yyyy dates pass: 2020 is a leap year so 29/02 passes, while 31/02,
		// unpadded 1/1/2020 and the empty string fail.
		assertTrue(Common.checkDates("29/02/2020"));
		assertFalse(Common.checkDates("31/02/2020"));
		assertFalse(Common.checkDates("1/1/2020"));
		assertFalse(Common.checkDates(""));
	}

	@Test
	public void taxIsHigherInTheFirstPolicyYearAndOnlyForTaxedPlans() {
		// Plan 814 adds 4.5% (10450) until the first anniversary and 2.25% (10225) from it on;
		// plan 189 takes 4.5% on day one; plan 14 adds nothing.
		assertEquals(10450, Common.PremiumWithTax(10000, 814, "15/06/2020", "15/05/2021"));
		assertEquals(10225, Common.PremiumWithTax(10000, 814, "15/06/2020", "15/06/2021"));
		assertEquals(10450, Common.PremiumWithTax(10000, 189, "15/06/2020", "15/06/2020"));
		assertEquals(10000, Common.PremiumWithTax(10000, 14, "15/06/2020", "15/06/2020"));
	}

	@Test
	public void survivalBenefitFallsOnEveryFifthAnniversaryInsideTheTerm() {
		// 15000 is 15% of the 100000 sum, due on the tenth (2025) or fifteenth (2030) anniversary
		// of 10/03/2015 when that date falls inside the window.
		assertArrayEquals(new String[] { "Y", "15000", "10/03/2025" },
				Common.SB("10/03/2015", "10/03/2024", "100000", "820", "20", "01/03/2025", "31/03/2025"));
		assertArrayEquals(new String[] { "Y", "15000", "10/03/2030" },
				Common.SB("10/03/2015", "10/03/2024", "100000", "820", "20", "01/01/2026", "31/12/2030"));
		// The anniversary that ends the term is maturity, not a survival benefit.
		assertArrayEquals(new String[] { "N", "0", "" },
				Common.SB("10/03/2015", "10/03/2024", "100000", "820", "20", "01/03/2035", "31/03/2035"));
		// The window from 01/04/2025 to 31/12/2029 misses 10/03/2025 and holds no fifth
		// anniversary, so the result is N.
		assertArrayEquals(new String[] { "N", "0", "" },
				Common.SB("10/03/2015", "10/03/2024", "100000", "820", "20", "01/04/2025", "31/12/2029"));
	}

	@Test
	public void paidUpValueNeedsThreeYearsPaidAndTermRunning() {
		// Y needs the FUP at least three years after commencement; one day short, or a FUP at the
		// end of the 20-year term, gives N.
		assertEquals("Y", Common.RP("10/03/2015", "10/03/2018", "20"));
		assertEquals("N", Common.RP("10/03/2015", "09/03/2018", "20"));
		assertEquals("N", Common.RP("10/03/2015", "10/03/2035", "20"));
	}

	@Test
	public void emiAndTheRateFoundBackFromIt() {
		assertEquals(8791.59, Common.EMICalculate("100000", "10", "1", 12), 0.001);
		assertEquals(10.0, Common.EMIintCalculate("100000", "1", "8791.59", 12), 0.001);
		// At 0% the EMI is plain 100000/12; an EMI whose twelve payments total less than the loan
		// comes back as a rate of 0.
		assertEquals(8333.33, Common.EMICalculate("100000", "0", "1", 12), 0.001);
		assertEquals(0.0, Common.EMIintCalculate("100000", "1", "8000", 12), 0.001);
	}

	@Test
	public void genuineCheckRepliesSetTheModeOrChangeNothing() {
		// An ok reply sets PC_D to N; another reply returns its text after the leading digits and
		// sets Y; an empty reply still gives a message and leaves Y.
		assertEquals("WelCome to Example Vendor", Common.ChekValid(app(), "ok 1111111111411025"));
		assertEquals("N", prefs().getString("PC_D", ""));
		assertEquals("Not registered.", Common.ChekValid(app(), "0000000000411025 Not registered."));
		assertEquals("Y", prefs().getString("PC_D", ""));
		String offline = Common.ChekValid(app(), "");
		assertFalse(offline.isEmpty());
		assertEquals("Y", prefs().getString("PC_D", ""));
	}
}
