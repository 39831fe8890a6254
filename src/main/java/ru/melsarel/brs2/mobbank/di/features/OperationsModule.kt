/*
 * Connects the product-operations feature to the app graph. The navigation dependencies feed the
 * feature dependencies, and those are set on OperationsComponentHolder before its api is read. The
 * two factory methods declare no return type, so Kotlin exposes each anonymous object as its
 * single supertype, and that interface is the type Dagger binds.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_product_operations.di.OperationsComponentHolder
import ru.melsarel.brs2.feature_product_operations.di.OperationsDependencies
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class OperationsModule {
    /**
     * The dependencies are set on the holder inside apply, before get() is called.
     */
    @Provides
    fun provideOperationsApi(
        dependencies: OperationsDependencies,
    ): OperationsApi = OperationsComponentHolder
        .apply { setDependenciesIsNull(dependencies) }
        .get()

    @Provides
    fun provideOperationsDependencies(
        navigationDependencies: OperationsNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
        network: NetworkApi,
    ) = object : OperationsDependencies {
        override fun navigation() = navigationDependencies
        // The OTP api is fetched through the Provider each time otpVerification is called, not
        // when this object is built.
        override fun otpVerification() = otpVerificationApi.get()
        override fun bankNetwork() = network.bankRestApi()
    }

    @Provides
    fun provideOperationsNavDependencies(
        router: Router,
        pdfViewerApi: PdfViewerApi,
    ) = object : OperationsNavDependencies {
        override val globalRouter = router
        // Opens a local file in the PDF viewer with a fixed true as the second argument.
        override fun PdfViewerScreen(pdfFile: File) =
            pdfViewerApi.starter().PdfViewerScreen(pdfFile, true)
    }
}
