/*
 * Presenter contract for the alias turn-off screen.
 */
package ru.melsarel.brs2.mobbank.modules.visaalias.ui.turnoff

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface VisaAliasTurnOffPresenter : IBasePresenter<VisaAliasTurnOffView>
