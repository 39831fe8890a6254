/*
 * Enumerates the kinds of payment field group and maps text names onto them, falling back to
 * UNKNOWN.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

enum class GroupModelName {
    COMMON_FIELD,
    RECEIVER_FIELD,
    PAYLOGIC_FIELD,
    TEMPLATE_FIELD,

    AUTO_PAY_TOGGLE,
    AUTO_PAY,

    UNKNOWN;

    companion object {
        /**
         * Matching is case-sensitive, so "common_field" or any unlisted name yields UNKNOWN
         * instead of throwing the way valueOf does.
         */
        fun nameOf(name: String): GroupModelName{
            return when(name){
                "COMMON_FIELD"-> COMMON_FIELD
                "RECEIVER_FIELD"-> RECEIVER_FIELD
                "PAYLOGIC_FIELD"-> PAYLOGIC_FIELD
                "TEMPLATE_FIELD"-> TEMPLATE_FIELD
                "AUTO_PAY_TOGGLE"-> AUTO_PAY_TOGGLE
                "AUTO_PAY"-> AUTO_PAY
                else -> UNKNOWN
            }
        }
    }
}
