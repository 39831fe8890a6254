/*
 * Lets the user pick a date range, either as a start and an end day through two platform date
 * pickers or as a whole month at once, and reports the range on confirm. show() packs the initial
 * period, request id, title and optional day limit into the arguments. onCreate reads them into
 * startDate, endDate, requestId and limitInDays, and onCreateDialog inflates the panel, wires it
 * up and wraps it in a MaterialDialog. Every picker callback goes through onStartDateSelected and
 * onEndDateSelected, which keep end not before start and within the day limit, and refresh the
 * labels. On OK the range goes to the host activity if it implements the listener, and is also
 * posted on the default EventBus.
 */
package ru.melsarel.brs2.mobbank.dialogs.datesperiod

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.whiteelephant.monthpicker.MonthPickerDialog

import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.joda.time.DateTime

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriodEvent
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.mobbank.R

class DatesPeriodSelectDialogFragment : DialogFragment() {

    /**
     * Implemented by the host activity to receive the confirmed range directly, alongside the
     * EventBus event.
     */
    interface DatesPeriodSelectDialogListener {
        fun onDatesPeriodSelected(period: DatesPeriod)
    }

    companion object {
        val TAG = "DatesPeriodSelectDialogFragment"
        /**
         * requestId travels as a string because the bundle stores no UUID, and limit is written
         * only when non-null, so an absent key later reads back as 0.
         */
        fun show(fragmentManager: FragmentManager, period: DatesPeriod? = null, requestId: UUID? = null, limitInDays: Int? = null, title: String = "Период") {
            DatesPeriodSelectDialogFragment().apply {
                arguments =
                        Bundle().apply {
                            putSerializable("period", period)
                            putString("requestId", requestId?.toString())
                            putString("title", title)
                            if (limitInDays != null) {
                                putInt("limit", limitInDays)
                            }
                        }
            }.show(fragmentManager, TAG)
        }
    }

    private var listener: DatesPeriodSelectDialogListener? = null

    /**
     * Null means the end date is not tied to the start by any span of days.
     */
    private var limitInDays: Int? = null

    /**
     * Echoed back in DatesPeriodEvent so subscribers can match the event to the caller that opened
     * the dialog.
     */
    private var requestId: UUID? = null

    /**
     * Current selection, seeded in onCreate and replaced only through onStartDateSelected and
     * onEndDateSelected.
     */
    private lateinit var startDate: DateTime
    private lateinit var endDate: DateTime

    private lateinit var dialogView: View

    /**
     * Shared scratch calendar for month arithmetic in showPeriodDialog, left set to the current
     * time after each use.
     */
    private val calendar: Calendar = Calendar.getInstance()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only when the activity implements the interface; otherwise the EventBus post is the
        // only way the range gets out.
        if (activity is DatesPeriodSelectDialogListener) {
            this.listener = activity as DatesPeriodSelectDialogListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val requestIdStr = arguments?.getString("requestId")
        this.requestId = if (requestIdStr != null) UUID.fromString(requestIdStr) else null
        val period = arguments?.getSerializable("period") as DatesPeriod?
        val startDate: Date? = period?.startDate
        val endDate: Date? = period?.endDate
        // withDayOfMonth keeps the current time of day, so the default start is the first of this
        // month at the present clock time, and the default end is now.
        this.startDate = if (startDate == null) DateTime.now().withDayOfMonth(1) else DateTime(startDate)
        this.endDate = if (endDate == null) DateTime() else DateTime(endDate)
        // getInt yields 0 for a missing key, so both an absent limit and an explicit 0 mean no
        // limit.
        this.limitInDays = arguments?.getInt("limit")
        if (this.limitInDays == 0) this.limitInDays = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // dialogView is inflated first because initDialogView and both selection handlers read
        // this lateinit field.
        return requireContext().also {
            dialogView = it.layoutInflater.inflate(R.layout.dates_period_select_panel, null)
        }.let {
            initDialogView(dialogView)

            // Only the positive button confirms; the negative one dismisses without notifying
            // anyone.
            MaterialDialog(it)
                    .positiveButton(text = "ОК") { onConfirmed() }
                    .negativeButton(text = "Отмена")
                    .customView(view = dialogView, scrollable = true)
                    .title(text = arguments?.getString("title") ?: "Период")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onConfirmed() {
        // Built from the fields at tap time, so it reflects every clamp applied by the handlers.
        val period = DatesPeriod(startDate.toDate(), endDate.toDate())
        listener?.onDatesPeriodSelected(period)
        EventBus.getDefault().post(DatesPeriodEvent(period, requestId))
    }

    private fun initDialogView(dialogView: View) {
        dialogView.findViewById<TextView>(R.id.startDateValue).run {
            text = DateUtils.simpleJodaFormatter.print(startDate)
        }
        dialogView.findViewById<RelativeLayout>(R.id.startDatePanel).onClick {
            createStartDatePickerDialog().apply {
                show()
                ViewUtils.setDatePickerButtonColors(this)
            }
        }
        dialogView.findViewById<TextView>(R.id.endDateValue).run {
            text = DateUtils.simpleJodaFormatter.print(endDate)
        }
        dialogView.findViewById<RelativeLayout>(R.id.endDatePanel).onClick {
            createEndDatePickerDialog().apply {
                show()
                ViewUtils.setDatePickerButtonColors(this)
            }
        }
        dialogView.findViewById<LinearLayout>(R.id.llPeriodOptions).apply {
            show()
        }
        dialogView.findViewById<TextView>(R.id.btnMonth).onClick {
            showPeriodDialog()
        }
    }

    /**
     * The month picker uses 0-based months, while Joda uses 1-based ones, hence the +1 and -1
     * conversions.
     */
    private fun showPeriodDialog() {
        val builder = MonthPickerDialog.Builder(
            context,
            object : MonthPickerDialog.OnDateSetListener {
                override fun onDateSet(selectedMonth: Int, selectedYear: Int) {
                    var selectedMonth = selectedMonth
                    selectedMonth += 1
                    var startDate = DateTime(selectedYear, selectedMonth, 1, 0, 0, 0)
                    // A month still in the future is swapped for the current month in the selected
                    // year, e.g. picking May in mid-March gives 1 March as the start.
                    if (startDate.isAfterNow()) {
                        calendar.setTimeInMillis(now())
                        startDate = DateTime(selectedYear, calendar.get(Calendar.MONTH) + 1, 1, 0, 0, 0)
                    }
                    // Start is applied before the end is computed, so onEndDateSelected checks
                    // against the new start.
                    onStartDateSelected(startDate)
                    calendar.setTimeInMillis(startDate.getMillis())
                    calendar.set(Calendar.MONTH, selectedMonth - 1)
                    // getActualMaximum gives the month's length, e.g. 29 for February 2024, so the
                    // end becomes the last day at 23:59:59.
                    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                    var endDate = DateTime(selectedYear, selectedMonth, calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
                    // For the current month the last day is in the future, so the end drops to
                    // today's day of the month at 23:59:59.
                    if (endDate.isAfterNow()) {
                        calendar.setTimeInMillis(now())
                        endDate = DateTime(selectedYear, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59)
                    }
                    onEndDateSelected(endDate)
                    // Reset so the next showPeriodDialog reads the current year for setMaxYear.
                    calendar.setTimeInMillis(now())
                }
            },
            startDate.year, startDate.monthOfYear - 1
        )
        // The year range runs from 2000 to the year held in the shared calendar.
        builder.setTitle("Выберите месяц/год")
            .setMinYear(2000)
            .setMaxYear(calendar.get(Calendar.YEAR))
            .build().show()
    }

    private fun createStartDatePickerDialog(): DatePickerDialog {

        val dialog = DatePickerDialog(
                requireContext(),
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        onStartDateSelected(DateTime(year, monthOfYear + 1, dayOfMonth, 0, 0, 0))
                    }
                },
                startDate.year, startDate.monthOfYear - 1, startDate.dayOfMonth
        )

        val today = DateTime()
        // The end of today is the cap, so the picker offers no future day.
        val maxDate = DateTime(today.year().get(), today.monthOfYear().get(), today.dayOfMonth().get(), 23, 59, 59)
        dialog.datePicker.maxDate = maxDate.millis
        dialog.setTitle("")
        return dialog
    }

    private fun createEndDatePickerDialog(): DatePickerDialog {

        val dialog = DatePickerDialog(requireContext(),
                object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        onEndDateSelected(DateTime(year, monthOfYear + 1, dayOfMonth, 23, 59, 59))
                    }
                },
                endDate.year, endDate.monthOfYear - 1, endDate.dayOfMonth
        )

