/*
 * Feeds card carousel items to CardCarouselItemViewHolder through a ListAdapter, so a new list is
 * diffed and only changed pages are rebound. Every holder shares the adapter's click listener and
 * optional tour handler, and binding reads the item at the given position from currentList.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardCarouselItemModel
import ru.melsarel.brs2.feature_product_detail.databinding.ItemCarouselCardBinding
import ru.melsarel.brs2.feature_product_detail.domain.TourHandler
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel

internal class CardCarouselPagerAdapter(
    private val clickListener: CardInfoClickListener,
    private val tourHandler: TourHandler?,
) : ListAdapter<CardCarouselItemModel, CardCarouselItemViewHolder>(Callback()) {

    override fun onBindViewHolder(holder: CardCarouselItemViewHolder, position: Int) {
        holder.onBind(currentList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardCarouselItemViewHolder {
        return CardCarouselItemViewHolder(
            ItemCarouselCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            clickListener,
            tourHandler,
        )
    }

    /**
     * Actions are exposed as function properties; copyToClipboard receives a label, the text to
     * copy and a toast message, in that order, as the item holder calls it.
     */
    interface CardInfoClickListener {
        val copyToClipboard: (String, String, String) -> Unit
        val onCoolingOfPeriodClick: (CoolingOffPeriodModel) -> Unit
        val showConfidentialInfoClick: () -> Unit
    }

    private class Callback : DiffUtil.ItemCallback<CardCarouselItemModel>() {

        override fun areContentsTheSame(
            oldItem: CardCarouselItemModel,
            newItem: CardCarouselItemModel,
        ): Boolean {
            // Whatever equals compares on the model decides whether a page that kept its identity
            // is rebound.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: CardCarouselItemModel,
            newItem: CardCarouselItemModel,
        ): Boolean {
            // Two items count as the same page when their card product ids match, so a reordered
            // list moves pages instead of recreating them.
            return oldItem.cardModel.productId == newItem.cardModel.productId
        }
    }
}
