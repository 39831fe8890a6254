/*
 * Callback that reports a new value for the field with the given id.
 */
package ru.elletix.feature_dynamic_subscription.feature.presenter

fun interface ChangeFieldValueListener {
    fun changeFieldValue(id: String, value: String)
}
