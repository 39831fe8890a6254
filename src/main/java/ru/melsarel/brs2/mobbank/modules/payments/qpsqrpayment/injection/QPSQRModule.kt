/*
 * Binds the QR payment interfaces to their implementations for QPSQRComponent. Each provider is
 * QPSQRScope-scoped, so one component instance hands out a single presenter, API, repository and
 * use case.
 */
package ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.injection

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.repository.QPSPayRepositoryImpl
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.data.server.api.QPSPayApi
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.repository.QPSPayRepository
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCase
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayUseCaseInput
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayPresenter
import ru.melsarel.brs2.mobbank.modules.payments.qpsqrpayment.ui.QPSPayPresenterImpl

@Module
class QPSQRModule {
    /**
     * Exposes the constructor-injected implementation under its interface, so callers depend only
     * on QPSPayPresenter; the same pattern is used for the repository and the use case.
     */
    @Provides
    @QPSQRScope
    fun providePresenter(impl: QPSPayPresenterImpl) : QPSPayPresenter {
        return impl
    }

    @Provides
    @QPSQRScope
    fun provideApi(retrofit: Retrofit): QPSPayApi {
        // Retrofit builds the HTTP client for QPSPayApi from the Retrofit instance supplied by the
        // parent graph.
        return retrofit.create(QPSPayApi::class.java)
    }

    @Provides
    @QPSQRScope
    fun provideRepository(impl: QPSPayRepositoryImpl): QPSPayRepository {
        return impl
    }

    @Provides
    @QPSQRScope
    fun provideUseCase(useCase: QPSPayUseCase): QPSPayUseCaseInput {
        return useCase
    }
}
