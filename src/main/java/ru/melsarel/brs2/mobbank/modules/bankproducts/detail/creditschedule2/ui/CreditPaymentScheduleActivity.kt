/*
 * Shows a credit's payment schedule that arrives in intent extras. The companion launcher packs
 * the schedule and product into the intent. The presenter is injected on the first resume, reads
 * those extras back through getBankProduct and getCreditInfo, and drives the screen through
 * showProgress, showError and showData. showData fills a RecyclerView through the nested
 * ScheduleAdapter, scrolls to the relevant instalment and offers a calendar reminder for the
 * current unpaid one. hideAll runs before each of these states, so at most one of the error,
 * progress and data panels is visible.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.creditschedule2.ui

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView

import kotlinx.android.synthetic.main.activity_credit_payment_schedule.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick
import org.joda.time.DateTime

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductShortInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleItemModel
import ru.melsarel.brs2.commons.modules.bankproducts.domain.CreditPaymentScheduleModel
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.itemview.ItemViewListHelper

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor; an
 * activity created that way requires login.
 */
class CreditPaymentScheduleActivity(private val loginRequired: Boolean = true) : BaseActivity(), CreditPaymentScheduleView {


    companion object {
        /**
         * The extra keys "schedule" and "bankProduct" must match the ones read in getCreditInfo
         * and getBankProduct. A null model reaches the presenter as a null getCreditInfo result.
         */
        fun show(
            intentStarter: IntentStarter,
            requestCode: Int,
            infoBundle: Bundle?,
            bankProductShortInfo: BankProductShortInfo,
            model: CreditPaymentScheduleModel?
        ) {
            val intent = intentStarter.createIntent(CreditPaymentScheduleActivity::class.java)
            intent.putExtra("schedule", model)
            intent.putExtra("bankProduct", bankProductShortInfo)

            intentStarter.start(intent, requestCode, infoBundle)
        }
    }

    override fun isLoginRequired(): Boolean = loginRequired


    /**
     * Assigned only in showData. The reminder callbacks read it, and they are created only after
     * that assignment, so reading it before showData throws UninitializedPropertyAccessException.
     */
    private lateinit var bankProductInfo: BankProductShortInfo


    /**
     * Injected lazily in onResume; every lifecycle and navigation override checks isInitialized
     * before using it.
     */
    lateinit var presenter: CreditPaymentSchedulePresenter

    private val creditPaymentTextHelper = CreditPaymentTextHelper()

    /**
     * Binds each schedule entry to one row, and takes its status colour and icon from
     * CreditPaymentScheduleColorHelper.
     */
    private class ScheduleAdapter(
            private val context: Context,
            private val creditPaymentSchedule: CreditPaymentScheduleModel,
            private val creditPaymentTextHelper: CreditPaymentTextHelper,
            private val onSelectedListener: (model: CreditPaymentScheduleItemModel) -> Unit,
            private val onSetupReminderListener: (model: CreditPaymentScheduleItemModel) -> Unit
    ) : RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {


        private val colorHelper = CreditPaymentScheduleColorHelper()

        //
        // ViewHolder
        //
        class ScheduleViewHolder(itemView: View) :
                RecyclerView.ViewHolder(itemView) {

            val root: View = itemView

            val title: TextView = itemView.findViewById(R.id.title)
            val statusIcon: ImageView = itemView.findViewById(R.id.statusIcon)
            val statusBar: View = itemView.findViewById(R.id.statusBar)
            val dateValue: TextView = itemView.findViewById(R.id.dateValue)
            val amountValue: TextView = itemView.findViewById(R.id.amountValue)
            val fullAmountTitle: TextView = itemView.findViewById(R.id.fullAmountTitle)
            val fullAmountValue: TextView = itemView.findViewById(R.id.fullAmountValue)
            val reminderButton: Button = itemView.findViewById(R.id.reminderButton)
        }

        //
        // Adapter
        //
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
            val inflater = parent.context.layoutInflater
            val view = inflater.inflate(R.layout.item_credit_schedule, parent, false)

            return ScheduleViewHolder(view)
        }

        override fun getItemCount(): Int {
            // The row count is the schedule size, so an empty schedule shows an empty list.
            return this.creditPaymentSchedule.schedule.size
        }

