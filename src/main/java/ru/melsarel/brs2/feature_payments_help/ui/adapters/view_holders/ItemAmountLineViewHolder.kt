/*
 * Binds one amount line, showing its name and an amount styled as a spannable balance, and passes
 * the item to clickListener when the row is tapped.
 */
package ru.melsarel.brs2.feature_payments_help.ui.adapters.view_holders

import android.annotation.SuppressLint
import ru.melsarel.brs2.feature_payments_help.databinding.ItemAmountLineAddBinding
import ru.melsarel.brs2.feature_payments_help.model.AmountLineUIModel
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ItemAmountLineViewHolder(
    binding: ItemAmountLineAddBinding,
    private val currencyIsoCode: CurrencyIsoCode,
    private val clickListener: (item: AmountLineUIModel) -> Unit
) : BaseViewHolder<ItemAmountLineAddBinding, AmountLineUIModel>(binding) {

    /** Bind */
    @SuppressLint("SetTextI18n")
    override fun onBind(item: AmountLineUIModel) {
        binding.descriptionAddAmount.setText(item.name.getString(context))
        // With a non-empty currency symbol, the numeric amount is formatted with that symbol;
        // otherwise the text comes from amountNew, and a null amountNew leaves the field empty.
        if (currencyIsoCode.symbol.isNotEmpty()) {
            binding.addAmount.text =
                item.amount.toMoneyStringAutoInt(currencyIsoCode.symbol).toSpannableBalance(context)
        } else {
            binding.addAmount.text = item.amountNew?.getString(context)?.toSpannableBalance(context)
        }
        binding.root.setOnClickListener {
            clickListener(item)
        }
    }
}
