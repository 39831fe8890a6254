/*
 * Defines the closed set of states for a card's operations list: filter parameters, an empty or
 * loading state, and a group of operations under one date.
 */
package ru.melsarel.brs2.feature_product_operations.model.operations

import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

sealed class CardOperationsVO {

    /**
     * Mutable query parameters. The current dates are required, and the selected dates start as
     * null. Both operation-type lists start with every listed type, while the selected-types map
     * starts empty.
     */
    data class CardOperationsParams(
        var cardId: Int?,
        var contractId: Int?,
        var productType: String,
        var fromDateCurrent: Long,
        var toDateCurrent: Long,
        var fromDateSelected: Long? = null,
        var toDateSelected: Long? = null,
        var isDateRangeSet: Boolean = false,
        var isFiltersSet: Boolean = false,
        var search: String = "",
        val operationTypesIncomeOrOutcome: MutableList<OperationType> = mutableListOf(OperationType.INCOME, OperationType.OUTCOME),
        val operationTypes: MutableList<OperationType> = mutableListOf(OperationType.BUY, OperationType.CASH, OperationType.TRANSFER),
        val selectedOperationTypes: HashMap<String, OperationType> = HashMap(),
        var sumFrom: Float? = null,
        var sumTo: Float? = null,
        var currencyIsoCode: CurrencyIsoCode = CurrencyIsoCode.RUB,
        var expended: Boolean = false
    ) : CardOperationsVO()

    /**
     * The loading flag separates an in-progress empty state from a finished one, and textError
     * defaults to null.
     */
    data class Empty(val loading: Boolean, val textError: String? = null) : CardOperationsVO()

    /**
     * The date may be null, and operations starts as an empty mutable list so items can be
     * appended after creation.
     */
    data class ItemDateCardOperations(
        val date: String?,
        var operations: MutableList<ProductOperation> = mutableListOf()
    ) : CardOperationsVO()
}
