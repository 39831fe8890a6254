/*
 * Creates a ReceiptsViewIsEnabledUseCase around a BrandLinkRepository taken from a provider. Each
 * get call asks the provider again and wraps the result in a new use case, so any sharing of the
 * repository comes from the provider passed in. The create overloads accept either provider type;
 * newInstance builds the use case directly from a repository.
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
public final class ReceiptsViewIsEnabledUseCase_Factory implements Factory<ReceiptsViewIsEnabledUseCase> {
    private final Provider<BrandLinkRepository> repositoryProvider;

    public ReceiptsViewIsEnabledUseCase_Factory(Provider<BrandLinkRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ReceiptsViewIsEnabledUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ReceiptsViewIsEnabledUseCase_Factory create(
            javax.inject.Provider<BrandLinkRepository> repositoryProvider) {
        // Converts the javax.inject provider so it can use the same constructor as Dagger's
        // provider type.
        return new ReceiptsViewIsEnabledUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static ReceiptsViewIsEnabledUseCase_Factory create(
            Provider<BrandLinkRepository> repositoryProvider) {
        return new ReceiptsViewIsEnabledUseCase_Factory(repositoryProvider);
    }

    public static ReceiptsViewIsEnabledUseCase newInstance(BrandLinkRepository repository) {
        return new ReceiptsViewIsEnabledUseCase(repository);
    }
}
