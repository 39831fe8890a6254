/*
 * Supplies the card operations section as an ItemDetailInfoBlock labelled from a string resource,
 * plus five action entries. Each entry is a Pair of a string key constant from the companion and
 * an ItemDetailInfo with an icon and a title. The key travels with the entry, so a click can be
 * identified by key rather than by position in a list.
 */
package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Without an argument, item is a fresh operations block; init() is only a shorthand for that
 * default construction.
 */
class OperationsInfoBlock(override val item: ItemDetailInfoBlock = operations) : BaseInfoBlock {

    companion object {
        const val GET_HELP = "GET_HELP"
        const val BLOCK_CARD = "BLOCK_CARD"
        /**
         * The stored value is ACCOUNT_STATEMENT, not CARD_STATEMENT, so any comparison against a
         * raw string must use that text.
         */
        const val CARD_STATEMENT = "ACCOUNT_STATEMENT"
        const val CHANGE_PIN = "CHANGE_PIN"
        const val REISSUE_CARD = "REISSUE_CARD"

        fun init(): OperationsInfoBlock = OperationsInfoBlock()

        /**
         * Each of these getters builds a new Pair and ItemDetailInfo on every read, so entries are
         * never shared between blocks.
         */
        val blockCard: Pair<String, ItemDetailInfo>
            get() = Pair(BLOCK_CARD, ItemDetailInfo(
                icon = ImageData.set(R.drawable.ic_block),
                title = TextData.set(R.string.action_block)
            ))

        val cardStatement: Pair<String, ItemDetailInfo>
            get() = Pair(
                CARD_STATEMENT, ItemDetailInfo(
                    icon = ImageData.set(R.drawable.ic_account_statement),
                    title = TextData.set(R.string.card_statement)
                )
            )

        val changePin: Pair<String, ItemDetailInfo>
            get() = Pair(CHANGE_PIN, ItemDetailInfo(
                icon = ImageData.set(R.drawable.ic_change_pin),
                title = TextData.set(R.string.change_pin_code)
            ))

        val reissue: Pair<String, ItemDetailInfo>
            get() = Pair(REISSUE_CARD, ItemDetailInfo(
                icon = ImageData.set(R.drawable.ic_reissue),
                title = TextData.set(R.string.reissue_card)
            ))

        /**
         * getRef is keyed by GET_HELP and titled with the get_help string.
         */
        val getRef: Pair<String, ItemDetailInfo>
            get() = Pair(
                GET_HELP, ItemDetailInfo(
                    icon = ImageData.set(R.drawable.ic_references),
                    title = TextData.set(R.string.get_help)
                )
            )

        val operations: ItemDetailInfoBlock
            get() = ItemDetailInfoBlock(
                label = TextData.set(R.string.operations),
            )

    }

}
