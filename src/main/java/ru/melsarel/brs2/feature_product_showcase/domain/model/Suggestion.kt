/*
 * Models a product suggestion shown in a showcase as a sealed family of three offers: deposit,
 * credit and card. All three carry the same ten common fields, and each adds its own terms. Code
 * holding a plain Suggestion can read the common fields directly, and can use an exhaustive `when`
 * to reach the extra fields.
 */
package ru.melsarel.brs2.feature_product_showcase.domain.model

import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Every subclass overrides all ten open properties and passes the same values up, so reads through
 * the base type return the subclass values. Because the class is sealed, a `when` over the three
 * subclasses needs no else branch.
 */
sealed class Suggestion(
    open val id: Int?,
    open val image: ImageModel?,
    open val banner: ImageModel?,
    open val newBannerTitle: TextData,
    open val description: TextData,
    open val buttonName: TextData,
    open val productId: Int?,
    open val blankId: Long?,
    open val isPreApproved: Boolean,
    open val nbaOfferType: Int?,
) {
    /**
     * Here amount is a nullable String, while Credit and Card hold amount as TextData, so code
     * that reads amount must handle this case on its own.
     */
    data class Deposit(
        override val id: Int?,
        override val image: ImageModel?,
        override val banner: ImageModel?,
        override val newBannerTitle: TextData,
        override val description: TextData,
        override val buttonName: TextData,
        override val productId: Int?,
        override val blankId: Long?,
        val rate: TextData,
        val term: TextData,
        val amount: String?,
        override val isPreApproved: Boolean,
        override val nbaOfferType: Int?,
    ) : Suggestion(
        id = id,
        image = image,
        banner = banner,
        newBannerTitle = newBannerTitle,
        description = description,
        buttonName = buttonName,
        productId = productId,
        blankId = blankId,
        isPreApproved = isPreApproved,
        nbaOfferType = nbaOfferType
    )

    /**
     * Adds amount and term as TextData; data-class equality compares all twelve constructor
     * values.
     */
    data class Credit(
        override val id: Int?,
        override val image: ImageModel?,
        override val banner: ImageModel?,
        override val newBannerTitle: TextData,
        override val description: TextData,
        override val buttonName: TextData,
        override val productId: Int?,
        override val blankId: Long?,
        val amount: TextData,
        val term: TextData,
        override val isPreApproved: Boolean,
        override val nbaOfferType: Int?,
    ) : Suggestion(
        id = id,
        image = image,
        banner = banner,
        newBannerTitle = newBannerTitle,
        description = description,
        buttonName = buttonName,
        productId = productId,
        blankId = blankId,
        isPreApproved = isPreApproved,
        nbaOfferType = nbaOfferType

    )

    /**
     * The only subclass with a payment system and a second, nullable product id beside productId.
     */
    data class Card(
        override val id: Int?,
        override val image: ImageModel?,
        override val banner: ImageModel?,
        override val newBannerTitle: TextData,
        override val description: TextData,
        override val buttonName: TextData,
        override val productId: Int?,
        override val blankId: Long?,
        val amount: TextData,
        val displayProductId: Int?,
        val paymentSystem: PaymentSystem,
        override val isPreApproved: Boolean,
        override val nbaOfferType: Int?,
    ) : Suggestion(
        id = id,
        image = image,
        banner = banner,
        newBannerTitle = newBannerTitle,
        description = description,
        buttonName = buttonName,
        productId = productId,
        blankId = blankId,
        isPreApproved = isPreApproved,
        nbaOfferType = nbaOfferType
    )

    /**
     * Plain string constants, one per subclass name; nothing inside this class reads them.
     */
    companion object {
        const val CARD = "CARD"
        const val DEPOSIT = "DEPOSIT"
        const val CREDIT = "CREDIT"
    }

}
