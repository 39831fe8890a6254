/*
 * Builds Cicerone screens for creating a template from an action and for renaming one.
 * isDynamicPayment defaults to false only when creating, so rename callers must pass it.
 */
package ru.melsarel.brs2.feature_template.api

import com.github.terrakok.cicerone.Screen

import ru.melsarel.brs2.utils.general_models.models.ProductBalance

interface TemplateStarter {
    fun CreateTemplateScreen(
        amount: ProductBalance?,
        actionId: Long,
        isDynamicPayment: Boolean = false,
    ): Screen

    fun RenameTemplateScreen(
        templateId: Int,
        name: String,
        isDynamicPayment: Boolean,
        requestKey: String,
        resultKey: String,
        resultTemplateIdKey: String,
    ): Screen
}
