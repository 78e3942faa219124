/*
 * Reads and writes PersonalFilesEntity as a flat JSON object with upper-case keys such as AMOUNT
 * and STATUS_ID. fromJson walks the object once and matches each key, by its position in options,
 * to one local variable. Every property therefore starts null and stays null when its key is
 * absent or holds JSON null. Unknown keys are skipped, and when a key repeats, the later value
 * wins. toJson names all eleven keys in the same order as options.
 */
package app.data.files

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

public class PersonalFilesEntityAdapter : NamedJsonAdapter<PersonalFilesEntity>("KotshiJsonAdapter(PersonalFilesEntity)") {
  /**
   * The index of each name here is its branch number in fromJson's when. For example, inserting a
   * key before "STATUS" would make index 10 the new key and send STATUS into the skipping else
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AMOUNT", "CHARTDATA",
      "STATUS_ID", "REQUEST_ID", "STATUS_NAME", "CUSTOMER_FLAG", "TARIKH_DARKHAST",
      "SHOMARE_PARVANDE", "NEW_SHOMARE_PARVANDE", "REJECTED_IN_STATE_12", "STATUS")

  override fun fromJson(reader: JsonReader): PersonalFilesEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Unit>()
      return null
    }
    reader.beginObject()
    var amount: Long? = null
    var chartData: String? = null
    var statusId: String? = null
    var requestId: Long? = null
    var statusName: String? = null
    var customerFlag: Int? = null
    var requestDate: String? = null
    var fileId: Long? = null
    var fileIdNew: Long? = null
    var rejectedInState12: Boolean? = null
    var status: String? = null
    // Each iteration consumes exactly one name and one value, whether matched, null or unknown, so
    // the reader stays aligned for hasNext and endObject.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            amount = reader.nextLong()
        1 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            chartData = reader.nextString()
        2 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            statusId = reader.nextString()
        3 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            requestId = reader.nextLong()
        4 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            statusName = reader.nextString()
        // CUSTOMER_FLAG is read with nextInt, so a value with a fraction or outside Int range
        // fails the whole parse instead of being skipped.
        5 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else customerFlag = reader.nextInt()
        6 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else requestDate = reader.nextString()
        // SHOMARE_PARVANDE fills fileId and NEW_SHOMARE_PARVANDE fills fileIdNew. The property
        // names differ from the JSON keys.
        7 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            fileId = reader.nextLong()
        8 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            fileIdNew = reader.nextLong()
        // REJECTED_IN_STATE_12 must be a JSON boolean; nextBoolean does not accept a quoted
        // "true".
        9 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue()
            else rejectedInState12 = reader.nextBoolean()
        10 -> if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else
            status = reader.nextString()
        else -> {
          // skipName and skipValue discard the unmatched key and its whole value, including a
          // nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The entity is built even when no known key was present, giving an object whose properties
    // are all null.
    return PersonalFilesEntity(
      amount = amount,
      chartData = chartData,
      statusId = statusId,
      requestId = requestId,
      statusName = statusName,
      customerFlag = customerFlag,
      requestDate = requestDate,
      fileId = fileId,
      fileIdNew = fileIdNew,
      rejectedInState12 = rejectedInState12,
      status = status
    )
  }

  /**
   * Keys are written in options order; null properties go through writer.value, whose output for
   * null follows the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PersonalFilesEntity?) {
    if (value == null) {
      writer.nullValue()
    } else {
      writer.beginObject()
      writer.name("AMOUNT")
      writer.value(value.amount)
      writer.name("CHARTDATA")
      writer.value(value.chartData)
      writer.name("STATUS_ID")
      writer.value(value.statusId)
      writer.name("REQUEST_ID")
      writer.value(value.requestId)
      writer.name("STATUS_NAME")
      writer.value(value.statusName)
      writer.name("CUSTOMER_FLAG")
      writer.value(value.customerFlag)
      writer.name("TARIKH_DARKHAST")
      writer.value(value.requestDate)
      writer.name("SHOMARE_PARVANDE")
      writer.value(value.fileId)
      writer.name("NEW_SHOMARE_PARVANDE")
      writer.value(value.fileIdNew)
      writer.name("REJECTED_IN_STATE_12")
      writer.value(value.rejectedInState12)
      writer.name("STATUS")
      writer.value(value.status)
      writer.endObject()
    }
  }
}
