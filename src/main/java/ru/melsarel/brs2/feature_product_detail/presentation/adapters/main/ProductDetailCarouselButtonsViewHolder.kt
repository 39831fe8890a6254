/*
 * Binds a pair of optional action buttons plus a loading shimmer from a DefaultActionButtonModel.
 * onBind shows or hides the shimmer from isLoading, hides both buttons while loading, then passes
 * each button to the private bind helper.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main

import android.content.Context
import android.view.View
import android.widget.Button

import ru.melsarel.brs2.feature_product_detail.data.model.ActionButton
import ru.melsarel.brs2.feature_product_detail.data.model.DefaultActionButtonModel
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselButtonsBinding
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class ProductDetailCarouselButtonsViewHolder(
    binding: ProductDetailCarouselButtonsBinding
) :
    BaseViewHolder<ProductDetailCarouselButtonsBinding, DefaultActionButtonModel>(binding) {

    /**
     * A null model hides the button. Otherwise the button's visibility comes from isVisible, a
     * click runs firstActionClickListener, and the title is resolved against the given context.
     */
    private fun bind(button: Button, data: ActionButton?, context: Context) {
        data?.let {
            // The listener is replaced on every bind, so a recycled holder never keeps the
            // previous item's action.
            button.setOnClickListener { data.firstActionClickListener() }
            button.visibility = if (data.isVisible) View.VISIBLE else View.GONE
            button.text = data.title.getString(context)
        } ?: kotlin.run {
            button.visibility = View.GONE
        }
    }

    override fun onBind(item: DefaultActionButtonModel) = with(binding) {
        with(productDetailCarouselButtonShimmer) {
            showIf(item.isLoading)
        }
        // The buttons are hidden first. The bind calls below then set each button's final
        // visibility from its own model.
        if (item.isLoading) {
            productDetailFirstButton.hideInstant()
            productDetailSecondButton.hideInstant()
        }
        bind(binding.productDetailFirstButton, item.firstButton, context)
        bind(binding.productDetailSecondButton, item.secondButton, context)
    }
}
