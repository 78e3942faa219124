/*
 * Opens a Persian date picker dialog on click, preselecting the birthday typed in the
 * personal-info form. onClick parses that text into the shared DatePickerState, inflates and
 * styles the dialog from the state's colors, texts and typeface, and resolves the year bounds. It
 * then copies the picker's displayed date back into the state. Finally it wires the change,
 * positive, negative and today listeners, which all share that state, and shows the AlertDialog.
 */
package app.personalinfo.view

import android.annotation.SuppressLint
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import app.data.document.util.DatePickerChangeListener
import app.data.document.util.DatePickerState
import app.data.document.util.NegativeClickListener
import app.data.document.util.PositiveClickListener
import app.data.document.util.TodayClickListener
import ir.hamsaa.persiandatepicker.PersianDatePicker
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment
import persian.calendar.PersianDate

class DatePickerClickListener(
    private val fragment: PersonalInfoPersonalFragment,
    private val dialogState: DatePickerState,
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Preselect the birthday already entered (yyyy/MM/dd); ignored if it can't be parsed.
        try {
            // Slashes are stripped, so "1370/05/12" becomes "13700512", giving year 1370, month 5
            // and day 12 below. Shorter text makes substring throw and non-digits make toInt
            // throw; the catch swallows both.
            val date = fragment.binding.etBirthday.text.toString().replace("/", "")
            val persianDate = PersianDate()

            val year: String = date.substring(0, 4)
            val month: String = date.substring(4, 6)
            val day: String = date.substring(6, 8)

            persianDate.setPersianDate(
                year.toInt(),
                month.toInt(),
                day.toInt(),
            )
            // These two lines run only after a successful parse. With showInitDate false, a
            // birthday outside the year bounds is not displayed. On failure, any earlier init date
            // in dialogState stays as it was.
            dialogState.setShowInitDate(false)
            dialogState.setInitDate(persianDate)
        } catch (e: Exception) {
        }
        // A fresh PersianDate is stored before the bounds are resolved, because the -1 branches
        // below take their year from it.
        dialogState.setSelectedDate(PersianDate())

        @SuppressLint("InflateParams")
        val dialogView = View.inflate(dialogState.getContext(), R.layout.dialog_picker, null)

        val datePicker = dialogView.requireViewById<PersianDatePicker>(R.id.datePicker)
        val dateText = dialogView.requireViewById<TextView>(R.id.dateText)
        val positiveButton = dialogView.requireViewById<AppCompatButton>(R.id.positive_button)
        val negativeButton = dialogView.requireViewById<AppCompatButton>(R.id.negative_button)
        val todayButton = dialogView.requireViewById<AppCompatButton>(R.id.today_button)

        val container = dialogView.requireViewById<LinearLayout>(R.id.container); container.setBackgroundColor(dialogState.getContainerColor())

        dateText.setTextColor(dialogState.getTextColor())
        // A background color of 0 keeps the picker's own background.
        if (dialogState.getBackgroundColor() != 0) datePicker.setBackgroundColor(dialogState.getBackgroundColor())

        // A positive min year is applied as is. -1 is replaced by the selected date's year and
        // written back, so later clicks take the first branch. 0 and other values leave the
        // picker's default.
        if (dialogState.getMinYear() > 0) {
            datePicker.setMinYear(dialogState.getMinYear()); datePicker.updateUI()
        } else if (dialogState.getMinYear() == -1) {
            dialogState.setMinYear(dialogState.getSelectedDate().year)
            datePicker.setMinYear(dialogState.getMinYear())
            datePicker.updateUI()
        }

        // The upper bound follows the same rule as the min year.
        if (dialogState.getMaxYear() > 0) {
            datePicker.setMaxYear(dialogState.getMaxYear())
            datePicker.updateUI()
        } else if (dialogState.getMaxYear() == -1) {
            dialogState.setMaxYear(dialogState.getSelectedDate().year)
            datePicker.setMaxYear(dialogState.getMaxYear())
            datePicker.updateUI()
        }

        if (dialogState.getInitDate() != null) {
            when {
                // An init date whose year is outside the min and max years is logged, and is
                // displayed only when isShowInitDate is set.
                dialogState.getInitDate()!!.year < dialogState.getMinYear() || dialogState.getInitDate()!!.year > dialogState.getMaxYear() -> {
                    Log.e("PERSIAN CALENDAR", "init year is more/less than minYear/maxYear")
                    if (dialogState.isShowInitDate()) {
                        datePicker.setDisplayDate(dialogState.getInitDate())
                    }
                }
                else -> datePicker.setDisplayDate(dialogState.getInitDate())
            }
        }

        // The typeface is read from DatePickerState itself rather than this instance, so every
        // dialog shares it.
        if (DatePickerState.getTypeface() != null) {
            dateText.typeface = DatePickerState.getTypeface()
            positiveButton.typeface = DatePickerState.getTypeface()
            negativeButton.typeface = DatePickerState.getTypeface()
            todayButton.typeface = DatePickerState.getTypeface()
            datePicker.setTypeFace(DatePickerState.getTypeface())
            datePicker.updateUI()
        }

        positiveButton.setTextColor(dialogState.getButtonTextColor())
        negativeButton.setTextColor(dialogState.getButtonTextColor())
        todayButton.setTextColor(dialogState.getButtonTextColor())
        positiveButton.text = dialogState.getPositiveText()
        negativeButton.text = dialogState.getNegativeText()
        todayButton.text = "امروز"
        // The today button is only ever made visible here; otherwise it keeps the visibility from
        // the layout.
        if (dialogState.getShowTodayButton()) todayButton.visibility = View.VISIBLE

        // This must come after setDisplayDate so that the stored selected date and dateText match
        // what the picker shows.
        dialogState.setSelectedDate(datePicker.getDisplayPersianDate())
        dialogState.updateText(dateText)
        datePicker.setOnDayVisibleChangeListener(
            DatePickerChangeListener(
                dialogState = dialogState,
                dateText = dateText,
            )
        )

        // The dialog is built before the button listeners because the negative and positive
        // listeners receive it.
        val alertDialog =
            AlertDialog.Builder(dialogState.getContext())
                .setView(dialogView)
                .setMessage(dialogState.getMessage())
                .create()
        negativeButton.setOnClickListener(
            NegativeClickListener(
                dialogState = dialogState,
                alertDialog = alertDialog,
            )
        )
        positiveButton.setOnClickListener(
            PositiveClickListener(
                dialogState = dialogState,
                datePicker = datePicker,
                alertDialog = alertDialog,
            )
        )
        todayButton.setOnClickListener(
            TodayClickListener(
                dialogState = dialogState,
                datePicker = datePicker,
                dateText = dateText,
            )
        )

        alertDialog.show()
    }
}
