/*
 * Supplies PromoObjectDetailUseCase to a Dagger graph from six providers: an Android Context,
 * LoadPromoPoints, GetOnlineStoreLink, MarkAsRead, JoinPromotion and ImageUrlBuilder. The
 * constructor only stores the providers, and none is read until get(). get() then reads all six in
 * turn and forwards them to newInstance, which builds one new use case. A LoadPromoPoints_Factory
 * fits loadPromoPointsProvider, since it is a Factory of LoadPromoPoints, and it resolves a
 * Discounts2020Repository on each call.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.GetOnlineStoreLink;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.JoinPromotion;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.MarkAsRead;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints.LoadPromoPoints;
import ru.melsarel.brs2.mobbank.modules.icons.ImageUrlBuilder;

public final class PromoObjectDetailUseCase_Factory implements Factory<PromoObjectDetailUseCase> {
  /**
   * Kept as a Provider rather than a Context, so the context is looked up only when get() runs,
   * and the factory passes on whatever that provider returns.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<LoadPromoPoints> loadPromoPointsProvider;

  private final Provider<GetOnlineStoreLink> getOnlineStoreLinkProvider;

  private final Provider<MarkAsRead> markAsReadProvider;

  private final Provider<JoinPromotion> joinPromotionProvider;

  private final Provider<ImageUrlBuilder> imageUrlBuilderProvider;

  public PromoObjectDetailUseCase_Factory(Provider<Context> appContextProvider,
      Provider<LoadPromoPoints> loadPromoPointsProvider,
      Provider<GetOnlineStoreLink> getOnlineStoreLinkProvider,
      Provider<MarkAsRead> markAsReadProvider, Provider<JoinPromotion> joinPromotionProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    this.appContextProvider = appContextProvider;
    this.loadPromoPointsProvider = loadPromoPointsProvider;
    this.getOnlineStoreLinkProvider = getOnlineStoreLinkProvider;
    this.markAsReadProvider = markAsReadProvider;
    this.joinPromotionProvider = joinPromotionProvider;
    this.imageUrlBuilderProvider = imageUrlBuilderProvider;
  }

  @Override
  public PromoObjectDetailUseCase get() {
    // Providers are read left to right in the order of newInstance's parameters; each call yields
    // a new PromoObjectDetailUseCase, while the six dependencies follow their providers' own
    // scoping.
    return newInstance(appContextProvider.get(), loadPromoPointsProvider.get(), getOnlineStoreLinkProvider.get(), markAsReadProvider.get(), joinPromotionProvider.get(), imageUrlBuilderProvider.get());
  }

  public static PromoObjectDetailUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<LoadPromoPoints> loadPromoPointsProvider,
      Provider<GetOnlineStoreLink> getOnlineStoreLinkProvider,
      Provider<MarkAsRead> markAsReadProvider, Provider<JoinPromotion> joinPromotionProvider,
      Provider<ImageUrlBuilder> imageUrlBuilderProvider) {
    return new PromoObjectDetailUseCase_Factory(appContextProvider, loadPromoPointsProvider, getOnlineStoreLinkProvider, markAsReadProvider, joinPromotionProvider, imageUrlBuilderProvider);
  }

  public static PromoObjectDetailUseCase newInstance(Context appContext,
      LoadPromoPoints loadPromoPoints, GetOnlineStoreLink getOnlineStoreLink,
      MarkAsRead markAsRead, JoinPromotion joinPromotion, ImageUrlBuilder imageUrlBuilder) {
    // Each of the six parameter types is distinct, so passing arguments in the wrong order is a
    // compile error rather than a silent mix-up.
    return new PromoObjectDetailUseCase(appContext, loadPromoPoints, getOnlineStoreLink, markAsRead, joinPromotion, imageUrlBuilder);
  }
}
