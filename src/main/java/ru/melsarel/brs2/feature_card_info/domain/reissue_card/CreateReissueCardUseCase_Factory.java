/*
 * Supplies CreateReissueCardUseCase instances to the injection graph: a ReissueCardRepository is
 * pulled from the stored provider and handed to the use case constructor. The factory is built
 * through either create overload, and each get() call then yields a fresh use case.
 */
package ru.melsarel.brs2.feature_card_info.domain.reissue_card;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateReissueCardUseCase_Factory implements Factory<CreateReissueCardUseCase> {
  /**
   * Read once per get() call, so whether two use cases share one repository depends on how this
   * provider is bound.
   */
  private final Provider<ReissueCardRepository> repositoryProvider;

  public CreateReissueCardUseCase_Factory(Provider<ReissueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateReissueCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateReissueCardUseCase_Factory create(
      javax.inject.Provider<ReissueCardRepository> repositoryProvider) {
    return new CreateReissueCardUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateReissueCardUseCase_Factory create(
      Provider<ReissueCardRepository> repositoryProvider) {
    return new CreateReissueCardUseCase_Factory(repositoryProvider);
  }

  public static CreateReissueCardUseCase newInstance(ReissueCardRepository repository) {
    return new CreateReissueCardUseCase(repository);
  }
}
