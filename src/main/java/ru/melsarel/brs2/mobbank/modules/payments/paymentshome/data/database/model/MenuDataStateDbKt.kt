/*
 * Converts MenuDataState to and from MenuDataStateDb. The category is stored as its enum name, and
 * the domain field isLoaded maps to isDataLoaded.
 */
@file:JvmName("MenuDataStateDbKt")

package ru.melsarel.brs2.mobbank.modules.payments.paymentshome.data.database.model

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.MenuDataCategory
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.model.datastate.MenuDataState

internal fun MenuDataState.toDb() =
    MenuDataStateDb(
        category = this.category.name,
        id = this.id,
        dataStateMoment = this.dataStateMoment,
        isInvalidated = this.isInvalidated,
        isDataLoaded = this.isLoaded
    )

/**
 * valueOf throws IllegalArgumentException when the stored name matches no MenuDataCategory
 * constant, including the default empty category.
 */
internal fun MenuDataStateDb.toDomain() =
    MenuDataState(
        category = MenuDataCategory.valueOf(this.category),
        id = this.id,
        dataStateMoment = this.dataStateMoment,
        isInvalidated = this.isInvalidated,
        isLoaded = this.isDataLoaded
    )
