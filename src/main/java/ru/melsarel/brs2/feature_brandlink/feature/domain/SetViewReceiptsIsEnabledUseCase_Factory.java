/*
 * Creates a SetViewReceiptsIsEnabledUseCase from a BrandLinkRepository supplied by a provider.
 * Every get call fetches the repository again and returns a new use case, so whether use cases
 * share a repository depends only on the provider passed in. Either provider type can be passed to
 * create, and newInstance skips the provider entirely.
 */
package ru.melsarel.brs2.feature_brandlink.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SetViewReceiptsIsEnabledUseCase_Factory implements Factory<SetViewReceiptsIsEnabledUseCase> {
    private final Provider<BrandLinkRepository> repositoryProvider;

    public SetViewReceiptsIsEnabledUseCase_Factory(Provider<BrandLinkRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SetViewReceiptsIsEnabledUseCase get() {
        // No caching here: two get calls return two distinct use case objects.
        return newInstance(repositoryProvider.get());
    }

    public static SetViewReceiptsIsEnabledUseCase_Factory create(
            javax.inject.Provider<BrandLinkRepository> repositoryProvider) {
        return new SetViewReceiptsIsEnabledUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static SetViewReceiptsIsEnabledUseCase_Factory create(
            Provider<BrandLinkRepository> repositoryProvider) {
        return new SetViewReceiptsIsEnabledUseCase_Factory(repositoryProvider);
    }

    public static SetViewReceiptsIsEnabledUseCase newInstance(BrandLinkRepository repository) {
        return new SetViewReceiptsIsEnabledUseCase(repository);
    }
}
