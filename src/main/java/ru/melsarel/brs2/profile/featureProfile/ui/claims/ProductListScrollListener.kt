package ru.melsarel.brs2.profile.featureProfile.ui.claims

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.melsarel.brs2.profile.featureProfile.model.claims.states.ProductListState

/**
 * Обработка событий скролла RecycleView списка продуктов клиента
 * @param layoutManager [LinearLayoutManager] менеджер списка продуктов
 * @param fragment [CreateStatementFragment] экземпляр фрагмента на котором находится
 * RecycleView
 * @param state текущие данные списка продуктов
 * */
class ProductListScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val fragment: CreateStatementFragment,
    private val state: ProductListState
) : RecyclerView.OnScrollListener() {
    /**
     * Fires on every scroll step, so the current product is re-selected repeatedly while the list
     * moves; the model receives whichever item is fully visible first.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Returns -1 when no item is completely visible (mid-swipe or empty list), which the guard
        // below skips.
        val index = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (index >= 0) {
            // The cast assumes the state passed in is Success; any other state throws
            // ClassCastException.
            fragment.viewModel.setCurrentProductModel((state as ProductListState.Success).productsList[index])
        }
    }
}
