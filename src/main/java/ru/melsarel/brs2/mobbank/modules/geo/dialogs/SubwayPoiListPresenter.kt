/*
 * Ties the subway POI list dialog view to the shared base presenter contract.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface SubwayPoiListPresenter : IBasePresenter<SubwayPoiListDialogView>
