// Stand-in for haibin CalendarView (com.haibin:calendarview, not served by Maven Central): a month grid (weeks
// from Sunday) that marks the days found in the scheme map (setSchemeDate) with their colour and text, selects a
// day on a tap (OnCalendarSelectListener), and moves a month back or on with scrollToPre / scrollToNext or a
// horizontal swipe (OnMonthChangeListener). Months are 1-12. No range is set, so no day is out of range.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DateFormatSymbols;
import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {

    public interface OnCalendarSelectListener {

        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {

        void onMonthChange(int year, int month);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String[] weekLabels = new String[7];
    private final int touchSlop;
    private final int todayYear;
    private final int todayMonth;
    private final int todayDay;

    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthChangeListener;
    private int year;
    private int month;
    private Calendar selected;
    private float downX;
    private float downY;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Only the super constructor sees attrs, so none of the library's XML attributes (colours,
        // week start, month view class) are read here; the look stays fixed by onDraw.
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        java.util.Calendar now = java.util.Calendar.getInstance();
        todayYear = now.get(java.util.Calendar.YEAR);
        todayMonth = now.get(java.util.Calendar.MONTH) + 1;
        todayDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        year = todayYear;
        month = todayMonth;
        selected = day(todayYear, todayMonth, todayDay);
        String[] shortWeekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            weekLabels[i] = shortWeekdays[java.util.Calendar.SUNDAY + i];
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Marks the days whose key (Calendar.toString()) is in the map with the value's colour and text. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemes = schemeDates == null ? new HashMap<>() : schemeDates;
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return todayMonth;
    }

    /** Shows the month before the one shown. */
    public void scrollToPre(boolean smoothScroll) {
        // smoothScroll is ignored in this stub: the month changes at once with no slide, where the
        // library animates its pager when the flag is true. The month change listener still fires
        // on each call.
        showMonth(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1);
    }

    /** Shows the month after the one shown. */
    public void scrollToNext(boolean smoothScroll) {
        showMonth(month == 12 ? year + 1 : year, month == 12 ? 1 : month + 1);
    }

    private void showMonth(int newYear, int newMonth) {
        year = newYear;
        month = newMonth;
        requestLayout();
        invalidate();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private Calendar day(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        Calendar mark = schemes.get(c.toString());
        if (mark != null) {
            c.setScheme(mark.getScheme());
            c.setSchemeColor(mark.getSchemeColor());
        }
        return c;
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private int rows() {
        return (firstColumn() + daysInMonth() + 6) / 7;
    }

    private float px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float headerHeight() {
        return px(32);
    }

    private float rowHeight() {
        return px(52);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = (int) (getPaddingTop() + getPaddingBottom() + headerHeight() + rows() * rowHeight());
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cw = cellWidth();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(px(13));
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(weekLabels[i], left + cw * (i + 0.5f), top + headerHeight() / 2f + px(5), textPaint);
        }
        top += headerHeight();
        int first = firstColumn();
        int days = daysInMonth();
        float rh = rowHeight();
        float radius = Math.min(cw, rh) / 2f - px(3);
        // Only the shown month's days are drawn, so the cells before day 1 and after the last day
        // stay blank. The library's month view shows days of the adjacent months there by default.
        for (int d = 1; d <= days; d++) {
            int cell = first + d - 1;
            float cx = left + cw * (cell % 7 + 0.5f);
            float cy = top + rh * (cell / 7 + 0.5f);
            Calendar c = day(year, month, d);
            boolean marked = c.getScheme() != null;
            if (marked) {
                markPaint.setStyle(Paint.Style.FILL);
                markPaint.setColor(c.getSchemeColor());
                markPaint.setAlpha(Color.alpha(c.getSchemeColor()) * 60 / 255);
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            if (selected != null && selected.getYear() == year && selected.getMonth() == month && selected.getDay() == d) {
                markPaint.setStyle(Paint.Style.STROKE);
                markPaint.setStrokeWidth(px(2));
                markPaint.setColor(Color.DKGRAY);
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            boolean today = year == todayYear && month == todayMonth && d == todayDay;
            textPaint.setTypeface(today ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            textPaint.setTextSize(px(15));
            textPaint.setColor(today ? Color.rgb(0, 120, 215) : Color.BLACK);
            boolean hasText = marked && !c.getScheme().isEmpty();
            canvas.drawText(String.valueOf(d), cx, hasText ? cy - px(2) : cy + px(5), textPaint);
            if (hasText) {
                textPaint.setTypeface(Typeface.DEFAULT);
                textPaint.setTextSize(px(9));
                float width = textPaint.measureText(c.getScheme());
                if (width > cw - px(2)) {
                    textPaint.setTextSize(px(9) * (cw - px(2)) / width);
                }
                textPaint.setColor(c.getSchemeColor());
                canvas.drawText(c.getScheme(), cx, cy + px(12), textPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The month switches only on release, after a horizontal move longer than one cell
                // width; unlike the library's pager, no page follows the finger during the drag.
                if (Math.abs(dx) > cellWidth() && Math.abs(dx) > Math.abs(dy)) {
                    if (dx < 0) {
                        scrollToNext(true);
                    } else {
                        scrollToPre(true);
                    }
                } else if (Math.abs(dx) <= touchSlop && Math.abs(dy) <= touchSlop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap on a day of the shown month selects it and tells the select listener. */
    private void onTap(float x, float y) {
        float top = getPaddingTop() + headerHeight();
        if (y < top || x < getPaddingLeft()) {
            return;
        }
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - top) / rowHeight());
        int d = row * 7 + column - firstColumn() + 1;
        // Blank cells outside the month give d below 1 or above daysInMonth() and are dropped, so
        // a tap there selects nothing, unlike the library, where a tap on a shown adjacent-month
        // day selects it.
        if (column > 6 || d < 1 || d > daysInMonth()) {
            return;
        }
        selected = day(year, month, d);
        invalidate();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, true);
        }
    }
}