        override fun onBindViewHolder(viewHolder: ScheduleViewHolder, position: Int) {

            val scheduleItem = this.creditPaymentSchedule.schedule[position]
            val colorId = colorHelper.getColor(scheduleItem)
            val color = ContextCompat.getColor(this.context, colorId)

            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows rather than the one it was created for.
            viewHolder.root.onClick {
                onSelectedListener(scheduleItem)
            }

            // ------ Заголовок

            val title = creditPaymentTextHelper.createItemTitle(scheduleItem)
            val statusText = scheduleItem.statusText.toLowerCase()
            // Three leading spaces separate the lowercased status, in parentheses, from the title.
            val subtitle = "   ($statusText)"
            val text = SpannableStringBuilder().apply {
                // Заголовок
                append(title)
                // The span is applied when the builder holds only the title, so only the title
                // gets 18dp. For a title of 8 characters the span covers 0 to 8, and the subtitle
                // appended next keeps the default size.
                setSpan(AbsoluteSizeSpan(context.dip(18)), 0, this.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


                // Статус платежа
                append(subtitle)
            }
            viewHolder.title.text = text


            // Цветная полоса
            viewHolder.statusBar.setBackgroundColor(color)


            // Иконка статуса
            val iconId = colorHelper.getIcon(scheduleItem)
            // A zero id means the item has no icon. The else branch hides the view because a
            // recycled holder may still show the previous item's icon.
            if (iconId != 0) {
                val icon = VectorDrawableCompat.create(this.context.resources, iconId, null)
                viewHolder.statusIcon.setImageDrawable(icon)
                // SRC_ATOP tints the vector icon with the same status colour used for the bar.
                viewHolder.statusIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                viewHolder.statusIcon.show()
            }
            else {
                viewHolder.statusIcon.invisible()
            }

            viewHolder.dateValue.text = "до ${DateUtils.formatDateSimple(scheduleItem.date)}"
            // Amounts are always formatted with the "RUR" currency code, whatever the product.
            viewHolder.amountValue.text = CurrencyAndNumbers.formatCurrencyAmount(scheduleItem.amount, "RUR")

            // Both branches set visibility because holders are reused. Final items hide the
            // full-repayment amount; other items show repayAmount.
            if (scheduleItem.isFinal) {
                viewHolder.fullAmountTitle.gone()
                viewHolder.fullAmountValue.gone()
            }
            else {
                viewHolder.fullAmountValue.text = CurrencyAndNumbers.formatCurrencyAmount(scheduleItem.repayAmount, "RUR")
                viewHolder.fullAmountValue.show()
                viewHolder.fullAmountTitle.show()
            }

            hideReminderButton(viewHolder)
        }


        private fun hideReminderButton(holder: ScheduleViewHolder) {
            holder.reminderButton.gone()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_payment_schedule)

        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "График платежей"
        }

