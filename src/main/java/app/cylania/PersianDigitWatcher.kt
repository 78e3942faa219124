/*
 * Turns each edit of the search field into a search query for the fragment's view model, with
 * Persian digits rewritten as ASCII digits. Only onTextChanged acts; the other two callbacks do
 * nothing.
 */
package app.cylania

import android.text.Editable
import android.text.TextWatcher
import ir.calrovan.app.zaltevel.ui.cylania.CylaniaFragment

class PersianDigitWatcher(fragment: CylaniaFragment) : TextWatcher {
    private val fragment = fragment

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int,
                               before: Int, count: Int) {
        // Empty text sets an empty query, so clearing the field clears the filter.
        if (s.isNotEmpty()) {
            val persianDigits = mapOf('۱' to '1', '۲' to '2', '۳' to '3', '۴' to '4', '۵' to '5',
                    '۶' to '6', '۷' to '7', '۸' to '8', '۹' to '9', '۰' to '0')
            var replaceText = s.toString()
            // Folds over the original characters and replaces every occurrence of each Persian
            // digit in the running text, so "۱۲a۱" becomes "12a1" while other characters stay as
            // they are.
            replaceText = replaceText.fold(replaceText) { acc, ch ->
                persianDigits[ch]?.let { acc.replace(ch, it) } ?: acc
            }
            fragment.viewModel.setSearchQuery(replaceText)
        } else {
            fragment.viewModel.setSearchQuery("")
        }
    }
}
