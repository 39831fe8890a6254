/*
 * Wires the user passport feature into the Dagger graph. It builds a navigation object that wraps
 * the global router. It also builds a dependencies object that combines network access, OTP
 * verification, a temp directory and the file-provider authority. The dependencies go to
 * UserPassportComponentHolder before its get() returns UserPassportApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_user_passport.di.UserPassportComponentHolder
import ru.melsarel.brs2.feature_user_passport.di.UserPassportDependencies
import ru.melsarel.brs2.feature_user_passport.navigation.UserPassportNavDependencies
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies

@Module
class UserPassportModule {

    @Provides
    fun provideUserPassportApi(
        userPassportDependencies: UserPassportDependencies
    ): UserPassportApi = UserPassportComponentHolder
        .apply { setDependenciesIsNull(userPassportDependencies) }
        .get()


    @Provides
    fun providesUserPassportNavDependencies(
        router: Router,
    ): UserPassportNavDependencies = object : UserPassportNavDependencies {
        override val globalRouter: Router = router
    }

    /**
     * OTP verification is taken from its Provider only when otpVerification() is called. The
     * navigation object, context and authority string are captured as injected.
     */
    @Provides
    fun provideUserPassportDependencies(
        networkDependencies: NetworkDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        userPassportNavDependencies: UserPassportNavDependencies,
        context: Context,
        @AuthorityOfFileProvider authorityOfFileProvider: String
    ): UserPassportDependencies = object : UserPassportDependencies {
        // Calls NetworkComponent.get with the injected NetworkDependencies on every call, rather
        // than receiving a ready NetworkApi.
        override fun bankNetwork(): BankNetwork = NetworkComponent.get(networkDependencies).bankRestApi()
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
        override fun navigation(): UserPassportNavDependencies = userPassportNavDependencies
        // Requires the injected Context to be the App instance. Any other Context makes this cast
        // throw ClassCastException when tempDataDir() is called.
        override fun tempDataDir(): File = (context as App).getTempDataDir()
        override fun authorityOfFileProvider() = authorityOfFileProvider
    }
}
