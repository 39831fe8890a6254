/*
 * Models the entries of a product list as one closed set of variants: a real product, a
 * placeholder for an empty list, an external source card, an editable target external card and an
 * add-external-card item. Each variant extends the sealed base, so code holding a ProductModel can
 * branch over the subclasses in a `when` that needs no else branch, and reads shared fields such
 * as productId or label through the base type. Every variant is a Parcelize data class, so it can
 * be written to a Parcel and compared by value.
 */
package ru.melsarel.brs2.feature_payments_help.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.melsarel.brs2.feature_payments_help.R
import ru.melsarel.brs2.utils.general_models.data.CreditDebtModel
import ru.melsarel.brs2.utils.general_models.models.BonusProgramType
import ru.melsarel.brs2.utils.general_models.models.CardType
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.general_models.models.ImageModel
import ru.melsarel.brs2.utils.general_models.models.PaymentSystem
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Most base properties are nullable because the placeholder and external-card variants pass null
 * for them, so callers reading through the base type must handle null. productBalance and
 * productBalanceList are `var`, so a balance can be set on an item after it is built. The mutable
 * list is held by reference: a data class copy() is shallow and leaves both objects sharing the
 * same list.
 */
sealed class ProductModel(
    open val productId: ProductId?,
    open val label: String?,
    open val image: ImageModel?,
    open val productType: CardType?,
    open val productNumber: String?,
    open val accountNumber: String?,
    open val accountNumberVisibility: Boolean = false,
    open val contractNumber: String?,
    open var productBalance: ProductBalance? = null,
    open var productBalanceList: MutableList<ProductBalance> = mutableListOf(),
    open val paymentSystem: PaymentSystem?,
    open val currencyIsoCode: CurrencyIsoCode?,
    open val isHidden: Boolean = false,
    open val favorite: Boolean?,
    open val isAdditionalCard: Boolean? = null,
    open val bonusProgramType: BonusProgramType? = null,
    open val signedDate: String? = null,
    open val createDt: String? = null,
    open val expireDate: String? = null
) : Item, Parcelable {
    /**
     * Narrows the base types to non-null for productId, label, image, accountNumber, favorite and
     * isAdditionalCard, so a Product always carries these. Several overridden properties, such as
     * isHidden, isAdditionalCard and the date fields, are not forwarded to the base constructor.
     * Reads through a ProductModel reference still return this class's values, because Kotlin
     * dispatches open properties to the override. creditDebt is a mutable field only this variant
     * has, and being in the primary constructor it is parcelled and compared in equals.
     */
    @Parcelize
    data class Product(
        override val productId: ProductId,
        override val label: String,
        override val image: ImageModel,
        override val productType: CardType?,
        override val productNumber: String?,
        override val accountNumber: String,
        override val accountNumberVisibility: Boolean = false,
        override val contractNumber: String?,
        override var productBalance: ProductBalance? = null,
        override var productBalanceList: MutableList<ProductBalance> = mutableListOf(),
        var creditDebt: CreditDebtModel? = null,
        override val paymentSystem: PaymentSystem?,
        override val currencyIsoCode: CurrencyIsoCode?,
        override val isHidden: Boolean = false,
        override val favorite: Boolean,
        override val bonusProgramType: BonusProgramType? = null,
        override val isAdditionalCard: Boolean,
        override val expireDate: String? = null,
        override val signedDate: String? = null,
        override val createDt: String? = null
    ) : ProductModel(
        productId = productId,
        label = label,
        image = image,
        productType = productType,
        productNumber = productNumber,
        accountNumber = accountNumber,
        accountNumberVisibility = accountNumberVisibility,
        contractNumber = contractNumber,
        productBalance = productBalance,
        productBalanceList = productBalanceList,
        paymentSystem = paymentSystem,
        currencyIsoCode = currencyIsoCode,
        favorite = favorite,
        bonusProgramType = bonusProgramType
    )

    /**
     * Placeholder entry with every base property null, carrying only a display text that defaults
     * to a string resource.
     */
    @Parcelize
    data class EmptyList(
        val productName: TextData = TextData.set(R.string.deposit_source_product_empty)
    ) : ProductModel(
        productId = null,
        label = null,
        image = null,
        productType = null,
        productNumber = null,
        accountNumber = null,
        contractNumber = null,
        paymentSystem = null,
        currencyIsoCode = null,
        favorite = null
    )

    /**
     * External card used as a source. It keeps non-null identity fields like Product but has no
     * visibility, hidden or date overrides. cvc is a `var` in the primary constructor, so changing
     * it after construction also changes equals, hashCode and what is parcelled.
     */
    @Parcelize
    data class SourceExternalCard(
        override val productId: ProductId,
        override val label: String,
        override val image: ImageModel,
        override val productType: CardType?,
        override val productNumber: String?,
        override val accountNumber: String,
        override val contractNumber: String?,
        override var productBalance: ProductBalance? = null,
        override var productBalanceList: MutableList<ProductBalance> = mutableListOf(),
        override val paymentSystem: PaymentSystem?,
        override val currencyIsoCode: CurrencyIsoCode?,
        override val favorite: Boolean,
        var cvc: String = ""
    ) : ProductModel(
        productId = productId,
        label = label,
        image = image,
        productType = productType,
        productNumber = productNumber,
        accountNumber = accountNumber,
        contractNumber = contractNumber,
        productBalance = productBalance,
        productBalanceList = productBalanceList,
        paymentSystem = paymentSystem,
        currencyIsoCode = currencyIsoCode,
        favorite = favorite
    )

    /**
     * Holds the editable state of an external target card with every base property null.
     * cardNumber, errorCardNumberState, wasCardNumberFormatted and cardHolder are `var`, so this
     * instance can be updated in place as input changes. The mutable fields take part in equals,
     * so two copies with different input are not equal.
     */
    @Parcelize
    data class TargetExternalCard(
        val productName: TextData = TextData.set(R.string.another_card),
        val productImage: ImageData = ImageData.set(R.drawable.ic_add_external_card),
        var cardNumber: String = "",
        var errorCardNumberState: Boolean = false,
        var wasCardNumberFormatted: Boolean = false,
        var cardHolder: String? = null,
        val isDomestic: Boolean = true
    ) : ProductModel(
        productId = null,
        label = null,
        image = null,
        productType = null,
        productNumber = null,
        accountNumber = null,
        contractNumber = null,
        paymentSystem = null,
        currencyIsoCode = null,
        favorite = null
    )

    /**
     * Fixed item with only a text and an image, both defaulting to resources, and null base
     * properties.
     */
    @Parcelize
    data class AddExternalCard(
        val productName: TextData = TextData.set(R.string.another_card),
        val productImage: ImageData = ImageData.set(R.drawable.ic_add_external_card)
    ) : ProductModel(
        productId = null,
        label = null,
        image = null,
        productType = null,
        productNumber = null,
        accountNumber = null,
        contractNumber = null,
        paymentSystem = null,
        currencyIsoCode = null,
        favorite = null
    )
}
