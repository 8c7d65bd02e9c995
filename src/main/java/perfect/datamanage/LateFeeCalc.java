/*
 * Computes the pending instalments, late fee, total payable and the last date that quote holds for
 * an overdue premium, along with the date arithmetic it needs on ddMMyyyy strings.
 * latefeecalculate strips the slashes from both dates and measures the gap with mydatediff. For
 * each unpaid due date it compounds the premium at a plan-dependent yearly rate in six-month
 * steps, moving due dates forward with dateadd. Every helper reads and writes public static fields
 * rather than locals, so each call overwrites the previous one's values. Callers must read yrdiff,
 * mndiff and daydiff right after mydatediff, before any other helper runs.
 */
package perfect.datamanage;

import java.util.Calendar;
import java.util.Date;

public class LateFeeCalc
{
	
	/**
	 * Shared working state. yrdiff, mndiff and daydiff hold the last mydatediff result, and month,
	 * year and day_val the last date that dateadd or datesub took apart. prd is the last month
	 * count, numberOfDays the last daysofmonth result, and InsPd the pending instalment count
	 * returned to the caller.
	 */
	public static int prd,InsPd,day_val,month,year,dt,daydiff,mndiff,yrdiff,flag,yr_val,numberOfDays,mt,yr;
	
	/**
	 * latefee and total are the returned figures; FinalAmt is one instalment with interest and
	 * sFinalAmt their running sum across instalments.
	 */
	public static double FinalAmt,latefee,total,sFinalAmt;
	
	public static Date td1, td2,caldate_val,fupdate_val,fupdate_val1;
	
	/**
	 * The due date tested by the instalment loop, moved forward one payment period on each pass.
	 */
	private static Date fup_date;
	
	public static String sig1,sig2,day_val1,month_val,d1,d2,td1_val,td2_val,rs1="",rs,term,name,month1,validupto;
	
	public static String appdate,day1,year1,day2,month2,year2,installment;
	
