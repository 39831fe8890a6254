/*
 * Gives one entry point to the SMS service graph. Callers set dependencies, and then get returns
 * the component produced by the delegate, which builds it with SmsServiceComponent.initAndGet.
 */
package ru.melsarel.brs2.feature_sms_service.di

import ru.melsarel.brs2.feature_sms_service_api.SmsServiceApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

object SmsServiceComponentHolder : ComponentHolder<SmsServiceApi, SmsServiceDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<SmsServiceApi, SmsServiceDependencies, SmsServiceComponent> {
            SmsServiceComponent.initAndGet(it)
        }

    internal fun getComponent(): SmsServiceComponent {
        return componentHolderDelegate.initAndGetComponent()
    }

    /**
     * Returns the component itself, since SmsServiceComponent extends SmsServiceApi.
     */
    override fun get(): SmsServiceApi {
        return getComponent()
    }

    /**
     * The holder keeps no state of its own; reads and writes go straight to the delegate.
     */
    override var dependencies: SmsServiceDependencies?
        get() = componentHolderDelegate.dependencies
        set(value) {
            componentHolderDelegate.dependencies = value
        }
}
