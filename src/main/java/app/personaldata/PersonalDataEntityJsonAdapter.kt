package app.personaldata

import x0.g.a.n
import x0.g.a.q
import x0.g.a.u

/**
 * Reads and writes PersonalDataEntity under the upper-case keys shown below. Only ID is required;
 * every other field may be absent.
 */
internal class PersonalDataEntityJsonAdapter : h1.a.a.b<PersonalDataEntity>("KotshiJsonAdapter(PersonalDataEntity)") {
  /**
   * Each name's position here is the index matched in the when branches below, so reordering this
   * list breaks the mapping.
   */
  private val options: q.a = q.a.a("ID", "REPAY", "INCOME", "MOBILE", "CODE_MELI", "FATHER_NAME", "NAME_MOSHTARI", "SHOMARE_HESAB", "FAMILY_MOSHTARI", "paymentAmount")

  override fun a(reader: q): PersonalDataEntity? {
    // A top-level NULL yields no entity instead of an exception.
    if (reader.R() == q.b.NULL) return reader.N().let { null }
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
    reader.g()
    while (reader.s()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.d0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.l0()
          reader.m0()
        }
        0 -> {
          // A NULL value is consumed and leaves the field null, so explicit nulls and absent keys
          // give the same result.
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _id = reader.P()
          }
        }
        1 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _repay = reader.J()
          }
        }
        2 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _income = reader.J()
          }
        }
        3 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _mobile = reader.J()
          }
        }
        4 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _nationalCode = reader.J()
          }
        }
        5 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _fatherName = reader.P()
          }
        }
        6 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _customerName = reader.P()
          }
        }
        7 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _accountNumber = reader.P()
          }
        }
        8 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _customerFamily = reader.P()
          }
        }
        9 -> {
          if (reader.R() == q.b.NULL) {
            reader.m0()
          } else {
            _paymentAmount = reader.J()
          }
        }
      }
    }
    reader.o()
    var errorBuilder: StringBuilder? = null
    // ID is checked only after the whole object has been consumed. A missing or NULL ID then fails
    // instead of building an entity.
    if (_id == null) {
      errorBuilder = h1.a.a.a.a(null, "id", "ID")
    }
    if (errorBuilder != null) {
      // The message ends with the reader's current path, for example " (at path ...)", so the
      // failing element can be located.
      throw n(errorBuilder.append(" (at path ").append(reader.c()).append(')').toString())
    }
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

  override fun e(writer: u, value: PersonalDataEntity?) {
    if (value == null) {
      writer.E()
      return
    }
    // The keys are written in the same order and under the same names that the reader accepts.
    writer.g()
    writer.v("ID")
    writer.d0(value.id)
    writer.v("REPAY")
    writer.Y(value.repay)
    writer.v("INCOME")
    writer.Y(value.income)
    writer.v("MOBILE")
    writer.Y(value.mobile)
    writer.v("CODE_MELI")
    writer.Y(value.nationalCode)
    writer.v("FATHER_NAME")
    writer.d0(value.fatherName)
    writer.v("NAME_MOSHTARI")
    writer.d0(value.customerName)
    writer.v("SHOMARE_HESAB")
    writer.d0(value.accountNumber)
    writer.v("FAMILY_MOSHTARI")
    writer.d0(value.customerFamily)
    writer.v("paymentAmount")
    writer.Y(value.paymentAmount)
    writer.s()
  }
}
