/*
 * Supplies CompositeDetailInfoUseCase to Dagger, combining a DetailInfoRepository, a
 * ProductDetailUseCase and a CoolingOffPeriodUseCase. Three providers are captured at
 * construction. Each get() resolves all three and passes them to newInstance, which calls the use
 * case constructor in that same argument order. Because the three parameters have distinct types,
 * a mismatch in order would fail to compile rather than silently swap values. The scope annotation
 * names CardInfoScope, but the factory itself retains nothing between calls.
 */
package ru.melsarel.brs2.feature_card_info.domain.detail_info;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CoolingOffPeriodUseCase;
import ru.melsarel.brs2.feature_card_info.domain.DetailInfoRepository;

@ScopeMetadata("ru.melsarel.brs2.feature_card_info.di.CardInfoScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class CompositeDetailInfoUseCase_Factory implements Factory<CompositeDetailInfoUseCase> {
    private final Provider<DetailInfoRepository> repositoryProvider;

    // Resolved on every get(); how this use case is itself built is left to whatever binding
    // supplies this provider.
    private final Provider<ProductDetailUseCase> productDetailUseCaseProvider;

    // Provider for the cooling-off use case, which comes from the common functionality package
    // rather than this feature.
    private final Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider;

    public CompositeDetailInfoUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider,
                                              Provider<ProductDetailUseCase> productDetailUseCaseProvider,
                                              Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.productDetailUseCaseProvider = productDetailUseCaseProvider;
        this.coolingOffPeriodUseCaseProvider = coolingOffPeriodUseCaseProvider;
    }

    @Override
    public CompositeDetailInfoUseCase get() {
        // Java evaluates the arguments left to right, so the providers are queried repository
        // first and any side effects of resolving them follow that order.
        return newInstance(repositoryProvider.get(), productDetailUseCaseProvider.get(), coolingOffPeriodUseCaseProvider.get());
    }

    public static CompositeDetailInfoUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider,
            javax.inject.Provider<ProductDetailUseCase> productDetailUseCaseProvider,
            javax.inject.Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
        // Each javax.inject provider is wrapped separately before reaching the constructor.
        return new CompositeDetailInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider),
                Providers.asDaggerProvider(productDetailUseCaseProvider),
                Providers.asDaggerProvider(coolingOffPeriodUseCaseProvider));
    }

    public static CompositeDetailInfoUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider,
            Provider<ProductDetailUseCase> productDetailUseCaseProvider,
            Provider<CoolingOffPeriodUseCase> coolingOffPeriodUseCaseProvider) {
        return new CompositeDetailInfoUseCase_Factory(repositoryProvider, productDetailUseCaseProvider, coolingOffPeriodUseCaseProvider);
    }

    public static CompositeDetailInfoUseCase newInstance(DetailInfoRepository repository,
                                                         ProductDetailUseCase productDetailUseCase, CoolingOffPeriodUseCase coolingOffPeriodUseCase) {
        return new CompositeDetailInfoUseCase(repository, productDetailUseCase, coolingOffPeriodUseCase);
    }
}
