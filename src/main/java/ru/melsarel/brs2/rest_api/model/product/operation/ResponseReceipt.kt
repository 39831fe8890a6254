/*
 * Plain class, not data, so equals compares identity; wraps one ReceiptDTO.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

class ResponseReceipt(
    val receipt: ReceiptDTO
)
