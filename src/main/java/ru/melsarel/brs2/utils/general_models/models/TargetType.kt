/*
 * Lists three target kinds, which nameOf builds from strings.
 */
package ru.melsarel.brs2.utils.general_models.models

enum class TargetType {
    SELF,
    OTHER,
    CREDIT_PAYMENT;

    companion object {

        /**
         * Exact, case-sensitive match; any other string, even "self", gives OTHER.
         */
        fun nameOf(name: String) = when (name) {
            "SELF" -> SELF
            "CREDIT_PAYMENT" -> CREDIT_PAYMENT
            else -> OTHER
        }
    }
}
