/*
 * Produces AgreementSbpViewModel objects that depend only on QrPaymentsNavDependencies. get()
 * resolves the navigation dependency from its provider and passes the result to the view model
 * constructor through newInstance, building a new view model every time.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AgreementSbpViewModel_Factory implements Factory<AgreementSbpViewModel> {
  // Queried once per get(), so each view model receives whatever the provider returns at that
  // moment.
  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  public AgreementSbpViewModel_Factory(Provider<QrPaymentsNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AgreementSbpViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static AgreementSbpViewModel_Factory create(
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider) {
    // Wrapping lets the factory keep a single internal provider type, whichever provider kind the
    // caller has.
    return new AgreementSbpViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AgreementSbpViewModel_Factory create(
      Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new AgreementSbpViewModel_Factory(navigationProvider);
  }

  public static AgreementSbpViewModel newInstance(QrPaymentsNavDependencies navigation) {
    return new AgreementSbpViewModel(navigation);
  }
}
