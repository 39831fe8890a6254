/*
 * Tells whether a regular transfer goes to a card or an account.
 */
package ru.melsarel.brs2.utils.general_models.models.transfer

enum class RegularTransferType { CARD, ACCOUNT }
