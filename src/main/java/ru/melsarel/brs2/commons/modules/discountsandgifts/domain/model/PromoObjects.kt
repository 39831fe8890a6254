/*
 * Serialises kinds as comma-separated enum names, so [DISCOUNT, CASHBACK] gives
 * "DISCOUNT,CASHBACK"; an empty list gives null.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model

fun List<PromoObjectKind>.toServerParam(): String? = if (isEmpty()) null
else this.joinToString(separator = ",") { it.name }
