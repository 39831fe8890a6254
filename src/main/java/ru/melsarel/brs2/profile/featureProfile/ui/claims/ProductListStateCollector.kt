/*
 * Turns each product-list state from the fragment's view model into screen changes: Empty is only
 * logged, Error opens the error panel with its message, Loading shows the loader, and Success
 * builds the horizontal product carousel. For Success a new layout manager and ProductAdapter are
 * created, then a ProductListScrollListener sharing that layout manager and the same state is
 * attached, and the list is submitted last.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ProductListState
import ru.melsarel.brs2.profile.featureProfile.ui.claims.adapter.ProductAdapter
import timber.log.Timber

/**
 * Собственная реализация [FlowCollector] для событий [CreateStatementFragment.viewModel]
 * из текущего экрана
 * @param fragment Экземпляр [CreateStatementFragment]
 * */
class ProductListStateCollector(
    private val fragment: CreateStatementFragment
) : FlowCollector<ProductListState> {
    override suspend fun emit(state: ProductListState) {

        when (state) {
            is ProductListState.Empty -> {
                Timber.d("empty")
            }
            is ProductListState.Error -> {
                fragment.showErrorPanel(state.msg)
            }
            is ProductListState.Loading -> {
                fragment.showLoadingProductList(true)
            }
            is ProductListState.Success -> {
                fragment.showLoadingProductList(false)
                with(fragment.binding.layoutPaymentMethod) {
                    // The next-product click handler and the scroll listener both read positions
                    // from this one layout manager, so they must share it.
                    val layout = LinearLayoutManager(fragment.requireContext(), RecyclerView.HORIZONTAL, false)
                    rvPaymentMethod.layoutManager = layout
                    // With three products and index 2 fully visible, the next position is 3, which
                    // is past the last index 2, so scrolling wraps to 0. If no item is fully
                    // visible, the finder returns -1, so scrolling also goes to 0.
                    val adapter = ProductAdapter(
                        clickListener = {
                            // Прокрутка к следующему продукту, после последнего - к первому
                            val nextPosition = layout.findFirstCompletelyVisibleItemPosition() + 1
                            rvPaymentMethod.smoothScrollToPosition(
                                if (nextPosition > state.productsList.size - 1) 0 else nextPosition
                            )
                        },
                        rootClickListener = { _ ->
                            fragment.showBottomSheetProductListDialog(state.productsList)
                        },
                    )
                    rvPaymentMethod.adapter = adapter

                    rvPaymentMethod.addOnScrollListener(
                        ProductListScrollListener(layout, fragment, state)
                    )
                    adapter.submitList(state.productsList)
                }
            }
        }
    }
}
