/*
 * Carries one record's fields under a non-null string id; every other field is nullable.
 */
package app.personal.data

data class PersonalData(
    val id: String,
    val repay: Long?,
    val income: Long?,
    val mobile: Long?,
    val nationalCode:Long?,
    val fatherName: String?,
    val customerName: String?,
    val accountNumber: String?,
    val customerFamily: String?,
    val paymentAmount: Long?,
)
