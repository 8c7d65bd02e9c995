/*
 * Holds the fixed option lists for the form's drop-down spinners, and two-way tables that turn
 * each shown label into a numeric code string and back. AddItems picks one list builder by a short
 * key, fills a fresh ArrayList with it and binds it to a Spinner through an ArrayAdapter. getIndex
 * finds a label's position so a saved choice can be selected again. The builders, the VTN (label
 * to code) methods and the NTV (code to label) methods share no state. They agree only because the
 * same literal strings appear in each, so a label changed in one place must be changed in the
 * matching builder, VTN and NTV method.
 */
package perfect.datamanage;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

/**
 * Has no fields. Every member except getIndex is static, so the converters are called on the
 * class, while getIndex needs an instance.
 */
public class Values_Convert {
	/**
	 * Fills SpinnerName with the list named by StType and selects its first entry. Only eight keys
	 * are recognised: Mode, MrrSt, NomRel, Occp, Edu, Deg, Gen and Relg. Any other key leaves the
	 * list empty, so the spinner gets an adapter with no items. StType must not be null, since
	 * equals is called on it. The other builders, such as AgeProof, Nationality or Tital, are
	 * reached only by calling them directly.
	 */
	public static void AddItems(Spinner SpinnerName,Context context,String StType) {
		ArrayList<String> Array_list = new ArrayList<String>();
		// The checks are separate ifs rather than else-if, but the keys are distinct, so at most
		// one builder runs and the list is never filled twice.
		if(StType.equals("Mode")){Mode(Array_list);}
		if(StType.equals("MrrSt")){Marital(Array_list);}
		if(StType.equals("NomRel")){Relation(Array_list);}
		if(StType.equals("Occp")){Occupation(Array_list);}
		if(StType.equals("Edu")){Education(Array_list);}
		if(StType.equals("Deg")){NatureOfDuties(Array_list);}
		if(StType.equals("Gen")){Sex(Array_list);}
		if(StType.equals("Relg")){Religion(Array_list);}
		// Spinner positions follow the builder's order, which is what lets the VTN codes line up
		// with positions in most lists.
		ArrayAdapter adapter = new ArrayAdapter(context, android.R.layout.simple_spinner_item, Array_list);
		// The open drop-down uses its own built-in layout, separate from the closed view set in
		// the constructor.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		SpinnerName.setAdapter(adapter);
		// setMinimumWidth takes pixels, so this 100 is not scaled for screen density.
		SpinnerName.setMinimumWidth(100);
		// Lists that begin with "" open with the blank entry chosen. For Mode, MrrSt and Gen,
		// position 0 is a real value (Yearly, Unmarried, Male), so that value shows as chosen.
		SpinnerName.setSelection(0);
	}
	/**
	 * Returns the position of the entry equal to Myst, for passing to setSelection. The loop does
	 * not stop at a match, so with duplicate entries the last position wins. When nothing matches
	 * it returns 0, which cannot be told apart from a real match at position 0; in blank-first
	 * lists it selects the blank. Each item is compared by its own equals against the string, so
	 * only String items can match.
	 */
	public int getIndex(Spinner SpinnerName,String Myst){
		int index = 0;
	    for (int i=0;i<SpinnerName.getCount();i++){
	        if (SpinnerName.getItemAtPosition(i).equals(Myst)){
	            index = i;
	        }
	    }
	    return index;
	}
	
