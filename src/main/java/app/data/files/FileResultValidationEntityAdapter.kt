/*
 * Converts FileResultValidationEntity to and from a JSON object with thirteen upper-case keys,
 * such as MOTANASEB, DEBT_CEILING and CHARTDATA. fromJson reads the object in a single pass,
 * selecting a branch by each key's index in options and reading the value with a reader call that
 * matches the property's type: String, Int or Long. Absent, null or unknown keys never fail the
 * parse, but a value too wide for its type does. toJson writes every property back under the same
 * keys in the same order.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class FileResultValidationEntityAdapter : NamedJsonAdapter<FileResultValidationEntity>("KotshiJsonAdapter(FileResultValidationEntity)") {
  /**
   * There are thirteen names here, giving indices 0 to 12; the when in fromJson uses exactly these
   * positions, so this list and the branches must change together.
   */
  val options: JsonReader.Options = JsonReader.Options.of("NAME", "FAMILY_NAME", "NATIONAL_CODE",
      "NEW_SHOMARE_PARVANDE", "MOTANASEB", "KAMELAN_MOTANASEB", "NA_MOTANASEB", "ACCOUNT_NUM",
      "EXPIRE_DATE", "DEBT_CEILING", "COMMITMENT_CEILING", "COMMITMENT_PRICE", "CHARTDATA")

  /**
   * Returns null for a top-level JSON null. Otherwise it reads one object and builds the entity,
   * with null for each property whose key is missing or only ever null.
   */
  override fun fromJson(reader: JsonReader): FileResultValidationEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var name_isSet = false
    var familyName_isSet = false
    var nationalCode_isSet = false
    var fileIdNew_isSet = false
    var proportionate_isSet = false
    var perfectProportionate_isSet = false
    var disproportionate_isSet = false
    var accountNumber_isSet = false
    var expireDate_isSet = false
    var deptCeiling_isSet = false
    var commitmentCeiling_isSet = false
    var commitmentPrice_isSet = false
    var chartData_isSet = false
    var name: String? = null
    var familyName: String? = null
    var nationalCode: Long? = null
    var fileIdNew: Int? = null
    var proportionate: Int? = null
    var perfectProportionate: Int? = null
    var disproportionate: Int? = null
    var accountNumber: String? = null
    var expireDate: String? = null
    var deptCeiling: Int? = null
    var commitmentCeiling: Int? = null
    var commitmentPrice: Long? = null
    var chartData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            name
          }
          name_isSet = true
        }
        1 -> {
          familyName = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            familyName
          }
          familyName_isSet = true
        }
        2 -> {
          // NATIONAL_CODE is read as a Long, so a ten-digit value such as 1234567890, which is
          // within range here but close to the Int limit, and anything larger up to the Long
          // maximum, parses without overflow.
          nationalCode = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            nationalCode
          }
          nationalCode_isSet = true
        }
        3 -> {
          // Here NEW_SHOMARE_PARVANDE is read with nextInt, whereas FileDetailRequestEntityAdapter
          // reads the same key as a Long; a value of 3000000000 parses there but throws here.
          fileIdNew = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            fileIdNew
          }
          fileIdNew_isSet = true
        }
        4 -> {
          // MOTANASEB, KAMELAN_MOTANASEB and NA_MOTANASEB are all read with nextInt. Moshi's
          // nextInt also accepts a quoted number such as "5", but rejects 5.5 or anything beyond
          // Int range.
          proportionate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            proportionate
          }
          proportionate_isSet = true
        }
        5 -> {
          perfectProportionate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            perfectProportionate
          }
          perfectProportionate_isSet = true
        }
        6 -> {
          disproportionate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            disproportionate
          }
          disproportionate_isSet = true
        }
        7 -> {
          // ACCOUNT_NUM is kept as a string, so a quoted account number keeps any leading zeros.
          accountNumber = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            accountNumber
          }
          accountNumber_isSet = true
        }
        8 -> {
          expireDate = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            expireDate
          }
          expireDate_isSet = true
        }
        9 -> {
          // DEBT_CEILING maps to deptCeiling and, like COMMITMENT_CEILING, is an Int, while
          // COMMITMENT_PRICE is a Long. A ceiling of 2500000000 cannot be read, but a price of
          // that size can.
          deptCeiling = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            deptCeiling
          }
          deptCeiling_isSet = true
        }
        10 -> {
          commitmentCeiling = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextInt()
          } else {
            reader.skipValue()
            commitmentCeiling
          }
          commitmentCeiling_isSet = true
        }
        11 -> {
          commitmentPrice = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextLong()
          } else {
            reader.skipValue()
            commitmentPrice
          }
          commitmentPrice_isSet = true
        }
        12 -> {
          // CHARTDATA is taken as a plain string; if a nested object or array arrives here,
          // nextString throws instead of capturing it.
          chartData = if (reader.peek() != JsonReader.Token.NULL) {
            reader.nextString()
          } else {
            reader.skipValue()
            chartData
          }
          chartData_isSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each isSet check falls back to null, which is also every variable's initial value, so a
    // property is non-null only when its key carried a non-null value.
    return FileResultValidationEntity(
        name = if (name_isSet) name else null,
        familyName = if (familyName_isSet) familyName else null,
        nationalCode = if (nationalCode_isSet) nationalCode else null,
        fileIdNew = if (fileIdNew_isSet) fileIdNew else null,
        proportionate = if (proportionate_isSet) proportionate else null,
        perfectProportionate = if (perfectProportionate_isSet) perfectProportionate else null,
        disproportionate = if (disproportionate_isSet) disproportionate else null,
        accountNumber = if (accountNumber_isSet) accountNumber else null,
        expireDate = if (expireDate_isSet) expireDate else null,
        deptCeiling = if (deptCeiling_isSet) deptCeiling else null,
        commitmentCeiling = if (commitmentCeiling_isSet) commitmentCeiling else null,
        commitmentPrice = if (commitmentPrice_isSet) commitmentPrice else null,
        chartData = if (chartData_isSet) chartData else null
    )
  }

  /**
   * Writes a JSON null for a null entity. Otherwise it writes one object whose key order follows
   * options.
   */
  override fun toJson(writer: JsonWriter, value: FileResultValidationEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("NAME")
    writer.value(value.name)
    writer.name("FAMILY_NAME")
    writer.value(value.familyName)
    writer.name("NATIONAL_CODE")
    // Numeric properties use the Number overload, so they are written as JSON numbers, not
    // strings, and a null one is handled like any other null value.
    writer.value(value.nationalCode)
    writer.name("NEW_SHOMARE_PARVANDE")
    writer.value(value.fileIdNew)
    writer.name("MOTANASEB")
    writer.value(value.proportionate)
    writer.name("KAMELAN_MOTANASEB")
    writer.value(value.perfectProportionate)
    writer.name("NA_MOTANASEB")
    writer.value(value.disproportionate)
    writer.name("ACCOUNT_NUM")
    writer.value(value.accountNumber)
    writer.name("EXPIRE_DATE")
    writer.value(value.expireDate)
    writer.name("DEBT_CEILING")
    writer.value(value.deptCeiling)
    writer.name("COMMITMENT_CEILING")
    writer.value(value.commitmentCeiling)
    writer.name("COMMITMENT_PRICE")
    writer.value(value.commitmentPrice)
    // CHARTDATA is written back as a string, so any structured content stays encoded inside that
    // string.
    writer.name("CHARTDATA")
    writer.value(value.chartData)
    writer.endObject()
  }
}
