/*
 * Describes one card product offered for issue: its filter options, images, display name, sort
 * order, product type id, optional tariff and terms link texts, and flags for signing and multiple
 * currencies.
 */
package ru.melsarel.brs2.feature_issue_card.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystemCardImageModel

@Parcelize
data class AvailableProductModel(
    val filterOptions: ProductFilterOptionsModel,
    val id: Int,
    val image: ImageModel,
    val imageUrls: List<PaymentSystemCardImageModel>,
    val cardName: String,
    val additionalProductData: AdditionalProductDataModel,
    val order: Int,
    val productTypeId: Int,
    val tariffPlanName: String?,
    val tariffPlanLink: String?,
    val termsLinkName: String?,
    val termsLink: String?,
    val isSignAvailable: Boolean,
    val isMultiCurrency: Boolean
) : Parcelable
