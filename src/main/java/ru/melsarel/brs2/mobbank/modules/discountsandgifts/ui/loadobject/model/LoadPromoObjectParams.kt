/*
 * Two parcelable ways to ask for a promo object: by its identifier, or by a program name together
 * with a code.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

sealed class LoadPromoObjectParams : Parcelable {

    @Parcelize
    data class ById(val promoObjectId: String) : LoadPromoObjectParams()

    @Parcelize
    data class ByCode(val program: String, val code: String) : LoadPromoObjectParams()
}
