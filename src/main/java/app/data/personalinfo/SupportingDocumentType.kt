/*
 * Pairs each supporting-document kind with the fixed string held in value.
 */
package app.data.personalinfo

enum class SupportingDocumentType(val value: String) {
    JobDocs("job_docs"),
    IncomeDocs("income_docs"),
    NoResalatDoc("not_resalat"),
    SecondJobDocs("second_job_docs");

    companion object
}
