/*
 * Injection component contract whose single inject call supplies dependencies to a given
 * AccountNumberTransferFragment.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.injection

import ru.melsarel.brs2.mobbank.modules.payments.transfers.accountnumbertransfer.AccountNumberTransferFragment

interface AccountNumberTransferComponent {

    fun inject(paymentFragment: AccountNumberTransferFragment)
}
