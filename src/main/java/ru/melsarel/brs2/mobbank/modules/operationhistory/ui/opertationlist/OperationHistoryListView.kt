/*
 * Screen contract the presenter drives: progress indicators, empty or loaded document lists,
 * errors with an optional action, and the selected dates period.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.SimplePaymentDocument

interface OperationHistoryListView {
    fun showFullScreenProgress()
    fun showEmptyData()
    /**
     * isLoadMore is true only from the load-more state; hasMoreData reflects whether the
     * unfiltered batch reached 50 documents.
     */
    fun showData(documents: List<SimplePaymentDocument>, isLoadMore: Boolean, hasMoreData: Boolean)
    fun showError(description: String, closeAction: Action?)
    fun showBottomProgressPanel()
    fun hideBottomProgressPanel()
    fun showDatesPeriod(datesPeriod: DatesPeriod)
}
