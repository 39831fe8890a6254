/*
 * Builds InactivatedLinkViewModel objects for Dagger from a single QrScannerNavDependencies
 * provider: get() pulls the navigation object and passes it to newInstance, which calls the
 * constructor.
 */
package ru.melsarel.brs2.feature_qr_code_scanner.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InactivatedLinkViewModel_Factory implements Factory<InactivatedLinkViewModel> {
  private final Provider<QrScannerNavDependencies> navigationProvider;

  public InactivatedLinkViewModel_Factory(Provider<QrScannerNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public InactivatedLinkViewModel get() {
    // The provider is asked again on every call, so each get() returns a new view model; whether
    // the navigation object is shared depends on how its provider is bound.
    return newInstance(navigationProvider.get());
  }

  public static InactivatedLinkViewModel_Factory create(
      javax.inject.Provider<QrScannerNavDependencies> navigationProvider) {
    // Adapts a plain javax.inject provider to Dagger's Provider type before storing it.
    return new InactivatedLinkViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static InactivatedLinkViewModel_Factory create(
      Provider<QrScannerNavDependencies> navigationProvider) {
    return new InactivatedLinkViewModel_Factory(navigationProvider);
  }

  public static InactivatedLinkViewModel newInstance(
      QrScannerNavDependencies navigation) {
    return new InactivatedLinkViewModel(navigation);
  }
}
