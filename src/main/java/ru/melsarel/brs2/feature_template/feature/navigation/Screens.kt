/*
 * Builds the Cicerone screens that open TemplateFragment, either to create a template or to rename
 * an existing one. Each overload returns a FragmentScreen whose lambda runs only when the router
 * navigates to it, so the fragment is made lazily. Both share the key "TemplateScreen", so the key
 * alone does not tell the two modes apart.
 */
package ru.melsarel.brs2.feature_template.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melsarel.brs2.feature_template.feature.ui.TemplateFragment
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal object Screens {
    fun TemplateScreen(amount: ProductBalance?, actionId: Long, isDynamicPayment: Boolean) =
        FragmentScreen("TemplateScreen") {
            TemplateFragment.newInstance(amount, actionId, isDynamicPayment)
        }

    /**
     * The rename variant passes the three key strings through unchanged, so TemplateFragment can
     * report its result under them.
     */
    fun TemplateScreen(
        templateId: Int,
        name: String,
        isDynamicPayment: Boolean,
        requestKey: String,
        resultKey: String,
        resultTemplateIdKey: String
    ) = FragmentScreen("TemplateScreen") {
        TemplateFragment.newInstance(
            templateId,
            name,
            isDynamicPayment,
            requestKey,
            resultKey,
            resultTemplateIdKey
        )
    }
}
