package app.cylania

/**
 * loadCylaniaInfoList sends null fields as empty strings.
 */
data class CylaniaInfoFilter(
        var selectedProvinceTitle : String? = null,
        var wordSearch : String? = null
)
