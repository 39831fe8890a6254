/*
 * Hands out TransferConversationUseCase instances, each created with a
 * TransferBetweenAccountsRepository fetched from the stored provider when get() is invoked. get()
 * only resolves the dependency and delegates to the static newInstance, which does the
 * construction. The factory caches nothing, so two get() calls give two distinct use cases,
 * possibly sharing one repository if the provider returns the same one.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.data.TransferBetweenAccountsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferConversationUseCase_Factory implements Factory<TransferConversationUseCase> {
  // Not touched by the constructor; the repository is requested from it on each get().
  private final Provider<TransferBetweenAccountsRepository> repositoryProvider;

  public TransferConversationUseCase_Factory(
      Provider<TransferBetweenAccountsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferConversationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Wraps the javax.inject.Provider with Providers.asDaggerProvider so the stored field always has
  // the dagger Provider type.
  public static TransferConversationUseCase_Factory create(
      javax.inject.Provider<TransferBetweenAccountsRepository> repositoryProvider) {
    return new TransferConversationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferConversationUseCase_Factory create(
      Provider<TransferBetweenAccountsRepository> repositoryProvider) {
    return new TransferConversationUseCase_Factory(repositoryProvider);
  }

  // Plain construction without a null check, usable when a repository is already at hand.
  public static TransferConversationUseCase newInstance(
      TransferBetweenAccountsRepository repository) {
    return new TransferConversationUseCase(repository);
  }
}
