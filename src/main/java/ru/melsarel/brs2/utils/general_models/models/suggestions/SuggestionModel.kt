/*
 * Holds one suggestion's display data as an immutable value: images, texts, product and payment
 * identifiers, ordering and display flags, and optional button advantages. The derived text
 * property picks which description to show by offer type.
 */
package ru.melsarel.brs2.utils.general_models.models.suggestions

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * As a data class, equality and hashCode cover every constructor field, including the
 * buttonAdvantages list compared by contents.
 */
data class SuggestionModel(
    val id: Int,
    val image: ImageModel?,
    val imageName: TextData?,
    val banner: ImageModel?,
    val newBannerTitle: TextData?,
    val title: String?,
    val suggestionName: TextData?,
    val description: TextData?,
    val fullDescription: TextData?,
    val productType: ProductType,
    val displayProductId: Int,
    val productId: Int,
    val order: Int?,
    val isVIP: Boolean?,
    val isPreApproved: Boolean?,
    val paymentSystem: PaymentSystem, // Платежная система для оплаты
    val isButtonCampaigns: Boolean?,
    val buttonCampaignsName: TextData?,
    val linkMb: String?,
    val isNeedRegistration: Boolean?,
    val descriptionCampaign: TextData?,
    val blankId: Long,
    val isDisplayCard: Boolean,
    val isDisplayScreen: Boolean?,
    val nbaOfferType: Int?,
    val buttonAdvantages: List<Pair<String,String>> = listOf()
) {

    /**
     * Recomputed on each read: gives null when nbaOfferType is 6, otherwise description, so a null
     * nbaOfferType or a value of 5 yields description.
     */
    val text: TextData? get() = if (nbaOfferType == NBA_PORTFOLIO_COMPANY_TYPE) null else description

    companion object{
        const val NBA_PORTFOLIO_COMPANY_TYPE = 6
        const val NBA_TRANSFER_BALANCE = 5
    }
}
