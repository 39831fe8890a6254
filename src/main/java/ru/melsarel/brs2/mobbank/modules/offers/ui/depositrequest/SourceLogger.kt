/*
 * Rx action that logs the product name of each selected bank product at debug level through
 * Timber.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.depositrequest

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo

import rx.functions.Action1

import timber.log.Timber

/**
 * Логгер для выбранного банковского продукта
 */
internal object SourceLogger : Action1<BankProductInfo> {
    override fun call(selected: BankProductInfo) {
        Timber.d("... onBankProductSelected: ${selected.productName}")
    }
}
