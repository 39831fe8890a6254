/*
 * Describes the card-limits section: a block labelled from a string resource, plus one action
 * entry keyed by SET_LIMITS so that a click on it can be told apart.
 */
package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Without an argument, item comes from limitsBlock's getter, so each instance, including one from
 * init(), gets its own fresh block.
 */
class LimitsBlock(override val item: ItemDetailInfoBlock = limitsBlock) : BaseInfoBlock {
    companion object {
        const val SET_LIMITS = "SET_LIMITS"

        fun init(): LimitsBlock = LimitsBlock()

        val setLimits: Pair<String, ItemDetailInfo>
            get() = Pair(
                SET_LIMITS,
                ItemDetailInfo(
                    title = TextData.set(R.string.action_set),
                )
            )

        val limitsBlock: ItemDetailInfoBlock
            get() = ItemDetailInfoBlock(
                label = TextData.set(R.string.card_limits),
            )
    }
}
