/*
 * Common contract for offers that can supply a description text.
 */
package ru.melsarel.brs2.mobbank.modules.offers.domain

interface BankProductOffer {
    fun getOfferDescription(): String
}
