/*
 * Fills the viewModelFactory field of a RejectionFragment with a Lazy over a
 * RejectionViewModel.Factory provider. injectMembers builds the Lazy through DoubleCheck.lazy, and
 * injectViewModelFactory assigns it to the field. That field must therefore be accessible from
 * this package.
 */
package ru.melsarel.brs2.feature_product_showcase.presentation;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.RejectionViewModel;

@QualifierMetadata
@DaggerGenerated
public final class RejectionFragment_MembersInjector implements MembersInjector<RejectionFragment> {
  private final Provider<RejectionViewModel.Factory> viewModelFactoryProvider;

  public RejectionFragment_MembersInjector(
      Provider<RejectionViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RejectionFragment> create(
      Provider<RejectionViewModel.Factory> viewModelFactoryProvider) {
    return new RejectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<RejectionFragment> create(
      javax.inject.Provider<RejectionViewModel.Factory> viewModelFactoryProvider) {
    return new RejectionFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(RejectionFragment instance) {
    // Each injected fragment gets its own memoizing Lazy. The provider runs only on that Lazy's
    // first get(), not during injection.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  /**
   * Usable without an injector instance, since it only assigns whatever Lazy it receives.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_showcase.presentation.RejectionFragment.viewModelFactory")
  public static void injectViewModelFactory(RejectionFragment instance,
      Lazy<RejectionViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
