/*
 * Screen that takes a client's surname plus either a contract number or an account number, checks
 * them locally and asks the presenter for payment details, then shows those details or an error.
 * One layout holds four panels: data input, progress, result and error. loadPaymentInfo, showInfo,
 * showError and a proceeding onBackPressed each show one of them and hide the other three. The
 * presenter is restored or injected in onCreate, attached in onViewCreated, saved, paused and
 * detached along the lifecycle, and answers through showInfo or showError.
 */
package ru.melsarel.brs2.mobbank.modules.bankinfo.payment_info

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.google.android.material.textfield.TextInputLayout

import java.text.DateFormat
import java.util.regex.Pattern

import javax.inject.Inject

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.bankinfo.payment_info.MinPaymentInfo
import ru.melsarel.brs2.commons.modules.core.mvp.PresenterManager
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.utils.PartialRegexInputFilter
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseFragment
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade

class PaymentInfoFragment: BaseFragment(), PaymentInfoView {

    /**
     * Zero or more Cyrillic letters (ё/Ё included) or hyphens. It filters keystrokes in the
     * surname field and is checked again on submit; an empty string matches it, so emptiness is
     * checked separately.
     */
    private val NAME_PATTERN = Pattern.compile("[а-яА-ЯёЁ\\-]*")
    /**
     * Contract number of 8 or 9 digits: 12345678 passes, while 1234567 and 1234567890 fail.
     */
    private val CONTRACT_NUMBER_PATTERN = Pattern.compile("^\\d{8,9}$")
    /**
     * Account number of exactly 20 digits, with no spaces or separators.
     */
    private val ACCOUNT_NUMBER_PATTERN = Pattern.compile("^\\d{20}$")

    /**
     * Holds the last result passed to showInfo; onBackPressed clears it.
     */
    private var info: MinPaymentInfo? = null

    /**
     * Filled by createOrRestorePresenter during onCreate, so it is set before onViewCreated uses
     * it.
     */
    @Inject
    lateinit var presenter: PaymentInfoPresenter

