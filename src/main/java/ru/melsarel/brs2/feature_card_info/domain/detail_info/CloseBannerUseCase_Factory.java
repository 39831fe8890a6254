/*
 * Builds CloseBannerUseCase objects for Dagger from a DetailInfoRepository. get() asks the stored
 * provider for a repository and hands it to newInstance, which invokes the constructor. Nothing is
 * cached, so each get() yields a new use case object.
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
public final class CloseBannerUseCase_Factory implements Factory<CloseBannerUseCase> {
    // Provider for the repository that every created use case wraps.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public CloseBannerUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CloseBannerUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static CloseBannerUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        // The javax.inject provider is wrapped before it reaches the constructor.
        return new CloseBannerUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static CloseBannerUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new CloseBannerUseCase_Factory(repositoryProvider);
    }

    // Plain constructor call with no null check on the repository argument.
    public static CloseBannerUseCase newInstance(DetailInfoRepository repository) {
        return new CloseBannerUseCase(repository);
    }
}