	/**
	 * Each builder appends to the list passed in and returns that same list. It never clears it,
	 * so calling a builder twice, or passing a list that already has entries, leaves duplicates.
	 * Mode has five entries at positions 0 to 4 and no blank.
	 */
	public static ArrayList<String> Mode(ArrayList<String> CB){
	CB.add("Yearly");
	CB.add("Half-Yearly");
	CB.add("Quarterly");
	CB.add("Monthly");
	CB.add("Single");
	return CB;
}
/**
 * Positions 0 and 1 here become codes 1 and 2 in MaritalVTN, so for this list the code is the
 * position plus one.
 */
public static ArrayList<String> Marital(ArrayList<String> CB){
	CB.add("Unmarried");
    CB.add("Married");
	return CB;
}
/**
 * Holds twenty-five entries: the blank at position 0 and 24 relations at 1 to 24. RelationVTN
 * gives each the code equal to its position; for example, Son at position 6 becomes "6".
 */
public static ArrayList<String> Relation(ArrayList<String> CB){
	CB.add("");CB.add("Father");CB.add("Mother");CB.add("Spouse");CB.add("Wife");CB.add("Husband");CB.add("Son");CB.add("Daughter");CB.add("Brother");CB.add("Sister");CB.add("Son in law");
	CB.add("Daughter in law");CB.add("Grandson");CB.add("Granddaughter");CB.add("Grandfather");CB.add("Grandmother");CB.add("Nephew");CB.add("Neice");CB.add("Uncle");CB.add("Aunt");CB.add("Sister in law");
	CB.add("Brother in law");CB.add("Father in law");CB.add("Mother in law");CB.add("Other");
	return CB;
}
/**
 * Holds fifteen entries with the blank at 0, and the code equals the position. The label at
 * position 12 ends with a space, and both converters carry that same space, so a trimmed value
 * will not match.
 */
public static ArrayList<String> Occupation(ArrayList<String> CB){
	CB.add("");CB.add("Commercial Institution");CB.add("Employed Professionals");
	CB.add("Govt./Semi.Govt/Reputed firms with NMS");
	CB.add("Housewife");CB.add("Major Student");CB.add("Married with Social stat");
	CB.add("Office Goers without Tax");CB.add("Self Employed Professional");
	CB.add("Self Employed with Tax");CB.add("Self Employed(Not Paying Tax)");CB.add("Student / Childern");
	CB.add("Tax Payer and Unearned Income ");CB.add("Widow Service Compensation");CB.add("Widow with Family Pension");
	return CB;
}
/**
 * Holds eleven entries with the blank at 0, in the order of codes 0 to 10 used by EducationVTN.
 * Reordering them here breaks the link between a stored code and its spinner position.
 */
public static ArrayList<String> Education(ArrayList<String> CB){
	CB.add("");CB.add("9th Std/Non SSC");CB.add("Graduate/Post Graduate");CB.add("HSC(XIIth Std)");
	CB.add("Illiterate");CB.add("Literate upto 8th Std.");CB.add("LLB");CB.add("MBA");
	CB.add("MMBS");CB.add("Professional");CB.add("SSC(Xth Std)");
	return CB;
}
/**
 * Holds sixty-five entries: the blank at position 0, then 64 duties. Here the code is the position
 * minus one, so Accountant at position 1 is code 0 and Others at position 64 is code 63. The blank
 * takes 64, one past the last duty code.
 */
public static ArrayList<String> NatureOfDuties(ArrayList<String> CB){
	CB.add("");CB.add("Accountant");CB.add("Administrative");
	CB.add("Advertising");CB.add("Agriculture/Farming");CB.add("Air Hostess");CB.add("Airline Employee");
	CB.add("Architect");CB.add("Banking Services");CB.add("Beauty,Health & Fitness Professional");CB.add("Business");
	CB.add("Chartered Accountant");CB.add("Civil Engineer");CB.add("Civil Services (IAS/IFS/IPS/IRS/etc.)");
	CB.add("Clerical");CB.add("Commercial Pilot");CB.add("Company Secretary");CB.add("Computer Engineer");
	CB.add("Consultant");CB.add("Cost Accountant");CB.add("Defence Services");CB.add("Doctor");
	CB.add("Engineer");CB.add("Event Management");CB.add("Executive");CB.add("Fashion Designer");
	CB.add("Finance");CB.add("Govt. Service");CB.add("Hotel & Restaurant Professional");
	CB.add("Industrialist");CB.add("Insurance");CB.add("Interior Designer");CB.add("IT/Telecommunications");
	CB.add("Lawyer");CB.add("Liaison");CB.add("Management");CB.add("Mechanical Engineer");
	CB.add("Media");CB.add("Medical Assistant");CB.add("Medical Profession");CB.add("Medical Transcription");
	CB.add("Merchant Navy");CB.add("Non-Employed");CB.add("Nurse");CB.add("Pharmacist");
	CB.add("Physiotherapist");CB.add("Private Service");CB.add("Professor");CB.add("Project Engineer");
	CB.add("Public Relations");CB.add("Real Estate");CB.add("Research Scholar/PhD");CB.add("Retired");
	CB.add("Sales/Marketing");CB.add("Scientist");CB.add("Self Employed");CB.add("Social Services");
	CB.add("Software Professional");CB.add("Stock Broker");CB.add("Student");CB.add("Teacher");
	CB.add("Technician");CB.add("Travel & Tourism Professional");CB.add("Writer/Author");CB.add("Others");
	return CB;
}
/**
 * Holds nine entries with the blank at 0; ReligionVTN gives codes equal to positions 0 to 8.
 */
public static ArrayList<String> Religion(ArrayList<String> CB){
	CB.add("");CB.add("Hindu");CB.add("Muslim");CB.add("Sikh");CB.add("Christan");CB.add("Jain");
	CB.add("Buddhist");CB.add("Parsi");CB.add("Other");
	return CB;
}
/**
 * Has the same two entries as Gender, and the Gen key of AddItems reaches this one. SexVTN and
 * GenderVTN both map Male to "1" and Female to "2", one more than the position.
 */
public static ArrayList<String> Sex(ArrayList<String> CB){
	CB.add("Male");CB.add("Female");
	return CB;
}
/**
 * Holds twenty-four entries with the blank at 0, and codes 0 to 23 in AgeProofVTN equal the
 * positions. It is not reachable through AddItems, so a caller must bind it to a spinner itself.
 */
public static ArrayList<String> AgeProof(ArrayList<String> CB){
	CB.add("");CB.add("Age Not Admitted");CB.add("Age Proof Not Required");CB.add("Baptism");
	CB.add("College Certificate");CB.add("Defence ID Card");CB.add("Domicile");CB.add("Driving License");
	CB.add("Elder's Declaration");CB.add("Employer Certificate");CB.add("ESI Certificate");CB.add("Horoscope");
	CB.add("Hospital Certificate");CB.add("Municipal Certificate");CB.add("Muslim Marriage Certificate");
	CB.add("PAN");CB.add("Panchayat Certificate");CB.add("Passport");CB.add("Previous Policy");
	CB.add("School Certificate");CB.add("Self Declaration Stamped");CB.add("Self Declaration Unstamped");
	CB.add("Service In Age - Years");CB.add("Voter Card");
	return CB;
}
/**
 * Holds four entries with no blank, so INDIAN is at position 0 but has code "1" in NationalityVTN.
 */
public static ArrayList<String> Nationality(ArrayList<String> CB){
	CB.add("INDIAN");CB.add("MAURITIUS");CB.add("NEPAL");CB.add("SRI LANKA");
	return CB;
}
/**
 * Has the same 25 entries in the same order as Relation, and FamilyVTN and FamilyNTV use the same
 * codes. The two lists must stay identical for their codes to agree.
 */
public static ArrayList<String> Family(ArrayList<String> CB){
	CB.add("");CB.add("Father");CB.add("Mother");CB.add("Spouse");CB.add("Wife");CB.add("Husband");CB.add("Son");CB.add("Daughter");CB.add("Brother");CB.add("Sister");CB.add("Son in law");
	CB.add("Daughter in law");CB.add("Grandson");CB.add("Granddaughter");CB.add("Grandfather");CB.add("Grandmother");CB.add("Nephew");CB.add("Neice");CB.add("Uncle");CB.add("Aunt");CB.add("Sister in law");
	CB.add("Brother in law");CB.add("Father in law");CB.add("Mother in law");CB.add("Other");
	return CB;
}
/**
 * The blank, Living and Dead sit at positions 0 to 2, equal to their codes in LivingVTN.
 */
public static ArrayList<String> Living(ArrayList<String> CB){
	CB.add("");CB.add("Living");CB.add("Dead");
	return CB;
}
/**
 * The blank, GOOD and NOT GOOD sit at positions 0 to 2, equal to their codes in HealthVTN; the
 * labels are upper case and matched case-sensitively.
 */
public static ArrayList<String> Health(ArrayList<String> CB){
	CB.add("");CB.add("GOOD");CB.add("NOT GOOD");
	return CB;
}
/**
 * Other comes before Natural, so Other has code "1" and Natural has code "2".
 */
public static ArrayList<String> Causeofdeath(ArrayList<String> CB){
	CB.add("");CB.add("Other");CB.add("Natural");
	return CB;
}
/**
 * Duplicates Sex but is not reached through AddItems.
 */
public static ArrayList<String> Gender(ArrayList<String> CB){
	CB.add("Male");CB.add("Female");
	return CB;
}
/**
 * Seven titles sit at positions 0 to 6, and TitalVTN codes them 1 to 7, so the code is the
 * position plus one.
 */
public static ArrayList<String> Tital(ArrayList<String> CB){
	CB.add("Mr.");CB.add("Mrs.");CB.add("Miss");CB.add("Master");CB.add("Dr.");CB.add("Col.");CB.add("Adv.");
	return CB;
}	

/**
 * Each VTN method turns a shown label into its code string. Res starts as the input, so any label
 * not in the table comes back unchanged, including the empty string here. A null input throws
 * NullPointerException from equals. Matching is exact and case-sensitive.
 */
public static String MaritalVTN(String CB){
	String Res = CB;
	if(CB.equals("Unmarried")){Res = "1";};if(CB.equals("Married")){Res = "2";}
	return Res;
}
/**
 * The ifs are independent rather than else-if, but the labels are distinct, so at most one assigns
 * Res. Example: "Nephew" returns "16", its position in Relation.
 */
public static String RelationVTN(String CB){
	String Res = CB;
	if(CB.equals("")){Res = "0";};if(CB.equals("Father")){Res = "1";};if(CB.equals("Mother")){Res = "2";};if(CB.equals("Spouse")){Res = "3";};if(CB.equals("Wife")){Res = "4";};if(CB.equals("Husband")){Res = "5";};if(CB.equals("Son")){Res = "6";};if(CB.equals("Daughter")){Res = "7";};if(CB.equals("Brother")){Res = "8";};if(CB.equals("Sister")){Res = "9";};if(CB.equals("Son in law")){Res = "10";};
	if(CB.equals("Daughter in law")){Res = "11";};if(CB.equals("Grandson")){Res = "12";};if(CB.equals("Granddaughter")){Res = "13";};if(CB.equals("Grandfather")){Res = "14";};if(CB.equals("Grandmother")){Res = "15";};if(CB.equals("Nephew")){Res = "16";};if(CB.equals("Neice")){Res = "17";};if(CB.equals("Uncle")){Res = "18";};if(CB.equals("Aunt")){Res = "19";};if(CB.equals("Sister in law")){Res = "20";};
	if(CB.equals("Brother in law")){Res = "21";};if(CB.equals("Father in law")){Res = "22";};if(CB.equals("Mother in law")){Res = "23";};if(CB.equals("Other")){Res = "24";};
	return Res;
}
/**
 * Uses the same table as RelationVTN, so either method can decode the other's codes.
 */
public static String FamilyVTN(String CB){
	String Res = CB;
	if(CB.equals("")){Res = "0";};if(CB.equals("Father")){Res = "1";};if(CB.equals("Mother")){Res = "2";};if(CB.equals("Spouse")){Res = "3";};if(CB.equals("Wife")){Res = "4";};if(CB.equals("Husband")){Res = "5";};if(CB.equals("Son")){Res = "6";};if(CB.equals("Daughter")){Res = "7";};if(CB.equals("Brother")){Res = "8";};if(CB.equals("Sister")){Res = "9";};if(CB.equals("Son in law")){Res = "10";};
	if(CB.equals("Daughter in law")){Res = "11";};if(CB.equals("Grandson")){Res = "12";};if(CB.equals("Granddaughter")){Res = "13";};if(CB.equals("Grandfather")){Res = "14";};if(CB.equals("Grandmother")){Res = "15";};if(CB.equals("Nephew")){Res = "16";};if(CB.equals("Neice")){Res = "17";};if(CB.equals("Uncle")){Res = "18";};if(CB.equals("Aunt")){Res = "19";};if(CB.equals("Sister in law")){Res = "20";};
	if(CB.equals("Brother in law")){Res = "21";};if(CB.equals("Father in law")){Res = "22";};if(CB.equals("Mother in law")){Res = "23";};if(CB.equals("Other")){Res = "24";};
	return Res;
}
/**
 * The blank maps to "0", so an unchosen spinner is stored as zero rather than as an empty string.
 */
public static String LivingVTN(String CB){
	String Res = CB;
	if(CB.equals("")){Res = "0";};if(CB.equals("Living")){Res = "1";};if(CB.equals("Dead")){Res = "2";};
	return Res;
}
/**
 * Maps the blank to "0", GOOD to "1" and NOT GOOD to "2"; lower-case input is returned unchanged.
 */
public static String HealthVTN(String CB){
	String Res = CB;
	if(CB.equals("")){Res = "0";};if(CB.equals("GOOD")){Res = "1";};if(CB.equals("NOT GOOD")){Res = "2";};
	return Res;
}
/**
 * Maps the blank to "0", Other to "1" and Natural to "2", following the order of the Causeofdeath
 * list.
 */
public static String CauseofdeathVTN(String CB){
	String Res = CB;
	if(CB.equals("")){Res = "0";};if(CB.equals("Other")){Res = "1";};if(CB.equals("Natural")){Res = "2";};
	return Res;
}
/**
 * Each NTV method reverses its VTN table. A code the table knows gives back the label, and
 * anything else is returned unchanged, including "0" here, because this table has no blank.
 * Example: "2" becomes "Female".
 */
public static String GenderNTV(String CB){
	String Res=CB;
	if(CB.equals("1")){Res="Male";};
	if(CB.equals("2")){Res="Female";};
	return Res;
}
/**
 * Codes 1 to 7 follow the order of the Tital list. "0" comes back as "0", which getIndex does not
 * find, so the spinner falls back to position 0, Mr.
 */
public static String TitalNTV(String CB){
	String Res=CB;
	if(CB.equals("1")){Res="Mr.";};
	if(CB.equals("2")){Res="Mrs.";};
	if(CB.equals("3")){Res="Miss";};
	if(CB.equals("4")){Res="Master";};
	if(CB.equals("5")){Res="Dr.";};
	if(CB.equals("6")){Res="Col.";};
	if(CB.equals("7")){Res="Adv.";};
	return Res;
}
/**
 * Reverses MaritalVTN, so MaritalNTV(MaritalVTN("Married")) returns "Married".
 */
public static String MaritalNTV(String CB){
	String Res=CB;
	if(CB.equals("1")){Res="Unmarried";};
	if(CB.equals("2")){Res="Married";};
	
	return Res;
}
/**
 * Uses the same mapping as SexVTN, one more than the position in the Gender list.
 */
public static String GenderVTN(String CB){
	String Res=CB;
	if(CB.equals("Male")){Res="1";};
	if(CB.equals("Female")){Res="2";};
	return Res;
}
/**
 * Example: "Dr." is at position 4 in Tital and returns "5".
 */
public static String TitalVTN(String CB){
	String Res=CB;
	if(CB.equals("Mr.")){Res="1";};
	if(CB.equals("Mrs.")){Res="2";};
	if(CB.equals("Miss")){Res="3";};
	if(CB.equals("Master")){Res="4";};
	if(CB.equals("Dr.")){Res="5";};
	if(CB.equals("Col.")){Res="6";};
	if(CB.equals("Adv.")){Res="7";};
	return Res;
}
/**
 * The code equals the position in the Occupation list; for example, "Housewife" at position 4
 * returns "4".
 */
public static String OccupationVTN(String CB){
	String Res=CB;
	if(CB.equals("")){Res="0";};
	if(CB.equals("Commercial Institution")){Res="1";};
	if(CB.equals("Employed Professionals")){Res="2";};
	if(CB.equals("Govt./Semi.Govt/Reputed firms with NMS")){Res="3";};
	if(CB.equals("Housewife")){Res="4";};
	if(CB.equals("Major Student")){Res="5";};
	if(CB.equals("Married with Social stat")){Res="6";};
	if(CB.equals("Office Goers without Tax")){Res="7";};
	if(CB.equals("Self Employed Professional")){Res="8";};
	if(CB.equals("Self Employed with Tax")){Res="9";};
	if(CB.equals("Self Employed(Not Paying Tax)")){Res="10";};
	if(CB.equals("Student / Childern")){Res="11";};
	// The key includes the trailing space also found in the Occupation list and in OccupationNTV,
	// so all three must change together.
	if(CB.equals("Tax Payer and Unearned Income ")){Res="12";};
	if(CB.equals("Widow Service Compensation")){Res="13";};
	if(CB.equals("Widow with Family Pension")){Res="14";};
	return Res;
}
/**
 * The code equals the position in the Education list; for example, "LLB" at position 6 returns
 * "6".
 */
public static String EducationVTN(String CB){
	String Res=CB;
	if(CB.equals("")){Res="0";};
	if(CB.equals("9th Std/Non SSC")){Res="1";};
	if(CB.equals("Graduate/Post Graduate")){Res="2";};
	if(CB.equals("HSC(XIIth Std)")){Res="3";};
	if(CB.equals("Illiterate")){Res="4";};
	if(CB.equals("Literate upto 8th Std.")){Res="5";};
	if(CB.equals("LLB")){Res="6";};
	if(CB.equals("MBA")){Res="7";};
	if(CB.equals("MMBS")){Res="8";};
	if(CB.equals("Professional")){Res="9";};
	if(CB.equals("SSC(Xth Std)")){Res="10";};
	return Res;
}
/**
 * The empty string maps to "0" although the Nationality list has no blank entry. The four nations
 * get codes 1 to 4, one more than their positions.
 */
public static String NationalityVTN(String CB){
	String Res=CB;
	if(CB.equals("")){Res="0";};
	if(CB.equals("INDIAN")){Res="1";};
	if(CB.equals("MAURITIUS")){Res="2";};
	if(CB.equals("NEPAL")){Res="3";};
	if(CB.equals("SRI LANKA")){Res="4";};
	return Res;
}
/**
 * Example: "Doctor" is at position 21 in NatureOfDuties and returns "20".
 */
public static String NatureOfDutiesVTN(String CB){
	String Res=CB;
	// An empty selection is stored as 64; the listed duties start at 0
	if(CB.equals("")){Res="64";};
	if(CB.equals("Accountant")){Res="0";};
	if(CB.equals("Administrative")){Res="1";};
	if(CB.equals("Advertising")){Res="2";};
	if(CB.equals("Agriculture/Farming")){Res="3";};
	if(CB.equals("Air Hostess")){Res="4";};
	if(CB.equals("Airline Employee")){Res="5";};
	if(CB.equals("Architect")){Res="6";};
	if(CB.equals("Banking Services")){Res="7";};
	if(CB.equals("Beauty,Health & Fitness Professional")){Res="8";};
	if(CB.equals("Business")){Res="9";};
	if(CB.equals("Chartered Accountant")){Res="10";};
	if(CB.equals("Civil Engineer")){Res="11";};
	if(CB.equals("Civil Services (IAS/IFS/IPS/IRS/etc.)")){Res="12";};
	if(CB.equals("Clerical")){Res="13";};
	if(CB.equals("Commercial Pilot")){Res="14";};
	if(CB.equals("Company Secretary")){Res="15";};
	if(CB.equals("Computer Engineer")){Res="16";};
	if(CB.equals("Consultant")){Res="17";};
	if(CB.equals("Cost Accountant")){Res="18";};
	if(CB.equals("Defence Services")){Res="19";};
	if(CB.equals("Doctor")){Res="20";};
	if(CB.equals("Engineer")){Res="21";};
	if(CB.equals("Event Management")){Res="22";};
	if(CB.equals("Executive")){Res="23";};
	if(CB.equals("Fashion Designer")){Res="24";};
	if(CB.equals("Finance")){Res="25";};
	if(CB.equals("Govt. Service")){Res="26";};
	if(CB.equals("Hotel & Restaurant Professional")){Res="27";};
	if(CB.equals("Industrialist")){Res="28";};
	if(CB.equals("Insurance")){Res="29";};
	if(CB.equals("Interior Designer")){Res="30";};
	if(CB.equals("IT/Telecommunications")){Res="31";};
	if(CB.equals("Lawyer")){Res="32";};
	if(CB.equals("Liaison")){Res="33";};
	if(CB.equals("Management")){Res="34";};
	if(CB.equals("Mechanical Engineer")){Res="35";};
	if(CB.equals("Media")){Res="36";};
	if(CB.equals("Medical Assistant")){Res="37";};
	if(CB.equals("Medical Profession")){Res="38";};
	if(CB.equals("Medical Transcription")){Res="39";};
	if(CB.equals("Merchant Navy")){Res="40";};
	if(CB.equals("Non-Employed")){Res="41";};
	if(CB.equals("Nurse")){Res="42";};
	if(CB.equals("Pharmacist")){Res="43";};
	if(CB.equals("Physiotherapist")){Res="44";};
	if(CB.equals("Private Service")){Res="45";};
	if(CB.equals("Professor")){Res="46";};
	if(CB.equals("Project Engineer")){Res="47";};
	if(CB.equals("Public Relations")){Res="48";};
	if(CB.equals("Real Estate")){Res="49";};
	if(CB.equals("Research Scholar/PhD")){Res="50";};
	if(CB.equals("Retired")){Res="51";};
	if(CB.equals("Sales/Marketing")){Res="52";};
	if(CB.equals("Scientist")){Res="53";};
	if(CB.equals("Self Employed")){Res="54";};
	if(CB.equals("Social Services")){Res="55";};
	if(CB.equals("Software Professional")){Res="56";};
	if(CB.equals("Stock Broker")){Res="57";};
	if(CB.equals("Student")){Res="58";};
	if(CB.equals("Teacher")){Res="59";};
	if(CB.equals("Technician")){Res="60";};
	if(CB.equals("Travel & Tourism Professional")){Res="61";};
	if(CB.equals("Writer/Author")){Res="62";};
	if(CB.equals("Others")){Res="63";};
	return Res;
}
/**
 * The code equals the position in the Religion list; for example, "Parsi" at position 7 returns
 * "7".
 */
public static String ReligionVTN(String CB){
	String Res=CB;
	if(CB.equals("")){Res="0";};
	if(CB.equals("Hindu")){Res="1";};
	if(CB.equals("Muslim")){Res="2";};
	if(CB.equals("Sikh")){Res="3";};
	if(CB.equals("Christan")){Res="4";};
	if(CB.equals("Jain")){Res="5";};
	if(CB.equals("Buddhist")){Res="6";};
	if(CB.equals("Parsi")){Res="7";};
	if(CB.equals("Other")){Res="8";};
	return Res;
}
/**
 * Male returns "1" and Female returns "2"; any other string, including the empty string, is
 * returned as given.
 */
public static String SexVTN(String CB){
	String Res = CB;
	if(CB.equals("Male")){Res = "1";};
	if(CB.equals("Female")){Res = "2";};
	return Res;
}
/**
 * Example: "Passport" is at position 17 in AgeProof and returns "17".
 */
public static String AgeProofVTN(String CB){
	String Res = CB;
	if(CB.equals("")){Res = "0";};
	if(CB.equals("Age Not Admitted")){Res = "1";};
	if(CB.equals("Age Proof Not Required")){Res = "2";};
	if(CB.equals("Baptism")){Res = "3";};
	if(CB.equals("College Certificate")){Res = "4";};
	if(CB.equals("Defence ID Card")){Res = "5";};
	if(CB.equals("Domicile")){Res = "6";};
	if(CB.equals("Driving License")){Res = "7";};
	if(CB.equals("Elder's Declaration")){Res = "8";};
	if(CB.equals("Employer Certificate")){Res = "9";};
	if(CB.equals("ESI Certificate")){Res = "10";};
	if(CB.equals("Horoscope")){Res = "11";};
	if(CB.equals("Hospital Certificate")){Res = "12";};
	if(CB.equals("Municipal Certificate")){Res = "13";};
	if(CB.equals("Muslim Marriage Certificate")){Res = "14";};
	if(CB.equals("PAN")){Res = "15";};
	if(CB.equals("Panchayat Certificate")){Res = "16";};
	if(CB.equals("Passport")){Res = "17";};
	if(CB.equals("Previous Policy")){Res = "18";};
	if(CB.equals("School Certificate")){Res = "19";};
	if(CB.equals("Self Declaration Stamped")){Res = "20";};
	if(CB.equals("Self Declaration Unstamped")){Res = "21";};
	if(CB.equals("Service In Age - Years")){Res = "22";};
	if(CB.equals("Voter Card")){Res = "23";};
	return Res;
}
/**
 * Maps "0" back to the empty string, so getIndex can reselect the blank first entry of the
 * AgeProof list.
 */
public static String AgeProofNTV(String CB){
	String Res = CB;
	if(CB.equals("0")){Res = "";};
	if(CB.equals("1")){Res = "Age Not Admitted";};
	if(CB.equals("2")){Res = "Age Proof Not Required";};
	if(CB.equals("3")){Res = "Baptism";};
	if(CB.equals("4")){Res = "College Certificate";};
	if(CB.equals("5")){Res = "Defence ID Card";};
	if(CB.equals("6")){Res = "Domicile";};
	if(CB.equals("7")){Res = "Driving License";};
	if(CB.equals("8")){Res = "Elder's Declaration";};
	if(CB.equals("9")){Res = "Employer Certificate";};
	if(CB.equals("10")){Res = "ESI Certificate";};
	if(CB.equals("11")){Res = "Horoscope";};
	if(CB.equals("12")){Res = "Hospital Certificate";};
	if(CB.equals("13")){Res = "Municipal Certificate";};
	if(CB.equals("14")){Res = "Muslim Marriage Certificate";};
	if(CB.equals("15")){Res = "PAN";};
	if(CB.equals("16")){Res = "Panchayat Certificate";};
	if(CB.equals("17")){Res = "Passport";};
	if(CB.equals("18")){Res = "Previous Policy";};
	if(CB.equals("19")){Res = "School Certificate";};
	if(CB.equals("20")){Res = "Self Declaration Stamped";};
	if(CB.equals("21")){Res = "Self Declaration Unstamped";};
	if(CB.equals("22")){Res = "Service In Age - Years";};
	if(CB.equals("23")){Res = "Voter Card";};
	return Res;
}
/**
 * Reverses EducationVTN; for example, "3" gives "HSC(XIIth Std)", found by getIndex at position 3.
 */
public static String EducationNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};
	if(CB.equals("1")){Res = "9th Std/Non SSC";};
	if(CB.equals("2")){Res = "Graduate/Post Graduate";};
	if(CB.equals("3")){Res = "HSC(XIIth Std)";};
	if(CB.equals("4")){Res = "Illiterate";};
	if(CB.equals("5")){Res = "Literate upto 8th Std.";};
	if(CB.equals("6")){Res = "LLB";};
	if(CB.equals("7")){Res = "MBA";};
	if(CB.equals("8")){Res = "MMBS";};
	if(CB.equals("9")){Res = "Professional";};
	if(CB.equals("10")){Res = "SSC(Xth Std)";};
	return Res;
}
/**
 * Code "0" gives the empty string, which getIndex will not find in the Nationality list, so the
 * spinner falls back to position 0, INDIAN.
 */
