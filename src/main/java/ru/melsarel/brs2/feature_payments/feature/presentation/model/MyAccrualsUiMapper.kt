/*
 * Builds the favourite accruals list. initialMyAccrualsUiList gives the first state, a loader and
 * an add button. insertMyAccrualsList takes the current list and returns a changed copy, leaving
 * the receiver as it was. In order, it drops the loader, clears old accrual rows, adds the address
 * row, then adds accrual rows or a hint, rebinds the add button and swaps in banners.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.common_functionality.model.SecondZoneBanner
import ru.melsarel.brs2.common_functionality.ui.second_zone_banner.SecondZoneBannerItemUIModel
import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments_help.model.payments.AccrualsAddress
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.help_data.ImageData
import ru.melsarel.brs2.utils.ui_base.Item

/**
 * Wraps each banner in its item model and packs them all into one banner row.
 */
private fun constructSecondZoneBanner(
    secondZoneBanners: List<SecondZoneBanner>,
) = SecondZoneBannersUiModel(secondZoneBanners.map { SecondZoneBannerItemUIModel(it) })

public fun initialMyAccrualsUiList(onAddButtonClick: () -> Unit = {}) = arrayListOf(
    FavoriteUiModel.Loader,
    FavoriteUiModel.ActionButton(action = onAddButtonClick)
)

public fun List<Item>.insertMyAccrualsList(
    type: MyAccrualsType,
    accruals: SubscriptionAccrual?,
    actualList: List<Favorite.Accrual>?,
    secondZoneBanners: List<SecondZoneBanner>,
    onAddButtonClick: () -> Unit = {},
): List<Item> {

    val items: MutableList<Item> = this.toMutableList()

    // The loader stays while accruals is null and is removed once it is non-null.
    if (accruals.isNotNull()) {
        items.remove(items.firstOrNull { it is FavoriteUiModel.Loader })
    }

    // Accrual rows, hints and address rows are removed together, but only when at least one
    // accrual row or hint exists.
    items.firstOrNull { it is FavoriteUiModel.Item.Accruals || it is FavoriteUiModel.Hint }?.let {
        items.removeAll {
            it is FavoriteUiModel.Item.Accruals
                    || it is FavoriteUiModel.Hint
                    || it is FavoriteUiModel.Address
        }
    }

    // The address row is added only when the address has a name.
    accruals?.address?.toAddressUiModel()?.let {
        items.add(index = FAVORITE_ACCRUALS_INSERT_POSITION, it)
    }

    if (accruals.isNotNull() && actualList != null) {
        val accruals = actualList
            .map { it.toFavoriteUiModel(it.categoryId) }
            .toList()
        // Accrual rows go just after the address row, so [Address, ActionButton] gives index 1;
        // without an address row they use the insert position.
        val index =
            items.firstOrNull { it is FavoriteUiModel.Address }?.let { items.indexOf(it) + 1 }
                ?: FAVORITE_ACCRUALS_INSERT_POSITION
        // An empty accrual list shows one hint, worded for address accruals or for the general
        // case.
        if (accruals.isEmpty()) {
            items.add(
                index = index,
                element = if (type == MyAccrualsType.ADDRESS_ACCRUALS) {
                    FavoriteUiModel.Hint(R.string.payments_favorite_accruals_address_empty_list_hint.toTextData())
                } else {
                    FavoriteUiModel.Hint(R.string.payments_favorite_accruals_empty_list_hint.toTextData())
                }
            )
        } else {
            items.addAll(index = index, elements = accruals)
        }
    }

    // An existing add button is replaced in place so it uses the latest callback; otherwise one is
    // appended.
    val actionButton = items.firstOrNull { it is FavoriteUiModel.ActionButton }
    if (actionButton.isNotNull()) {
        items[items.indexOf(actionButton)] = FavoriteUiModel.ActionButton(action = onAddButtonClick)
    } else {
        items.add(FavoriteUiModel.ActionButton(action = onAddButtonClick))
    }

    // An empty banner list keeps whatever banner row is already present.
    if (secondZoneBanners.isNotEmpty()) {
        items.removeAll { it is SecondZoneBannersUiModel }
        items.add(constructSecondZoneBanner(secondZoneBanners = secondZoneBanners))
    }

    return items
}

/**
 * Returns null when the name is null, so no address row is built; amount becomes money text only
 * when present.
 */
private fun AccrualsAddress.toAddressUiModel(): FavoriteUiModel.Address? {
    return if (this.name.isNotNull()) {
        FavoriteUiModel.Address(
            title = this.name!!.toTextData(),
            image = ImageData.set(R.drawable.ic_payment_home),
            amount = this.amount?.toMoneyTextData(),
            countPlural = this.count
        )
    } else {
        null
    }
}

/**
 * Insert index for the address row, and for accruals when there is no address row; 0 means the
 * list start.
 */
private var FAVORITE_ACCRUALS_INSERT_POSITION = 0
