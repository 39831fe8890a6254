/*
 * Fills the viewModelFactory field of an InstallmentDetailInfoFragment after the fragment has been
 * created elsewhere. The Dagger provider kept from construction is read in injectMembers and its
 * value goes to the static injectViewModelFactory, which assigns the field. The create overload
 * taking a javax.inject Provider wraps it with Providers.asDaggerProvider first, so both overloads
 * store the same kind of provider.
 */
package ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info;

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
public final class InstallmentDetailInfoFragment_MembersInjector implements MembersInjector<InstallmentDetailInfoFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public InstallmentDetailInfoFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InstallmentDetailInfoFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallmentDetailInfoFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  public static MembersInjector<InstallmentDetailInfoFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new InstallmentDetailInfoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InstallmentDetailInfoFragment instance) {
    // A fresh get() on each injection means the result depends on the binding's scope, and nothing
    // here caches the factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_installments.feature.ui.installment_detail_info.InstallmentDetailInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(InstallmentDetailInfoFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must be non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
