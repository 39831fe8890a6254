/*
 * Enumerates five conversion rate categories, each a distinct RATE_ constant.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

enum class ConvertType { RATE_FOR_DBS, RATE_FOR_CARD, RATE_FOR_KASS, RATE_LESS_5000, RATE_CB }
