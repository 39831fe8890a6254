/*
 * Builds product card views for lists: createCardView inflates a new plain card binding on each
 * call and fills title, remains, card number tail, type, image, installment mark, reorder handle,
 * status and an optional blank id, with Params switching parts off. createSimpleCardView fills the
 * same layout from short info with fewer fields. Only the context is kept between calls.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.ui

import android.content.Context
import android.view.View

import androidx.core.view.ViewCompat

import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.databinding.BankproductCardviewNewPlainBinding
import ru.melsarel.brs2.mobbank.modules.TransitionNames
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.model.BankProductViewDataItem

/* Переиспользуемый view продукта и логика заполнения. При сложных изменениях вынести отдельно в кастомную вью */
class BankProductCardViewV2Builder(private val context: Context) {

    /**
     * Display switches for createCardView; by default the installment mark and remains are shown,
     * the background is kept and the reorder handle is hidden.
     */
    data class Params(
        val isInstallmentMarkVisible: Boolean = true,
        val isRemainsVisible: Boolean = true,
        val clearBackgroundRippleEffect: Boolean = false,
        val isReorderHandleVisible: Boolean = false
    ) {
        companion object {
            val DEFAULT = Params()
        }
    }

    fun createCardView(dataItem: BankProductViewDataItem, params: Params = Params.DEFAULT): View {
        val bankProductInfo: BankProductInfo = dataItem.bankProductInfo
        val binding = BankproductCardviewNewPlainBinding.inflate(context.layoutInflater)
        if (params.clearBackgroundRippleEffect) {
            binding.root.background = null
        }
        ViewCompat.setTransitionName(binding.root, TransitionNames.DETAIL_TRANSITION)
        // The root carries the product info as its tag, so code holding only the view can tell
        // which product it shows.
        binding.root.tag = bankProductInfo

        binding.cardTitle.text = bankProductInfo.productName
        if (params.isRemainsVisible) {
            // Remains text comes from the helper with its second argument true; when params hide
            // remains, the field is gone instead.
            binding.cardAmount.showIfNotEmpty(
                BankProductRemainsTextHelper.createRemainsText(dataItem, true)
            )
        } else {
            binding.cardAmount.gone()
        }
        val isShowCardNumber = shouldShowCardNumber(bankProductInfo)
        when {
            isShowCardNumber -> {
                val cardNumber = bankProductInfo.maskedCardNumber
                // Technical cards and missing numbers give an empty tail. A number shorter than 10
                // chars keeps its last 5, e.g. "12345678" gives "45678"; a longer one drops its
                // first 10, e.g. "1234567890123456" gives "123456".
                val cardNumberTail =
                    if (bankProductInfo.isTechnicalCard || cardNumber == null) "" else when {
                        cardNumber.length < 10 -> cardNumber.takeLast(5)
                        else -> cardNumber.substring(10)
                    }
                binding.cardNumber.show(cardNumberTail)
            }
            !isShowCardNumber -> binding.cardNumber.gone()
        }
        val cardTypeText = bankProductInfo.getCardTypeTitle()
        binding.cardType.showIfNotEmpty(cardTypeText)
        binding.bankProductImageView.showImage(bankProductInfo)
        binding.cardMenuButton.invisible()
        // The installment mark needs both the params switch and the product's installment
        // permission.
        binding.installmentPanel.showIf(
            params.isInstallmentMarkVisible && dataItem.permissions.isInstallmentAvailable
        )
        binding.reorderDragImage.showIf { params.isReorderHandleVisible }
        updateStatusState(binding, bankProductInfo)
        // The blank id appears only when the build flag is set, and an absent id is shown as the
        // text "null".
        if (AppBuildConfig.SHOW_ID_BLANK_IN_CARD_VIEW) {
            binding.idBlankValue.show(bankProductInfo.idBlank ?: "null")
        } else {
            binding.idBlankValue.gone()
        }
        return binding.root
    }

    /**
     * Active products hide the status label and return early, leaving alpha as inflated; other
     * products get alpha and label background from BankProductUiHelper, applied to image, title
     * and amount but not to the card number.
     */
    private fun updateStatusState(
        binding: BankproductCardviewNewPlainBinding,
        info: BankProductInfo
    ) {
        if (info.status.isActive) {
            binding.statusText.gone()
            return
        }
        val status = info.status
        val productTextId = BankProductUiHelper.getStatusTextBackgroundId(status)
        val alpha = BankProductUiHelper.getBankProductCardViewAlpha(status)
        binding.bankProductImageView.alpha = alpha
        binding.cardTitle.alpha = alpha
        binding.cardAmount.alpha = alpha
        binding.statusText.setBackgroundResource(productTextId)
        binding.statusText.text = status.statusTitle
        binding.statusText.showIf { !status.isActive }
    }

    /**
     * Card, virtual card, other-bank card and wallet types show a number; every other type hides
     * it.
     */
    private fun shouldShowCardNumber(info: BankProductInfo): Boolean = when (info.productType) {
        BankProductType.CARD,
        BankProductType.MOB_BANK_VIRTUAL_CARD,
        BankProductType.ANOTHER_BANK_CARD,
        BankProductType.WALLET_WILDBERRIES -> true
        else -> false
    }

    /**
     * The number field shows the masked card number, else the account number; remains, type and
     * installment mark are hidden, and no tag, status or blank id is set.
     */
    fun createSimpleCardView(bankProductShortInfo: BankProductShortInfo): View {
        val binding = BankproductCardviewNewPlainBinding.inflate(context.layoutInflater)
        ViewCompat.setTransitionName(binding.root, TransitionNames.DETAIL_TRANSITION)
        binding.cardTitle.text = bankProductShortInfo.productName
        binding.cardAmount.gone()

        binding.cardNumber.showIfNotEmpty(
            bankProductShortInfo.maskedCardNumber ?: bankProductShortInfo.accountNumber ?: ""
        )
        binding.cardType.gone()

        binding.bankProductImageView.showImage(bankProductShortInfo)
        binding.cardMenuButton.invisible()
        binding.installmentPanel.gone()

        return binding.root
    }
}
