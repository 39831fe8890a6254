/*
 * Maps the shared Link model to its Realm copy and back, copying title and url unchanged.
 */
@file:JvmName("CardOfferLinkDataKt")

package ru.melsarel.brs2.mobbank.modules.offers.dao.model

import ru.melsarel.brs2.commons.modules.common.Link

fun Link.toCardOfferLinkData() = CardOfferLinkData(title, url)
fun CardOfferLinkData.toDomain() = Link(title, url)
