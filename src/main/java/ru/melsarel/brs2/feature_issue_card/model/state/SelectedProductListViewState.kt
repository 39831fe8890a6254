/*
 * Names which product list is selected: credit, debit or virtual.
 */
package ru.melsarel.brs2.feature_issue_card.model.state

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SelectedProductListViewState : Parcelable {
    @Parcelize
    data object CreditList : SelectedProductListViewState()

    @Parcelize
    data object DebitList : SelectedProductListViewState()

    @Parcelize
    data object VirtualList : SelectedProductListViewState()
}
