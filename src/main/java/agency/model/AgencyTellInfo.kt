/*
 * Holds one named phone entry whose toString uses the CylaniaTellInfo label.
 */
package agency.model

data class AgencyTellInfo(
    val name: String?,
    val tel: String?,
    var id : Int,
    var tellId: Int?
) {
    override fun toString(): String =
        "CylaniaTellInfo(name=$name, tel=$tel, id=$id, tellId=$tellId)"
}
