/*
 * Realm record for a titled group of bonus program parameters, with the parameters held in a Realm
 * list that defaults to empty.
 */
package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import io.realm.RealmList
import io.realm.RealmObject

open class CardOfferBonusParametersGroupData(
        var title: String = "",
        var bonusParameters: RealmList<CardOfferBonusProgramParameterData> = RealmList()
) : RealmObject()
