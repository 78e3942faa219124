/*
 * Reads and writes PersonalInfoSendModel as a JSON object of five nested parts. Each part is
 * handed to an adapter obtained from the Moshi instance given at construction. Writing emits every
 * key in a fixed order. Reading fills locals by key index, skips unknown keys and builds the model
 * at the end, so the keys may arrive in any order.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoSendModelAdapter(moshi: Moshi) : NamedJsonAdapter<PersonalInfoSendModel>("KotshiJsonAdapter(PersonalInfoSendModel)") {
  /**
   * Indices 0 to 4 here pair with the when branches in fromJson; reordering one without the other
   * assigns values to the wrong fields.
   */
  val options: JsonReader.Options = JsonReader.Options.of("userInformation", "freeJobInformation", "governmentalAndPrivateInfo", "secondJob", "clubInformation")

  /**
   * The nested adapters are looked up once here and reused by both toJson and fromJson.
   */
  val nullableUserInformationModelAdapter: JsonAdapter<UserInformationModel?> = moshi.adapter(UserInformationModel::class.java)

  val nullableNullablePersonalInfoFreeJobInformationEntityAdapter: JsonAdapter<PersonalInfoFreeJobInformationEntity?> = moshi.adapter(PersonalInfoFreeJobInformationEntity::class.java)

  val nullablePersonalInfoGovernmentalAndPrivateInfoEntityAdapter: JsonAdapter<PersonalInfoGovernmentalAndPrivateInfoEntity> = moshi.adapter(PersonalInfoGovernmentalAndPrivateInfoEntity::class.java)

  val nullablePersonalInfoSecondJobEntityAdapter: JsonAdapter<PersonalInfoSecondJobEntity> = moshi.adapter(PersonalInfoSecondJobEntity::class.java)

  /**
   * Built from a parameterized List type, so each element is handled by the club information
   * entity adapter.
   */
  val nullableListOfPersonalInfoClubInformationEntityAdapter: JsonAdapter<List<PersonalInfoClubInformationEntity>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PersonalInfoClubInformationEntity::class.java))

  /**
   * A null model becomes JSON null; otherwise each key is written and its value is handed to the
   * matching nested adapter.
   */
  override fun toJson(writer: JsonWriter, entity: PersonalInfoSendModel?): Unit {
    if (entity == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("userInformation")
    this.nullableUserInformationModelAdapter.toJson(writer, entity.userInformation)
    writer.name("freeJobInformation")
    this.nullableNullablePersonalInfoFreeJobInformationEntityAdapter.toJson(writer, entity.freeJobInformation)
    writer.name("governmentalAndPrivateInfo")
    this.nullablePersonalInfoGovernmentalAndPrivateInfoEntityAdapter.toJson(writer, entity.governmentalAndPrivateInfo)
    writer.name("secondJob")
    this.nullablePersonalInfoSecondJobEntityAdapter.toJson(writer, entity.secondJob)
    writer.name("clubInformation")
    this.nullableListOfPersonalInfoClubInformationEntityAdapter.toJson(writer, entity.clubInformation)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): PersonalInfoSendModel? {
    // Consumes the null token so the reader moves past this value.
    if (reader.peek() == JsonReader.Token.NULL) {
      reader.nextNull<Any>()
      return null
    }
    return reader.beginObject().run {
      var ktshi_userInformation: UserInformationModel? = null
      var ktshi_freeJobInformation: PersonalInfoFreeJobInformationEntity? = null
      var ktshi_governmentalAndPrivateInfo: PersonalInfoGovernmentalAndPrivateInfoEntity? = null
      var ktshi_secondJob: PersonalInfoSecondJobEntity? = null
      var ktshi_clubInformation: List<PersonalInfoClubInformationEntity>? = null
      while(reader.hasNext()) {
        when (reader.selectName(options)) {
          // Each nested adapter reads the whole value for its key, including nested objects or
          // arrays, and handling of a JSON null is left to that adapter.
          0 -> ktshi_userInformation = this@PersonalInfoSendModelAdapter.nullableUserInformationModelAdapter.fromJson(reader)
          1 -> ktshi_freeJobInformation = this@PersonalInfoSendModelAdapter.nullableNullablePersonalInfoFreeJobInformationEntityAdapter.fromJson(reader)
          2 -> ktshi_governmentalAndPrivateInfo = this@PersonalInfoSendModelAdapter.nullablePersonalInfoGovernmentalAndPrivateInfoEntityAdapter.fromJson(reader)
          3 -> ktshi_secondJob = this@PersonalInfoSendModelAdapter.nullablePersonalInfoSecondJobEntityAdapter.fromJson(reader)
          4 -> ktshi_clubInformation = this@PersonalInfoSendModelAdapter.nullableListOfPersonalInfoClubInformationEntityAdapter.fromJson(reader)
          -1 -> {
            // Unknown keys are dropped by skipping the name and then its value.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      // Closing the object after the loop leaves the reader at the next token for the caller.
      reader.endObject()
      // A key missing from the JSON leaves its field null.
      val result = PersonalInfoSendModel(
          userInformation = ktshi_userInformation,
          freeJobInformation = ktshi_freeJobInformation,
          governmentalAndPrivateInfo = ktshi_governmentalAndPrivateInfo,
          secondJob = ktshi_secondJob,
          clubInformation = ktshi_clubInformation
      )
      result
    }
  }
}
