/*
 * Supplies ChooseCardDesignViewModel.Factory objects and hands them the navigation and
 * GetAllDesignsUseCase providers themselves instead of resolved instances. As a result nothing is
 * requested from either provider when get() runs; the values are obtained only if and when the
 * nested Factory calls get() on them.
 */
package ru.melsarel.brs2.feature_card_info.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_card_info.domain.reissue_card.GetAllDesignsUseCase;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChooseCardDesignViewModel_Factory_Factory implements Factory<ChooseCardDesignViewModel.Factory> {
  /**
   * Typed as Dagger's Provider, which extends javax.inject.Provider, so the field can be passed to
   * the javax.inject parameters of newInstance unchanged.
   */
  private final Provider<CardInfoNavDependencies> navigationProvider;

  private final Provider<GetAllDesignsUseCase> getAllDesignsUseCaseProvider;

  public ChooseCardDesignViewModel_Factory_Factory(
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<GetAllDesignsUseCase> getAllDesignsUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.getAllDesignsUseCaseProvider = getAllDesignsUseCaseProvider;
  }

  @Override
  public ChooseCardDesignViewModel.Factory get() {
    // Passes the provider fields, not their get() results; each call still creates a new nested
    // Factory, but all of them share these two provider objects.
    return newInstance(navigationProvider, getAllDesignsUseCaseProvider);
  }

  public static ChooseCardDesignViewModel_Factory_Factory create(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<GetAllDesignsUseCase> getAllDesignsUseCaseProvider) {
    return new ChooseCardDesignViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getAllDesignsUseCaseProvider));
  }

  public static ChooseCardDesignViewModel_Factory_Factory create(
      Provider<CardInfoNavDependencies> navigationProvider,
      Provider<GetAllDesignsUseCase> getAllDesignsUseCaseProvider) {
    return new ChooseCardDesignViewModel_Factory_Factory(navigationProvider, getAllDesignsUseCaseProvider);
  }

  /**
   * Unlike the other factories here, newInstance takes providers rather than values, matching what
   * the nested Factory's constructor accepts.
   */
  public static ChooseCardDesignViewModel.Factory newInstance(
      javax.inject.Provider<CardInfoNavDependencies> navigationProvider,
      javax.inject.Provider<GetAllDesignsUseCase> getAllDesignsUseCaseProvider) {
    return new ChooseCardDesignViewModel.Factory(navigationProvider, getAllDesignsUseCaseProvider);
  }
}
