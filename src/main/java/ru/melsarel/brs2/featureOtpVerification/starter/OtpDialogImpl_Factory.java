/*
 * Builds OtpDialogImpl objects for Dagger in two steps: it calls the no-argument constructor, then
 * sets the starter field through OtpDialogImpl_MembersInjector. The starter is taken from
 * starterProvider on every get. Whether two dialogs share one starter therefore depends on how
 * that provider is scoped.
 */
package ru.melsarel.brs2.featureOtpVerification.starter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationStarter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpDialogImpl_Factory implements Factory<OtpDialogImpl> {
  private final Provider<OtpVerificationStarter> starterProvider;

  public OtpDialogImpl_Factory(Provider<OtpVerificationStarter> starterProvider) {
    this.starterProvider = starterProvider;
  }

  @Override
  public OtpDialogImpl get() {
    OtpDialogImpl instance = newInstance();
    // Injection runs after construction, so the constructor itself never sees a starter. The
    // object is complete only once this line has run.
    OtpDialogImpl_MembersInjector.injectStarter(instance, starterProvider.get());
    return instance;
  }

  // This overload wraps the javax.inject provider with Providers.asDaggerProvider. Both create
  // overloads therefore end up storing the same provider type.
  public static OtpDialogImpl_Factory create(
      javax.inject.Provider<OtpVerificationStarter> starterProvider) {
    return new OtpDialogImpl_Factory(Providers.asDaggerProvider(starterProvider));
  }

  public static OtpDialogImpl_Factory create(Provider<OtpVerificationStarter> starterProvider) {
    return new OtpDialogImpl_Factory(starterProvider);
  }

  // The returned dialog has no starter set. A caller who uses this method directly must inject the
  // starter themselves.
  public static OtpDialogImpl newInstance() {
    return new OtpDialogImpl();
  }
}
