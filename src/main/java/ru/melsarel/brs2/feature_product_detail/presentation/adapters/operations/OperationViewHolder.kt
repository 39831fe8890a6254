/*
 * Binds one product operation row by filling the time, name, mcc and amount texts, coloring the
 * amount, and loading the image with a default drawable as fallback. It also tints the image
 * background, toggles the status and SBP icons, and passes the operation data to the constructor
 * callback on click.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations

import android.graphics.Color
import android.view.View
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductOperationBinding
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.rest_api.glide.loadImageWithCache
import ru.melsarel.brs2.utils.getAttributeColor
import ru.melsarel.brs2.utils.getAttributeInfo
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class OperationViewHolder(
    binding: ItemProductOperationBinding,
    private val onItemClick: (operation: ProductOperation) -> Unit
) : BaseViewHolder<ItemProductOperationBinding, OperationsBlock.Item.Operation>(binding) {

    override fun onBind(item: OperationsBlock.Item.Operation) {
        with(binding) {
            tvTime.setText(item.data.time)
            tvName.setText(item.data.name)
            tvMcc.setText(item.data.mcc)
            tvAmount.setText(item.amountText)
            tvAmount.setTextColor(
                binding.root.context.getAttributeInfo(
                    item.constantAmountColorAttr ?: if (item.data.amount > 0) {
                        R.attr.colorAccent
                    } else {
                        R.attr.colorOnSurface
                    }
                ).data
            )
            ivOperationImage.loadImageWithCache(
                item.data.image.image,
                item.data.image.default ?: R.drawable.ic_logo_brs_default
            )
            // -1 marks a background color that could not be parsed
            val bgColor = try {
                // parseColor throws on a string it cannot read, which the catch turns into -1; a
                // null background color leaves bgColor null.
                item.data.image.backgroundColor?.let { Color.parseColor(it) }
            } catch (e: Exception) {
                -1
            }
            // Both a null color and the -1 marker fall back to colorAccent.
            if (bgColor != null && bgColor != -1) {
                ivOperationImage.setBackgroundColor(bgColor)
            } else {
                ivOperationImage.setBackgroundColor(context.getAttributeColor(R.attr.colorAccent))
            }
            ivStatus.visibility = if (item.data.status) View.VISIBLE else View.GONE
            ivIsSbp.showIf(item.data.isSbp)
            // The listener is set on every bind, replacing the earlier one, so a recycled holder
            // reports its current item.
            content.setOnClickListener { onItemClick.invoke(item.data) }
        }
    }
}
