/*
 * Outcome of an accrual search: a list of found accruals, a failure with its cause, or notice that
 * a new subscription was created.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.search.domain.model

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.GisZkhAccrualInfo

sealed class GisZkhSearchResult {

    class Success(val accruals: List<GisZkhAccrualInfo>) : GisZkhSearchResult()

    class Error(val exception: Throwable) : GisZkhSearchResult()

    object NewSubscriptionCreated : GisZkhSearchResult()
}
