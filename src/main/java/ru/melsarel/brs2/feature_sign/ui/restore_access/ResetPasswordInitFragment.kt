/*
 * Shows the password-reset start screen, where the user enters a phone number plus either a card
 * number or a contract number. Typed text, scanned cards and picked contacts all go into
 * ResetPasswordInitViewModel. The view model's uiState flows back through updateUI, which redraws
 * the screen. updateUI keeps the last applied state in saveState and compares each new state
 * against it. That comparison decides whether only the input field is refreshed or the
 * MotionLayout animates to the other method. One-off events such as toasts, dialogs and OTP
 * requests come through eventState and are handled only while the fragment is resumed.
 */
package ru.melsarel.brs2.feature_sign.ui.restore_access

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.featureOtpVerificationApi.OtpDialog
import ru.melsarel.brs2.feature_contacts.model.ContactsModel
import ru.melsarel.brs2.feature_sign.R
import ru.melsarel.brs2.feature_sign.databinding.RestoreAccessLayoutBinding
import ru.melsarel.brs2.feature_sign.di.SignComponentHolder
import ru.melsarel.brs2.feature_sign.model.UIEvents
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitUIModel
import ru.melsarel.brs2.feature_sign.model.reset_password.TypeResetPassword
import ru.melsarel.brs2.feature_sign.presenter.reset_password.ResetPasswordInitViewModel
import ru.melsarel.brs2.uikit.button_with_progress.bind
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.navigation.SlideInScreen
import ru.melsarel.brs2.utils.observeOnLifecycle
import ru.melsarel.brs2.utils.onSafeClick
import ru.melsarel.brs2.utils.setObserveChangedFocusForHideKeyboard
import ru.melsarel.brs2.utils.setTextIfNotEquals
import ru.melsarel.brs2.utils.showDialog
import ru.melsarel.brs2.utils.toastShort
import timber.log.Timber

class ResetPasswordInitFragment : Fragment(), SlideInScreen {

