/*
 * Supplies GetAllDesignsUseCase instances in the same way: get() asks the repository provider for
 * a ReissueCardRepository and passes it to newInstance, which calls the use case constructor.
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
public final class GetAllDesignsUseCase_Factory implements Factory<GetAllDesignsUseCase> {
  private final Provider<ReissueCardRepository> repositoryProvider;

  public GetAllDesignsUseCase_Factory(Provider<ReissueCardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllDesignsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllDesignsUseCase_Factory create(
      javax.inject.Provider<ReissueCardRepository> repositoryProvider) {
    // The javax.inject overload wraps its argument with Providers.asDaggerProvider, so the
    // constructor only ever receives Dagger's own Provider type.
    return new GetAllDesignsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetAllDesignsUseCase_Factory create(
      Provider<ReissueCardRepository> repositoryProvider) {
    return new GetAllDesignsUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through any
   * provider.
   */
  public static GetAllDesignsUseCase newInstance(ReissueCardRepository repository) {
    return new GetAllDesignsUseCase(repository);
  }
}
