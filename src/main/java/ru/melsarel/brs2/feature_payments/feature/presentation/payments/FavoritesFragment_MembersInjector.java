/*
 * Fills two fields of a FavoritesFragment that Dagger did not construct: viewModelFactory and
 * otpDialog. injectMembers resolves the ViewModelFactory immediately but hands over the OtpDialog
 * provider itself. The fragment therefore decides when, and how often, an OtpDialog is obtained.
 * Both static inject methods write the fields directly, so those fields must be reachable from
 * this package. Both stay unset until injectMembers has run.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments;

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
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Kept as a provider because the fragment receives it unresolved; this class never calls get()
   * on it.
   */
  private final Provider<OtpDialog> otpDialogProvider;

  public FavoritesFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<FavoritesFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new FavoritesFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<FavoritesFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new FavoritesFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Passes the provider, not the result of get(). This compiles because the Dagger provider type
    // is also a javax.inject.Provider, which is the field's type.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritesFragment.viewModelFactory")
  public static void injectViewModelFactory(FavoritesFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.FavoritesFragment.otpDialog")
  public static void injectOtpDialog(FavoritesFragment instance, javax.inject.Provider<OtpDialog> otpDialog) {
    // Each get() the fragment makes on this field goes to the underlying binding, which may give a
    // new dialog per call.
    instance.otpDialog = otpDialog;
  }
}
