/*
 * Sets up the main-screen RecyclerView for a MyBankAdapterRef and turns its input list into the
 * flat list the adapter shows. init attaches a PrefetchRecycledViewPool, a vertical layout, the
 * adapter itself and per-view-type decorations. prefetchItems registers a holder count and a
 * ViewHolderFactory lambda for each view type with that kind of pool. updateWithTransform expands
 * each ProductItem into header, spacers and products on Dispatchers.IO, then submits the result on
 * Main. A shared WeakHashMap keeps one update job per adapter, so a newer call cancels the one
 * still pending.
 */
package ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melsarel.brs2.featureMain.model.ui_model.LoadingProductUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.MainItemsUIModel
import ru.melsarel.brs2.featureMain.model.ui_model.ProductItem
import ru.melsarel.brs2.featureMain.model.ui_model.Space
import ru.melsarel.brs2.featureMain.presenter.MainItemsActions
import ru.melsarel.brs2.featureMain.removeSupportsChangeAnimationsInDefaultAnimator
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher.PrefetchRecycledViewPool
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.prefetcher.ViewHolderFactory
import ru.melsarel.brs2.featureMain.ui.my_bank.adapter.main_screen_list.view_holders.products.ref.MyBankAdapterRef
import ru.melsarel.brs2.utils.dp
import ru.melsarel.brs2.utils.px
import ru.melsarel.brs2.utils.ui_base.decorator.DecoratorBuilder
import ru.melsarel.brs2.utils.ui_base.decorator.TypedDecor
import ru.melsarel.brs2.utils.ui_base.decorator.decor.offset.OffsetDecorator
import ru.melsarel.brs2.utils.ui_base.decorator.decor.round.RoundDecorator
import java.util.WeakHashMap

/**
 * The pool is set before the adapter is attached, so holders the pool supplies are available from
 * the first layout. Decorations are looked up by the adapter's view-type values, so a type with no
 * entry below gets no underlay or offset.
 */
fun MyBankAdapterRef.init(recyclerView: RecyclerView, viewPool: PrefetchRecycledViewPool) {
    recyclerView.setRecycledViewPool(viewPool)
    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
    recyclerView.adapter = this
    // Keeps up to ten off-screen holders attached for quick rebinding before they go back to the
    // shared pool.
    recyclerView.setItemViewCacheSize(10)
    recyclerView.removeSupportsChangeAnimationsInDefaultAnimator()
    // Used only for BUTTON items, which get the same 16 dp value in all four positions.
    val firstRoundDecor = OffsetDecorator(16.dp, 16.dp, 16.dp, 16.dp)
    // All five product-like types get a 16 px RoundDecorator underlay. Only STORIES, CARD_PRODUCT,
    // PRODUCT, INSTALLMENT_PRODUCT, BUTTON and APP_UPDATE get an offset. APPLICATION_PRODUCT and
    // SUGGESTION_PRODUCT are rounded but get no offset. APP_UPDATE is the only typed offset with
    // non-zero second and fourth arguments (8 dp and 16 dp), where the other horizontal-only
    // entries pass 0.
    recyclerView.addItemDecoration(
        DecoratorBuilder()
            .underlays(
                listOf(
                    TypedDecor(
                        MyBankAdapterRef.ItemType.PRODUCT.value,
                        RoundDecorator(16f.px)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.CARD_PRODUCT.value,
                        RoundDecorator(16f.px)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.APPLICATION_PRODUCT.value,
                        RoundDecorator(16f.px)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.SUGGESTION_PRODUCT.value,
                        RoundDecorator(16f.px)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.INSTALLMENT_PRODUCT.value,
                        RoundDecorator(16f.px)
                    )
                )
            )
            .offsets(
                listOf(
                    TypedDecor(
                        MyBankAdapterRef.ItemType.STORIES.value,
                        OffsetDecorator(16.dp, 0, 16.dp, 0)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.CARD_PRODUCT.value,
                        OffsetDecorator(16.dp, 0, 16.dp, 0)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.PRODUCT.value,
                        OffsetDecorator(16.dp, 0, 16.dp, 0)
                    ),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.INSTALLMENT_PRODUCT.value,
                        OffsetDecorator(16.dp, 0, 16.dp, 0)
                    ),
                    TypedDecor(MyBankAdapterRef.ItemType.BUTTON.value, firstRoundDecor),
                    TypedDecor(
                        MyBankAdapterRef.ItemType.APP_UPDATE.value,
                        OffsetDecorator(16.dp, 8.dp, 16.dp, 16.dp)
                    )
                )
            ).build()
    )
}

/**
 * Each call pairs a view type with a count and a factory lambda. The requested counts add up to
 * 235 holders across fourteen types, 1001 included.
 */
