/*
 * Sets the starter field of an OtpDialogImpl that already exists. injectMembers takes the value
 * from the held provider and hands it to the static injectStarter. OtpDialogImpl_Factory calls
 * injectStarter directly right after construction, so both paths write the field through the same
 * method.
 */
package ru.melsarel.brs2.featureOtpVerification.starter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationStarter;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpDialogImpl_MembersInjector implements MembersInjector<OtpDialogImpl> {
  private final Provider<OtpVerificationStarter> starterProvider;

  public OtpDialogImpl_MembersInjector(Provider<OtpVerificationStarter> starterProvider) {
    this.starterProvider = starterProvider;
  }

  public static MembersInjector<OtpDialogImpl> create(
      Provider<OtpVerificationStarter> starterProvider) {
    return new OtpDialogImpl_MembersInjector(starterProvider);
  }

  public static MembersInjector<OtpDialogImpl> create(
      javax.inject.Provider<OtpVerificationStarter> starterProvider) {
    // The javax.inject provider is wrapped into the Dagger provider type, so the constructor only
    // ever receives one kind of provider.
    return new OtpDialogImpl_MembersInjector(Providers.asDaggerProvider(starterProvider));
  }

  @Override
  public void injectMembers(OtpDialogImpl instance) {
    // Each call asks the provider again. Injecting two dialogs gives each whatever that provider
    // returns at the time of the call.
    injectStarter(instance, starterProvider.get());
  }

  // Assigns the field directly, so OtpDialogImpl.starter must be reachable from this package and
  // cannot be private. The annotation records the fully qualified name of the field being set.
  @InjectedFieldSignature("ru.melsarel.brs2.featureOtpVerification.starter.OtpDialogImpl.starter")
  public static void injectStarter(OtpDialogImpl instance, OtpVerificationStarter starter) {
    instance.starter = starter;
  }
}
