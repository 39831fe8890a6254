/*
 * Wires the bonus program detail feature into the Dagger graph by adapting other feature APIs to
 * the interfaces that feature declares. Dagger resolves the chain bottom-up. A Router and lazily
 * resolved PDF viewer, payments and transfer APIs build the navigation dependencies. Those, plus
 * network, database, OTP, payment help and product detail inputs, build the feature dependencies,
 * which are handed to BonusProgramDetailComponentHolder, whose get() yields BonusProgramDetailApi.
 * Other feature APIs arrive wrapped in Provider, so each is looked up only when a method that
 * needs it runs.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailComponentHolder
import ru.melsarel.brs2.feature_bonus_program_detail.di.BonusProgramDetailDependencies
import ru.melsarel.brs2.feature_bonus_program_detail.navigation.BonusProgramDetailNavDependencies
import ru.melsarel.brs2.feature_bonus_program_detail_api.BonusProgramDetailApi
import ru.melsarel.brs2.feature_payments.api.PaymentsApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class BonusProgramDetailModule {
    @Provides
    fun provideBonusProgramDetailApi(
        bonusProgramDetailDependencies: BonusProgramDetailDependencies
    ): BonusProgramDetailApi {
        // The dependencies go to the holder through setDependenciesIsNull first, and get() runs
        // only afterwards; swapping these lines would fetch the component before the holder has
        // been given them.
        BonusProgramDetailComponentHolder.setDependenciesIsNull(bonusProgramDetailDependencies)
        return BonusProgramDetailComponentHolder.get()
    }

    @Provides
    fun providesBonusProgramDetailNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        paymentApi: Provider<PaymentsApi>,
        transferBetweenAccountsApi: Provider<TransferBetweenAccountsApi>
    ): BonusProgramDetailNavDependencies {
        // Anonymous adapter whose screen methods forward their arguments unchanged to another
        // feature's starter, so the detail feature sees only the BonusProgramDetailNavDependencies
        // interface.
        return object :
            BonusProgramDetailNavDependencies {
            /**
             * Every read returns the same Router that Dagger passed into this provider method.
             */
            override val globalRouter: Router
                get() = router

            override fun PdfViewerScreen(pdfFile: File): Screen {
                // pdfViewerApi.get() runs here, when a screen is requested, not when this object
                // is built; the second argument is fixed to true on every call.
                return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
            }

            override fun PdfAgreementScreen(
                requestKey: String,
                resultKey: String,
                pdfUrl: String?,
                pdfFile: File?,
                canBeShared: Boolean,
                title: TextData?
            ): Screen {
                // Named arguments map one to one; the nullable pdfUrl, pdfFile and title are
                // passed through as given, with no checks in this adapter.
                return pdfViewerApi.get().starter().PdfAgreementScreen(
                    requestKey = requestKey,
                    resultKey = resultKey,
                    pdfUrl = pdfUrl, pdfFile = pdfFile,
                    canBeShared = canBeShared,
                    title = title
                )
            }

            override fun PaymentsListWithPaymentsCatagoryScreen(source: ProductId): Screen {
                return paymentApi.get().starter().PaymentsListWithPaymentsCatagoryScreen(source)
            }

            /**
             * A null sourceContractId is forwarded unchanged to the transfer starter.
             */
            override fun TransferBetweenAccountScreenWithSource(sourceContractId: Int?): Screen {
                return transferBetweenAccountsApi.get().starter()
                    .TransferBetweenAccountScreenWithSource(
                        sourceContractId = sourceContractId
                    )
            }
        }
    }


    @Provides
    fun provideBonusProgramDetailDependencies(
        networkDependencies: NetworkDependencies,
        bonusProgramDetailNavDependencies: BonusProgramDetailNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        paymentHelpApi: Provider<PaymentHelpApi>,
        productDetailApi: Provider<ProductDetailApi>,
        db: Provider<DatabaseApi>,
        ): BonusProgramDetailDependencies {
        // Each method resolves its value on every call rather than once: bankNetwork() calls
        // NetworkComponent.get with the injected NetworkDependencies each time, and the
        // Provider-backed methods call get() on every invocation.
        return object : BonusProgramDetailDependencies {
            override fun bankNetwork() = NetworkComponent.get(networkDependencies).bankRestApi()
            override fun prefsManager() = db.get().prefsManager()
            override fun getDocumentByUrlUseCase() =
                productDetailApi.get().getDocumentByFullUrlUseCase()
            /**
             * Returns the adapter built by providesBonusProgramDetailNavDependencies, which Dagger
             * passes in as a parameter.
             */
            override fun navigation() = bonusProgramDetailNavDependencies
            override fun otpVerification() = otpVerificationApi.get()
            override fun paymentHelpApi(): PaymentHelpApi = paymentHelpApi.get()

            /**
             * productDetailApi feeds two methods: getDocumentByUrlUseCase takes its
             * getDocumentByFullUrlUseCase, and this one returns the whole API.
             */
            override fun productDetailApi(): ProductDetailApi = productDetailApi.get()
        }
    }
}
