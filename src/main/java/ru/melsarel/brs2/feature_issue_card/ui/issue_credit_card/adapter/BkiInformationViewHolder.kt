/*
 * Binds the bki consent switch row for a Services.BkiCondition item and ignores any other Services
 * subtype. Switching it on while the item is in the error state calls bkiCheck, restores the gray
 * hint and clears the error flag.
 */
package ru.melsarel.brs2.feature_issue_card.ui.issue_credit_card.adapter

import ru.melsarel.brs2.feature_issue_card.R
import ru.melsarel.brs2.feature_issue_card.databinding.ItemServiceBinding
import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

internal class BkiInformationViewHolder(
    binding: ItemServiceBinding,
    private val bkiCheck: () -> Unit
) : BaseViewHolder<ItemServiceBinding, Services>(binding) {

    override fun onBind(item: Services) = with(binding) {
        if (item is Services.BkiCondition) {

            // Removing the old listener first keeps a recycled holder's listener, bound to another
            // item, from firing on this isChecked change and writing into the wrong model.
            switchButton.setOnCheckedChangeListener(null)
            switchButton.isChecked = item.isChecked
            switchButton.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                // Switching off, or switching on without an error, only stores isChecked and
                // leaves the hint as it is.
                if (isChecked && item.isErrorState) {
                    bkiCheck()
                    setGrayHint(item.hint)
                    item.isErrorState = false
                }
            }

            if (item.isErrorState) {
                tvInfo.text = item.deniedHint
                tvInfo.setTextAppearance(R.style.Text_13_RedMain)
            } else {
                setGrayHint(item.hint)
            }
            tvName.text = context.getString(R.string.bki_information)

            // The shared service layout's info icon and phone are hidden for this row, and the
            // hint line is forced visible.
            ivInfo.goneInstant()
            tvPhone.goneInstant()
            tvInfo.show()
        }
    }

    private fun setGrayHint(hint: String) = with(binding) {
        tvInfo.setTextAppearance(R.style.Text_13_GrayLight)
        tvInfo.text = hint
    }
}
