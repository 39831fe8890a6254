/*
 * Binds a section header: the title text, an optional icon and an optional "all" button. Both the
 * button and, for SBP and FAVORITE sections, the title report the header's code to
 * HeaderAllButtonClickListener. Styling and the button label are set once per holder, and every
 * field that varies is reset on each bind because holders are reused for different headers.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design

import ru.melsarel.brs2.core_resource.databinding.ItemHeader18WithTextButtonAndIconBinding
import ru.melsarel.brs2.feature_payments.feature.presentation.model.PaymentsUiModelNew
import ru.melsarel.brs2.feature_payments_help.model.payments.PaymentsTransferCode
import ru.melsarel.brs2.utils.R
import ru.melsarel.brs2.utils.setClickableWithRipple
import ru.melsarel.brs2.utils.setImageData
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class PaymentsHeaderViewHolder(
    binding: ItemHeader18WithTextButtonAndIconBinding,
    private val listener: HeaderAllButtonClickListener,
) : BaseViewHolder<
        ItemHeader18WithTextButtonAndIconBinding,
        PaymentsUiModelNew.Header,
        >(binding) {

    /**
     * Runs once per holder, not per bind, so only values that are the same for every header are
     * set here.
     */
    init {
        binding.tvTitle.setTextAppearance(R.style.Text_18_GrayLight_Bold)
        binding.itemHeader18WithButtonButton.setTextAppearance(R.style.Text_15_GrayLight)
        binding.itemHeader18WithButtonButton.text = binding.root.context.getString(R.string.all)
    }

    override fun onBind(item: PaymentsUiModelNew.Header) {
        // Only SBP and FAVORITE headers get a tappable title that fires the same callback as the
        // all button.
        when (item.code == PaymentsTransferCode.SBP || item.code == PaymentsTransferCode.FAVORITE) {
            true -> binding.tvTitle.run {
                setClickableWithRipple(false)
                setOnClickListener { listener.onHeaderAllButtonClick(item.code) }
            }

            // This branch clears focus, clickability and the background, because a recycled holder
            // may still carry the clickable state from an SBP or FAVORITE header.
            false -> binding.tvTitle.run {
                isFocusable = false
                isClickable = false
                background = null
            }
        }


        // Visibility and the click listener are reapplied on every bind, so a reused holder never
        // keeps the previous header's button or code.
        binding.itemHeader18WithButtonButton.showIf(item.allButton)
        binding.itemHeader18WithButtonButton.setOnClickListener { listener.onHeaderAllButtonClick(item.code) }
        binding.tvTitle.text = item.name.getString(context)
        // The icon is hidden when null and the image is set only when present, so no stale icon
        // from an earlier bind stays visible.
        binding.icon.showIf(item.icon != null)
        item.icon?.let { binding.icon.setImageData(it) }
    }

}
