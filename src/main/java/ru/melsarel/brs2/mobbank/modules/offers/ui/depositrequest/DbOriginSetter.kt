/*
 * Rx action that sets dataOrigin to DB on a deposit; a null deposit is passed over untouched.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

import rx.functions.Action1

/**
 * Action1 для установки источника данных DB
 */
internal object DbOriginSetter : Action1<MobileDeposit?> {
    override fun call(deposit: MobileDeposit?) {
        deposit?.dataOrigin = "DB"
    }
}
