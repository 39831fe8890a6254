package ru.melsarel.brs2.mobbank.modules.offers2.blanks.data.database.model

import io.realm.RealmObject
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus

/**
 * Realm model of a cash credit blank. All defaults exist for Realm's no-argument constructor.
 * Status keeps a BlankStatus name, WRONG_VALUE by default; currency defaults to "RUR".
 */
open class CashCreditOnlineBlankData(
    val id: String = "",
    val monthlyPayment: Long = 0,
    val productName: String = "",
    val status: String = BlankStatus.WRONG_VALUE.name,
    val period: Int = 0,
    val amount: Long = 0,
    val currency: String = "RUR",
    val imageId: String? = null,
    val popupMessage: String? = null,

    val interestRate: Float = 0F,
    val isAssuranceSelected: Boolean = false,
    val isNotificationSelected: Boolean = false,

    val cardId: String? = null,
    val cardProductName: String = "",
    val cardImageId: String? = null,
    val cardMaskedCardNumber: String = "",

    val officeId: String? = null,
    val officeName: String? = null,
    val officeAddress: String? = null,
    val officeLatitude: Double? = null,
    val officeLongitude: Double? = null,
    val actions: String? = null
) : RealmObject()