fun prefetchItems(viewPool: PrefetchRecycledViewPool, mainItemsActions: MainItemsActions) {
    viewPool.apply {
        setViewsCount(
            MyBankAdapterRef.ItemType.HEADER_PRODUCTS.value,
            30
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        // PRODUCT, CARD_PRODUCT and HEADER_PRODUCTS get 30 each because calculateItems emits one
        // header and several product rows for every product group.
        setViewsCount(
            MyBankAdapterRef.ItemType.PRODUCT.value,
            30
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(parent, viewType, mainItemsActions)
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.APPLICATION_PRODUCT.value,
            20
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.CARD_PRODUCT.value,
            30
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.SUGGESTION_PRODUCT.value,
            10
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        setViewsCount(MyBankAdapterRef.ItemType.STORIES.value, 5) { parent, viewType ->
            ViewHolderFactory.createHolder(parent, viewType, mainItemsActions)
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.NOTIFICATION.value,
            5
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        // Unlike the other types, USER_BANNER passes the pool itself to the factory, since inside
        // apply `this` is viewPool.
        setViewsCount(
            MyBankAdapterRef.ItemType.USER_BANNER.value,
            5
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions,
                this
            )
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.BUTTON.value,
            5
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(parent, viewType, mainItemsActions)
        }
        // calculateItems inserts two Space rows per expanded product group (one for a hidden
        // group), so spacers need about as many holders as products.
        setViewsCount(MyBankAdapterRef.ItemType.SPACE.value, 30) { parent, viewType ->
            ViewHolderFactory.createHolder(parent, viewType, mainItemsActions)
        }
        // LOADING_PRODUCT appears once per empty group that is still loading.
        setViewsCount(
            MyBankAdapterRef.ItemType.LOADING_PRODUCT.value,
            30
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.INSTALLMENT_PRODUCT.value,
            20
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        setViewsCount(
            MyBankAdapterRef.ItemType.HEADER_PRODUCTS_WITHOUT_HIDE_LIST.value,
            5
        ) { parent, viewType ->
            ViewHolderFactory.createHolder(
                parent,
                viewType,
                mainItemsActions
            )
        }
        // 1001 is the view type of the second zone banner
        setViewsCount(1001, 10) { parent, _ ->
            ViewHolderFactory.createSecondZoneBannerHolder(parent, mainItemsActions)
        }
    }
}


// Latest pending update per adapter, so a newer list always replaces an older one.
private val updateJobs = WeakHashMap<MyBankAdapterRef, Job>()

/**
 * May be called repeatedly with new data. Only the list from the latest call that has not been
 * cancelled before switching to Main is submitted.
 */
fun MyBankAdapterRef.updateWithTransform(
    scope: CoroutineScope,
    list: List<MainItemsUIModel>
) {
    // The order of the when branches matters. An empty group that is not loading is dropped even
    // if it is hidden. A hidden group shows only its header and one Space, even while loading. For
    // example, a visible group with products p1, p2, p3 becomes [group, Space, p1, p2, p3, Space],
    // six rows. Items that are not a ProductItem pass through unchanged.
    fun calculateItems(list: List<MainItemsUIModel>): MutableList<MainItemsUIModel> {
        val resultList = mutableListOf<MainItemsUIModel>()
        list.forEach {
            val subItems = when {
                (it is ProductItem<*> && it.products.isEmpty() && !it.isShowLoading()) -> listOf()
                (it is ProductItem<*> && it.isHideList) -> listOf(it, Space)
                (it is ProductItem<*> && it.products.isEmpty() && it.isShowLoading()) -> listOf(
                    it,
                    Space,
                    LoadingProductUIModel,
                    Space
                )

                (it is ProductItem<*>) -> listOf(it).plus(Space).plus(it.products).plus(Space)

                else -> listOf(it)
            }

            resultList.addAll(subItems)
        }
        return resultList
    }

    // WeakHashMap is not thread-safe, and calls may come from any thread, so each read and replace
    // of an entry happens under one lock. Weak keys let an adapter that is no longer referenced
    // drop out of the map.
    synchronized(updateJobs) {
        // Cancelling is cooperative: calculateItems has no suspension points and may still run to
        // the end, but withContext checks for cancellation on entry. A stale job therefore stops
        // there instead of calling submitList.
        updateJobs[this]?.cancel()
        // The new Job replaces the entry. A finished job stays mapped until the next call for this
        // adapter or until the adapter is collected.
        updateJobs[this] = scope.launch(Dispatchers.IO) {
            val calculatedList = calculateItems(list)

            withContext(Dispatchers.Main) {
                // The adapter is updated on the main thread, as RecyclerView requires. The list is
                // built before the switch so the main thread only submits it.
                submitList(calculatedList)
            }
        }
    }
}
