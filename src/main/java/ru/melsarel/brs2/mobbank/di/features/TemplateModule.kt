/*
 * Dagger module that plugs the template feature into the app graph. The router becomes nav
 * dependencies, which join network, OTP, database and payment-help access to form the
 * dependencies. The template component holder turns those dependencies into TemplateApi. None of
 * these provider methods is scoped.
 */
package ru.melsarel.brs2.mobbank.di.features

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.melsarel.brs2.api.DatabaseApi
import ru.melsarel.brs2.api.NetworkApi
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi
import ru.melsarel.brs2.feature_template.api.TemplateApi
import ru.melsarel.brs2.feature_template.feature.di.TemplateComponentHolder
import ru.melsarel.brs2.feature_template.feature.di.TemplateDependencies
import ru.melsarel.brs2.feature_template.feature.navigation.TemplateNavDependencies
import ru.melsarel.brs2.module_injector.setDependenciesIsNull

@Module
class TemplateModule {
    /**
     * Calls setDependenciesIsNull on the holder before get(), on every injection of TemplateApi.
     */
    @Provides
    fun provideTemplateApi(templateDependencies: TemplateDependencies): TemplateApi {
        TemplateComponentHolder.setDependenciesIsNull(templateDependencies)
        return TemplateComponentHolder.get()
    }

    /**
     * PaymentHelpApi is requested as an instance, not a Provider, so Dagger must build it before
     * this binding. The OTP dependency, by contrast, stays deferred.
     */
    @Provides
    fun provideTemplateDependencies(
        networkApi: NetworkApi,
        templateNavDependencies: TemplateNavDependencies,
        otpVerificationApiProvider: Provider<OtpVerificationApi>,
        db: DatabaseApi,
        paymentsHelp: PaymentHelpApi,
    ): TemplateDependencies = TemplateDependenciesImpl(
        navigation = templateNavDependencies,
        networkApi = networkApi,
        otpVerificationApi = otpVerificationApiProvider,
        db = db,
        paymentHelpApi = paymentsHelp
    )

    @Provides
    fun provideTemplateNavDependencies(
        router: Router
    ): TemplateNavDependencies = TemplateNavDependenciesImpl(router)
}
