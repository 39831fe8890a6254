/*
 * Binds one deposit offer card. A null model shows a running shimmer placeholder; otherwise the
 * card shows the rate, payment amount and description, with a stroke when selected. Width is set
 * once when the holder is created, while the views and the tap guard are reset on every onBind.
 */
package ru.melsarel.brs2.featureOpenDeposit.presentation.deposit_selection.adapter

import android.os.SystemClock
import ru.melsarel.brs2.featureOpenDeposit.R
import ru.melsarel.brs2.featureOpenDeposit.databinding.ItemDepositBinding
import ru.melsarel.brs2.featureOpenDeposit.domain.model.deposit_selection.DepositOfferDetailUiModel
import ru.melsarel.brs2.utils.dpToPx
import ru.melsarel.brs2.utils.fromHtml
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.screenWidth
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DepositInfoViewHolder(
    binding: ItemDepositBinding,
    private val clickListener: (DepositOfferDetailUiModel) -> Unit,
) : BaseViewHolder<ItemDepositBinding, DepositOfferDetailUiModel>(binding) {

    init {
        // The card takes 40% of the screen width, so a 1080 px screen gives 432 px.
        binding.root.layoutParams.width = (context.screenWidth * ITEM_WIDTH).toInt()
    }

    override fun onBind(item: DepositOfferDetailUiModel) {
        with(binding) {
            if (item.model == null) {
                cvContent.goneInstant()
                shimmer.showInstant()
                shimmer.startShimmer()
                // Returning early keeps the content views below from being filled for a
                // placeholder.
                return
            }
            shimmer.stopShimmer()
            shimmer.goneInstant()
            cvContent.showInstant()
            cvContent.strokeWidth = if (item.isSelected) context.dpToPx(2f).toInt() else 0

            // The new rate and its prompt show only when both base and new rates exist. Otherwise
            // the plain rate is used and the prompt stays hidden.
            if (item.model.baseRate != null && item.model.newRate != null) {
                tvRate.text = context.getString(R.string.percent_formatted_float, item.model.newRate)
                tvNewRatePrompt.setTextWithVisibilityGone(item.model.newRatePromt?.toTextData())
            } else {
                tvNewRatePrompt.goneInstant()
                tvRate.text = item.model.rate?.let { context.getString(R.string.percent_formatted_float, it) }
            }
            // Spaces become non-breaking entities so the amount never wraps mid-number.
            val amount = item.model.paymentAmount?.toMoneyStringAutoInt()
                ?.replace(" ", "&nbsp;")
                ?.fromHtml()
            if (item.model.paymentAmount == null || amount == null) tvPaymentAmount.goneInstant()
            else {
                tvPaymentAmount.showInstant()
                tvPaymentAmount.text = context.getString(R.string.deposit_payment_amount, amount)
            }
            tvPrompt.setTextWithVisibilityGone(item.model.description?.toTextData())
            // Ignore repeated taps within 250 ms
            var clickTime = 0L
            // The listener captures clickTime from this bind call, so each rebind starts a fresh
            // guard. For taps at 1000 ms and then 1200 ms, the second is dropped because 1200 <=
            // 1250.
            cvContent.setOnClickListener {
                if (SystemClock.uptimeMillis() <= clickTime + 250) return@setOnClickListener
                clickTime = SystemClock.uptimeMillis()
                clickListener(item)
            }
        }
    }

    companion object {
        private const val ITEM_WIDTH = 0.4
    }
}
