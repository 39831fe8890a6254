/*
 * Holds fixed amount increments as list items. The companion defines eight preset instances from
 * 50 to 50,000.
 */
package ru.melsarel.brs2.feature_payments_help.model

import ru.melsarel.brs2.utils.ui_base.Item

data class ItemAddAmountUIModel(val amount: Int) : Item {
    companion object {
        val ADD_50 = ItemAddAmountUIModel(50)
        val ADD_100 = ItemAddAmountUIModel(100)
        val ADD_200 = ItemAddAmountUIModel(200)
        val ADD_500 = ItemAddAmountUIModel(500)
        val ADD_1000 = ItemAddAmountUIModel(1_000)
        val ADD_5000 = ItemAddAmountUIModel(5_000)
        val ADD_10000 = ItemAddAmountUIModel(10_000)
        val ADD_50000 = ItemAddAmountUIModel(50_000)

        /**
         * Offers only four of the eight presets, in ascending order: 100, 500, 1,000 and 5,000.
         */
        val STANDARD = listOf(
            ADD_100,
            ADD_500,
            ADD_1000,
            ADD_5000,
        )
    }
}
