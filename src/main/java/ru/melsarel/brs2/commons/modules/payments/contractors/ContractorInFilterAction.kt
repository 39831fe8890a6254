/*
 * Rx action that checks each contractor against a region filter and stores the verdict in a shared
 * map keyed by id.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.regions.domain.RegionsFilter

import rx.functions.Action1

class ContractorInFilterAction(val regionsFilter: RegionsFilter, val contractorInFilter: HashMap<String, Boolean>): Action1<Contractor>{
    override fun call(contractor: Contractor) {
        contractor.checkForRegionsFilter(regionsFilter)
        // Contractors without an id share the empty-string key, so the last one checked wins.
        contractorInFilter[contractor.id ?: ""] = contractor.isValidForRegionsFilter
    }

}