    // 1 - search by contract number, otherwise by account number
    var type: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default of 1 applies only when there are no arguments at all. If arguments exist
        // without the key, getInt yields 0, and the rest of the fragment treats that as account
        // mode.
        type = arguments?.getInt("type") ?: 1
        // Runs after type is read and before the view exists, so presenter is ready for
        // onViewCreated.
        createOrRestorePresenter(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_payment_info_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Attaches this fragment as the presenter's view before any click can start a load.
        presenter.onViewCreate(this)

        // Only the field matching type is shown. getValue reads the same field, so these must stay
        // in step; updateView repeats this block.
        if (type == 1) {
            requireView().findViewById<TextInputLayout>(R.id.tilContract).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.tilAccount).visibility = View.GONE
        } else {
            requireView().findViewById<TextInputLayout>(R.id.tilContract).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.tilAccount).visibility = View.VISIBLE
        }

        requireView().findViewById<EditText>(R.id.etSurname).filters = arrayOf(PartialRegexInputFilter(NAME_PATTERN))

        requireView().findViewById<Button>(R.id.btnGetPaymentInfo).onClick {
            loadPaymentInfoIfPossible()
        }
        requireView().findViewById<Button>(R.id.btnShowGeo).onClick {
            GeoFacade.showGeoObjects(this)
        }
        requireView().findViewById<Button>(R.id.btnClose).onClick {
            // Closes the host activity through supportFinishAfterTransition, which lets an exit
            // transition run if one is set.
            activity!!.supportFinishAfterTransition()
        }
    }

    /**
     * A saved presenter is reused only if it is a PaymentInfoPresenter. Otherwise, or on a first
     * start, field injection through the application's bankInfoComponent sets presenter.
     */
    private fun createOrRestorePresenter(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            val restoredPresenter = PresenterManager.restorePresenter(savedInstanceState)
            if (restoredPresenter != null && restoredPresenter is PaymentInfoPresenter) {
                presenter = restoredPresenter
                return
            }
        }
        activity!!.brsMobileApplication().bankInfoComponent.inject(this)
    }

    /**
     * Returns the contract field's text when type is 1 and the account field's text otherwise. Any
     * exception, such as requireView with no view, is printed and becomes null.
     */
    fun getValue(): String? {
        return try {
            if (type == 1)
                requireView().findViewById<EditText>(R.id.etContract).text.toString()
            else
                requireView().findViewById<EditText>(R.id.etAccount).text.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }

    /**
     * Checks the surname, then the number, marking every failing field, and calls loadPaymentInfo
     * only if nothing failed. The number field requests focus after the surname field, so focus
     * ends on the number field when both get errors.
     */
    private fun loadPaymentInfoIfPossible() {
        var no_errors = true
        val surname = requireView().findViewById<EditText>(R.id.etSurname).text.toString()
        if (!TextUtils.isEmpty(surname)) {
            // For example, "Иванов-Петров" passes, while any Latin letter, digit or space fails.
            if (!NAME_PATTERN.matcher(surname).matches()) {
                requireView().findViewById<EditText>(R.id.etSurname).requestFocus()
                requireView().findViewById<EditText>(R.id.etSurname).error = "Укажите фамилию клиента русскими буквами"
                no_errors = false
            }
        } else {
            requireView().findViewById<EditText>(R.id.etSurname).requestFocus()
            requireView().findViewById<EditText>(R.id.etSurname).error= "Укажите фамилию клиента"
            no_errors = false
        }

        // A null from getValue counts as empty here, so value!! below is reached only with a
        // non-empty string.
        val value = getValue()
        if (!TextUtils.isEmpty(value)) {
            if (type != 1){
                if (!ACCOUNT_NUMBER_PATTERN.matcher(value).matches()) {
                    requireView().findViewById<EditText>(R.id.etAccount).error = "Неверно указан номер счёта"
                    requireView().findViewById<EditText>(R.id.etAccount).requestFocus()
                    no_errors = false
                }
            } else {
                if (!CONTRACT_NUMBER_PATTERN.matcher(value).matches()){
                    requireView().findViewById<EditText>(R.id.etContract).error = "Неверно указан номер договора"
                    requireView().findViewById<EditText>(R.id.etContract).requestFocus()
                    no_errors = false
                }
            }
        } else {
            // An empty number always blocks loading, but a message is set only for type 1
            // (contract) or 2 (account); any other type fails without a message.
            no_errors = false
            if (type != 1){
                if (type == 2) {
                    requireView().findViewById<EditText>(R.id.etAccount).error = "Укажите номер счёта"
                    requireView().findViewById<EditText>(R.id.etAccount).requestFocus()
                }
            } else {
                requireView().findViewById<EditText>(R.id.etContract).error = "Укажите номер договора"
                requireView().findViewById<EditText>(R.id.etContract).requestFocus()
            }
        }

        if (no_errors) {
            loadPaymentInfo(surname, value!!, type)
        }
    }

    /**
     * Hides the keyboard and switches to the progress panel before calling the presenter, so
     * showInfo or showError later replaces a screen already in its loading state.
     */
    private fun loadPaymentInfo(fio: String, nom: String, type: Int) {

        hideKeyboard(requireView())

        requireView().findViewById<LinearLayout>(R.id.dataInputPanel).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.resultPanel).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.VISIBLE
        presenter.loadMinPaymentInfo(fio, nom, type)
    }

    /**
     * Success callback from the presenter: shows the result panel, fills it from info and keeps
     * info until onBackPressed clears it.
     */
    override fun showInfo(info: MinPaymentInfo) {
        requireView().findViewById<LinearLayout>(R.id.dataInputPanel).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.resultPanel).visibility = View.VISIBLE
        this.info = info

        /* detailed info */
        requireView().findViewById<TextView>(R.id.tvDate).text = getString(R.string.info_date, DateFormat.getDateInstance(DateFormat.SHORT).format(info.payDate))
        requireView().findViewById<TextView>(R.id.tvAmount).text = CurrencyAndNumbers.formatCurrencyAmountBold(info.amount, info.currency)
        // The receiver line is fixed text and is not taken from info.
        requireView().findViewById<TextView>(R.id.tvReceiver).text = "полностью ФИО Клиента Банка, на которого оформлен договор"
        requireView().findViewById<TextView>(R.id.tvAccount).text = info.account
        requireView().findViewById<TextView>(R.id.tvBIC).text = info.bankBIK
        requireView().findViewById<TextView>(R.id.tvCorrespondent).text = info.corrAccount
        // The purpose line is built from the agreement field through a string resource.
        requireView().findViewById<TextView>(R.id.tvPurpose).text = getString(R.string.purpose_contract_or_number_account, info.agreement)

        // Tabs are hidden only when the host activity is a TabsHost; onBackPressed shows them
        // again.
        if (activity is TabsHost) {
            (activity as TabsHost).hideTabs()
        }
    }

    /**
     * Failure callback from the presenter; the message text comes from ErrorsHelper for the given
     * throwable.
     */
    override fun showError(t: Throwable) {
        requireView().findViewById<LinearLayout>(R.id.dataInputPanel).visibility = View.GONE
        requireView().findViewById<NestedScrollView>(R.id.resultPanel).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.errorMessage).text = ErrorsHelper.buildErrorDescription(t)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the presenter so createOrRestorePresenter can reuse it after the fragment is
        // recreated.
        PresenterManager.savePresenter(presenter, outState)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // Pauses the presenter before the superclass call, the reverse of the order in onResume.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the view from the presenter before the superclass tears it down, passing along
        // whether state was saved.
        presenter.onViewDestroy(onSaveInstanceStateWasCalled)
        super.onDestroyView()
    }

    companion object

    /**
     * Returns false when the input panel is already showing, which leaves the back press to the
     * caller. Otherwise it cancels any running request, drops the result, returns to input and
     * returns true.
     */
    fun onBackPressed(): Boolean {
        if (requireView().findViewById<LinearLayout>(R.id.dataInputPanel).visibility == View.VISIBLE) {
            return false
        }
        presenter.cancelRequest()
        info = null
        requireView().findViewById<NestedScrollView>(R.id.resultPanel).visibility = View.GONE
        requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.dataInputPanel).visibility = View.VISIBLE

        if (activity is TabsHost) {
            (activity as TabsHost).showTabs()
        }
        return true
    }

    /**
     * From the error state it goes back to input and hides progress; a visible result panel is
     * left alone. It then re-applies type to the two number fields, for example after type was
     * changed from outside.
     */
    fun updateView() {
        if (requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility == View.VISIBLE) {
            requireView().findViewById<RelativeLayout>(R.id.progressPanel).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.errorPanel).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.dataInputPanel).visibility = View.VISIBLE
        }
        if (type == 1) {
            requireView().findViewById<TextInputLayout>(R.id.tilContract).visibility = View.VISIBLE
            requireView().findViewById<TextInputLayout>(R.id.tilAccount).visibility = View.GONE
        } else {
            requireView().findViewById<TextInputLayout>(R.id.tilContract).visibility = View.GONE
            requireView().findViewById<TextInputLayout>(R.id.tilAccount).visibility = View.VISIBLE
        }
    }
}
