/*
 * Forwards contractor group sync to the data manager, returning its Completable unchanged with no
 * extra error handling.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors

import io.reactivex.Completable
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager

class SyncContractorGroups(
        private val contractorsDataManager: ContractorsDataManager) {

    operator fun invoke(): Completable {
        return contractorsDataManager.syncContractorGroups()
    }
}
