/*
 * Supplies GetReissueCardInformationUseCase instances from a ReissueCardRepository provider;
 * nothing is cached, so every get() call builds a new use case around whatever repository the
 * provider returns at that moment.
 */
package ru.melsarel.brs2.feature_card_info.domain.reissue_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark this binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetReissueCardInformationUseCase_Factory implements Factory<GetReissueCardInformationUseCase> {
  private final Provider<ReissueCardRepository> repositoryProvider;

  public GetReissueCardInformationUseCase_Factory(Provider<ReissueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetReissueCardInformationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetReissueCardInformationUseCase_Factory create(
      javax.inject.Provider<ReissueCardRepository> repositoryProvider) {
    return new GetReissueCardInformationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  /**
   * Takes an existing Dagger provider as is, with no wrapping, unlike the javax.inject overload.
   */
  public static GetReissueCardInformationUseCase_Factory create(
      Provider<ReissueCardRepository> repositoryProvider) {
    return new GetReissueCardInformationUseCase_Factory(repositoryProvider);
  }

  public static GetReissueCardInformationUseCase newInstance(ReissueCardRepository repository) {
    return new GetReissueCardInformationUseCase(repository);
  }
}
