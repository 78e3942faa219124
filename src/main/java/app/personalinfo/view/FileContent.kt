/*
 * Pairs a file id with its content and gives value equality: equal id and content mean equal
 * instances and equal hashes.
 */
package app.personalinfo.view

class FileContent (var fileId:Int, val content:String){
    override fun equals(other: Any?): Boolean {
        // The same reference returns true at once; otherwise both fields must match.
        if (this !== other) {
            if (other is FileContent && this.fileId == other.fileId && this.content == other.content) {

            } else {
                return false
            }

        }
        return true

    }

    override fun hashCode(): Int {
        return (java.lang.Integer.hashCode(this.fileId) * 31 + this.content.hashCode())
    }

    override fun toString(): String {
        return "PersonalInfoFileContentView(fileId=" + this.fileId + ", content=" + this.content + ")"
    }
}
