package app.personalinfo.view

// Names the personal-info screens use for view classes that stand in the tree under another name.
typealias PersonalInfoField = PersonalInfoFieldView
typealias PersonalInfoValidationFlagsView = ValidationErrorFlags
