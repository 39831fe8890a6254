/*
 * Loads contractor groups, optionally keeping only those visible to the user, and returns the data
 * manager's RxJava 1 Single as an RxJava 2 Single.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

class LoadContractorGroups(
        private val contractorsDataManager: ContractorsDataManager) {

    /**
     * byGroupType goes straight to the data manager, while visibleOnly only filters the loaded
     * list locally.
     */
    operator fun invoke(visibleOnly: Boolean, byGroupType: Boolean): Single<List<ContractorsGroup>> {
        return RxJavaInterop.toV2Single(
                contractorsDataManager.loadContractorGroups(byGroupType)
                        .map { list ->
                            if (visibleOnly) {
                                // For example, three loaded groups with one visible yield a
                                // one-item list.
                                list.filter { it.isVisibleToUser }
                            } else {
                                list
                            }
                        }
        )
    }
}
