/*
 * View side of the partner group list screen. It gives the blank id and shows one of four states:
 * progress, error, empty or the groups.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.installment.domain.InstallmentPartnerGroup

interface InstallmentPartnerGroupListView : BaseView {

    fun getBlankId(): String?

    fun showProgress()

    /**
     * Both actions default to null, so callers may pass just the text; the presenter passes a
     * single retry action.
     */
    fun showError(
        errorText: String,
        action: Action? = null,
        secondaryAction: Action? = null
    )

    fun showEmpty()

    fun showData(groups: List<InstallmentPartnerGroup>)

}
