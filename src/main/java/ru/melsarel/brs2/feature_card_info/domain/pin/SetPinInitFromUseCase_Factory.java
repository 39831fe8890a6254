/*
 * Produces SetPinInitFromUseCase objects wired to a SetPinRepository. create keeps the repository
 * provider inside a factory. Each get call asks the provider for a repository and builds a new use
 * case through newInstance, which is also usable directly when a repository is at hand.
 */
package ru.melsarel.brs2.feature_card_info.domain.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SetPinInitFromUseCase_Factory implements Factory<SetPinInitFromUseCase> {
  // Called once per get, so reuse of a single repository depends on how this provider is bound.
  private final Provider<SetPinRepository> repositoryProvider;

  public SetPinInitFromUseCase_Factory(Provider<SetPinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPinInitFromUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the javax.inject provider with Providers.asDaggerProvider, matching what the
  // dagger.internal overload stores.
  public static SetPinInitFromUseCase_Factory create(
      javax.inject.Provider<SetPinRepository> repositoryProvider) {
    return new SetPinInitFromUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetPinInitFromUseCase_Factory create(Provider<SetPinRepository> repositoryProvider) {
    return new SetPinInitFromUseCase_Factory(repositoryProvider);
  }

  public static SetPinInitFromUseCase newInstance(SetPinRepository repository) {
    return new SetPinInitFromUseCase(repository);
  }
}
