/*
 * Builds CreateAccountUseCase for Dagger from a provider of OpenProductAccountRepository. get
 * pulls a repository from the provider and hands it to newInstance, which calls the constructor.
 * The two create overloads differ only in the provider type they accept, and the javax.inject form
 * is wrapped into a Dagger provider first.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CreateAccountUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateAccountUseCase_Factory implements Factory<CreateAccountUseCase> {
  // This provider is called again on each get, so the repository is not cached here.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public CreateAccountUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateAccountUseCase get() {
    // A new CreateAccountUseCase is made on every call, and the factory never returns a shared
    // instance.
    return newInstance(repositoryProvider.get());
  }

  public static CreateAccountUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    // This converts a javax.inject.Provider into the Dagger provider type before it is stored.
    return new CreateAccountUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateAccountUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new CreateAccountUseCase_Factory(repositoryProvider);
  }

  public static CreateAccountUseCase newInstance(OpenProductAccountRepository repository) {
    // newInstance does no injection of its own and is simply the constructor call, reusable
    // wherever a repository is already available.
    return new CreateAccountUseCase(repository);
  }
}
