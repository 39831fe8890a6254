/*
 * Writes the selected time or time range into the time toggle's label on each emission from the
 * view model.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.featureProfile.model.claims.SelectedTimeModel

/**
 * Собственная реализация [FlowCollector] для событий [CreateStatementFragment.viewModel]
 * из текущего экрана
 * */
class SelectedTimeCollector(
    private val fragment: CreateStatementFragment
) : FlowCollector<Pair<SelectedTimeModel, SelectedTimeModel?>> {
    override suspend fun emit(times: Pair<SelectedTimeModel, SelectedTimeModel?>) {
        with(fragment) {
            // In exact-value mode only the first time's string form is shown. Otherwise the whole
            // pair, whose second element may be null, goes to the fragment's getRangeTime.
            binding.layoutDate.toggleTime.tvSelectedDate.text = if (
                isExactValueSelected(binding.layoutDate.toggleTime)
            ) times.first.toString() else getRangeTime(times)
        }
    }
}
