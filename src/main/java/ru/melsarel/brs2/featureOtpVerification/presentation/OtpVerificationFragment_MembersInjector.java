/*
 * Injects the view-model factory into an OtpVerificationFragment through Dagger's MembersInjector
 * contract. The provider is held until injectMembers runs, then stored in the fragment behind a
 * lazy wrapper, so the factory is built on first use only.
 */
package ru.melsarel.brs2.featureOtpVerification.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpVerificationFragment_MembersInjector implements MembersInjector<OtpVerificationFragment> {
  // This is the only dependency, and it is never resolved here.
  private final Provider<OtpVerificationViewModel.Factory> viewModelFactoryProvider;

  public OtpVerificationFragment_MembersInjector(
      Provider<OtpVerificationViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OtpVerificationFragment> create(
      Provider<OtpVerificationViewModel.Factory> viewModelFactoryProvider) {
    return new OtpVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.featureOtpVerification.presentation.OtpVerificationFragment.viewModelFactory")
  public static void injectViewModelFactory(OtpVerificationFragment instance,
      Lazy<OtpVerificationViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  // Adapts a javax.inject provider to Dagger's internal Provider before building the injector.
  public static MembersInjector<OtpVerificationFragment> create(
      javax.inject.Provider<OtpVerificationViewModel.Factory> viewModelFactoryProvider) {
    return new OtpVerificationFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(OtpVerificationFragment instance) {
    // A new DoubleCheck wrapper is made for each fragment, so the factory is created at most once
    // for each fragment, on its first get().
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }
}
