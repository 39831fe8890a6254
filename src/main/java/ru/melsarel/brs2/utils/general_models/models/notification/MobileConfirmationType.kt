/*
 * Lists the mobile confirmation methods; nameOf maps a string to one of them and never throws.
 */
package ru.melsarel.brs2.utils.general_models.models.notification

enum class MobileConfirmationType {
    SMS, APIN, EIS_SMS, UNDEFINED;

    companion object {
        /**
         * The match is exact and case-sensitive, so "sms" yields UNDEFINED.
         */
        fun nameOf(name: String): MobileConfirmationType {
            return values().firstOrNull { it.name == name } ?: UNDEFINED
        }
    }
}
