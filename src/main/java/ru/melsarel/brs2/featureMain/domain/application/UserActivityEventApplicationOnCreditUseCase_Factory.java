/*
 * Builds UserActivityEventApplicationOnCreditUseCase objects from an ApplicationOnCreditRepository
 * fetched through the stored provider on every get call. Because newInstance always calls new and
 * the scope annotation is empty, callers never receive the same use case twice from get, though
 * the repository instance is whatever the provider returns.
 */
package ru.melsarel.brs2.featureMain.domain.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserActivityEventApplicationOnCreditUseCase_Factory implements Factory<UserActivityEventApplicationOnCreditUseCase> {
    /**
     * The repository provider is the factory's only state and is set once in the constructor.
     */
    private final Provider<ApplicationOnCreditRepository> repositoryProvider;

    public UserActivityEventApplicationOnCreditUseCase_Factory(
            Provider<ApplicationOnCreditRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UserActivityEventApplicationOnCreditUseCase get() {
        // Each call fetches the repository again, so a provider change in sharing policy takes
        // effect here without edits.
        return newInstance(repositoryProvider.get());
    }

    public static UserActivityEventApplicationOnCreditUseCase_Factory create(
            javax.inject.Provider<ApplicationOnCreditRepository> repositoryProvider) {
        // Adapts a javax.inject provider to Dagger's Provider type with
        // Providers.asDaggerProvider.
        return new UserActivityEventApplicationOnCreditUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
    }

    public static UserActivityEventApplicationOnCreditUseCase_Factory create(
            Provider<ApplicationOnCreditRepository> repositoryProvider) {
        return new UserActivityEventApplicationOnCreditUseCase_Factory(repositoryProvider);
    }

    public static UserActivityEventApplicationOnCreditUseCase newInstance(
            ApplicationOnCreditRepository repository) {
        // Direct constructor call usable without a provider, for example in tests that pass a
        // repository themselves.
        return new UserActivityEventApplicationOnCreditUseCase(repository);
    }
}
