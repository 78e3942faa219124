/*
 * Selects the layout, buttons and width used by DialogManagerFragment.
 */
package app.ui.dialog

enum class DialogManagerType {
    WARNING,
    SUCCESS,
    INFO,

    PROMPT_WARNING,
    PROMPT_SUCCESS,
    PROMPT_INFO,

    LOADING,
}