	/**
	 * Takes plan code, mode, premium, and the first unpaid and calculation dates as dd/MM/yyyy
	 * with two-digit day and month, because fixed substrings are read once the slashes go. Returns
	 * {instalments pending, late fee, total, valid-up-to}, where the last is dd/MM/yyyy, or
	 * 00/00/0000 when nothing is computed.
	 */
	public static String[] latefeecalculate(String plan,String mode,String premium,String fupdate,String caldate)
	{
		
		double per = 0;
		
		int x,dt;
		
		long incPrd;
		
		
		// ECS/SSS is treated as monthly for both the grace length and the payment period.
		if(mode.equals("ECS/SSS"))
			 mode="Monthly";
		
		fupdate=fupdate.replace("/", "");	
		
		caldate=caldate.replace("/", "");
		
		fup_date=stringToDate(fupdate);
				
		// fupdate_val ends the 30-day grace used for non-monthly modes; fupdate_val1 ends the
		// 15-day grace used for monthly mode and plan 190.
		fupdate_val=stringToDate(dateadd("d", 30, fupdate));
		
		fupdate_val1=stringToDate(dateadd("d", 15, fupdate));
		
		
		caldate_val=stringToDate(caldate);

		
		// These plan codes accrue no interest unless the gap exceeds 60 months, when per becomes
		// 12 for every plan.
		if((plan.equals("140")) || (plan.equals("172")) || (plan.equals("173")) || (plan.equals("180")) || (plan.equals("181")) || (plan.equals("187")) || (plan.equals("188")) || (plan.equals("901")) || (plan.equals("191")) || (plan.equals("193")))
		{
			per=0.0;
		}
		else
		{
			per=9.5;
		}
		
		mydatediff(caldate,fupdate);
		// Months overdue, counting more than 14 leftover days as a whole month: 1 year, 2 months,
		// 10 days gives 12+2+0 = 14, and with 15 days it gives 15.
		prd=(yrdiff*12)+mndiff+(daydiff<=14?0:1);
		
		// More than five whole years overdue ends the calculation with zeros.
		if(yrdiff > 5 )
		{
			rs="Policy Cannot Be Revived";
			InsPd=0; latefee=0; total=0; validupto="00/00/0000";
		}
		else
		{
			if(prd>60){ per = 12.0; }
			
	         //Calculation of Policy Inst. Period 
			if(mode.equals("Yearly")){ incPrd = 12;}
		 	else if(mode.equals("Half-Yearly")){ incPrd = 06;}
			else if(mode.equals("Quarterly")){ incPrd = 03;}
		 	else { incPrd = 01;}	
			
		        //Calculation For Actul Late Fee 15Days Grace
		int mf=0;
		FinalAmt=0;
		sFinalAmt=0;
		
		// Proceeds when the calculation date is past the grace end for the mode or for plan 190,
		// and always for plans 153, 164 and 177.
		if(((mode != "Monthly") && (caldate_val.getTime() > fupdate_val.getTime())) || ((mode.equals("Monthly")) && (caldate_val.getTime() > fupdate_val1.getTime())) || (plan.equals("153")) || (plan.equals("164")) || (plan.equals("177")) || ((plan.equals("190")) && (caldate_val.getTime() > fupdate_val1.getTime()) ))
		{
		
			if(!caldate.equals(fupdate))
			{
				// Each pass prices the instalment due on fupdate, then moves fupdate one period
				// on. A due date equal to the calculation date is still counted, so the loop stops
				// at the first due date after it and mf ends as the number of instalments due.
				while(caldate_val.getTime() > fup_date.getTime() || caldate.equals(fupdate))
				{
					mf++;
					mydatediff(caldate,fupdate);
					// prd is recomputed for each instalment, so later instalments, being fewer
					// months overdue, get less interest.
					prd=(yrdiff*12)+mndiff+(daydiff<=14?0:1);
					FinalAmt=Double.parseDouble(premium);
					
					// Compounds in six-month steps, with the last step taking the leftover months.
					// Premium 1000, per 9.5 and prd 8 give 1047.5 after 6 months, then about
					// 1064.09 after the last 2. With prd 0 the loop does not run and the
					// instalment is the bare premium.
					for(int p=0;p<=((prd-1.0)/6.0);p++)
					{
						if((p+1)*6 <= prd)
						{
							dt = 6;
						}
						else
						{
							dt=prd-(6*p);
						}
						FinalAmt=FinalAmt+((FinalAmt*per*(dt/12.00))/100);
					}
					
					sFinalAmt = sFinalAmt+FinalAmt;
					
					fupdate=dateadd("m", (int)incPrd, fupdate);	//Updated Due date
					fup_date=stringToDate(fupdate);			
				}
				
				x=prd;
				// The last instalment counted, one period back from where the loop stopped; this
				// is the date quoted as due since.
				String rePrPd = dateadd("m", -1*(int)incPrd, fupdate);
				
				// Advance the calculation date until the pending period grows by one
				do
				{
					caldate=dateadd("d", 1, caldate);
					mydatediff(caldate,rePrPd);
					prd=(yrdiff*12)+mndiff+(daydiff<=14?0:1);
				}while(prd<=x);
				
				InsPd=mf;
				// The late fee is what the instalments add up to beyond mf bare premiums, rounded
				// to whole units.
				latefee=round(sFinalAmt-(Double.parseDouble(premium)*mf),0);
				total=round(sFinalAmt,0);
				// The day before prd would grow is the last day the quoted amounts stay the same.
				validupto=datesub("-1",caldate);
				
				rs= "Dear "+name+" ,Your "+ mode+" Premium for Plan "+plan+" is due since "+
				dateformat(rePrPd)+"\n"+
				"Inst Pending - "+String.valueOf(InsPd)+"\n"+
		        "Premium Amount - Rs "+premium+"\n"+
				"Late Fee - Rs "+String.valueOf(latefee)+"\n"+
				"Total Amount - Rs "+total+"\n"+
				"Valid upto - "+validupto;
			}
			else
			{
				// The calculation date equals the first unpaid date; only plans 153, 164 and 177
				// get past the grace test in that case.
				rs="Check Date of Calculation";
				InsPd=0; latefee=0; total=0; validupto="00/00/0000";
			}
		}
		else { InsPd=0; latefee=0; total=0; validupto="00/00/0000"; }	// within grace: nothing is due yet
		}
		
		// The casts to int drop a fraction that round has already set to zero.
		String[] retValues={String.valueOf(InsPd),String.valueOf((int)latefee),String.valueOf((int)total),
				String.valueOf(validupto)};
		
	return retValues;
		
	}
	
	
	//********************************************************************************************************
	public static Date stringToDate(String date)
	{
		
		// Parses ddMMyyyy by fixed positions. Calendar's default lenient mode rolls an
		// out-of-range day into the next month, and non-digits make parseInt throw.
		Calendar calendar = Calendar.getInstance();
		calendar.clear();	// midnight, so dates built at different moments of one day compare equal
		calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(date.substring(0, 2)));
		calendar.set(Calendar.MONTH, Integer.parseInt(date.substring(2, 4))-1);
		calendar.set(Calendar.YEAR, Integer.parseInt(date.substring(4, 8)));
		
