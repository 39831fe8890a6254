/*
 * Single-method callback, usable as a lambda, that receives the id of the chosen bank.
 */
package ru.elletix.feature_search_banks.feature.utils

fun interface SearchExternalBankClickListener {
    fun onClickBank(id: Int)
}
