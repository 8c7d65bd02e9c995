/*
 * Builds a request URL by choosing a one-letter code and field layout for the given UrlType and
 * encoding the result with time-dependent character substitution. It fills a command string (str1)
 * and a credentials/parameter string (str2) from the arguments. str1 goes through one of ten
 * substitution tables, picked from a digit string derived from the current minute and second. str2
 * goes through a fixed table. Both are then interleaved with letters drawn from the same digit
 * string, placed after urlmain, and followed by "&P=" and ucs.
 */
package perfect.datamanage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Functionsall {
	public static String MakeUlr(String UrlType, String usercode, String PolBraDocEct,String FromDate, String ToDate, String LoginId,String PortalPass,String urlmain,String ucs)
	{		
		String str1 = "";
		String str2 = "";
		// "mm" is minutes and "ss" seconds, so format is four digits from "0000" to "5959" and
		// newmmss ranges 0 to 5959.
		SimpleDateFormat sdf = new SimpleDateFormat("mmss");
		String format = sdf.format(new Date());
		
		int tmot = 1;
		String TimeStr = "";
		int newmmss = Integer.parseInt(format);
		// The loop runs 41 times (i from 0 to 40), adding 133, 265, 397 and so on to newmmss and
		// appending each sum's digits. At 07:05 past the hour newmmss is 705, so TimeStr starts
		// "838970". Each sum has 3 to 5 digits, so TimeStr is at least 157 digits long.
		for(int i = 0; i<=40 ;i++)
		{
			tmot =tmot + 132; 
			 int earlyTick = newmmss + tmot;
			 TimeStr = TimeStr + earlyTick ;
		}
		
		// These ifs are not chained with else, but the names are distinct, so at most one branch
		// sets str1 and str2. An unknown UrlType leaves both empty, so the result is just urlmain
		// + "&P=" + ucs. A null UrlType throws NullPointerException here.
		if (UrlType.equals("MyLapedPolicy"))
				{
				str1 = "n" + usercode + "c12/12/1950d12/12/2020e";
				str2 = LoginId + "|" + PortalPass;
				}
		if (UrlType.equals("MyLapedPolicyAndroid"))
		{
		str1 = "n" + usercode + "c"+FromDate+"d"+ToDate+"e";
		str2 = "xxxx" + LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("MyNameAndMob"))
		{
		str1 = "G" + usercode + "c12/12/1950d12/12/2020e";
		str2 = ToDate +"|" +  LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("MyFUPPolicy"))
		{
		str1 = "q" + usercode + "c12/12/1950d12/12/2020e";
		str2 = LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("NewFUPPolicy"))
		{
		str1 = "w" + usercode + "c12/12/1950d12/12/2020e";
		str2 = LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("MyPolicyCommission"))
		{
		str1 = "p" + usercode + "c"+FromDate+"d"+ToDate+ "e";
		str2 =  LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("MyTotalPolicy"))
		{
		str1 = "o" + usercode + "c" + FromDate + "d" + ToDate + "e";
		str2 =   LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("NewDateOfBirth"))
				{
				str1 = "y" + usercode + "c" + FromDate + "d" + ToDate + "e";
				str2 =   LoginId + "|" + PortalPass;
				}
		if (UrlType.equals("NewMyTotalPolicy"))
		{
		str1 = "A" + usercode + "c" + FromDate + "d" + ToDate + "e";
		str2 =   LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("StatusForUpdate"))
				{
				str1 = "x" + usercode + "e";
				 str2 =   LoginId + "|" + PortalPass + "|" + PolBraDocEct ;
				}
		if (UrlType.equals("PolicyStatus"))
		{
		str1 = "j" + usercode + "g" + PolBraDocEct;
		str2 = "";
		}
		if (UrlType.equals("PolicyLoan"))
				{
				str1 = "k" + usercode + "g" + PolBraDocEct;
				str2 = "";
		}
		if (UrlType.equals("PolicyRevival"))
				{
				str1 = "l" + usercode + "g" + PolBraDocEct;
				str2 = "";
		}
		if (UrlType.equals("PolicyStatement"))
				{
				str1 = "i" + usercode + "g" + PolBraDocEct + FromDate;
				str2 = "";
		}
		if (UrlType.equals("UlipSurrender"))
				{
				str1 = "j" + usercode + "g" + PolBraDocEct ;
				str2 = "";
		}
		if (UrlType.equals("BranchLocation"))
				{
				str1 = "h" + usercode + "g" ;
				str2 = PolBraDocEct;
		}
		if (UrlType.equals("DoctorLocation"))
				{
				str1 = "m" + usercode + "g" ;
				str2 = PolBraDocEct;
		}
		if (UrlType.equals("CurrentNAV"))
				{
				str1 = "Z" + usercode ;
				str2 = "";
		}
		if (UrlType.equals("NewPerCal"))
		{
			str1 = "A" + usercode + "c12/12/1950d12/12/2020e" ;
		str2 = FromDate + "|" + ToDate + "|" +  LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("BankIFSC"))
				{
				str1 = "a" + usercode ;
				str2 = "";
		}
		if (UrlType.equals("PanCardSt"))
				{
				str1 = "P" + usercode + "g";
				str2 = PolBraDocEct;
		}
		if (UrlType.equals("AgentResult"))
				{
				str1 = "V" + usercode + "c" + FromDate + "g";
				str2 = "LICI" + PolBraDocEct;
		}
		if (UrlType.equals("AgentHall"))
				{
				str1 = "W" + usercode + "c" + FromDate + "g";
				str2 = "LICI" + PolBraDocEct;
		}
		if (UrlType.equals("DoTotal"))
				{
				str1 = "Q" + usercode + "e";
				str2 = LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("DoLapsed"))
				{
				str1 = "R" + usercode + "e";
				str2 = LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("CliaTotal"))
				{
				str1 = "X" + usercode + "e";
				str2 = LoginId + "|" + PortalPass;
		}
		if (UrlType.equals("CliaLapsed"))
				{
				str1 = "Y" + usercode + "e";
				str2 = LoginId + "|" + PortalPass;
		}
		
		int chrecper = 1;
		int chrecper2 = 1;
		String str1old = "0123456789&/cdegZhijklmnopqrstuvHaAGIJKLMNPQRSTUVWXYOBCDEFwxyz";

		String str1new = ""; 
		// consarray1 maps a digit 0 to 9 to a letter, both to pick the str1 table and to build
		// Str3Con. In the 705 example the fourth digit is '9', which selects "m".
		String[] consarray1 = {"D","w","T","s","B","u","K","o","L","m"}; 
		
		// The fourth digit of TimeStr selects the substitution table for str1
		String consrand = consarray1[Integer.parseInt(TimeStr.substring(3,(3 + 1)))];
		
		String Str1Con ="";
		
		if (consrand.equals("D"))
		{str1new = "wxyzfBCDEFbOcdegZhijklmnopqrstuvHaAGIJKLMNPQRSTUVWXY1234567890";}
		if (consrand.equals("w"))
		{str1new = "fBCDEFbOcdegZhijklmnopqrstuvwxyzAGIJKLMNPQRSTUVWXYHa8901234567";}
		if (consrand.equals("T"))
		{str1new = "bOcdegZhijklmnopqrstuvwxyzfBCDEFIJKLMNPQRSTUVWXYHaAG2345678901";}
		if (consrand.equals("s"))
		{str1new = "gZhijklmnopqrstuvwxyzfBCDEFbOcdeKLMNPQRSTUVWXYHaAGIJ9012345678";}
		if (consrand.equals("B"))
		{str1new = "zfBCDEFbOcdegZhijklmnopqrstuvwxyPQRSTUVWXYHaAGIJKLMN4567890123";}
		if (consrand.equals("u"))
		{str1new = "OcdegZhijklmnopqrstuvwxyzfBCDEFbRSTUVWXYHaAGIJKLMNPQ0123456789";}
		if (consrand.equals("K"))
		{str1new = "hijklmnopqrstuvwxyzfBCDEFbOcdegZUVWXYHaAGIJKLMNPQRST6789012345";}
		if (consrand.equals("o"))
		{str1new = "BCDEFbOcdegZhijklmnopqrstuvwxyzfWXYHaAGIJKLMNPQRSTUV7890123456";}
		if (consrand.equals("L"))
		{str1new = "lmnopqrstuvwxyzfBCDEFbOcdegZhijkXYHaAGIJKLMNPQRSTUVW3456789012";}
		if (consrand.equals("m"))
		{str1new = "mnopqrstuvwxyzfBCDEFbOcdegZhijklYHaAGIJKLMNPQRSTUVWX5678901234";}
		
		// Substitute each character of str1 with the character at the same position in str1new
		for ( int k = 0; k < str1.length(); k++) {
			// Every character of str1, including usercode, dates and PolBraDocEct, must occur in
			// str1old, otherwise indexOf gives -1 and substring throws. With table "D", '0' at
			// position 0 becomes 'w'.
			int pos = str1old.indexOf(str1.substring(k,(k + 1)));
			Str1Con = Str1Con + str1new.substring(pos,(pos + 1));
		}
		
		// Substitute each character of str2 with the character at the same position in str2to
		String Str2Con = "";
		String str2Char = "cdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZab9684213570%`~!@#$^&*()-_+=[]{}|;:'<>,.?/ ";		
		String str2to = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789%`~!@#$^&*()-_+=[]{}|;:'<>,.?/ ";
		
		for ( int kk = 0; kk < str2.length(); kk++) {
			// This table shifts characters by position: 'c' becomes 'a', 'A' becomes 'y' and '9'
			// becomes '0'. A character missing from str2Char gives -1 and makes substring throw.
			int pos = str2Char.indexOf(str2.substring(kk,(kk + 1)));
			Str2Con = Str2Con + str2to.substring(pos,(pos + 1));
		}
		String Str3Con = "";
		// Str3Con gets one letter per TimeStr digit, so it is as long as TimeStr; a TimeStr
		// starting "83" gives "Ls".
		for ( int k = 0; k < TimeStr.length(); k++) {	
			if(chrecper == 8) {
			chrecper = 1;
			}
			if(chrecper2 == 6) {
			chrecper2 = 1;
			}
			Str3Con = Str3Con + consarray1[Integer.parseInt(TimeStr.substring(k,(k + 1)))];
			chrecper = chrecper + 1 ;
			chrecper2 = chrecper2 + 1 ;
		}
		
		// Interleave the substituted text with the time-derived characters
		String finalstr = "";
		String str = Str1Con + Str2Con;
		
		// Characters alternate, one from str then one from Str3Con, so "ab" with "Ls..." gives
		// "aLbs". str must be no longer than Str3Con (at least 157 characters) or substring
		// throws.
		for ( int dd = 1; dd <= str.length(); dd++)
		{
			finalstr = finalstr  + str.substring((dd - 1),((dd - 1) + 1)) + Str3Con.substring((dd - 1),(((dd - 1) + 1)));
		} 
		 
		String PreflixText = urlmain ;
		String returnurlFinal="";
		
		
		{
			// urlmain is joined directly to the encoded text with no separator, so it must already
			// end with whatever the query needs. ucs is appended unencoded after "&P=".
			returnurlFinal = PreflixText+ finalstr + "&P=" + ucs;
			
		}
		
		return returnurlFinal;
	
	}
	

}
