/*
 * Builds CreateReceiptsViewSwitchingUseCase instances for Dagger by taking a SettingsRepository
 * from a provider and handing it to the use case constructor.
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
public final class CreateReceiptsViewSwitchingUseCase_Factory implements Factory<CreateReceiptsViewSwitchingUseCase> {
  /**
   * This field is read only in get(), so the repository is resolved when a use case is asked for,
   * not when the factory is created.
   */
  private final Provider<SettingsRepository> repositoryProvider;

  public CreateReceiptsViewSwitchingUseCase_Factory(
      Provider<SettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateReceiptsViewSwitchingUseCase get() {
    // Nothing is cached here: every call asks the provider again and constructs a fresh use case.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps a javax.inject.Provider via Providers.asDaggerProvider. The overload below takes a
   * Dagger Provider as is.
   */
  public static CreateReceiptsViewSwitchingUseCase_Factory create(
      javax.inject.Provider<SettingsRepository> repositoryProvider) {
    return new CreateReceiptsViewSwitchingUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateReceiptsViewSwitchingUseCase_Factory create(
      Provider<SettingsRepository> repositoryProvider) {
    return new CreateReceiptsViewSwitchingUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an already-resolved repository, bypassing any provider.
   */
  public static CreateReceiptsViewSwitchingUseCase newInstance(SettingsRepository repository) {
    return new CreateReceiptsViewSwitchingUseCase(repository);
  }
}
