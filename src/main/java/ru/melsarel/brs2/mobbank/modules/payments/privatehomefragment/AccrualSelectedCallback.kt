/*
 * Defers an accrual selection: invoke ignores its argument and posts an AccrualSelectedRunnable
 * for the constructor's accrual on the fragment's handler, to run 250 ms later.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.IAccrualInfo

class AccrualSelectedCallback(
    private val fragment: PaymentsFragment,
    private val accrual: IAccrualInfo
) : (IAccrualInfo) -> Unit {
    override fun invoke(it: IAccrualInfo) {
        fragment.handler.postDelayed(
            AccrualSelectedRunnable(
                fragment,
                accrual
            ), 250
        )
    }

}
