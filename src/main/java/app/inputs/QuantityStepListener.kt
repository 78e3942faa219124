/*
 * Click listener that moves a TextView's integer up or down by one and stops at max or min. The
 * counter must hold a valid integer, or toInt throws.
 */
package app.inputs

import android.view.View
import android.widget.TextView

class QuantityStepListener(
        private val increase: Boolean,
        private val max: Int,
        private val counter: TextView,
        private val min: Int)
	: View.OnClickListener {

	override fun onClick(view: View?) {
		if (increase) {
			if (counter.text.toString().toInt() < max) {
				counter.text =
						(counter.text.toString().toInt() + 1).toString()
			}
		} else {
			if (counter.text.toString().toInt() > min) {
				counter.text =
						(counter.text.toString().toInt() - 1).toString()
			}
		}
	}
}
