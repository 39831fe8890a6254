/*
 * Connects the full credit repayment feature to the app's Dagger graph. The navigation adapter
 * maps the feature's requests onto the between-accounts transfer screen and the credit payment
 * screen. The dependency object adds bank network access and OTP verification.
 * provideFullRepaymentApi gives those dependencies to CreditFullRepaymentComponentHolder and then
 * returns its Api. Unlike the function-style members, navigation and globalRouter here are
 * properties, assigned once when each anonymous object is created.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.elletix.feature_credit_payment.api.CreditPaymentApi
import ru.melsarel.brs2.api.BankNetwork
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_credit_full_repayment.api.CreditFullRepaymentApi
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.CreditFullRepaymentComponentHolder
import ru.melsarel.brs2.feature_credit_full_repayment.feature.di.FullRepaymentDependencies
import ru.melsarel.brs2.feature_credit_full_repayment.feature.navigation.FullRepaymentNavDependencies
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

@Module
internal class FullRepaymentModule {

    @Provides
    fun provideFullRepaymentApi(dependencies: FullRepaymentDependencies): CreditFullRepaymentApi {
        // The holder is handed the dependencies before get() is read, and this repeats on every
        // unscoped request.
        CreditFullRepaymentComponentHolder.setDependenciesIsNull(dependencies)
        return CreditFullRepaymentComponentHolder.get()
    }

    @Provides
    fun provideFullRepaymentDependencies(
        networkApi: NetworkApi,
        navigationDependencies: FullRepaymentNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>
    ): FullRepaymentDependencies {
        return object : FullRepaymentDependencies {
            override fun bankRestApi(): BankNetwork = networkApi.bankRestApi()

            /**
             * Assigned once from the injected adapter, so every read returns that same object.
             */
            override val navigation: FullRepaymentNavDependencies = navigationDependencies

            /**
             * Each call goes through the Provider, so the OTP verification Api is resolved only
             * when it is first asked for.
             */
            override fun otpVerification(): OtpVerificationApi = otpVerificationApi.get()
        }
    }

    @Provides
    fun provideFullRepaymentNavDependencies(
        router: Router,
        transferBetweenAccounts: Provider<TransferBetweenAccountsApi>,
        paymentCreditApi: Provider<CreditPaymentApi>
    ): FullRepaymentNavDependencies {
        return object : FullRepaymentNavDependencies {
            /**
             * Stores the injected router as it is.
             */
            override val globalRouter: Router = router

            /**
             * The contract id is passed as the target contract of the transfer (the transfer screen
             * has no return-result option).
             */
            override fun TransferBetweenAccountScreen(
                contractId: Int,
                amount: Double,
                currency: CurrencyIsoCode
            ): Screen =
                transferBetweenAccounts.get().starter().TransferBetweenAccountScreenWithTarget(
                    targetContractId = contractId,
                    amount = amount,
                    currency = currency
                )

            /**
             * Unlike the transfer screen, amount and currency may be null here. They are passed
             * positionally, so the order contractId, amount, currency must match the starter's
             * parameter order.
             */
            override fun CreditPaymentScreen(
                contractId: Int,
                amount: Double?,
                currency: CurrencyIsoCode?
            ): Screen =
                paymentCreditApi.get().starter().CreditPaymentScreen(
                    contractId,
                    amount,
                    currency
                )
        }
    }
}
