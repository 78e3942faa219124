// Stand-in for the PersianDatePicker view of ir.hamsaa:persiandatepicker (not on Maven Central): three
// wheels (year, month, day) over persian.calendar.PersianDate, written from the app's callers.
package ir.hamsaa.persiandatepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import persian.calendar.PersianDate;
import persian.calendar.PersianNames;

public class PersianDatePicker extends LinearLayout {

  /** Told the date now shown whenever a wheel turns. */
  public interface OnDayVisibleChangeListener {
    void onDayVisibleChanged(PersianDate date);
  }

  private final NumberPicker yearPicker;
  private final NumberPicker monthPicker;
  private final NumberPicker dayPicker;
  private int minYear;
  private int maxYear;
  private OnDayVisibleChangeListener listener;

  public PersianDatePicker(Context context) {
    this(context, null);
  }

  public PersianDatePicker(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    PersianDate today = new PersianDate(System.currentTimeMillis());
    minYear = today.year - 100;
    maxYear = today.year;
    yearPicker = new NumberPicker(context);
    monthPicker = new NumberPicker(context);
    dayPicker = new NumberPicker(context);
    monthPicker.setMinValue(1);
    monthPicker.setMaxValue(12);
    monthPicker.setDisplayedValues(PersianNames.monthNames);
    addView(dayPicker);
    addView(monthPicker);
    addView(yearPicker);
    NumberPicker.OnValueChangeListener changed = (picker, oldValue, newValue) -> {
      updateDays();
      if (listener != null) {
        listener.onDayVisibleChanged(getDisplayPersianDate());
      }
    };
    yearPicker.setOnValueChangedListener(changed);
    monthPicker.setOnValueChangedListener(changed);
    dayPicker.setOnValueChangedListener(changed);
    updateUI();
    setDisplayDate(today);
  }

  public void setMinYear(int minYear) {
    this.minYear = minYear;
  }

  public void setMaxYear(int maxYear) {
    this.maxYear = maxYear;
  }

  /** Applies the year range; the shown year is kept inside it. */
  public void updateUI() {
    int year = yearPicker.getValue();
    yearPicker.setMinValue(Math.min(minYear, maxYear));
    yearPicker.setMaxValue(Math.max(minYear, maxYear));
    yearPicker.setValue(Math.max(yearPicker.getMinValue(), Math.min(yearPicker.getMaxValue(), year)));
    updateDays();
  }

  public void setDisplayDate(PersianDate date) {
    yearPicker.setValue(date.year);
    monthPicker.setValue(date.month + 1);
    updateDays();
    dayPicker.setValue(date.day);
  }

  /** The date the wheels show. */
  public PersianDate getDisplayPersianDate() {
    PersianDate date = new PersianDate(System.currentTimeMillis());
    date.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
    return date;
  }

  public void setTypeFace(Typeface typeface) {
    // NumberPicker draws its own text; the typeface is kept for the dialog's texts only.
  }

  public void setOnDayVisibleChangeListener(OnDayVisibleChangeListener listener) {
    this.listener = listener;
  }

  private void updateDays() {
    int month = monthPicker.getValue();
    int days = month <= 6 ? 31 : month <= 11 ? 30 : (isLeap(yearPicker.getValue()) ? 30 : 29);
    dayPicker.setMinValue(1);
    dayPicker.setMaxValue(days);
  }

  /** A Persian leap year: the 33-year cycle rule. */
  private static boolean isLeap(int year) {
    int[] leapRemainders = {1, 5, 9, 13, 17, 22, 26, 30};
    int r = ((year - 474) % 2820 + 2820) % 2820 % 33;
    for (int leap : leapRemainders) {
      if (r == leap) {
        return true;
      }
    }
    return false;
  }
}
