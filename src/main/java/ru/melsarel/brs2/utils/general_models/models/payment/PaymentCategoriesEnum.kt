/*
 * Maps numeric payment category ids to named categories; several categories have a separate _PROD
 * entry with its own id.
 */
package ru.melsarel.brs2.utils.general_models.models.payment

enum class PaymentCategoriesEnum(val id: Int) {
    MOBILE_PHONE(45329),
    MOBILE_PHONE_PROD(78786),
    SCAN_QR_CODE(-100),
    ACCRUAL_HCS(45099),
    ACCRUAL_HCS_PROD(78936),
    GIS_HCS(73057),
    ACCRUAL_SUBSCRIPTIONS_INTERNET(45793),
    ACCRUAL_SUBSCRIPTIONS_PHONE(45400),
    ACCRUAL_SUBSCRIPTIONS_INTERNET_OR_PHONE(45095),
    ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI(48391),
    ACCRUAL_SUBSCRIPTIONS_GOSUSLUGI_PROD(80454),
    ABROAD_PAYMENT(48457),
    ABROAD_PAYMENT_PROD(86415),
    UNKNOWN(0);

    companion object {
        /**
         * Does a linear scan by id; an unmatched id such as 12345 yields UNKNOWN rather than
         * throwing.
         */
        fun valueOf(id: Int): PaymentCategoriesEnum = entries.firstOrNull { it.id == id } ?: UNKNOWN
    }
}
