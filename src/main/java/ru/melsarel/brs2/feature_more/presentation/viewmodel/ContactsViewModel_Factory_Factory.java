/*
 * Supplies ContactsViewModel.Factory instances built from a navigation provider and a session
 * manager provider. One create overload takes javax.inject providers and wraps them with
 * Providers.asDaggerProvider; the other takes dagger.internal providers and stores them as they
 * are. Every get call builds a new Factory and passes it the providers themselves rather than
 * their values, so nothing is fetched from them here. newInstance is the static path that performs
 * the same construction without a factory object.
 */
package ru.melsarel.brs2.feature_more.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_session_api.SessionManager;
import ru.melsarel.brs2.feature_more.presentation.navigation.MoreNavigationDependencies;

/**
 * Builds ContactsViewModel.Factory from providers, so its dependencies are resolved only when the view model
 * is created.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContactsViewModel_Factory_Factory implements Factory<ContactsViewModel.Factory> {
  private final Provider<MoreNavigationDependencies> navigationProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public ContactsViewModel_Factory_Factory(Provider<MoreNavigationDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.navigationProvider = navigationProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ContactsViewModel.Factory get() {
    // The stored dagger.internal providers are also javax.inject providers, so they fit
    // newInstance's parameter types.
    return newInstance(navigationProvider, sessionManagerProvider);
  }

  public static ContactsViewModel_Factory_Factory create(
      javax.inject.Provider<MoreNavigationDependencies> navigationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ContactsViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(sessionManagerProvider));
  }

  public static ContactsViewModel_Factory_Factory create(
      Provider<MoreNavigationDependencies> navigationProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ContactsViewModel_Factory_Factory(navigationProvider, sessionManagerProvider);
  }

  public static ContactsViewModel.Factory newInstance(
      javax.inject.Provider<MoreNavigationDependencies> navigationProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider) {
    return new ContactsViewModel.Factory(navigationProvider, sessionManagerProvider);
  }
}
