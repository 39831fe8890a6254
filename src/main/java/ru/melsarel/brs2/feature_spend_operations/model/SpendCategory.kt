/*
 * Maps numeric category ids to constants; unmatched ids yield UNKNOWN.
 */
package ru.melsarel.brs2.feature_spend_operations.model

enum class SpendCategory(val id: Int) {

    UNKNOWN(-1),

    OTHER(-999999);


    companion object {
        fun valueOf(id: Int) = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
