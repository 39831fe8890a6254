/*
 * Builds GetAllFilesMaxSize objects by taking a CashCreditRepository from the stored provider and
 * passing it to the constructor. get and the static newInstance share that single construction
 * path.
 */
package ru.melsarel.brs2.feature_cash_credit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetAllFilesMaxSize, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllFilesMaxSize_Factory implements Factory<GetAllFilesMaxSize> {
  // The repository is looked up at each get call, not when the factory is built.
  private final Provider<CashCreditRepository> repositoryProvider;

  public GetAllFilesMaxSize_Factory(Provider<CashCreditRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllFilesMaxSize get() {
    // Each call constructs a new object around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  // Adapts a plain javax.inject.Provider to Dagger's internal Provider type before storing it.
  public static GetAllFilesMaxSize_Factory create(javax.inject.Provider<CashCreditRepository> repositoryProvider) {
    return new GetAllFilesMaxSize_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  // Keeps a provider already of Dagger's internal type unchanged.
  public static GetAllFilesMaxSize_Factory create(Provider<CashCreditRepository> repositoryProvider) {
    return new GetAllFilesMaxSize_Factory(repositoryProvider);
  }

  public static GetAllFilesMaxSize newInstance(CashCreditRepository repository) {
    // No null check is applied, since a constructor call cannot return null.
    return new GetAllFilesMaxSize(repository);
  }
}
