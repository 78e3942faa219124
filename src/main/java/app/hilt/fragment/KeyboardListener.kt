/*
 * Declares the callback that receives changes in keyboard visibility.
 */
package app.hilt.fragment

interface KeyboardListener {
    fun onKeyboardVisibilityChanged(visible: Boolean)
}
