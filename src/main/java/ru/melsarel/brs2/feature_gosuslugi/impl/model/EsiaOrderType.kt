/*
 * Two kinds of order, card or credit, with no extra data.
 */
package ru.melsarel.brs2.feature_gosuslugi.impl.model

enum class EsiaOrderType {
    CARD,
    CREDIT
}
