package app.zaltevel.base.ui.model.personal.info

/** The add-club check's errors (GetAddClub) are the club step's AddClubValidationError. */
typealias AddClubValidation = app.personal.info.validation.AddClubValidationError
