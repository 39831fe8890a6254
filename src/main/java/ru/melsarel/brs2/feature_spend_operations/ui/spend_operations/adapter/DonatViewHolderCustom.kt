/*
 * Binds one dated page of spending to a loader and a donut chart. onBind picks one of three
 * states: while loading it shows the loader and hides the chart; when a donut model is present it
 * hides the loader, gives the chart one color and percent pair per slice plus the formatted total,
 * then starts the chart animation; otherwise it hides both. getColor picks each slice's color by
 * its list index.
 */
package ru.melsarel.brs2.feature_spend_operations.ui.spend_operations.adapter

import ru.melsarel.brs2.feature_spend_operations.databinding.ItemSpendOperationCustomPieChartBinding
import ru.melsarel.brs2.feature_spend_operations.model.ui.DonutPagerUiModel
import ru.melsarel.brs2.feature_spend_operations.model.ui.state.SpendOperationsDateUiModel
import ru.melsarel.brs2.feature_spend_operations.ui.getCurrentCategoryColor
import ru.melsarel.brs2.feature_spend_operations.ui.getCurrentCategoryColorAlpha
import ru.melsarel.brs2.utils.setText
import ru.melsarel.brs2.utils.toSpannableBalance
import ru.melsarel.brs2.utils.showInstant
import ru.melsarel.brs2.utils.hideInstant
import ru.melsarel.brs2.utils.goneInstant
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class DonatViewHolderCustom(
    binding: ItemSpendOperationCustomPieChartBinding
) : BaseViewHolder<ItemSpendOperationCustomPieChartBinding, SpendOperationsDateUiModel>(binding) {

    // Slices other than the selected one are drawn with the faded color
    private fun getColor(item: DonutPagerUiModel, index: Int): Int =
        if (
            item.selectedDonutDataId != null &&
            item.selectedDonutDataId != item.donutDataList[index].id
        )
            /**
             * With no selection (a null id) every slice keeps its full color; if the selected id
             * matches only slice 2, then slice 2 stays full and every other index is faded.
             */
            context.getCurrentCategoryColorAlpha(index)
        else context.getCurrentCategoryColor(index)

    override fun onBind(item: SpendOperationsDateUiModel) {
        this.binding.spendOperationsDonutDate.setText(item.title)
        when {
            item.isLoading -> {
                this.binding.spendOperationLoader.showInstant()
                this.binding.pie.hideInstant()
            }

            item.donutPagerUiModel != null -> {
                this.binding.spendOperationLoader.goneInstant()
                this.binding.pie.showInstant()
                // Colors come from slice position, so reordering donutDataList changes which color
                // each category gets.
                this.binding.pie.setData(
                    item.donutPagerUiModel!!.donutDataList.mapIndexed { i, donutData ->
                        getColor(item.donutPagerUiModel!!, i) to donutData.percent
                    },
                    item.donutPagerUiModel!!.amount.toMoneyStringAutoInt().toSpannableBalance(context)
                )
                // The animation restarts on every bind, including a rebind of the same page.
                binding.pie.startAnimation()
            }

            else -> {
                this.binding.spendOperationLoader.goneInstant()
                this.binding.pie.hideInstant()
            }
        }
    }
}
