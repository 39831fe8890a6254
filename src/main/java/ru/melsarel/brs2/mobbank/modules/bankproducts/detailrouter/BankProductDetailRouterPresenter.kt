/*
 * Router presenter contract that adds nothing to the base presenter for its view.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detailrouter

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface BankProductDetailRouterPresenter : IBasePresenter<BankProductDetailRouterView>
