/*
 * Converts a PersonalInfoEntity to and from one JSON object for Moshi. The constructor asks the
 * given Moshi for one child adapter per nested type, and a single list adapter serves eleven of
 * the eighteen keys. fromJson matches each key by its index in options, hands the value to the
 * matching child adapter and builds the entity once the object closes, skipping keys it does not
 * know. toJson writes all eighteen keys in a fixed order and lets each child adapter write its
 * value, null included, so the output keeps every key even when a section is empty.
 */
package app.data.personalinfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter

/**
 * The name passed to NamedJsonAdapter is the text this adapter shows in its toString. All child
 * adapters are made once here, so each instance must be built with a Moshi that can supply every
 * nested type.
 */
internal class PersonalInfoEntityJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<PersonalInfoEntity>("KotshiJsonAdapter(PersonalInfoEntity)") {

    /**
     * Shared by allField and the ten keys from state to termOfContract. All eleven hold the same
     * list-of-field shape, so one adapter decodes and encodes each of them.
     */
    private val fieldListAdapter: JsonAdapter<List<PersonalInfoFieldEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PersonalInfoFieldEntity::class.java))
    private val userInformationAdapter: JsonAdapter<PersonalInfoUserInformationEntity> =
        moshi.adapter(PersonalInfoUserInformationEntity::class.java)
    private val freeJobInformationAdapter: JsonAdapter<PersonalInfoFreeJobInformationEntity> =
        moshi.adapter(PersonalInfoFreeJobInformationEntity::class.java)
    private val governmentalAndPrivateInfoAdapter: JsonAdapter<PersonalInfoGovernmentalAndPrivateInfoEntity> =
        moshi.adapter(PersonalInfoGovernmentalAndPrivateInfoEntity::class.java)
    private val secondJobInformationAdapter: JsonAdapter<PersonalInfoSecondJobEntity> =
        moshi.adapter(PersonalInfoSecondJobEntity::class.java)
    /**
     * The parameterized List type makes Moshi return an adapter for the whole JSON array, not for
     * a single club entry.
     */
    private val clubInformationAdapter: JsonAdapter<List<PersonalInfoClubInformationEntity>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PersonalInfoClubInformationEntity::class.java
            )
        )
    private val flagSettingAdapter: JsonAdapter<PersonalInfoFlagSettingEntity> =
        moshi.adapter(PersonalInfoFlagSettingEntity::class.java)
    /**
     * Used only for the validate key, which gets a default value in fromJson instead of null.
     */
    private val validationAdapter: JsonAdapter<ValidationErrorEntity> =
        moshi.adapter(ValidationErrorEntity::class.java)

    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order. For example, "state" is 7 and "validate" is 17. Adding or
     * moving a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allField",
        "userInformation",
        "freeJobInformation",
        "governmentalAndPrivateInfo",
        "secondJob",
        "clubInformation",
        "flagSetting",
        "state",
        "city",
        "sex",
        "marriageStatus",
        "addresses",
        "degreeOfEducation",
        "contractType",
        "locationStatus",
        "businessLicense",
        "termOfContract",
        "validate")

    /**
     * A JSON null becomes a Kotlin null. Otherwise the reader must be at an object, and it is left
     * just past that object's end.
     */
    override fun fromJson(reader: JsonReader): PersonalInfoEntity? {
        // nextNull consumes the null token so the enclosing reader can go on.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<PersonalInfoEntity>()

        reader.beginObject()
        var allFieldValue: List<PersonalInfoFieldEntity>? = null
        // Each Set flag turns true once its key is read. A key that is missing leaves the value
        // null, and a key sent as JSON null also yields null from the child adapter, so both cases
        // end as null in the built entity.
        var allFieldSet = false
        var userInformationValue: PersonalInfoUserInformationEntity? = null
        var userInformationSet = false
        var freeJobInformationValue: PersonalInfoFreeJobInformationEntity? = null
        var freeJobInformationSet = false
        var governmentalAndPrivateInfoValue: PersonalInfoGovernmentalAndPrivateInfoEntity? = null
        var governmentalAndPrivateInfoSet = false
        var secondJobValue: PersonalInfoSecondJobEntity? = null
        var secondJobSet = false
        var clubInformationValue: List<PersonalInfoClubInformationEntity>? = null
        var clubInformationSet = false
        var flagSettingValue: PersonalInfoFlagSettingEntity? = null
        var flagSettingSet = false
        var stateValue: List<PersonalInfoFieldEntity>? = null
        var stateSet = false
        var cityValue: List<PersonalInfoFieldEntity>? = null
        var citySet = false
        var sexValue: List<PersonalInfoFieldEntity>? = null
        var sexSet = false
        var marriageStatusValue: List<PersonalInfoFieldEntity>? = null
        var marriageStatusSet = false
        var addressesValue: List<PersonalInfoFieldEntity>? = null
        var addressesSet = false
        var degreeOfEducationValue: List<PersonalInfoFieldEntity>? = null
        var degreeOfEducationSet = false
        var contractTypeValue: List<PersonalInfoFieldEntity>? = null
        var contractTypeSet = false
        var locationStatusValue: List<PersonalInfoFieldEntity>? = null
        var locationStatusSet = false
        var businessLicenseValue: List<PersonalInfoFieldEntity>? = null
        var businessLicenseSet = false
        var termOfContractValue: List<PersonalInfoFieldEntity>? = null
        var termOfContractSet = false
        // validate has no Set flag. When it is missing or null, the constructor call falls back to
        // an empty ValidationErrorEntity.
        var validateValue: ValidationErrorEntity? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any name not listed there.
            // If a key appears twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    allFieldValue = fieldListAdapter.fromJson(reader)
                    allFieldSet = true
                }
                1 -> {
                    userInformationValue = userInformationAdapter.fromJson(reader)
                    userInformationSet = true
                }
                2 -> {
                    freeJobInformationValue = freeJobInformationAdapter.fromJson(reader)
                    freeJobInformationSet = true
                }
                3 -> {
                    governmentalAndPrivateInfoValue = governmentalAndPrivateInfoAdapter.fromJson(reader)
                    governmentalAndPrivateInfoSet = true
                }
                4 -> {
                    secondJobValue = secondJobInformationAdapter.fromJson(reader)
                    secondJobSet = true
                }
                5 -> {
                    clubInformationValue = clubInformationAdapter.fromJson(reader)
                    clubInformationSet = true
                }
                6 -> {
                    flagSettingValue = flagSettingAdapter.fromJson(reader)
                    flagSettingSet = true
                }
                7 -> {
                    // The same list adapter as allField, reused because the value has the same
                    // shape.
                    stateValue = fieldListAdapter.fromJson(reader)
                    stateSet = true
                }
                8 -> {
                    cityValue = fieldListAdapter.fromJson(reader)
                    citySet = true
                }
                9 -> {
                    sexValue = fieldListAdapter.fromJson(reader)
                    sexSet = true
                }
                10 -> {
                    marriageStatusValue = fieldListAdapter.fromJson(reader)
                    marriageStatusSet = true
                }
                11 -> {
                    addressesValue = fieldListAdapter.fromJson(reader)
                    addressesSet = true
                }
                12 -> {
                    degreeOfEducationValue = fieldListAdapter.fromJson(reader)
                    degreeOfEducationSet = true
                }
                13 -> {
                    contractTypeValue = fieldListAdapter.fromJson(reader)
                    contractTypeSet = true
                }
                14 -> {
                    locationStatusValue = fieldListAdapter.fromJson(reader)
                    locationStatusSet = true
                }
                15 -> {
                    businessLicenseValue = fieldListAdapter.fromJson(reader)
                    businessLicenseSet = true
                }
                16 -> {
                    termOfContractValue = fieldListAdapter.fromJson(reader)
                    termOfContractSet = true
                }
                17 -> {
                    validateValue = validationAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName is called first, which leaves the reader at the value, and
                    // skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        // Fails if the object holds anything not yet consumed, so every branch above must read or
        // skip its value in full.
        reader.endObject()
        // Every property except validate may be null here. A payload such as {} gives an entity
        // whose sections are all null and whose validate is a fresh ValidationErrorEntity.
        return PersonalInfoEntity(
            allField = if (allFieldSet) allFieldValue else null,
            userInformation = if (userInformationSet) userInformationValue else null,
            freeJobInformation = if (freeJobInformationSet) freeJobInformationValue else null,
            governmentalAndPrivateInfo = if (governmentalAndPrivateInfoSet) governmentalAndPrivateInfoValue else null,
            secondJob = if (secondJobSet) secondJobValue else null,
            clubInformation = if (clubInformationSet) clubInformationValue else null,
            flagSetting = if (flagSettingSet) flagSettingValue else null,
            state = if (stateSet) stateValue else null,
            city = if (citySet) cityValue else null,
            sex = if (sexSet) sexValue else null,
            marriageStatus = if (marriageStatusSet) marriageStatusValue else null,
            addresses = if (addressesSet) addressesValue else null,
            degreeOfEducation = if (degreeOfEducationSet) degreeOfEducationValue else null,
            contractType = if (contractTypeSet) contractTypeValue else null,
            locationStatus = if (locationStatusSet) locationStatusValue else null,
            businessLicense = if (businessLicenseSet) businessLicenseValue else null,
            termOfContract = if (termOfContractSet) termOfContractValue else null,
            validate = validateValue ?: ValidationErrorEntity()
        )
    }

    /**
     * The keys are written in the same order as options. A null section is written as JSON null by
     * its child adapter, not left out.
     */
    override fun toJson(writer: JsonWriter, value: PersonalInfoEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // The allField and state-to-termOfContract keys below all go through fieldListAdapter, as
        // in fromJson.
        writer.name("allField")
        fieldListAdapter.toJson(writer, value.allField)
        writer.name("userInformation")
        userInformationAdapter.toJson(writer, value.userInformation)
        writer.name("freeJobInformation")
        freeJobInformationAdapter.toJson(writer, value.freeJobInformation)
        writer.name("governmentalAndPrivateInfo")
        governmentalAndPrivateInfoAdapter.toJson(writer, value.governmentalAndPrivateInfo)
        writer.name("secondJob")
        secondJobInformationAdapter.toJson(writer, value.secondJob)
        writer.name("clubInformation")
        clubInformationAdapter.toJson(writer, value.clubInformation)
        writer.name("flagSetting")
        flagSettingAdapter.toJson(writer, value.flagSetting)
        writer.name("state")
        fieldListAdapter.toJson(writer, value.state)
        writer.name("city")
        fieldListAdapter.toJson(writer, value.city)
        writer.name("sex")
        fieldListAdapter.toJson(writer, value.sex)
        writer.name("marriageStatus")
        fieldListAdapter.toJson(writer, value.marriageStatus)
        writer.name("addresses")
        fieldListAdapter.toJson(writer, value.addresses)
        writer.name("degreeOfEducation")
        fieldListAdapter.toJson(writer, value.degreeOfEducation)
        writer.name("contractType")
        fieldListAdapter.toJson(writer, value.contractType)
        writer.name("locationStatus")
        fieldListAdapter.toJson(writer, value.locationStatus)
        writer.name("businessLicense")
        fieldListAdapter.toJson(writer, value.businessLicense)
        writer.name("termOfContract")
        fieldListAdapter.toJson(writer, value.termOfContract)
        writer.name("validate")
        // validate is written like the other sections. A payload with validate left out still gets
        // the default value when read back.
        validationAdapter.toJson(writer, value.validate)
        writer.endObject()
    }
}
