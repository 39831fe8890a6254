package ru.elletix.feature_sip.feature.model

/**
 * Holds the credentials for Melbevex registration as a user name and password pair.
 */
data class MelbevexRegisterModel(
    val userName: String,
    val userPassword: String,
)
