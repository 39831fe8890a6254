/*
 * Creates ConfirmConfidentialInfoVirtualCardUseCase objects for Dagger. A DetailInfoRepository
 * provider is captured once, and each get() pulls a repository from it and hands it to
 * newInstance, whose only work is calling the use case constructor. The paired create methods
 * either accept a javax.inject provider and wrap it, or take a Dagger provider and pass it
 * through.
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
public final class ConfirmConfidentialInfoVirtualCardUseCase_Factory implements Factory<ConfirmConfidentialInfoVirtualCardUseCase> {
    // Kept as a provider so the repository is looked up for each created use case, not fixed at
    // factory creation.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public ConfirmConfidentialInfoVirtualCardUseCase_Factory(
            Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ConfirmConfidentialInfoVirtualCardUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ConfirmConfidentialInfoVirtualCardUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new ConfirmConfidentialInfoVirtualCardUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static ConfirmConfidentialInfoVirtualCardUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new ConfirmConfidentialInfoVirtualCardUseCase_Factory(repositoryProvider);
    }

    // Returns a new object on each call; no caching or null checking happens here.
    public static ConfirmConfidentialInfoVirtualCardUseCase newInstance(
            DetailInfoRepository repository) {
        return new ConfirmConfidentialInfoVirtualCardUseCase(repository);
    }
}
