/*
 * Moves on from the template request to loading the payment products.
 */
package ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.presenter

internal fun TransferToJuridicalPersonViewModel.onTemplateInfoRequestDone(): Unit = getProductList()
