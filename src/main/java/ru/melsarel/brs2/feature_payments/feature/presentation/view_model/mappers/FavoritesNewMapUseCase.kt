/*
 * Turns cached favorites payment data and a server-provided section layout into a flat list of UI
 * items for the favorites screen, emitted once as a Flow. run starts the list with an optional
 * loader and then, only when the block is the Favorite variant, hands off to constructFavorites,
 * which walks the ordered sections through mapToFullListItemUiList. Each section adds a header and
 * its mapped entries, and some sections also add a hint, a button or a banner carousel.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.SecondZoneBannersUiModel
import ru.melsarel.brs2.feature_payments.feature.presentation.model.toFavoriteUiModel
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavorite
import ru.melsarel.brs2.feature_payments_help.model.payments.ScreenFavoriteCode
import ru.melsarel.brs2.utils.help_data.EventData
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item
import ru.melsarel.brs2.utils.use_case.UseCaseFlowV2

class FavoritesNewMapUseCase @Inject constructor() : UseCaseFlowV2<FavoritesNewMapUseCase.Params, List<Item>>() {

    /**
     * Every field has a default, so callers pass only what they have. configRegularPayment is
     * handed unchanged to the action button of the regular-payments section.
     */
    data class Params(
        val favoriteStructure: List<ScreenFavorite>? = null,
        val favorites: PaymentsCacheWithStructure.PaymentBlock? = null,
        val favoritesError: EventData<Throwable>? = null,
        val favoriteFetchingState: Boolean = false,
        val secondZoneBanners: List<SecondZoneBanner> = emptyList(),
        val configRegularPayment: () -> Unit = {},

        )

    /**
     * The flow emits exactly one list and then completes, so each new state needs a new call.
     */
    override suspend fun run(params: Params): Flow<List<Item>> = flow {
        val uiModelList = mutableListOf<Item>()

        // The loader depends only on this flag, not on the data below. A false flag with loaded
        // favorites therefore yields the loader followed by the sections.
        if(params.favoriteFetchingState.not()) {
            uiModelList.add(FavoriteUiModel.Loader)
        }

        (params.favorites as? PaymentsCacheWithStructure.PaymentBlock.Favorite)?.let { favorite ->
            constructFavorites(
                params.favoriteStructure,
                favorite,
                params.secondZoneBanners,
                uiModelList,
                params.configRegularPayment,
            )
        }

        // When the block is null or another variant, the list holds at most the loader.
        emit(uiModelList)
    }


    private fun constructFavorites(
        favoriteStructure: List<ScreenFavorite>?,
        block: PaymentsCacheWithStructure.PaymentBlock.Favorite,
        secondZoneBanners: List<SecondZoneBanner>,
        resultList: MutableList<Item>,
        configRegularPayment: () -> Unit = {},
    ) {
        // Without a layout nothing is added, because section order and visibility come entirely
        // from favoriteStructure. A null data payload likewise adds nothing.
        if (favoriteStructure == null) return
        block.data?.let { groupItem ->
            resultList.addAll(mapToFullListItemUiList(groupItem, favoriteStructure, secondZoneBanners, configRegularPayment))
        }
    }

    /**
     * Wraps each banner one-to-one, in input order, inside a single carousel item, so the whole
     * banner zone takes one list position.
     */
    private fun constructSecondZoneBanner(secondZoneBanners: List<SecondZoneBanner>): SecondZoneBannersUiModel {
        val banners = secondZoneBanners.map { banner ->
            SecondZoneBannerItemUIModel(
                banner
            )
        }
        return SecondZoneBannersUiModel(
            list = banners
        )
    }

    private fun mapToFullListItemUiList(
        favorites: PaymentsCacheWithStructure.Favorites,
        favoriteStructure: List<ScreenFavorite>,
        secondZoneBanners: List<SecondZoneBanner>,
        configRegularPayment: () -> Unit = {},
    ): MutableList<Item> {
        val list = mutableListOf<Item>()
        // sortedBy is stable, so sections with equal orderScreen keep their incoming order, and a
        // code repeated in the structure is rendered once per occurrence. Example: TEMPLATES with
        // order 2 and REGULAR_PAYMENTS with order 1, no regular payments and three templates,
        // gives regular header, hint, button, then a templates header and three template rows.
        for (section in favoriteStructure.sortedBy { it.orderScreen }) {
            when (section.code) {
                // The header is skipped for an empty group so no bare title appears. When the
                // section has no name, the title falls back to a local string resource.
                ScreenFavoriteCode.AUTO_PAY -> {
                    if (favorites.autoPays.isNotEmpty())
                        list.add(
                            FavoriteUiModel.Header(
                                section.name
                                    ?: R.string.payments_auto_pay.toTextData(), section.code
                            )
                        )
                    list.addAll(
                        favorites.autoPays.map { it.toFavoriteUiModel() }
                    )
                }
                // Unlike the other groups, this section always shows its header and its settings
                // button. A hint replaces the items when the list is empty.
                ScreenFavoriteCode.REGULAR_PAYMENTS -> {
                    list.add(
                        FavoriteUiModel.Header(
                            section.name
                                ?: R.string.schedule_payment.toTextData(), section.code
                        )
                    )
                    if (favorites.regularPay.isEmpty()) {
                        list.add(
                            FavoriteUiModel.Hint(
                                R.string.payments_favorite_subscriptions_sbp_empty_list_text.toTextData()
                            )
                        )
                    }
                    list.addAll(
                        favorites.regularPay.map { it.toFavoriteUiModel() }
                    )
                    list.add(
                        FavoriteUiModel.ActionButton(
                            title = R.string.configure_action.toTextData(),
                            action = configRegularPayment
                        )
                    )
                }
                ScreenFavoriteCode.SBP_ACCOUNTS -> {
                    if (favorites.subscriptionsSbp.isNotEmpty())
                        list.add(
                            FavoriteUiModel.Header(
                                section.name
                                    ?: R.string.payments_subscriptions_sbp.toTextData(),
                                section.code
                            )
                        )
                    // The function reference names the SubscriptionFastPaymentInfo receiver, which
                    // fixes which toFavoriteUiModel extension is applied.
                    list.addAll(favorites.subscriptionsSbp.map(Favorite.SubscriptionFastPaymentInfo::toFavoriteUiModel))
                }
                ScreenFavoriteCode.TEMPLATES -> {
                    if (favorites.templates.isNotEmpty())
                        list.add(
                            FavoriteUiModel.Header(
                                section.name
                                    ?: R.string.payment_templates.toTextData(), section.code
                            )
                        )
                    list.addAll(favorites.templates.map { it.toFavoriteUiModel() })
                }

                // Shown only when banners are supplied, regardless of what the favorites contain.
                ScreenFavoriteCode.BANNER -> {
                    if (secondZoneBanners.isNotEmpty()) {
                        list.add(constructSecondZoneBanner(secondZoneBanners))
                    }
                }

                ScreenFavoriteCode.UNKNOWN -> {
                    // Unknown sections are not shown
                }
            }
        }
        return list
    }
}
