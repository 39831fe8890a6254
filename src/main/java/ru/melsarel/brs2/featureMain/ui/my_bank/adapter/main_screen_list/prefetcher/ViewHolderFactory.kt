/*
 * Turns an integer view type of the main screen list into a freshly inflated holder. createHolder
 * resolves the id to an ItemType, inflates that type's binding against the given parent without
 * attaching it, and wraps the binding in the matching holder. Every holder except the button,
 * space and loading ones gets mainItemsActions. The user banner holder also receives the optional
 * pool, and createSecondZoneBannerHolder builds the banner pages that pool can hold. The object
 * keeps no state between calls.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import ru.melsarel.brs2.feature_common_functionality.databinding.ItemSecondZoneBannerBinding
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.UserBannerViewHolder
import ru.melsarel.brs2.featureMain.databinding.HeaderCardsItemBinding
import ru.melsarel.brs2.featureMain.databinding.ItemCardBinding
import ru.melsarel.brs2.featureMain.databinding.ItemProductBaseBinding
import ru.melsarel.brs2.featureMain.databinding.NotificationsLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.OpenNewProductButtonItemBinding
import ru.melsarel.brs2.featureMain.databinding.RustoreUpdateLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.SecondZoneBannersLayoutBinding
import ru.melsarel.brs2.featureMain.databinding.ShimmerProductItemBinding
import ru.melsarel.brs2.featureMain.databinding.SpaceItemBinding
import ru.melsarel.brs2.featureMain.databinding.SuggestionsLayoutBinding
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.presenter.MainItemsActions
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.ButtonViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.HeaderProductWithoutHideListViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.HeaderProductsViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.NotificationItemViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.RuStoreUpdateViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.UserBannerListViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.LoadingItemViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.SpaceViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.BaseProductViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.CardViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.InstallmentViewHolder
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.MyBankAdapterRef.ItemType
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.stories.StoriesViewHolder
import ru.melsarel.brs2.utils.ui_base.BaseViewHolder

/**
 * Builds the main-screen holder for a view type of MyBankAdapterRef. The adapter and the pool's
 * prefetch both go through here, so a prefetched holder is the one the adapter would create.
 */
object ViewHolderFactory {

    /**
     * The when yields holders with different binding and model type arguments, so the value is
     * held star-projected and cast once at the end; the cast cannot be checked at runtime because
     * of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    fun createHolder(
        parent: ViewGroup,
        viewType: Int,
        mainItemsActions: MainItemsActions,
        viewPool: RecyclerView.RecycledViewPool? = null
    ): BaseViewHolder<ViewBinding, MainItemsUIModel> {
        // The inflater is taken from the parent's context, so the inflated views use that
        // context's theme and resources.
        val inflater = LayoutInflater.from(parent.context)
        // The when is an expression with no else branch, so it must cover every ItemType; a new
        // type does not compile until it gets a branch here.
        val holder: BaseViewHolder<*, *> = when (ItemType.typeOf(viewType)) {
            ItemType.STORIES -> StoriesViewHolder(SuggestionsLayoutBinding.inflate(inflater, parent, false), mainItemsActions)
            ItemType.APP_UPDATE -> RuStoreUpdateViewHolder(RustoreUpdateLayoutBinding.inflate(inflater, parent, false), mainItemsActions)
            ItemType.NOTIFICATION -> NotificationItemViewHolder(NotificationsLayoutBinding.inflate(inflater, parent, false), mainItemsActions)
            ItemType.HEADER_PRODUCTS -> HeaderProductsViewHolder(HeaderCardsItemBinding.inflate(inflater, parent, false), mainItemsActions)
            // Both header types inflate the same header layout and differ only in the holder class
            // that binds it.
            ItemType.HEADER_PRODUCTS_WITHOUT_HIDE_LIST ->
                HeaderProductWithoutHideListViewHolder(HeaderCardsItemBinding.inflate(inflater, parent, false), mainItemsActions)
            // Only this holder receives the pool, which is null when the caller passes none.
            ItemType.USER_BANNER ->
                UserBannerListViewHolder(SecondZoneBannersLayoutBinding.inflate(inflater, parent, false), mainItemsActions, viewPool)
            ItemType.BUTTON -> ButtonViewHolder(OpenNewProductButtonItemBinding.inflate(inflater, parent, false))
            // These three types share one layout and one holder class.
            ItemType.PRODUCT,
            ItemType.APPLICATION_PRODUCT,
            ItemType.SUGGESTION_PRODUCT -> BaseProductViewHolder(ItemProductBaseBinding.inflate(inflater, parent, false), mainItemsActions)
            ItemType.CARD_PRODUCT -> CardViewHolder(ItemCardBinding.inflate(inflater, parent, false), mainItemsActions)
            // Same layout as the plain product branch, but bound by its own holder class.
            ItemType.INSTALLMENT_PRODUCT -> InstallmentViewHolder(ItemProductBaseBinding.inflate(inflater, parent, false), mainItemsActions)
            // Space and loading holders take no actions, only their binding.
            ItemType.SPACE -> SpaceViewHolder(SpaceItemBinding.inflate(inflater, parent, false))
            ItemType.LOADING_PRODUCT -> LoadingItemViewHolder(ShimmerProductItemBinding.inflate(inflater, parent, false))
        }
        // Every branch builds a BaseViewHolder subclass, so the cast only narrows the type
        // arguments to what the adapter expects.
        return holder as BaseViewHolder<ViewBinding, MainItemsUIModel>
    }

    /** A banner page of the user banner carousel, whose pager shares the main list's pool. */
    fun createSecondZoneBannerHolder(parent: ViewGroup, mainItemsActions: MainItemsActions): UserBannerViewHolder =
        UserBannerViewHolder(
            ItemSecondZoneBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            mainItemsActions
        )
}
