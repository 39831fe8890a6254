/*
 * Produces IssuedInstalmentInfoUseCase objects for Dagger from a DetailInfoRepository. Each get()
 * obtains a repository from the stored provider and passes it to newInstance, which constructs a
 * new use case; the factory holds no other state. Callers reach the factory through create, which
 * either wraps a javax.inject provider or accepts a Dagger provider directly.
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
public final class IssuedInstalmentInfoUseCase_Factory implements Factory<IssuedInstalmentInfoUseCase> {
    // Only field; final, so the provider cannot be swapped after construction.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public IssuedInstalmentInfoUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public IssuedInstalmentInfoUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static IssuedInstalmentInfoUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new IssuedInstalmentInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static IssuedInstalmentInfoUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new IssuedInstalmentInfoUseCase_Factory(repositoryProvider);
    }

    // Performs the actual construction for both get() and direct callers.
    public static IssuedInstalmentInfoUseCase newInstance(DetailInfoRepository repository) {
        return new IssuedInstalmentInfoUseCase(repository);
    }
}
