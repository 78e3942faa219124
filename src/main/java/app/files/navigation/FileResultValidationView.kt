/*
 * Carries a validation result for one file; every property is nullable and defaults to null, so
 * any subset may be passed, and the data class supplies equality and copy.
 */
package app.files.navigation

data class FileResultValidationView(
    val name: String? = null,
    val family: String? = null,
    val nationalCode: Long? = null,
    val fileIdNew: Int? = null,
    val proportionate: Long? = null,
    val perfectProportionate: Long? = null,
    val disproportionate: Long? = null,
    val accountNumber: String? = null,
    val expireDate: String? = null,
    val expireDateView: String? = null,
    val deptCeiling: Long? = null,
    val commitmentCeiling: Long? = null,
    val commitmentCeilingRemain: Long? = null,
    val commitmentPrice: Long? = null,
    val chartData: String? = null
)
