/*
 * A view implements this to display a template-loading error message.
 */
package ru.melsarel.brs2.commons.modules.core.mvp.presenters

interface LoadTemplateView {

    fun showLoadTemplateError(message: String)

}
