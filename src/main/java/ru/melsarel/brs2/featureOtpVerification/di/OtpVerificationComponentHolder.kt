/*
 * Process-wide singleton that serves the feature's API through ComponentHolderDelegate, handing it
 * a factory that builds the component with OtpVerificationComponent.initAndGet.
 */
package ru.melsarel.brs2.featureOtpVerification.di

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.module_injector.ComponentHolder
import ru.melsarel.brs2.module_injector.ComponentHolderDelegate

internal object OtpVerificationComponentHolder : ComponentHolder<OtpVerificationApi, OtpVerificationDependencies> {

    private val componentHolderDelegate =
        ComponentHolderDelegate<OtpVerificationApi, OtpVerificationDependencies, OtpVerificationComponent>(
            componentFactory = { OtpVerificationComponent.initAndGet(it) }
        )

    /**
     * Each read calls initAndGetComponent on the delegate, which decides whether to build or
     * reuse.
     */
    internal val component: OtpVerificationComponent
        get() = componentHolderDelegate.initAndGetComponent()

    /**
     * Delegated through a property reference, so every read and write goes straight to the
     * delegate's own dependencies property.
     */
    override var dependencies: OtpVerificationDependencies? by componentHolderDelegate::dependencies

    override fun get(): OtpVerificationApi {
        return component
    }
}
