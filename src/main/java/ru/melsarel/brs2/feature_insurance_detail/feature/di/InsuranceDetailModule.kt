/*
 * Binds the insurance detail repository and starter interfaces to their implementations inside the
 * feature component.
 */
package ru.melsarel.brs2.feature_insurance_detail.feature.di

import dagger.Binds
import dagger.Module
import ru.melsarel.brs2.feature_insurance_detail.api.InsuranceDetailStarter
import ru.melsarel.brs2.feature_insurance_detail.feature.domain.InsuranceDetailRepository
import ru.melsarel.brs2.feature_insurance_detail.feature.repository.InsuranceDetailRepositoryImpl
import ru.melsarel.brs2.feature_insurance_detail.feature.starter.InsuranceDetailStarterImpl

@Module
abstract class InsuranceDetailModule {

    /**
     * Scoped, so every injection within one component shares a single repository instance.
     */
    @Binds
    @InsuranceDetailScope
    abstract fun bindInsuranceDetailRepository(
        repository: InsuranceDetailRepositoryImpl
    ): InsuranceDetailRepository

    /**
     * Same scoping applies, so the starter returned through InsuranceDetailApi is one object per
     * component.
     */
    @Binds
    @InsuranceDetailScope
    abstract fun bindInsuranceDetailStarter(
        starter: InsuranceDetailStarterImpl
    ): InsuranceDetailStarter


}
