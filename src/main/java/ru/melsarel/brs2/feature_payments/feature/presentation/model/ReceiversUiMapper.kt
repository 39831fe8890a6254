/*
 * Extension helpers that move payment receivers into a UI list as titled groups. Each helper
 * filters the receivers by flags, appends an ExpandableGroupTitle followed by that title's
 * getValidList() items, then removes the grouped receivers from the caller's mutable list.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.model.PaymentReceiverModel
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * Receivers flagged isLastPayee go here even if they are also new or special, so calling this
 * first leaves only non-last receivers in the list.
 */
fun ArrayList<PaymentUiModel>.addLastReceivers(receivers: MutableList<PaymentReceiverModel>) {
    val lastReceivers = receivers.filter { it.isLastPayee }
    if (lastReceivers.isNotEmpty()) {
        val lastReceiversTitle = PaymentUiModel.ExpandableGroupTitle(
            LAST_RECEIVERS_STANDARD_ID,
            TextData.set(R.string.last_items),
            false,
            lastReceivers.map { it.toUiModel() },
            LAST_RECEIVERS_STANDARD_COUNT
        )
        add(lastReceiversTitle)
        addAll(lastReceiversTitle.getValidList())
        // removeAll with contains compares by equals, so any entry equal to a grouped receiver is
        // dropped too, not only the same instance.
        receivers.removeAll { lastReceivers.contains(it) }
    }
}

fun ArrayList<PaymentUiModel>.addNewReceivers(receivers: MutableList<PaymentReceiverModel>) {
    // Receivers that are both new and last are excluded here whether or not addLastReceivers ran
    // first, so no receiver appears in both groups.
    val newReceivers = receivers.filter { it.isNewPayee }.filter { !it.isLastPayee }
    if (newReceivers.isNotEmpty()) {
        val newReceiversTitle = PaymentUiModel.ExpandableGroupTitle(
            NEW_RECEIVERS_STANDARD_ID,
            TextData.set(R.string.new_items),
            false,
            newReceivers.map { it.toUiModel() },
            NEW_RECEIVERS_STANDARD_COUNT
        )
        add(newReceiversTitle)
        addAll(newReceiversTitle.getValidList())
        receivers.removeAll { newReceivers.contains(it) }
    }
}

fun ArrayList<PaymentUiModel>.addPopularReceivers(receivers: MutableList<PaymentReceiverModel>) {
    // Receivers flagged isSpecialPayee belong to none of the three groups and stay in the list
    // after all helpers run. For example, with [A last, B new, C special, D plain], the groups get
    // A, B and D, and only C is left.
    val popularReceivers =
        receivers.filter { !it.isLastPayee && !it.isSpecialPayee && !it.isNewPayee }
    if (popularReceivers.isNotEmpty()) {
        val popularReceiversTitle = PaymentUiModel.ExpandableGroupTitle(
            POPULAR_RECEIVERS_STANDARD_ID,
            TextData.set(R.string.popular_items),
            false,
            popularReceivers.map { it.toUiModel() },
            POPULAR_RECEIVERS_STANDARD_COUNT
        )
        add(popularReceiversTitle)
        addAll(popularReceiversTitle.getValidList())
        receivers.removeAll { popularReceivers.contains(it) }
    }
}

/**
 * The three group ids are distinct (1, 2, 3); each count is passed to its ExpandableGroupTitle,
 * Int.MAX_VALUE for last receivers versus 2 and 10.
 */
private const val NEW_RECEIVERS_STANDARD_ID = 1
private const val NEW_RECEIVERS_STANDARD_COUNT = 2
private const val POPULAR_RECEIVERS_STANDARD_ID = 2
private const val POPULAR_RECEIVERS_STANDARD_COUNT = 10
private const val LAST_RECEIVERS_STANDARD_ID = 3
private const val LAST_RECEIVERS_STANDARD_COUNT = Int.MAX_VALUE
