/*
 * Wires the Vanta feature into the app graph. Dagger builds VantaNavDependencies from the global
 * Router and the PDF viewer, wraps it with network, prefs and session access into
 * VantaDependencies, and passes that to VantaComponentHolder to get the VantaApi. Database,
 * session and PDF viewer APIs arrive as Providers, so each is looked up only when its method is
 * called, not when the object is built.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.ExternalUrlNetwork
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.feature_vanta.api.VantaApi
import ru.melsarel.brs2.feature_vanta.feature.di.VantaComponentHolder
import ru.melsarel.brs2.feature_vanta.feature.di.VantaDependencies
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.rest_api.di.NetworkComponent
import ru.melsarel.brs2.rest_api.di.NetworkDependencies
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

@Module
class VantaModule {

    @Provides
    fun provideVantaApi(vantaDependencies: VantaDependencies): VantaApi{
        // setDependenciesIsNull is applied to the holder with these dependencies before get() is
        // called, so the dependencies are passed in ahead of the API request.
        return VantaComponentHolder
            .apply { setDependenciesIsNull(vantaDependencies) }
            .get()
    }

    @Provides
    fun provideVantaDependencies(
        networkDependencies: NetworkDependencies,
        databaseApi: Provider<DatabaseApi>,
        sessionApi: Provider<SessionApi>,
        vantaNavDependencies: VantaNavDependencies
    ) : VantaDependencies = object : VantaDependencies{
        // NetworkComponent.get is called again on every bankNetwork() call; this object keeps no
        // network reference of its own.
        override fun bankNetwork(): ExternalUrlNetwork = NetworkComponent.get(networkDependencies).externalUrlApi()

        override fun prefsManager(): PrefsManager = databaseApi.get().prefsManager()

        override fun sessionManager(): SessionManager = sessionApi.get().sessionManager()

        override fun navigation(): VantaNavDependencies = vantaNavDependencies
    }


    @Provides
    fun providesVantaNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
    ) : VantaNavDependencies = object : VantaNavDependencies {
        override val globalRouter: Router = router

        // The PDF viewer API is fetched from its Provider here, at screen creation, not when this
        // navigation object is built.
        override fun PdfViewerScreen(pdfUrl: String, canBeShared: Boolean): BottomSheetScreen {
            return pdfViewerApi.get().starter().PdfViewerBottomSheetScreen(pdfUrl, canBeShared)
        }
    }
}
