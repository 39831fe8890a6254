/*
 * Completion action that stores the id of the current user's regions filter through the
 * contractors DAO, passing null when no filter is set.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import rx.functions.Action0

internal class SaveRegionsFilterIdStep(private val outer: LoadAndSaveNewAndUpdatedAction) : Action0 {
    override fun call() {
        val regionsFilter = outer.manager.currentUserParamsStorage.userParams.regionsFilter
        outer.manager.contractorsDao.saveRegionsFilterId(outer.realm, regionsFilter?.id)
    }
}
