/*
 * Supplies CreateSbpayAccountSelectionUseCase objects to Dagger. A TransfersRepository provider is
 * stored at construction and resolved on each get(), which then builds the use case through
 * newInstance.
 */
package ru.melsarel.brs2.feature_profile_transfers.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSbpayAccountSelectionUseCase_Factory implements Factory<CreateSbpayAccountSelectionUseCase> {
  private final Provider<TransfersRepository> repositoryProvider;

  public CreateSbpayAccountSelectionUseCase_Factory(Provider<TransfersRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSbpayAccountSelectionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts a javax.inject.Provider and wraps it with Providers.asDaggerProvider, so the stored
   * field has the dagger.internal.Provider type that get() uses.
   */
  public static CreateSbpayAccountSelectionUseCase_Factory create(
      javax.inject.Provider<TransfersRepository> repositoryProvider) {
    return new CreateSbpayAccountSelectionUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateSbpayAccountSelectionUseCase_Factory create(
      Provider<TransfersRepository> repositoryProvider) {
    return new CreateSbpayAccountSelectionUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that is already resolved, without any provider; get()
   * delegates here.
   */
  public static CreateSbpayAccountSelectionUseCase newInstance(
      TransfersRepository repository) {
    return new CreateSbpayAccountSelectionUseCase(repository);
  }
}
