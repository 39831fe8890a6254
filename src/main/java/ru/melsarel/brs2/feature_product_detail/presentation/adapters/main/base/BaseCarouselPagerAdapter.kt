/*
 * ListAdapter that turns a list of CarouselModel into card holders and diffs each submitted list
 * against the previous one through Callback. Every holder it creates gets the same two callbacks.
 * By default a card tap does nothing and the cooling-off callback is null, so taps on the status
 * label are ignored.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_detail.data.model.base.CarouselModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemCarouselBaseBinding
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

/**
 * Adapter for carousel pager of card product.
 * A.k.a. "Карусель карт".
 */
class BaseCarouselPagerAdapter(
    private val onCarouselClick: (CarouselModel) -> Unit = {},
    private val onCoolingOffPeriodClick: ((CoolingOffPeriodModel) -> Unit)? = null
) : ListAdapter<CarouselModel, BaseCarouselItemViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: BaseCarouselItemViewHolder, position: Int) =
        holder.onBind(currentList[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCarouselItemViewHolder =
        BaseCarouselItemViewHolder(
            ItemCarouselBaseBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onCarouselClick,
            onCoolingOffPeriodClick
        )

    private class Callback : DiffUtil.ItemCallback<CarouselModel>() {
        // Items match only by reference. An equal but newly created model counts as a different
        // item, so a list of fresh objects is handled as removals and insertions rather than
        // in-place updates.
        override fun areItemsTheSame(oldItem: CarouselModel, newItem: CarouselModel): Boolean =
            oldItem === newItem

        override fun areContentsTheSame(oldItem: CarouselModel, newItem: CarouselModel): Boolean =
            oldItem == newItem
    }
}
