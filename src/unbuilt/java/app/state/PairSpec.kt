/*
 * Carries two nullable k_2 values and copies them onto a ResponseRedirectException, either into a
 * new instance from e() or into a given one through f().
 */
package app.state

import i2.x0_2
import r8.k_2

internal class PairSpec(
    val first: k_2?,
    val second: k_2?,
) : x0_2<ResponseRedirectException>() {
    public override fun e(): ResponseRedirectException = ResponseRedirectException().also {
        it.first = this.first
        it.second = this.second
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairSpec) return false
        // Equality compares both values by reference, while hashCode uses their own hashCode, so
        // equal specs always hash alike.
        if (this.first !== other.first) return false
        if (this.second !== other.second) return false
        return true
    }

    public override fun hashCode(): Int = (this.first?.hashCode()?.times(other = 31) ?: 0) +
            (this.second?.hashCode() ?: 0)

    public override fun f(state: ResponseRedirectException) {
        state.first = this.first
        state.second = this.second
    }
}
