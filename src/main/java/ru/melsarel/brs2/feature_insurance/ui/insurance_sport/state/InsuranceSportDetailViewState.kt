/*
 * Holds the immutable state of the sport insurance screen: risks, insured adults and children,
 * sport types, insurance sum, period and price. getStateFromModel copies loaded data into an
 * existing state, so the user's selections survive. The helper methods work out button enablement
 * and checkbox visibility from those selections.
 */
package ru.melsarel.brs2.feature_insurance.ui.insurance_sport.state

import java.util.concurrent.TimeUnit

import ru.melsarel.brs2.feature_insurance.R
import ru.melsarel.brs2.feature_insurance.model.InsuranceSportDetailModel
import ru.melsarel.brs2.utils.general_models.models.BottomSheetSelectorModel
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.help_data.TextData

/**
 * The defaults start with one adult and no children, so insuredSum begins at 1 and the continue
 * button stays off until a sport, an amount and a period are chosen.
 */
data class InsuranceSportDetailViewState(

    //error
    val error: TextData? = null,
    //loading
    val isLoading: Boolean = false,
    // ТУЛБАР
    val toolbarName: TextData = TextData.empty,

    val insuranceInfoPdfUrl: String = "",

    // РИСКИ СТРАХОВАНИЯ
    val risks: List<String> = listOf(),

    // ВЗРОСЛЫЕ

    val adultCount: Int = INITIAL_ADULT_COUNT, // Начально значение

    // ДЕТИ

    val childCount: Int = INITIAL_CHILD_COUNT, // Начально значение

    // ОБЩАЯ ПРОВЕРКА НА СУММУ ЗНАЧЕНИЙ
    val insuredSum: Int = INITIAL_ADULT_COUNT + INITIAL_CHILD_COUNT,

    // ВИД СПОРТА
    val selectedSportTypes: List<String> = listOf(),
    val selectedSportTypesTextData: TextData = TextData.empty,
    val sportTypes: List<BottomSheetSelectorModel.Base.SelectionCountBounds> = listOf(),

    // СТРАХОВАЯ СУММА
    val selectedAmount: Double? = null,
    val insuranceAmount: List<BottomSheetSelectorModel> =
        listOf(),   // несколько значения для выбора

    // Переключатель годовой/разовый расчет
    val annualSwitchState: Boolean = false,

    // Период действия страхования
    val periodRangeText: TextData = TextData.empty,
    val periodRange: Pair<Long, Long>? = null,

    val allAroundTheClockBoxIsVisible: Boolean = true,
    val durationCheckboxType: DurationCheckboxType = DurationCheckboxType.AROUND_THE_CLOCK,

    //button
    val isContinueButtonEnable: Boolean = false,

    //данные о цене страховки
    val priceText: TextData? = null,
    val priceBalance: ProductBalance? = null,
    val priceLoading: Boolean = false

) {

    /**
     * Only totals strictly below the limit pass: 7 adults and 4 children give 11 and pass, while a
     * total of 12 fails.
     */
    fun insuredSumIsValid(): Boolean = adultCount + childCount < INSURED_COUNT_LIMIT

    /**
     * Uses the range passed in rather than the periodRange field, and a missing range or a missing
     * end keeps the checkbox visible.
     */
    fun allAroundTheClockCheckBoxIsIsVisible(periodRange: Pair<Long, Long>?): Boolean {
        return if (periodRange?.first != null && periodRange.second != null) {
            // The conversion truncates to whole days, so a span of 3 days 23 hours gives 3 and
            // hides the checkbox, while exactly 4 days shows it.
            TimeUnit.DAYS.convert(
                periodRange.second!! - periodRange.first!!,
                TimeUnit.MILLISECONDS
            ) >= PERIOD_RANGE_BOUNDS_FOR_CHECKBOX_VISIBILITY
        } else true
    }

    /**
     * Reads the stored insuredSum, not adultCount plus childCount, so that field must be updated
     * along with the counts.
     */
    fun isActionButtonEnable() = selectedSportTypes.isNotEmpty() &&
            selectedAmount != null &&
            insuredSum >= 0 &&
            insuredSum <= INSURED_COUNT_LIMIT &&
            periodRange?.first != null &&
            periodRange.second != null

    companion object {
        const val INSURED_COUNT_LIMIT = 12//макимальное кол-во застрахованных
        private const val INITIAL_ADULT_COUNT = 1
        private const val INITIAL_CHILD_COUNT = 0
        private const val PERIOD_RANGE_BOUNDS_FOR_CHECKBOX_VISIBILITY = 4 //в днях

        /**
         * Clears error and loading and leaves every selection field as it was.
         */
        fun InsuranceSportDetailViewState.getStateFromModel(model: InsuranceSportDetailModel) = copy(

            error = null,
            isLoading = false,

            toolbarName = model.insuranceName,

            insuranceInfoPdfUrl = model.insuranceInfoPdfUrl,

            // risks
            risks = model.insuranceRisks,

            sportTypes = model.sportTypes.map { sportType -> sportType.toUiData() },

            //список данных для выбора акутальных страховых сумм
            insuranceAmount = model.insuranceSums.map { it.toUiModel() }.toMutableList<BottomSheetSelectorModel>().apply {
                // The header goes in at index 0 so it shows above the sums; map returns a
                // read-only list, hence the mutable copy.
                add(0, BottomSheetSelectorModel.HEADER("", TextData.set(R.string.insurance_amount)))
            }
        )
    }
}
