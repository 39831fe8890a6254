/*
 * Supplies VisaAlias dependencies: an API built by Retrofit, and bindings that return the given
 * implementation instance for the repository and both presenters.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.injection

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.visaalias.data.VisaAliasRepositoryImpl
import ru.melsarel.brs2.commons.modules.visaalias.data.server.api.VisaAliasApi
import ru.melsarel.brs2.commons.modules.visaalias.domain.repository.VisaAliasRepository
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenter
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff.VisaAliasTurnOffPresenterImpl
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenter
import ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnon.VisaAliasTurnOnPresenterImpl

/**
 * Модуль для VisaAlias. Предоставляет зависимости для компонента
 */
class VisaAliasModule {

    /**
     * Retrofit.create builds a proxy that implements VisaAliasApi from its annotated methods, and
     * the base URL and converters come from the Retrofit instance passed in.
     */
    fun provideApi(retrofit: Retrofit): VisaAliasApi {
        return retrofit.create(VisaAliasApi::class.java)
    }

    /**
     * Returns the same impl object typed as the interface, so callers depend only on
     * VisaAliasRepository.
     */
    fun provideRepository(impl: VisaAliasRepositoryImpl): VisaAliasRepository = impl

    fun provideTurnOnPresenter(impl: VisaAliasTurnOnPresenterImpl): VisaAliasTurnOnPresenter = impl

    fun provideTurnOffPresenter(impl: VisaAliasTurnOffPresenterImpl): VisaAliasTurnOffPresenter = impl
}
