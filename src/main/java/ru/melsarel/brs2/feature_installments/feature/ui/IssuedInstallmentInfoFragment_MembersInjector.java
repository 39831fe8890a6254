/*
 * Fills the viewModelFactory field of an IssuedInstallmentInfoFragment that already exists, since
 * the fragment is not constructed by this injector. The provider is stored at construction, and
 * injectMembers reads it once per call and hands the value to the static injectViewModelFactory,
 * which writes the field directly. The two create overloads differ only in whether a javax.inject
 * Provider must first be adapted.
 */
package ru.melsarel.brs2.feature_installments.feature.ui;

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
    "rawtypes"
})
public final class IssuedInstallmentInfoFragment_MembersInjector implements MembersInjector<IssuedInstallmentInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public IssuedInstallmentInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IssuedInstallmentInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssuedInstallmentInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<IssuedInstallmentInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new IssuedInstallmentInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IssuedInstallmentInfoFragment instance) {
    // The provider is read on every call, so injecting the same fragment twice may replace the
    // factory with another instance if its binding is unscoped.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_installments.feature.ui.IssuedInstallmentInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(IssuedInstallmentInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The direct field write requires the fragment's viewModelFactory to be non-private and
    // visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
