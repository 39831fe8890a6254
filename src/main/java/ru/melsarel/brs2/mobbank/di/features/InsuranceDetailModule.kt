/*
 * Supplies the insurance detail feature with its Dagger bindings. The global Router and a PDF
 * viewer screen for a local file form InsuranceDetailNavDependencies. That object is combined with
 * network, prefs and file helpers into InsuranceDetailDependencies and handed to
 * InsuranceDetailComponentHolder to build InsuranceDetailApi. UtilsApi, DatabaseApi and
 * PdfViewerApi come in as Providers and are resolved only when the corresponding method runs.
 */
package ru.melsarel.brs2.mobbank.di.features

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
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailApi
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailComponentHolder
import ru.melsarel.brs2.feature_insurance_detail.feature.di.InsuranceDetailDependencies
import ru.melsarel.brs2.feature_insurance_detail.feature.navigation.InsuranceDetailNavDependencies
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.api.UtilsApi
import ru.melsarel.brs2.utils.help_function.FileHelp

/**
 * Даггер модуль для фичи InsuranceDetail (Страхование Детальный).
 * Предоставляет API, зависимости фичи (сеть/файлы/БД) и зависимости навигации (глобальный роутер,
 * просмотр PDF).
 */
@Module
class InsuranceDetailModule {

    /** Предоставляет [InsuranceDetailApi] фичи. */
    @Provides
    fun provideInsuranceDetailApi(dependencies: InsuranceDetailDependencies): InsuranceDetailApi {
        // The holder receives the dependencies through setDependenciesIsNull before get() is
        // called for the API.
        InsuranceDetailComponentHolder.setDependenciesIsNull(dependencies)
        return InsuranceDetailComponentHolder.get()
    }

    /** Предоставляет зависимости фичи: сеть (BankApi), файлы, БД и зависимости навигации. */
    @Provides
    fun provideInsuranceDetailDependencies(
        network: NetworkApi,
        navigationDependencies: InsuranceDetailNavDependencies,
        utilsApi: Provider<UtilsApi>,
        db: Provider<DatabaseApi>,
    ): InsuranceDetailDependencies = object : InsuranceDetailDependencies {
        override fun getNavigation(): InsuranceDetailNavDependencies = navigationDependencies
        override fun bankRestApi(): BankNetwork = network.bankRestApi()
        // db and utilsApi are Providers, so prefsManager() and fileHelp() call get() each time
        // they are invoked and use whatever the graph supplies at that moment.
        override fun prefsManager(): PrefsManager = db.get().prefsManager()
        override fun fileHelp(): FileHelp = utilsApi.get().fileHelp()
    }

    /** Предоставляет зависимости навигации: глобальный [Router] и просмотр PDF. */
    @Provides
    fun provideInsuranceDetailNavDependencies(
        router: Router,
        pdfViewerApi: Provider<PdfViewerApi>,
    ): InsuranceDetailNavDependencies = object : InsuranceDetailNavDependencies {
        override val globalRouter: Router = router
        override fun PdfViewerScreen(pdfFile: File): Screen {
            // Opens the PDF from a local File rather than a URL, always passing true as the second
            // argument.
            return pdfViewerApi.get().starter().PdfViewerScreen(pdfFile, true)
        }
    }
}
