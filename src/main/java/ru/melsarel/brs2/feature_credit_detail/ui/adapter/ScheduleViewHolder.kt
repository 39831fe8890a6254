/*
 * Binds one CreditSchedule payment row in a RecyclerView. Each row has a main line with the date
 * and repayment amount, plus an expandable block with status, principal debt, interest, commission
 * and penalty. Whether the row is expanded is stored in the payment's own showInfo flag, so the
 * state stays with the item when its holder is recycled and rebound. Rows whose ordinalNumber
 * equals FINAL_REQUIREMENT hide interest, commission and penalty. The status string picks the
 * label, icon and tint.
 */
package ru.melsarel.brs2.feature_credit_detail.ui.adapter

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.feature_credit_detail.R
import ru.melsarel.brs2.feature_credit_detail.databinding.ItemScheduleBinding
import ru.melsarel.brs2.feature_credit_detail.model.schedule.CreditSchedule
import ru.melsarel.brs2.utils.goneIf
import ru.melsarel.brs2.utils.rotate
import ru.melsarel.brs2.utils.setTint
import ru.melsarel.brs2.utils.toMoneyStringAutoInt
import ru.melsarel.brs2.utils.toSpannableBalance

class ScheduleViewHolder(
    private val binding: ItemScheduleBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(payment: CreditSchedule) {

        // Applied on every bind because holders are reused; without it, a recycled view would keep
        // the previous row's expanded or collapsed state.
        binding.infoContainer.goneIf(!payment.showInfo)

        binding.layoutMain.tvDate.text = payment.paymentDate
        binding.layoutMain.tvAmount.text = payment.repaymentAmount.amount.toMoneyStringAutoInt(payment.repaymentAmount.currency.symbol)
            .toSpannableBalance(binding.root.context)
        binding.layoutStatus.tvTitle.setText(R.string.actions_status)
        binding.layoutStatus.tvValue.setTextAppearance(R.style.Text_15_GrayLight)
        binding.layoutPrincipalDebt.tvTitle.setText(R.string.principal_debt)
        binding.layoutPrincipalDebt.tvValue.text = payment.remainAmount.amount.toMoneyStringAutoInt(payment.remainAmount.currency.symbol)
            .toSpannableBalance(binding.root.context)
        binding.layoutRate.tvTitle.setText(R.string.percentages)
        // A null interestRateAmount makes let return null, so the value text is cleared rather
        // than left from an earlier row.
        binding.layoutRate.tvValue.text = payment.interestRateAmount?.let {
            payment.interestRateAmount.amount.toMoneyStringAutoInt(payment.interestRateAmount.currency.symbol)?.toSpannableBalance(binding.root.context)
        }
        binding.layoutCommission.tvTitle.setText(R.string.commission)
        binding.layoutCommission.tvValue.text = payment.commission?.let {
            payment.commission.amount.toMoneyStringAutoInt(payment.commission.currency.symbol)?.toSpannableBalance(binding.root.context)
        }
        binding.layoutPenalty.tvTitle.setText(R.string.credit_penalty_amount)
        binding.layoutPenalty.tvValue.text = payment.penaltyAmount?.let {
            payment.penaltyAmount.amount.toMoneyStringAutoInt(payment.penaltyAmount.currency.symbol)?.toSpannableBalance(binding.root.context)
        }

        // ordinalNumber is compared as text with the FINAL_REQUIREMENT label, so only an exact
        // match hides these rows.
        binding.layoutRate.root.isVisible = payment.ordinalNumber != FINAL_REQUIREMENT
        // Only an exact 0.0 hides the row. A null commission gives null != 0.0, which is true, so
        // the row stays visible with empty text. For example, 0.0 hides it and 12.5 shows it.
        binding.layoutCommission.root.isVisible =
            payment.ordinalNumber != FINAL_REQUIREMENT && payment.commission?.amount != 0.0
        binding.layoutPenalty.root.isVisible =
            payment.ordinalNumber != FINAL_REQUIREMENT && payment.penaltyAmount?.amount != 0.0
        // The dividers use the same conditions as their rows, so no divider is left without the
        // row it belongs to.
        binding.dividerCommission.root.isVisible =
            payment.ordinalNumber != FINAL_REQUIREMENT && payment.commission?.amount != 0.0
        binding.dividerPenalty.root.isVisible =
            payment.ordinalNumber != FINAL_REQUIREMENT && payment.penaltyAmount?.amount != 0.0

        // The arrow's angle follows the stored state: 90 degrees when expanded, 0 when collapsed.
        if (payment.showInfo) {
            binding.layoutMain.hideOrShowList.rotate(90f)
        } else {
            binding.layoutMain.hideOrShowList.rotate(0f)
        }
        // The listener is replaced on each bind and captures this payment. It flips the model flag
        // and updates the views directly, without notifying the adapter.
        binding.layoutMain.root.setOnClickListener {
            payment.showInfo = !payment.showInfo
            binding.infoContainer.goneIf(!payment.showInfo)
            if (payment.showInfo) {
                binding.layoutMain.hideOrShowList.rotate(90f)
            } else {
                binding.layoutMain.hideOrShowList.rotate(0f)
            }
        }
        // isInvisible keeps the icon's space in the layout, so FUTURE rows stay aligned with the
        // others; the FUTURE branch therefore sets no image.
        binding.layoutMain.iconStatus.isInvisible = payment.creditPaymentStatus == "FUTURE"

        // Each branch other than FUTURE sets both the image and the tint, so a reused view does
        // not keep the previous status's icon colour.
        when (payment.creditPaymentStatus) {
            "PAID" -> {
                binding.layoutStatus.tvValue.setText(R.string.paid_pay)
                binding.layoutMain.iconStatus.setImageResource(R.drawable.ic_check_circle_green_main)
                binding.layoutMain.iconStatus.setTint(null)
            }

            "UNPAID" -> {
                binding.layoutStatus.tvValue.setText(R.string.not_paid)
                binding.layoutMain.iconStatus.setImageResource(R.drawable.ic_error)
                binding.layoutMain.iconStatus.setTint(R.color.red_error)

            }

            "LATEPAID" -> {
                binding.layoutStatus.tvValue.setText(R.string.skipped_paid_pay)
                binding.layoutMain.iconStatus.setImageResource(R.drawable.ic_check_circle_green_main)
                binding.layoutMain.iconStatus.setTint(R.color.material_yellow_700)

            }

            "FUTURE" -> {
                binding.layoutStatus.tvValue.setText(R.string.upcoming_pay)
            }

            "CURRENT" -> {
                binding.layoutStatus.tvValue.setText(R.string.current_pay)
                binding.layoutMain.iconStatus.setImageResource(R.drawable.ic_error)
                binding.layoutMain.iconStatus.setTint(R.color.gray_light)
            }

            "BLOCKED" -> {
                binding.layoutStatus.tvValue.setText(R.string.blocked_pay)
                binding.layoutMain.iconStatus.setImageResource(R.drawable.ic_error)
                binding.layoutMain.iconStatus.setTint(R.color.red_error)
            }

            else -> {
                // An unrecognised status clears the text so an earlier row's label does not
                // remain.
                binding.layoutStatus.tvValue.text = ""
            }
        }
    }

    companion object {
        private const val FINAL_REQUIREMENT = "Заключительное требование"
    }
}
