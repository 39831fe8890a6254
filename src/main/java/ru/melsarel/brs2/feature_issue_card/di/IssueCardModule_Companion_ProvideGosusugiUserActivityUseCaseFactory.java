/*
 * Dagger factory for GosusugiUserActivityUseCase. get() takes GosuslugiApi from the stored
 * provider and passes it to the matching IssueCardModule.Companion method, whose result must not
 * be null.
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
import ru.melsarel.brs2.feature_gosuslugi.impl.domain.GosusugiUserActivityUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory implements Factory<GosusugiUserActivityUseCase> {
  /**
   * Dependency source, read once for each get() call.
   */
  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  public IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  /**
   * Each call builds or fetches through the module method again; this class holds no cached
   * instance.
   */
  @Override
  public GosusugiUserActivityUseCase get() {
    return provideGosusugiUserActivityUseCase(gosuslugiApiProvider.get());
  }

  /**
   * The javax.inject overload wraps its argument with Providers.asDaggerProvider, so that both
   * overloads share the one constructor.
   */
  public static IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory create(
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory(Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory create(
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new IssueCardModule_Companion_ProvideGosusugiUserActivityUseCaseFactory(gosuslugiApiProvider);
  }

  /**
   * Calls the module companion directly and throws NullPointerException if it returns null, so
   * injection sites never receive null.
   */
  public static GosusugiUserActivityUseCase provideGosusugiUserActivityUseCase(
      GosuslugiApi gosuslugiApi) {
    return Preconditions.checkNotNullFromProvides(IssueCardModule.Companion.provideGosusugiUserActivityUseCase(gosuslugiApi));
  }
}
