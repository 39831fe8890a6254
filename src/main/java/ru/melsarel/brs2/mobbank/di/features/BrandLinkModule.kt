/*
 * Supplies the brand link feature's API to the Dagger graph by adapting PDF viewer, QR scanner and
 * OTP verification APIs to the interfaces the feature declares. The Router and lazy PDF viewer and
 * QR scanner providers form BrandLinkNavDependencies. That object, the network dependencies and
 * the OTP provider then form BrandLinkDependencies. These are handed to BrandLinkComponentHolder
 * before its get() returns BrandLinkApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Provider

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_brandlink.api.BrandLinkApi
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkComponentHolder
import ru.melsarel.brs2.feature_brandlink.feature.di.BrandLinkDependencies
import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.help_data.TextData

@Module
class BrandLinkModule {
    @Provides
    fun provideBrandLinkApi(
        brandLinkDependencies: BrandLinkDependencies
    ): BrandLinkApi {
        // setDependenciesIsNull runs before get(), so the holder has been given the dependencies
        // built below when the API is fetched.
        BrandLinkComponentHolder.setDependenciesIsNull(brandLinkDependencies)
        return BrandLinkComponentHolder.get()
    }

    @Provides
    fun providesBrandLinkNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
        qrScannerApi: Provider<QrScannerApi>,
    ): BrandLinkNavDependencies {
        // Navigation adapter whose two screen methods forward their arguments unchanged to the PDF
        // viewer and QR scanner starters, each resolved through Provider.get() at call time.
        return object : BrandLinkNavDependencies {
            override val globalRouter: Router
                get() = router

            override fun PdfAgreementScreen(
                requestKey: String,
                resultKey: String,
                pdfUrl: String?,
                pdfFile: File?,
                canBeShared: Boolean,
                title: TextData?
            ): Screen {
                // Forwarding by name; the nullable pdfUrl, pdfFile and title are passed through
                // without checks here.
                return pdfViewerApi.get().starter().PdfAgreementScreen(
                    requestKey = requestKey,
                    resultKey = resultKey,
                    pdfUrl = pdfUrl, pdfFile = pdfFile,
                    canBeShared = canBeShared,
                    title = title
                )
            }

            override fun QrScannerScreen(
                requestKey: String,
                resultKey: String,
                buttonName: String,
                info: String
            ): Screen {
                // Arguments are passed by position, unlike the named call above, and all four are
                // Strings, so a change in parameter order on either side would swap values without
                // a compile error.
                return qrScannerApi.get().starter().QrScannerScreen(requestKey, resultKey, buttonName, info)
            }
        }
    }


    @Provides
    fun provideBrandLinkDependencies(
        networkDependencies: NetworkDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        brandLinkNavDependencies: BrandLinkNavDependencies
    ): BrandLinkDependencies {
        // otpVerification() calls otpVerificationApi.get() on each call, bankNetwork() calls
        // NetworkComponent.get each time, and navigation() returns the adapter Dagger built from
        // providesBrandLinkNavDependencies.
        return object : BrandLinkDependencies {
            override fun bankNetwork() = NetworkComponent.get(networkDependencies).bankRestApi()
            override fun otpVerification() = otpVerificationApi.get()
            override fun navigation() = brandLinkNavDependencies
        }
    }
}
