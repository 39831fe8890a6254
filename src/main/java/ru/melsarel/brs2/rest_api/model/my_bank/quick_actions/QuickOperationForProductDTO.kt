package ru.melsarel.brs2.rest_api.model.my_bank.quick_actions

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

//Данные быстрых операций привязанные к определённому счёту
data class QuickOperationForProductDTO(
    @Json(name = "productId")
    val productId: ProductIdDTO,
    @Json(name = "operations")
    val operations: List<ResponseQuickOperation>
)
