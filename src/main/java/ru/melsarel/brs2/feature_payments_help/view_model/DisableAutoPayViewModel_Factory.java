/*
 * Assembles DisableAutoPayViewModel from a use case that loads auto-pay details, a use case that
 * disables an auto-pay, the payments cache and the navigation dependencies. On every call, get
 * resolves the four providers and forwards them to newInstance, which constructs a new view model
 * each time. The create overloads accept either provider type, and the javax.inject form wraps
 * each argument with Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.AutoPayDetailUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.DisableAutoPayUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DisableAutoPayViewModel_Factory implements Factory<DisableAutoPayViewModel> {
    /**
     * Navigation dependencies come last in this factory, not first as in most of the others, and
     * the constructor, newInstance and get all keep that order.
     */
    private final Provider<AutoPayDetailUseCase> autoPayDetailUseCaseProvider;
    private final Provider<DisableAutoPayUseCase> disableAutoPayUseCaseProvider;
    private final Provider<PaymentsCache> paymentsCacheProvider;
    /**
     * Holds PaymentHelpNavDependencies, which becomes the view model's last argument,
     * dependencies.
     */
    private final Provider<PaymentHelpNavDependencies> navigationProvider;

    /**
     * Keeps the providers unresolved, so building this factory creates none of the four
     * dependencies.
     */
    public DisableAutoPayViewModel_Factory(Provider<AutoPayDetailUseCase> autoPayDetailUseCaseProvider,
                                           Provider<DisableAutoPayUseCase> disableAutoPayUseCaseProvider,
                                           Provider<PaymentsCache> paymentsCacheProvider,
                                           Provider<PaymentHelpNavDependencies> navigationProvider) {
        this.autoPayDetailUseCaseProvider = autoPayDetailUseCaseProvider;
        this.disableAutoPayUseCaseProvider = disableAutoPayUseCaseProvider;
        this.paymentsCacheProvider = paymentsCacheProvider;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Wrapping happens once, at creation time, not inside get.
     */
    public static DisableAutoPayViewModel_Factory create(
            javax.inject.Provider<AutoPayDetailUseCase> autoPayDetailUseCaseProvider,
            javax.inject.Provider<DisableAutoPayUseCase> disableAutoPayUseCaseProvider,
            javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
            javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider
    ) {
        return new DisableAutoPayViewModel_Factory(
                Providers.asDaggerProvider(autoPayDetailUseCaseProvider),
                Providers.asDaggerProvider(disableAutoPayUseCaseProvider),
                Providers.asDaggerProvider(paymentsCacheProvider),
                Providers.asDaggerProvider(navigationProvider)
        );
    }

    /**
     * A caller holding resolved objects can construct the view model here without any provider.
     */
    public static DisableAutoPayViewModel newInstance(
            AutoPayDetailUseCase autoPayDetailUseCase,
            DisableAutoPayUseCase disableAutoPayUseCase,
            PaymentsCache paymentsCache,
            PaymentHelpNavDependencies dependencies
    ) {
        return new DisableAutoPayViewModel(autoPayDetailUseCase, disableAutoPayUseCase, paymentsCache, dependencies);
    }

    /**
     * Takes dagger.internal providers without adaptation.
     */
    public static DisableAutoPayViewModel_Factory create(
            Provider<AutoPayDetailUseCase> autoPayDetailUseCaseProvider,
            Provider<DisableAutoPayUseCase> disableAutoPayUseCaseProvider,
            Provider<PaymentsCache> paymentsCacheProvider,
            Provider<PaymentHelpNavDependencies> navigationProvider
    ) {
        return new DisableAutoPayViewModel_Factory(
                autoPayDetailUseCaseProvider,
                disableAutoPayUseCaseProvider,
                paymentsCacheProvider,
                navigationProvider
        );
    }

    @Override
    public DisableAutoPayViewModel get() {
        // Java evaluates arguments left to right, so details, disable, cache and navigation are
        // resolved in that sequence on every get.
        return newInstance(
                autoPayDetailUseCaseProvider.get(),
                disableAutoPayUseCaseProvider.get(),
                paymentsCacheProvider.get(),
                navigationProvider.get()
        );
    }
}
