/*
 * Creates GetCardsFromDbUseCase objects for Dagger by pulling a SettingsRepository from a provider
 * and passing it to the use case constructor.
 */
package ru.melsarel.brs2.feature_settings.domain.reorder_products;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_settings.domain.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCardsFromDbUseCase_Factory implements Factory<GetCardsFromDbUseCase> {
  /**
   * Read only when get() runs, so the repository is obtained per request rather than fixed at
   * construction.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  public GetCardsFromDbUseCase_Factory(Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCardsFromDbUseCase get() {
    // This factory caches nothing, so every call asks the provider again and builds a fresh use
    // case.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider through Providers.asDaggerProvider. The next overload skips
   * that step for Dagger providers.
   */
  public static GetCardsFromDbUseCase_Factory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    return new GetCardsFromDbUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCardsFromDbUseCase_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new GetCardsFromDbUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case straight from a repository instance, without any provider.
   */
  public static GetCardsFromDbUseCase newInstance(SettingsRepository repository) {
    return new GetCardsFromDbUseCase(repository);
  }
}
