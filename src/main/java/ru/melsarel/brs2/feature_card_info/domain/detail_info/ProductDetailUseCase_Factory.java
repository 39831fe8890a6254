/*
 * Supplies ProductDetailUseCase to Dagger from a DetailInfoRepository. get() resolves the
 * repository provider and forwards the result to newInstance, which constructs the use case.
 * CompositeDetailInfoUseCase takes a ProductDetailUseCase among its constructor arguments, as its
 * factory shows.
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
public final class ProductDetailUseCase_Factory implements Factory<ProductDetailUseCase> {
    // Resolved in get(), so each use case is built with the repository the provider returns at
    // that call.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public ProductDetailUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProductDetailUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ProductDetailUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new ProductDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static ProductDetailUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new ProductDetailUseCase_Factory(repositoryProvider);
    }

    public static ProductDetailUseCase newInstance(DetailInfoRepository repository) {
        // A plain constructor call, shared by get() and any direct caller.
        return new ProductDetailUseCase(repository);
    }
}