		return calendar.getTime();
	}
	//********************************************************************************************************
	
	public static String dateadd(String addto,int addno,String date)
	{
			
			// Adds addno days ("d"), months ("m") or years ("yyyy") to a ddMMyyyy date and returns
			// ddMMyyyy; i counts the days added in the "d" branch.
			int i=0;
		
		    	
		daysofmonth(Integer.parseInt(date.substring(2, 4)),Integer.parseInt(date.substring(4, 8)));
		
		month=Integer.parseInt(date.substring(2, 4));
		
		if(String.valueOf(addto).equals("m"))
		{
			month=month+addno;
		}
		
		year=Integer.parseInt(date.substring(4, 8));
		if(String.valueOf(addto).equals("yyyy"))
		year=year+addno;
		
		day_val=Integer.parseInt(date.substring(0, 2));
		
		if(addto.equals("d"))
		{
	
		
		do
		{
		
			// When the day has run past the month's end (a month past 12 is checked as January),
			// restart at day 0 of the next month and keep adding inside it; that first new day is
			// counted here.
			if(day_val>daysofmonth((month<=12?month:1),year))
			{	
				day_val=0;
				month=month+1;
		
			    while(i<addno)
			    {
				
				    if(month>12)
				    {
					    month=1;
					    year=year+1;
				    }
			
			
				    day_val=day_val+1;	
					
				    if(day_val>daysofmonth(month,year))
					break;
			
				    i++;	
			
			    }
		
			}
		
			else day_val=day_val+1;	// a wrap into the next month has already counted its days
			
			// A day past the month's end is not counted, so the next pass wraps it first.
			// 31/01/2024 + 1 goes 31, 32, then wraps to 01022024; 20/01/2024 + 15 returns
			// 04022024.
			i=(day_val>daysofmonth(month,year)?i:i+1);
		
		}
		while(i<addno);
		
		
		}
		else if(addto.equals("m"))
		{
			// Carries whole years out of month: 11 + 3 = 14 gives yr_val 1, month 2 and year + 1.
			// Division truncates toward zero, so January - 1 = 0 gives yr_val 0, and the next line
			// makes it December of the previous year.
			yr_val=(month-1) /12;
			month=month-(yr_val*12);
			year=year+yr_val;
			if(month<=0) { month=month+12; year=year-1; }
			// Clamps to the target month's last day, so 31/01/2024 + 1 month gives 29/02/2024.
			// Repeated single-period adds keep the clamped day: 31/01, then 29/02, then 29/03.
			if(day_val>daysofmonth(month,year))
			day_val=daysofmonth(month,year);
		}
		else if(addto.equals("yyyy"))//addition of year
		{
			yr_val=(month-1) /12;
			year=year+yr_val;
		}
		
		// Pads day and month to two digits and writes the year as it stands, keeping the ddMMyyyy
		// layout that stringToDate reads.
		if(String.valueOf(day_val).length() > 1)
		{
			 day_val1=String.valueOf(day_val);
		}
		else
		{
			 day_val1="0"+String.valueOf(day_val);
		}
		
		if(String.valueOf(month).length() > 1)
		{
			 month_val=String.valueOf(month);
		}
		else
		{
			 month_val="0"+String.valueOf(month);
		}
			
			return String.valueOf(day_val1+""+month_val+""+year);
	}
	
	//********************************************************************************************************
	public static void mydatediff(String date1,String date2)
	{
		// Splits the gap from date2 forward to date1 into whole years, then months, then days,
		// leaving them in yrdiff, mndiff and daydiff; nothing is returned.
		d1=date1;
		d2=date2;
		td1_val=date1;
		td2_val=date2;
		td1=stringToDate(d1);
		td2=stringToDate(d2);
		yrdiff=0;
		mndiff=0;
		daydiff=0;
		
	if(td1.getTime() == td2.getTime())
	{
				
		yrdiff=0;
		mndiff=0;
		daydiff=0;  	  	 	 	 
		 
	}
	else
	{
		// Steps date2 a year at a time until it passes date1, then backs off one. The equals test
		// keeps stepping on an exact match, so the decrement still counts it.
		while(td1.getTime() > td2.getTime() || td1_val.equals(td2_val))
		{
			td2_val=dateadd("yyyy", 1, td2_val);
			yrdiff++;	
			td2=stringToDate(td2_val);
		}
		
		yrdiff--;
		d2=dateadd("yyyy", yrdiff, d2);
		td2_val=d2;
		td2=stringToDate(d2);
		td1=stringToDate(d1);
		
		while(td1.getTime() > td2.getTime() || td1_val.equals(td2_val))
		{
			td2_val=dateadd("m", 1, td2_val);
			mndiff++;	
			td2=stringToDate(td2_val);
		}
		mndiff--;
		d2=dateadd("m", mndiff, d2);
		td2_val=d2;
		td2=stringToDate(d2);
		td1=stringToDate(d1);
		
		// From 10/01/2024 to 20/03/2025 the three stages give 1 year, 2 months and 10 days.
		while(td1.getTime() > td2.getTime() || td1_val.equals(td2_val))
		{
			td2_val=dateadd("d", 1, td2_val);
			daydiff++;
			td2=stringToDate(td2_val);
		}
		daydiff--;
		d2=dateadd("d", daydiff, d2);
		td2_val=d2;
		td2=stringToDate(d2);
		
	}
		
	}

	//********************************************************************************************************
	public static int daysofmonth(int month,int year)
	{
		// Gregorian month length, also stored in numberOfDays; any month number other than 2, 4,
		// 6, 9 or 11, including 13, gets 31.
		boolean isLeapYear;
		if(month == 4 || month == 6 || month == 9 || month == 11)
		{
		  numberOfDays = 30;
		}
		else if (month == 2)
		{
					  if(((year % 4 == 0) && (year % 100 != 0)) || (year % 400 == 0))
					  {
					  		isLeapYear=true;
					  }
					  else
					  {
					    	 		isLeapYear=false; 
					  }
	
					  if(isLeapYear)
					  {
					 	   numberOfDays = 29 ;
					  }
					  else
					  {
					   		 numberOfDays = 28;
					  }
			}
			else
			{
				  numberOfDays = 31;
			}
			return numberOfDays;
		}
	
	  //********************************************************************************************************
	public static double round(double num, int dp)
	{

		 // Rounds half up to dp decimals: scales by 10^dp, adds 0.5 only when that raises the
		 // integer part, truncates, then puts the decimal point back into the digit string.
		 // 1064.085 with dp 0 gives 1064, and 1064.6 gives 1065.
		 double rNum=num;
		 String srnum,srnum2;

		 for(int i=0;i<dp;i++){ rNum=rNum*10.0; }

		 if((int)(rNum+0.5)>(int)rNum){ rNum+=0.5; }
		 rNum=(int)rNum;
		 srnum2=String.valueOf((int)rNum);

		 try
		 {
			// With dp 0 this builds a string such as "1064.", which Double.parseDouble accepts.
			srnum=srnum2.substring(0,srnum2.length()-dp);
			srnum=srnum+".";
			srnum=srnum+srnum2.substring(srnum2.length()-dp,srnum2.length());
			rNum=Double.parseDouble(srnum);
		 }
		 catch (Exception e) { System.out.println(e); }
		return rNum;
	}
	
	  //********************************************************************************************************
	public static String datesub(String subno,String date)
	{
		// Steps a ddMMyyyy date back one day, rolling into the previous month's last day or into
		// December of the year before, and returns dd/MM/yyyy.
		day_val=Integer.parseInt(date.substring(0, 2));
		month=Integer.parseInt(date.substring(2, 4));
		year=Integer.parseInt(date.substring(4, 8));
		day_val=day_val-1;
	
		if(day_val<=0)
		{
			month=month-1;
			if(month<=0) { month=12; year=year-1; }		
			day_val=daysofmonth(month,year);
		}
				
		if(String.valueOf(day_val).length()>1)
		{
			 day_val1=String.valueOf(day_val);
		}
		else
		{
			 day_val1="0"+String.valueOf(day_val);
		}
		
		if(String.valueOf(month).length() > 1)
		{
			 month_val=String.valueOf(month);
		}
		else
		{
			 month_val="0"+String.valueOf(month);
		}
		 
	return String.valueOf(day_val1+"/"+month_val+"/"+year);
	}
	
	//********************************************************************************************************
	public static String dateformat(String date_val)
	{
		// Inserts slashes into a ddMMyyyy string, keeping four year digits.
		day1=date_val.substring(0, 2);
		month1=date_val.substring(2, 4);
		year1=date_val.substring(4, 8);
	
		return day1+"/"+month1+"/"+year1;
	}

}
