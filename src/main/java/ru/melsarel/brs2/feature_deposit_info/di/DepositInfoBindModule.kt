/*
 * Dagger module that maps the deposit-info feature's interfaces to their implementations and
 * supplies objects taken from other feature APIs. Abstract @Binds methods tie an interface to its
 * implementation class, and the companion's @Provides methods create or fetch instances. Every
 * binding carries @DepositInfoScope, so one component builds each object once and shares it with
 * every fragment and view model it injects.
 */
package ru.melsarel.brs2.feature_deposit_info.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.MutableStateFlow
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_deposit_info.domain.DepositInfoRepository
import ru.melsarel.brs2.feature_deposit_info.model.state.DepositInfoState
import ru.melsarel.brs2.feature_deposit_info.repository.DepositInfoRepositoryImpl
import ru.melsarel.brs2.feature_deposit_info.starter.DepositInfoStarterImpl
import ru.melsarel.brs2.feature_deposit_info_api.DepositInfoStarter
import ru.melsarel.brs2.feature_product_detail.presentation.view_model.operations.ProductOperationViewModelApi
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi
import ru.melsarel.brs2.feature_product_operations.domain.CardInfoRepository
import ru.melsarel.brs2.feature_product_operations.repository.CardInfoRepositoryImpl

@Module
abstract class DepositInfoBindModule {

    /**
     * Every request for DepositInfoRepository in this component gets the same
     * DepositInfoRepositoryImpl instance.
     */
    @Binds
    @DepositInfoScope
    abstract fun bindRepository(
        repository: DepositInfoRepositoryImpl
    ): DepositInfoRepository

    /**
     * The implementation comes from the product-operations package, but its lifetime is set by
     * this feature's scope.
     */
    @Binds
    @DepositInfoScope
    abstract fun bindCardRepository(operationsRepositoryImpl: CardInfoRepositoryImpl): CardInfoRepository

    @Binds
    @DepositInfoScope
    abstract fun bindStarter(starter: DepositInfoStarterImpl): DepositInfoStarter

    companion object {
        /**
         * Since the flow is scoped, every class that injects MutableStateFlow<DepositInfoState>
         * gets the same flow, starting at Empty, and sees values the others write.
         */
        @Provides
        @DepositInfoScope
        fun provideDepositInfoState(): MutableStateFlow<DepositInfoState> {
            return MutableStateFlow(DepositInfoState.Empty)
        }

        /**
         * operationsViewModelApi is called once per component, and the result is reused for every
         * injection.
         */
        @Provides
        @DepositInfoScope
        fun bindOperationViewModel(
            productDetail: ProductDetailApi
        ): ProductOperationViewModelApi {
            return productDetail.operationsViewModelApi()
        }

        /**
         * Needs OtpVerificationApi from DepositInfoDependencies, and otpBuilder runs once per
         * component, so all injections share one OtpDialog.
         */
        @Provides
        @DepositInfoScope
        fun provideOtpDialog(
            otpVerificationApi: OtpVerificationApi
        ): OtpDialog {
            return otpVerificationApi.otpBuilder()
        }
    }
}
