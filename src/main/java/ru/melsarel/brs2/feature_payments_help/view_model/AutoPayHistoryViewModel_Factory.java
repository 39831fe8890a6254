/*
 * Builds AutoPayHistoryViewModel from an auto-pay history use case and the payment-help navigation
 * dependencies. On every call, get resolves both providers and passes the results to newInstance,
 * so this class holds no view model and returns a new one each time. The two create overloads
 * differ only in provider type, and the javax.inject one wraps each argument with
 * Providers.asDaggerProvider first.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.domain.AutoPayHistoryUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoPayHistoryViewModel_Factory implements Factory<AutoPayHistoryViewModel> {
    private final Provider<AutoPayHistoryUseCase> autoPayHistoryUseCaseProvider;

    /**
     * Named for navigation, but it supplies the PaymentHelpNavDependencies that the view model
     * receives as its dependencies argument.
     */
    private final Provider<PaymentHelpNavDependencies> navigationProvider;

    public AutoPayHistoryViewModel_Factory(Provider<AutoPayHistoryUseCase> autoPayHistoryUseCaseProvider,
                                           Provider<PaymentHelpNavDependencies> navigationProvider) {
        this.autoPayHistoryUseCaseProvider = autoPayHistoryUseCaseProvider;
        this.navigationProvider = navigationProvider;
    }

    public static AutoPayHistoryViewModel_Factory create(
            javax.inject.Provider<AutoPayHistoryUseCase> autoPayHistoryUseCaseProvider,
            javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider) {
        return new AutoPayHistoryViewModel_Factory(Providers.asDaggerProvider(autoPayHistoryUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
    }

    /**
     * Lets a caller that already holds both objects build the view model without going through any
     * provider.
     */
    public static AutoPayHistoryViewModel newInstance(AutoPayHistoryUseCase autoPayHistoryUseCase, PaymentHelpNavDependencies dependencies) {
        return new AutoPayHistoryViewModel(autoPayHistoryUseCase, dependencies);
    }

    public static AutoPayHistoryViewModel_Factory create(Provider<AutoPayHistoryUseCase> autoPayHistoryUseCaseProvider,
                                                         Provider<PaymentHelpNavDependencies> navigationProvider) {
        return new AutoPayHistoryViewModel_Factory(autoPayHistoryUseCaseProvider, navigationProvider);
    }

    @Override
    public AutoPayHistoryViewModel get() {
        return newInstance(autoPayHistoryUseCaseProvider.get(), navigationProvider.get());
    }
}
