/*
 * Shows the card screen as one list that mixes card blocks and operation rows, with all changes
 * diffed by BaseDetailCarouselAdapter.ItemCallback. Each item's class is mapped to an ItemType
 * number in getItemViewType. That number is turned back into an ItemType to build the matching
 * holder in onCreateViewHolder, and the item is cast to that holder in onBindViewHolder, so these
 * three mappings must stay in step. Clicks from every holder go to the one listener. The card
 * pager adapter is kept in pagerAdapter when the carousel holder is built, so the screen can
 * redraw card pages later without resubmitting the list.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.core_resource.databinding.ItemDateHeader18Binding
import ru.melsarel.brs2.core_resource.databinding.LayoutTextInputSearchBinding
import ru.melsarel.brs2.feature_product_detail.R
import ru.melsarel.brs2.feature_product_detail.data.model.AdditionalInfoUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.BonusModelUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.InstallmentUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_detail.data.model.SuggestionsUiModel
import ru.melsarel.brs2.feature_product_detail.data.model.card.CardDetailBlock
import ru.melsarel.brs2.feature_product_detail.databinding.ItemAdditionalInfoBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemInstallmentAndBonusBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationFiltersBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemOperationLoaderBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ItemProductOperationBinding
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutBannersPagerBinding
import ru.melsarel.brs2.feature_product_detail.databinding.LayoutProductBalanceBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselButtonsBinding
import ru.melsarel.brs2.feature_product_detail.databinding.ProductDetailCarouselItemsBinding
import ru.melsarel.brs2.feature_product_detail.domain.TourHandler
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.AdditionalInfoViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.BalanceViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.ProductDetailCarouselButtonsViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.SuggestionsAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.SuggestionsPagerViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.main.base.BaseDetailCarouselAdapter
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.FilterViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationDateHeaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationLoaderViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.OperationViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.adapters.operations.SearchViewHolder
import ru.melsarel.brs2.feature_product_detail.presentation.carousel.CardOperationListener
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.general_models.models.product.CoolingOffPeriodModel
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.ui_base.view_holders.EmptyListTextViewHolder

/**
 * List of the card screen: the card carousel, balance, buttons, installments, bonus cashback,
 * additional info, banners, then the operations block.
 */
