/*
 * Writes a date picked in the Persian calendar dialog into the personal form's date field.
 */
package app.personalinfo.view

import app.data.document.util.DateSelectionListener
import ir.calrovan.app.zaltevel.R
import ir.calrovan.app.zaltevel.ui.personalinfo.PersonalInfoPersonalFragment
import persian.calendar.PersianDate

class PersonalDatePickerListener(val fragment: PersonalInfoPersonalFragment) :
    DateSelectionListener {
    override fun onDateSelected(persianCalendar: PersianDate) {

        val year = persianCalendar.year.toString()
        // One is added to the picker's month, and month and day are zero-padded to two digits. For
        // example, month 2 and day 9 become "03" and "09", while day 15 stays "15".
        var month = persianCalendar.month + 1
        var tempMonth = month.toString()
        if (tempMonth.length <= 1) {
            tempMonth = "0$month"
        }
        var day = persianCalendar.day
        var tempDay = day.toString()
        if (tempDay.length <= 1) {
            tempDay = "0$day"
        }
        fragment.binding.dateText.setText(fragment.getString(R.string.param_date, year, tempMonth, tempDay))
    }
    override fun onDialogCancelled() {}
}
