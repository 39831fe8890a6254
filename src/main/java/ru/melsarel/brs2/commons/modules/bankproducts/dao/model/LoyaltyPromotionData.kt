/*
 * Realm-stored loyalty promotion holding its dates, rate, bonus and turnover progress; since it
 * can nest further promotions in its own RealmList, promotions form a tree under
 * LoyaltyProgramData.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.dao.model

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

open class LoyaltyPromotionData(
        private var code: String = "",
        private var name: String = "",
        private var description: String = "",
        private var imageURL: String? = null,
        private var isRegistrationNeeded: Boolean = true,
        private var isActivated: Boolean = false,
        private var beginDate: Date? = Date(),
        private var endDate: Date? = Date(),
        private var activeDate: Date? = null,
        private var rate: Float? = null,
        private var industry: String? = null,
        private var maxSelectablePromotions: Int = 0,
        private var group: String = "",
        private var rateDescription: String = "",
        private var promotions: RealmList<LoyaltyPromotionData> = RealmList(),
        private var cardList: RealmList<String>? = null,
        private var maxBonusCount: Long?=null,
        private var currentBonusCount: Long?=null,
        private var accumulationStartDate: Date? =null,
        private var accumulationFinishDate: Date? = null,
        private var turnoverCurrent:Long? = null,
        private var turnoverLeft: Long? = null,
        private var currency: String? = null,
        private var turnoverFrom: Date? = null,
        private var turnoverTill: Date? = null
): RealmObject()
