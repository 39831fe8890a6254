/*
 * Contract for the template save screen's presenter. It combines the base presenter lifecycle for
 * this view with the use case output, so one object receives the view's events and the use case's
 * results.
 */
package ru.melsarel.brs2.mobbank.modules.payments.templates2.ui.ibtemplates

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.v2.IBaseV2Presenter
import ru.melsarel.brs2.commons.modules.payments.templates2.domain.usecases.ibtemplates.createorupdate.CreateOrUpdateIbTemplateUseCaseOutput

interface CreateOrUpdateIbTemplatePresenter :
    IBaseV2Presenter<CreateOrUpdateIbTemplateView>,
    CreateOrUpdateIbTemplateUseCaseOutput
