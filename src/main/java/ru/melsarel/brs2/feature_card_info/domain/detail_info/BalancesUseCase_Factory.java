/*
 * Builds BalancesUseCase instances for Dagger from a BalanceCache. get() reads a cache from the
 * stored provider and passes it to newInstance, which simply calls the use case's constructor. No
 * null check is applied to the result, unlike the module-method factories.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class BalancesUseCase_Factory implements Factory<BalancesUseCase> {
    // Consulted on each get() call; whether use cases share one cache depends on how this provider
    // is bound.
    private final Provider<BalanceCache> balanceCacheProvider;

    public BalancesUseCase_Factory(Provider<BalanceCache> balanceCacheProvider) {
        this.balanceCacheProvider = balanceCacheProvider;
    }

    @Override
    public BalancesUseCase get() {
        return newInstance(balanceCacheProvider.get());
    }

    public static BalancesUseCase_Factory create(
            javax.inject.Provider<BalanceCache> balanceCacheProvider) {
        return new BalancesUseCase_Factory(Providers.asDaggerProvider(balanceCacheProvider));
    }

    public static BalancesUseCase_Factory create(Provider<BalanceCache> balanceCacheProvider) {
        return new BalancesUseCase_Factory(balanceCacheProvider);
    }

    // Builds the use case from an explicitly supplied cache, bypassing the provider.
    public static BalancesUseCase newInstance(BalanceCache balanceCache) {
        return new BalancesUseCase(balanceCache);
    }
}
