/*
 * Presenter for a screen where the user picks a payment contractor, driven by ViewState objects
 * held in currentState. State_01_InitView loads contractor groups in the background, keeps the
 * visible ones, then moves to the list of all groups or to one group preselected by id or code
 * read from the view. State_10_ShowSelectedGroup loads that group's contractors. Search and
 * region-filter changes run beside the states, and onError replaces the current state with an
 * error state that closes the screen.
 */
package ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.ErrorState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchParams
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.giszkh.GisZkhSearchResult
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.select.model.ContractorListDataItem

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

class ContractorSelectPresenter(
        private val contractorsDataManager: ContractorsDataManager,
        private val appProperties: AppProperties
) : BasePresenter<ContractorSelectView>() {

    /**
     * Список всех доступных ГРУПП контрагентов
     */
    var contractorsGroupsList: List<ContractorsGroup> = emptyList()
    /**
     * Текущая группа - группа выбранного пользователем контрагента для платежа. Изначально пустая.
     */
    var selectedGroup: ContractorsGroup? = null
    /**
     * Группа контрагента, выбранная при вызове
     */
    var initiallySelectedGroup: ContractorsGroup? = null

    /**
     * Kept on the presenter rather than in a state, so a new search and onViewDestroy can cancel a
     * pending result before it reaches the view.
     */
    private var searchResultSubscription: Subscription? = null

    override fun onResume() {
        super.onResume()

        // The initial state is created only once, so later resumes keep the existing state and do
        // not reload the groups.
        if (currentState == null) {
            currentState = State_01_InitView()
        }
    }

    override fun onViewDestroy(isFinishing: Boolean) {
        searchResultSubscription?.unsubscribe()
        searchResultSubscription = null

        super.onViewDestroy(isFinishing)
    }

    override fun exitView() {
        view?.exit()
    }

    /**
     * Used for failures in group loading, contractor loading and the region rebuild; the only
     * action offered closes the screen.
     */
    internal fun onError(e: Throwable) {
        currentState = object : ErrorState(
                ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG),
                Action("Закрыть") { view?.exit() }
        ) {
            override fun enter() {
                view?.showError(message, closeAction)
            }
        }
    }

    /**
     * Вызывается со специального вью элемента при вводе искомой строки в текстовое поле поиска
     */
    fun onSearchTextEntered(searchText: String) {
        // Cancelling first stops results for older text from overwriting newer ones; the progress
        // bar is shown again only when a ZKH search will run.
        searchResultSubscription?.unsubscribe()
        view?.hideBottomProgressBar()

        // With no selected group (the all-groups list) the GIS ZKH search is skipped.
        val needToSearchInsideZkh = selectedGroup?.isZkhGroup ?: false

        if (needToSearchInsideZkh) {
            view?.showBottomProgressBar()
        }

        val localSearchResult = contractorsDataManager.findContractors(searchText, selectedGroup?.id)

        val zkhSearchResultSingle = if (needToSearchInsideZkh) {
            val params = GisZkhSearchParams(searchText, 0, 500)
            contractorsDataManager.searchGisZkh(params)
        } else {
            // The non-ZKH branch still supplies a Single, so zip always has two sources and one
            // code path builds the list.
            Single.just(GisZkhSearchResult.NULL)
        }

        // zip emits only when both searches succeed; local contractors come first, so 3 local
        // matches and 2 GIS items give 5 entries with the local ones at the top. If either fails,
        // the error is only logged and the shown list stays as it was.
        searchResultSubscription = Single.zip(localSearchResult, zkhSearchResultSingle, { list: List<Contractor>, zkhSearchResult: GisZkhSearchResult ->
            val result: ArrayList<ContractorListDataItem> = ArrayList()
            result.addAll(list.map { ContractorListDataItem.ContractorDataItem(it) })
            result.addAll(zkhSearchResult.items.map { ContractorListDataItem.GisZkhSearchResultDataItem(it) })
            result
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEach { _ ->
                    view?.hideBottomProgressBar()
                }
                .subscribe({ list ->
                    view?.showSearchResult(searchText, list, selectedGroup == null)

                }, { e ->
                    Timber.e(e, "Ошибка при поиске контрагентов")
                })
    }

    /**
     * Вызывается со специального вью элемента при выборе группы контрагентов в списке
     */
    fun onContractorsGroupSelected(group: ContractorsGroup) {
        Timber.d("*** onContractorsGroupSelected ${group.name}")

        // selectedGroup must be set before the state change, because
        // State_10_ShowSelectedGroup.enter reads it.
        selectedGroup = group
        currentState = State_10_ShowSelectedGroup()
    }

    fun onRegionsFilterChanged() {
        view?.showProgress()

        contractorsDataManager.rebuildByRegionsFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { _ -> Timber.d(">>> onRegionsFilterChanged") }
                .subscribe({
                    Timber.d("<<< onRegionsFilterChanged")
                    // Re-entering the current state reloads its data under the new region filter.
                    currentState?.enter()
                }, { e -> onError(e) })
    }

    inner class State_01_InitView : ViewState() {

        private var subscription: Subscription? = null

        override fun onGoNext() {
            subscription?.unsubscribe()

            val selectedContractorsGroupId = view?.selectedContractorsGroupId
            val selectedContractorsGroupCode = view?.selectedContractorsGroupCode

            // The group id takes priority over the code; with neither, nothing is preselected.
            if (selectedContractorsGroupId != null) {
                try {
                    // first throws when no group has this id; the exception is caught and logged,
                    // and selectedGroup keeps its previous value.
                    selectedGroup = contractorsGroupsList.first { it.id == selectedContractorsGroupId }
                } catch(e: Exception) {
                    Timber.e(e, "Не найдена запрошенная группа контрагентов, id: " + selectedContractorsGroupId)
                }
            } else if (selectedContractorsGroupCode != null) {
                // Unlike the id lookup, an unknown code leaves selectedGroup null without logging.
                selectedGroup = contractorsGroupsList.firstOrNull { it.code == selectedContractorsGroupCode }
            }

            // Records whether the screen opened with a group, which decides what goBack does in
            // State_10_ShowSelectedGroup.
            initiallySelectedGroup = selectedGroup

            currentState = if (selectedGroup == null) State_05_ShowAllGroups() else State_10_ShowSelectedGroup()
        }

        override fun onExit() {
            doUnsubscribe()
            super.onExit()
        }

        /**
         * On success onLoaded stores the groups and calls goNext; on failure the error state
         * replaces this one.
         */
        override fun enter() {
            view?.showProgress()

            subscription = contractorsDataManager.loadContractorGroups()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list -> onLoaded(list) },
                            { e -> onError(e) }
                    )
        }

        private fun doUnsubscribe() {
            subscription?.unsubscribe()
            subscription = null
        }

        internal fun onLoaded(list: List<ContractorsGroup>) {
            // Id and code lookups search only this filtered list, so a group that is not visible
            // to the user cannot be preselected.
            contractorsGroupsList = list.filter { it.isVisibleToUser }
            goNext()
        }
    }

    private inner class State_05_ShowAllGroups : ViewState() {

        override fun onGoNext() {
        }

        override fun enter() {
            // Clearing the selection makes searches from this state cover all groups, with no ZKH
            // search.
            selectedGroup = null

            // With no visible groups there is nothing to choose, so the screen closes.
            if (contractorsGroupsList.isEmpty()) {
                exitView()

            } else {
                view?.showContractorsGroups(contractorsGroupsList)
            }
        }
    }

    inner class State_10_ShowSelectedGroup : ViewState() {

        private var subscription: Subscription? = null

        override fun onGoNext() {
        }

        override fun onExit() {
            subscription?.unsubscribe()
            subscription = null
            super.onExit()
        }

        override fun enter() {
            val groupId = selectedGroup?.id

            // Falls back to the group list when no group is selected.
            if (groupId == null) {
                currentState = State_05_ShowAllGroups()
                return
            }

            subscription?.unsubscribe()
            // The list is mapped to view items on the io thread, before observeOn; selectedGroup!!
            // is read when the result arrives.
            subscription = contractorsDataManager.getContractors(groupId, true, true)
                    .map { list -> list.map { ContractorListDataItem.ContractorDataItem(it) } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ list ->
                        view?.showSelectedGroup(selectedGroup!!, list)
                    },
                            { e -> onError(e) }
                    )
        }

        /**
         * Returns true in both branches: back goes to the group list unless the screen opened with
         * a group, in which case the screen closes.
         */
        override fun goBack(): Boolean {
            if (initiallySelectedGroup == null) {
                currentState = State_05_ShowAllGroups()
            } else {
                exitView()
            }

            return true
        }

        /**
         * Up always closes the screen, even where back would return to the group list.
         */
        override fun onUp(): Boolean {
            exitView()
            return true
        }
    }
}
