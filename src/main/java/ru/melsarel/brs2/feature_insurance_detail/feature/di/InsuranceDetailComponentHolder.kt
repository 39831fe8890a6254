/*
 * Process-wide holder for the insurance detail component. Dependencies assigned here are stored in
 * a shared delegate, whose factory builds the component through
 * InsuranceDetailComponent.initAndGet when component or get() is read.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di

import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object InsuranceDetailComponentHolder : ComponentHolder<InsuranceDetailApi, InsuranceDetailDependencies> {
    private val componentHolderDelegate =
        ComponentHolderDelegate<InsuranceDetailApi, InsuranceDetailDependencies, InsuranceDetailComponent> (
            componentFactory = { dependencies -> InsuranceDetailComponent.initAndGet(dependencies) }
        )
    override var dependencies: InsuranceDetailDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    /**
     * Fragments inject through this property, and get() returns the same object typed as the
     * public API.
     */
    internal val component: InsuranceDetailComponent get() = componentHolderDelegate.initAndGetComponent()
    internal fun reset() = componentHolderDelegate.reset()

    override fun get(): InsuranceDetailApi = component
}
