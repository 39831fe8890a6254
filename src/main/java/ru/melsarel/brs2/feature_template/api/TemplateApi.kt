/*
 * Declares the public surface of the template feature: a starter for its screens and three use
 * cases for template details and deletion. TemplateComponent supplies all of them by extending
 * this interface.
 */
package ru.melsarel.brs2.feature_template.api

import ru.melsarel.brs2.feature_template.feature.domain.DeleteDynamicTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.DeleteTemplateUseCase
import ru.melsarel.brs2.feature_template.feature.domain.TemplateDetailUseCase
import ru.melsarel.brs2.module_injector.BaseAPI

interface TemplateApi: BaseAPI {
    fun starter(): TemplateStarter
    fun templateDetailUseCase(): TemplateDetailUseCase
    fun deleteDynamicTemplateUseCase(): DeleteDynamicTemplateUseCase
    fun deleteTemplateUseCase(): DeleteTemplateUseCase
}
