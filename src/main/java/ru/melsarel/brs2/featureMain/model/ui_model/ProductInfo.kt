/*
 * Base for product card models that share display fields and a balance loading flag.
 * showLoadingMoney and hideLoadingMoney flip that flag in place on the same instance, while
 * changeHideMoney builds a new concrete subtype through copy. equals and hashCode both take the
 * flag into account, so two cards that differ only in loading state are not equal.
 */
package ru.melsarel.brs2.featureMain.model.ui_model

import ru.melsarel.brs2.feature_payments_help.ui.product_status.StatusProductUI
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

abstract class ProductInfo(
    open val id: Long,
    open val image: ImageData,
    open val isTransparentImage: Boolean = false,
    open val title: TextData = TextData.StringText(""),
    open val status: StatusProductUI? = null,
    open val money: List<ProductBalance> = listOf(),
    open val isHideMoney: Boolean = false,
    open val caption: TextData = TextData.StringText(""),
    open val isShowSbpLogo: Boolean = false,
    open val isRedSticker: Boolean = false,
    open val isBackgroundGreenColor: Boolean = false,
    open var parentData: Any? = null,
    open val isIntBalance: Boolean = false,
    open val isArrested: Boolean = false,
    open val coolingOffPeriodStatus: StatusProductUI? = null,
) : MainItemsUIModel() {
    /**
     * This sits outside the constructor, so every copy made by a subtype starts with it set to
     * false again.
     */
    var isShowLoadingMoney = false
        private set

    /**
     * Mutates this instance and returns it for chaining, so every holder of the reference sees the
     * change.
     */
    fun showLoadingMoney(): ProductInfo {
        this.isShowLoadingMoney = true
        return this
    }

    fun hideLoadingMoney(): ProductInfo {
        this.isShowLoadingMoney = false
        return this
    }

    /**
     * Each branch calls the subtype's copy, which produces a new object whose loading flag is back
     * to false.
     */
    fun changeHideMoney(isHideMoney: Boolean): ProductInfo {
        return when (this) {
            is ApplicationProductUIModel -> copy(isHideMoney = isHideMoney)
            is DepositProductUiModel -> copy(isHideMoney = isHideMoney)
            is CreditProductUIModel -> copy(isHideMoney = isHideMoney)
            is AccountProductUiModel -> copy(isHideMoney = isHideMoney)
            is CardProductUIModel -> copy(isHideMoney = isHideMoney)
            is BonusProductUIModel -> copy(isHideMoney = isHideMoney)
            is InstallmentProductUIModel -> copy(isHideMoney = isHideMoney)
            is InvisibleProductUIModel -> copy(isHideMoney = isHideMoney)
            else -> {
                // Subtypes not listed come back as the same instance, with isHideMoney left as it
                // was.
                this
            }
        }
    }

    /**
     * When compared with another ProductInfo, the loading flags must also match; any other object
     * is judged by the superclass alone.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProductInfo) {
            super.equals(other) && (this.isShowLoadingMoney == other.isShowLoadingMoney)
        } else {
            super.equals(other)
        }
    }

    /**
     * Folds the fields in a fixed order, multiplying by 31 at each step; a null status or
     * parentData adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + isTransparentImage.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + money.hashCode()
        result = 31 * result + isHideMoney.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + isShowSbpLogo.hashCode()
        result = 31 * result + isRedSticker.hashCode()
        result = 31 * result + isBackgroundGreenColor.hashCode()
        result = 31 * result + isIntBalance.hashCode()
        result = 31 * result + (parentData?.hashCode() ?: 0)
        result = 31 * result + isShowLoadingMoney.hashCode()
        return result
    }

    /**
     * Transparent images are drawn at 0.3 opacity; all others are drawn at full 1.0.
     */
    val alpha: Float
        get() = if (this.isTransparentImage) 0.3f else 1f
}
