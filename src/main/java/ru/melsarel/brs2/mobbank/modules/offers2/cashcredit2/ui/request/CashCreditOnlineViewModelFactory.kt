/*
 * Builds the screen's ViewModel for ViewModelProvider. It looks up a public constructor taking
 * Context and the use case Input on the requested class and calls it reflectively with the stored
 * values.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.ui.request

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit2.domain.usecase.requestcredit.CashCreditOnlineRequestUseCaseContract

class CashCreditOnlineViewModelFactory(
    private val applicationContext: Context,
    private val useCase: CashCreditOnlineRequestUseCaseContract.Input
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Instantiated reflectively through the (Context, Input) constructor
        return modelClass.getConstructor(
            Context::class.java,
            CashCreditOnlineRequestUseCaseContract.Input::class.java
        )
            .newInstance(applicationContext, useCase)
    }
}
