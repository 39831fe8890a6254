/*
 * Models the screen states of the events feature: either an error state with a message and two
 * buttons, or an events list holding filters, items and a loading flag. The list state filters its
 * own items on demand. getFilteredList runs each event through search, status and type checks
 * against the current filters, then drops headers that are left without events.
 */
package ru.melsarel.brs2.feature_events.domain.model

import ru.melsarel.brs2.feature_events.R
import ru.melsarel.brs2.utils.deleteWhiteSpaces
import ru.melsarel.brs2.utils.toMoneyString
import ru.melsarel.brs2.utils.help_data.TextData

sealed class UiState {
    /**
     * Every field has a default, so callers override only the texts or button actions they need,
     * and the actions do nothing by default.
     */
    data class Error(
        val message: TextData = TextData.set(R.string.base_failed_message),
        val textLeftButton: TextData = TextData.set(R.string.back),
        val actionLeftButton: () -> Unit = {},
        val textRightButton: TextData = TextData.set(R.string.repeat_detail_info),
        val actionRightButton: () -> Unit = {}
    ) : UiState()

    data class EventsList(
        val filters: EventsVO.EventsFilters = EventsVO.EventsFilters.EMPTY,
        val list: List<EventsVO> = listOf(filters),
        val isLoading: Boolean = true
    ) : UiState() {
        // Checks the description, then the name, then the formatted amount, all
        // case-insensitively. An empty search matches any event where one of these is non-null,
        // and an event with all three null never matches.
        private fun checkForSearch(eventModel: EventModel) = when {
            eventModel.shortDescription?.lowercase()?.contains(filters.search.lowercase()) == true -> true
            eventModel.name?.lowercase()?.contains(filters.search.lowercase()) == true -> true
            eventModel.amount?.amount
                ?.toMoneyString()
                ?.run {
                    // A dot in the search becomes a comma, so typing 12.5 looks for 12,5. That is
                    // matched against the money string both as it is and after deleteWhiteSpaces.
                    filters.search.lowercase().replace('.', ',').let { search ->
                        contains(search) || deleteWhiteSpaces().contains(search)
                    }
                } == true -> true
            else -> false
        }

        // Only selected filters count, so with none selected no event passes. A DENIED event
        // passes only while Error is selected.
        private fun checkForStatus(eventModel: EventModel) =
            filters.statusesFilters
                .filter { it.isSelected }
                .any { it.actionStatuses.contains(eventModel.actionStatus) }

        private fun checkForType(eventModel: EventModel) = when (filters.operationType) {
            OperationType.PURCHASE -> listOf(
                ActionType.PURCHASE_BY_FAST_PAYMENT,
                ActionType.FOREIGN_PURCHASE_BY_FAST_PAYMENT,
                ActionType.BKI_REPORT_PURCHASE,
            ).contains(eventModel.actionType)

            OperationType.TRANSFERS -> listOf(
                ActionType.EXTERNAL_TRANSFER,
                ActionType.E_COMMERCE,
                ActionType.TRANSFER_BY_FAST_PAYMENT,
                ActionType.INTERNAL_TRANSFER_MOBILE,
                ActionType.INTERNAL_TRANSFER_EMAIL,
                ActionType.INTERNAL_TRANSFER_ACCOUNT,
                ActionType.ORGANIZATION_EXTERNAL_TRANSFER,
                ActionType.CARD_TRANSFER,
                ActionType.TRANSFER_VPC,
                ActionType.INTERNAL_TRANSFER,
                ActionType.CONVERSION,
                ActionType.TAX_PAY,
                ActionType.PAYPAL_PAY,
                ActionType.BUDGET_TRANSFER,
                ActionType.INDIVIDUAL_EXTERNAL_TRANSFER,
                ActionType.PAY_CREDIT_FROM_EXTERNAL_CARD,
                ActionType.PAY_CREDIT,
                ActionType.ABROAD_EXTERNAL_TRANSFER,
                ActionType.TRANSFER_BY_FAST_PAYMENT_ABROAD,
                ActionType.BANK_CLIENT_TRANSFER,
                ActionType.REFINANCING_CREDIT_CARD,
                ActionType.CREATE_ME2ME_REQUEST,
            ).contains(eventModel.actionType)

            OperationType.DEFAULT -> true
        }

        // For example, [filters, header A, hidden event, header B, event] becomes [filters, header
        // B, event]. Header A is dropped because header B now follows it, and the filters item
        // passes the first step like any non-event.
        fun getFilteredList(): List<EventsVO> =
            list
                .filter {
                    when (it) {
                        is EventsVO.Event -> {
                            checkForSearch(it.event) &&
                                checkForStatus(it.event) &&
                                checkForType(it.event)
                        }

                        else -> true
                    }
                }
                .let { filtered ->
                    // keep a data header only when an event follows it
                    filtered.filterIndexed { index, eventsVO ->
                        eventsVO !is EventsVO.EventsData ||
                            filtered.getOrNull(index + 1) is EventsVO.Event
                    }
                }
    }
}
