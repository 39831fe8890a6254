/*
 * Contract a presenter uses to drive the contractor selection screen. It reads the selected
 * group's id and code, and pushes to the screen the group list, a chosen group's items, paged
 * search results with a hasMore flag, progress states and errors.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.model.ContractorListDataItem

interface ContractorSelectView : BaseView {
    val selectedContractorsGroupId: String?

    val selectedContractorsGroupCode: String?

    fun showProgress()

    fun showContractorsGroups(contractorsGroups: List<ContractorsGroup>)

    fun showSelectedGroup(group: ContractorsGroup, items: List<ContractorListDataItem>)

    fun showSearchResult(query: String, items: List<ContractorListDataItem>, hasMore: Boolean)

    fun showBottomProgressBar()

    fun hideBottomProgressBar()

    /**
     * rejectAction defaults to null, so callers may pass only an accept action.
     */
    fun showError(message: String, acceptAction: Action?, rejectAction: Action? = null)

}
