/*
 * Builds OpenDepositCreateUseCase objects on request: each get() resolves the stored
 * OpenDepositRepository provider and passes the repository through newInstance to the constructor.
 * Either create overload returns a factory, wrapping a javax.inject provider or storing a Dagger
 * provider as is; newInstance can be used alone when a repository is at hand.
 */
package ru.melsarel.brs2.featureOpenDeposit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOpenDeposit.data.OpenDepositRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenDepositCreateUseCase_Factory implements Factory<OpenDepositCreateUseCase> {
  /**
   * Stored unchecked in the constructor; used on every get().
   */
  private final Provider<OpenDepositRepository> repositoryProvider;

  public OpenDepositCreateUseCase_Factory(Provider<OpenDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenDepositCreateUseCase get() {
    // No caching: a new use case per call, built with the repository the provider returns at that
    // moment.
    return newInstance(repositoryProvider.get());
  }

  public static OpenDepositCreateUseCase_Factory create(
      javax.inject.Provider<OpenDepositRepository> repositoryProvider) {
    // The javax.inject provider is wrapped so both overloads feed one constructor.
    return new OpenDepositCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OpenDepositCreateUseCase_Factory create(
      Provider<OpenDepositRepository> repositoryProvider) {
    return new OpenDepositCreateUseCase_Factory(repositoryProvider);
  }

  public static OpenDepositCreateUseCase newInstance(OpenDepositRepository repository) {
    return new OpenDepositCreateUseCase(repository);
  }
}
