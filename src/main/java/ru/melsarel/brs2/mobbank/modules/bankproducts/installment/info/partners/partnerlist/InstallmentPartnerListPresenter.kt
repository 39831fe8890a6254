/*
 * Presenter contract for the partner list screen, bound to InstallmentPartnerListView through
 * IBasePresenter.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.installment.info.partners.partnerlist

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface InstallmentPartnerListPresenter : IBasePresenter<InstallmentPartnerListView>
