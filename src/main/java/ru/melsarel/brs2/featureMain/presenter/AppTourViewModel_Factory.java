/*
 * Makes AppTourViewModel objects for Dagger from one MainNavDependencies provider. get() reads the
 * provider on every call and passes the result to newInstance, so every call gives a new view
 * model; the two create overloads differ only in whether the provider must first be adapted with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.featureMain.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureMain.navigation.MainNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppTourViewModel_Factory implements Factory<AppTourViewModel> {
  private final Provider<MainNavDependencies> navigationProvider;

  public AppTourViewModel_Factory(Provider<MainNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AppTourViewModel get() {
    // Nothing checks the navigation value here; whatever the provider returns goes straight to the
    // constructor.
    return newInstance(navigationProvider.get());
  }

  public static AppTourViewModel_Factory create(
      javax.inject.Provider<MainNavDependencies> navigationProvider) {
    return new AppTourViewModel_Factory(Providers.<MainNavDependencies>asDaggerProvider(navigationProvider));
  }

  public static AppTourViewModel_Factory create(
      Provider<MainNavDependencies> navigationProvider) {
    return new AppTourViewModel_Factory(navigationProvider);
  }

  public static AppTourViewModel newInstance(MainNavDependencies navigation) {
    return new AppTourViewModel(navigation);
  }
}
