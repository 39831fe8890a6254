/*
 * Feeds the main-screen RecyclerView from a list of MainItemsUIModel that is diffed with
 * ItemsDiffCallback. getItemViewType maps each model subtype to an ItemType, and that type's value
 * becomes the view type. ViewHolderFactory turns the view type into a holder, sharing the given
 * actions and view pool. Binding then goes to the holder's onBind, except that product header
 * items only bind through HeaderProductsViewHolder.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref

import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import ru.melsarel.brs2.featureMain.R
import ru.melsarel.brs2.featureMain.model.ui_model.AppUpdateItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ApplicationProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ButtonItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.CardProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.InstallmentProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.LoadingProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.NotificationItemListUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductInfo
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.Space
import ru.melsarel.brs2.featureMain.model.ui_model.StoriesItemUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.SuggestionPreapprovedProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.UserBannerItemUiModel
import ru.melsarel.brs2.featureMain.presenter.MainItemsActions
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher.ViewHolderFactory
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.HeaderProductsViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

class MyBankAdapterRef(
    private val mainItemsActions: MainItemsActions,
    private val viewPool: RecyclerView.RecycledViewPool
) : ListAdapter<MainItemsUIModel, BaseViewHolder<ViewBinding, MainItemsUIModel>>(ItemsDiffCallback()) {

    /**
     * isAssignableFrom is true when typeProducts is SuggestionPreapprovedProductUIModel or one of
     * its supertypes. Such headers get the variant without the hide-list control.
     */
    private fun ProductItem<*>.toHeaderItem(): ItemType {
        return if (typeProducts.isAssignableFrom(SuggestionPreapprovedProductUIModel::class.java)) {
            ItemType.HEADER_PRODUCTS_WITHOUT_HIDE_LIST
        } else {
            ItemType.HEADER_PRODUCTS
        }
    }

    /**
     * The outer when has no else, so it compiles only while its branches cover every
     * MainItemsUIModel subtype, and a new subtype needs a branch here. Unlisted ProductInfo
     * subtypes fall back to PRODUCT.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is ProductItem<*> -> item.toHeaderItem()
        is ProductInfo -> when (item) {
            is ApplicationProductUIModel -> ItemType.APPLICATION_PRODUCT
            is CardProductUIModel -> ItemType.CARD_PRODUCT
            is SuggestionPreapprovedProductUIModel -> ItemType.SUGGESTION_PRODUCT
            is LoadingProductUIModel -> ItemType.LOADING_PRODUCT
            is InstallmentProductUIModel -> ItemType.INSTALLMENT_PRODUCT
            else -> ItemType.PRODUCT
        }
        is Space -> ItemType.SPACE
        is ButtonItemUIModel -> ItemType.BUTTON
        is NotificationItemListUIModel -> ItemType.NOTIFICATION
        is UserBannerItemUiModel -> ItemType.USER_BANNER
        is StoriesItemUIModel -> ItemType.STORIES
        is AppUpdateItemUIModel -> ItemType.APP_UPDATE
    }.value

    /**
     * Returning true tells RecyclerView to recycle the holder even when its view still has
     * transient state, such as a running animation.
     */
    override fun onFailedToRecycleView(holder: BaseViewHolder<ViewBinding, MainItemsUIModel>): Boolean = true

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ViewBinding, MainItemsUIModel> {
        return ViewHolderFactory.createHolder(parent, viewType, mainItemsActions, viewPool)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, MainItemsUIModel>,
        position: Int
    ) {
        val item = getItem(position)
        // A header item is bound only when the holder is a HeaderProductsViewHolder, through an
        // unchecked cast of its type argument; with any other holder nothing is bound.
        if (item is ProductItem<*>) {
            (holder as? HeaderProductsViewHolder)?.onBind(item as ProductItem<ProductInfo>)
            return
        }
        holder.onBind(item)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ViewBinding, MainItemsUIModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The payload variant passes every item type and its payloads straight to the holder, with
        // no special case for headers.
        holder.onBind(getItem(position), payloads)
    }

    /**
     * Each value doubles as a RecyclerView view type, so values must stay distinct. Some entries
     * reuse layout ids and others use small integers.
     */
    enum class ItemType(val value: Int) {
        STORIES(R.layout.suggestions_layout),
        APP_UPDATE(R.layout.rustore_update_layout),
        NOTIFICATION(R.layout.notifications_layout),
        HEADER_PRODUCTS(8),
        USER_BANNER(R.layout.second_zone_banners_layout),
        BUTTON(R.layout.open_new_product_button_item),
        PRODUCT(R.layout.card_item),
        APPLICATION_PRODUCT(1),
        CARD_PRODUCT(3),
        SUGGESTION_PRODUCT(4),
        HEADER_PRODUCTS_WITHOUT_HIDE_LIST(5),
        SPACE(6),
        INSTALLMENT_PRODUCT(7),
        LOADING_PRODUCT(R.layout.shimmer_product_item);

        companion object {
            /**
             * Returns the first entry whose value matches, for example 6 gives SPACE. Any value
             * that no entry holds gives HEADER_PRODUCTS.
             */
            fun typeOf(value: Int): ItemType = entries.firstOrNull { it.value == value } ?: HEADER_PRODUCTS
        }

    }
}
