/*
 * Supplies the information block: a titled ItemDetailInfoBlock and preset keyed entries to store
 * in it through BaseInfoBlock. Each preset getter returns a fresh pair of a constant key and a new
 * ItemDetailInfo, and storing a pair replaces any entry already under that key. The presets differ
 * in enableResizing: some leave it to ItemDetailInfo's default, others set it explicitly.
 */
package ru.melsarel.brs2.feature_card_info.ui.samples

import ru.melsarel.brs2.feature_card_info.R
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfo
import ru.melsarel.brs2.feature_card_info.model.detail_info.ItemDetailInfoBlock
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Defaults to a new block from infoBlock on each construction, which is also what init returns.
 */
class InformationBlock(override val item: ItemDetailInfoBlock = infoBlock) : BaseInfoBlock {
    companion object {
        const val CONTRACT = "CONTRACT"
        const val ARRESTED_INFO = "ARRESTED_INFO"
        const val CONDITIONS = "CONDITIONS"
        const val INDIVIDUAL_CONDITIONS = "INDIVIDUAL_CONDITIONS"
        const val BENEFITS = "BENEFITS"
        const val REQUISITES = "REQUISITES"
        const val PERCENT_CREDIT_CARD = "PERCENT_CREDIT_CARD"
        const val AVAILABLE_BALANCE = "AVAILABLE_BALANCE"
        const val SERVICE_CHARGE = "SERVICE_CHARGE"
        /**
         * Also used as the key of CardBlock.currentBalanceInterestRate, so this key names the same
         * item in both blocks.
         */
        const val CURRENT_BALANCE_INTEREST_RATE = "CURRENT_BALANCE_INTEREST_RATE"

        fun init(): InformationBlock {
            return InformationBlock();
        }

        val infoBlock: ItemDetailInfoBlock
            get() = ItemDetailInfoBlock(TextData.set(R.string.info))

        /**
         * The first six presets omit enableResizing and so take whatever default ItemDetailInfo
         * declares.
         */
        val getContract: Pair<String, ItemDetailInfo>
            get() = CONTRACT to ItemDetailInfo(title = TextData.set(R.string.contract));
        val arrestedInfo: Pair<String, ItemDetailInfo>
            get() = ARRESTED_INFO to ItemDetailInfo(title = TextData.set(R.string.product_arrested_info));
        val conditions: Pair<String, ItemDetailInfo>
            get() = CONDITIONS to ItemDetailInfo(title = TextData.set(R.string.conditions));
        val individualConditions: Pair<String, ItemDetailInfo>
            get() = INDIVIDUAL_CONDITIONS to ItemDetailInfo(
                title = TextData.set(
                    R.string.individual_conditions
                )
            );
        val benefits: Pair<String, ItemDetailInfo>
            get() = BENEFITS to ItemDetailInfo(title = TextData.set(R.string.benefits));
        val requisites: Pair<String, ItemDetailInfo>
            get() = REQUISITES to ItemDetailInfo(title = TextData.set(R.string.account_details));
        /**
         * From here on the flag is set explicitly, and it is false for every preset except
         * serviceCharge.
         */
        val percentCreditCard: Pair<String, ItemDetailInfo>
            get() = PERCENT_CREDIT_CARD to ItemDetailInfo(
                title = TextData.set(
                    R.string.percent_credit_card
                ),
                enableResizing = false
            );
        val availableBalance: Pair<String, ItemDetailInfo>
            get() = AVAILABLE_BALANCE to ItemDetailInfo(title = TextData.set(R.string.available_balance), enableResizing = false);
        /**
         * The only preset in either block that sets enableResizing to true.
         */
        val serviceCharge: Pair<String, ItemDetailInfo>
            get() = SERVICE_CHARGE to ItemDetailInfo(
                title = TextData.set(
                    R.string.card_service_charge
                ),
                enableResizing = true
            );
        /**
         * Identical in key, title and flag to CardBlock.currentBalanceInterestRate, so either one
         * can be used to add this entry.
         */
        val currentBalanceInterestRate: Pair<String, ItemDetailInfo>
            get() = CURRENT_BALANCE_INTEREST_RATE to ItemDetailInfo(
                title = TextData.set(
                    R.string.current_balance_interest_rate
                ),
                enableResizing = false
            );
    }
}
