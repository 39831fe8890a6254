/*
 * Wires the credit payment date change feature into the app's Dagger graph:
 * ChangeCreditPaymentDateComponentHolder supplies the feature's public API after it is handed a
 * dependencies object built here from NetworkApi and a navigation object. The navigation object
 * turns the feature's screen requests into Screens from the OTP verification,
 * transfer-between-accounts and PDF viewer features. Those APIs come through Dagger Providers, so
 * each is obtained only when its screen is actually built. None of the provider methods are
 * scoped, so Dagger runs them again for every injection.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerification.domain.model.SignDocumentType
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateApi
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateComponentHolder
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.di.ChangeCreditPaymentDateDependencies
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.ChangeCreditPaymentDateNavDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class ChangeCreditPaymentDateModule {

    @Provides
    fun provideChangeCreditPaymentDateApi(
       changeCreditPaymentDateDependencies: ChangeCreditPaymentDateDependencies
    ): ChangeCreditPaymentDateApi {
        // The dependencies go to the holder first and get() is called after that; keep this order
        // when editing.
        ChangeCreditPaymentDateComponentHolder.setDependenciesIsNull(changeCreditPaymentDateDependencies)
        return ChangeCreditPaymentDateComponentHolder.get()
    }

    @Provides
    fun provideChangeCreditPaymentDateDependencies(
        network: NetworkApi,
        changeCreditPaymentDateNavDependencies: ChangeCreditPaymentDateNavDependencies
    ): ChangeCreditPaymentDateDependencies{
        // In this anonymous implementation, navigation is fixed when the object is created, while
        // bankRestApi asks NetworkApi again on every call rather than caching the result.
        return object : ChangeCreditPaymentDateDependencies {

            override val navigation: ChangeCreditPaymentDateNavDependencies =
                changeCreditPaymentDateNavDependencies

            override fun bankRestApi(): BankNetwork {
                return network.bankRestApi()
            }

        }
    }

    @Provides
    fun providesChangeCreditPaymentDateNavDependencies(
        router: Router,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>,
        pdfViewerApi: Provider<PdfViewerApi>,
        otpVerificationApi: Provider<OtpVerificationApi>
    ): ChangeCreditPaymentDateNavDependencies {
        return object : ChangeCreditPaymentDateNavDependencies {
            override val globalRouter: Router = router

            override fun DocumentOtpVerificationScreen(
                documentType: SignDocumentType,
                title: TextData,
                agreeButton: TextData
            ): Screen {
                // Provider.get() runs only when this screen is requested, so the OTP verification
                // API is resolved lazily; the three arguments are forwarded unchanged.
                return otpVerificationApi.get().starter()
                    .DocumentOtpVerificationScreen(documentType, title, agreeButton)
            }

            override fun TransferBetweenAccountScreen(
                contractId: Int,
                amount: Double,
                currency: CurrencyIsoCode
            ): Screen {
                return transferBetweenAccountsApi.get().starter()
                    .TransferBetweenAccountScreenWithTarget(
                        contractId,
                        amount,
                        currency
                    )
            }

            override fun PdfViewerScreen(url: String): Screen {
                // The url goes to the PDF viewer starter together with a fixed true second
                // argument.
                return pdfViewerApi.get().starter().PdfViewerScreen(
                    url,
                    true
                )
            }


        }
    }
}
