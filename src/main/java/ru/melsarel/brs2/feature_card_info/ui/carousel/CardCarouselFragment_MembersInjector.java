/*
 * Fills a CardCarouselFragment's injected fields from two stored providers. One provider yields
 * the project's ViewModelFactory and the other yields OTP dialogs. injectMembers runs the two
 * static inject methods in turn, and either method can also be used alone, for example to set one
 * field in a test. The create overloads accept Dagger or javax.inject providers and wrap the
 * latter so both reach the same constructor.
 */
package ru.melsarel.brs2.feature_card_info.ui.carousel;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class CardCarouselFragment_MembersInjector implements MembersInjector<CardCarouselFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public CardCarouselFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  public static MembersInjector<CardCarouselFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<OtpDialog> otpDialogProvider) {
    return new CardCarouselFragment_MembersInjector(viewModelFactoryProvider, otpDialogProvider);
  }

  public static MembersInjector<CardCarouselFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    return new CardCarouselFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  @Override
  public void injectMembers(CardCarouselFragment instance) {
    // The factory is resolved once, at injection time; the fragment keeps that single value and
    // does not go back to the provider.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The dialog provider is passed unresolved, so no OtpDialog is created during injection, only
    // when the fragment later asks for one.
    injectOtpDialog(instance, otpDialogProvider);
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.carousel.CardCarouselFragment.viewModelFactory")
  public static void injectViewModelFactory(CardCarouselFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct assignment, so the viewModelFactory field must be visible from this package and
    // cannot be private.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_info.ui.carousel.CardCarouselFragment.otpDialog")
  public static void injectOtpDialog(CardCarouselFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // Stores the provider as it is; each later get() on it is answered by the provider, which
    // decides whether the dialog is new or reused.
    instance.otpDialog = otpDialog;
  }
}
