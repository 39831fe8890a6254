/*
 * Creates CheckPinUseCase objects backed by a SetPinRepository from the same package. create
 * stores the repository provider in a factory, and get fetches a repository and builds a new use
 * case through newInstance on every call.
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
public final class CheckPinUseCase_Factory implements Factory<CheckPinUseCase> {
  // Asked for a repository on every get, so instance sharing follows this provider's behavior.
  private final Provider<SetPinRepository> repositoryProvider;

  public CheckPinUseCase_Factory(Provider<SetPinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckPinUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Adapts the javax.inject provider with Providers.asDaggerProvider before storing it.
  public static CheckPinUseCase_Factory create(
      javax.inject.Provider<SetPinRepository> repositoryProvider) {
    return new CheckPinUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckPinUseCase_Factory create(Provider<SetPinRepository> repositoryProvider) {
    return new CheckPinUseCase_Factory(repositoryProvider);
  }

  public static CheckPinUseCase newInstance(SetPinRepository repository) {
    return new CheckPinUseCase(repository);
  }
}
