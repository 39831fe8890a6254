/*
 * Presenter contract for loading one promo object into a PromoObjectLoadView.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter

interface PromoObjectLoadPresenter : IBaseV2Presenter<PromoObjectLoadView> {
}
