/*
 * Applies a loaded card form to the view state, then sets the amount, the services list and, if an
 * ESIA draft exists, the draft info.
 */
package ru.melsarel.brs2.feature_issue_card.presenter.issue_credit_card

import ru.melsarel.brs2.feature_issue_card.model.issue_credit_card.IssueCardFormResult
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.address.CourierAddressModel

internal suspend fun IssueCreditCardFrontViewModel.onCardFormLoaded(
    data: IssueCardFormResult,
    amount: Int?
) {
    // These defaults stay empty when data is not a Form, so the state still updates and loading
    // ends for any result.
    var initCourierAddress: CourierAddressModel? = null
    val initCourierAddresses = mutableListOf<CourierAddressModel>()
    var initInn = ""
    (data as? IssueCardFormResult.Form)?.let {
        form = it.form
        initInn = it.form.inn
        // The first courier address is preselected; with an empty list courierAddress stays null.
        if (it.form.courierAddresses.isNotEmpty()) {
            initCourierAddress = it.form.courierAddresses.first()
            initCourierAddresses.addAll(it.form.courierAddresses)
        }
    }

    updateViewState {
        copy(
            addresses = initCourierAddresses,
            courierAddress = initCourierAddress,
            formResult = data,
            inn = initInn,
            isLoading = false
        )
    }

    // An explicit amount overrides the form's initial amount, e.g. 5000 becomes
    // ProductBalance.ZERO with amount 5000.0.
    if (amount != null) {
        setAmount(ProductBalance.ZERO.copy(amount = amount.toDouble()))
    } else {
        setInitAmount(data)
    }
    (data as? IssueCardFormResult.Form)?.form?.let { initServicesList(it) }
    // Runs only after onEsiaDraftLoaded has stored a draft.
    if (esiaDraft.isNotNull()) {
        setDraftInfo()
    }
}
