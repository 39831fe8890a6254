/*
 * Binds one ArrestModel to a row: the arrest type name as the title and a formatted act number and
 * open date as the subtitle. A tap on the whole row hands the bound item to the click lambda.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.screens.arrest.adapter

import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.databinding.ItemArrestListInfoBinding
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.general_models.models.product.ArrestModel
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ArrestViewHolder(
    binding: ItemArrestListInfoBinding,
    private val onClickListener: (ArrestModel) -> Unit
): BaseViewHolder<ItemArrestListInfoBinding, ArrestModel>(binding) {
    override fun onBind(item: ArrestModel) {
        binding.tvTitle.text = item.arrestTypeName
        var actNum = item.actNum
        // An empty act number is replaced by a placeholder string, so the subtitle format never
        // shows a blank number.
        if (actNum.isEmpty()) actNum = context.getString(R.string.act_without_number)
        binding.tvSubtitle.setText(
            TextData.set(R.string.act_number_date_format, actNum, item.arrestOpenDate))

        // The listener is set again on every bind, so a recycled row always reports the item it
        // currently shows.
        binding.root.setOnClickListener {
            onClickListener(item)
        }
    }
}
