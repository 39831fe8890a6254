/*
 * On a template failure the state is still filled from the template; the ApiException is accepted
 * but never read.
 */
package ru.elletix.feature_transfer_abroad_by_requisites.feature.presenter

import ru.melsarel.brs2.feature_template.feature.model.TemplateDetail
import ru.melsarel.brs2.rest_api.utils.ApiException

internal suspend inline fun AbroadTransferViewModel.updateStateOnTemplateFailure(
    @Suppress("UNUSED_PARAMETER") e: ApiException,
    template: TemplateDetail
) {
    updateStateByTemplate(template)
}
