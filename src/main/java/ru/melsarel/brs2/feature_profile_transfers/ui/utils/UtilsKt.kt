/*
 * Binding extensions that fill reusable row layouts. One fills a card product row from a
 * CardSbpModel, with a placeholder state for null. The other fills a bank row from Bank.BankModel.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui.utils

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_payments_help.model.Bank
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemCardProductBinding
import ru.melsarel.brs2.feature_profile_transfers.databinding.ItemMe2meCreateBinding
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.setImageCard
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.general_models.models.CardSbpModel

@SuppressLint("SetTextI18n")
fun ItemCardProductBinding.bind(item: CardSbpModel?) {
    // With no product, the image is tinted colorGrayLight and the name shows the empty_products
    // string. Balance and type are left untouched.
    if (item == null) {
        itemProductImage.setColorFilter(
            root.context.getAttributeInfo(
                R.attr.colorGrayLight
            ).data
        )
        itemProductName.text = ""
        itemProductName.setText(root.context.getString(R.string.empty_products))
        return
    }
    // Removes any gray tint left by the null branch on an earlier bind of the same binding.
    itemProductImage.colorFilter = null
    itemProductImage.setImageCard(item.image)
    itemProductName.text = item.caption
    // Evaluates to null when productBalance or its amount is null. A missing currency symbol
    // becomes an empty string.
    val balance = item.productBalance?.let {
        it.amount?.toMoneyStringAutoInt(
            item.productBalance?.currency?.symbol ?: ""
        )?.toSpannableBalance(root.context)
    }
    itemProductBalance.text = balance
    // Example: cardType value "VISA" with cardNumber "1234567890123456" gives "VISA *3456".
    // takeLast returns the whole number if it is shorter than four characters.
    itemProductType.text = "${item.cardType?.value} *${item.cardNumber.takeLast(4)}"
}

fun ItemMe2meCreateBinding.bind(bank: Bank.BankModel) {
    iconBank.setImageData(bank.image, R.drawable.ic_bank_default)
    tvBankTitle.text = bank.name
}
