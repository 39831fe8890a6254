/*
 * Renders the two title-only switch rows, the "activate all services" row and the "agree with
 * contract conditions" row, and reports switch changes through the callbacks handed in by the
 * adapter. Each bind first resets the reused views, then sets the label, then the checked state,
 * and only then attaches a new listener. The listener writes the new state back into the bound
 * Services object. That object is shared with the adapter's list, so the state survives rebinding.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.ItemServiceBinding
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.makeLinks
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class OnlyTitleServiceViewHolder(
    binding: ItemServiceBinding,
    private val contractsConditionClick: () -> Unit,
    private val contractsConditionCheck: (Boolean) -> Unit,
    private val allServicesCheck: (Boolean) -> Unit
): BaseViewHolder<ItemServiceBinding, Services>(binding) {

    /**
     * Resets views that a recycled holder may have left visible, and drops the old listener before
     * any checked state is set.
     */
    private fun initViews() {
        binding.ivInfo.goneInstant()
        binding.tvPhone.goneInstant()
        binding.tvInfo.goneInstant()
        binding.switchButton.setOnCheckedChangeListener(null)
    }

    override fun onBind(item: Services) {
        initViews()
        // Only AllServices gets its own label; Conditions and any other subtype get the agreement
        // text.
        binding.tvName.text = if (item is Services.AllServices) {
            context.getString(R.string.activate_all_services)
        } else {
            context.getString(R.string.i_agree_with_contracts_conditions)
        }

        if (item is Services.Conditions) {
            with(binding.tvName) {
                // The link-part string is paired with a lambda, so tapping that part of tvName
                // calls contractsConditionClick rather than toggling anything.
                makeLinks(
                    false,
                    binding.root.context.getString(R.string.i_agree_with_contracts_conditions_link_part) to {
                        contractsConditionClick.invoke()
                    }
                )
            }
            // The error line exists only for Conditions; for AllServices tvInfo stays hidden from
            // initViews.
            if (item.isErrorState) {
                binding.tvInfo.text = context.getString(R.string.requirement_agree_with_conditions)
                binding.tvInfo.setTextAppearance(R.style.Text_13_RedMain)
                binding.tvInfo.show()
            } else {
                binding.tvInfo.gone()
            }
        }

        binding.switchButton.isChecked = item.isChecked

        // Attached after the state is set, so it reacts only to user toggles from here on.
        binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
            item.isChecked = isChecked
            when (item) {
                is Services.AllServices -> {
                    allServicesCheck.invoke(isChecked)
                }
                is Services.Conditions -> {
                    contractsConditionCheck.invoke(isChecked)
                    // The error clears only on switching on; switching back off does not bring it
                    // back.
                    if (isChecked && item.isErrorState) {
                        binding.tvInfo.gone()
                        item.isErrorState = false
                    }
                }
                else -> {}
            }
        }
    }

}