public static String NationalityNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};
	if(CB.equals("1")){Res = "INDIAN";};
	if(CB.equals("2")){Res = "MAURITIUS";};
	if(CB.equals("3")){Res = "NEPAL";};
	if(CB.equals("4")){Res = "SRI LANKA";};
	return Res;
}
/**
 * Reverses RelationVTN; for example, "16" gives "Nephew", found at position 16.
 */
public static String RelationNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "Father";};if(CB.equals("2")){Res = "Mother";};if(CB.equals("3")){Res = "Spouse";};if(CB.equals("4")){Res = "Wife";};if(CB.equals("5")){Res = "Husband";};if(CB.equals("6")){Res = "Son";};if(CB.equals("7")){Res = "Daughter";};if(CB.equals("8")){Res = "Brother";};if(CB.equals("9")){Res = "Sister";};if(CB.equals("10")){Res = "Son in law";};
	if(CB.equals("11")){Res = "Daughter in law";};if(CB.equals("12")){Res = "Grandson";};if(CB.equals("13")){Res = "Granddaughter";};if(CB.equals("14")){Res = "Grandfather";};if(CB.equals("15")){Res = "Grandmother";};if(CB.equals("16")){Res = "Nephew";};if(CB.equals("17")){Res = "Neice";};if(CB.equals("18")){Res = "Uncle";};if(CB.equals("19")){Res = "Aunt";};if(CB.equals("20")){Res = "Sister in law";};
	if(CB.equals("21")){Res = "Brother in law";};if(CB.equals("22")){Res = "Father in law";};if(CB.equals("23")){Res = "Mother in law";};if(CB.equals("24")){Res = "Other";};
	return Res;
}
/**
 * Decodes the same codes as RelationNTV, with identical results.
 */
