package app.data.personalinfo

// Names the personal-info code uses for classes that stand in the tree under another name.
typealias ValidationErrorEntity = GetPersonalInfoValidationErrorEntity
typealias UserInformationModel = PersonalInfoUserInformationModel
typealias DownloadFileModel = PersonalInfoDownloadFileModel
typealias UploadDocument = PersonalInfoFileEntity

// The four lock flags A..D, read and written as flagA..flagD and firstError..fourthError.
var GetPersonalInfoValidationErrorEntity.flagA: Boolean get() = A; set(v) { A = v }
var GetPersonalInfoValidationErrorEntity.flagB: Boolean get() = B; set(v) { B = v }
var GetPersonalInfoValidationErrorEntity.flagC: Boolean get() = C; set(v) { C = v }
var GetPersonalInfoValidationErrorEntity.flagD: Boolean get() = D; set(v) { D = v }
val GetPersonalInfoValidationErrorEntity.firstError: Boolean get() = A
val GetPersonalInfoValidationErrorEntity.secondError: Boolean get() = B
val GetPersonalInfoValidationErrorEntity.thirdError: Boolean get() = C
val GetPersonalInfoValidationErrorEntity.fourthError: Boolean get() = D
