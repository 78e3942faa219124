package app.data.personalinfo

/** The stored user row with its documents (pif rows, each with its content chunks from pifce), split by document type. */
class PersonalInfoDraft(
    val userInformation: PersonalInfoUserInformationEntity,
    val jobDocsBuilders: List<PersonalInfoBuilder>,
    val incomeDocsBuilders: List<PersonalInfoBuilder>,
    val noResalatBuilders: List<PersonalInfoBuilder>,
    val secondJobDocsBuilders: List<PersonalInfoBuilder>
)
