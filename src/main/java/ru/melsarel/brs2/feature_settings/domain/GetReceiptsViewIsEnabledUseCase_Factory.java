/*
 * Creates GetReceiptsViewIsEnabledUseCase objects for Dagger, passing each one a
 * SettingsRepository obtained from the held provider at request time.
 */
package ru.melsarel.brs2.feature_settings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReceiptsViewIsEnabledUseCase_Factory implements Factory<GetReceiptsViewIsEnabledUseCase> {
  /**
   * This provider is consulted lazily, once per get() call, instead of being resolved when the
   * factory is built.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  public GetReceiptsViewIsEnabledUseCase_Factory(
      Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReceiptsViewIsEnabledUseCase get() {
    // Each call yields a new use case, because the factory stores no instance of its own.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider to Dagger's Provider type so that both overloads end in the
   * same constructor.
   */
  public static GetReceiptsViewIsEnabledUseCase_Factory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    return new GetReceiptsViewIsEnabledUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetReceiptsViewIsEnabledUseCase_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new GetReceiptsViewIsEnabledUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static GetReceiptsViewIsEnabledUseCase newInstance(SettingsRepository repository) {
    return new GetReceiptsViewIsEnabledUseCase(repository);
  }
}
