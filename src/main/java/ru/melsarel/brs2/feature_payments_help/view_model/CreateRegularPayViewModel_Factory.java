/*
 * Creates CreateRegularPayViewModel from the payment-help navigation dependencies, use cases for
 * creating a regular payment and for fetching its form, the payments cache and a
 * PaymentHelpViewModelApi. On each invocation, get calls each of the five providers once and
 * forwards the results through newInstance, returning a new view model every time. The providers
 * are set in the constructor and never reassigned. The two create overloads differ only in whether
 * they take dagger.internal or javax.inject providers, and the latter are wrapped with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetRegularPayFormUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRegularPayViewModel_Factory implements Factory<CreateRegularPayViewModel> {
    /**
     * Supplies PaymentHelpNavDependencies under a navigation name, and the view model receives
     * that value as its dependencies argument.
     */
    private final Provider<PaymentHelpNavDependencies> navigationProvider;
    private final Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider;
    private final Provider<GetRegularPayFormUseCase> getRegularPayFormUseCaseProvider;
    private final Provider<PaymentsCache> paymentsCacheProvider;
    /**
     * CreateAutoPayViewModel_Factory takes the same type. Whether both view models receive one
     * shared instance depends on the binding behind each provider, not on this class.
     */
    private final Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider;

    public CreateRegularPayViewModel_Factory(Provider<PaymentHelpNavDependencies> navigationProvider,
                                             Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider,
                                             Provider<GetRegularPayFormUseCase> getRegularPayFormUseCaseProvider,
                                             Provider<PaymentsCache> paymentsCacheProvider,
                                             Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider) {
        this.navigationProvider = navigationProvider;
        this.createRegularPayUseCaseProvider = createRegularPayUseCaseProvider;
        this.getRegularPayFormUseCaseProvider = getRegularPayFormUseCaseProvider;
        this.paymentsCacheProvider = paymentsCacheProvider;
        this.paymentHelpViewModelApiProvider = paymentHelpViewModelApiProvider;
    }

    /**
     * The adapters are built once, here, so get does no conversion.
     */
    public static CreateRegularPayViewModel_Factory create(
            javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
            javax.inject.Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider,
            javax.inject.Provider<GetRegularPayFormUseCase> getRegularPayFormUseCaseProvider,
            javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
            javax.inject.Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider
    ) {
        return new CreateRegularPayViewModel_Factory(
                Providers.asDaggerProvider(navigationProvider),
                Providers.asDaggerProvider(createRegularPayUseCaseProvider),
                Providers.asDaggerProvider(getRegularPayFormUseCaseProvider),
                Providers.asDaggerProvider(paymentsCacheProvider),
                Providers.asDaggerProvider(paymentHelpViewModelApiProvider)
        );
    }

    /**
     * The argument order is dependencies, create use case, form use case, cache, API. It matches
     * both the constructor and the order get resolves providers, and because every type differs, a
     * misordered call does not compile.
     */
    public static CreateRegularPayViewModel newInstance(
            PaymentHelpNavDependencies dependencies,
            CreateRegularPayUseCase createRegularPayUseCase,
            GetRegularPayFormUseCase getRegularPayFormUseCase,
            PaymentsCache paymentsCache,
            PaymentHelpViewModelApi paymentHelpViewModelApi
    ) {
        return new CreateRegularPayViewModel(
                dependencies,
                createRegularPayUseCase,
                getRegularPayFormUseCase,
                paymentsCache,
                paymentHelpViewModelApi
        );
    }

    /**
     * Uses the providers directly, so a caller already holding dagger.internal providers avoids an
     * extra wrapper layer.
     */
    public static CreateRegularPayViewModel_Factory create(
            Provider<PaymentHelpNavDependencies> navigationProvider,
            Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider,
            Provider<GetRegularPayFormUseCase> getRegularPayFormUseCaseProvider,
            Provider<PaymentsCache> paymentsCacheProvider,
            Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider
    ) {
        return new CreateRegularPayViewModel_Factory(
                navigationProvider,
                createRegularPayUseCaseProvider,
                getRegularPayFormUseCaseProvider,
                paymentsCacheProvider,
                paymentHelpViewModelApiProvider
        );
    }

    @Override
    public CreateRegularPayViewModel get() {
        // There are no null checks here, so a provider that returns null passes null straight into
        // the view model constructor.
        return newInstance(
                navigationProvider.get(),
                createRegularPayUseCaseProvider.get(),
                getRegularPayFormUseCaseProvider.get(),
                paymentsCacheProvider.get(),
                paymentHelpViewModelApiProvider.get()
        );
    }
}
