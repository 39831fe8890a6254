/*
 * Provides SetPinCreateUseCase objects, each built around a SetPinRepository. create captures the
 * repository provider in a factory. get resolves one repository per call and passes it to
 * newInstance, so every call returns a new use case.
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
public final class SetPinCreateUseCase_Factory implements Factory<SetPinCreateUseCase> {
  // Resolved again on each get call, so whether the use cases share a repository is up to this
  // provider.
  private final Provider<SetPinRepository> repositoryProvider;

  public SetPinCreateUseCase_Factory(Provider<SetPinRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetPinCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // The javax.inject variant is converted with Providers.asDaggerProvider so both overloads store
  // the same provider type.
  public static SetPinCreateUseCase_Factory create(
      javax.inject.Provider<SetPinRepository> repositoryProvider) {
    return new SetPinCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SetPinCreateUseCase_Factory create(Provider<SetPinRepository> repositoryProvider) {
    return new SetPinCreateUseCase_Factory(repositoryProvider);
  }

  public static SetPinCreateUseCase newInstance(SetPinRepository repository) {
    return new SetPinCreateUseCase(repository);
  }
}
