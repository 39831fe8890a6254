/*
 * Fills one bonus operation row from an operation model: the name, an optional mcc and short
 * description, the amount, a reason dialog and an icon. One of two amount views is shown. A
 * non-null amount is formatted as money, while a null amount shows the text amount. In both cases
 * the currency word comes from the balance currency when that is non-empty, and otherwise from the
 * program id.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.bonus_program

import android.graphics.Color
import androidx.core.view.isVisible
import kotlin.math.roundToInt
import ru.melsarel.brs2.feature_product_detail.data.model.bonus_program.BonusProgramOperationsBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ItemBonusProgramOperationBinding
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.model.OperationType
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.getCurrencyForBonusProgram
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.isNull
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.help_data.DialogData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_data.orEmpty
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class BonusProgramOperationViewHolder(
    binding: ItemBonusProgramOperationBinding
) : BaseViewHolder<ItemBonusProgramOperationBinding, BonusProgramOperationsBlock.Item.Operation>(binding) {

    override fun onBind(item: BonusProgramOperationsBlock.Item.Operation): Unit = with(binding) {
        itemBonusOperationName.setText(item.name)
        // The mcc and short description are hidden when they equal TextData.empty, but their text
        // is still set.
        itemBonusOperationMcc.showIf(item.mcc != TextData.empty)
        itemBonusOperationMcc.setText(item.mcc)
        itemBonusOperationShortDescription.showIf(item.shortDescription != TextData.empty)
        itemBonusOperationShortDescription.setText(item.shortDescription)

        // A null amount leaves this null. On the program-id path the lookup gets the rounded
        // amount, so 2.6 becomes 3.
        val formattedAmountText = item.amount?.toMoneyStringAutoInt(
            symbol = if (item.balanceCurrency.isNotEmpty())
                item.balanceCurrency.getCurrencyForBonusProgram(item.amount)
            else
                item.programId.getCurrency(item.amount.roundToInt()).getString(root.context)
        )
        // Expenditures wrap the formatted text in the expenditure_amount format string, and all
        // other types show it unchanged.
        val amountText = if (item.type == OperationType.EXPENDITURE)
            root.context.getString(R.string.expenditure_amount).format(formattedAmountText)
        else
            formattedAmountText

        itemBonusOperationAmount.setText(amountText)

        // Built on every bind, even when a non-null amount keeps this view hidden.
        val formattedTextAmountText = "${item.textAmount} ${
            if (item.balanceCurrency.isNotEmpty())
                item.balanceCurrency.getCurrencyForBonusProgram(Double.MAX_VALUE)
            else
                item.programId.getCurrency(Int.MAX_VALUE).getString(root.context)
        }"

        itemBonusOperationTextAmount.setText(formattedTextAmountText)

        itemBonusOperationReason.showIf(item.reason.isNotNull())
        // The listener is set even when reason is null and the view is hidden. When the view is
        // shown, a tap opens a dialog built from the reason.
        itemBonusOperationReason.setOnClickListener {
            root.context.showDialog(
                DialogData.get(item.reason.orEmpty())
            )
        }

        // Whether amount is null picks exactly one of the two amount views.
        itemBonusOperationAmount.isVisible = item.amount.isNotNull()
        itemBonusOperationTextAmount.isVisible = item.amount.isNull()

        itemBonusOperationAmount.setTextColor(root.context.getAttributeInfo(item.amountColorAttr).data)
        // A missing background colour gives null, and so does one that Color.parseColor rejects,
        // so the icon loads with no background instead of failing the bind.
        val colorForItemImg = try {
            item.image?.backgroundColor?.let {
                Color.parseColor(it)
            }
        } catch (e: Exception){
            null
        }

        // If loading fails, the ic_logo_brs drawable is shown instead.
        itemBonusOperationImage.loadImageWithParams(
            image = item.image?.image,
            error = R.drawable.ic_logo_brs,
            background = colorForItemImg,
        )
    }
}
