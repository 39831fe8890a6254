package ru.melsarel.brs2.rest_api.model.accounts.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Request to open an account. The source product, template and amount are all required, so a
 * caller must supply every one of them.
 */
data class RequestCreateAccount(
    /*
        Идентификатор продукта, с которого переводится сумма.
    */
    @Json(name = "sourceId") val sourceId: ProductIdDTO,
    /*
        Шаблона продукта, информация по которому была занесена в справочник
    */
    @Json(name = "productTemplateId") val productTemplateId: Int,
    /*
        Сумма
    */
    @Json(name = "amount") val amount: AccountFundsDTO,
)
