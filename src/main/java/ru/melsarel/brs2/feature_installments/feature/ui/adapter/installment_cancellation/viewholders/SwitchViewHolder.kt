/*
 * Binds the agreement row. Changes to its switch go to viewModel.setAgreementSwitchChecked, and
 * the link part of its text calls viewModel.termsClick.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.adapter.installment_cancellation.viewholders

import ru.melsarel.brs2.core_resource.databinding.ItemTextLinkWithSwitchBinding
import ru.melsarel.brs2.feature_installments.R
import ru.melsarel.brs2.feature_installments.feature.model.state.installment_cancellation.InstallmentCancellationUIModel
import ru.melsarel.brs2.feature_installments.feature.presenter.InstallmentCancellationViewModel
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class SwitchViewHolder(
    binding: ItemTextLinkWithSwitchBinding,
    private val viewModel: InstallmentCancellationViewModel
) : BaseViewHolder<ItemTextLinkWithSwitchBinding, InstallmentCancellationUIModel.Switch>(binding) {

    override fun onBind(item: InstallmentCancellationUIModel.Switch) = with(binding) {
        // The listener is attached before isChecked is set. Restoring item.active on a recycled
        // view whose switch state differs therefore also reports that value back to the view
        // model.
        itemSwitch.setOnCheckedChangeListener { _, isChecked -> viewModel.setAgreementSwitchChecked(isChecked) }
        itemSwitch.isChecked = item.active

        tvLink.setText(R.string.installment_agreement)
        // makeLinks receives the link-part string paired with the callback to run when that part
        // is tapped.
        tvLink.makeLinks(
            false,
            root.context.getString(R.string.installment_agreement_link_part) to {
                viewModel.termsClick()
            },
        )
    }
}
