/*
 * Forwards each boolean from its flow to the fragment's showLoading overload, which takes the
 * visibility flag.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.uikit.progress_layout.showLoading

internal class LoadingCollector(
    private val fragment: TransferByPhoneFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.showLoading(value)
    }

}
