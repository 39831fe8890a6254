/*
 * Registers the add-documents-for-credit feature with the Dagger graph. A Router and the
 * main-screen command provider form its navigation dependencies. These join the network API, the
 * OTP verification feature, the application context and the file-provider authority in the
 * dependencies object given to the feature's component holder, which then returns the feature's
 * API.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_add_documents_for_credit.api.AddDocumentsForCreditApi
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditComponentHolder
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.di.AddDocumentsForCreditDependencies
import ru.melsarel.brs2.feature_add_documents_for_credit.feature.navigation.AddDocumentsForCreditNavDependencies
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class AddDocumentsForCreditModule {

    @Provides
    fun provideAddDocumentsForCreditApi(dependencies: AddDocumentsForCreditDependencies): AddDocumentsForCreditApi {
        // As in the other feature modules, the dependencies reach the holder before get() is
        // called.
        return AddDocumentsForCreditComponentHolder.also { it.setDependenciesIsNull(dependencies) }.get()
    }

    @Provides
    fun provideAddDocumentsForCreditDependencies(
        networkApi: NetworkApi,
        navigation: AddDocumentsForCreditNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        context: Context,
        @AuthorityOfFileProvider authorityOfFileProvider: String
    ): AddDocumentsForCreditDependencies {
        return object : AddDocumentsForCreditDependencies {

            override val navigation: AddDocumentsForCreditNavDependencies = navigation

            override fun authorityOfFileProvider(): String = authorityOfFileProvider
            /**
             * The Context must be the App instance: the cast runs on every call and throws
             * ClassCastException otherwise.
             */
            override fun tempDataDir(): File = (context as App).getTempDataDir()

            /**
             * This is resolved through the Provider on each call, so the OTP verification feature
             * is obtained only when this feature asks for it.
             */
            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()

            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()
        }
    }

    @Provides
    fun provideAddDocumentsForCreditNavDependencies(
        router: Router,
        mainNavCommandProvider: MainNavCommandProvider,
    ): AddDocumentsForCreditNavDependencies {
        return object : AddDocumentsForCreditNavDependencies {

            override val globalRouter: Router = router

            /**
             * Returns to the main screen with StartingLoadParamsForMainScreen.ALL, unlike the
             * accruals module, which passes NONE.
             */
            override fun MainScreen() = mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.ALL)
        }
    }
}
