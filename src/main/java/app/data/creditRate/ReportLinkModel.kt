/*
 * Carries a single report link string, defaulting to empty text.
 */
package app.data.creditRate

data class ReportLinkModel (
    var reportLink:String = ""
)
