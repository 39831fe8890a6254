/*
 * Declares the gallery view contract: show a list of templates and pay using one chosen template.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

interface TemplatesGalleryView {
    fun showTemplates(templates: List<TemplateThrough>)
    fun payByTemplate(tpl: TemplateThrough)
}
