/*
 * Date helpers for year, month and day pickers, using 1-based months throughout: they turn
 * Calendar fields into {year, month, day} triples and day counts, and build string lists of years,
 * months and days. The list builders cap their ranges at today via getCurrentTime, and the End
 * variants also start them at a given start date.
 */
package com.torrovik.himogu.driver.utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarUtil {

	/**
	 * Replaced by getCurrentTime and getDayOfMonth before each read.
	 */
	public static Calendar mCalendar ;

	public CalendarUtil(){
		if(mCalendar == null){
			mCalendar = Calendar.getInstance();
		}
	}

	/**获得当前年月日*/
	public static int[] getCurrentTime(){
		mCalendar = Calendar.getInstance() ;
		int[] time = new int[]{mCalendar.get(Calendar.YEAR), (mCalendar.get(Calendar.MONTH)+1), mCalendar.get(Calendar.DAY_OF_MONTH)};
		return time ;
	}

	/**
	 * 获得时间
	 * @param c
	 * @return
	 */
	public static int[] getDeteminTime(Calendar c){
		return new int[]{c.get(Calendar.YEAR),(c.get(Calendar.MONTH)+1),c.get(Calendar.DATE)} ;
	}
	/**
	 * @param year
	 * @param month
	 * @return 获取某个月在这一年的天数
	 */
	public static int getDayOfMonth(int year,int month){
		mCalendar = Calendar.getInstance() ;
		// month is 1-based but Calendar's is 0-based, and day 0 rolls back one day: (2024, 2) sets
		// March 0, which is February 29, so 29 is returned.
		mCalendar.set(year, month, 0) ;
		return mCalendar.get(Calendar.DAY_OF_MONTH) ;
	}

	/**
	 * @param date
	 * @param untilNow
	 * @return 当前月的时间至当前日
	 */
	public static int getMaxDayOfMonth(Date date,boolean untilNow){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		// With untilNow and a date in the current year-month, today's day is returned instead of
		// the month's length, e.g. 15 on the 15th.
		if(untilNow){
			Date currentDate = new Date() ;
			if(DateUtil.getStringByFormat(date, "yyyy年MM月").equals(DateUtil.getStringByFormat(currentDate, "yyyy年MM月"))){
				calendar.setTime(new Date());
				return calendar.get(Calendar.DATE);
			}else{
				return calendar.getActualMaximum(Calendar.DATE);
			}
		}else{
			return calendar.getActualMaximum(Calendar.DATE);
		}
	}
	
	/**计算第几天*/
	public static int getDay(Date date){
		Calendar calendar=Calendar.getInstance();
	    calendar.setTime(date);
		return calendar.get(Calendar.DAY_OF_MONTH);
	}

	public static int getIntFormDate(Date date,int what){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		return calendar.get(what);
	}

	public static Date changeDayOfDate(Date date,int newDay){
		Calendar calendar=Calendar.getInstance();
		calendar.setTime(date);
		int max = getMaxDayOfMonth(date, false);
		// Clamps to the month's length: day 31 on an April date gives April 30.
		calendar.set(Calendar.DAY_OF_MONTH,newDay>max?max:newDay);
		return calendar.getTime();
	}

	public static Calendar getDateOfMonthBefore(Date date,int addNum){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// Set to the month's last day before add, which clamps to the target month: Jan 10 plus 1
		// month gives Feb 28 or 29, and Apr 30 plus 1 gives May 30.
		calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		calendar.add(Calendar.MONTH,addNum);
		return calendar;
	}

	public static Date getDateOfMonthLater(Date date,boolean needFirstDay,int addNum){
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH,addNum);
		// Shifting first makes the chosen first or last day belong to the target month.
		if(!needFirstDay){
			calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		}else{
			calendar.set(Calendar.DAY_OF_MONTH,1);
		}
		return calendar.getTime();
	}

	/**获取时间*/
	public static String getDataFormate(int[] date){
		String mMonth = "" ;
		String mDay = "" ;
		// Pads month and day to two digits but leaves the year as is: {2024, 3, 5} becomes
		// "2024-03-05".
		mMonth = date[1]>9?(""+date[1]):("0"+date[1]);
		mDay = date[2]>9?(""+date[2]):("0"+date[2]);	
		return date[0]+"-"+mMonth+"-"+mDay ;
	}

	/**
	 * 获得年列表
	 * @param startYear
	 * @return
	 */
	public static List<String> getYearStringList(int startYear){
		List<String> datas = new ArrayList<>();
		for(int i=startYear;i<=getCurrentTime()[0];i++){
			datas.add(i+"");
		}
		return datas;
	}

	/**
	 * 获得从起始年到结束年的年列表
	 * @param startYear
	 * @param endYear
	 * @return
	 */
	public static List<String> getYearStringList(int startYear,int endYear){
		List<String> datas = new ArrayList<>();
		for(int i=startYear;i<=endYear;i++){
			datas.add(i+"");
		}
		return datas;
	}

	/**
	 * @return 获取默认年份列表
	 */
	public static List<String> getYearStringList(){
		List<String> datas = new ArrayList<String>();
		for(int i=2014;i<=getCurrentTime()[0];i++){
			datas.add(i+"");
		}
		return datas;
	}


	/**
	 * @return 获取默认月份列表
	 */
	public static List<String> getMonthStringList(){
		List<String> datas = new ArrayList<String>();
		for(int i=1; i<=12; i++){
			datas.add(i+"");
		}
		return datas;
	}
	
	/**
	 * @param year
	 * @return 获得月份列表（当前月份之前）
	 */
	public static List<String> getMonthStringList(int year){
		List<String> datas = new ArrayList<String>();
		// The current year stops at the current month; any other year lists all 12.
		for(int i=1; i<=(year == getCurrentTime()[0]? getCurrentTime()[1] : 12) ;i++){
			datas.add(i+"");
		}
		return datas;
	}
	
	/**
	 * @param year
	 * @param month
	 * @return 获取日期数组（月份拥有的天数）
	 */
	public static List<String> getDayStringList(int year,int month){
		List<String> datas = new ArrayList<String>();
		// In the current year and month the list ends at today; otherwise it covers the whole
		// month via getDayOfMonth.
		int sum = year == getCurrentTime()[0]&&month==getCurrentTime()[1]?getCurrentTime()[2]: getDayOfMonth(year, month) ;
		for(int i=1; i<=sum;i++){
			datas.add(i+"");
		}
		return datas;
	}
	
	/*******************************结束数据******************************************************/
	/**********************以下为开始类型，生成数据从开启时间到现在**********************************/
	
	public static List<String> getYearStringListEnd(int[] startD){
		List<String> datas = new ArrayList<>();
		for(int i=startD[0];i<=getCurrentTime()[0];i++){
			datas.add(i+"");
		}
		return datas;
	}

	public static List<String> getMonthStringListEnd(int year,int[] startD){
		List<String> datas = new ArrayList<String>();
		// startD is a {year, month, day} triple like getCurrentTime's; only in the start year does
		// the list begin at the start month.
		int startM = year==startD[0]?startD[1]:1;
		for(int i=startM; i<=(year == getCurrentTime()[0]? getCurrentTime()[1] : 12) ;i++){
			datas.add(i+"");
		}
		return datas;
	}

	public static List<String> getDayStringListEnd(int year,int month,int[] startD){
		List<String> datas = new ArrayList<String>();
		// Begins at the start day only in the start year-month and ends at today only in the
		// current year-month; if both are the same month, with start day 10 and today the 20th,
		// days 10 to 20 are listed.
		int startM = year==startD[0]&&month==startD[1]?startD[2]:1;
		int sum = year == getCurrentTime()[0]&&month==getCurrentTime()[1]?getCurrentTime()[2]: getDayOfMonth(year, month) ;
		for(int i=startM; i<=sum;i++){
			datas.add(i+"");
		}
		return datas;
	}

	public static List<String> getDateDayStringList(int year,int month){
		List<String> datas = new ArrayList<String>();
		// Unlike getDayStringList, this always gives the full month, even for the current one.
		int sum = getDayOfMonth(year, month) ;
		for(int i=1; i<=sum;i++){
			datas.add(i+"");
		}
		return datas;
	}

}
