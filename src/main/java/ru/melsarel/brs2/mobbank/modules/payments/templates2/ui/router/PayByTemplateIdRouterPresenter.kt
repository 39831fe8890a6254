/*
 * Router presenter contract; it adds nothing beyond the base presenter bound to
 * PayByTemplateIdRouterView.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.router

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface PayByTemplateIdRouterPresenter : IBasePresenter<PayByTemplateIdRouterView>
