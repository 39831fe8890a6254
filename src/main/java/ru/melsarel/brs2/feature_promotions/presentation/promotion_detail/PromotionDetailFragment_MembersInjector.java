/*
 * Sets the two injected fields of a PromotionDetailFragment from two providers held since
 * construction. Each injectMembers call pulls one value from each provider and hands it to the
 * matching static setter, which writes the fragment's field directly, so both fields must stay
 * visible within this package. The static setters can also be called alone to set just one field.
 * The two create overloads differ only in whether the providers are first wrapped by
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_detail;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PromotionDetailFragment_MembersInjector implements MembersInjector<PromotionDetailFragment> {
  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromotionDetailFragment_MembersInjector(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionDetailFragment> create(
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromotionDetailFragment_MembersInjector(officesAndATMsApiProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionDetailFragment instance) {
    // The OfficesAndATMsApi field is set before the view model factory. Each get() runs at
    // injection time, so a provider that throws here leaves the later field unset.
    injectOfficesAndATMsApi(instance, officesAndATMsApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailFragment.officesAndATMsApi")
  public static void injectOfficesAndATMsApi(PromotionDetailFragment instance,
      OfficesAndATMsApi officesAndATMsApi) {
    instance.officesAndATMsApi = officesAndATMsApi;
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotion_detail.PromotionDetailFragment.viewModelFactory")
  public static void injectViewModelFactory(PromotionDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PromotionDetailFragment> create(
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Adapts plain javax.inject providers so the constructor, which accepts only the
    // dagger.internal type, can store them.
    return new PromotionDetailFragment_MembersInjector(Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
