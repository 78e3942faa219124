package z0.b.a.c.p.a.a.event

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event.
 */
open class Event<out T>(val content: T) {

    /**
     * Part of equality, so the same content compares unequal before and after it is consumed.
     */
    var consumed: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Event<*>

        if (content != other.content) return false
        if (consumed != other.consumed) return false

        return true
    }

    override fun hashCode(): Int {
        // Null content hashes as 0, so hash is 31 * content hash plus the consumed flag's hash.
        return content.hashCode() * 31 + consumed.hashCode()
    }
}
