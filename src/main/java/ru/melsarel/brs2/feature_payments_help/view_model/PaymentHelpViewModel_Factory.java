/*
 * Builds PaymentHelpViewModel from day-limit, commission, card-limit and product-list use cases
 * plus the balance cache. It is the only factory in this package that takes no navigation
 * dependencies. Each get resolves all five providers and passes the results to newInstance,
 * producing a new view model per call. The constructor stores the providers unresolved. The create
 * overloads differ only in provider type, and the javax.inject one converts each argument with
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
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHelpViewModel_Factory implements Factory<PaymentHelpViewModel> {
    private final Provider<PaymentDayLimitUseCase> paymentDayLimitUseCaseProvider;
    private final Provider<PaymentCommissionUseCase> paymentCommissionUseCaseProvider;
    private final Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;
    private final Provider<ProductListUseCase> productListUseCaseProvider;
    /**
     * CreateAutoPayViewModel_Factory takes the same type. Whether both view models see one shared
     * cache depends on the binding behind the provider.
     */
    private final Provider<BalanceCache> balanceCacheProvider;

    /**
     * Stores the five providers and resolves none of them, so constructing the factory has no cost
     * beyond the assignments.
     */
    public PaymentHelpViewModel_Factory(
            Provider<PaymentDayLimitUseCase> paymentDayLimitUseCaseProvider,
            Provider<PaymentCommissionUseCase> paymentCommissionUseCaseProvider,
            Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
            Provider<ProductListUseCase> productListUseCaseProvider,
            Provider<BalanceCache> balanceCacheProvider
    ) {
        this.paymentDayLimitUseCaseProvider = paymentDayLimitUseCaseProvider;
        this.paymentCommissionUseCaseProvider = paymentCommissionUseCaseProvider;
        this.checkCardLimitUseCaseProvider = checkCardLimitUseCaseProvider;
        this.productListUseCaseProvider = productListUseCaseProvider;
        this.balanceCacheProvider = balanceCacheProvider;
    }

    /**
     * The adapters are created once here, so get works on dagger.internal providers only.
     */
    public static PaymentHelpViewModel_Factory create(
            javax.inject.Provider<PaymentDayLimitUseCase> paymentDayLimitUseCaseProvider,
            javax.inject.Provider<PaymentCommissionUseCase> paymentCommissionUseCaseProvider,
            javax.inject.Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
            javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
            javax.inject.Provider<BalanceCache> balanceCacheProvider
    ) {
        return new PaymentHelpViewModel_Factory(
                Providers.asDaggerProvider(paymentDayLimitUseCaseProvider),
                Providers.asDaggerProvider(paymentCommissionUseCaseProvider),
                Providers.asDaggerProvider(checkCardLimitUseCaseProvider),
                Providers.asDaggerProvider(productListUseCaseProvider),
                Providers.asDaggerProvider(balanceCacheProvider)
        );
    }

    /**
     * The parameter order is day limit, commission, card limit, product list, balance cache. It
     * must stay aligned with the constructor, and the distinct types make any swap a compile
     * error.
     */
    public static PaymentHelpViewModel newInstance(
            PaymentDayLimitUseCase paymentDayLimitUseCase,
            PaymentCommissionUseCase paymentCommissionUseCase,
            CheckCardLimitUseCase checkCardLimitUseCase,
            ProductListUseCase productListUseCase,
            BalanceCache balanceCache
    ) {
        return new PaymentHelpViewModel(
                paymentDayLimitUseCase,
                paymentCommissionUseCase,
                checkCardLimitUseCase,
                productListUseCase,
                balanceCache
        );
    }

    /**
     * Passes the dagger.internal providers through unchanged.
     */
    public static PaymentHelpViewModel_Factory create(
            Provider<PaymentDayLimitUseCase> paymentDayLimitUseCaseProvider,
            Provider<PaymentCommissionUseCase> paymentCommissionUseCaseProvider,
            Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
            Provider<ProductListUseCase> productListUseCaseProvider,
            Provider<BalanceCache> balanceCacheProvider
    ) {
        return new PaymentHelpViewModel_Factory(
                paymentDayLimitUseCaseProvider,
                paymentCommissionUseCaseProvider,
                checkCardLimitUseCaseProvider,
                productListUseCaseProvider,
                balanceCacheProvider
        );
    }

    @Override
    public PaymentHelpViewModel get() {
        // There is no caching or null check, so each call builds a new PaymentHelpViewModel from
        // whatever the providers return, including null.
        return newInstance(
                paymentDayLimitUseCaseProvider.get(),
                paymentCommissionUseCaseProvider.get(),
                checkCardLimitUseCaseProvider.get(),
                productListUseCaseProvider.get(),
                balanceCacheProvider.get()
        );
    }
}
