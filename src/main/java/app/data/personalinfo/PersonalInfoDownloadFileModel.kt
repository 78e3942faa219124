package app.data.personalinfo

/**
 * Pairs a path string with a type string, both required and mutable.
 */
data class PersonalInfoDownloadFileModel(
    var path: String,
    var type: String
): Any()
