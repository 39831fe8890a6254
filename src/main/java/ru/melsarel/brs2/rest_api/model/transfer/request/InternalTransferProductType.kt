/*
 * Five internal transfer kinds; Moshi serializes each by its constant name.
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

enum class InternalTransferProductType {
    EMAIL,
    MOBILE,
    ACCOUNT,
    PRODUCT,
    PAY_CREDIT
}
