/*
 * Injects a lazily resolved SavingsShowcaseViewModel.Factory into the viewModelFactory field of a
 * SavingsShowcaseFragment. injectMembers wraps the held provider with DoubleCheck.lazy and passes
 * it to the static injectViewModelFactory. That method writes the field directly, so the field
 * cannot be private.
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

import ru.melsarel.brs2.feature_product_showcase.presentation.viewmodel.SavingsShowcaseViewModel;

@QualifierMetadata
@DaggerGenerated
public final class SavingsShowcaseFragment_MembersInjector implements MembersInjector<SavingsShowcaseFragment> {
  private final Provider<SavingsShowcaseViewModel.Factory> viewModelFactoryProvider;

  public SavingsShowcaseFragment_MembersInjector(
      Provider<SavingsShowcaseViewModel.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavingsShowcaseFragment> create(
      Provider<SavingsShowcaseViewModel.Factory> viewModelFactoryProvider) {
    return new SavingsShowcaseFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static MembersInjector<SavingsShowcaseFragment> create(
      javax.inject.Provider<SavingsShowcaseViewModel.Factory> viewModelFactoryProvider) {
    return new SavingsShowcaseFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(SavingsShowcaseFragment instance) {
    // A fresh Lazy per fragment: the provider is queried only on the first Lazy.get() for that
    // fragment, and the factory obtained then is reused. Injecting a fragment triggers no
    // resolution.
    injectViewModelFactory(instance, DoubleCheck.lazy(viewModelFactoryProvider));
  }

  /**
   * Static and independent of the stored provider, so any Lazy can be written into the field.
   */
  @InjectedFieldSignature("ru.melsarel.brs2.feature_product_showcase.presentation.SavingsShowcaseFragment.viewModelFactory")
  public static void injectViewModelFactory(SavingsShowcaseFragment instance,
      Lazy<SavingsShowcaseViewModel.Factory> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
