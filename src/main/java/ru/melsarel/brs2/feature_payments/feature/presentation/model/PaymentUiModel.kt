/*
 * Models the rows of a payments list screen as one sealed hierarchy, so a renderer can handle
 * exhaustively payment entries, an empty-results placeholder, collapsible group headers, and
 * button or search rows that carry their click handlers as lambdas. ExpandableGroupTitle keeps its
 * group's full list of Base entries and derives from isExpanded and allowedCount both the visible
 * entries and its toggle label.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.ui_base.Item

sealed class PaymentUiModel : Item {

    data class Base(
        val id: Int,
        val title: TextData,
        val image: ImageData,
        val defaultImage: String?,
        val backgroundColor: String? = null,
        val regions: List<Int> = emptyList(),
        val bonusPayEnable: Boolean,
    ) : PaymentUiModel(), Item

    data class EmptyList(
        val title: TextData = TextData.set(R.string.search_no_results_operation_category)
    ) : PaymentUiModel(), Item

    data class ExpandableGroupTitle(
        val id: Int,
        val title: TextData,
        val isExpanded: Boolean = false,
        private val commonList: List<Base>,
        private val allowedCount: Int
    ) : PaymentUiModel(), Item {
        val actionButtonText: TextData?
            get() = if (allowedCount >= commonList.size) {
                null
            } else {
                if (isExpanded) TextData.set(R.string.hide)
                else TextData.set(R.string.all)
            }

        val actionButtonTextId: Int?
            get() = ((actionButtonText as? TextData.ResourceText)?.res)

        fun getValidList(): List<Base> {
            // A collapsed group with more than allowedCount entries shows only the first
            // allowedCount, as a subList view of commonList.
            return if (commonList.size > allowedCount && !isExpanded) {
                commonList.subList(0, allowedCount)
            } else {
                commonList
            }
        }
    }

    data class TrackUtilityBills(
        val onClick: () -> Unit = {}
    ) : PaymentUiModel()

    data class QrAndUinButtons(
        val onQRButtonClicked: () -> Unit = {},
        val onSearchByUinClicked: () -> Unit = {},
        val isVisibleSearchByUin: Boolean = false
    ) : PaymentUiModel()

    data class Search(
        val onSearchReceivers: (String) -> Unit = {}
    ) : PaymentUiModel()
}
