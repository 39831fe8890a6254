/*
 * Connects the payments-help feature to the app's Dagger graph. A navigation adapter wraps the PDF
 * viewer feature's screens. A dependency adapter bundles that navigation with network access, the
 * app Context, several database stores and an OTP dialog builder. The dependency object is
 * registered with PaymentsHelpComponentHolder before the holder's get() result is exposed as
 * PaymentHelpApi, which the accruals feature reaches through its Provider.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.api.BalancesForProductsDb
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.ClientTotalBalanceDb
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PaymentsDb
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.api.ProductsClientDb
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_payments_help.di.PaymentHelpDependencies
import ru.melsarel.brs2.feature_payments_help.di.PaymentsHelpComponentHolder
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class PaymentsHelpModule {

    /**
     * PdfViewerApi is injected directly here rather than through a Provider, so Dagger resolves
     * the PDF viewer feature as soon as this navigation object is built.
     */
    @Provides
    fun providePaymentHelpNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
    ) = object : PaymentHelpNavDependencies {
        // The value is assigned once at construction and keeps the router that was injected at
        // that time.
        override val globalRouter: Router = router

        // Both PdfViewerScreen overloads forward the caller's canBeShared unchanged, which leaves
        // the sharing choice to the payments-help feature.
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): Screen {
            return pdfViewerApi.starter().PdfViewerScreen(pdfUrl, canBeShared)
        }

        override fun PdfViewerScreen(pdfFile: File, canBeShared: Boolean): Screen {
            return pdfViewerApi.starter().PdfViewerScreen(pdfFile, canBeShared)
        }

        // showAgreement and title are left at the starter's defaults
        override fun PdfAgreementScreen(
            requestKey: String,
            resultKey: String,
            pdfUrl: String?,
            pdfFile: File?,
            canBeShared: Boolean,
            title: TextData?
        ): Screen {
            return pdfViewerApi.starter().PdfAgreementScreen(requestKey, resultKey, pdfUrl, pdfFile, canBeShared)
        }

    }

    @Provides
    fun providePaymentHelpApi(
        dependencies: PaymentHelpDependencies
    ): PaymentHelpApi {
        // Registration comes before get(), so the holder has these dependencies when it returns
        // the API.
        PaymentsHelpComponentHolder.setDependenciesIsNull(dependencies)
        return PaymentsHelpComponentHolder.get()
    }

    @Provides
    fun provideDependenciesPaymentsHelp(
        networkApi: NetworkApi,
        navigation:PaymentHelpNavDependencies,
        context: Context,
        otpVerificationApi: Provider<OtpVerificationApi>,
        db: DatabaseApi,
    ) = object : PaymentHelpDependencies {

        // This is the adapter from providePaymentHelpNavDependencies, stored once when the object
        // is built.
        override val navigation: PaymentHelpNavDependencies = navigation
        override fun appContext(): Context = context

        // Each accessor delegates to NetworkApi or DatabaseApi on every call, and this object
        // keeps only those captured references.
        override fun network(): BankNetwork = networkApi.bankRestApi()

        override fun prefsManager(): PrefsManager = db.prefsManager()

        override fun totalBalanceDb(): ClientTotalBalanceDb = db.clientTotalBalanceDb
        override fun balanceCacheDb(): BalancesForProductsDb = db.balancesForProductsDb

        override fun paymentsDb(): PaymentsDb = db.paymentsDb

        override fun productsClientDb(): ProductsClientDb = db.productsClient

        // OtpVerificationApi is resolved lazily through its Provider, and otpBuilder() is called
        // again on every OtpDialog() request.
        override fun OtpDialog(): OtpDialog = otpVerificationApi.get().otpBuilder()

    }
}
