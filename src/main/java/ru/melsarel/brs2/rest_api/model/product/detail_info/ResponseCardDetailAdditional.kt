/*
 * Wrapper around a single additional card detail object; its JSON key is the property name,
 * detail.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

data class ResponseCardDetailAdditional(
    val detail: CardDetailAdditionalDTO
)
