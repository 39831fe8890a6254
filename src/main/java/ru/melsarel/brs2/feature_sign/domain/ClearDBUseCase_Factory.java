/*
 * Provides ClearDBUseCase instances to Dagger by pulling an AuthRepository from the stored
 * provider on each get call. It passes that repository to newInstance, the only place the
 * constructor is called.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearDBUseCase_Factory implements Factory<ClearDBUseCase> {
  private final Provider<AuthRepository> repositoryProvider;

  public ClearDBUseCase_Factory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ClearDBUseCase get() {
    // A new ClearDBUseCase is created on every call, even if the provider returns the same
    // repository.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider into Dagger's Provider type. The overload below accepts one
   * already of that type.
   */
  public static ClearDBUseCase_Factory create(
      javax.inject.Provider<AuthRepository> repositoryProvider) {
    return new ClearDBUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ClearDBUseCase_Factory create(Provider<AuthRepository> repositoryProvider) {
    return new ClearDBUseCase_Factory(repositoryProvider);
  }

  public static ClearDBUseCase newInstance(AuthRepository repository) {
    return new ClearDBUseCase(repository);
  }
}
