package ru.melsarel.brs2.core_nfc.model

/**
 * A Tag-Length-Value item, which is used to encode nested data items.
 */
data class TlvItem(val tag: ByteArray, val lengthInt: Int, val value: ByteArray) {
    /**
     * lengthInt is left out, so items with equal tag and value bytes are equal whatever their
     * stored length.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TlvItem

        if (!tag.contentEquals(other.tag)) return false
        if (!value.contentEquals(other.value)) return false

        return true
    }

    /**
     * Checks if the tag value is a constructed data object (i.e. contains nested data objects).
     */
    fun hasNestedTag() = (tag[0].toInt() and 0x20) != 0

    /**
     * Hashes the same fields equals compares, keeping equal items in one bucket.
     */
    override fun hashCode(): Int {
        var result = tag.contentHashCode()
        result = 31 * result + value.contentHashCode()
        return result
    }
}
