/*
 * Implements TemplateStarter by handing each request to the matching Screens overload, keeping no
 * state of its own. The @Inject constructor lets Dagger build it with no arguments. Creation
 * passes the amount and action id, and renaming passes the template id, current name and three
 * result keys, all unchanged.
 */
package ru.melsarel.brs2.feature_template.feature.starter

import com.github.terrakok.cicerone.Screen

import javax.inject.Inject

import ru.melsarel.brs2.feature_template.api.TemplateStarter
import ru.melsarel.brs2.feature_template.feature.navigation.Screens
import ru.melsarel.brs2.utils.general_models.models.ProductBalance

internal class TemplateStarterImpl @Inject constructor() : TemplateStarter {
    override fun CreateTemplateScreen(
        amount: ProductBalance?,
        actionId: Long,
        isDynamicPayment: Boolean
    ): Screen {
        return Screens.TemplateScreen(amount, actionId, isDynamicPayment)
    }

    override fun RenameTemplateScreen(
        templateId: Int,
        name: String,
        isDynamicPayment: Boolean,
        requestKey: String,
        resultKey: String,
        resultTemplateIdKey: String
    ): Screen {
        return Screens.TemplateScreen(
            templateId,
            name,
            isDynamicPayment,
            requestKey,
            resultKey,
            resultTemplateIdKey
        )
    }
}