    @Inject
    lateinit var otpDialog: Provider<OtpDialog>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access with the injected factory, so nothing may touch it before onCreate
     * has run inject. onCreateView is the first place that uses it.
     */
    private val resetPasswordInitViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ResetPasswordInitViewModel::class.java)
    }

    private var _binding: RestoreAccessLayoutBinding? = null
    /**
     * Valid only between onCreateView, which sets _binding, and onDestroy, which clears it. Any
     * access outside that span throws a NullPointerException.
     */
    private val binding: RestoreAccessLayoutBinding get() = _binding!!

    /** Хранит копию предыдущего состояния экрана */
    private var saveState = ResetPasswordInitUIModel.default

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A cancelled scan or an intent without the scan extra is
     * ignored.
     */
    private val scanCardActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
        if (activityResult.data != null && activityResult.data!!.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {

            // API 33 and above use the typed getParcelableExtra. Older versions use the untyped
            // call with a safe cast, so a value of the wrong type becomes null.
            val card: CreditCard? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                activityResult.data!!.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT, CreditCard::class.java)
            } else {
                activityResult.data!!.getParcelableExtra<Parcelable>(CardIOActivity.EXTRA_SCAN_RESULT) as? CreditCard
            }
            // If card or its formatted number is null, nothing is sent to the view model. A card
            // number that is present goes through the same setValueOfType path as typed text.
            val numberCard = card?.formattedCardNumber
            numberCard?.let { value ->
                resetPasswordInitViewModel.setValueOfType(value)
            }
        }
    }

    /**
     * Смена состояний, по типу способа восстановления с последующей инвалидацией экрана, для
     * пересчета размеров
     * @param type - тип способа восстановления
     */
    private fun changeTypeWithInvalidate(type: TypeResetPassword) {
        // The helper, hint, title and input filters below are taken from saveState, the state last
        // applied in updateUI, not from a state read back here.
        resetPasswordInitViewModel.changeTypeResetMethod(type)
        setStateToValueEditTextIfChangeTypeMethod(saveState)
        // Forces a redraw of the card container after its texts and filters change.
        binding.cardViewContainer.invalidate()
    }

    /**
     * Слушатель состояния между анимациями. На время перехода блокирует смену способа
     * восстановления и ввод значения
     */
    private fun initMotionLayout() {
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {

            private var isSaveValue = false

            private fun setEnableChangeValueEditText(isEnable: Boolean) {
                binding.byCardTextView.isClickable = isEnable
                binding.byAgreementTextView.isClickable = isEnable
                binding.valueEditText.isEnabled = isEnable
            }

            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                // Both method switches and the value field stay locked until onTransitionCompleted
                // re-enables them, so the type cannot change mid-animation.
                setEnableChangeValueEditText(false)
            }

            override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                if (progress in 0.4f..0.6f) {
                    if (!isSaveValue) {
                        isSaveValue = true
                    }
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                isSaveValue = false
                setEnableChangeValueEditText(true)
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) = Unit
        })
    }

    /** Инициализация полей в которые вводит пользователь данные */
    private fun initTextInput() {

        binding.valueEditText.apply {

            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    val value = editable?.toString() ?: ""
                    // Letter spacing is in ems. An empty field shows its hint without extra
                    // spacing, and any entered text gets 0.05 em.
                    letterSpacing = if (value.isEmpty()) 0.00f else 0.05f
                    // Every edit, including text set programmatically, reaches the view model.
                    // updateUI writes the value back only through setTextIfNotEquals, so the round
                    // trip does not loop endlessly.
                    resetPasswordInitViewModel.setValueOfType(value)
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            setObserveChangedFocusForHideKeyboard()
        }

        binding.phoneEditText.apply {
            // The phone mask is attached before this watcher, so the text reaching
            // afterTextChanged is the masked form.
            PhoneNumberHelper.addEditTextMaskPhone789(this)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(editable: Editable?) {
                    // Prefix and separators are stripped before the phone is stored. updateUI
                    // later compares state.phone with the stripped field text and leaves the field
                    // alone while they match.
                    PhoneNumberHelper.removePrefixAndSeparators(editable?.toString().orEmpty().trim()).also { value ->
                        resetPasswordInitViewModel.setPhone(value)
                    }
                }
            })

            setObserveChangedFocusForHideKeyboard()
        }

    }

    /** В этом методе происходит инициализация всех View необходимых для работы с экраном */
    private fun initUI() {
        initTextInput()
        initMotionLayout()

        binding.byCardTextView.onSafeClick {
            changeTypeWithInvalidate(TypeResetPassword.BY_CARD)
        }

        binding.byAgreementTextView.onSafeClick {
            changeTypeWithInvalidate(TypeResetPassword.BY_CONTRACT)
        }

        binding.back.onSafeClick {
            resetPasswordInitViewModel.back()
        }

        binding.continueButton.setOnClickListener {
            resetPasswordInitViewModel.resetPassword()
        }

        binding.cardScanButton.onSafeClick {
            scanCardIO()
        }

        binding.contactsButton.onSafeClick {
            // The listener is set just before navigation so the contacts screen's result under
            // "request_contact" is caught. A new registration for that key replaces the previous
            // one, so repeated taps do not stack listeners.
            setContactsResultListener()
            resetPasswordInitViewModel.navigateToContactsScreen()
        }

        // при фокусе на пустом поле подставляем телефон по умолчанию и ставим курсор в конец
        val phoneEditText = binding.phoneEditText
        // Gaining focus on an empty field inserts the default phone from
        // ResetPasswordInitUIModel.default. A field that already has text is left untouched.
        phoneEditText.setOnFocusChangeListener { _, hasFocus ->
            if (phoneEditText.text.isNullOrEmpty() && hasFocus) {
                phoneEditText.setText(ResetPasswordInitUIModel.default.phone)
                // Posted so the cursor is moved after the setText and its text-change handling
                // have finished.
                phoneEditText.post {
                    phoneEditText.text?.let { phoneEditText.setSelection(it.length) }
                }
            }
        }

        // Applies the current method to the MotionLayout once, before the first collected state
        // arrives.
        setDataByTypeMethod(resetPasswordInitViewModel.uiState.value)
    }

    /** Подписываемся на события экрана */
    private fun observeEvents() {
    	// Events are collected only while the fragment is resumed. Event types other than the
    	// three handled below are dropped.
    	observeOnLifecycle(Lifecycle.State.RESUMED) {
    		resetPasswordInitViewModel.eventState.collect {
    			when (val action = it.getValue()) {
    				is UIEvents.Toast -> toastShort(action.msg)
    				is UIEvents.Dialog -> showDialog(action.dialog)
    				is UIEvents.OtpData -> showOtpDialog(action)
    				else -> null
    			}
		    }
		}
    }

    /** Подписываемся на изменения UI State */
    private fun observeUIState() {
    	// Every emitted state goes to updateUI, which is the only place saveState is replaced.
    	observeOnLifecycle {
    		resetPasswordInitViewModel.uiState.collect { uiModel ->
			    updateUI(uiModel)
		    }
	    }
    }

    /** Отвечает за то, чтобы распознать карту от CardIO */
    private fun scanCardIO() {
        // The intent is built and launched inside the same apply block, and the result is handled
        // by scanCardActivityResult.
        Intent(requireContext(), CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, "ru")
            putExtra("io.card.payment.intentSenderIsPayPal", false)

            // скрываем логотип card.io
            putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)

            // выключаем кнопки ввода карты вручную
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)

            // Confirmation stays enabled, so the user sees the recognised card before it is
            // returned. The app theme is kept in the scanner.
            putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, false)
            putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)

            // включаем сканнер
            scanCardActivityResult.launch(this)
        }
    }

    private fun setContactsResultListener() {
        // Only the first phone number of the returned contact is used. A missing contact, an empty
        // phone list, or a null or empty serverValue leaves the phone unchanged.
        setFragmentResultListener("request_contact") { _, data: Bundle ->
            val contact: ContactsModel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // API 33 and above use the typed getParcelable. Older versions cast, turning a
                // wrong type into null.
                data.getParcelable("result_contact", ContactsModel::class.java)
            } else {
                data.getParcelable<Parcelable>("result_contact") as? ContactsModel
            }

            val phoneNumber = contact?.phoneList?.firstOrNull()?.serverValue

            if (!phoneNumber.isNullOrEmpty()) {
                resetPasswordInitViewModel.setPhone(phoneNumber)
            }
        }
    }

    /**
     * Обработка изменения типа способа восстановления
     * @param state - состояние для обработки
     */
    private fun setDataByTypeMethod(state: ResetPasswordInitUIModel) {
        // The Boolean returned by navigateTo is not used here. Only the animation and the
        // scan-button visibility matter.
        when (state.typeMethod) {
            TypeResetPassword.BY_CONTRACT -> {
                navigateTo(state, R.id.to_contract)
            }
            TypeResetPassword.BY_CARD -> {
                navigateTo(state, R.id.to_card)
            }
        }
    }

    /**
     * Переводит MotionLayout в нужное состояние, если он ещё не в нём, и показывает
     * кнопку сканирования карты только для способа восстановления по карте
     * @param state - текущее состояние
     * @param id - идентификатор целевого состояния MotionLayout
     * @return Boolean - находился ли MotionLayout уже в целевом состоянии
     */
    private fun navigateTo(state: ResetPasswordInitUIModel, id: Int): Boolean {
        // If the layout is already in the target state, no transition is started. This avoids
        // restarting an animation when the same method is chosen again.
        val hasSameTransition = binding.motionLayout.currentState == id
        if (!hasSameTransition) {
            // A transition is built from whatever state the layout is in now to the target, then
            // played forward.
            binding.motionLayout.setTransition(binding.motionLayout.currentState, id)
            binding.motionLayout.transitionToEnd()
        }
        binding.cardScanButton.isVisible = state.typeMethod == TypeResetPassword.BY_CARD
        return hasSameTransition
    }

    /**
     * Изменение состояния в зависимости от способа восстановления пароля
     * @param state - актуальное состояние
     */
    private fun setStateToValueEditText(state: ResetPasswordInitUIModel) {
        binding.valueTextInputLayout.apply {
            // A null errorText sets error to null, which clears any error shown earlier.
            error = state.errorText?.getString(requireContext())
            // Suppose value is 25 characters long and the card filter limits it to 19. setText
            // keeps 19 characters, and setSelection(25) would then throw an index error. Such
            // exceptions are caught here and logged.
            try {
                val value = state.value
                binding.valueEditText.apply {
                    // The cursor moves to the end only when setTextIfNotEquals reports a change,
                    // so normal typing keeps its cursor position.
                    if (setTextIfNotEquals(value)) setSelection(value.length)
                }
            } catch (e: kotlin.Exception) { Timber.e(e) }
        }
    }

    /**
     * Конкретный метод для смены способа восстановления, так из каждого свойства типа способа
     * восстановления подставляем нужные данные
     * @param state - актуальное состояние
     */
    private fun setStateToValueEditTextIfChangeTypeMethod(state: ResetPasswordInitUIModel) {
        // The value and error are applied from saveState, whatever state is passed in.
        setStateToValueEditText(saveState)

        binding.valueTextInputLayout.apply {
            helperText = state.helperText.getString(requireContext())
            editText?.hint = state.hintText.getString(requireContext())
        }
        binding.valueTextView.text = state.titleText.getString(requireContext())

        when (state.typeMethod) {
            TypeResetPassword.BY_CONTRACT -> {
                val maxContractLength = InputFilter.LengthFilter(20)
                binding.valueEditText.apply {
                    // Assigning a new array replaces every previous filter on the field, including
                    // the other method's length limit.
                    filters = arrayOf<InputFilter>(maxContractLength)
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
            // Card input is limited to 19 characters, and contract input above is limited to 20.
            // Both methods use a numeric keyboard.
            TypeResetPassword.BY_CARD -> {
                val maxLengthCardNumber = InputFilter.LengthFilter(19)
                binding.valueEditText.apply {
                    filters = arrayOf<InputFilter>(maxLengthCardNumber)
                    inputType = InputType.TYPE_CLASS_NUMBER
                }
            }
        }
    }

    /**
     * Отображение диалогового окна ввода OTP-кода
     * @param event - событие с данными для подтверждения
     */
    private fun showOtpDialog(event: UIEvents.OtpData) {
        // A fresh instance is taken from the Provider for each event. The view model serves as the
        // resend callback, and the code length is fixed at 4.
        otpDialog.get()
            .init(requireActivity().supportFragmentManager, event.url, event.otp.otpId, event.otp.confirmType)
            .resendOtpCallback(resetPasswordInitViewModel)
            .uniqueConfirmType(true)
            .otpLength(4)
            .customSuccessDialog()
            .show()
    }

    /**
     * Метод в котором вызываются методы обновления информации о состояние внутри View
     * @param state - текущее состояние экрана
     */
    private fun updateUI(state: ResetPasswordInitUIModel) {
        // The button state is bound before the enabled flag is set below.
        binding.continueButton.bind(state.buttonState, binding.frameContainer)

        // Take a state whose method matches saveState: only the value and error are refreshed.
        // When the method differs, only the MotionLayout is moved, and the texts and filters are
        // changed in changeTypeWithInvalidate instead.
        when (saveState.typeMethod == state.typeMethod) {
            true -> setStateToValueEditText(state)
            false -> setDataByTypeMethod(state)
        }

        binding.continueButton.isEnabled = state.isEnableContinueButton

        binding.cardScanButton.isVisible = state.typeMethod == TypeResetPassword.BY_CARD

        // Take a phone picked from contacts: it differs from the stripped field text, so it is
        // formatted and written into the field. While the user types, the stripped text already
        // equals state.phone, so setText is skipped and the cursor is not disturbed.
        if (saveState.phone != state.phone) {
            binding.phoneEditText.apply {
                val newPhone = state.phone
                val oldPhone = PhoneNumberHelper.removePrefixAndSeparators(text.toString())
                if (newPhone != oldPhone) {
                    setText(PhoneNumberHelper.formatPhoneNumber(newPhone))
                }
            }
        }

        // сохранение текущего состояния, просто чтобы выполнять кое-какие проверки
        saveState = state
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before resetPasswordInitViewModel is first read in onCreateView,
        // because the lazy block needs viewModelFactory.
        SignComponentHolder.component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RestoreAccessLayoutBinding.inflate(inflater, container, false)

        // These run on every view creation. If the view is recreated, for example after a return
        // from the back stack, the same arguments are sent to the view model again.
        arguments?.let { bundle ->
            val phone = bundle.getString(PHONE_FOR_RESET_PASSWORD)
            val login = bundle.getString(LOGIN_FOR_RESET_PASSWORD)
            phone?.let { resetPasswordInitViewModel.initPhone(it) }
            login?.let { resetPasswordInitViewModel.initLogin(it) }
        }

        return binding.root
    }

    override fun onDestroy() {
        // The binding is cleared only when the fragment itself is destroyed.
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The UI is initialised before collection starts, so listeners and the first MotionLayout
        // state exist before the first updateUI.
        initUI()
        observeUIState()
        observeEvents()
    }

    companion object {

        private const val PHONE_FOR_RESET_PASSWORD = "phone_for_reset_password"
        private const val LOGIN_FOR_RESET_PASSWORD = "login_for_reset_password"

        /**
         * Arguments that are null are not stored. onCreateView then gets null from getString and
         * skips the matching init call.
         */
        fun getInstance(
            login: String? = null,
            phone: String? = null,
        ) = ResetPasswordInitFragment().apply {
            arguments = Bundle().apply {
                if (login != null) { putString(LOGIN_FOR_RESET_PASSWORD, login) }
                if (phone != null) { putString(PHONE_FOR_RESET_PASSWORD, phone) }
            }
        }
    }
}
