/*
 * Describes the credit card services list as absent, expanded to a full list, or collapsed to a
 * list.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.Services

sealed class CreditCardServicesState {
    object Empty : CreditCardServicesState()
    /**
     * Both list states hold the same Services list type and differ only by which case is chosen.
     */
    data class ExpandedList(val fullList: List<Services>) : CreditCardServicesState()
    data class CollapsedList(val list: List<Services>) : CreditCardServicesState()
}
