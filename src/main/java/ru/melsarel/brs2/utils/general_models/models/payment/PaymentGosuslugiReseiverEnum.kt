/*
 * Maps numeric receiver ids to named receivers; valueOf returns UNKNOWN for any id without a
 * matching entry.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

enum class PaymentGosuslugiReseiverEnum(val id: Int) {
    GIBDD(-4),
    SEARCH_BY_DOCUMENT(-5),
    SEARCH_BY_UIN(-8),
    EDUCATION(-7),
    UNKNOWN(0);

    companion object {
        fun valueOf(id: Int): PaymentGosuslugiReseiverEnum = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
