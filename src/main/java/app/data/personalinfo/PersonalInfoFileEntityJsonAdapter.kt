/*
 * Parses and writes the JSON form of PersonalInfoFileEntity with Moshi. It reads keys by index
 * against a fixed name table and records, for each property, whether its key was seen. fromJson
 * requires userInformationNationalCode, type and fileName. It builds an entity from those three,
 * then copies in only the optional values the JSON supplied, so absent keys keep the constructor
 * defaults. The nested fileContentList goes through a list adapter obtained from the Moshi
 * instance at construction. toJson writes all ten keys in a fixed order and uses the same list
 * adapter.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class PersonalInfoFileEntityJsonAdapter(moshi: com.squareup.moshi.Moshi) : NamedJsonAdapter<PersonalInfoFileEntity>("KotshiJsonAdapter(PersonalInfoFileEntity)") {

    /**
     * Resolved once per adapter instance from the List<PersonalInfoFileContentEntity>
     * parameterized type, and shared by fromJson and toJson for the fileContentList key.
     */
    val listAdapter = moshi.adapter<List<PersonalInfoFileContentEntity>>(Types.newParameterizedType(List::class.java, PersonalInfoFileContentEntity::class.java))
    /**
     * selectName returns the position of a key in this table, so the entry order fixes the branch
     * numbers 0 to 9 in fromJson; inserting or reordering names means renumbering the when
     * branches.
     */
    val options = com.squareup.moshi.JsonReader.Options.of(
            "userInformationNationalCode", "type", "date", "fileContent", "fileBlob", "fileSize", "fileName", "disable", "removeFlag", "fileContentList")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): PersonalInfoFileEntity? {
        // A JSON null at the top level consumes the token and yields a null entity rather than an
        // error.
        if (reader.peek() == com.squareup.moshi.JsonReader.Token.NULL) {
            reader.nextNull<PersonalInfoFileEntity>()
            return null
        } else {
            reader.beginObject()
            // Each property pairs a value with a Set flag; after the loop, the flags rather than
            // the values decide whether a key counts as present.
            var userInformationNationalCode: String? = null
            var userInformationNationalCodeSet = false
            var type: String? = null
            var typeSet = false
            var date: String? = null
            var dateSet = false
            var fileContent: String? = null
            var fileContentSet = false
            var fileBlob: String? = null
            var fileBlobSet = false
            var fileSize: String? = null
            var fileSizeSet = false
            var fileName: String? = null
            var fileNameSet = false
            var disable: Boolean? = null
            var disableSet = false
            // Starts as false, but its value only reaches the result when removeFlagSet is true.
            var removeFlag: Boolean = false
            var removeFlagSet = false
            var fileContentList: List<PersonalInfoFileContentEntity>? = null
            var fileContentListSet = false
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        // For the three required strings and for removeFlag, an explicit null is
                        // skipped and the flag stays false, so a null required key fails the check
                        // after the loop just as an absent one does.
                        if (reader.peek() != JsonReader.Token.NULL) {
                            userInformationNationalCode = reader.nextString()
                            userInformationNationalCodeSet = true
                        } else {
                            reader.skipValue()
                        }
                    }
                    1 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            type = reader.nextString()
                            typeSet = true
                        } else {
                            reader.skipValue()
                        }
                    }
                    // Unlike the required keys, date, fileContent, fileBlob, fileSize and disable
                    // mark themselves set even when the value is null, so an explicit null
                    // replaces the constructor default with null.
                    2 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            date = reader.nextString()
                        } else {
                            reader.skipValue()
                        }
                        dateSet = true
                    }
                    3 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            fileContent = reader.nextString()
                        } else {
                            reader.skipValue()
                        }
                        fileContentSet = true
                    }
                    4 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            fileBlob = reader.nextString()
                        } else {
                            reader.skipValue()
                        }
                        fileBlobSet = true
                    }
                    5 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            fileSize = reader.nextString()
                        } else {
                            reader.skipValue()
                        }
                        fileSizeSet = true
                    }
                    6 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            fileName = reader.nextString()
                            fileNameSet = true
                        } else {
                            reader.skipValue()
                        }
                    }
                    7 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            disable = reader.nextBoolean()
                        } else {
                            reader.skipValue()
                        }
                        disableSet = true
                    }
                    8 -> {
                        if (reader.peek() != JsonReader.Token.NULL) {
                            removeFlag = reader.nextBoolean()
                            removeFlagSet = true
                        } else {
                            reader.skipValue()
                        }
                    }
                    9 -> {
                        // The list value, null or not, is passed straight to listAdapter, and the
                        // key counts as set whatever it returns.
                        fileContentList = listAdapter.fromJson(reader)
                        fileContentListSet = true
                    }

                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()

            // The builder stays null until the first required key is found missing;
            // appendNullableError adds each missing name, so one exception can report all of them.
            var missingProperty: StringBuilder? = null
            if (!userInformationNationalCodeSet) {
                missingProperty = missingProperty.appendNullableError("userInformationNationalCode")
            }
            if (!typeSet) {
                missingProperty = missingProperty.appendNullableError("type")
            }
            if (!fileNameSet) {
                missingProperty = missingProperty.appendNullableError("fileName")
            }
            if (missingProperty != null) {
                // The reader path is appended to locate the failing object; for example, a
                // top-level body lacking type and fileName fails with one message naming both,
                // followed by the path in parentheses.
                throw com.squareup.moshi.JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
            }
            // The non-null assertions hold because reaching this line means all three required
            // flags were set with non-null strings. Example:
            // {"userInformationNationalCode":"1","type":"a","fileName":"f","date":null} gives date
            // null, while fileSize, never seen, keeps the constructor's default.
            val result = PersonalInfoFileEntity(userInformationNationalCode!!, type!!, fileName = fileName!!)
            return result.copy(
                    date = if (dateSet) date else result.date,
                    fileContent = if (fileContentSet) fileContent else result.fileContent,
                    fileBlob = if (fileBlobSet) fileBlob else result.fileBlob,
                    fileSize = if (fileSizeSet) fileSize else result.fileSize,
                    disable = if (disableSet) disable else result.disable,
                    removeFlag = if (removeFlagSet) removeFlag else result.removeFlag,
                    fileContentList = if (fileContentListSet) fileContentList else result.fileContentList)
        }
    }

    /**
     * Emits every key on each call; whether keys with null values appear in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: PersonalInfoFileEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("userInformationNationalCode")
        writer.value(value.userInformationNationalCode)
        writer.name("type")
        writer.value(value.type)
        writer.name("date")
        writer.value(value.date)
        writer.name("fileContent")
        writer.value(value.fileContent)
        writer.name("fileBlob")
        writer.value(value.fileBlob)
        writer.name("fileSize")
        writer.value(value.fileSize)
        writer.name("fileName")
        writer.value(value.fileName)
        writer.name("disable")
        writer.value(value.disable)
        writer.name("removeFlag")
        writer.value(value.removeFlag)
        writer.name("fileContentList")
        // Delegates to listAdapter, so the elements are written by whatever adapter Moshi has for
        // PersonalInfoFileContentEntity.
        listAdapter.toJson(writer, value.fileContentList)
        writer.endObject()
    }
}
