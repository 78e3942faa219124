/*
 * Describes one personal-data record that serves as both a Room row and a JSON model. Each
 * property is bound to a server JSON key by the aliased Json annotation. The id is the primary key
 * and the only non-null property, so every other value may be absent from a stored or parsed
 * record.
 */
package app.personaldata

import androidx.room.Entity
import com.squareup.moshi.Json as k

@Entity(tableName = "personaldata", primaryKeys = ["id"])
data class PersonalDataEntity(
    @field:k(name = "ID")
    val id: String,
    @field:k(name = "REPAY")
    val repay: Long?,
    @field:k(name = "INCOME")
    val income: Long?,
    @field:k(name = "MOBILE")
    val mobile: Long?,
    @field:k(name = "CODE_MELI")
    val nationalCode: Long?,
    @field:k(name = "FATHER_NAME")
    val fatherName: String?,
    @field:k(name = "NAME_MOSHTARI")
    val customerName: String?,
    @field:k(name = "SHOMARE_HESAB")
    val accountNumber: String?,
    @field:k(name = "FAMILY_MOSHTARI")
    val customerFamily: String?,
    @field:k(name = "paymentAmount")
    val paymentAmount: Long?

)
