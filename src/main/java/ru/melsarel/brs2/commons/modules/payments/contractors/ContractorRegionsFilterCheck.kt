/*
 * RxJava mapping step bound to one regions filter at construction; each contractor is checked
 * against that filter, which may be null, and the returned contractor is emitted.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.regions.domain.RegionsFilter

import rx.functions.Func1

internal class ContractorRegionsFilterCheck(
        private val regionsFilter: RegionsFilter?
) : Func1<Contractor, Contractor> {
    override fun call(contractor: Contractor): Contractor {
        return contractor.checkForRegionsFilter(regionsFilter)
    }
}
