/*
 * Creates BonusProgramInfoUseCase objects for Dagger, each built around a DetailInfoRepository.
 * get() takes a repository from the held provider and forwards it to newInstance, which calls the
 * constructor with it. The create overloads accept either provider type, wrapping the javax.inject
 * variant first.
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
public final class BonusProgramInfoUseCase_Factory implements Factory<BonusProgramInfoUseCase> {
    // The only dependency; resolved per get() call rather than stored as a repository.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public BonusProgramInfoUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BonusProgramInfoUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static BonusProgramInfoUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new BonusProgramInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static BonusProgramInfoUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new BonusProgramInfoUseCase_Factory(repositoryProvider);
    }

    // Builds the use case from a repository supplied directly, bypassing the provider.
    public static BonusProgramInfoUseCase newInstance(DetailInfoRepository repository) {
        return new BonusProgramInfoUseCase(repository);
    }
}
