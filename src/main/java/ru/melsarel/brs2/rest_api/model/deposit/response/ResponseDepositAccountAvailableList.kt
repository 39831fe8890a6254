package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO

/**
 * ответ с возможными счетами пополнения
 */
data class ResponseDepositAccountAvailableList(
    val list: List<ProductDTO>
)
