/*
 * Carries a nullable string key and a nullable Long value as a server result, and compares two
 * pairs by both fields.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.domain

import ru.melsarel.brs2.commons.modules.core.domain.ServerResult

class KeyIntPair(private val key: String? = null, val value: Long? = null) : ServerResult() {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is KeyIntPair) return false
        return key == o.key && value == o.value
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two all-null pairs are equal and also hash alike, as equals
        // requires.
        var result = key?.hashCode() ?: 0
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyIntPair(key=$key, value=$value)"
    }
}
