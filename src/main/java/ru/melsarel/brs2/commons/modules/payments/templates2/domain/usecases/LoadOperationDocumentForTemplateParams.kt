package ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

/**
 * Параметры для загрузки [OperationDocument] из шаблона
 */
data class LoadOperationDocumentForTemplateParams(val template: TemplateThrough)
