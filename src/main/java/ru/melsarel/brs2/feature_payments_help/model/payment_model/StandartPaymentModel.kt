/*
 * Carries a standard payment's initial data, form fields, candidate source products, chosen source
 * and amount.
 */
package ru.melsarel.brs2.feature_payments_help.model.payment_model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_payments_help.model.ProductModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

/**
 * Parcelable via Parcelize; all fields have defaults, so an empty instance needs no arguments.
 */
@Parcelize
data class StandartPaymentModel(
    val initPaymentData: InitPaymentData? = null,
    val formElements: List<FormElementModel> = listOf(),
    val sources: List<ProductModel.Product>? = null,
    val selectedSource: ProductModel.Product? = null,
    val amount: ProductBalance? = null
) : Parcelable
