/*
 * Sets the viewModelFactory field of a PromotionCategoryFragment. The provider given at
 * construction is asked for a value on each injectMembers call, and the static setter writes it
 * straight into the fragment's field, which must therefore be reachable from this package. The
 * javax.inject create overload wraps its provider with Providers.asDaggerProvider before storing
 * it.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotions;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PromotionCategoryFragment_MembersInjector implements MembersInjector<PromotionCategoryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromotionCategoryFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionCategoryFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromotionCategoryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionCategoryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotions.PromotionCategoryFragment.viewModelFactory")
  public static void injectViewModelFactory(PromotionCategoryFragment instance,
      ViewModelFactory viewModelFactory) {
    // Only this field is written; the fragment's other fields keep whatever values they already
    // had.
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PromotionCategoryFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromotionCategoryFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
