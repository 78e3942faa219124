package ir.calrovan.app.zaltevel.ui.personalinfo

import app.personal.info.validation.PersonalInfoFileType

/** The four document lists of the accept-file-list screen (the navigation argument "fileType"), in this ordinal order. */
enum class PersonalInfoFileTypeView {
    JobDocs, IncomeDocs, NoResalatDoc, SecondJobDocs;

    fun toPersonalInfoFileType(): PersonalInfoFileType = PersonalInfoFileType.values()[ordinal]

    companion object {
        @JvmField val JOBDOC = JobDocs
        @JvmField val INCOMEDOC = IncomeDocs
        @JvmField val NORESALATDOC = NoResalatDoc
        @JvmField val SECONDJOBDOC = SecondJobDocs
    }
}
