/*
 * e builds an e0_2 from the key, f hands the current key to an existing e0_2 through J0, and
 * equality and hashing depend only on the key.
 */
package app.coroutines

internal class ScrollableNodeElement(val key: r.i_2?) : i2.x0_2() {

    override fun e(): i1.p_2 {
        return e0_2(key, 1, null)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is ScrollableNodeElement) {
            return false
        } else {
            if (this.key != other.key) {
                return false
            } else {
                return true
            }
        }
    }

    override fun f(node: i1.p_2) {
        (node as e0_2).J0(this.key)
    }

    override fun hashCode(): Int {
        // A null key hashes to 0.
        return if (this.key != null) this.key.hashCode() else 0
    }

}
