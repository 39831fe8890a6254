/*
 * Maps nullable integer address codes to enum entries.
 */
package ru.melsarel.brs2.feature_cash_credit.model.states

enum class RealtyAddressType(val type: Int?) {
    NONE(null),
    REGISTRATION(1),
    CURRENT(2);

    companion object {
        fun getByValue(type: Int?): RealtyAddressType {
            // A null code matches NONE, and any unmatched code falls back to NONE; for example, 2
            // gives CURRENT.
            return entries.find { it.type == type } ?: NONE
        }
    }
}
