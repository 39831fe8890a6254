/*
 * Builds MinPayBottomSheetViewModel instances for the container from a single provider of the
 * card-info navigation dependencies. The create overloads store that provider, and each get()
 * resolves it once and builds a new view model through newInstance.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MinPayBottomSheetViewModel_Factory implements Factory<MinPayBottomSheetViewModel> {
  private final Provider<CardInfoNavDependencies> navigationProvider;

  public MinPayBottomSheetViewModel_Factory(
      Provider<CardInfoNavDependencies> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  // Keeps no built instance, so every call returns a new view model.
  @Override
  public MinPayBottomSheetViewModel get() {
    return newInstance(navigationProvider.get());
  }

  public static MinPayBottomSheetViewModel_Factory create(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider) {
    // Adapts the javax.inject provider to the dagger.internal type of the stored field.
    return new MinPayBottomSheetViewModel_Factory(Providers.asDaggerProvider(navigationProvider));
  }

  public static MinPayBottomSheetViewModel_Factory create(
      Provider<CardInfoNavDependencies> navigationProvider) {
    return new MinPayBottomSheetViewModel_Factory(navigationProvider);
  }

  public static MinPayBottomSheetViewModel newInstance(CardInfoNavDependencies navigation) {
    return new MinPayBottomSheetViewModel(navigation);
  }
}
