/*
 * Fills two fields of an InsuredSportFragment. During injectMembers, viewModelFactory gets a
 * ViewModelFactory taken from its provider, while otpDialog gets the provider itself. The fragment
 * can therefore obtain an OtpDialog later, as often as it calls get, instead of receiving a single
 * one at injection time. Construction only stores the two providers; nothing is resolved until
 * injectMembers runs.
 */
package ru.melsarel.brs2.feature_insurance.ui.insured;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class InsuredSportFragment_MembersInjector implements MembersInjector<InsuredSportFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public InsuredSportFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<InsuredSportFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new InsuredSportFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<InsuredSportFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Each javax.inject.Provider is wrapped separately and passed in the argument order the
    // constructor expects.
    return new InsuredSportFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(InsuredSportFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes otpDialogProvider unresolved; calling get here would fix a single dialog into the
    // field.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragment.viewModelFactory")
  public static void injectViewModelFactory(InsuredSportFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_insurance.ui.insured.InsuredSportFragment.otpDialog")
  public static void injectOtpDialog(InsuredSportFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field holds a provider, not a dialog, and injectMembers passes its stored provider here
    // unchanged.
    instance.otpDialog = otpDialog;
  }
}
