/*
 * Lists the kinds of transfer receiver as five plain values.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

enum class TransferReceiverType {
    EMAIL,
    MOBILE,
    ACCOUNT,
    PRODUCT,
    PAY_CREDIT
}
