/*
 * Binds the insurance service, DAO and repository interfaces to their implementations, giving the
 * use cases in the insurance component their data sources.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.dagger.components.insurance.modules

import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDao
import ru.melsarel.brs2.commons.modules.insurance.data.database.dao.InsuranceDaoImpl
import ru.melsarel.brs2.commons.modules.insurance.data.repositories.InsuranceRepositoryImpl
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceService
import ru.melsarel.brs2.commons.modules.insurance.data.server.service.InsuranceServiceImpl
import ru.melsarel.brs2.commons.modules.insurance.domain.repository.InsuranceRepository

@Module
class InsuranceModule {
    @Provides
    fun provideInsuranceService(impl: InsuranceServiceImpl): InsuranceService = impl

    @Provides
    fun provideInsuranceDao(impl: InsuranceDaoImpl): InsuranceDao = impl

    /**
     * None of these bindings carries a scope annotation here, so whether one instance is reused
     * depends on any scope declared on the implementation class itself.
     */
    @Provides
    fun provideInsuranceRepository(impl: InsuranceRepositoryImpl): InsuranceRepository = impl
}
