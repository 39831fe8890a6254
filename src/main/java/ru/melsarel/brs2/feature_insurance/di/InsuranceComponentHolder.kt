/*
 * Process-wide holder for the insurance component: dependencies are stored on a delegate, and the
 * component is obtained through it using InsuranceComponent::initAndGet.
 */
package ru.melsarel.brs2.feature_insurance.di

import ru.melsarel.brs2.feature_insurance_api.InsuranceApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object InsuranceComponentHolder :
    ComponentHolder<InsuranceApi, InsuranceDependencies> {
    private val componentHolderDelegate = ComponentHolderDelegate(InsuranceComponent::initAndGet)
    override var dependencies: InsuranceDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }

    /**
     * Read through the delegate on each access; get() returns it upcast to InsuranceApi.
     */
    internal val component: InsuranceComponent
        get() = componentHolderDelegate.initAndGetComponent()

    override fun get(): InsuranceApi = component
}
