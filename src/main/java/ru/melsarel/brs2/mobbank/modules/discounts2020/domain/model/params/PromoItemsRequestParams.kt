/*
 * Empty abstract supertype extended by the filtered, view-mode and points request classes.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params

abstract class PromoItemsRequestParams
