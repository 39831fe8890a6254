/*
 * Supplies AgreementSbpViewModel.Factory objects, a different product from the one
 * AgreementSbpViewModel_Factory builds. get() passes the navigation provider itself rather than a
 * resolved value. As a result, QrPaymentsNavDependencies is fetched only when
 * AgreementSbpViewModel.Factory calls that provider, not when this factory runs.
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
public final class AgreementSbpViewModel_Factory_Factory implements Factory<AgreementSbpViewModel.Factory> {
  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  public AgreementSbpViewModel_Factory_Factory(
      Provider<QrPaymentsNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  @Override
  public AgreementSbpViewModel.Factory get() {
    // The stored dagger provider is accepted where newInstance expects a javax.inject.Provider, so
    // the dagger type must be a subtype of it; no navigation object is resolved here.
    return newInstance(navigationProvider);
  }

  public static AgreementSbpViewModel_Factory_Factory create(
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new AgreementSbpViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static AgreementSbpViewModel_Factory_Factory create(
      Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new AgreementSbpViewModel_Factory_Factory(navigationProvider);
  }

  // Callers pass a provider, not a dependency, so resolving the navigation object stays deferred
  // to the created factory.
  public static AgreementSbpViewModel.Factory newInstance(
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider) {
    return new AgreementSbpViewModel.Factory(navigationProvider);
  }
}
