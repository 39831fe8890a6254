/*
 * Declares injection entry points that supply dependencies to the transfer fragment and to the
 * bank search activity.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.injection

import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch.BankSearchActivity
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.operation.FreeReqTransferFragment

interface FreeReqTransferComponent {
    fun inject(fragment: FreeReqTransferFragment)
    fun inject(activity: BankSearchActivity)
}
