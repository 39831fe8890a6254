/*
 * Adapts a mixed list of Item models to a RecyclerView strip: favorite entries, headers, an add
 * button, a hint, a loader, a banner pager and address rows. getItemViewType turns each model's
 * class into an ItemType value, onCreateViewHolder maps that value back to a holder, and
 * onBindViewHolder checks the model class again and safe-casts the holder before binding. The
 * constructor flag haveBlockingBaseItem picks one holder for every FavoriteUiModel.Item for the
 * adapter's whole lifetime. The Callback below decides how submitted lists are diffed.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.favorites

import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannersClickListener
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.ItemPagerBinding
import ru.melsarel.brs2.core_resource.databinding.ItemProgressBinding
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteAddressBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalAddButtonBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBinding
import ru.melsarel.brs2.feature_payments.databinding.ItemFavoriteHorizontalBlockingBinding
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.payments.adapter.new_design.PaymentsPagerViewHolder
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder
import ru.melsarel.brs2.utils.ui_base.view_holders.LoaderViewHolder

/**
 * Clicks on plain and blocking favorites go to onFavoriteClick, but only the blocking holder
 * receives onFavoriteLongClick, and a null lambda there drops long clicks. Address and banner
 * holders report through listener.
 */
class FavoritesHorizontalAdapter(
    private val haveBlockingBaseItem: Boolean = false,
    private val onFavoriteClick: (Item) -> Unit,
    private val onFavoriteLongClick: ((FavoriteUiModel.Item, Point) -> Unit)? = null,
    // Lists built without banners or address rows never call these, so the default ignores them.
    private val listener: Listener = object : Listener {
        override fun selectedPosition(position: Int) = Unit
        override fun closeBanner(banner: SecondZoneBannerItemUIModel) = Unit
        override fun openSuggestion(banner: SecondZoneBannerItemUIModel) = Unit
    }
) : ListAdapter<Item, RecyclerView.ViewHolder>(
    Callback()
) {

    // Each view type is a layout resource id, which keeps the ints distinct. The id is only a key,
    // because onCreateViewHolder picks the binding itself: LOADER and HINT inflate
    // ItemProgressBinding and ItemDateHeader18Binding rather than the layouts named here.
    enum class ItemType(val value: Int) {
        BASE(R.layout.item_favorite_horizontal),
        ADDRESS(R.layout.item_favorite_address),
        BASE_BLOCKING(R.layout.item_favorite_horizontal_blocking),
        HEADER(R.layout.item_header_18),
        ACTION_BUTTON(R.layout.item_favorite_horizontal_add_button),
        BANNER(R.layout.item_pager),
        LOADER(R.layout.item_favorite_horizontal_loader),
        HINT(R.layout.item_text_13);

        companion object {
            private val DEFAULT = BASE
            /**
             * Linear search over the entries; any unmatched value, including the -1 that
             * getItemViewType returns for unknown models, yields BASE.
             */
            fun getByValue(value: Int) = entries.find { it.value == value } ?: DEFAULT
        }
    }

    // Adds onAddressClick to the banner callbacks with an empty default body, so only screens that
    // show address rows need to override it.
    interface Listener : SecondZoneBannersClickListener {
        fun onAddressClick(){

        }
    }

    // Every branch inflates with attachToParent false, because RecyclerView adds the returned view
    // itself. The when is exhaustive over ItemType, so a new entry will not compile until it gets
    // a branch here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.getByValue(viewType)) {
            ItemType.BASE -> FavoritesHorizontalViewHolder(
                ItemFavoriteHorizontalBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onFavoriteClick
            )

            ItemType.ADDRESS -> FavoriteAddressViewHolder(
                ItemFavoriteAddressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), listener
            )

            ItemType.BASE_BLOCKING -> FavoritesHorizontalBlockingViewHolder(
                ItemFavoriteHorizontalBlockingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                object : FavoritesHorizontalBlockingViewHolder.Listener {
                    override fun onFavoriteClick(favorite: FavoriteUiModel.Item) {
                        this@FavoritesHorizontalAdapter.onFavoriteClick(favorite)
                    }

                    override fun onFavoriteLongClick(favorite: FavoriteUiModel.Item, point: Point) {
                        this@FavoritesHorizontalAdapter.onFavoriteLongClick?.invoke(favorite, point)
                    }
                }
            )

            ItemType.HEADER -> FavoriteHorizontalHeaderViewHolder(
                ItemHeader18Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ItemType.ACTION_BUTTON -> FavoritesHorizontalAddButtonViewHolder(
                ItemFavoriteHorizontalAddButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            // Shared loader holder, sized to LOADER_SIZE_DP, which is 16 dp.
            ItemType.LOADER -> LoaderViewHolder(
                binding = ItemProgressBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                sizeDp = LOADER_SIZE_DP
            )

            ItemType.HINT -> EmptyListTextViewHolder(
                ItemDateHeader18Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ItemType.BANNER-> PaymentsPagerViewHolder(
                ItemPagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), listener
            )
        }
    }

    // Row identity differs per model. Templates, SubscriptionSbp, AutoPay and RegularPay match by
    // id within the same subtype, headers and addresses by title, Accruals by description, title
    // and amount together, and the banner block by list size alone. For example, a banner list of
    // 3 replaced by another of 3 is the same row and is rebound only if its contents differ, while
    // going from 3 to 4 removes and reinserts it. Any other pair matches only by reference, so a
    // new Loader or Hint instance is treated as removed and inserted.
    class Callback : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return when {
                oldItem is FavoriteUiModel.Item.Templates && newItem is FavoriteUiModel.Item.Templates -> oldItem.id == newItem.id
                oldItem is FavoriteUiModel.Item.SubscriptionSbp && newItem is FavoriteUiModel.Item.SubscriptionSbp -> oldItem.id == newItem.id
                oldItem is FavoriteUiModel.Item.AutoPay && newItem is FavoriteUiModel.Item.AutoPay -> oldItem.id == newItem.id
                oldItem is FavoriteUiModel.Item.RegularPay && newItem is FavoriteUiModel.Item.RegularPay -> oldItem.id == newItem.id
                oldItem is FavoriteUiModel.Header && newItem is FavoriteUiModel.Header -> oldItem.title == newItem.title
                oldItem is SecondZoneBannersUiModel && newItem is SecondZoneBannersUiModel -> oldItem.list.size == newItem.list.size
                oldItem is FavoriteUiModel.Address && newItem is FavoriteUiModel.Address -> oldItem.title == newItem.title
                oldItem is FavoriteUiModel.Item.Accruals && newItem is FavoriteUiModel.Item.Accruals -> oldItem.descriptionMB == newItem.descriptionMB
                        && oldItem.title == newItem.title
                        && oldItem.amount == newItem.amount
                else -> oldItem === newItem
            }
        }

        /**
         * Runs only after areItemsTheSame returned true; any difference by the models' equals
         * makes RecyclerView rebind the existing holder.
         */
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }
    }

    // Every FavoriteUiModel.Item subtype shares one view type, chosen by haveBlockingBaseItem.
    // This order of checks must match onBindViewHolder so that each model reaches the holder
    // created for it.
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when {
            item is FavoriteUiModel.Item -> {
                if (haveBlockingBaseItem) {
                    ItemType.BASE_BLOCKING.value
                } else {
                    ItemType.BASE.value
                }
            }

            item is FavoriteUiModel.Header -> ItemType.HEADER.value
            item is FavoriteUiModel.ActionButton -> ItemType.ACTION_BUTTON.value
            item is FavoriteUiModel.Hint -> ItemType.HINT.value
            item is FavoriteUiModel.Loader -> ItemType.LOADER.value
            item is SecondZoneBannersUiModel -> ItemType.BANNER.value
            item is FavoriteUiModel.Address -> ItemType.ADDRESS.value
            else -> -1
        }
    }

    // Holders are safe-cast, so a holder that does not fit the model is left unbound instead of
    // throwing; a model matched by no branch binds nothing.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when {
            item is FavoriteUiModel.Item -> {
                // Reading the same val as getItemViewType keeps the cast here in line with the
                // holder that was created.
                if (haveBlockingBaseItem) {
                    (holder as? FavoritesHorizontalBlockingViewHolder)?.onBind(item)
                } else {
                    (holder as? FavoritesHorizontalViewHolder)?.onBind(item)
                }
            }

            item is FavoriteUiModel.Header -> (holder as? FavoriteHorizontalHeaderViewHolder)?.onBind(
                item
            )

            item is FavoriteUiModel.ActionButton -> (holder as? FavoritesHorizontalAddButtonViewHolder)?.onBind(
                item
            )

            item is FavoriteUiModel.Hint -> (holder as? EmptyListTextViewHolder)?.onBind(item.text)
            item is FavoriteUiModel.Loader -> (holder as? LoaderViewHolder)?.onBind(Unit)
            item is SecondZoneBannersUiModel ->   (holder as? PaymentsPagerViewHolder)?.onBind(item)

            item is FavoriteUiModel.Address -> (holder as? FavoriteAddressViewHolder)?.onBind(item)
        }
    }
    companion object {
        private const val LOADER_SIZE_DP = 16
    }
}
