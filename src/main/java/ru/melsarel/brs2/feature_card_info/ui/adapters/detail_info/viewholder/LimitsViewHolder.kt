/*
 * Binds a limits block whose only changing content is the label of its single row. It derives two
 * flags from every limit in every group, maps them to a string resource, and sends taps on that
 * row to limitsClicked.
 */
package ru.melsarel.brs2.feature_card_info.ui.adapters.detail_info.viewholder

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.databinding.LayoutLimitBinding
import ru.melsarel.brs2.feature_card_info.model.detail_info.DetailLimitsModel
import ru.melsarel.brs2.feature_card_info.ui.utils.DetailInfoClickListener
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class LimitsViewHolder(
    binding: LayoutLimitBinding,
    private val clickListener: DetailInfoClickListener
) : BaseViewHolder<LayoutLimitBinding, DetailLimitsModel>(
    binding,
) {
    override fun onBind(item: DetailLimitsModel) = with(binding) {
        // showAll: any limit has a value set; editAll: any limit is editable
        var showAll = false
        var editAll = false
        item.limitsList.forEach {
            // Groups with a null groupValue are skipped. The guards below latch each flag once it
            // is true, so a later limit cannot reset it.
            it.groupValue?.forEach { limit ->
                if (!showAll) {
                    showAll = limit.limitFunds != null && limit.limitFunds?.limit != null
                }
                if (!editAll) {
                    editAll = limit.editable
                }
            }
        }
        emptyTv.tvTitle.text = context.getString(
            when {
                // Non-editable wins, so with no editable limit the label is action_see even when
                // values exist. An empty limitsList also lands here.
                editAll.not() -> { R.string.action_see }
                // Example: one editable limit whose limitFunds.limit is set gives change, and the
                // same limit with limitFunds null gives action_set.
                showAll -> { R.string.change }
                else -> { R.string.action_set }
            }
        )

        emptyTv.root.setOnClickListener {
            clickListener.limitsClicked.invoke()
        }
    }
}
