/*
 * Turns each non-null ReferenceInfoModel from a flow into a Data view state. It passes
 * transformDataForUi the visitor's email in lowercase, fetching the visitor again from the
 * repository on every emission.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references

import kotlinx.coroutines.flow.FlowCollector

import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoModel
import ru.melsarel.brs2.profile.featureProfile.model.references.ReferenceInfoViewState
import ru.melsarel.brs2.utils.set

internal class ObserveReferenceInfoCollector<T>(private val viewModel: ReferenceInfoViewModel) : FlowCollector<ReferenceInfoModel?> {
    override suspend fun emit(value: ReferenceInfoModel?) {
        if (value == null) return
        with(viewModel) {
            val visitor = repository.getWebimVisitor().result()
            // If there is no visitor or no email, null is passed as the email.
            _referenceInfoViewState.set(ReferenceInfoViewState.Data(transformDataForUi(
                value, visitor?.fields?.email?.lowercase()
            )))
        }
    }
}
