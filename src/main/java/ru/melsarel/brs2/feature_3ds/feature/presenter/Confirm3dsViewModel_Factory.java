/*
 * Creates Confirm3dsViewModel instances by taking a navigation object from the held provider on
 * each get and passing it to the constructor. The javax create overload adapts a javax.inject
 * provider before storing it. newInstance allows direct construction without any provider.
 */
package ru.melsarel.brs2.feature_3ds.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_3ds.feature.navigaion.Confirm3dsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Confirm3dsViewModel_Factory implements Factory<Confirm3dsViewModel> {
  private final Provider<Confirm3dsNavDependencies> navigationProvider;

  public Confirm3dsViewModel_Factory(Provider<Confirm3dsNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public Confirm3dsViewModel get() {
    // The provider is called on every get and nothing is cached here, so any sharing depends on
    // whatever wraps this factory.
    return newInstance(navigationProvider.get());
  }

  public static Confirm3dsViewModel_Factory create(
      Provider<Confirm3dsNavDependencies> navigationProvider) {
    return new Confirm3dsViewModel_Factory(navigationProvider);
  }

  public static Confirm3dsViewModel_Factory create(
      javax.inject.Provider<Confirm3dsNavDependencies> navigationProvider) {
    return new Confirm3dsViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static Confirm3dsViewModel newInstance(Confirm3dsNavDependencies navigation) {
    return new Confirm3dsViewModel(navigation);
  }
}
