/*
 * Realm record for an insurance offer, with two-way mapping to the InsuranceOffer domain model.
 */
package ru.melsarel.brs2.commons.modules.insurance.data.database.model

import io.realm.RealmObject

import ru.melsarel.brs2.commons.modules.insurance.domain.model.InsuranceOffer

/**
 * Every parameter has a default, which gives Realm the no-argument constructor it needs. The
 * private setters stop Kotlin callers from changing values after construction.
 */
open class InsuranceOfferData(
    id: String = "",
    title: String = "",
    embeddedClassName: String = "",
    content: String = "",
    private var serverOrder: Int = 0,
) : RealmObject() {
    var id: String = id
        private set
    var title: String = title
        private set
    var embeddedClassName: String = embeddedClassName
        private set
    var content: String = content
        private set
}

fun InsuranceOffer.toData(order: Int) = InsuranceOfferData(
    id, title, embeddedClassName, content, order
)
fun InsuranceOfferData.toDomain() = InsuranceOffer(
    id, title, embeddedClassName, content
)
