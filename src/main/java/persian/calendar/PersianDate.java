/*
 * Keeps Persian year, month and day fields in step with the Gregorian calendar it extends. Each
 * overridden mutator updates the Gregorian state first and then calls updateFields, which counts
 * days from a fixed base and divides them into the Persian cycles and persianMonthLengths.
 * setPersianDate runs the opposite path and ends by calling updateFields, so month ends up 0-based
 * though its argument is 1-based. The formatting methods read these cached fields together with
 * name tables in PersianNames.
 */
package persian.calendar;


import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class PersianDate extends GregorianCalendar {
    /**
     * February is 28 here; both conversions add the leap day separately.
     */
    public static int[] gregorianMonthLengths={31,28,31,30,31,30,31,31,30,31,30,31};
    public static int[] persianMonthLengths={31,31,31,31,31,31,30,30,30,30,30,29};
    /**
     * Cached result of updateFields; month is 0-based, from 0 to 11.
     */
    public int year;
    public int month;
    public int day;
    public String separator = "/";
    public PersianDate(){
        super(TimeZone.getDefault(),Locale.getDefault());
    }

    public PersianDate(long timeInMillis){
        super();
        super.setTimeInMillis(timeInMillis);
        updateFields();
    }

    // Converts the Gregorian fields of this calendar into the Persian year, month and day.
    public void updateFields(){
        int y = get(Calendar.YEAR);
        int m=get(Calendar.MONTH);
        int d =get(Calendar.DATE);
        if(m>11||m<-11){
            throw new IllegalArgumentException();
        }
        // The year is counted from 1600 and the day made 0-based; since 1600 is a multiple of 400,
        // the leap test below on the rebased y agrees with the real year.
        y = y - 1600;
        d = d - 1;
        int days = 365 * y + (int) Math.floor((y + 3) / 4) - (int) Math
                .floor((y + 99) / 100) + (int) Math.floor((y + 399) / 400);
        for (int i = 0; i < m; ++i) {
            days += gregorianMonthLengths[i];
        }
        if (m > 1 && ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0)) {
            ++days;
        }
        days += d;
        days -= 79;
        // Whole 12053-day blocks add 33 years each and whole 1461-day blocks add 4 each, on top of
        // 979.
        int np = (int) Math.floor(days / 12053);
        days %= 12053;
        y = 979 + 33 * np + 4 * (int) Math.floor(days / 1461);
        days %= 1461;
        // The first year of a 1461-day block has 366 days; past it, one day is dropped and the
        // rest divided by 365. Example: days 400 adds 1 year and leaves 34.
        if (days >= 366) {
            y += (int) Math.floor((days - 1) / 365);
            days = (days - 1) % 365;
        }
        int i;
        // At most 11 months are subtracted, so the last month absorbs what remains. Example: days
        // 39 passes month 0 (31 days) and stops at index 1 with 8 left, giving day 9.
        for (i = 0; i < 11 && days >= persianMonthLengths[i]; ++i) {
            days -= persianMonthLengths[i];
        }
        m = i;
        d = days+1;
        year = y;
        month = m;
        day = d;
    }

    /**
     * Example: 7 gives "07" and 12 gives "12".
     */
    public final String padTwoDigits(final int value) {
        return (value <10) ? ("0" + value) : String.valueOf(value);
    }

    /**
     * Day and year are not padded; month indexes monthNames 0-based and the parts are joined by
     * two spaces.
     */
    public String formatFull() {
        return getWeekdayName() + "  " + day + "  " +
                PersianNames.monthNames[month] + "  " + year;
    }

    public String getWeekdayName() {
        String weekday = "";
        // Saturday maps to index 0 of weekdayNames; Friday and any other value fall to index 6.
        switch (get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SATURDAY:
                weekday = PersianNames.weekdayNames[0];
                break;
            case Calendar.SUNDAY:
                weekday = PersianNames.weekdayNames[1];
                break;
            case Calendar.MONDAY:
                weekday = PersianNames.weekdayNames[2];
                break;
            case Calendar.TUESDAY:
                weekday = PersianNames.weekdayNames[3];
                break;
            case Calendar.WEDNESDAY:
                weekday = PersianNames.weekdayNames[4];
                break;
            case Calendar.THURSDAY:
                weekday = PersianNames.weekdayNames[5];
                break;
            case Calendar.FRIDAY:
            default:
                weekday = PersianNames.weekdayNames[6];
                break;
        }
        return weekday;
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    // Converts the given Persian date into Gregorian fields and sets them on this calendar.
    public void setPersianDate(final int y, int m, int d) {
        year = y;
        month = m;
        day = d;
        // m of 1 gives ym 0, so no month lengths are added below.
        int ym = m - 1;
        if(ym>11||ym<-11){
            throw new IllegalArgumentException();
        }
        int nm=ym;
        int exyear = y - 979;
        int eyear=exyear;
        int exday = d - 1;
        // Adds 8 leap days per full 33-year cycle plus (r+3)/4 for the r years into the current
        // cycle.
        int gregorianDay = 365 * eyear + (int) Math.floor(eyear / 33) * 8 +
                (int) Math.floor(((eyear % 33) + 3) / 4);
        for (int i = 0; i < nm; ++i) {
            gregorianDay += persianMonthLengths[i];
        }
        gregorianDay += exday + 79;
        int gregorianYear = 1600 + 400 * (int) Math.floor(gregorianDay / 146097);
        gregorianDay = gregorianDay % 146097;
        boolean leap = true;
        // Past the first 36525 days of a 400-year block the day is fitted into 36524-day
        // centuries; a remainder below 365 falls in that century's first year, which is not leap,
        // otherwise a day is added back so the 1461-day split below lines up.
        if (gregorianDay >= 36525) {
            gregorianDay--;
            gregorianYear += 100 * (int) Math.floor(gregorianDay / 36524);
            gregorianDay = gregorianDay % 36524;
            if (gregorianDay >= 365) {
                gregorianDay++;
            } else {
                leap = false;
            }
        }
        gregorianYear += 4 * (int) Math.floor(gregorianDay / 1461);
        gregorianDay %= 1461;
        if (gregorianDay >= 366) {
            leap = false;
            gregorianDay--;
            gregorianYear += (int) Math.floor(gregorianDay / 365);
            gregorianDay = gregorianDay % 365;
        }
        int i;
        for (i = 0; gregorianDay >=
                gregorianMonthLengths[i] + ((i == 1 && leap) ? 1 : 0); i++) {
            gregorianDay -= gregorianMonthLengths[i] + ((i == 1 && leap) ? 1 : 0);
        }
        m = i;
        d = (int) (gregorianDay + 1);
        // super.set bypasses the override, so no half-updated date is converted between these
        // three calls; updateFields then runs once.
        super.set(Calendar.YEAR, gregorianYear);
        super.set(Calendar.MONTH, m);
        super.set(Calendar.DATE, d);
        updateFields();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public void set(int fieldIndex, int value) {
        // Every field change recomputes year, month and day. The values setPersianDate assigns
        // are likewise replaced, with a 0-based month, once it sets the Gregorian fields.
        super.set(fieldIndex, value);
        updateFields();
    }

    @Override
    public void setTimeInMillis(long millis) {
        super.setTimeInMillis(millis);
        updateFields();
    }

    @Override
    public void setTimeZone(TimeZone value) {
        super.setTimeZone(value);
        updateFields();
    }

    @Override
    public String toString() {
        final String s = super.toString();
        // Drops the trailing ] of the Gregorian text, appends the Persian date and closes it
        // again; month prints as month + 1, so index 0 shows as 01.
        final String st = s.substring(0, s.length() - 1);
        final String pt = padTwoDigits(year) +
                separator + padTwoDigits(month + 1) +
                separator + padTwoDigits(day);
        return st + ",PersianDate=" + pt + "]";
    }
}
