/*
 * Fills the viewModelFactory field of a CurrentAccountDetailFragment with a Lazy wrapper around a
 * provider of CurrentAccountDetailViewModel.Factory, rather than with a ready instance. The
 * fragment therefore pays for building the factory and its dependencies only when it first calls
 * get() on the Lazy.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_open_product_account.presentation.view_model.CurrentAccountDetailViewModel;

@QualifierMetadata
@DaggerGenerated
public final class CurrentAccountDetailFragment_MembersInjector implements MembersInjector<CurrentAccountDetailFragment> {
  private final Provider<CurrentAccountDetailViewModel.Factory> viewModelFactoryProvider;

  public CurrentAccountDetailFragment_MembersInjector(
      Provider<CurrentAccountDetailViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrentAccountDetailFragment> create(
      Provider<CurrentAccountDetailViewModel.Factory> viewModelFactoryProvider) {
    return new CurrentAccountDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<CurrentAccountDetailFragment> create(
      javax.inject.Provider<CurrentAccountDetailViewModel.Factory> viewModelFactoryProvider) {
    // Wraps a javax.inject provider so that both create overloads feed the same constructor.
    return new CurrentAccountDetailFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(CurrentAccountDetailFragment instance) {
    // DoubleCheck.lazy keeps the first value it obtains, so repeated get() calls on this
    // fragment's Lazy return one factory. Each injection still receives its own Lazy.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.CurrentAccountDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(CurrentAccountDetailFragment instance,
      Lazy<CurrentAccountDetailViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
