package agency.model

data class AgencyDataInfo(
    val address: String?,
    val id: Int?,
    val province: String?,
    val provinceId: Int?,
    val teamName: String?,
    val tels: List<AgencyTellInfo>?
) {
    /**
     * The output is labelled CylaniaDataInfo, not AgencyDataInfo, so log searches must use that
     * label.
     */
    override fun toString(): String =
        "CylaniaDataInfo(address=$address, id=$id, province=$province, provinceId=$provinceId, teamName=$teamName, tels=$tels)"
}