        // The end picker cannot go before the current start.
        dialog.datePicker.minDate = startDate.millis

        val today = DateTime()
        val maxDate = DateTime(today.year().get(), today.monthOfYear().get(), today.dayOfMonth().get(), 23, 59, 59).millis
        // With a limit, the cap is the earlier of end of today and end of the day limitInDays
        // after start; e.g. start 1 March, limit 30 gives 31 March 23:59:59.
        if(limitInDays != null) {
            val limitDate = DateTime(startDate.millis + TimeUnit.DAYS.toMillis(limitInDays!!.toLong()))
            val endDate = DateTime(limitDate.year().get(), limitDate.monthOfYear().get(), limitDate.dayOfMonth().get(), 23, 59, 59).millis
            dialog.datePicker.maxDate = if (endDate > maxDate) maxDate else endDate
        }else{
            dialog.datePicker.maxDate = maxDate
        }
        dialog.setTitle("")
        return dialog
    }

    private fun onStartDateSelected(date: DateTime) {
        // A future start is ignored without changing any state or label.
        if (date.isAfterNow) return
        startDate = date
        dialogView.findViewById<TextView>(R.id.startDateValue).run {
            text = DateUtils.simpleJodaFormatter.print(date)
        }
        // If the new start passes the end, the end is pulled up to equal the start, which
        // onEndDateSelected accepts.
        if (this.startDate.isAfter(endDate)) {
            onEndDateSelected(startDate)
        }

        // The latest allowed end is the earlier of start plus the limit and now; a later end is
        // clamped to that exact instant, not to 23:59:59.
        if (limitInDays != null) {
            val now = now()
            val limitDate = startDate.millis + TimeUnit.DAYS.toMillis(limitInDays!!.toLong())
            val maxDate = if (limitDate <= now) limitDate else now
            if (endDate.isAfter(maxDate)) {
                onEndDateSelected(DateTime(maxDate))
            }
        }
    }

    private fun onEndDateSelected(date: DateTime) {
        // An end before the start leaves endDate and its label unchanged, but the limit check
        // below still runs on the kept value.
        if (!date.isBefore(startDate)) {
            endDate = date
            dialogView.findViewById<TextView>(R.id.endDateValue).run {
                text = DateUtils.simpleJodaFormatter.print(date)
            }
        }

        if (limitInDays != null) {
            val now = now()
            val limitDate = startDate.millis + TimeUnit.DAYS.toMillis(limitInDays!!.toLong())
            val maxDate = if (limitDate <= now) limitDate else now
            // The nested call gets maxDate itself, which is not after maxDate, so this recursion
            // goes only one level deep.
            if (endDate.isAfter(maxDate)) {
                onEndDateSelected(DateTime(maxDate))
            }
        }
    }

}
