/*
 * Fills in the viewModelFactory field of a PaymentsSearchByChapterFragment. The injector keeps one
 * ViewModelFactory provider. injectMembers pulls a value from it and hands the fragment and the
 * value to the static injectViewModelFactory, which writes the field. Either create overload
 * builds the injector; the javax.inject variant first adapts its argument with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.payments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentsSearchByChapterFragment_MembersInjector implements MembersInjector<PaymentsSearchByChapterFragment> {
  /**
   * Stored as given with no null check, so a missing provider only shows up when injectMembers
   * calls get().
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentsSearchByChapterFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentsSearchByChapterFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByChapterFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentsSearchByChapterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_payments.feature.presentation.payments.PaymentsSearchByChapterFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentsSearchByChapterFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no check, so a null factory is stored as null. The fragment field
    // cannot be private, since this class writes it directly.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PaymentsSearchByChapterFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentsSearchByChapterFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
