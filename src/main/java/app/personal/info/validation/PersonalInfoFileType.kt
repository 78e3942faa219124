/*
 * The four document kinds, each mapped one-to-one onto SupportingDocumentType.
 */
package app.personal.info.validation

enum class PersonalInfoFileType {
    JobDocs, IncomeDocs, NoResalatDoc, SecondJobDocs
}
