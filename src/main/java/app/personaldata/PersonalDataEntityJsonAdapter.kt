/*
 * Converts PersonalDataEntity to and from a JSON object with fixed, case-sensitive key names.
 * fromJson matches each key by its index in a prebuilt options table and gathers values into
 * nullable temporaries, skipping nulls and unknown keys. It then checks that ID was present and
 * builds the entity. toJson writes the ten keys in the same order, passing each nullable value
 * straight to the writer.
 */
package app.personaldata

import com.squareup.moshi.JsonDataException as n
import com.squareup.moshi.JsonReader as q
import com.squareup.moshi.JsonWriter as u
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class PersonalDataEntityJsonAdapter : se.ansman.kotshi.NamedJsonAdapter<PersonalDataEntity>("KotshiJsonAdapter(PersonalDataEntity)") {
  /**
   * Each name's index here is the case number used in fromJson's when. Reordering names without
   * changing the branches would put values into the wrong fields.
   */
  private val options: q.Options = q.Options.of("ID", "REPAY", "INCOME", "MOBILE", "CODE_MELI", "FATHER_NAME", "NAME_MOSHTARI", "SHOMARE_HESAB", "FAMILY_MOSHTARI", "paymentAmount")

  override fun fromJson(reader: q): PersonalDataEntity? {
    // A JSON null in place of the whole object is consumed and yields null rather than an entity.
    if (reader.peek() == q.Token.NULL) return reader.nextNull<Any>().let { null }
    var _id: String? = null
    var _repay: Long? = null
    var _income: Long? = null
    var _mobile: Long? = null
    var _nationalCode: Long? = null
    var _fatherName: String? = null
    var _customerName: String? = null
    var _accountNumber: String? = null
    var _customerFamily: String? = null
    var _paymentAmount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, otherwise the next selectName call would land on
          // this key's value instead of the following name.
          reader.skipValue()
        }
        0 -> {
          // An explicit null leaves _id null, which then fails the required-field check after the
          // loop.
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _id = reader.nextString()
          }
        }
        1 -> {
          // Null leaves repay null. nextLong throws if the value is not a whole number that fits
          // in a Long.
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _repay = reader.nextLong()
          }
        }
        2 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _income = reader.nextLong()
          }
        }
        3 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _mobile = reader.nextLong()
          }
        }
        4 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _nationalCode = reader.nextLong()
          }
        }
        5 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _fatherName = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _customerName = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _accountNumber = reader.nextString()
          }
        }
        8 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            _customerFamily = reader.nextString()
          }
        }
        9 -> {
          if (reader.peek() == q.Token.NULL) {
            reader.skipValue()
          } else {
            // This key is camel-case unlike the others, and matching is exact, so a server sending
            // PAYMENTAMOUNT would fall into the skip branch.
            _paymentAmount = reader.nextLong()
          }
        }
      }
    }
    // Closes the object only after every name has been consumed, keeping the reader positioned
    // after the entity.
    reader.endObject()
    // Missing required fields are collected into one message. Only ID is required, so input such
    // as {"REPAY":5} throws a data exception naming id/ID and the reader path.
    var errorBuilder: StringBuilder? = null
    if (_id == null) {
      errorBuilder = errorBuilder.appendNullableError("id", "ID")
    }
    if (errorBuilder != null) {
      throw n(errorBuilder.append(" (at path ").append(reader.getPath()).append(')').toString())
    }
    // _id!! cannot fail here because a null id has already thrown above.
    return PersonalDataEntity(
        id = _id!!,
        repay = _repay,
        income = _income,
        mobile = _mobile,
        nationalCode = _nationalCode,
        fatherName = _fatherName,
        customerName = _customerName,
        accountNumber = _accountNumber,
        customerFamily = _customerFamily,
        paymentAmount = _paymentAmount
    )
  }

  override fun toJson(writer: u, value: PersonalDataEntity?) {
    // A null entity is written as a JSON null instead of an object.
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ID")
    writer.value(value.id)
    writer.name("REPAY")
    writer.value(value.repay)
    writer.name("INCOME")
    writer.value(value.income)
    writer.name("MOBILE")
    writer.value(value.mobile)
    writer.name("CODE_MELI")
    writer.value(value.nationalCode)
    writer.name("FATHER_NAME")
    writer.value(value.fatherName)
    writer.name("NAME_MOSHTARI")
    writer.value(value.customerName)
    writer.name("SHOMARE_HESAB")
    writer.value(value.accountNumber)
    writer.name("FAMILY_MOSHTARI")
    writer.value(value.customerFamily)
    writer.name("paymentAmount")
    writer.value(value.paymentAmount)
    writer.endObject()
  }
}