public static String FamilyNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "Father";};if(CB.equals("2")){Res = "Mother";};if(CB.equals("3")){Res = "Spouse";};if(CB.equals("4")){Res = "Wife";};if(CB.equals("5")){Res = "Husband";};if(CB.equals("6")){Res = "Son";};if(CB.equals("7")){Res = "Daughter";};if(CB.equals("8")){Res = "Brother";};if(CB.equals("9")){Res = "Sister";};if(CB.equals("10")){Res = "Son in law";};
	if(CB.equals("11")){Res = "Daughter in law";};if(CB.equals("12")){Res = "Grandson";};if(CB.equals("13")){Res = "Granddaughter";};if(CB.equals("14")){Res = "Grandfather";};if(CB.equals("15")){Res = "Grandmother";};if(CB.equals("16")){Res = "Nephew";};if(CB.equals("17")){Res = "Neice";};if(CB.equals("18")){Res = "Uncle";};if(CB.equals("19")){Res = "Aunt";};if(CB.equals("20")){Res = "Sister in law";};
	if(CB.equals("21")){Res = "Brother in law";};if(CB.equals("22")){Res = "Father in law";};if(CB.equals("23")){Res = "Mother in law";};if(CB.equals("24")){Res = "Other";};
	return Res;
}
/**
 * Maps "0" to the empty string, "1" to Living and "2" to Dead; any other code passes through.
 */
