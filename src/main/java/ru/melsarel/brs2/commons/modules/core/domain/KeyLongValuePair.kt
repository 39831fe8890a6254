/*
 * Holds a string key with an optional Long value, compared by content: two pairs are equal when
 * both key and value match, and hashCode folds the key's hash with the value's, counting null as
 * 0.
 */
package ru.melsarel.brs2.commons.modules.core.domain

class KeyLongValuePair(val key:String = "", val value:Long?= null) {
    private val className = "KeyLongValuePair"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyLongValuePair) return false

        if (key != other.key) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyLongValuePair(key=$key, value=$value)"
    }
}
