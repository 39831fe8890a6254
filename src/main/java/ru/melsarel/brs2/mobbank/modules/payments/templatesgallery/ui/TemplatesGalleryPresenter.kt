/*
 * Declares the single presenter callback for a template picked in the gallery.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templatesgallery.ui

import ru.melsarel.brs2.commons.modules.payments.templates2.domain.model.TemplateThrough

interface TemplatesGalleryPresenter {
    fun onTemplateSelected(tpl: TemplateThrough)
}
