/*
 * Creates DeleteDetailInfoFromDbUseCase instances from a CardBlockRepository provider, resolving
 * the repository again on each get and passing it to the use case constructor.
 */
package ru.melsarel.brs2.feature_card_block.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteDetailInfoFromDbUseCase_Factory implements Factory<DeleteDetailInfoFromDbUseCase> {
  private final Provider<CardBlockRepository> repositoryProvider;

  public DeleteDetailInfoFromDbUseCase_Factory(
      Provider<CardBlockRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteDetailInfoFromDbUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Adapts a javax.inject provider to Dagger's Provider type so either kind is accepted; the
   * Dagger overload below stores its argument as is.
   */
  public static DeleteDetailInfoFromDbUseCase_Factory create(
      javax.inject.Provider<CardBlockRepository> repositoryProvider) {
    return new DeleteDetailInfoFromDbUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static DeleteDetailInfoFromDbUseCase_Factory create(
      Provider<CardBlockRepository> repositoryProvider) {
    return new DeleteDetailInfoFromDbUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from an already resolved repository; get also goes through here.
   */
  public static DeleteDetailInfoFromDbUseCase newInstance(CardBlockRepository repository) {
    return new DeleteDetailInfoFromDbUseCase(repository);
  }
}
