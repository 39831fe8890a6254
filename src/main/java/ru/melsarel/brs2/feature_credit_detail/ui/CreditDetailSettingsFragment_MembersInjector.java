/*
 * Fills the one injectable field of CreditDetailSettingsFragment, the factory for
 * CreditDetailSettingsViewModel. The held provider is wrapped by DoubleCheck.lazy in injectMembers
 * and written through the static setter. No provider lookup happens during injection; it waits for
 * the fragment's first get().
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

import ru.melsarel.brs2.feature_credit_detail.presenter.CreditDetailSettingsViewModel;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
})
public final class CreditDetailSettingsFragment_MembersInjector implements MembersInjector<CreditDetailSettingsFragment> {
  // Provider backing the settings view model factory; the Lazy built from it resolves it at most
  // once per injection.
  private final Provider<CreditDetailSettingsViewModel.Factory> creditSettingsViewModelFactoryProvider;

  public CreditDetailSettingsFragment_MembersInjector(
      Provider<CreditDetailSettingsViewModel.Factory> creditSettingsViewModelFactoryProvider) {
    this.creditSettingsViewModelFactoryProvider = creditSettingsViewModelFactoryProvider;
  }

  public static MembersInjector<CreditDetailSettingsFragment> create(
      Provider<CreditDetailSettingsViewModel.Factory> creditSettingsViewModelFactoryProvider) {
    return new CreditDetailSettingsFragment_MembersInjector(creditSettingsViewModelFactoryProvider);
  }

  public static MembersInjector<CreditDetailSettingsFragment> create(
      javax.inject.Provider<CreditDetailSettingsViewModel.Factory> creditSettingsViewModelFactoryProvider) {
    return new CreditDetailSettingsFragment_MembersInjector(Providers.asDaggerProvider(creditSettingsViewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditDetailSettingsFragment instance) {
    // A new Lazy is made per call, so injecting the same fragment twice replaces the earlier
    // memoized value.
    injectCreditSettingsViewModelFactory(instance, DoubleCheck.lazy(creditSettingsViewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditDetailSettingsFragment.creditSettingsViewModelFactory")
  public static void injectCreditSettingsViewModelFactory(CreditDetailSettingsFragment instance,
      Lazy<CreditDetailSettingsViewModel.Factory> creditSettingsViewModelFactory) {
    // Writes the Lazy straight into the fragment field, bypassing any setter on the fragment.
    instance.creditSettingsViewModelFactory = creditSettingsViewModelFactory;
  }
}
