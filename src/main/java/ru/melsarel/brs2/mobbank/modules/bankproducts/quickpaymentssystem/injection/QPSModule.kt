/*
 * Dagger module that connects the quick payments system layers. Each use-case input, the
 * repository, the service, the DAO and the Retrofit API is bound from its interface to an
 * implementation. Every binding carries BrsQPSScope, so one instance per QPSComponent is shared by
 * everything injected through it. The implementations arrive by constructor injection, so their
 * own dependencies must be resolvable from this graph or a parent.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.quickpaymentssystem.injection

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDao
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.dao.QPSDaoImpl
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.repository.QPSRepositoryImpl
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSService
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.QPSServiceImpl
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.data.server.api.QPSApi
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.repository.QPSRepository
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCase
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.join.QPSJoinUseCaseInput
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCase
import ru.melsarel.brs2.commons.modules.quickpaymentssystem.domain.usecase.setfavbank.SetFavBankUseCaseInput

@Module
class QPSModule {
    /**
     * Callers depend on the input interface, and the concrete use case stays hidden behind it.
     */
    @BrsQPSScope
    @Provides
    fun provideJoinUseCase(impl: QPSJoinUseCase): QPSJoinUseCaseInput {
        return impl
    }

    @BrsQPSScope
    @Provides
    fun provideSetFavBankUseCase(impl: SetFavBankUseCase): SetFavBankUseCaseInput {
        return impl
    }

    @BrsQPSScope
    @Provides
    fun provideRepository(impl: QPSRepositoryImpl): QPSRepository {
        return impl
    }

    @BrsQPSScope
    @Provides
    fun provideService(impl: QPSServiceImpl): QPSService {
        return impl
    }

    @BrsQPSScope
    @Provides
    fun provideDao(impl: QPSDaoImpl): QPSDao {
        return impl
    }

    /**
     * Retrofit comes from a parent component. create builds a proxy implementation of the QPSApi
     * interface, and the scope makes that happen only once per QPSComponent.
     */
    @BrsQPSScope
    @Provides
    fun provideApi(retrofit: Retrofit): QPSApi {
        return retrofit.create(QPSApi::class.java)
    }
}
