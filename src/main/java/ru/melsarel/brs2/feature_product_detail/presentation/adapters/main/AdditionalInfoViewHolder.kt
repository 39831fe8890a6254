/*
 * Binds one additional-info row. The description is resolved to a string with the holder's context
 * and parsed from HTML into styled text. A tap anywhere on the row calls the adapter's callback.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import androidx.core.text.HtmlCompat
import ru.melsarel.brs2.feature_product_detail.data.model.AdditionalInfoUiModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemAdditionalInfoBinding
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AdditionalInfoViewHolder(
    binding: ItemAdditionalInfoBinding,
    private val onItemClick: () -> Unit
): BaseViewHolder<ItemAdditionalInfoBinding, AdditionalInfoUiModel>(binding) {

    override fun onBind(item: AdditionalInfoUiModel) {
        with(binding) {
            // FROM_HTML_MODE_LEGACY puts two newlines between block-level elements.
            additionalInfoDescription.text =
                HtmlCompat.fromHtml(item.description.getString(context), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // Set again on every bind, and it passes no item data to the callback.
        binding.root.setOnClickListener {
            onItemClick.invoke()
        }
    }
}
