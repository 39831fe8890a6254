/*
 * Serves the credit detail feature's dependency contract by forwarding each request to another
 * module's API. The network API is held directly, while the other feature and data APIs arrive as
 * javax.inject Providers and are resolved only inside the method that needs them. The navigation
 * dependencies object is stored and returned as given. No state is kept beyond the constructor
 * arguments, so the methods can be called in any order.
 */
package ru.melsarel.brs2.mobbank.di.features

import javax.inject.Provider
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_detail.di.CreditDetailDependencies
import ru.melsarel.brs2.feature_credit_detail.navigation.CreditDetailNavDependencies
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.PartRepaymentViewModelApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.FullRepaymentViewModelApi
import ru.melsarel.brs2.feature_product_detail.domain.GetArrestInfoUseCase
import ru.melsarel.brs2.feature_product_detail.domain.GetDocumentByFullUrlUseCase
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi

/**
 * Only networkApi and creditDetailNavDependencies are plain references. Every other argument is a
 * Provider, so building this object does not yet obtain those APIs.
 */
internal class CreditDetailDependenciesImpl(
    private val networkApi: NetworkApi,
    private val otpVerificationApi: Provider<OtpVerificationApi>,
    private val fullRepaymentApi: Provider<CreditFullRepaymentApi>,
    private val partRepaymentApi: Provider<CreditEarlyPaymentApi>,
    private val creditDetailNavDependencies: CreditDetailNavDependencies,
    private val productDetailApi: Provider<ProductDetailApi>,
    private val db: Provider<DatabaseApi>,
    private val commonFunctionalityApi: Provider<CommonFunctionalityApi>
): CreditDetailDependencies {

    override fun bankNetwork(): BankNetwork {
        return networkApi.bankRestApi()
    }

    override fun coolingOffPeriodUseCase(): CoolingOffPeriodUseCase {
        // Each call goes through get() again. Whether that yields the same CommonFunctionalityApi
        // instance depends on how the Provider is bound, not on this class.
        return commonFunctionalityApi.get().coolingOffPeriodUseCase()
    }

    override fun fullRepayment(): FullRepaymentViewModelApi {
        return fullRepaymentApi.get().viewModel()
    }

    /**
     * getArrestInfoUseCase and getDocumentByUrlUseCase both draw from productDetailApi, with one
     * get() per call.
     */
    override fun getArrestInfoUseCase(): GetArrestInfoUseCase {
        return productDetailApi.get().getArrestInfoUseCase()
    }

    override fun getDocumentByUrlUseCase(): GetDocumentByFullUrlUseCase {
        return productDetailApi.get().getDocumentByFullUrlUseCase()
    }

    override fun navigation(): CreditDetailNavDependencies {
        return creditDetailNavDependencies
    }

    override fun otpVerification(): OtpVerificationApi {
        return otpVerificationApi.get()
    }

    override fun partRepayment(): PartRepaymentViewModelApi {
        return partRepaymentApi.get().partRepayment()
    }

    override fun prefsManager(): PrefsManager {
        // The preferences manager is reached through the database API rather than through a
        // provider of its own.
        return db.get().prefsManager()
    }

}
