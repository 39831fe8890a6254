/*
 * Fills the one injectable field of CreditPayInfoBottomSheetFragment, an AndroidX
 * ViewModelProvider.Factory. injectMembers resolves the held provider immediately and stores the
 * result through the static setter, rather than storing a Lazy.
 */
package ru.melsarel.brs2.feature_credit_detail.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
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
    "KotlinInternalInJava",
    "cast",
})
public final class CreditPayInfoBottomSheetFragment_MembersInjector implements MembersInjector<CreditPayInfoBottomSheetFragment> {
  // Resolved on every injectMembers call, so each injection can receive a different factory if the
  // binding is unscoped.
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CreditPayInfoBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditPayInfoBottomSheetFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditPayInfoBottomSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CreditPayInfoBottomSheetFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CreditPayInfoBottomSheetFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CreditPayInfoBottomSheetFragment instance) {
    // The factory is fetched eagerly; any error in building it is raised here, not when the
    // fragment first uses it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_credit_detail.ui.CreditPayInfoBottomSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditPayInfoBottomSheetFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain assignment of the resolved factory into the fragment's accessible field.
    instance.viewModelFactory = viewModelFactory;
  }
}
