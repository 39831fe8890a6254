package ru.melsarel.brs2.commons.modules.bankproducts.domain

/**
 * Plain model decoupled from Realm; email may be null.
 */
data class MailInfoModel(
    val isGreetingAtStartEnabled: Boolean,
    val email: String?
)
