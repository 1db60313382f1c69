package app.ui.compose

import android.net.Uri

/**
 * A content URI watched as a work trigger.
 *
 * @property forDescendants Whether changes to descendants of [uri] also count.
 * @property uri The content URI to watch.
 */
class ContentUriTrigger(
    val forDescendants: Boolean,
    val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same class, so a subclass instance never equals a base instance even
        // with the same uri and flag.
        if (ContentUriTrigger::class.java != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return forDescendants == other.forDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        // Hashes the same two fields equals compares, so equal triggers always share a hash code.
        result = 31 * result + forDescendants.hashCode()
        return result
    }
}
