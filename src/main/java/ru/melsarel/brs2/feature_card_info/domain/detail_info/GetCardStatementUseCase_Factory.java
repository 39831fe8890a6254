/*
 * Builds GetCardStatementUseCase instances for Dagger around a DetailInfoRepository. A held
 * provider is resolved inside each get(), and the repository it yields goes to newInstance, which
 * calls the constructor. The two create overloads differ only in whether they wrap the provider as
 * a Dagger provider before construction.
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
public final class GetCardStatementUseCase_Factory implements Factory<GetCardStatementUseCase> {
    // Not resolved in the constructor, so building the factory never touches the repository
    // binding.
    private final Provider<DetailInfoRepository> repositoryProvider;

    public GetCardStatementUseCase_Factory(Provider<DetailInfoRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetCardStatementUseCase get() {
        return newInstance(repositoryProvider.get());
    }

    public static GetCardStatementUseCase_Factory create(
            javax.inject.Provider<DetailInfoRepository> repositoryProvider) {
        return new GetCardStatementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static GetCardStatementUseCase_Factory create(
            Provider<DetailInfoRepository> repositoryProvider) {
        return new GetCardStatementUseCase_Factory(repositoryProvider);
    }

    // Constructs the use case from an explicit repository without going through the provider.
    public static GetCardStatementUseCase newInstance(DetailInfoRepository repository) {
        return new GetCardStatementUseCase(repository);
    }
}
