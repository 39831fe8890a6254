/*
 * Lists the disclaimer codes as enum constants: seven named codes plus UNKNOWN.
 */
package ru.melsarel.brs2.utils.general_models.data

enum class DisclaimerCode {
    GET_PROMO_INFO,
    ASSIGMENT_OF_CLAIM,
    CARD_CONTRACT,
    RS_CASHBACK_CONTRACT,
    BKI_CONDITION_CREDIT_CARD,
    BKI_CONDITION_CREDIT,
    RC_FINANCE_PERSONAL_DATA_AGREEMENT,
    UNKNOWN
}
