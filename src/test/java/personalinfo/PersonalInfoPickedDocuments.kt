/*
 * Serves in-memory files, registered by tests, as content URIs. The companion's shared map is
 * keyed by file name and holds each file's type and bytes. `make` must run before any lookup.
 * `getType`, `query` and `openFile` all find their entry by the URI's last path segment. Writes
 * are accepted and change nothing.
 */
package personalinfo

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import java.io.File

/** The host's document picker for the tests: hands back files a test made, by name, with their type. */
class PersonalInfoPickedDocuments : ContentProvider() {
    companion object {
        const val AUTHORITY = "personalinfo.picked"
        /**
         * Lives in the companion, so every provider instance sees it; a second `make` with the
         * same name replaces the earlier entry.
         */
        private val files = mutableMapOf<String, Pair<String, ByteArray>>()

        fun make(name: String, mime: String, bytes: ByteArray): Uri {
            files[name] = mime to bytes
            return Uri.parse("content://$AUTHORITY/$name")
        }
    }

    /**
     * Throws NoSuchElementException for a name never passed to `make`, and NullPointerException
     * for a URI with no path segment.
     */
    private fun of(uri: Uri) = files.getValue(uri.lastPathSegment!!)

    override fun onCreate() = true
    override fun getType(uri: Uri) = of(uri).first
    /**
     * Ignores projection, selection and sort, and always returns one row: name and byte count, so
     * a 3-byte "a.pdf" gives ("a.pdf", 3).
     */
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
            addRow(arrayOf<Any>(uri.lastPathSegment!!, of(uri).second.size))
        }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Each open writes a fresh temp copy; the copy is removed only when the JVM exits.
        val file = File.createTempFile("picked", null).apply { writeBytes(of(uri).second); deleteOnExit() }
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
