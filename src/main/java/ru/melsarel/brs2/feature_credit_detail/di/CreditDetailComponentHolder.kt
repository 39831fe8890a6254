package ru.melsarel.brs2.feature_credit_detail.di

import ru.melsarel.brs2.feature_credit_detail_api.CreditDetailApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

/**
 * A single object that hands out the credit detail component. The dependencies property is
 * forwarded to the delegate. Both getComponent and get go through initAndGetComponent, which uses
 * the lambda that builds the component.
 */
object CreditDetailComponentHolder :
    ComponentHolder<CreditDetailApi, CreditDetailDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<CreditDetailApi, CreditDetailDependencies, CreditDetailComponent> {
            CreditDetailComponent.initAndGet(it)
        }

    /**
     * The property reads and writes the delegate's own property, so the holder keeps no separate
     * copy.
     */
    override var dependencies by componentHolderDelegate::dependencies

    internal fun getComponent(): CreditDetailComponent = componentHolderDelegate.initAndGetComponent()

    override fun get(): CreditDetailApi = getComponent()
}
