/*
 * Dagger module that supplies the token-activation screen's dependencies. The API is built by the
 * Retrofit instance that the enclosing graph provides. The repository, service and presenter
 * interfaces are each bound to their injected implementation classes. No provide method here
 * carries a scope annotation.
 */
package ru.melsarel.brs2.mobbank.modules.auth.operationtoken.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.repository.ActivateTokenRepositoryImpl
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.api.ActivateTokenApi
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenService
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.data.server.service.ActivateTokenServiceImpl
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.repository.ActivateTokenRepository
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenPresenter
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.ui.ActivateTokenPresenterImpl

@Module
class ActivateTokenModule {

    @Provides
    fun provideApi(retrofit: Retrofit): ActivateTokenApi {
        // Retrofit generates the implementation from the interface's annotations, and the base URL
        // and converters come from whichever Retrofit the graph supplies.
        return retrofit.create(ActivateTokenApi::class.java)
    }

    @Provides
    fun provideActivateTokenRepository(impl: ActivateTokenRepositoryImpl): ActivateTokenRepository {
        return impl
    }

    @Provides
    fun provideActivateTokenService(impl: ActivateTokenServiceImpl): ActivateTokenService {
        return impl
    }

    @Provides
    fun providePresenter(impl: ActivateTokenPresenterImpl): ActivateTokenPresenter {
        return impl
    }
}
