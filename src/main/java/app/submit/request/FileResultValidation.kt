/*
 * Groups name, national code, proportion counts, ceilings, commitment price and chart data, all
 * nullable. fileIdNew is Int here but Long in FileDetailRequest and PersonalFiles, so converting
 * between them is needed.
 */
package app.submit.request

data class FileResultValidation(
    val name: String? = null,
    val family: String? = null,
    val nationalCode: Long? = null,
    val fileIdNew: Int? = null,
    val proportionate: Int? = null,
    val perfectProportionate: Int? = null,
    val disproportionate: Int? = null,
    val accountNumber: String? = null,
    val expireDate: String? = null,
    val deptCeiling: Int? = null,
    val commitmentCeiling: Int? = null,
    val commitmentPrice: Long? = null,
    val chartData: String? = null
)
