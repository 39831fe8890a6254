/*
 * Filter predicate that drops the Contractor.NULL marker by identity comparison, so only real
 * contractors pass downstream.
 */
package ru.melsarel.brs2.commons.modules.payments.contractors

import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor

import rx.functions.Func1

internal object NotNullContractorFilter : Func1<Contractor, Boolean> {
    override fun call(contractor: Contractor): Boolean {
        return contractor !== Contractor.NULL
    }
}
