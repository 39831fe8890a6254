/*
 * Produces CreateRegularTransferViewModelImpl, the concrete class named in its type, from
 * navigation dependencies, use cases for creating a regular transfer and a regular payment, and
 * the payments cache. Each get resolves the four providers in field order and builds a new
 * instance through newInstance. The static create overloads accept either provider type and return
 * a new factory on every call.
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
import ru.melsarel.brs2.feature_payments_help.domain.CreateRegularTransferUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRegularTransferViewModelImpl_Factory implements Factory<CreateRegularTransferViewModelImpl> {
    /**
     * The navigation-named field carries PaymentHelpNavDependencies, which the constructor
     * receives first as dependencies.
     */
    private final Provider<PaymentHelpNavDependencies> navigationProvider;
    private final Provider<CreateRegularTransferUseCase> createRegularTransferUseCaseProvider;
    /**
     * Has the same type as a dependency of CreateRegularPayViewModel_Factory, so both view models
     * draw on the CreateRegularPayUseCase binding.
     */
    private final Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider;
    private final Provider<PaymentsCache> paymentsCacheProvider;

    /**
     * Only assigns the four providers and resolves none of them.
     */
    public CreateRegularTransferViewModelImpl_Factory(Provider<PaymentHelpNavDependencies> navigationProvider,
                                                      Provider<CreateRegularTransferUseCase> createRegularTransferUseCaseProvider,
                                                      Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider,
                                                      Provider<PaymentsCache> paymentsCacheProvider) {
        this.navigationProvider = navigationProvider;
        this.createRegularTransferUseCaseProvider = createRegularTransferUseCaseProvider;
        this.createRegularPayUseCaseProvider = createRegularPayUseCaseProvider;
        this.paymentsCacheProvider = paymentsCacheProvider;
    }

    /**
     * Each argument is wrapped once with Providers.asDaggerProvider, so the stored fields all
     * share one provider type.
     */
    public static CreateRegularTransferViewModelImpl_Factory create(
            javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
            javax.inject.Provider<CreateRegularTransferUseCase> createRegularTransferUseCaseProvider,
            javax.inject.Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider,
            javax.inject.Provider<PaymentsCache> paymentsCacheProvider
    ) {
        return new CreateRegularTransferViewModelImpl_Factory(
                Providers.asDaggerProvider(navigationProvider),
                Providers.asDaggerProvider(createRegularTransferUseCaseProvider),
                Providers.asDaggerProvider(createRegularPayUseCaseProvider),
                Providers.asDaggerProvider(paymentsCacheProvider)
        );
    }

    /**
     * Builds the view model directly from resolved values. The parameter order must match the
     * constructor, and since each type is distinct, a misplaced argument is a compile error.
     */
    public static CreateRegularTransferViewModelImpl newInstance(
            PaymentHelpNavDependencies dependencies,
            CreateRegularTransferUseCase createRegularTransferUseCase,
            CreateRegularPayUseCase createRegularPayUseCase,
            PaymentsCache paymentsCache
    ) {
        return new CreateRegularTransferViewModelImpl(
                dependencies,
                createRegularTransferUseCase,
                createRegularPayUseCase,
                paymentsCache
        );
    }

    /**
     * Passes the dagger.internal providers through unchanged.
     */
    public static CreateRegularTransferViewModelImpl_Factory create(
            Provider<PaymentHelpNavDependencies> navigationProvider,
            Provider<CreateRegularTransferUseCase> createRegularTransferUseCaseProvider,
            Provider<CreateRegularPayUseCase> createRegularPayUseCaseProvider,
            Provider<PaymentsCache> paymentsCacheProvider
    ) {
        return new CreateRegularTransferViewModelImpl_Factory(
                navigationProvider,
                createRegularTransferUseCaseProvider,
                createRegularPayUseCaseProvider,
                paymentsCacheProvider
        );
    }

    @Override
    public CreateRegularTransferViewModelImpl get() {
        // All four providers are resolved on every call, so a provider bound without a scope
        // produces new dependencies for each view model.
        return newInstance(
                navigationProvider.get(),
                createRegularTransferUseCaseProvider.get(),
                createRegularPayUseCaseProvider.get(),
                paymentsCacheProvider.get()
        );
    }
}
