/*
 * Sets three fields of a PromotionsFragment: an OfficesAndATMsApi, a view model factory and a
 * deferred SharedViewModel.Factory. injectMembers resolves the first two providers immediately but
 * wraps the third in DoubleCheck.lazy. The shared factory is therefore requested from its provider
 * only when the fragment first calls get() on the Lazy, and later calls return that same cached
 * object. Each static setter writes one field directly, so these fields must be reachable from
 * this package. The javax.inject create overload wraps all three providers with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_promotions.presentation.shared.SharedViewModel;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PromotionsFragment_MembersInjector implements MembersInjector<PromotionsFragment> {
  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Unlike the other two, this provider is never called during injectMembers; its value is fetched
   * only through the Lazy.
   */
  private final Provider<SharedViewModel.Factory> sharedViewModelFactoryProvider;

  public PromotionsFragment_MembersInjector(Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedViewModel.Factory> sharedViewModelFactoryProvider) {
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sharedViewModelFactoryProvider = sharedViewModelFactoryProvider;
  }

  public static MembersInjector<PromotionsFragment> create(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SharedViewModel.Factory> sharedViewModelFactoryProvider) {
    return new PromotionsFragment_MembersInjector(officesAndATMsApiProvider, viewModelFactoryProvider, sharedViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A new Lazy is made on each injection, so the cache belongs to one fragment instance. Two
    // injected fragments each trigger their own first get() on the provider.
    injectSharedViewModelFactory(instance, DoubleCheck.lazy(sharedViewModelFactoryProvider));
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(PromotionsFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment.viewModelFactory")
  public static void injectViewModelFactory(PromotionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionsFragment.sharedViewModelFactory")
  public static void injectSharedViewModelFactory(PromotionsFragment instance,
      Lazy<SharedViewModel.Factory> sharedViewModelFactory) {
    instance.sharedViewModelFactory = sharedViewModelFactory;
  }

  public static MembersInjector<PromotionsFragment> create(
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<SharedViewModel.Factory> sharedViewModelFactoryProvider) {
    return new PromotionsFragment_MembersInjector(Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(sharedViewModelFactoryProvider));
  }
}
