/*
 * Supplies BonusProgramPromoUseCase instances to Dagger. A single DetailInfoRepository provider is
 * stored at construction. Every get() resolves it and passes the repository to newInstance, which
 * constructs the use case. The static create overloads only choose whether the provider needs
 * wrapping as a Dagger provider.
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
public final class BonusProgramPromoUseCase_Factory implements Factory<BonusProgramPromoUseCase> {
    // Held for the factory's lifetime and resolved fresh inside each get().
    private final Provider<DetailInfoRepository> repositoryProvider;

    public BonusProgramPromoUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BonusProgramPromoUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static BonusProgramPromoUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        // Providers.asDaggerProvider adapts the javax.inject provider to the Dagger Provider type
        // the constructor takes.
        return new BonusProgramPromoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static BonusProgramPromoUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new BonusProgramPromoUseCase_Factory(repositoryProvider);
    }

    public static BonusProgramPromoUseCase newInstance(DetailInfoRepository repository) {
        return new BonusProgramPromoUseCase(repository);
    }
}
