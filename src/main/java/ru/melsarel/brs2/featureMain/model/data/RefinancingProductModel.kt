/*
 * Immutable value that holds one refinancing product's name, id and image, along with optional
 * money figures and a due date.
 */
package ru.melsarel.brs2.featureMain.model.data

import java.util.Calendar

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId

/**
 * Amount, minimum payment and its date are nullable, so consumers must handle each one being
 * absent.
 */
data class RefinancingProductModel(
    val name: String,
    val productId: ProductId,
    val amount: ProductBalance?,
    val minPayment: ProductBalance?,
    val minPaymentDate: Calendar?,
    val isNeedReference: Boolean,
    val image: ImageModel
)
