/*
 * Produces ConfidentialInfoVirtualCardUseCase instances for Dagger from a DetailInfoRepository.
 * The constructor stores one provider, and get() resolves it and delegates to newInstance, which
 * builds a new use case around that repository. Two create overloads exist so callers holding
 * either a javax.inject or a Dagger provider can build the factory; the former is wrapped first.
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
public final class ConfidentialInfoVirtualCardUseCase_Factory implements Factory<ConfidentialInfoVirtualCardUseCase> {
    // Resolved lazily inside get(), never at factory construction.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public ConfidentialInfoVirtualCardUseCase_Factory(
            Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ConfidentialInfoVirtualCardUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static ConfidentialInfoVirtualCardUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new ConfidentialInfoVirtualCardUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static ConfidentialInfoVirtualCardUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new ConfidentialInfoVirtualCardUseCase_Factory(repositoryProvider);
    }

    // Direct construction path; the repository passed here goes straight to the use case
    // constructor unchanged.
    public static ConfidentialInfoVirtualCardUseCase newInstance(DetailInfoRepository repository) {
        return new ConfidentialInfoVirtualCardUseCase(repository);
    }
}
