/*
 * Builds the Dagger bindings that connect the installments feature to the app. The global Router,
 * the main-screen command and screens from the promotions, PDF viewer and OTP verification
 * features are packed into InstallmentsNavDependencies. That object, together with network, file
 * helpers and OTP, goes into InstallmentsDependencies, which is passed to
 * InstallmentsComponentHolder to yield InstallmentsApi. Other features' APIs arrive as Provider,
 * so each is resolved through get() only when the matching method is called, not when the
 * dependency objects are built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureMain.navigation.StartingLoadParamsForMainScreen
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_installments.api.InstallmentsApi
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsComponentHolder
import ru.melsarel.brs2.feature_installments.feature.di.InstallmentsDependencies
import ru.melsarel.brs2.feature_installments.feature.navigation.InstallmentsNavDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_promotions_api.PromotionsApi
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.help_data.TextData
import ru.melsarel.brs2.utils.help_function.FileHelp

/**
 * Даггер модуль для фичи Installments (Рассрочка).
 * Предоставляет API, зависимости фичи (сеть/файлы/OTP), зависимости навигации (глобальный роутер,
 * переход на главный экран, OTP-верификация документа, экраны просмотра PDF).
 */
@Module
class InstallmentsModule {

    /** Предоставляет [InstallmentsApi] фичи. */
    @Provides
    fun provideInstallmentsApi(dependencies: InstallmentsDependencies): InstallmentsApi {
        // Dependencies are passed to the holder through setDependenciesIsNull before get() returns
        // the API.
        InstallmentsComponentHolder.setDependenciesIsNull(dependencies)
        return InstallmentsComponentHolder.get()
    }

    /** Предоставляет зависимости фичи: сеть (BankApi), файлы, OTP и зависимости навигации. */
    @Provides
    fun provideInstallmentsDependencies(
        navigationDependencies: InstallmentsNavDependencies,
        network: NetworkApi,
        utilsApi: Provider<UtilsApi>,
        otpVerificationApi: Provider<OtpVerificationApi>
    ): InstallmentsDependencies = object : InstallmentsDependencies {
        override fun navigation(): InstallmentsNavDependencies = navigationDependencies
        override fun bankRestApi(): BankNetwork = network.bankRestApi()
        // utilsApi and otpVerificationApi are Providers, so each call to fileHelp() or
        // otpVerification() goes through get() at call time. bankRestApi() likewise asks network
        // on every call instead of keeping a result.
        override fun fileHelp(): FileHelp = utilsApi.get().fileHelp()
        override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
    }

    /**
     * Предоставляет зависимости навигации: глобальный [Router], экран главного экрана через
     * [MainNavCommandProvider], экран OTP-верификации документа, просмотр PDF и промоакции PromotionsApi.
     */
    @Provides
    fun provideInstallmentsNavDependencies(
        router: Router,
        promotionsApi: Provider<PromotionsApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        mainNavCommandProvider: MainNavCommandProvider,
        otpVerificationApi: Provider<OtpVerificationApi>,
    ): InstallmentsNavDependencies = object : InstallmentsNavDependencies {
        override fun MainScreen(): Screen {
            // The main screen is opened with StartingLoadParamsForMainScreen.NONE as its starting
            // load parameter.
            return mainNavCommandProvider.MainScreen(StartingLoadParamsForMainScreen.NONE)
        }

        override val globalRouter: Router = router
        override fun PdfViewerScreen(pdfUrl: String): Screen {
            // The second argument is always true for PDFs opened by URL from this feature.
            return pdfViewerApi.get().starter().PdfViewerScreen(pdfUrl, true)
        }

        // All six arguments are forwarded unchanged. pdfUrl, pdfFile and title are nullable and
        // passed on as given.
        override fun PdfAgreementScreen(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            title: TextData?
        ): Screen {
            // title is given by name, so any other parameters the starter accepts keep their
            // defaults; title may be null.
            return pdfViewerApi.get().starter().PdfAgreementScreen(requestKey, resultKey, pdfUrl, pdfFile, canBeShared, title = title)
        }

        // Resolves PromotionsApi lazily and asks its starter for the promotions screen that
        // includes installments.
        override fun PromotionsScreenWithInstallments(): Screen {
            return promotionsApi.get().starter().PromotionsScreenWithInstallments()
        }


        override fun DocumentOtpVerificationScreen(
            documentType: SignDocumentType,
            title: TextData
        ): Screen {
            // documentType and title are forwarded unchanged to the OTP verification starter.
            return otpVerificationApi.get().starter().DocumentOtpVerificationScreen(documentType, title)
        }
    }
}
