/*
 * Dagger component for the sign feature: it builds its graph from SignModule and ViewModelModule
 * plus the bindings exposed by a caller-supplied SignDependencies, and it injects the auth, PIN
 * code, graph key, biometrics and password reset fragments.
 */
package ru.melsarel.brs2.feature_sign.di

import dagger.Component
import ru.melsarel.brs2.feature_sign.ui.auth.AuthByPhoneWithPasswordFragment
import ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment
import ru.melsarel.brs2.feature_sign.ui.biometrics.BiometricsConnectFragment
import ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment
import ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordChangePwdFragment
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordInitFragment
import ru.melsarel.brs2.sign_api.SignApi

@SignScope
@Component(modules = [SignModule::class, ViewModelModule::class], dependencies = [SignDependencies::class])
internal interface SignComponent: SignApi {

    /**
     * Members injection for that fragment type: each fragment has to call its own overload,
     * because Dagger does not create fragments itself.
     */
    fun inject(fragment: AuthFragment)
    fun inject(fragment: AuthByPhoneWithPasswordFragment)
    fun inject(fragment: PinCodeFragment)
    fun inject(fragment: GraphKeyFragment)
    fun inject(fragment: BiometricsConnectFragment)
    fun inject(fragment: ResetPasswordInitFragment)
    fun inject(fragment: ResetPasswordChangePwdFragment)

    companion object {

        // Builds a new component from the given dependencies on each call, and SignComponentHolder
        // passes it to the delegate as its component factory.
        fun initAndGet(signDependencies: SignDependencies): SignComponent =
            DaggerSignComponent.builder()
                .signDependencies(signDependencies)
                .build()
    }

}
