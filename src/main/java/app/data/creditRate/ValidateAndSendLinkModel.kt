package app.data.creditRate

/**
 * token is nullable so an explicit JSON null survives, but mobile is not.
 */
data class ValidateAndSendLinkModel (
    var mobile:String = "",
    var token:String? = ""
)
