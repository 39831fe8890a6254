/*
 * Loads contractor groups off the main thread when the screen first resumes, then orders them and
 * hands a size-limited slice to the view. Results and errors return on the main thread, and
 * results are also posted through the handler. One subscription field both prevents repeat loads
 * on resume and is cancelled on reload or view destruction.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.contractors

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup
import ru.melsarel.brs2.commons.modules.prefs.CurrentUserParamsStorage
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

class ContractorsMenuPresenter(
        private val contractorsDataManager: ContractorsDataManager,
        private val userParamsStorage: CurrentUserParamsStorage
) : BasePresenter<ContractorsMenuView>() {

    private var subscription: Subscription? = null

    override fun onResume() {
        super.onResume()
        // The field stays set after the load finishes, so later resumes keep the shown items and
        // only reload() fetches again.
        if (subscription == null)
            loadContractors()
    }

    override fun exitView() {

    }

    override fun onViewDestroy(isFinishing: Boolean) {
        // Stops the pending load before the base teardown.
        subscription?.unsubscribe()
        super.onViewDestroy(isFinishing)
    }

    private fun loadContractors() {
        getView()?.showContractorsProgress()

        subscription = contractorsDataManager.loadContractorGroups()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ groups ->
                    handler.post {
                        onContractorsGroupsLoaded(groups)
                    }
                }, { error ->
                    Timber.e(error)
                    getView()?.showContractorsError(error)
                })
    }

    fun reload() {
        // Cancels any in-flight load first so an older response cannot overwrite the new one.
        subscription?.unsubscribe()
        contractorsDataManager.clearLoadMoment()
        loadContractors()
    }

    // Recently used groups come first, followed by the remaining visible groups
    private fun onContractorsGroupsLoaded(groups: List<ContractorsGroup>) {
        val visibleGroups = groups.filter {
            it.isVisibleToUser
        }.toMutableList()
        val finalList = ArrayList<ContractorsGroup>().apply {
            // Each saved id is looked up in the full list, and a match is removed from
            // visibleGroups so it is not listed twice.
            for (groupName in userParamsStorage.userParams.getContractorsGroupsLruList()) {
                val group = groups.firstOrNull { groupName == it.id }
                if (group != null) {
                    add(group)
                    visibleGroups.remove(group)
                }
            }
        }
        finalList.addAll(visibleGroups)
        // Falls back to 1 with no view attached; with menuItemCount 4, six groups show the first 4
        // and two groups show both.
        val itemCount = minOf(getView()?.menuItemCount ?: 1, finalList.size)
        getView()?.showContractorsMenuItems(
                finalList.subList(0, itemCount)
        )
    }
}
