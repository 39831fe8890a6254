/*
 * Kinds of map point: three single kinds and two cluster kinds.
 */
package ru.melsarel.brs2.commons.modules.geo.domain

enum class PoiType {

    ATM,
    OFFICE,
    DISCOUNT,
    SINGLE_TYPE_CLUSTER,
    MULTI_TYPE_CLUSTER;

    /**
     * Gives a display title for ATM, OFFICE and DISCOUNT. Both cluster kinds keep the initial
     * empty result.
     */
    fun title(): String {
        var result = ""
        when (this) {
            ATM -> result = "Банкомат"
            OFFICE -> result = "Отделение банка"
            DISCOUNT -> result = "Скидки"
            SINGLE_TYPE_CLUSTER -> {
            }
            MULTI_TYPE_CLUSTER -> {
            }
        }
        return result
    }
}
