/*
 * Fills the viewModelFactory field of an AgreementFragment that already exists. A component makes
 * this injector once with a provider of AgreementViewModel.Factory, then calls injectMembers for
 * each fragment. The provider is wrapped in a Lazy and stored, so the factory is obtained only
 * when the fragment first asks for it. The static inject method can also be called alone with a
 * ready Lazy.
 */
package ru.melsarel.brs2.feature_profile_transfers.ui;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_profile_transfers.presenter.AgreementViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<AgreementViewModel.Factory> viewModelFactoryProvider;

  public AgreementFragment_MembersInjector(
      Provider<AgreementViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AgreementFragment> create(
      Provider<AgreementViewModel.Factory> viewModelFactoryProvider) {
    return new AgreementFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<AgreementFragment> create(
      javax.inject.Provider<AgreementViewModel.Factory> viewModelFactoryProvider) {
    return new AgreementFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    // DoubleCheck.lazy returns a new Lazy on each call, so every fragment instance keeps its own
    // cache. Its first get() fetches the factory, and later gets return that same object.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_profile_transfers.ui.AgreementFragment.viewModelFactory")
  public static void injectViewModelFactory(AgreementFragment instance,
      Lazy<AgreementViewModel.Factory> viewModelFactory) {
    // The field is assigned directly rather than through a setter, so it must not be private for
    // this same-package class to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