public static String LivingNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "Living";};if(CB.equals("2")){Res = "Dead";};
	return Res;
}
/**
 * Maps "0" to the empty string, "1" to GOOD and "2" to NOT GOOD.
 */
public static String HealthNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "GOOD";};if(CB.equals("2")){Res = "NOT GOOD";};
	return Res;
}
/**
 * Maps "1" to Other and "2" to Natural, matching the list order of Causeofdeath.
 */
public static String CauseofdeathNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "Other";};if(CB.equals("2")){Res = "Natural";};
	return Res;
}
/**
 * The label for "12" keeps its trailing space, so it matches the spinner entry when passed to
 * getIndex.
 */
public static String OccupationNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "Commercial Institution";};if(CB.equals("2")){Res = "Employed Professionals";};if(CB.equals("3")){Res = "Govt./Semi.Govt/Reputed firms with NMS";};if(CB.equals("4")){Res = "Housewife";};if(CB.equals("5")){Res = "Major Student";};if(CB.equals("6")){Res = "Married with Social stat";};if(CB.equals("7")){Res = "Office Goers without Tax";};if(CB.equals("8")){Res = "Self Employed Professional";};if(CB.equals("9")){Res = "Self Employed with Tax";};if(CB.equals("10")){Res = "Self Employed(Not Paying Tax)";};if(CB.equals("11")){Res = "Student / Childern";};if(CB.equals("12")){Res = "Tax Payer and Unearned Income ";};if(CB.equals("13")){Res = "Widow Service Compensation";};if(CB.equals("14")){Res = "Widow with Family Pension";};
	return Res;
}
/**
 * The order of the checks does not matter, because the codes are distinct. "64" gives the empty
 * string, and codes 0 to 63 give the duty one position further down the list; for example, "63"
 * gives "Others" at position 64.
 */
