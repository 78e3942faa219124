/*
 * Gives each supported file kind the base64 data-URI prefix that is put before its encoded
 * content.
 */
package app.hilt.fragment

enum class FileType(val prefix: String) {
    PNG(prefix = "data:image/png;base64,"),
    JPG(prefix = "data:image/jpeg;base64,"),
    PDF(prefix = "data:application/pdf;base64,")
}
