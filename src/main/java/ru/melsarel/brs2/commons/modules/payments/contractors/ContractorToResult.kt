/*
 * Wraps a possibly null contractor in TheResult: a null input becomes TheResult.Null and any other
 * contractor becomes TheResult.Success holding it.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.core.data.TheResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.functions.Func1

internal object ContractorToResult : Func1<Contractor?, TheResult<out Contractor>> {
    override fun call(contractor: Contractor?): TheResult<Contractor> {
        return if (contractor == null) {
            TheResult.Null
        } else {
            TheResult.Success(contractor)
        }
    }
}
