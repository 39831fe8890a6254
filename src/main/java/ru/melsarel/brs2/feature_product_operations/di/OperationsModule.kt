/*
 * Binds the operations feature's interfaces to their implementations. CardInfoRepository and
 * OperationsStarter carry OperationsScope, so each component holds one instance of each. The OTP
 * dialog is provided without a scope.
 */
package ru.melsarel.brs2.feature_product_operations.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.repository.CardInfoRepositoryImpl
import ru.melsarel.brs2.feature_product_operations.starter.OperationsStarterImpl
import ru.melsarel.brs2.feature_product_operations_api.OperationsStarter

@Module
internal abstract class OperationsModule {
    @Binds
    @OperationsScope
    abstract fun bindRepository(operationsRepositoryImpl: CardInfoRepositoryImpl): CardInfoRepository

    @Binds
    @OperationsScope
    abstract fun bindStarter(operationsStarter: OperationsStarterImpl): OperationsStarter

    companion object {
        /**
         * Unscoped, so each injection of OtpDialog calls otpBuilder again. The OtpVerificationApi
         * comes from OperationsDependencies.
         */
        @Provides
        fun provideOtpDialog(otpVerificationApi: OtpVerificationApi): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
