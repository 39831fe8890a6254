/*
 * Dagger factory that builds GetEsiaBannerVisibilityUseCase. get() pulls GosuslugiApi from the
 * stored provider and calls IssueCardModule.Companion.provideGetEsiaBannerVisibilityUseCase, with
 * a null check on the result.
 */
package ru.melsarel.brs2.feature_issue_card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GetEsiaBannerVisibilityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory implements Factory<GetEsiaBannerVisibilityUseCase> {
  /**
   * Source of the API dependency. It is read on each get() call rather than once at construction.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * No caching takes place here: each call produces whatever the module method returns for the API
   * that the provider supplies at that moment.
   */
  @Override
  public GetEsiaBannerVisibilityUseCase get() {
    return provideGetEsiaBannerVisibilityUseCase(gosuslugiApiProvider.get());
  }

  /**
   * Adapts a javax.inject.Provider into Dagger's Provider type, so that both create overloads
   * build the factory through one constructor.
   */
  public static IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGetEsiaBannerVisibilityUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Delegates to the module companion and rejects a null return with NullPointerException, since a
   * provided binding may not be null.
   */
  public static GetEsiaBannerVisibilityUseCase provideGetEsiaBannerVisibilityUseCase(
      GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(IssueCardModule.Companion.provideGetEsiaBannerVisibilityUseCase(gosuslugiApi));
  }
}
