/*
 * Drives the cash-credit application screen: it opens on a progress panel, and on the first resume
 * with a user component it injects the presenter, wires the buttons and the amount stream, and
 * attaches itself to the presenter. User input (typed amount, period from a dialog, office from
 * the office picker, confirm taps) goes to the presenter. The presenter calls back through the
 * CashCreditRequestView methods to swap the progress, error, form and success panels and to set
 * field errors. Once a request succeeds, a share menu item appears and shares data that the
 * presenter builds.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.github.salomonbrys.kotson.fromJson
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.common.ShareOperationResultParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.core.injection.components.BankUserComponent
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.isVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.geo.domain.Office
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.domain.CashCredit
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationState
import ru.melsarel.brs2.mobbank.utils.sharedoc.ShareOperationInfoHelper

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Экран заявки на наличный кредит.
 */
@Suppress("TooManyFunctions")
@SuppressLint("SetTextI18n")
class CashCreditRequestActivity(private val loginRequired: Boolean = true) : BaseActivity(),
  CashCreditRequestView {
  companion object {
  }

  /**
   * Guards the one-time setup in onResume, which runs on every return to the screen; without it,
   * injection, click handlers, the amount subscription and presenter.onViewCreate would be
   * repeated on each resume.
   */
  private var isInitialized = false

  /**
   * Injected in onResume rather than onCreate, so it can still be unset when onPause or onDestroy
   * run; those methods catch UninitializedPropertyAccessException for that reason.
   */
  @Inject lateinit var presenter: CashCreditRequestPresenter

  override fun isLoginRequired() = loginRequired

  /**
   * Delegates explicitly to the CashCreditRequestView default, so this implementation is used
   * rather than any inherited through BaseActivity.
   */
  override fun showPleaseWaitMessage() = super<CashCreditRequestView>.showPleaseWaitMessage()

  override fun showValidationErrors(validationResult: ValidationResult) =
    super<CashCreditRequestView>.showValidationErrors(validationResult)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_cash_credit)

    setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      title = "Кредит наличными"
      setHomeAsUpIndicator(R.drawable.ic_arrow_left_2)
    }

    // The form stays hidden under the progress panel until the presenter switches panels.
    hideAll()
    findViewById<RelativeLayout>(R.id.progressPanel).show()
  }

  override fun onResume() {
    super.onResume()
    // Skips injection and presenter.onResume entirely when the base activity reports a resume
    // error or is exiting.
    if (hasResumeError || isExiting) return

    //Без компонента пользователя экран не работает
    val userComponent: BankUserComponent = bankUserComponent ?: run {
      finish()
      return
    }

    if (!isInitialized) {
      isInitialized = true
      // Order matters: the presenter must be injected before the views and subscriptions are
      // wired, and the view is handed to the presenter only after wiring is complete.
      userComponent.plusCashCreditRequestComponent().inject(this)
      initView()
      initSubscriptions()
      presenter.onViewCreate(this)
    }
    // Runs on every resume, including the first one right after onViewCreate.
    presenter.onResume()
  }

  override fun onPause() {
    //presenter может быть ещё не внедрён
    try {
      presenter.onPause()
    }
    catch (_: UninitializedPropertyAccessException) {
    }
    super.onPause()
  }

  override fun onDestroy() {
    try {
      presenter.onViewDestroy(false)
    }
    catch (_: UninitializedPropertyAccessException) {
    }
    super.onDestroy()
  }

  private var confirmMenuItem: MenuItem? = null
  private var shareMenuItem: MenuItem? = null

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    super.onCreateOptionsMenu(menu)
    // The references are kept so that showConfirmAction and hideConfirmAction can toggle the
    // items; until the menu is created those calls do nothing because the fields are null.
    confirmMenuItem = menu.add("Отправить заявку").apply {
      setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
      icon = VectorDrawableCompat.create(resources, R.drawable.ic_confirm, null)
      setOnMenuItemClickListener {
        presenter.onConfirmed()
        true
      }
    }
    // On older devices shareMenuItem stays null, so the safe call in showSuccess never reveals a
    // share action there.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      shareMenuItem = menu.add(R.string.action_share_as_pdf).apply {
        setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        icon = VectorDrawableCompat.create(resources, R.drawable.ic_share_black, null)
        setOnMenuItemClickListener {
          shareResultDocument()
          true
        }
        // Hidden until showSuccess makes it visible, so only a sent request can be shared.
        isVisible = false
      }
    }
    return true
  }

  private fun initView() {
    findViewById<Button>(R.id.confirmButton).onClick {
      presenter.onConfirmed()
    }

    findViewById<Button>(R.id.officeSelectButton).onClick {
      // Request code 100 must match the check in onActivityResult.
      GeoFacade.showOffices(this, 100, null, true)
    }

    findViewById<Button>(R.id.periodSelectButton).onClick {
      // Nothing opens until the presenter holds credit data, and nothing opens if it has no
      // allowed period values.
      val cashCredit = presenter.cashCredit ?: return@onClick
      val periodValues = cashCredit.allowedPeriodValues

      if (periodValues != null) {
        // A value that converts to 12 becomes "12" followed by the DateUtils month word for 12.
        val monthsTitles = periodValues.map {
          val month = it.toInt()
          "${month} ${DateUtils.getMonthsPlurals(month)}"
        }

        // Stays -1 when the presenter's current period is not among the allowed values, so the
        // dialog opens with nothing selected; if a period appears twice, the last match wins.
        var selectedPeriodIndex: Int = -1
        val selectedPeriod = presenter.getSelectedPeriod()
        periodValues.forEachIndexed { index, monthsCount ->
          if (selectedPeriod == monthsCount.toInt()) {
            selectedPeriodIndex = index
          }
        }

        MaterialDialog(this)
          .title(null, "Срок кредита")
          .listItemsSingleChoice(
            items = monthsTitles,
            initialSelection = selectedPeriodIndex,
            selection = { _, index, _ ->
              if (index != -1) {
                presenter.onPeriodEntered(periodValues[index].toInt())
              }
            })
          .positiveButton(R.string.positive_button)
          .negativeButton(R.string.negative_button)
          .show()
      }
    }
  }

  private fun initSubscriptions() {
    // skip(1) drops the text RxTextView emits on subscribe, so the starting text is not sent.
    // Debounce waits 300 ms after the last change, and an emptied field is sent as 0. observeOn
    // comes before flatMap because the error handler edits the EditText.
    val amountSubscription: Subscription =
      RxTextView.textChanges(findViewById<EditText>(R.id.amountEditText))
        .skip(1)
        .map { it.toString().trim() }
        .debounce(300L, TimeUnit.MILLISECONDS)
        .map { if (it.isEmpty()) "0" else it }
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap {
          // If parsing fails, for example because the value is outside the Long range, the field
          // is cleared and 0 is emitted; the error is handled inside flatMap, so the outer stream
          // keeps running. Clearing the field triggers one more change, which after the debounce
          // also arrives as 0.
          Observable.fromCallable { it.toLong() }
            .doOnError { findViewById<EditText>(R.id.amountEditText).setText("") }
            .onErrorReturn { 0L }
        }
        .subscribe {
          // Each accepted value first removes the old amount error, and the presenter may then set
          // a new one.
          showAmountError(null)
          presenter.onLimitEntered(it)
        }
    addSubscription(amountSubscription)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the request code and a non-null Intent are checked, not resultCode; if the office JSON
    // does not parse, the exception is logged and no office is passed on.
    if (requestCode == 100 && data != null) {
      val officeString = data.getStringExtra("office") ?: ""
      try {
        val office = Gson().fromJson<Office>(officeString)
        presenter.onOfficeSelected(office)
      }
      catch (e: Exception) {
        Timber.e(e)
      }
    }
  }

  private fun shareResultDocument() {
    // The shared content comes from presenter.buildOperationInfoListForShare and is always marked
    // OperationState.PROCESSED.
    val helpers = ShareOperationInfoHelper(context(), brsApplication.tempDataDir)
    helpers.share(
      ShareOperationResultParams(
        infoList = presenter.buildOperationInfoListForShare(),
        title = "Кредит наличными",
        state = OperationState.PROCESSED
      )
    )
  }

  override fun onUp() {
    presenter.onUp()
  }

  override fun onBack() {
    presenter.onBack()
  }

  override fun onBackPressed() {
    // super is not called, so whether the screen closes is decided by the presenter alone.
    presenter.onBack()
  }

  override fun onSupportNavigateUp(): Boolean {
    // Returning true marks the Up event as handled after routing it to the presenter, the same as
    // onUp.
    presenter.onUp()
    return true
  }

  // ## контракт CashCreditRequestView:

  override fun showCreditData(cashCredit: CashCredit) {
    val percentText = "от ${cashCredit.minInterestRate}% годовых"
    findViewById<TextView>(R.id.percentText).text = percentText
    findViewById<TextView>(R.id.percentText).show()
    // minAmount and maxAmount are held in copecks and converted to roubles for display.
    findViewById<TextView>(R.id.minAmountValue).text = "от ${CurrencyAndNumbers.copeksToRoubles(cashCredit.minAmount)}"
    findViewById<TextView>(R.id.maxAmountValue).text = "до ${CurrencyAndNumbers.copeksToRoubles(cashCredit.maxAmount)}"
  }

  override fun showPeriodText(text: String?) {
    // A null text hides the label; the same null-hides pattern is used for the office address and
    // the period and office errors.
    findViewById<TextView>(R.id.periodText).showIf(text != null)
    findViewById<TextView>(R.id.periodText).text = text
  }

  override fun showOfficeAddress(address: String?) {
    findViewById<TextView>(R.id.selectedOfficeText).showIf(address != null)
    findViewById<TextView>(R.id.selectedOfficeText).text = address
  }

  /**
   * dataPanel is not touched here, so hiding these three leaves the form as the visible content.
   */
  fun hideAll() {
    findViewById<FrameLayout>(R.id.errorPanel).gone()
    findViewById<RelativeLayout>(R.id.progressPanel).gone()
    findViewById<NestedScrollView>(R.id.successPanel).gone()
  }

  override fun clearErrors() {
    showAmountError(null)
    showPeriodError(null)
    showOfficeError(null)
  }

  override fun showAmountError(message: String?) {
    // A null message clears the error and turns off the layout's error state.
    findViewById<TextInputLayout>(R.id.amountInputLayout).isErrorEnabled = message != null
    findViewById<TextInputLayout>(R.id.amountInputLayout).error = message
  }

  override fun showPeriodError(message: String?) {
    findViewById<TextView>(R.id.periodErrorMessage).showIf(message != null)
    findViewById<TextView>(R.id.periodErrorMessage).text = message
  }

  override fun showOfficeError(message: String?) {
    findViewById<TextView>(R.id.officeErrorMessage).showIf(message != null)
    findViewById<TextView>(R.id.officeErrorMessage).text = message
  }

  override fun showError(
    message: String,
    action: Action?,
    secondAction: Action?,
    specialActions: List<Action>
  ) {
    hideAll()
    // Each panel swap inside cashCreditRoot is animated with a fade.
    TransitionManager.beginDelayedTransition(
      findViewById<FrameLayout>(R.id.cashCreditRoot),
      Fade()
    )
    findViewById<FrameLayout>(R.id.errorPanel).let {
      ErrorsHelper.showErrorPanel(it, message, action, secondAction, false, specialActions = specialActions)
    }
  }

  override fun showErrorDialog(message: String, title: String?) = super.showMessageDialog(message, title)

  /**
   * Hides the overlays and scrolls the form back to its top.
   */
  override fun showDataPanel() {
    hideAll()
    //прокрутка формы к началу
    findViewById<NestedScrollView>(R.id.dataPanel).scrollTo(0, 0)
  }

  override fun showProgress() {
    // Returns early when progress is already showing, for example right after onCreate, so the
    // fade is not restarted.
    if (findViewById<RelativeLayout>(R.id.progressPanel).isVisible) return
    hideAll()
    TransitionManager.beginDelayedTransition(
      findViewById<FrameLayout>(R.id.cashCreditRoot),
      Fade()
    )
    findViewById<RelativeLayout>(R.id.progressPanel).show()
  }

  override fun showSuccess(dataList: List<DetailItem>) {
    // Enabling share before the panel swap means the share action is available as soon as the
    // success panel is shown.
    shareMenuItem?.isVisible = true
    // The action leaves through the base activity's exit with RESULT_OK.
    val leaveAction = Action(name = "Вернуться в банк", action = { exit(Activity.RESULT_OK) })
    hideAll()
    TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.cashCreditRoot),
      Fade())
    SuccessPanelHelper.showSuccess(
      successPanel = findViewById<NestedScrollView>(R.id.successPanel),
      title = "Заявка отправлена",
      description = "Спасибо! Ваша заявка принята. Сотрудник банка свяжется с Вами в ближайшее время.",
      mainAction = leaveAction,
      detailItems = dataList,
      layoutInflater = layoutInflater,
      detailItemLayout = R.layout.success_detail_item
    )
  }

  override fun hideConfirmAction() {
    confirmMenuItem?.isVisible = false
  }

  override fun showConfirmAction() {
    confirmMenuItem?.isVisible = true
  }

  /**
   * Read from the launching Intent; returns null when the extra is absent.
   */
  override fun getTargetedOfferId(): String? = intent.getStringExtra("key: targeted-offer-id")
}
