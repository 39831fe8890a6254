/*
 * A Serializable pair of optional integer bounds compared field by field. equals holds only when
 * from matches from and to matches to, with null equal only to null, and hashCode is from·31+to,
 * with null counted as 0.
 */
package ru.melsarel.brs2.commons.modules.core.domain

import java.io.Serializable

class TimePeriod : Serializable {
    val from: Int? = null
    val to: Int? = null

    override fun equals(other: Any?): Boolean {
        return if (other != null && other is TimePeriod) {
            !((from != null || other.from != null) && (from == null || !(other.from == from)) ||
                    (to != null || other.to != null) && (to == null || !(other.to == to)))
        } else
            false

    }

    override fun hashCode(): Int {
        return (from ?: 0) * 31 + (to ?: 0)
    }
}
