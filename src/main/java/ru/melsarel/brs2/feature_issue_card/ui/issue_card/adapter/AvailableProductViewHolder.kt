/*
 * Binds one available-product row by setting the card name, loading its image with both disk and
 * memory caching turned off, and rebuilding the list of special labels from the item. A tap on the
 * content view passes the bound item to the callback given to the constructor.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_card.adapter

import android.graphics.Color
import android.view.LayoutInflater
import com.bumptech.glide.load.engine.DiskCacheStrategy
import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.ItemAvailableProductBinding
import ru.melsarel.brs2.feature_issue_card.databinding.ItemCardSpecialBinding
import ru.melsarel.brs2.feature_issue_card.model.AvailableProductModel
import ru.melsarel.brs2.rest_api.glide.loadImageWithParams
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class AvailableProductViewHolder(
    private val clickListener: (AvailableProductModel) -> Unit,
    binding: ItemAvailableProductBinding,
) : BaseViewHolder<ItemAvailableProductBinding, AvailableProductModel>(binding) {

    /**
     * Read once per holder and used as the format pattern for each special label, with the label
     * text as its single argument.
     */
    private val dotText = context.getString(R.string.text_with_dot)

    override fun onBind(item: AvailableProductModel) {
        binding.apply {
            tvTitle.setText(item.cardName)
            ivCard.loadImageWithParams(
                item.image.image,
                item.image.default,
                item.image.backgroundColor?.let { Color.parseColor(it) },
                cacheStrategy = DiskCacheStrategy.NONE,
                skipMemoryCache = true
            )

            // Holders are recycled, so the previous item's labels are removed first; otherwise
            // labels from earlier binds would pile up.
            llSpecials.removeAllViews()
            item.additionalProductData.cardSpecialsList.forEach {
                // Inflated with attachToRoot false and then added explicitly, one view per
                // special, in list order.
                val tv = ItemCardSpecialBinding.inflate(LayoutInflater.from(context), binding.llSpecials, false)
                tv.root.text = String.format(dotText, it.labelText)
                llSpecials.addView(tv.root)
            }

            content.setOnClickListener { clickListener.invoke(item) }
        }
    }

}
