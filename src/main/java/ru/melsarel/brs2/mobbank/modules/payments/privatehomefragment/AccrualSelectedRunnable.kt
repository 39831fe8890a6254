/*
 * Runnable posted by AccrualSelectedCallback; when the handler runs it, it hands the stored
 * accrual to the fragment's onAccrualSelected.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.accruals.IAccrualInfo

class AccrualSelectedRunnable(
    private val fragment: PaymentsFragment,
    private val accrual: IAccrualInfo
) : Runnable {
    override fun run() {
        fragment.onAccrualSelected(accrual)
    }

}
