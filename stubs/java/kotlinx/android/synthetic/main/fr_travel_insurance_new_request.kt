// Stand-in for the properties the kotlin-android-extensions plugin generated from layout
// fr_travel_insurance_new_request.xml (the plugin does not run on Kotlin 1.8+).
package kotlinx.android.synthetic.main.fr_travel_insurance_new_request

import android.app.Activity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import ru.melsarel.brs2.mobbank.R

/**
 * There is no view cache here: each of these properties searches the view tree on every read,
 * where the plugin keeps found views in a per-activity map. Code that reads the same property many
 * times pays for the lookup each time.
 */
val Activity.root: LinearLayout get() = findViewById(R.id.root)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvRequestAgreement: TextView get() = findViewById(R.id.tvRequestAgreement)
val Activity.btnConfirm: View get() = findViewById(R.id.btnConfirm)
val Activity.addCountryButton: View get() = findViewById(R.id.addCountryButton)
val Activity.rbPlanOnce: RadioButton get() = findViewById(R.id.rbPlanOnce)
val Activity.rbPlanMulti: RadioButton get() = findViewById(R.id.rbPlanMulti)
val Activity.insurancePlanRadioGroup: RadioGroup get() = findViewById(R.id.insurancePlanRadioGroup)
val Activity.periodDatesTitle: TextView get() = findViewById(R.id.periodDatesTitle)
val Activity.startDateValue: TextView get() = findViewById(R.id.startDateValue)
val Activity.startDatePanel: View get() = findViewById(R.id.startDatePanel)
val Activity.endDateValue: TextView get() = findViewById(R.id.endDateValue)
val Activity.endDatePanel: View get() = findViewById(R.id.endDatePanel)
val Activity.multiPlanTravelPeriodPanel: View get() = findViewById(R.id.multiPlanTravelPeriodPanel)
val Activity.travelPeriodPanel: LinearLayout get() = findViewById(R.id.travelPeriodPanel)
/**
 * An id absent from the current content view throws here at the read, while the plugin returns
 * null.
 */
val Activity.travelDaysSpinner: Spinner get() = findViewById(R.id.travelDaysSpinner)
val Activity.coverageAmountSpinner: Spinner get() = findViewById(R.id.coverageAmountSpinner)
val Activity.coverageCurrencySpinner: Spinner get() = findViewById(R.id.coverageCurrencySpinner)
val Activity.progressPanel: View get() = findViewById(R.id.progressPanel)
val Activity.errorPanel: LinearLayout get() = findViewById(R.id.errorPanel)
val Activity.successPanel: View get() = findViewById(R.id.successPanel)
val Activity.nestedScrollView: NestedScrollView get() = findViewById(R.id.nestedScrollView)
val Activity.travelCountriesPanel: LinearLayout get() = findViewById(R.id.travelCountriesPanel)
val Activity.optionsChangeButton: TextView get() = findViewById(R.id.optionsChangeButton)
val Activity.optionSetItemsText: TextView get() = findViewById(R.id.optionSetItemsText)
val Activity.selectedOptionsContainer: LinearLayout get() = findViewById(R.id.selectedOptionsContainer)
val Activity.optionsEmptyText: View get() = findViewById(R.id.optionsEmptyText)
val Activity.travelPeriodHint: TextView get() = findViewById(R.id.travelPeriodHint)
val Activity.iAmTravelerSwitch: CompoundButton get() = findViewById(R.id.iAmTravelerSwitch)
val Activity.ageAddButton: View get() = findViewById(R.id.ageAddButton)
val Activity.agesContainer: LinearLayout get() = findViewById(R.id.agesContainer)
val Activity.emptyTravelersListMessage: View get() = findViewById(R.id.emptyTravelersListMessage)
val Activity.personAddButton: View get() = findViewById(R.id.personAddButton)
val Activity.travelersInfoContainer: LinearLayout get() = findViewById(R.id.travelersInfoContainer)
val Activity.costResultPanel: View get() = findViewById(R.id.costResultPanel)
val Activity.costText: TextView get() = findViewById(R.id.costText)
val Activity.agreementText: TextView get() = findViewById(R.id.agreementText)
val Activity.agreementSwitch: CompoundButton get() = findViewById(R.id.agreementSwitch)
