/*
 * Pairs a name with a sub-header text, both empty unless given.
 */
package ru.elletix.mobbank.feature_bonus_program_promo.model

import ru.melsarel.brs2.utils.help_data.TextData

data class PromoHeader(
    val name: TextData = TextData.empty,
    val subHeader: TextData = TextData.empty
)
