/*
 * Summary of one file: amount, ids, dates, and status both as a StatusCode and as text; every
 * field, including rejectedInState12, is nullable with a null default.
 */
package app.submit.request

data class PersonalFiles(
    val amount: Long? = null,
    val chartData: String? = null,
    val statusId: StatusCode? = null,
    val requestId: Long? = null,
    val statusName: String? = null,
    val customerFlag: Int? = null,
    val requestDate: String? = null,
    val fileId: Long? = null,
    val fileIdNew: Long? = null,
    val rejectedInState12: Boolean? = null,
    val status: String? = null
)
