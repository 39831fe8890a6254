/*
 * Dagger subcomponent that injects LoanRepaymentFragment using the bindings from
 * LoadRepaymentActivityModule.
 */
package ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.injection

import dagger.Subcomponent

import ru.melsarel.brs2.mobbank.modules.payments.transfers.loanrepayment.LoanRepaymentFragment

@Suppress("unused")
@Subcomponent(
    modules = [
        LoadRepaymentActivityModule::class
    ]
)
interface LoadRepaymentActivityComponent {

    fun inject(fragment: LoanRepaymentFragment)
}
