/*
 * Supplies CreateAutoPayViewModel instances built from six inputs: navigation dependencies, two
 * auto-pay use cases, the payments and balance caches, and a PaymentHelpViewModelApi. The six
 * providers are fixed at construction and read only in get. On every call, get resolves all six
 * and hands the values to newInstance in constructor order. Neither get nor newInstance keeps the
 * result, so sharing one view model between callers has to be arranged outside this class. Both
 * create overloads return a new factory, and the javax.inject variant adapts each argument with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.CreateAutoPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetPaymentFromAutoPayEnableUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateAutoPayViewModel_Factory implements Factory<CreateAutoPayViewModel> {
    /**
     * Holds the PaymentHelpNavDependencies provider despite its navigation name, and its value
     * becomes the view model's dependencies argument.
     */
    private final Provider<PaymentHelpNavDependencies> navigationProvider;
    private final Provider<GetPaymentFromAutoPayEnableUseCase> getPaymentFromAutoPayEnableUseCaseProvider;
    private final Provider<CreateAutoPayUseCase> createAutoPayUseCaseProvider;
    private final Provider<PaymentsCache> paymentsCacheProvider;
    /**
     * The binding behind this provider decides which PaymentHelpViewModelApi object it yields and
     * whether repeated calls return the same one.
     */
    private final Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider;
    private final Provider<BalanceCache> balanceCacheProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is created until get
     * runs.
     */
    public CreateAutoPayViewModel_Factory(Provider<PaymentHelpNavDependencies> navigationProvider,
                                          Provider<GetPaymentFromAutoPayEnableUseCase> getPaymentFromAutoPayEnableUseCaseProvider,
                                          Provider<CreateAutoPayUseCase> createAutoPayUseCaseProvider,
                                          Provider<PaymentsCache> paymentsCacheProvider,
                                          Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
                                          Provider<BalanceCache> balanceCacheProvider) {
        this.navigationProvider = navigationProvider;
        this.getPaymentFromAutoPayEnableUseCaseProvider = getPaymentFromAutoPayEnableUseCaseProvider;
        this.createAutoPayUseCaseProvider = createAutoPayUseCaseProvider;
        this.paymentsCacheProvider = paymentsCacheProvider;
        this.paymentHelpViewModelApiProvider = paymentHelpViewModelApiProvider;
        this.balanceCacheProvider = balanceCacheProvider;
    }

    /**
     * Wrapping happens once, when the factory is created, not on each get.
     */
    public static CreateAutoPayViewModel_Factory create(
            javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
            javax.inject.Provider<GetPaymentFromAutoPayEnableUseCase> getPaymentFromAutoPayEnableUseCaseProvider,
            javax.inject.Provider<CreateAutoPayUseCase> createAutoPayUseCaseProvider,
            javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
            javax.inject.Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
            javax.inject.Provider<BalanceCache> balanceCacheProvider
    ) {
        return new CreateAutoPayViewModel_Factory(
                Providers.asDaggerProvider(navigationProvider),
                Providers.asDaggerProvider(getPaymentFromAutoPayEnableUseCaseProvider),
                Providers.asDaggerProvider(createAutoPayUseCaseProvider),
                Providers.asDaggerProvider(paymentsCacheProvider),
                Providers.asDaggerProvider(paymentHelpViewModelApiProvider),
                Providers.asDaggerProvider(balanceCacheProvider)
        );
    }

    /**
     * The parameters follow the view model constructor's order exactly. All six types are
     * distinct, so swapping two arguments fails to compile rather than passing the wrong object.
     */
    public static CreateAutoPayViewModel newInstance(
            PaymentHelpNavDependencies dependencies,
            GetPaymentFromAutoPayEnableUseCase getPaymentFromAutoPayEnableUseCase,
            CreateAutoPayUseCase createAutoPayUseCase,
            PaymentsCache paymentsCache,
            PaymentHelpViewModelApi paymentHelpViewModelApi,
            BalanceCache balanceCache
    ) {
        return new CreateAutoPayViewModel(
                dependencies,
                getPaymentFromAutoPayEnableUseCase,
                createAutoPayUseCase,
                paymentsCache,
                paymentHelpViewModelApi,
                balanceCache
        );
    }

    /**
     * Takes dagger.internal.Provider values as they are, with no wrapping.
     */
    public static CreateAutoPayViewModel_Factory create(
            Provider<PaymentHelpNavDependencies> navigationProvider,
            Provider<GetPaymentFromAutoPayEnableUseCase> getPaymentFromAutoPayEnableUseCaseProvider,
            Provider<CreateAutoPayUseCase> createAutoPayUseCaseProvider,
            Provider<PaymentsCache> paymentsCacheProvider,
            Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
            Provider<BalanceCache> balanceCacheProvider
    ) {
        return new CreateAutoPayViewModel_Factory(
                navigationProvider,
                getPaymentFromAutoPayEnableUseCaseProvider,
                createAutoPayUseCaseProvider,
                paymentsCacheProvider,
                paymentHelpViewModelApiProvider,
                balanceCacheProvider
        );
    }

    @Override
    public CreateAutoPayViewModel get() {
        // Java evaluates arguments left to right, so the providers are resolved in the listed
        // order. This matters only if creating one dependency relies on side effects of creating
        // another.
        return newInstance(
                navigationProvider.get(),
                getPaymentFromAutoPayEnableUseCaseProvider.get(),
                createAutoPayUseCaseProvider.get(),
                paymentsCacheProvider.get(),
                paymentHelpViewModelApiProvider.get(),
                balanceCacheProvider.get()
        );
    }
}
