/*
 * Dagger component of the cash credit feature. It takes CashCreditDependencies from outside, adds
 * the bindings of CashCreditModule and CashCreditViewModelModule, and injects the six listed
 * fragments. Because it extends CashCreditApi, the built component is itself what the feature
 * exposes to other modules. Bindings marked with CashCreditScope live exactly as long as one
 * component instance.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import dagger.Component

import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.AdditionalConditionsFragment
import ru.melsarel.brs2.feature_cash_credit.ui.create_credit_order.CashCreditFragment
import ru.melsarel.brs2.feature_cash_credit.ui.create_pawn_realty_credit_order.PawnRealtyCashCreditFragment
import ru.melsarel.brs2.feature_cash_credit.ui.credit_data_confirmation.ClientInfoConfirmationFragment
import ru.melsarel.brs2.feature_cash_credit.ui.credit_order_completion.CompleteCreditOrderFragment
import ru.melsarel.brs2.feature_cash_credit.ui.showcase.CreditShowcaseFragment
import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi

/**
 * @see [DaggerCashCreditComponent]
 */
@CashCreditScope
@Component(
    dependencies = [CashCreditDependencies::class],
    modules = [
        CashCreditModule::class,
        CashCreditViewModelModule::class
    ]
)

interface CashCreditComponent : CashCreditApi {
    fun inject(fragment: AdditionalConditionsFragment)
    fun inject(fragment: CashCreditFragment)
    fun inject(fragment: PawnRealtyCashCreditFragment)
    fun inject(fragment: ClientInfoConfirmationFragment)
    fun inject(fragment: CompleteCreditOrderFragment)
    fun inject(fragment: CreditShowcaseFragment)

    companion object {
        // Builds a new component on every call, so scoped objects are shared only while callers
        // keep and reuse the returned instance.
        fun initAndGet(cashCreditDependencies: CashCreditDependencies): CashCreditComponent =
            DaggerCashCreditComponent.builder().cashCreditDependencies(cashCreditDependencies)
                .build()
    }
}
