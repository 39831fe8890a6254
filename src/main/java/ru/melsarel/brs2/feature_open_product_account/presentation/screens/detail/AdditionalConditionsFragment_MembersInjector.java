/*
 * Fills the viewModelFactory field of an AdditionalConditionsFragment from a ViewModelFactory
 * provider. The injector keeps only the provider. injectMembers asks it for a value on each call
 * and hands that value to the static setter, which writes straight into the fragment's field.
 */
package ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class AdditionalConditionsFragment_MembersInjector implements MembersInjector<AdditionalConditionsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AdditionalConditionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AdditionalConditionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AdditionalConditionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * This overload takes javax.inject providers and wraps them with Providers.asDaggerProvider, so
   * the stored field keeps a single provider type.
   */
  public static MembersInjector<AdditionalConditionsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AdditionalConditionsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }

  @Override
  public void injectMembers(AdditionalConditionsFragment instance) {
    // A new value is taken from the provider on every injection, so whether fragments share one
    // factory depends on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_open_product_account.presentation.screens.detail.AdditionalConditionsFragment.viewModelFactory")
  public static void injectViewModelFactory(AdditionalConditionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
