/*
 * Names two result kinds, each paired with its lowercase string value.
 */
package app.zaltevel.model.response

enum class ResultType(val value: String) {
    Error("error"),
    Data("data")
}