public static String NatureOfDutiesNTV(String CB){
	String Res=CB;
	if(CB.equals("64")){Res = "";};if(CB.equals("0")){Res = "Accountant";};if(CB.equals("1")){Res = "Administrative";};if(CB.equals("2")){Res = "Advertising";};if(CB.equals("3")){Res = "Agriculture/Farming";};if(CB.equals("4")){Res = "Air Hostess";};if(CB.equals("5")){Res = "Airline Employee";};if(CB.equals("6")){Res = "Architect";};if(CB.equals("7")){Res = "Banking Services";};if(CB.equals("8")){Res = "Beauty,Health & Fitness Professional";};if(CB.equals("9")){Res = "Business";};if(CB.equals("10")){Res = "Chartered Accountant";};if(CB.equals("11")){Res = "Civil Engineer";};if(CB.equals("12")){Res = "Civil Services (IAS/IFS/IPS/IRS/etc.)";};if(CB.equals("13")){Res = "Clerical";};if(CB.equals("14")){Res = "Commercial Pilot";};if(CB.equals("15")){Res = "Company Secretary";};if(CB.equals("16")){Res = "Computer Engineer";};if(CB.equals("17")){Res = "Consultant";};if(CB.equals("18")){Res = "Cost Accountant";};if(CB.equals("19")){Res = "Defence Services";};if(CB.equals("20")){Res = "Doctor";};if(CB.equals("21")){Res = "Engineer";};if(CB.equals("22")){Res = "Event Management";};if(CB.equals("23")){Res = "Executive";};if(CB.equals("24")){Res = "Fashion Designer";};if(CB.equals("25")){Res = "Finance";};if(CB.equals("26")){Res = "Govt. Service";};if(CB.equals("27")){Res = "Hotel & Restaurant Professional";};if(CB.equals("28")){Res = "Industrialist";};if(CB.equals("29")){Res = "Insurance";};if(CB.equals("30")){Res = "Interior Designer";};if(CB.equals("31")){Res = "IT/Telecommunications";};if(CB.equals("32")){Res = "Lawyer";};if(CB.equals("33")){Res = "Liaison";};if(CB.equals("34")){Res = "Management";};if(CB.equals("35")){Res = "Mechanical Engineer";};if(CB.equals("36")){Res = "Media";};if(CB.equals("37")){Res = "Medical Assistant";};if(CB.equals("38")){Res = "Medical Profession";};if(CB.equals("39")){Res = "Medical Transcription";};if(CB.equals("40")){Res = "Merchant Navy";};if(CB.equals("41")){Res = "Non-Employed";};if(CB.equals("42")){Res = "Nurse";};if(CB.equals("43")){Res = "Pharmacist";};if(CB.equals("44")){Res = "Physiotherapist";};if(CB.equals("45")){Res = "Private Service";};if(CB.equals("46")){Res = "Professor";};if(CB.equals("47")){Res = "Project Engineer";};if(CB.equals("48")){Res = "Public Relations";};if(CB.equals("49")){Res = "Real Estate";};if(CB.equals("50")){Res = "Research Scholar/PhD";};if(CB.equals("51")){Res = "Retired";};if(CB.equals("52")){Res = "Sales/Marketing";};if(CB.equals("53")){Res = "Scientist";};if(CB.equals("54")){Res = "Self Employed";};if(CB.equals("55")){Res = "Social Services";};if(CB.equals("56")){Res = "Software Professional";};if(CB.equals("57")){Res = "Stock Broker";};if(CB.equals("58")){Res = "Student";};if(CB.equals("59")){Res = "Teacher";};if(CB.equals("60")){Res = "Technician";};if(CB.equals("61")){Res = "Travel & Tourism Professional";};if(CB.equals("62")){Res = "Writer/Author";};if(CB.equals("63")){Res = "Others";};
	return Res;
}
/**
 * Reverses ReligionVTN; for example, "4" gives the label at position 4 in the Religion list.
 */
public static String ReligionNTV(String CB){
	String Res=CB;
	if(CB.equals("0")){Res = "";};if(CB.equals("1")){Res = "Hindu";};if(CB.equals("2")){Res = "Muslim";};if(CB.equals("3")){Res = "Sikh";};if(CB.equals("4")){Res = "Christan";};if(CB.equals("5")){Res = "Jain";};if(CB.equals("6")){Res = "Buddhist";};if(CB.equals("7")){Res = "Parsi";};if(CB.equals("8")){Res = "Other";};
	return Res;
}
/**
 * Uses the same decoding as GenderNTV: "1" gives Male and "2" gives Female, and other codes pass
 * through unchanged.
 */
public static String SexNTV(String CB){
	String Res=CB;
	if(CB.equals("1")){Res = "Male";};
	if(CB.equals("2")){Res = "Female";};
	return Res;
}
}
