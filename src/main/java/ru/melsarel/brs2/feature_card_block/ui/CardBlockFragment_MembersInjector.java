/*
 * Fills the two injectable fields of a CardBlockFragment from providers captured at construction.
 * injectMembers sets the view-model factory as a Lazy and the OtpDialog as the raw provider.
 * Neither dependency is therefore obtained during injection, and the fragment resolves each one
 * only when it asks. The static inject methods assign the fields directly, so those fields must be
 * visible from this package.
 */
package ru.melsarel.brs2.feature_card_block.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_card_block.presenter.CardBlockViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardBlockFragment_MembersInjector implements MembersInjector<CardBlockFragment> {
  private final Provider<CardBlockViewModel.Factory> cardBlockViewModelFactoryProvider;

  private final Provider<OtpDialog> otpDialogProvider;

  public CardBlockFragment_MembersInjector(
      Provider<CardBlockViewModel.Factory> cardBlockViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    this.cardBlockViewModelFactoryProvider = cardBlockViewModelFactoryProvider;
    this.otpDialogProvider = otpDialogProvider;
  }

  @Override
  public void injectMembers(CardBlockFragment instance) {
    // DoubleCheck.lazy resolves the factory on the first Lazy.get() and returns that same instance
    // on every later call, including calls from other threads.
    injectCardBlockViewModelFactory(instance, DoubleCheck.lazy(cardBlockViewModelFactoryProvider));
    // Passed on unwrapped, so each get() on the fragment's otpDialog asks the underlying provider
    // again. Whether that yields a new dialog depends on the binding.
    injectOtpDialog(instance, otpDialogProvider);
  }

  public static MembersInjector<CardBlockFragment> create(
      javax.inject.Provider<CardBlockViewModel.Factory> cardBlockViewModelFactoryProvider,
      javax.inject.Provider<OtpDialog> otpDialogProvider) {
    // Converts both javax.inject providers to the dagger.internal type taken by the constructor.
    return new CardBlockFragment_MembersInjector(Providers.asDaggerProvider(cardBlockViewModelFactoryProvider), Providers.asDaggerProvider(otpDialogProvider));
  }

  public static MembersInjector<CardBlockFragment> create(
      Provider<CardBlockViewModel.Factory> cardBlockViewModelFactoryProvider,
      Provider<OtpDialog> otpDialogProvider) {
    return new CardBlockFragment_MembersInjector(cardBlockViewModelFactoryProvider, otpDialogProvider);
  }

  // The annotation records the full name of the target field. The body is a plain assignment with
  // no null check.
  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment.cardBlockViewModelFactory")
  public static void injectCardBlockViewModelFactory(CardBlockFragment instance,
      Lazy<CardBlockViewModel.Factory> cardBlockViewModelFactory) {
    instance.cardBlockViewModelFactory = cardBlockViewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment.otpDialog")
  public static void injectOtpDialog(CardBlockFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    instance.otpDialog = otpDialog;
  }
}
