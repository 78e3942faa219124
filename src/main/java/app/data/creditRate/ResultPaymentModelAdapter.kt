/*
 * Converts ResultPaymentModel to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches the three keys by their index in options and skips any other key along with its value.
 * The flags set0 to set2 record which fields appeared, so absent fields fall back to the empty
 * string when the model is built. toJson writes all three keys in a fixed order.
 */
package app.data.creditRate

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class ResultPaymentModelAdapter : NamedJsonAdapter<ResultPaymentModel>("KotshiJsonAdapter(ResultPaymentModel)") {
  val options: JsonReader.Options = JsonReader.Options.of("saleReferenceId", "finalAmount", "mobile")
  override fun fromJson(reader: JsonReader): ResultPaymentModel? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var saleReferenceId:String? = ""
    var finalAmount:String? = null
    var mobile:String? = null
    var set0:Boolean = false
    var set1:Boolean = false
    var set2:Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null saleReferenceId is treated like a missing one: set0 stays false, so the default
          // "" is used.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            saleReferenceId = reader.nextString()
            set0 = true
          }
        }
        1 -> {
          // an explicit null is kept as null
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            finalAmount = reader.nextString()
          }
          set1 = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            mobile = reader.nextString()
          }
          set2 = true
        }
      }
    }
    reader.endObject()
    // Example: {"finalAmount":null} gives saleReferenceId "", finalAmount null and mobile "". The
    // !! cannot fail because saleReferenceId only ever holds a string.
    return ResultPaymentModel(
        saleReferenceId = if(!set0)  "" else saleReferenceId!!, 
        finalAmount = if(!set1)  "" else finalAmount, 
        mobile = if(!set2)  "" else mobile
    )
  }
  override fun toJson(writer: JsonWriter, value: ResultPaymentModel?) {
    val rxValue = value as ResultPaymentModel?
    if (rxValue == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("saleReferenceId")
    writer.value(rxValue.saleReferenceId)
    writer.name("finalAmount")
    writer.value(rxValue.finalAmount)
    writer.name("mobile")
    writer.value(rxValue.mobile)
    writer.endObject()
  }
}
