/*
 * Holds a non-null list of ProductDTO items, which may still be empty.
 */
package ru.melsarel.brs2.rest_api.model.deposit.response

import ru.melsarel.brs2.rest_api.model.general_DTO.product.product_source.ProductDTO

data class ResponseProductList(
    val list: List<ProductDTO>
)
