/*
 * Dagger factory for AppLinkHandlerImpl, which depends on an Android Context, app-link navigation
 * dependencies, a session manager, an app-link repository and a use case for the menu event state.
 * The five providers are stored as given and resolved together each time get runs, in the same
 * order as the handler constructor's parameters. The factory is unscoped, so any single-instance
 * behaviour comes from whoever wraps it, as the app-links component does with DoubleCheck.
 */
package ru.melsarel.brs2.core_app_links;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links.domain.AppLinkRepository;
import ru.melsarel.brs2.core_app_links.navigation.AppLinksNavDependencies;
import ru.melsarel.brs2.core_app_links_api.ShowMenuEventStateUseCase;
import ru.melsarel.brs2.core_session_api.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppLinkHandlerImpl_Factory implements Factory<AppLinkHandlerImpl> {
  // Resolved on each get call; holding the provider instead of a Context means the factory does
  // not fix one Context at construction.
  private final Provider<Context> contextProvider;

  private final Provider<AppLinksNavDependencies> navigationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  // Typed to the AppLinkRepository interface; the component passes an implementation provider
  // through a raw cast to fit this type.
  private final Provider<AppLinkRepository> repositoryProvider;

  private final Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider;

  public AppLinkHandlerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppLinksNavDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppLinkRepository> repositoryProvider,
      Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.navigationProvider = navigationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.showMenuEventStateUseCaseProvider = showMenuEventStateUseCaseProvider;
  }

  // All five providers are resolved before the constructor runs, so a failure in any of them stops
  // the handler being built.
  @Override
  public AppLinkHandlerImpl get() {
    return newInstance(contextProvider.get(), navigationProvider.get(), sessionManagerProvider.get(), repositoryProvider.get(), showMenuEventStateUseCaseProvider.get());
  }

  // Each javax.inject provider is wrapped by Providers.asDaggerProvider and then passed to the
  // same constructor as the other overload.
  public static AppLinkHandlerImpl_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<AppLinksNavDependencies> navigationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<AppLinkRepository> repositoryProvider,
      javax.inject.Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider) {
    return new AppLinkHandlerImpl_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(showMenuEventStateUseCaseProvider));
  }

  public static AppLinkHandlerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppLinksNavDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<AppLinkRepository> repositoryProvider,
      Provider<ShowMenuEventStateUseCase> showMenuEventStateUseCaseProvider) {
    return new AppLinkHandlerImpl_Factory(contextProvider, navigationProvider, sessionManagerProvider, repositoryProvider, showMenuEventStateUseCaseProvider);
  }

  // Argument order matches the AppLinkHandlerImpl constructor exactly, so reordering here needs
  // the same change there.
  public static AppLinkHandlerImpl newInstance(Context context,
      AppLinksNavDependencies navigation, SessionManager sessionManager,
      AppLinkRepository repository, ShowMenuEventStateUseCase showMenuEventStateUseCase) {
    return new AppLinkHandlerImpl(context, navigation, sessionManager, repository, showMenuEventStateUseCase);
  }
}
