/*
 * Wires the document-list feature into the Dagger graph in three steps. A navigation object can
 * only open a PDF viewer for a local file. A dependencies object exposes the bank REST API,
 * preferences and that navigation. The API provider gives those dependencies to
 * DocumentListComponentHolder and returns its get() result. NetworkApi and DatabaseApi arrive as
 * plain instances, not Providers, so they are resolved when the dependencies object is built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.example.feature_document_list.api.DocumentListApi
import com.example.feature_document_list.feature.di.DocumentListComponentHolder
import com.example.feature_document_list.feature.di.DocumentListDependencies
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class DocumentListModule {

    @Provides
    fun provideDocumentListApi(documentListDependencies: DocumentListDependencies): DocumentListApi {

        // Dependencies go to the holder first, and only then is the API read from it.
        DocumentListComponentHolder.setDependenciesIsNull(documentListDependencies)

        return DocumentListComponentHolder.get()
    }

    @Provides
    fun providesDocumentListNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>
    ) = object : DocumentListNavDependencies {
        override val globalRouter: Router = router

        // Files are always opened with sharing set to true.
        override fun PdfViewrScreen(file: File): Screen = pdfViewerApi.get().starter().PdfViewerScreen(file, true)
    }

    @Provides
    fun provideDocumentListDependencies(
        networkApi: NetworkApi,
        documentListNavDependencies: DocumentListNavDependencies,
        db: DatabaseApi,
    ) = object : DocumentListDependencies {

        override fun bankRestApi(): BankNetwork {
            // Each call delegates to the injected NetworkApi, unlike the deposit module, which
            // builds a NetworkComponent.
            return networkApi.bankRestApi()
        }

        override fun prefsManager(): PrefsManager {
            return db.prefsManager()
        }

        // The getter returns the same injected navigation object on every read.
        override val navigation: DocumentListNavDependencies
            get() = documentListNavDependencies
    }
}
