/*
 * Function object that packs the groups to remove and the new or updated server groups into a
 * ContractorsGroupSynchData, keeping that argument order, so two lists can be combined in a
 * zip-style step.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.ContractorsDataManager.ContractorsGroupSynchData
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorsGroup

object ContractorsGroupSynchDataFactory : (List<ContractorsGroup>, List<ContractorsGroup>) -> ContractorsGroupSynchData {
    override fun invoke(itemsForRemove: List<ContractorsGroup>, newAndUpdatesServerGroups: List<ContractorsGroup>): ContractorsGroupSynchData {
        return ContractorsGroupSynchData(itemsForRemove, newAndUpdatesServerGroups)
    }
}
