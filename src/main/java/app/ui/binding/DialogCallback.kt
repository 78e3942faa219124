/*
 * Declares a two-method callback interface, onPositive and onNegative, with no arguments or
 * results.
 */
package app.ui.binding

interface DialogCallback {
    fun onPositive()
    fun onNegative()
}
