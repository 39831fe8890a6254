/*
 * Fills the injectable fields of an EventDetailsFragment that already exists instead of
 * constructing one: injectMembers writes an OtpDialog provider and a lazily resolved view model
 * factory into the fragment. The static inject methods each set a single field and can be called
 * on their own, while create builds the injector from either provider type.
 */
package ru.melsarel.brs2.feature_events.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog;
import ru.melsarel.brs2.feature_events.presentation.viewmodel.EventDetailsViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventDetailsFragment_MembersInjector implements MembersInjector<EventDetailsFragment> {
  // The fragment receives this provider itself, not an OtpDialog, so the fragment's own code
  // decides when and how often a dialog is obtained.
  private final Provider<OtpDialog> otpDialogProvider;

  private final Provider<EventDetailsViewModel.Factory> viewModelFactoryProvider;

  public EventDetailsFragment_MembersInjector(Provider<OtpDialog> otpDialogProvider,
      Provider<EventDetailsViewModel.Factory> viewModelFactoryProvider) {
    this.otpDialogProvider = otpDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EventDetailsFragment> create(
      javax.inject.Provider<OtpDialog> otpDialogProvider,
      javax.inject.Provider<EventDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new EventDetailsFragment_MembersInjector(Providers.asDaggerProvider(otpDialogProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<EventDetailsFragment> create(
      Provider<OtpDialog> otpDialogProvider,
      Provider<EventDetailsViewModel.Factory> viewModelFactoryProvider) {
    return new EventDetailsFragment_MembersInjector(otpDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EventDetailsFragment instance) {
    // otpDialog is set before viewModelFactory; neither call reads the other's field.
    injectOtpDialog(instance, otpDialogProvider);
    // DoubleCheck.lazy defers the provider call until the first Lazy.get() and returns that same
    // factory afterwards; a new Lazy is made on each injectMembers call, so two fragments injected
    // by one injector cache their factories separately.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_events.presentation.EventDetailsFragment.otpDialog")
  public static void injectOtpDialog(EventDetailsFragment instance,
      javax.inject.Provider<OtpDialog> otpDialog) {
    // The field is assigned directly, so it must be visible from this package; the annotation
    // above names the exact field written.
    instance.otpDialog = otpDialog;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_events.presentation.EventDetailsFragment.viewModelFactory")
  public static void injectViewModelFactory(EventDetailsFragment instance,
      Lazy<EventDetailsViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
