/*
 * Models the rows of an operations filter as a closed set of item types: a date-range calendar, an
 * expenses header and a selector for one filter type. Most constructor parameters have defaults
 * taken from shared helpers and resources. The companion builds the three default selectors in one
 * fixed order.
 */
package ru.melsarel.brs2.feature_product_detail.data.model

import androidx.core.util.Pair
import ru.melsarel.brs2.feature_product_detail.presentation.utils.constructDateRangeText
import ru.melsarel.brs2.feature_product_operations.R
import ru.melsarel.brs2.feature_product_operations.ui.utils.getDateRangeForMonth
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Because the class is sealed, a when over these items is exhaustive. CalendarRange builds its
 * default text from the dateRange argument, so passing only a range keeps the two in step, while
 * passing both lets them disagree. FilterSelector.default picks a companion default by the subtype
 * of current and ignores list.
 */
sealed class FilterItem {

    /**
     * Календарь для установки даты или диапазона
     * */
    data class CalendarRange(
        val dateRange: Pair<Long, Long> = getDateRangeForMonth(),
        val dateRangeText: TextData = constructDateRangeText(dateRange)
    ) : FilterItem()

    /**
     * Заголовок списка (Типы расходов / ...)
     * */
    data class Expenses(
        val icon: ImageData = ImageData.Resource(R.drawable.ic_warning_circle),
        val title: TextData = TextData.set(R.string.spend_operations)
    ) : FilterItem()

    /**
     * Выбор типа фильтра (Тип операции / Списание, пополнение / Валюта)
     * */
    data class FilterSelector(
        val selectorLabel: TextData,
        val current: OperationFilterType,
        val list: List<OperationFilterType>
    ) : FilterItem() {

        /**
         * Селектор по умолчанию в соответствии с типом [current]
         * */
        val default: FilterSelector
            get() = when (current) {
                is OperationFilterType.Currency -> OperationFilterType.Currency.defaultSelector

                is OperationFilterType.Operation -> OperationFilterType.Operation.defaultSelector
                is OperationFilterType.OperationInOut -> OperationFilterType.OperationInOut.defaultSelector
            }

        /**
         * The returned list is ordered operation type, then debit or top-up, then currency.
         */
        companion object {
            /**
             * Список стандартных фильтров (тип операции, "списание / пополнение", валюта операции)
             * */
            fun initDefaultFilters() = listOf(
                OperationFilterType.Operation.defaultSelector,
                OperationFilterType.OperationInOut.defaultSelector,
                OperationFilterType.Currency.defaultSelector
            )
        }
    }

}
