/*
 * Immutable record of a code, a title and a nullable value.
 */
package ru.melsarel.brs2.feature_dynamic_payments.model

data class AccountDynamicCreateModel(val code: String, val title: String, val value: String?)
