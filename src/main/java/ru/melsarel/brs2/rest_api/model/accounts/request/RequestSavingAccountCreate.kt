/*
 * Request body for creating a savings account, funded from a source product by the given amount.
 */
package ru.melsarel.brs2.rest_api.model.accounts.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class RequestSavingAccountCreate (
    /*
        Идентификатор продукта
    */
    @Json(name = "sourceProduct") val sourceProduct: ProductIdDTO,
    /*
    Значение из справочника подтвержденных шаблонов продуктов.
    */
    @Json(name = "productTemplateValueId") val productTemplateValueId: Int,
    /*
    Сумма
    */
    @Json(name = "amount") val amount: AccountFundsDTO
)
