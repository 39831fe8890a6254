/*
 * Builds SetFavouriteCardPresenterImpl objects for Dagger from five dependency providers: app
 * properties, the session manager, and the candidates, prepare and execute favourite-card use
 * cases. create only wraps the providers in a factory. Each get call asks every provider for a
 * value and passes the five values to newInstance, which calls the presenter constructor. Because
 * newInstance always uses new, each get call yields a separate presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.favouritecard.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.auth.datamanager.SessionManager;
import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.GetFavouriteCardCandidatesUseCase;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardExecuteUseCase;
import ru.melsarel.brs2.commons.modules.favouritecard.domain.usecases.SetFavouriteCardPrepareUseCase;

public final class SetFavouriteCardPresenterImpl_Factory implements Factory<SetFavouriteCardPresenterImpl> {
  /**
   * The constructor only stores the providers and never calls them, so building this factory
   * builds none of the dependencies. Each provider is read once per get call.
   */
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<GetFavouriteCardCandidatesUseCase> getCandidatesUseCaseProvider;

  private final Provider<SetFavouriteCardPrepareUseCase> prepareUseCaseProvider;

  private final Provider<SetFavouriteCardExecuteUseCase> executeUseCaseProvider;

  public SetFavouriteCardPresenterImpl_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetFavouriteCardCandidatesUseCase> getCandidatesUseCaseProvider,
      Provider<SetFavouriteCardPrepareUseCase> prepareUseCaseProvider,
      Provider<SetFavouriteCardExecuteUseCase> executeUseCaseProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.getCandidatesUseCaseProvider = getCandidatesUseCaseProvider;
    this.prepareUseCaseProvider = prepareUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
  }

  @Override
  public SetFavouriteCardPresenterImpl get() {
    return newInstance(appPropertiesProvider.get(), sessionManagerProvider.get(), getCandidatesUseCaseProvider.get(), prepareUseCaseProvider.get(), executeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps the same five providers without calling any of
   * them.
   */
  public static SetFavouriteCardPresenterImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GetFavouriteCardCandidatesUseCase> getCandidatesUseCaseProvider,
      Provider<SetFavouriteCardPrepareUseCase> prepareUseCaseProvider,
      Provider<SetFavouriteCardExecuteUseCase> executeUseCaseProvider) {
    return new SetFavouriteCardPresenterImpl_Factory(appPropertiesProvider, sessionManagerProvider, getCandidatesUseCaseProvider, prepareUseCaseProvider, executeUseCaseProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, skipping the providers. get
   * delegates here, so both paths pass the arguments to the constructor in the same order.
   */
  public static SetFavouriteCardPresenterImpl newInstance(AppProperties appProperties,
      SessionManager sessionManager, GetFavouriteCardCandidatesUseCase getCandidatesUseCase,
      SetFavouriteCardPrepareUseCase prepareUseCase,
      SetFavouriteCardExecuteUseCase executeUseCase) {
    return new SetFavouriteCardPresenterImpl(appProperties, sessionManager, getCandidatesUseCase, prepareUseCase, executeUseCase);
  }
}
