/*
 * One code-keyed attribute. Every field has a default, so a bare instance is hidden, untitled and
 * valueless.
 */
package ru.elletix.feature_dynamic_subscription.feature.model.response

data class DynamicSubscriptionAttributeModel(
    val code: String = "",
    val title: String? = null,
    val value: String? = null,
    val visible: Boolean = false,
)
