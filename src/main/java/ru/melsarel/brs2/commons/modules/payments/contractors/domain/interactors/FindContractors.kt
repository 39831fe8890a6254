/*
 * Searches contractors by text, returning the data manager's RxJava 1 Single as an RxJava 2
 * Single.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors.domain.interactors

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

class FindContractors(
        private val contractorsDataManager: ContractorsDataManager) {

    operator fun invoke(text: String, excludeContractorType: Boolean): Single<List<Contractor>> {
        val findText = text.trim()

        // Input that is empty or only whitespace returns an empty list without calling the data
        // manager; for example, "  " trims to "".
        return if (findText.isEmpty()) {
            Single.just(emptyList())
        } else {
            RxJavaInterop.toV2Single(
                    contractorsDataManager.findContractors(
                            findText, null, false, excludeContractorType))
        }
    }
}
