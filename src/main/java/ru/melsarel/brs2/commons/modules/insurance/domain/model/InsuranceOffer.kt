package ru.melsarel.brs2.commons.modules.insurance.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Предложение по страхованию; content несёт описание продукта вида embeddedClassName
 */
@Parcelize
data class InsuranceOffer(
    val id: String,
    val title: String,
    val embeddedClassName: String,
    val content: String
) : Parcelable {

    companion object {
        // Kinds of insurance the app can request (see BankProductsFacade.requestNewInsurance)
        private val IMPLEMENTED = setOf("TravelInsurance")

        // Marker returned by the store when its data has expired (compared by identity)
        val NULL_LIST: List<InsuranceOffer> = ArrayList()

        fun isImplemented(embeddedClassName: String) = embeddedClassName in IMPLEMENTED
    }
}
