/*
 * Binds one fixed-width insurance option card. Each bind outlines the card when selected, fills
 * payment and sublabel, and marks beneficial options. It wires two tap handlers that ignore
 * repeats within 250 ms: the info icon opens a dialog with the description, and the card reports
 * the item to the click callback.
 */
package ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.adapter

import android.os.SystemClock
import androidx.core.view.isInvisible
import ru.melsarel.brs2.feature_cash_credit.R
import ru.melsarel.brs2.feature_cash_credit.databinding.ItemInsuranceTypeWithPaymentBinding
import ru.melsarel.brs2.feature_cash_credit.model.InsuranceTypeWithPaymentModel
import ru.melsarel.brs2.utils.dpToPx
import ru.melsarel.brs2.utils.getScreenWidth
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.setTextWithVisibilityGone
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class InsuranceTypeWithPaymentViewHolder(
    binding: ItemInsuranceTypeWithPaymentBinding,
    private val clickListener: (InsuranceTypeWithPaymentModel) -> Unit
) : BaseViewHolder<ItemInsuranceTypeWithPaymentBinding, InsuranceTypeWithPaymentModel>(binding) {

    init {
        // Width is set once per holder as a share of screen width: on a 1080 px screen, 1080 ×
        // 0.38 = 410.4, truncated to 410 px.
        binding.root.layoutParams.width = (context.getScreenWidth() * ITEM_WIDTH).toInt()
    }

    override fun onBind(item: InsuranceTypeWithPaymentModel) = with(binding) {
        root.apply {
            strokeWidth = if (item.isSelected) context.dpToPx(2F).toInt() else 0
        }
        tvMonthlyPayment.setTextWithVisibilityGone(item.monthlyPayment)
        tvSublablel.setText(item.subLabel)
        // isInvisible keeps the badge's space, so the layout is the same whether or not an option
        // is beneficial.
        tvBeneficial.isInvisible = item.isBeneficial.not()
        icInfo.showIf(item.description.isNotEmpty() == true)
        // The last-tap time lives in a local captured by the listener, so it starts at zero again
        // on every bind.
        var infoClickTime = 0L
        icInfo.setOnClickListener {
            // ignore repeated taps within 250 ms
            if (SystemClock.uptimeMillis() <= infoClickTime + 250) return@setOnClickListener
            infoClickTime = SystemClock.uptimeMillis()
            context.showDialog(
                title = item.label,
                message = item.description,
                positiveButton = R.string.ok.toTextData()
            )
        }
        var rootClickTime = 0L
        root.setOnClickListener {
            // ignore repeated taps within 250 ms
            if (SystemClock.uptimeMillis() <= rootClickTime + 250) return@setOnClickListener
            rootClickTime = SystemClock.uptimeMillis()
            clickListener(item)
        }
    }

    companion object {
        private const val ITEM_WIDTH = 0.38
    }
}
