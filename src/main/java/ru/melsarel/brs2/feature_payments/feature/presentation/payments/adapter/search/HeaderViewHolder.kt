/*
 * Shows a search section header with a "more" button. Styling and the button text are set once
 * when the holder is created, while each bind sets the button's visibility, its click target and
 * the title.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.search

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentSearchUiModel
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class HeaderViewHolder(binding: ItemHeader18WithTextButtonBinding, private val listener: SearchListener) :
    BaseViewHolder<ItemHeader18WithTextButtonBinding, PaymentSearchUiModel.Header>(binding) {

    init {
        binding.apply {
            tvTitle.setTextAppearance(R.style.Text_18_GrayLight_Bold)
            itemHeader18Button.setTextAppearance(R.style.Text_15_GrayLight)
            itemHeader18Button.text = root.context.getString(R.string.title_more)
        }
    }

    override fun onBind(item: PaymentSearchUiModel.Header) {
        binding.itemHeader18Button.showIf(item.allButtonVisibility)

        listener.apply {
            // The button hands the header item itself to onAllPaymentsClickListener, so the
            // receiver knows which section was tapped.
            binding.itemHeader18Button.setOnClickListener { onAllPaymentsClickListener(item) }
        }

        binding.tvTitle.text = item.title.getString(context)
    }
}
