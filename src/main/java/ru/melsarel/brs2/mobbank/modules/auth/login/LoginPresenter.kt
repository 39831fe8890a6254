/*
 * Combines the base presenter contract, bound to LoginView, with the login callbacks.
 */
package ru.melsarel.brs2.mobbank.modules.auth.login

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface LoginPresenter : IBasePresenter<LoginView>, ILoginPresenter {
}
