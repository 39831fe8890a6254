/*
 * Sets the viewModelFactory field of a PromotionsSuggestionsFragment from a single provider held
 * since construction. injectMembers calls the provider once per injection and passes the value to
 * the static setter, which assigns the field directly, so that field cannot be private. The
 * javax.inject overload of create wraps its argument with Providers.asDaggerProvider before the
 * constructor stores it.
 */
package ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

import ru.melsarel.brs2.utils.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PromotionsSuggestionsFragment_MembersInjector implements MembersInjector<PromotionsSuggestionsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromotionsSuggestionsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromotionsSuggestionsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromotionsSuggestionsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromotionsSuggestionsFragment instance) {
    // Because get() is called fresh on each injection, two injected fragments share the factory
    // only if the binding behind the provider returns the same object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.melsarel.brs2.feature_promotions.presentation.promotion_suggestion.PromotionsSuggestionsFragment.viewModelFactory")
  public static void injectViewModelFactory(PromotionsSuggestionsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static MembersInjector<PromotionsSuggestionsFragment> create(
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromotionsSuggestionsFragment_MembersInjector(Providers.asDaggerProvider(viewModelFactoryProvider));
  }
}
