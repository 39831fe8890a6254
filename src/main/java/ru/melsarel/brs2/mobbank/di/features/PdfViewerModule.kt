/*
 * Supplies the PDF viewer feature to the Dagger graph. A dependency adapter exposes a temporary
 * directory and the FileProvider authority string. It is registered with PdfViewerComponentHolder
 * before the holder's get() result is returned as PdfViewerApi.
 */
package ru.melsarel.brs2.mobbank.di.features

import android.content.Context

import dagger.Module
import dagger.Provides

import java.io.File

import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerComponentHolder
import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.mobbank.App
import ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class PdfViewerModule {
    @Provides
    fun provideEventsApi(dependencies: PdfViewerDependencies): PdfViewerApi {
        // Registration comes before get(), so the holder has the dependencies when it returns the
        // API.
        PdfViewerComponentHolder.setDependenciesIsNull(dependencies)
        return PdfViewerComponentHolder.get()
    }

    @Provides
    fun provideEventsDependencies(
        context: Context,
        @AuthorityOfFileProvider authorityOfFileProvider: String
    ) = object : PdfViewerDependencies {
        override fun tempDataDir(): File {
            // This requires the injected Context to be the App instance; otherwise the cast throws
            // ClassCastException, and the cast is evaluated on each call.
            return (context as App).getTempDataDir()
        }

        // Returns the string injected under the AuthorityOfFileProvider qualifier, which was
        // captured when the object was built.
        override fun authorityOfFileProvider(): String {
            return authorityOfFileProvider
        }
    }
}
