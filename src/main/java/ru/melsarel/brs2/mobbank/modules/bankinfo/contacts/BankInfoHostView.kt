/*
 * The host activity supplies the BankInfo that the contacts fragment shows.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.contacts

import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo

interface BankInfoHostView {
    fun getInfo(): BankInfo
}
