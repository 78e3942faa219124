/*
 * Keeps the settings of one Persian date dialog and wires the dialog's wheel and buttons to them.
 * DatePickerState is the shared mutable record: the change and today listeners write its selected
 * date and redraw the header through updateText. The confirm and cancel buttons call its
 * DateSelectionListener, if one is set, and then dismiss the AlertDialog. The typeface sits in a
 * companion, so a single value serves every dialog built afterwards.
 */
package app.data.document.util

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import ir.hamsaa.persiandatepicker.PersianDatePicker
import persian.calendar.PersianDate

/** What the date dialog is told: a date picked, or the dialog cancelled. */
interface DateSelectionListener {
    fun onDateSelected(persianCalendar: PersianDate)
    fun onDialogCancelled()
}

/** The settings and state of one Persian date dialog (texts, colours, year range, dates, listener). */
class DatePickerState(private val context: Context) {
    /**
     * These are the default labels for the two buttons, and the setters replace them.
     */
    private var positiveText = "تایید"
    private var negativeText = "انصراف"
    private var showTodayButton = false
    private var showInitDate = false
    private var initDate: PersianDate? = null
    /**
     * Starts as a freshly constructed PersianDate; the wheel and the today button overwrite it.
     */
    private var selectedDate = PersianDate()
    private var minYear = 0
    private var maxYear = 0
    private var backgroundColor = 0
    private var containerColor = Color.WHITE
    private var textColor = Color.BLACK
    private var buttonTextColor = Color.GRAY
    private var message: String? = null
    /**
     * May stay null; the confirm and cancel buttons then only dismiss the dialog.
     */
    private var listener: DateSelectionListener? = null

    fun getContext() = context
    fun getPositiveText() = positiveText
    fun setPositiveText(text: String) { positiveText = text }
    fun getNegativeText() = negativeText
    fun setNegativeText(text: String) { negativeText = text }
    fun getShowTodayButton() = showTodayButton
    fun setShowTodayButton(show: Boolean) { showTodayButton = show }
    fun isShowInitDate() = showInitDate
    fun setShowInitDate(show: Boolean) { showInitDate = show }
    fun getInitDate() = initDate
    fun setInitDate(date: PersianDate?) { initDate = date }
    fun getSelectedDate() = selectedDate
    fun setSelectedDate(date: PersianDate) { selectedDate = date }
    fun getMinYear() = minYear
    fun setMinYear(year: Int) { minYear = year }
    fun getMaxYear() = maxYear
    fun setMaxYear(year: Int) { maxYear = year }
    fun getBackgroundColor() = backgroundColor
    fun setBackgroundColor(color: Int) { backgroundColor = color }
    fun getContainerColor() = containerColor
    fun setContainerColor(color: Int) { containerColor = color }
    fun getTextColor() = textColor
    fun setTextColor(color: Int) { textColor = color }
    fun getButtonTextColor() = buttonTextColor
    fun setButtonTextColor(color: Int) { buttonTextColor = color }
    fun getMessage() = message
    fun setMessage(text: String?) { message = text }
    fun getListener() = listener
    fun setListener(listener: DateSelectionListener?) { this.listener = listener }

    /** The header shows the selected date in full (weekday, day, month, year). */
    fun updateText(dateText: TextView) {
        // Must be called again after every change to selectedDate, because the header does not
        // follow the field on its own.
        dateText.text = selectedDate.formatFull()
    }

    companion object {
        /**
         * Shared by every DatePickerState instance, so setting it changes all dialogs built
         * afterwards.
         */
        private var typeface: Typeface? = null
        @JvmStatic fun getTypeface() = typeface
        @JvmStatic fun setTypeface(typeface: Typeface?) { this.typeface = typeface }
    }
}

/** A turned wheel becomes the selected date and the header follows it. */
class DatePickerChangeListener(private val dialogState: DatePickerState, private val dateText: TextView) :
    PersianDatePicker.OnDayVisibleChangeListener {
    /**
     * Each day that scrolls into view overwrites the selected date and redraws the header straight
     * away.
     */
    override fun onDayVisibleChanged(date: PersianDate) {
        dialogState.setSelectedDate(date)
        dialogState.updateText(dateText)
    }
}

class NegativeClickListener(private val dialogState: DatePickerState, private val alertDialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The listener hears about the cancel before the dialog is dismissed.
        dialogState.getListener()?.onDialogCancelled()
        alertDialog.dismiss()
    }
}

class PositiveClickListener(
    private val dialogState: DatePickerState,
    private val datePicker: PersianDatePicker,
    private val alertDialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Reports the date the picker shows at click time, read straight from the picker rather
        // than from dialogState.
        dialogState.getListener()?.onDateSelected(datePicker.getDisplayPersianDate())
        alertDialog.dismiss()
    }
}

/** Today's date is shown and selected. */
class TodayClickListener(
    private val dialogState: DatePickerState,
    private val datePicker: PersianDatePicker,
    private val dateText: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Moves the wheel to a new PersianDate and then reads the shown date back, so the stored
        // date matches what the picker displays.
        datePicker.setDisplayDate(PersianDate())
        dialogState.setSelectedDate(datePicker.getDisplayPersianDate())
        dialogState.updateText(dateText)
    }
}
