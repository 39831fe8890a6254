/*
 * Builds the compact product row used in transfers and payments: createView inflates a new binding
 * on each call and fills name, a number line, optional bold-formatted remains, optional card type
 * text and the product image, with Params turning remains and type off.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.ui

import android.content.Context
import android.view.View

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.layoutInflater

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductType
import ru.melsarel.brs2.commons.modules.bankproducts.domain.IBankProductShortInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.mobbank.databinding.BankproductDetailItemViewBinding

/* Переиспользуемый view продукта при переводах и платежах. При сложных изменениях вынести отдельно в кастомную вью */
class BankProductDetailItemViewBuilder(
    private val context: Context,
    private val appProperties: AppProperties,
    private val requestManager: RequestManager
) {

    /**
     * Both switches default to true, and createView builds a new instance when none is passed.
     */
    class Params(
        val isRemainsVisible: Boolean = true,
        val isProductTypeVisible: Boolean = true
    )

    fun createView(
        bankProduct: IBankProductShortInfo,
        params: Params = Params()
    ): View {
        val binding = BankproductDetailItemViewBinding.inflate(context.layoutInflater)
        binding.bankProductName.show(bankProduct.productName ?: "")
        /**
         * Products for which ist(BankProductType.CARD) holds show the masked card number, falling
         * back to the account number; others show only the account number, and a missing value
         * becomes an empty string.
         */
        val bankProductInfoText: String = if (bankProduct.ist(BankProductType.CARD)) {
            bankProduct.maskedCardNumber ?: bankProduct.accountNumber ?: ""
        } else {
            bankProduct.accountNumber ?: ""
        }
        binding.bankProductInfoText.show(bankProductInfoText)

        /**
         * With remains hidden, null is passed so the remains field gets no text; otherwise the
         * amount is formatted in the product currency.
         */
        val bankProductRemains =
            if (params.isRemainsVisible) {
                CurrencyAndNumbers.formatCurrencyAmountBold(bankProduct.remains, bankProduct.currency)
            } else {
                null
            }
        binding.bankProductRemains.showIfNotEmpty(bankProductRemains)

        if (params.isProductTypeVisible) {
            binding.productTypeText.showIfNotEmpty(bankProduct.cardTypeText)
        } else {
            binding.productTypeText.gone()
        }

        binding.bankProductImageView.showImage(bankProduct)
        return binding.root
    }
}
