/*
 * Presenter contract for the partner group list screen, adding nothing to the base presenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.fragment

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface InstallmentPartnerGroupListPresenter : IBasePresenter<InstallmentPartnerGroupListView>
