/*
 * Supplies the card block: a titled ItemDetailInfoBlock and preset keyed entries that callers
 * store in it through BaseInfoBlock's add or put. Each preset getter returns a fresh pair of a
 * constant key and a new ItemDetailInfo. Storing a pair under a key already present replaces that
 * entry. A caller can chain calls such as
 * CardBlock.init().add(CardBlock.creditLimit).add(CardBlock.fullDebt), and can adjust an entry
 * with change before adding it.
 */
package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The default reads the payment getter, so each CardBlock built without an argument gets its own
 * block instance and edits never leak between blocks.
 */
class CardBlock(override val item: ItemDetailInfoBlock = payment) : BaseInfoBlock {
    /**
     * These strings are the map keys under which presets are stored, so each must stay unique
     * within a block or one entry overwrites another.
     */
    companion object {
        const val DATE_MIN_PAY = "DATE_MIN_PAY";
        const val REMIND_AMOUNT_MIN_PAY = "REMIND_AMOUNT_MIN_PAY";
        const val FULL_DEBT = "FULL_DEBT";
        const val GRACE_PERIOD_END_DATE = "GRACE_PERIOD_END_DATE";
        const val REMAIN_AMOUNT_GRACE_PERIOD = "REMAIN_AMOUNT_GRACE_PERIOD";
        const val CREDIT_LIMIT = "CREDIT_LIMIT";
        const val BALANCE_OWN_FUNDS = "BALANCE_OWN_FUNDS";
        const val LOCK_AMOUNT = "LOCK_AMOUNT";
        const val CARD_RELEASE_FEE = "CARD_RELEASE_FEE";

        fun init(): CardBlock {
            return CardBlock();
        }

        val payment: ItemDetailInfoBlock
            get() = ItemDetailInfoBlock(TextData.set(R.string.card));

        /**
         * Every card preset passes enableResizing = false explicitly, and each read builds a new
         * ItemDetailInfo, so mutating one through change leaves later reads untouched.
         */
        val dateMinPay: Pair<String, ItemDetailInfo>
            get() = DATE_MIN_PAY to ItemDetailInfo(title = TextData.set(R.string.date_min_pay), enableResizing = false);
        val remindAmountMinPay: Pair<String, ItemDetailInfo>
            get() = REMIND_AMOUNT_MIN_PAY to ItemDetailInfo(title = TextData.set(R.string.remind_amount_min_pay), enableResizing = false);
        val fullDebt: Pair<String, ItemDetailInfo>
            get() = FULL_DEBT to ItemDetailInfo(title = TextData.set(R.string.full_debt), enableResizing = false);
        val gracePeriodEndDate: Pair<String, ItemDetailInfo>
            get() = GRACE_PERIOD_END_DATE to ItemDetailInfo(
                title = TextData.set(
                    R.string.grace_period_end_date
                ),
                enableResizing = false
            );
        val remainAmountGracePeriod: Pair<String, ItemDetailInfo>
            get() = REMAIN_AMOUNT_GRACE_PERIOD to ItemDetailInfo(
                title = TextData.set(
                    R.string.remain_amount_grace_period
                ),
                enableResizing = false
            );
        val creditLimit: Pair<String, ItemDetailInfo>
            get() = CREDIT_LIMIT to ItemDetailInfo(title = TextData.set(R.string.credit_limit), enableResizing = false);
        val balanceOwnFunds: Pair<String, ItemDetailInfo>
            get() = BALANCE_OWN_FUNDS to ItemDetailInfo(
                title = TextData.set(
                    R.string.balance_own_funds
                ),
                enableResizing = false
            );
        /**
         * Keyed by InformationBlock.CURRENT_BALANCE_INTEREST_RATE rather than a constant of this
         * class, and it matches InformationBlock.currentBalanceInterestRate in key, title and
         * flag.
         */
        val currentBalanceInterestRate: Pair<String, ItemDetailInfo>
            get() = InformationBlock.CURRENT_BALANCE_INTEREST_RATE to ItemDetailInfo(
                title = TextData.set(
                    R.string.current_balance_interest_rate
                ),
                enableResizing = false
            );
        val lockAmount: Pair<String, ItemDetailInfo>
            get() = LOCK_AMOUNT to ItemDetailInfo(title = TextData.set(R.string.lock_amount), enableResizing = false);
        val cardReleaseFee: Pair<String, ItemDetailInfo>
            get() = CARD_RELEASE_FEE to ItemDetailInfo(title = TextData.set(R.string.fee_by_card), enableResizing = false);
    }
}