        // Nothing is visible until the presenter calls one of the show methods.
        hideAll()
    }

    override fun onResume() {

        super.onResume()

        // These flags come from BaseActivity; when either is set, the presenter is neither created
        // nor resumed.
        if (hasResumeError || isExiting) {
            return
        }

        val component = bankUserComponent
        // Without a user component nothing can be injected, so the screen closes as cancelled.
        if (component == null) {
            exitCanceled()
            return
        }

        // Injection and onViewCreate happen once per activity instance; onResume is forwarded on
        // every resume.
        if (!this::presenter.isInitialized) {
            component.plusBankProductsActivityComponent().inject(this)

            presenter.onViewCreate(this)
        }

        presenter.onResume()
    }

    override fun onPause() {
        if (this::presenter.isInitialized) {
            // The presenter is paused before the framework pause. If it was never injected there
            // is nothing to pause.
            presenter.onPause()
        }

        super.onPause()
    }


    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }

        super.onDestroy()
    }


    override fun onBackPressed() {
        // Once the presenter exists, it decides what back does; before that, the default back
        // behaviour applies.
        if (this::presenter.isInitialized) {
            presenter.onBack()
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Returning true marks the Up tap as handled whether it went to the presenter or to
            // exit.
            android.R.id.home -> {
                if (this::presenter.isInitialized) {
                    presenter.onUp()
                }
                else {
                    exit()
                }
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }


    //
    // View implementation
    //

    override fun getBankProduct(): BankProductShortInfo? {
        // The as? cast yields null when the extra is missing or of another type.
        return intent.getParcelableExtra("bankProduct") as? BankProductShortInfo
    }

    override fun getCreditInfo(): CreditPaymentScheduleModel? {
        return intent.getParcelableExtra("schedule") as? CreditPaymentScheduleModel
    }


    override fun exit() {
        // Every exit from this screen reports a cancelled result.
        super.exitCanceled()
    }

    override fun showError(errorMessage: String, defaultAction: Action, action: Action?, specialActions: List<Action>) {
        hideAll()

        ErrorsHelper.showErrorPanel(errorPanel, errorMessage, defaultAction, action, specialActions = specialActions)
    }


    override fun showProgress() {
        // If progress is already shown, the hide-and-show is skipped so panels do not flicker on
        // repeated calls.
        if (progressPanel.isNotVisible()) {
            hideAll()
            progressPanel.show()
        }
    }

    override fun showData(bankProductShortInfo: BankProductShortInfo, creditInfo: CreditPaymentScheduleModel) {

        // This must come before initScheduleView and initSetReminderPanel, whose listeners capture
        // bankProductInfo.
        this.bankProductInfo = bankProductShortInfo


        this.hideAll()

        this.initScheduleView(creditInfo)
        this.initSetReminderPanel(creditInfo)


        this.dataPanel.show()
    }

    private fun hideAll() {
        errorPanel.gone()
        progressPanel.gone()
        dataPanel.gone()
    }


    private fun initScheduleView(model: CreditPaymentScheduleModel) {

        // Builds a new layout manager and adapter from the given model, then scrolls after the
        // adapter is attached.
        val layoutManager = LinearLayoutManager(context())
        this.recyclerView.layoutManager = layoutManager
        this.recyclerView.addItemDecoration(DividerItemDecoration(this.context(), DividerItemDecoration.VERTICAL))
        this.recyclerView.adapter = ScheduleAdapter(
            this.context(),
            model,
            this.creditPaymentTextHelper,
            { onItemSelected(it) },
            { setReminder(this.bankProductInfo, it) }
        )

        scrollToCurrentMonth(layoutManager, model)
    }

    /**
     * When isFinalRequest is set, the first final instalment is preferred; otherwise, or when none
     * is final, the first current one is used; with neither, the list stays at the top. Example:
     * for [paid, current, final], isFinalRequest true scrolls to position 2 and false scrolls to
     * position 1.
     */
    private fun scrollToCurrentMonth(layoutManager: LinearLayoutManager, model: CreditPaymentScheduleModel) {
        val schedule = model.schedule

        var scrollToItem: CreditPaymentScheduleItemModel? = null
        if (model.isFinalRequest) {
            scrollToItem = schedule.firstOrNull { it.isFinal }
        }

        if (scrollToItem == null) {
            scrollToItem = schedule.firstOrNull { it.isCurrent }
        }

        if (scrollToItem != null) {
            val position = schedule.indexOf(scrollToItem)
            layoutManager.scrollToPosition(position)
        }
    }

    /**
     * Builds a vertical layout with one inflated row per detail item from the builder and shows it
     * in a dialog titled like the list row.
     */
    private fun onItemSelected(model: CreditPaymentScheduleItemModel) {
        val builder = CreditPaymentScheduleItemDetailBuilder()
        val detailItems = builder.buildDetail(model)
        val context = this

        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layout.orientation = LinearLayout.VERTICAL
        // 24dp of horizontal padding for the dialog content. Each detail row gets 8dp of top margin
        // through rowTopMarginDp.
        val padding = dip(24)
        layout.setPadding(padding, 0, padding, 0)

        val rowTopMarginDp = 8


        val statusColorHelper = CreditPaymentScheduleColorHelper()

        val inflater = layoutInflater
        val itemHelper = ItemViewListHelper(inflater, layout, R.layout.item_detail)
        for (detailItem in detailItems) {
            val view = itemHelper.addView(detailItem, topMarginDp = rowTopMarginDp)
            // The row tagged "Status" gets the same tinted icon as the list. The as? cast skips it
            // if detailValue is not an ImageView, and a zero icon id leaves it unchanged.
            if (detailItem.tag == "Status") {
                val statusValue = view.view.findViewById<View>(R.id.detailValue) as? ImageView
                if (statusValue != null) {
                    val iconId = statusColorHelper.getIcon(model)
                    if (iconId != 0) {
                        val colorId = statusColorHelper.getColor(model)
                        val color = ContextCompat.getColor(this.context(), colorId)

                        val icon = VectorDrawableCompat.create(this.context().resources, iconId, null)
                        statusValue.setImageDrawable(icon)
                        statusValue.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)

                        statusValue.show()
                    }
                }
            }
        }

        val title = creditPaymentTextHelper.createItemTitle(model)

        MaterialDialog(context).show {
            // The content is scrollable, so a long list of detail rows stays reachable in the
            // dialog.
            customView(view = layout, scrollable = true)
            title(text = title)
            positiveButton(text = "Закрыть")
        }
    }


    /**
     * The panel follows the first current instalment. It is hidden when there is none or when that
     * instalment is already paid.
     */
    private fun initSetReminderPanel(model: CreditPaymentScheduleModel) {
        val scheduleItem = model.schedule.firstOrNull { it.isCurrent }
        when {
            scheduleItem == null -> {
                setupReminderTextView.gone()
            }
            scheduleItem.isPaid -> {
                setupReminderTextView.gone()
            }
            else -> {
                // The click target is the current instalment found above, not the row the user
                // last tapped.
                setupReminderTextView.onClick {
                    setReminder(bankProductInfo, scheduleItem)
                }
                setupReminderTextView.show()
            }
        }
    }

    private fun setReminder(info: BankProductShortInfo, model: CreditPaymentScheduleItemModel) {
        // The event starts at 12:00 on the payment date and ends an hour later, and it is also
        // flagged as all-day.
        val reminderDate = DateTime(model.date).withTime(12,0,0,0)
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, reminderDate.millis)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, reminderDate.plusHours(1).millis)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
            .putExtra(CalendarContract.Events.TITLE, "Примерный банк, кредит")
            .putExtra(CalendarContract.Events.DESCRIPTION, "Платёж по кредиту \"${info.productName}\"")
            .putExtra("hasAlarm", true)

        intent.type = "vnd.android.cursor.item/event"
        // The chooser asks the user which calendar app should receive the insert each time.
        startActivity(Intent.createChooser(intent, "Выберите календарь..."))
    }
}
