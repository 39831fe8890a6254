/*
 * Shows the promotions screen as one RecyclerView list, giving each UiModel subtype its own row
 * layout and view holder. getItemViewType turns a model's subtype into an ItemType value.
 * onCreateViewHolder turns that value back through ItemType.byValue, inflates the matching binding
 * and passes in the constructor callbacks. onBindViewHolder then casts the holder back to the type
 * it expects. New lists arrive through ListAdapter and are diffed with Callback. The filter row
 * reads currentList when it is created to decide how many chips to add, so a Filters model should
 * already be in the list by then.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.LayoutChipCustomHeight50Binding
import ru.melsarel.brs2.featurePromotions.R
import ru.melsarel.brs2.featurePromotions.databinding.ItemHeaderButtonRightBinding
import ru.melsarel.brs2.featurePromotions.databinding.ItemMapBinding
import ru.melsarel.brs2.featurePromotions.databinding.ItemPromotionBinding
import ru.melsarel.brs2.featurePromotions.databinding.LayoutBannersCarouselBinding
import ru.melsarel.brs2.featurePromotions.databinding.LayoutFilterListBinding
import ru.melsarel.brs2.featurePromotions.databinding.LayoutSuggestionCarouselBinding
import ru.melsarel.brs2.feature_promotions.domain.model.PromotionBannerDetail
import ru.melsarel.brs2.feature_promotions.domain.model.ui.CategoryFilter
import ru.melsarel.brs2.feature_promotions.domain.model.ui.UiModel
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.BannersCarouselViewHolder
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.FilterCarouselViewHolder
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.HeaderViewHolder
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.MapViewHolder
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.PromotionViewHolder
import ru.melsarel.brs2.feature_promotions.presentation.promotions.adapter.view_holders.SuggestionsCarouselViewHolder
import ru.melsarel.brs2.utils.marginLeftMatchParent
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

class PromotionsAdapter(
    private val isCheckable: Boolean = true,
    private val fragment: Fragment? = null,
    private val onCategoryFilterClick: (CategoryFilter, Boolean) -> Unit = { _, _ -> },
    private val onCategoryFilterSelectorButtonClick: () -> Unit = { },
    private val onAllButtonClick: (String) -> Unit = { },
    private val onSuggestionClick: (suggestionIndex: Int) -> Unit = { },
    private val onPromotionClick: (UiModel.Promotion) -> Unit = { },
    private val onMapClick: () -> Unit = { },
    private val onBannerClick: (PromotionBannerDetail) -> Unit = { },
    private val onAttachMapView: (ViewGroup) -> Unit = { },
) : ListAdapter<UiModel, RecyclerView.ViewHolder>(Callback()) {

    // Because items match only when they are the same instance, an equal but newly built object in
    // the next list is treated as a removal plus an insertion, not as a change. So
    // areContentsTheSame is reached only for pairs that are the same instance.
    class Callback : DiffUtil.ItemCallback<UiModel>() {
        // сравниваем ссылки на объекты
        override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
            return oldItem == newItem
        }
    }

    // Each view type int is a layout resource id. Here it serves only as a key that goes from
    // getItemViewType to onCreateViewHolder, and the binding that is actually inflated is picked
    // in onCreateViewHolder.
    enum class ItemType(val value: Int) {
        SUGGESTIONS(R.layout.layout_horizontal_list),
        BANNERS(R.layout.layout_banners_carousel),
        FILTER(R.layout.item_filters),
        PROMO(R.layout.item_promotion),
        HEADER(R.layout.item_header_button_right),
        MAP(R.layout.item_map),
        EMPTY(R.layout.item_text_13);

        companion object {
            private val DEFAULT: ItemType = PROMO
            /**
             * Any value with no matching entry falls back to PROMO. For example, a view type of 0
             * would produce a PromotionViewHolder. This fallback also lets the when in
             * onCreateViewHolder cover every case without an else branch.
             */
            fun byValue(value: Int): ItemType = entries.find { it.value == value } ?: DEFAULT
        }
    }

    // Builds the filter row with the selector button already wired and adds blank chips to the
    // container. The chips get no text or state here. If currentList has no Filters item, the
    // container stays empty.
    private fun filterBinding(parent: ViewGroup): LayoutFilterListBinding {
        val binding = LayoutFilterListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.filtersSelectorButton.setOnClickListener { onCategoryFilterSelectorButtonClick.invoke() }

        val filters = currentList.firstOrNull { it is UiModel.Filters }
        if (filters is UiModel.Filters) {
            // Adds one chip per entry of the first Filters model, each with a 4F left margin. With
            // three filters, three chips are added. The count is fixed when the holder is created,
            // so a later Filters item with a different size reuses this holder without changing
            // the chip count.
            repeat(filters.list.size) { _ ->
                val chip = LayoutChipCustomHeight50Binding
                    .inflate(LayoutInflater.from(binding.root.context), binding.root, false).root
                chip.marginLeftMatchParent(4F)
                binding.filtersContainer.addView(chip)
            }
        }
        return binding
    }

    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when (item) {
            is UiModel.Suggestions -> ItemType.SUGGESTIONS.value
            is UiModel.Filters -> ItemType.FILTER.value
            is UiModel.PromotionGroupHeader -> ItemType.HEADER.value
            is UiModel.Promotion -> ItemType.PROMO.value
            // Map is matched by equality with the UiModel.Map value, not with an is check like the
            // other branches.
            UiModel.Map -> ItemType.MAP.value
            is UiModel.Empty -> ItemType.EMPTY.value
            is UiModel.Banners -> ItemType.BANNERS.value
        }
    }

    // The safe casts mean a holder of an unexpected type is left unbound and nothing is thrown.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (item) {
            is UiModel.Suggestions -> (holder as? SuggestionsCarouselViewHolder)?.onBind(item)
            is UiModel.Filters -> (holder as? FilterCarouselViewHolder)?.onBind(item)
            is UiModel.PromotionGroupHeader -> (holder as? HeaderViewHolder)?.onBind(item)
            is UiModel.Promotion -> (holder as? PromotionViewHolder)?.onBind(item)
            is UiModel.Map -> (holder as? MapViewHolder)?.onBind(item)
            is UiModel.Empty -> (holder as? EmptyListTextViewHolder)?.onBind(item.title)
            is UiModel.Banners -> (holder as? BannersCarouselViewHolder)?.onBind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.byValue(viewType)) {
            // The fragment is passed only to the suggestions holder and may be null when the
            // default is used.
            ItemType.SUGGESTIONS -> {
                val binding = LayoutSuggestionCarouselBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                SuggestionsCarouselViewHolder(binding, fragment, onSuggestionClick)
            }
            ItemType.BANNERS -> {
                val binding = LayoutBannersCarouselBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                BannersCarouselViewHolder(binding, onBannerClick)
            }
            ItemType.FILTER -> {
                // Goes through filterBinding, so the chip count depends on the currentList at the
                // moment this holder is created.
                val binding = filterBinding(parent)
                FilterCarouselViewHolder(binding, isCheckable, onCategoryFilterClick)
            }
            ItemType.PROMO -> {
                val binding = ItemPromotionBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                PromotionViewHolder(binding, onPromotionClick)
            }
            ItemType.HEADER -> {
                val binding = ItemHeaderButtonRightBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding, onAllButtonClick)
            }
            ItemType.MAP -> {
                val binding = ItemMapBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                // The map container is given to onAttachMapView when the holder is created, before
                // any bind. Each new MAP holder triggers this call again.
                onAttachMapView(binding.promotionItemMapContainer)
                MapViewHolder(binding, onMapClick)
            }
            ItemType.EMPTY -> {
                // The empty-list row reuses the core date header layout. Its text comes later from
                // item.title in onBindViewHolder.
                val binding = ItemDateHeader18Binding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyListTextViewHolder(binding)
            }
        }
    }
}
