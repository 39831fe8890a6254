/*
 * Fills the one injectable field of CreditDetailScheduleFragment, the factory for
 * CreditDetailScheduleViewModel. injectMembers wraps the held provider in a memoizing Lazy and
 * stores it through the static setter, so the factory is looked up only when the fragment first
 * needs it.
 */
package ru.melsarel.brs2.feature_credit_detail.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailScheduleViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CreditDetailScheduleFragment_MembersInjector implements MembersInjector<CreditDetailScheduleFragment> {
  // Provider of the schedule view model factory; it is never resolved directly in this class.
  private final Provider<CreditDetailScheduleViewModel.Factory> viewModelFactoryProvider;

  public CreditDetailScheduleFragment_MembersInjector(
      Provider<CreditDetailScheduleViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditDetailScheduleFragment> create(
      Provider<CreditDetailScheduleViewModel.Factory> viewModelFactoryProvider) {
    return new CreditDetailScheduleFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CreditDetailScheduleFragment> create(
      javax.inject.Provider<CreditDetailScheduleViewModel.Factory> viewModelFactoryProvider) {
    return new CreditDetailScheduleFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditDetailScheduleFragment instance) {
    // DoubleCheck.lazy makes every get() on the fragment's Lazy return the object from the first
    // call.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailScheduleFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditDetailScheduleFragment instance,
      Lazy<CreditDetailScheduleViewModel.Factory> viewModelFactory) {
    // Direct field write, which requires the fragment's field to be accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
