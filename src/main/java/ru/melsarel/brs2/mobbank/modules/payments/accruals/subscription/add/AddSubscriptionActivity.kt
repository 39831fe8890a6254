/*
 * Shows a form for subscribing to a contractor's accruals, acting as the view that
 * AddSubscriptionPresenter drives through the AddSubscriptionView methods. The presenter is
 * injected in onCreate and then given this view. It pushes the contractor and parameter values
 * into showParams, which builds one input field per parameter and keeps them in paramValueFields
 * keyed by parameter id. On confirm, the field values are collected back into a map keyed by
 * parameter and passed to the presenter, whose validation results come back through showErrors.
 * The progress, data and error panels are switched by hiding all three and then showing one.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.subscription.add

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.google.android.material.appbar.MaterialToolbar

import javax.inject.Inject

import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast

import ru.melsarel.brs2.commons.modules.accruals.core.domain.model.AddSubscriptionParams
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.ObjectStorage
import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParamValue
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorParameter
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.ContractorType
import ru.melsarel.brs2.commons.utils.RegExLib
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.MessagePanelHelper
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactItemPhone
import ru.melsarel.brs2.mobbank.modules.contactlist.domain.model.AddressBookContactsType
import ru.melsarel.brs2.mobbank.modules.contactlist.ui.contactlist.ContactListActivity
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterFixedValueField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPhoneNumberField
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.components.ContractorParameterPlainValueField

class AddSubscriptionActivity(
    private val loginRequired: Boolean = true
) : BaseActivity(), AddSubscriptionView {

    override fun isLoginRequired() = loginRequired

    /**
     * The qualified super call routes to the AddSubscriptionView interface's own implementation.
     */
    override fun showPleaseWaitMessage() = super<AddSubscriptionView>.showPleaseWaitMessage()

    override fun showValidationErrors(validationResult: ValidationResult) =
        super<AddSubscriptionView>.showValidationErrors(validationResult)

    @Inject
    lateinit var presenter: AddSubscriptionPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(2131558471)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Оформление подписки"
        supportActionBar?.setHomeAsUpIndicator(2131231179)

        // If no accruals component is available, finish() is called and the `also { return }`
        // leaves onCreate, so the presenter is never injected or given the view.
        bankUserComponent.plusAccrualsComponent()?.inject(this) ?: finish().also { return }
        // Must follow injection, because the lateinit presenter is only assigned by inject(this).
        presenter.onViewCreate(this)

        findViewById<Button>(R.id.btnOk).onClick {
            onConfirmed()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter is paused before the activity's own pause handling runs, mirroring
        // onResume where it resumes after super.
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onViewDestroy(false)
        super.onDestroy()
    }

    override fun onBackPressed() {
        onBack()
    }

    override fun onUp() = presenter.onUp()

    override fun onBack(){
        presenter.onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onUp()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    // The params are handed over through ObjectStorage and taken out of it on first read.
    override fun getScreenParams() = (intent.getStringExtra("paramId").let { paramId ->
        ObjectStorage.map.takeIf { it.containsKey(paramId) }?.let {
            (ObjectStorage.map[paramId] as? AddSubscriptionParams).also { ObjectStorage.map.remove(paramId) }
        }
    })

    override fun showSuccess(title: String, message: String, closeAction: Action?) {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        MessagePanelHelper.showMessage(findViewById<FrameLayout>(R.id.messagePanel), title, message, closeAction = closeAction)
    }

    private fun onConfirmed() {
        // The keyboard is hidden before the values are read and handed to the presenter.
        hideKeyboard()
        presenter.onConfirmed(buildParamValues())
    }

    /**
     * Keyed by ContractorParameter id; filled by showParams and read by buildParamValues,
     * showErrors and clearErrors.
     */
    private val paramValueFields = HashMap<String, ContractorParameterField>()

    /**
     * Each field contributes its parameter mapped to its trimmed text, with a null value stored as
     * "". A field whose parameter is null throws on the `!!`. The map's order follows the HashMap,
     * not the on-screen order.
     */
    private fun buildParamValues(): MutableMap<ContractorParameter, String?> {
        return hashMapOf<ContractorParameter, String?>().also { paramValues ->
            paramValueFields.values.forEach { paramValueField ->
                paramValues[paramValueField.parameter!!] = paramValueField.value?.trim()?.toString() ?: ""
            }
        }
    }

    override fun showParams(contractor: Contractor, paramValues: List<ContractorParamValue>) {

        showContractorIcon(contractor)

        findViewById<TextView>(R.id.contractorHint).showIfNotEmpty(contractor.hint)
        findViewById<TextView>(R.id.contractorName).text = contractor.name

        // The map is rebuilt from scratch on each call, and each new field's view is appended to
        // paramsContainer. If two parameters share an id, the later field replaces the earlier one
        // in the map, so only the later one is read on confirm and can receive errors.
        paramValueFields.clear()
        // dip(24) converts 24 dp to pixels for the top padding of every field.
        paramValues.map { createParameterView(contractor, it, dip(24)) }.forEach { paramField ->
            paramValueFields[paramField.parameter!!.id!!] = paramField
            findViewById<LinearLayout>(R.id.paramsContainer).addView(paramField.view)
        }
    }

    private fun createParameterView(contractor: Contractor, paramValue: ContractorParamValue, paddingTop: Int): ContractorParameterField {
        // The checks run in order: a phone parameter wins even if it is also a fixed-value
        // parameter, and everything else becomes a plain text field.
        return when {
            paramValue.contractorParameter.isPhone() -> {
                ContractorParameterPhoneNumberField(this)
                    .apply {
                        setPaddingTop(paddingTop)
                        contractorParameter = paramValue.contractorParameter
                        // The field records itself as the request source before the contact picker
                        // opens, so the picked number is written back to the field that asked for
                        // it.
                        selectContactAction = {
                            phoneNumberSelectRequestSource = this
                            selectPhoneFromContacts()
                        }
                        setText(paramValue.displayValue ?: "")
                    }
            }
            paramValue.contractorParameter.isFixedValueParameter() -> {
                ContractorParameterFixedValueField(this)
                    .apply {
                        setPaddingTop(paddingTop)
                        contractorParameter = paramValue.contractorParameter
                        // A fixed-value field ignores displayValue and takes the first option's
                        // value, or "" when there are no options.
                        setValue(paramValue.contractorParameter.options?.firstOrNull()?.value ?: "")
                    }
            }
            else -> {
                ContractorParameterPlainValueField(this)
                    .apply {
                        setPaddingTop(paddingTop)
                        contractorParam = paramValue.contractorParameter
                        text = paramValue.displayValue ?: ""
                        setDefaultSettings()
                        when {
                            // GIS_ZKH fields get the counter, caps and a regex pattern;
                            // STATE_SERVICES fields get only the counter and caps.
                            contractor.ist(ContractorType.GIS_ZKH) -> {
                                showCounter()
                                setAllCaps()
                                setRegExPattern(RegExLib.gisZkhElsEnterValueRegEx)
                            }
                            contractor.ist(ContractorType.STATE_SERVICES) -> {
                                showCounter()
                                setAllCaps()
                            }
                        }
                    }
            }
        }
    }

    private fun showContractorIcon(contractor: Contractor) {
        // For STATE_SERVICES and GIS_ZKH contractors only the logo is used; other contractors fall
        // back to groupIcon when there is no logo.
        val iconUri = when {
            contractor.ist(ContractorType.STATE_SERVICES) -> contractor.logo ?: ""
            contractor.ist(ContractorType.GIS_ZKH) -> contractor.logo ?: ""
            else -> {
                contractor.logo ?: contractor.groupIcon ?: ""
            }
        }

        // With no icon URI the logo view is hidden instead of being loaded with an empty address.
        if (iconUri.isEmpty()) {
            findViewById<View>(R.id.contractorLogo).gone()
        } else {
            iconImageHelper.showIcon(requestManager, findViewById<View>(R.id.contractorLogo), IconImageHelper.Params(iconUri))
        }
    }

    override fun showErrors(validationResult: ValidationResult) {
        // Each control message key must match a field id; only the first message in its list is
        // shown, and an unknown key throws IllegalStateException.
        validationResult.controlMessages.forEach { error ->
            paramValueFields[error.key]?.let {
                it.showError(error.value[0])
            } ?: run {
                throw IllegalStateException("Ошибка валидации")
            }
        }

        // Of the errors not tied to a field, only the first is shown, in a dialog.
        validationResult.noControlKeyErrorMessages.firstOrNull()?.let { error ->
            showErrorDialog(error)
        }
    }

    override fun showSuccess(dataList: List<DetailItem>) {}

    override fun clearErrors() {
        // Passing null to showError clears each field's error.
        paramValueFields.values.forEach { field ->
            field.showError(null)
        }
    }

    override fun showErrorDialog(message: String, title: String?) {
        super.showMessageDialog(message, title)
    }

    override fun showError(
        message: String,
        action: Action?,
        secondAction: Action?,
        specialActions: List<Action>
    ) {
        // Changes made after beginDelayedTransition are animated. Here the panels are hidden
        // before it, so only the newly shown error panel fades in; showSuccess starts the
        // transition first, so the hiding fades as well.
        hideAll()
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        ErrorsHelper.showErrorPanel(findViewById<FrameLayout>(R.id.errorPanel), message, action, secondAction, false, specialActions = specialActions)
    }

    override fun showDataPanel() {
        hideAll()
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        // Scrolling back to the top before showing means the form is reopened from its first
        // field.
        findViewById<NestedScrollView>(R.id.dataPanel).scrollTo(0, 0)
        findViewById<NestedScrollView>(R.id.dataPanel).show()
    }

    override fun showProgress() {
        // The guard skips the hide-and-fade when progress is already on screen, so repeated calls
        // don't restart the transition.
        if (findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()) {
            hideAll()
            TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
            findViewById<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    fun hideAll() {
        findViewById<NestedScrollView>(R.id.dataPanel).gone()
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
    }

    internal fun selectPhoneFromContacts() {
        // The result comes back to onActivityResult under REQ_SELECT_PHONE.
        ContactListActivity.selectContact(this, REQ_SELECT_PHONE, AddressBookContactsType.PHONE)
    }

    private fun onPhoneSelected(phoneItem: AddressBookContactItemPhone): String {
        // The number must be exactly 10 characters long; otherwise only a toast is shown and the
        // field keeps its text. If no field is recorded as the source, nothing is written. The
        // number is returned in either case.
        return phoneItem.serverPhoneValue
            .also { phone ->
                if (phone.length != 10) {
                    toast("Номер телефона должен состоять из 10 цифр")
                } else {
                    phoneNumberSelectRequestSource?.setText(phone)
                }
            }
    }

    /**
     * Set by a phone field's selectContactAction just before the picker opens and read when the
     * picked number arrives.
     */
    private var phoneNumberSelectRequestSource: ContractorParameterPhoneNumberField? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked: any result that carries a "contact" parcelable is applied,
        // and a null intent or missing extra is ignored.
        when (requestCode) {
            REQ_SELECT_PHONE -> {
                val phone = data?.getParcelableExtra<AddressBookContactItemPhone>("contact")
                if (phone != null) {
                    onPhoneSelected(phone)
                }
            }
        }
    }

    companion object {
        /**
         * Request code that ties the contact-picker result to the phone field that started it.
         */
        const val REQ_SELECT_PHONE = 100
    }
}