class CardDetailCarouselAdapter(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val listener: Listener,
    private val tourHandler: TourHandler? = null,
) : ListAdapter<Item, RecyclerView.ViewHolder>(BaseDetailCarouselAdapter.ItemCallback) {

    /**
     * One object serves every holder: it is passed whole to the carousel, suggestions and filter
     * holders, and the search and operation callbacks used below (searchTextChanged,
     * onOperationClick) come from the two inherited interfaces.
     */
    interface Listener : CardOperationListener, SuggestionsAdapter.Listener {
        val copyToClipboard: (String, String, String) -> Unit
        val onCoolingOfPeriodClick: (CoolingOffPeriodModel) -> Unit
        val showConfidentialInfoClick: () -> Unit
        val onPageSelected: (index: Int) -> Unit
        val onBonusCashbackClicked: () -> Unit
        val onInstallmentClicked: () -> Unit
        val onMinPayAmountClicked: () -> Unit
    }

    // The card pages report their clicks straight to the screen's listener.
    private val cardInfoClickListener = object : CardCarouselPagerAdapter.CardInfoClickListener {
        // Each getter reads the listener's property on every access rather than copying the
        // function once, so the pages always call whatever the listener holds at that moment.
        override val copyToClipboard: (String, String, String) -> Unit get() = listener.copyToClipboard
        override val onCoolingOfPeriodClick: (CoolingOffPeriodModel) -> Unit get() = listener.onCoolingOfPeriodClick
        override val showConfidentialInfoClick: () -> Unit get() = listener.showConfidentialInfoClick
    }

    /**
     * The card pages change in place (loading flag, revealed requisites), so the screen asks for
     * the redraw itself through the two notify functions below.
     */
    private var pagerAdapter: CardCarouselPagerAdapter? = null

    /**
     * The index counts pages inside the card pager, not rows of this list. Nothing happens while
     * no carousel holder has been created yet, because pagerAdapter is still null.
     */
    fun notifyPagerItemChange(index: Int) {
        pagerAdapter?.notifyItemChanged(index)
    }

    /**
     * Like notifyPagerItemChange, this does nothing until the carousel holder exists; it then
     * redraws every page.
     */
    fun notifyPagerSetChanged() {
        pagerAdapter?.notifyDataSetChanged()
    }

    /**
     * The numbers are the view type values RecyclerView receives, so each value must be unique for
     * of() to find the right entry.
     */
    enum class ItemType(val value: Int) {
        PAGER(0),
        BALANCE(1),
        BUTTONS(2),
        SEARCH(3),
        FILTER(4),
        HEADER(5),
        OPERATION(6),
        LOADER(7),
        OPERATION_EMPTY_LIST(8),
        INSTALLMENT(9),
        BONUS_CASHBACK(10),
        ADDITIONAL_INFO(11),
        SUGGESTIONS(12);

        companion object {
            /**
             * Takes the first entry with a matching value, for example 9 gives INSTALLMENT; an
             * unknown number throws NoSuchElementException.
             */
            fun of(value: Int): ItemType = values().first { it.value == value }
        }
    }

    /**
     * Only the thirteen classes below may be submitted; any other Item throws here before a holder
     * is built. For example, the list [Carousel, Balance, Search] gives types 0, 1 and 3.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is CardDetailBlock.Carousel -> ItemType.PAGER
        is CardDetailBlock.Balance -> ItemType.BALANCE
        is CardDetailBlock.ActionButtonsData -> ItemType.BUTTONS
        is InstallmentUiModel -> ItemType.INSTALLMENT
        is BonusModelUiModel -> ItemType.BONUS_CASHBACK
        is AdditionalInfoUiModel -> ItemType.ADDITIONAL_INFO
        is SuggestionsUiModel -> ItemType.SUGGESTIONS
        is OperationsBlock.Search -> ItemType.SEARCH
        is OperationsBlock.Filter -> ItemType.FILTER
        is OperationsBlock.Item.DateHeader -> ItemType.HEADER
        is OperationsBlock.Item.Operation -> ItemType.OPERATION
        is OperationsBlock.Loader -> ItemType.LOADER
        is OperationsBlock.EmptyList -> ItemType.OPERATION_EMPTY_LIST
        else -> throw IllegalArgumentException("Unknown item $item")
    }.value

    /**
     * One inflater from the parent's context serves every branch. The when over ItemType covers
     * every entry, so adding a type forces a new branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ItemType.of(viewType)) {
            // A new pager adapter is made for each carousel holder, and also{} stores it in
            // pagerAdapter before the holder is returned, so the notify functions reach the pager
            // on screen. If a second carousel holder is created, the field then points to the
            // newest pager.
            ItemType.PAGER -> CardCarouselViewHolder(
                ProductDetailCarouselItemsBinding.inflate(inflater, parent, false),
                listener,
                CardCarouselPagerAdapter(cardInfoClickListener, tourHandler).also { pagerAdapter = it }
            )
            ItemType.BALANCE -> BalanceViewHolder(LayoutProductBalanceBinding.inflate(inflater, parent, false))
            ItemType.BUTTONS -> ProductDetailCarouselButtonsViewHolder(
                ProductDetailCarouselButtonsBinding.inflate(inflater, parent, false)
            )
            // Installment and bonus cashback use the same layout (ItemInstallmentAndBonusBinding)
            // and differ only in holder class and in which listener callback the click calls.
            ItemType.INSTALLMENT -> CardInstallmentViewHolder(
                ItemInstallmentAndBonusBinding.inflate(inflater, parent, false)
            ) { listener.onInstallmentClicked() }
            ItemType.BONUS_CASHBACK -> CardBonusCashBackViewHolder(
                ItemInstallmentAndBonusBinding.inflate(inflater, parent, false)
            ) { listener.onBonusCashbackClicked() }
            // A click on the additional info block is reported as onMinPayAmountClicked.
            ItemType.ADDITIONAL_INFO -> AdditionalInfoViewHolder(
                ItemAdditionalInfoBinding.inflate(inflater, parent, false)
            ) { listener.onMinPayAmountClicked() }
            ItemType.SUGGESTIONS -> SuggestionsPagerViewHolder(
                LayoutBannersPagerBinding.inflate(inflater, parent, false), listener
            )
            // The search holder gets the lifecycle scope along with the binding, and every text
            // change it reports is forwarded unchanged to searchTextChanged.
            ItemType.SEARCH -> SearchViewHolder(
                LayoutTextInputSearchBinding.inflate(inflater, parent, false), lifecycleScope
            ) { listener.searchTextChanged(it) }
            // The filter holder receives the whole listener and the optional tour handler, the
            // same one given to the card pager.
            ItemType.FILTER -> FilterViewHolder(
                ItemOperationFiltersBinding.inflate(inflater, parent, false), listener, tourHandler
            )
            // Date headers and the empty list message share the ItemDateHeader18Binding layout but
            // use different holders.
            ItemType.HEADER -> OperationDateHeaderViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
            ItemType.OPERATION -> OperationViewHolder(
                ItemProductOperationBinding.inflate(inflater, parent, false)
            ) { listener.onOperationClick(it) }
            ItemType.LOADER -> OperationLoaderViewHolder(ItemOperationLoaderBinding.inflate(inflater, parent, false))
            // The message text is not fixed here; onBindViewHolder supplies it.
            ItemType.OPERATION_EMPTY_LIST -> EmptyListTextViewHolder(ItemDateHeader18Binding.inflate(inflater, parent, false))
        }
    }

    /**
     * Every branch casts the holder that was built for the view type of the same item class. If
     * the two mappings disagree for a class, the cast throws ClassCastException. Search and loader
     * rows carry no data and are bound with Unit, and the empty list row always shows
     * operations_not_found.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is CardDetailBlock.Carousel -> (holder as CardCarouselViewHolder).onBind(item)
            is CardDetailBlock.Balance -> (holder as BalanceViewHolder).onBind(item.balancesModel)
            is CardDetailBlock.ActionButtonsData -> (holder as ProductDetailCarouselButtonsViewHolder).onBind(item.model)
            is InstallmentUiModel -> (holder as CardInstallmentViewHolder).onBind(item)
            is BonusModelUiModel -> (holder as CardBonusCashBackViewHolder).onBind(item)
            is AdditionalInfoUiModel -> (holder as AdditionalInfoViewHolder).onBind(item)
            is SuggestionsUiModel -> (holder as SuggestionsPagerViewHolder).onBind(item)
            is OperationsBlock.Search -> (holder as SearchViewHolder).onBind(Unit)
            is OperationsBlock.Filter -> (holder as FilterViewHolder).onBind(item.filters)
            is OperationsBlock.Item.DateHeader -> (holder as OperationDateHeaderViewHolder).onBind(item.date)
            is OperationsBlock.Item.Operation -> (holder as OperationViewHolder).onBind(item)
            is OperationsBlock.Loader -> (holder as OperationLoaderViewHolder).onBind(Unit)
            is OperationsBlock.EmptyList -> (holder as EmptyListTextViewHolder).onBind(
                TextData.set(R.string.operations_not_found)
            )
        }
    }
}
