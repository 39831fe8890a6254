/*
 * Updates the date toggle's label with the selected date or date range on each emission from the
 * view model.
 */
package ru.melsarel.brs2.profile.featureProfile.ui.claims

import kotlinx.coroutines.flow.FlowCollector
import ru.melsarel.brs2.profile.R
import ru.melsarel.brs2.profile.featureProfile.model.claims.SelectedDateModel
import ru.melsarel.brs2.utils.convertToDateDMY

/**
 * Собственная реализация [FlowCollector] для событий [CreateStatementFragment.viewModel]
 * из текущего экрана
 * */
class SelectedDateCollector(
    private val fragment: CreateStatementFragment
) : FlowCollector<SelectedDateModel> {
    override suspend fun emit(dateModel: SelectedDateModel) {
        with(fragment) {
            // In exact-value mode only the start date is shown. Otherwise both dates fill the
            // range template, with the end date blank when it is null.
            binding.layoutDate.toggleDate.tvSelectedDate.text = if (
                isExactValueSelected(binding.layoutDate.toggleDate)
            ) dateModel.from.convertToDateDMY() else {
                String.format(
                    getString(R.string.statement_payment_date_range_sample),
                    dateModel.from.convertToDateDMY(),
                    dateModel.to?.convertToDateDMY() ?: ""
                )
            }
        }
    }
}
