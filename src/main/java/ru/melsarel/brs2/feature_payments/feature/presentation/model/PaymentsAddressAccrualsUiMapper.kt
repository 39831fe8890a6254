/*
 * Builds and updates the UI item list for the accruals screen. The initial list holds only a
 * loader. Once subscription accruals arrive, the loader is dropped and the accruals section is
 * replaced with fresh items or an empty-list hint.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.model

import ru.melsarel.brs2.feature_payments.R
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsType
import ru.melsarel.brs2.feature_payments_help.model.payments.Favorite
import ru.melsarel.brs2.feature_payments_help.model.payments.SubscriptionAccrual
import ru.melsarel.brs2.utils.isNotNull
import ru.melsarel.brs2.utils.toTextData
import ru.melsarel.brs2.utils.ui_base.Item

/** Возвращает начальный список UI моделей для управлением состоянием экрана */
fun initialAddressAccrualsUiList(): ArrayList<FavoriteUiModel> {
    return ArrayList<FavoriteUiModel>().apply {
        // The loader stays until insertAddressAccrualsUiList receives non-null accruals.
        add(FavoriteUiModel.Loader)
    }
}

/** Добавляет к списку UI моделей новый список UI моделей реквизитов, предварительно очищая список от старых реквизитов */
fun List<Item>.insertAddressAccrualsUiList(
    type:MyAccrualsType,
    accruals: SubscriptionAccrual?,
    actualList: List<Favorite.Accrual>
): List<Item> {
    var favorites = this.toMutableList()
    // With null accruals the list comes back as an unchanged copy, so the loader remains.
    if (accruals.isNotNull()) {
        favorites.firstOrNull { it is FavoriteUiModel.Loader }?.let { favorites.remove(it) }
        val accrualsItems = actualList.map { accrual -> accrual.toFavoriteUiModel(accrual.categoryId) }
        // Old accrual items and hints are removed first, so repeated calls don't stack old
        // sections.
        if (favorites.any { it is FavoriteUiModel.Item.Accruals || it is FavoriteUiModel.Hint })
            favorites.removeAll { it is FavoriteUiModel.Item.Accruals || it is FavoriteUiModel.Hint }
        // An empty actualList gives one hint, whose text depends on whether type is
        // ADDRESS_ACCRUALS.
        if (accrualsItems.isEmpty())
            favorites.add(
                if(type == MyAccrualsType.ADDRESS_ACCRUALS)
                    FavoriteUiModel.Hint(ru.melsarel.brs2.feature_payments.R.string.payments_favorite_accruals_address_empty_list_hint.toTextData())
                else
                    FavoriteUiModel.Hint(ru.melsarel.brs2.feature_payments.R.string.payments_favorite_accruals_empty_list_hint.toTextData())
            )
        else
            favorites.addAll(accrualsItems)
    }
    return favorites
}
