/*
 * Declares what a product operations view model exposes. It publishes OperationsViewState and
 * OperationsEvents as StateFlows, and extends SearchFieldViewModel over OperationsBlock.Item, so
 * search works on operation items. The other methods take input from the screen: product id and
 * type (type defaults to OTHER), a coroutine scope, date-range, filter and search text changes,
 * and navigation requests.
 */
package ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations

import androidx.core.util.Pair

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import ru.melsarel.brs2.feature_product_detail.data.model.FilterItem
import ru.melsarel.brs2.feature_product_detail.data.model.OperationFilterType
import ru.melsarel.brs2.feature_product_detail.data.model.OperationsBlock
import ru.melsarel.brs2.feature_product_operations.model.operations.ProductOperation
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.ProductType
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.view_model.SearchFieldViewModel

interface ProductOperationViewModelApi : SearchFieldViewModel<OperationsBlock.Item> {

    /**
     * Events are wrapped in EventData inside a StateFlow, which holds only the latest value.
     */
    val events: StateFlow<EventData<OperationsEvents>>

    val viewState: StateFlow<OperationsViewState>

    fun getOperations()

    fun initInputData(productId: ProductId, productType: ProductType = ProductType.OTHER)

    fun init(viewModelScope: CoroutineScope)

    fun onNewDateRangeClick(newRange: Pair<Long, Long>)

    fun onFilterClick(item: FilterItem.FilterSelector, type: OperationFilterType)

    fun onClearFilterSelector(item: FilterItem.FilterSelector)

    fun navigateOperationDetailsScreen(operation: ProductOperation)

    fun navigateToSpendOperationsScreen()

    fun onSearchTextChanged(text: String)
}
