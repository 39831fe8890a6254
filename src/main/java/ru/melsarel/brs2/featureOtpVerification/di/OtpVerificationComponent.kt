/*
 * Dagger component that takes OtpVerificationDependencies from the host, adds the bindings of
 * OtpVerificationBindModule and itself serves as OtpVerificationApi. initAndGet builds a new
 * component on every call.
 */
package ru.melsarel.brs2.featureOtpVerification.di

import dagger.Component

import ru.melsarel.brs2.featureOtpVerification.presentation.DocumentOtpVerificationFragment
import ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi

@OtpVerificationScope
@Component(
    dependencies = [OtpVerificationDependencies::class],
    modules = [OtpVerificationBindModule::class]
)
interface OtpVerificationComponent : OtpVerificationApi {

    companion object {
        fun initAndGet(dependencies: OtpVerificationDependencies): OtpVerificationComponent {
            return DaggerOtpVerificationComponent.builder()
                .otpVerificationDependencies(dependencies)
                .build()
        }
    }

    fun inject(fragment: OtpVerificationFragment)
    fun inject(fragment: DocumentOtpVerificationFragment)
}
