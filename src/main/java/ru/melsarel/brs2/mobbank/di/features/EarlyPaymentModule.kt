/*
 * Plugs the credit early-payment feature into the Dagger graph. The navigation bridge turns the
 * feature's requests for a transfer or credit payment screen into screens from those features'
 * starters. The dependencies object pairs that bridge with network and OTP access. The API
 * provider passes the dependencies to the component holder before getting the component. Both
 * target features and OTP come through Provider, so they are looked up only when a method that
 * needs them runs.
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
import ru.melsarel.brs2.feature_credit_detail_early_payment.api.CreditEarlyPaymentApi
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentComponentHolder
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.di.EarlyPaymentDependencies
import ru.melsarel.brs2.feature_credit_detail_early_payment.feature.navigation.EarlyPaymentNavDependencies
import ru.melsarel.brs2.feature_trasfer_between_accounts.api.TransferBetweenAccountsApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.module_injector.setDependenciesIsNull
import ru.melsarel.brs2.utils.general_models.models.CurrencyIsoCode

@Module
class EarlyPaymentModule {

    @Provides
    fun provideEarlyPaymentApi(dependencies: EarlyPaymentDependencies): CreditEarlyPaymentApi {
        // Must precede get(), so the holder has the dependencies before the component is
        // requested.
        EarlyPaymentComponentHolder.setDependenciesIsNull(dependencies)
        return EarlyPaymentComponentHolder.get()
    }

    @Provides
    fun provideEarlyPaymentDependencies(
        networkApi: NetworkApi,
        navigation: EarlyPaymentNavDependencies,
        otpVerificationApi: Provider<OtpVerificationApi>,
    ): EarlyPaymentDependencies {
        return object : EarlyPaymentDependencies {
            override fun bankRestApi(): BankNetwork {
                // Calls bankRestApi() on each access; nothing is cached.
                return networkApi.bankRestApi()
            }

            /**
             * Always returns the nav bridge injected when this object was built.
             */
            override fun getNavigation(): EarlyPaymentNavDependencies = navigation

            override fun otpVerification(): OtpVerificationApi {
                // The OTP API is resolved at call time, not at construction.
                return otpVerificationApi.get()
            }

        }
    }

    @Provides
    fun provideEarlyPaymentNavDependencies(
        router: Router,
        transferBetweenAccounts: Provider<TransferBetweenAccountsApi>,
        paymentCreditApi: Provider<CreditPaymentApi>
    ): EarlyPaymentNavDependencies {
        return object : EarlyPaymentNavDependencies {
            /**
             * Set once from the injected router.
             */
            override val globalRouter: Router = router

            override fun TransferBetweenAccountScreen(
                contractId: Int,
                amount: Double,
                currency: CurrencyIsoCode
            ): Screen {
                // Amount and currency are non-null here and go, with the contract id, to the
                // starter's WithTarget variant.
                return transferBetweenAccounts.get().starter().TransferBetweenAccountScreenWithTarget(
                    contractId,
                    amount,
                    currency
                )
            }

            override fun CreditPaymentScreen(
                contractId: Int,
                amount: Double?,
                currency: CurrencyIsoCode?
            ): Screen {
                // Amount and currency may be null and are forwarded unchanged; no default is
                // applied here for a missing value.
                return paymentCreditApi.get().starter()
                    .CreditPaymentScreen(contractId, amount, currency)
            }
        }
    }
}
