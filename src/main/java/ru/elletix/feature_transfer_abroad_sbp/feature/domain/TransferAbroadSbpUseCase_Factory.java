/*
 * Supplies TransferAbroadSbpUseCase instances to Dagger, each built around one
 * TransferAbroadSbpRepository. The stored repository provider is queried on every get() and its
 * result is passed to newInstance, so callers receive a new use case per call; the two create
 * overloads differ only in which provider type they accept.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_sbp.feature.repository.TransferAbroadSbpRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadSbpUseCase_Factory implements Factory<TransferAbroadSbpUseCase> {
  private final Provider<TransferAbroadSbpRepository> repositoryProvider;

  public TransferAbroadSbpUseCase_Factory(Provider<TransferAbroadSbpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TransferAbroadSbpUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TransferAbroadSbpUseCase_Factory create(
      javax.inject.Provider<TransferAbroadSbpRepository> repositoryProvider) {
    // Adapts the javax.inject provider with Providers.asDaggerProvider so it can be stored in the
    // Dagger Provider field.
    return new TransferAbroadSbpUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static TransferAbroadSbpUseCase_Factory create(
      Provider<TransferAbroadSbpRepository> repositoryProvider) {
    return new TransferAbroadSbpUseCase_Factory(repositoryProvider);
  }

  public static TransferAbroadSbpUseCase newInstance(TransferAbroadSbpRepository repository) {
    return new TransferAbroadSbpUseCase(repository);
  }
}
