/*
 * Maps a stored PersonalDataEntity to PersonalData by passing its ten fields positionally, in
 * constructor order.
 */
package app.zaltevel.base.ui.mapper

import app.personal.data.PersonalData
import app.personaldata.PersonalDataEntity

fun PersonalDataEntity.toPersonalData() = PersonalData(
    id, repay, income, mobile, nationalCode, fatherName, customerName, accountNumber, customerFamily, paymentAmount
)
