/*
 * Supplies GetCardStatementDetailUseCase to Dagger, wiring in a DetailInfoRepository. get()
 * resolves the repository provider and forwards the result to newInstance, which constructs the
 * use case, so every call returns a distinct instance. create chooses between wrapping a
 * javax.inject provider and using a Dagger provider as is.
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
public final class GetCardStatementDetailUseCase_Factory implements Factory<GetCardStatementDetailUseCase> {
    // Single dependency source, read once for each use case built.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public GetCardStatementDetailUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCardStatementDetailUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetCardStatementDetailUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        // Adapter step, needed because the constructor accepts only Dagger's Provider type.
        return new GetCardStatementDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static GetCardStatementDetailUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new GetCardStatementDetailUseCase_Factory(repositoryProvider);
    }

    // Static entry that skips the provider entirely.
    public static GetCardStatementDetailUseCase newInstance(DetailInfoRepository repository) {
        return new GetCardStatementDetailUseCase(repository);
    }
}
