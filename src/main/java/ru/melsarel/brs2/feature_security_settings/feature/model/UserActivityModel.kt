/*
 * Immutable activity entry; only country is nullable, and data class equality compares every
 * field.
 */
package ru.melsarel.brs2.feature_security_settings.feature.model

data class UserActivityModel(
    val device: String,
    val date: String,
    val ip: String,
    val isOnline: Boolean,
    val country: String?
)
