/*
 * Creates ProductBonusAvailableUseCase instances for Dagger, each given a DetailInfoRepository.
 * get() resolves the stored provider and delegates to newInstance, a bare constructor call, so
 * each invocation returns a new object. Both create overloads end in the same constructor, one
 * after wrapping a javax.inject provider.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class ProductBonusAvailableUseCase_Factory implements Factory<ProductBonusAvailableUseCase> {
    // Source of the repository, resolved anew on each get() instead of being captured once.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public ProductBonusAvailableUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProductBonusAvailableUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ProductBonusAvailableUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new ProductBonusAvailableUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static ProductBonusAvailableUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new ProductBonusAvailableUseCase_Factory(repositoryProvider);
    }

    // No null check: whatever repository is passed reaches the use case constructor as is.
    public static ProductBonusAvailableUseCase newInstance(DetailInfoRepository repository) {
        return new ProductBonusAvailableUseCase(repository);
    }
}
