/*
 * A custom View that draws one month as a grid: a weekday header, a separator line, day numbers
 * placed by weekday, a highlighted current day, and red circles on chosen days. onDraw fills year,
 * month and day from today on the first draw, rebuilds the cell list POINT and draws it.
 * onTouchEvent hit-tests touches against the POINT list from the last draw, toggles the touched
 * cell in FOUCSPINT and passes that list to the listener. toDrawDate switches the shown month and
 * requests a redraw.
 */
package com.torrovik.himogu.driver.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.torrovik.himogu.driver.R;
import com.torrovik.himogu.driver.beans.Point;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends View {
    public ChooseListener mChooseListener;
    public int WIDTH;
    public Calendar calendar;
    /**
     * Left padding in pixels, taken off the width before it is split into seven columns.
     */
    public int LEFT = 15;
    public float HEIGHTITEM;
    public int RIGHT = 15;
    public float WIDTHITEM;
    public Context context;
    public String[] DATA = {"日", "一", "二", "三", "四", "五", "六"};
    public List<Point> POINT = new ArrayList<>();
    /**
     * Text x position for each weekday column, recomputed in every onDraw.
     */
    public float[] POINT_HORI = new float[7];
    /**
     * Month is 1-based, and a year of 0 means nothing has been set yet, which onDraw then fills
     * from today.
     */
    public int year = 0, month = 0, day = 0,DAYOFMONTH,WEEKMONTY;
    /**
     * Set during one ACTION_DOWN so that at most one cell toggles per touch.
     */
    public boolean Foucs = false;
    public List<Point> FOUCSPINT = new ArrayList<>();
    public Paint paint_red = new Paint();
    public Paint paint_black = new Paint();
    public int TEXTSIZE = 60;
    public int TEXTSIZESMALL = 40;
    public int ITEMSPACE = 35;
    public Toast toast;
    public CalendarView(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray ta = c.obtainStyledAttributes(attrs, R.styleable.MyCalendar);
        // Row height in pixels comes from attribute index 0 of the MyCalendar styleable,
        // defaulting to 40.
        HEIGHTITEM=ta.getDimension(0,40);
        ta.recycle();
        paint_black.setColor(getResources().getColor(R.color.black));
        paint_black.setTextSize(TEXTSIZE);
        paint_red.setColor(getResources().getColor(R.color.red));
        paint_red.setTextSize(TEXTSIZE);
        context=c;
    }


    /**
     * This constructor leaves the paint colors and sizes unset and context null.
     */
    public CalendarView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * 取得月的周数
     */
    public static int getMonthWeek(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);  //设置为1号
        // roll stays inside the month, so rolling day 1 back by one wraps to the last day, for
        // example the 28th of a non-leap February.
        c.roll(Calendar.DAY_OF_MONTH, -1);//日期回滚一天
        return c.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 取得月的1号是星期几
     */
    public static int getMonthFirstWeek(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);  //设置为1号
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, matching DATA, which starts with
        // Sunday.
        return c.get(Calendar.DAY_OF_WEEK);
    }


    /**
     * 取得月天数
     */
    public static int getMonthLastDay(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);
        c.set(Calendar.DAY_OF_MONTH, 1);  //设置为1号
        c.roll(Calendar.DAY_OF_MONTH, -1);//日期回滚一天
        int maxDate = c.get(Calendar.DATE);
        return maxDate;
    }
    public String getFoucsTime(){
        // Pads month and day to two digits, so month 3 and day 7 give "-03-07" after the year.
        return year+"-"+(month>9?month:("0"+month))+"-"+(day>9?day:("0"+day));
    }
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WIDTH = getWidth();
        // The division is done in int before the result is stored as float, so a width of 1000
        // gives 970 / 7 = 138.
        WIDTHITEM = (WIDTH - LEFT - RIGHT) / 7;
        calendar = Calendar.getInstance();
        // toDrawDate sets only year and month, so day keeps its earlier value.
        if (year==0) {
            year = calendar.get(Calendar.YEAR); //获取年份
            month = calendar.get(Calendar.MONTH) + 1;//获取月份
            day = calendar.get(Calendar.DAY_OF_MONTH);//获取日
        }
        if (day == 0) {
            day = calendar.get(Calendar.DAY_OF_MONTH);
        }
        DAYOFMONTH=getMonthLastDay(year, month);
        WEEKMONTY=getMonthWeek(year, month);
        Paint linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.calendar_color_1));
        linePaint.setTextSize(TEXTSIZESMALL);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(DATA[i], WIDTHITEM * (i + 1) - WIDTHITEM / 2 - 15, ITEMSPACE, linePaint);
            // Column center less 15: with WIDTHITEM at 138, column 0 sits at 138 - 69 - 15 = 54.
            POINT_HORI[i] = WIDTHITEM * (i + 1) - WIDTHITEM / 2 - 15;
        }
        linePaint.setStrokeWidth(3f);
        canvas.drawLine(50, ITEMSPACE + TEXTSIZE / 2, WIDTH - 50, ITEMSPACE + TEXTSIZE / 2, linePaint);
        Paint paint = new Paint();
        paint.setColor(getResources().getColor(R.color.textcolorwrite));
        paint.setTextSize(TEXTSIZE);
        POINT.clear();
        int DAYCOUTN = 1;
        for (int i = 0; i < WEEKMONTY; i++) {
            if (i == 0) {
                // The first row starts at the column of the 1st and needs no month-end check,
                // because it cannot pass the last day.
                for (int j = getMonthFirstWeek(year, month) - 1; j < 7; j++) {
                    canvas.drawText(getTime(DAYCOUTN++), POINT_HORI[j], ITEMSPACE + HEIGHTITEM * (i + 1), paint);
                    // Each cell records its text anchor x and baseline y together with its day
                    // number.
                    POINT.add(new Point((int) POINT_HORI[j], (int) (ITEMSPACE + HEIGHTITEM * (i + 1)), DAYCOUTN - 1));
                }
            } else
                for (int j = 0; j < 7; j++) {
                    // Later rows stop once the last day of the month is drawn.
                    if (DAYCOUTN <= DAYOFMONTH) {
                        canvas.drawText(getTime(DAYCOUTN++), POINT_HORI[j], ITEMSPACE + HEIGHTITEM * (i + 1), paint);
                        POINT.add(new Point((int) POINT_HORI[j], (int) (ITEMSPACE + HEIGHTITEM * (i + 1)), DAYCOUTN - 1));
                    }
                }
        }
        Paint paint_0 = new Paint();
        paint_0.setColor(getResources().getColor(R.color.calendar_color_2));
        // Cells are added in day order, so index day - 1 is that day's cell. It is clamped so that
        // day 31 in a 30-day month highlights the 30th.
        Point point = POINT.get(Math.min(day, POINT.size()) - 1);
        canvas.drawCircle(point.getX() + TEXTSIZE / 2+6, point.getY() - 15, WIDTHITEM / 3, paint_0);
        paint_0.setColor(getResources().getColor(R.color.black));
        paint_0.setTextSize(TEXTSIZE);
        canvas.drawText("" + getTime(point.num), point.getX(), point.getY(), paint_black);

        // Chosen cells are drawn last, so their red circles sit above the current-day highlight.
        for (Point point_0 : FOUCSPINT) {
            canvas.drawCircle(point_0.getX() + TEXTSIZE / 2+6, point_0.getY() - 15, WIDTHITEM / 3, paint_red);
            canvas.drawText("" + getTime(point_0.num), point_0.getX(), point_0.getY(), paint_black);

        }
    }

    public String getTime(int time){
        return time>9?(time+""):("0"+time);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            for (Point point : POINT) {
                // A hit is any cell whose anchor lies within half a column and half a row of the
                // touch point.
                if (!Foucs && Math.abs(point.getX() - event.getX()) < WIDTHITEM / 2 && Math.abs(point.getY() - event.getY()) < HEIGHTITEM / 2) {
                    Foucs = true;
                    if(!FOUCSPINT.contains(point))
                        FOUCSPINT.add(point);
                    else
                        FOUCSPINT.remove(point);
                    postInvalidate();
                    // A listener must be set before a touch lands on a cell.
                    mChooseListener.choose(FOUCSPINT);
                }
            }
            // Cleared so the next touch can toggle a cell again.
            Foucs = false;
        }
        // Consumes every touch event, not only ACTION_DOWN.
        return true;
    }

    public void setChooseListener(ChooseListener chooseListener){
        this.mChooseListener = chooseListener;
    }
    public interface ChooseListener{
        void choose(List<Point> LIST);
    }

    public void showToast(Context context, String content){
        // Reuses one Toast so that repeated calls replace its text.
        if(toast == null){
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        }else{
            toast.setText(content);
        }
        toast.show();
    }

    public void toDrawDate(Date date) {
        // Date.getYear() counts from 1900 and Date.getMonth() from 0
        this.year = date.getYear() + 1900;
        this.month= date.getMonth() + 1;
        // The redraw recomputes the row count, day count and cells for the new month.
        postInvalidate();
    }
}
