/*
 * Global access point to the cash credit component. The host sets dependencies, and both component
 * and get() ask ComponentHolderDelegate, which builds the component from them through
 * CashCreditComponent.initAndGet. Fragments inside the module use the internal component for
 * injection, while other modules see only CashCreditApi.
 */
package ru.melsarel.brs2.feature_cash_credit.di

import ru.melsarel.brs2.feature_cash_credit_api.CashCreditApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object CashCreditComponentHolder :
    ComponentHolder<CashCreditApi, CashCreditDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<CashCreditApi, CashCreditDependencies, CashCreditComponent> {
            CashCreditComponent.initAndGet(it)
        }
    internal val component: CashCreditComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): CashCreditApi {
        return component
    }

    override var dependencies: CashCreditDependencies? by componentHolderDelegate::dependencies
}
