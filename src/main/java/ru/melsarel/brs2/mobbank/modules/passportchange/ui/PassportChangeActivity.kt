/*
 * Drives the passport data update screen: a view model emits states (loading, error, data entry,
 * confirmation, success, exit), and this activity renders each one by hiding every panel and
 * showing the matching one with a fade. The data entry form is built once. Its name, passport
 * number, issuer and department code fields get formatting watchers, and each document image type
 * gets one selectable row. Picking a row offers camera or gallery; the chosen type, and for the
 * camera the target file URI, are kept in fields until onActivityResult passes them to the view
 * model. Validation results and file processing states come through separate observers and restyle
 * the views already built.
 */
package ru.melsarel.brs2.mobbank.modules.passportchange.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.widget.TextViewCompat
import androidx.core.widget.doAfterTextChanged
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.google.android.material.textfield.TextInputLayout
import java.util.Date
import java.util.EnumMap
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast
import org.joda.time.LocalDate
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.common.confirmoperation.ConfirmOperationDto
import ru.melsarel.brs2.commons.modules.core.data.ErrorActionsData
import ru.melsarel.brs2.commons.modules.core.data.ShowSuccessActionsParams
import ru.melsarel.brs2.commons.modules.core.usecase.output.OtpReceivedEventListener
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.core.utils.clearError
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.core.utils.showError
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.commons.utils.ViewUtils
import ru.melsarel.brs2.commons.utils.log.Logger
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.PassportChangeBinding
import ru.melsarel.brs2.mobbank.databinding.PassportChangeFileItemBinding
import ru.melsarel.brs2.mobbank.modules.auth.operationtoken.domain.model.OtpReceivedEvent
import ru.melsarel.brs2.mobbank.modules.common.confirmoperation.ui.confirmationview.OperationConfirmationView
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.common.utils.SuccessPanelHelper
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileState
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.FileType
import ru.melsarel.brs2.mobbank.modules.passportchange.domain.model.PassportChangeData
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.model.PassportChangeViewState
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.utils.DepartmentCodeFormatter
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.utils.FileTypeUiHelper
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.utils.PassportNumberFormatter
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PassportChangeViewModelAssistedFactory
import ru.melsarel.brs2.mobbank.modules.passportchange.ui.viewmodel.PasswordChangeViewModel
import ru.melsarel.brs2.mobbank.utils.CameraUtils
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils
import ru.melsarel.brs2.mobbank.utils.text.AllCapsTextFormatter
import ru.melsarel.brs2.mobbank.utils.text.FormatTextWatcher
import ru.melsarel.brs2.mobbank.utils.text.ITextWatcherFormatter

/**
 * The loginRequired constructor value is returned unchanged by isLoginRequired.
 */
class PassportChangeActivity(private val loginRequired: Boolean = true) :
    BaseActivity(),
    OtpReceivedEventListener {

    override fun isLoginRequired(): Boolean = loginRequired


    /**
     * Assigned by the injection in onCreate; the lazy _viewModel delegate reads it, so the view
     * model must not be touched before that injection runs.
     */
    @Inject
    lateinit var assistedViewModelFactory: PassportChangeViewModelAssistedFactory

    private lateinit var _binging: PassportChangeBinding

    /**
     * Guards initDataView so that watchers and file rows are created once, even when the view
     * model emits EnterData again after a confirmation or error round trip; attaching the text
     * watchers twice would run every formatter twice per edit.
     */
    private var isViewInitialized: Boolean = false

    /**
     * Work deferred until camera permission is granted; it is set by checkCameraPermission and run
     * either there or from onRequestPermissionsResult.
     */
    private var onCameraPermissionGrantedAction: (() -> Unit)? = null

    /**
     * Remembers which document row asked for an image, because neither the gallery result nor the
     * camera result says which row it belongs to.
     */
    private var requestedImageFileType: FileType? = null
    /**
     * Target file URI handed to the camera. onActivityResult reads the photo back from here rather
     * than from the returned intent.
     */
    private var tempPhotoFileUri: Uri? = null

    private val logger = Logger(5, "PASSPORT_UI")

    /**
     * Matches every character that is not a lowercase Cyrillic letter, ё or a hyphen (with
     * IGNORE_CASE), so replacing matches with nothing strips digits, Latin letters and spaces.
     */
    private val NAME_REGEX = "[^а-яё-]".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Same as NAME_REGEX but also keeps spaces, because a patronymic may hold several words.
     */
    private val PATRONYMIC_REGEX = "[^ а-яё-]".toRegex(RegexOption.IGNORE_CASE)
    /**
     * Two or more spaces in a row, collapsed to one by formatPatronymic.
     */
    private val MANY_SPACES = "[ ]{2,}".toRegex()

    /**
     * Created lazily by the assisted factory with this activity as its argument, on first access.
     */
    private val _viewModel: PasswordChangeViewModel by viewModels {
        assistedViewModelFactory.create(this)
    }

    /**
     * Formatter for first and last names: strips every character NAME_REGEX matches, then
     * uppercases, e.g. "анна1" becomes "АННА".
     */
    private val nameFormatter = object : ITextWatcherFormatter {
        override fun format(text: String): String {
            return NAME_REGEX
                .replace(text, "")
                .uppercase()
        }
    }

    /**
     * Binding for each document row, keyed by FileType. It is filled by createFileSelectorItem;
     * rows that were never created are simply skipped by updateFilesState, clearValidationErrors
     * and showFileValidationError.
     */
    private val fileItemBindings = EnumMap<FileType, PassportChangeFileItemBinding>(FileType::class.java)

    /**
     * The body only forwards to super; the annotation makes EventBus deliver OtpReceivedEvent to
     * this activity on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOtpReceived(event: OtpReceivedEvent) {
        super.onOtpReceived(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the user component nothing can be injected, so the screen closes before
        // inflation and before the view model is created.
        val component = bankUserComponent
        if (component == null) {
            logger.w("bankUserComponent is null, exit")
            exitCanceled()
            return
        }
        component.getPassportChangeComponent().inject(this)
        // The layout gets the lifecycle owner, view model and this activity as binding variables,
        // so its expressions can observe LiveData and call the public methods onConfirmed and
        // selectIssueDate, which have no caller inside this class.
        _binging = PassportChangeBinding.inflate(layoutInflater).also {
            it.lifecycleOwner = this
            it.viewModel = _viewModel
            it.activity = this
        }
        setContentView(_binging.root)
        _binging.appToolbarFrame.toolbar.let {
            setSupportActionBar(it)
            supportActionBar?.apply {
                title = "Актуализация данных"
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(2131231179)
            }
        }

        // Observers are attached before the first state arrives. The progress panel is shown until
        // the view model emits a state.
        initViewModel()
        hideAll()
        _binging.progressPanelFrame.progressPanel.show()
    }

    override fun onResume() {
        super.onResume()
        // start() runs on every resume, including each return from the camera, gallery or
        // permission dialog, unless the base class flags hasResumeError or isExiting are set.
        if (!hasResumeError && !isExiting) {
            _viewModel.start()
        }
    }

    /**
     * Up and back do not finish the activity here; both go to the view model, and the screen
     * closes only when it answers with an exit state.
     */
    override fun onSupportNavigateUp(): Boolean {
        _viewModel.onUp()
        return true
    }

    override fun onBackPressed() {
        _viewModel.onBack()
    }

    /**
     * Maps each view state to one panel. toastMessage, validationResult and confirmationCodeError
     * carry one-shot events, so getContentIfNotHandled keeps them from replaying when the observer
     * re-attaches. filesState is a plain value and is always applied.
     */
    private fun initViewModel() {
        _viewModel.viewState.observe(this) { state ->
            logger.d("viewState: ${state::class.java.simpleName}")
            when (state) {
                PassportChangeViewState.ExitCanceled -> exitCanceled()
                PassportChangeViewState.ExitSuccess -> exitSuccess()
                PassportChangeViewState.Loading -> showProgress()
                is PassportChangeViewState.Error -> showError(state.errorActionsData)
                is PassportChangeViewState.EnterData -> showEnterDataView(state.data)
                is PassportChangeViewState.Confirm -> confirm(state.confirmationData)
                is PassportChangeViewState.Success -> showSuccess(state.showSuccessParams)
                else -> {
                    // Fallback for state types not listed above: the simple class name is both
                    // shown in a toast and logged.
                    val message = "UNKNOWN STATE: ${state::class.java.simpleName}"
                    toast(message)
                    logger.w(message)
                }
            }
        }
        _viewModel.toastMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                toast(it)
            }
        }
        _viewModel.validationResult.observe(this) { event ->
            event.getContentIfNotHandled()?.let { validationResult ->
                showValidationResult(validationResult)
            }
        }
        _viewModel.filesState.observe(this) { state ->
            updateFilesState(state)
        }
        _viewModel.confirmationCodeError.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                onConfirmationCodeRequestError(it)
            }
        }
    }

    /**
     * Debounces the confirm action against lastClickMoment: with lastClickMoment at 1000, a call
     * at 1200 (gap 200) is ignored, while one at 1300 passes and moves lastClickMoment to 1300.
     */
    fun onConfirmed() {
        val now = now()
        if ((now - lastClickMoment) >= 300) {
            lastClickMoment = now
            _viewModel.onConfirmed()
        }
    }

    /**
     * Starts a fade on the root panel, so the visibility changes made right after it animate
     * together.
     */
    private fun beginDelayedTransition() {
        TransitionManager.beginDelayedTransition(_binging.rootPanel, Fade())
    }

    /**
     * Every state handler calls this first, so panels from the previous state never stay on
     * screen.
     */
    private fun hideAll() {
        _binging.dataPanelFrame.dataPanel.gone()
        _binging.operationConfirmationView.gone()
        _binging.errorPanelFrame.errorPanel.gone()
        _binging.successPanelFrame.successPanel.gone()
        _binging.progressPanelFrame.progressPanel.gone()
    }

    private fun showProgress() {
        with(_binging.progressPanelFrame) {
            // Repeated Loading states do nothing once the progress panel is visible, which avoids
            // restarting the fade.
            if (progressPanel.isNotVisible()) {
                beginDelayedTransition()
                hideAll()
                progressPanel.show()
            }
        }
    }

    private fun showError(data: ErrorActionsData) {
        with(_binging.errorPanelFrame) {
            beginDelayedTransition()
            hideAll()
            // The helper fills the error panel and routes its buttons to the view model.
            ErrorsHelper.showErrorPanel(errorPanel, data, _viewModel)
        }
    }

    private fun showEnterDataView(data: PassportChangeData) {
        with(_binging.dataPanelFrame) {
            if (!isViewInitialized) {
                isViewInitialized = true
                initDataView(data)
            }
            beginDelayedTransition()
            hideAll()
            dataPanel.show()
            // Each time data entry is shown, the form scrolls back to its top.
            dataPanel.scrollTo(0, 0)
        }
    }

    /**
     * The file rows need the data for each row's initial FileState. The text fields need only
     * their views.
     */
    private fun initDataView(data: PassportChangeData) {
        initNameEditFields()
        initPassportNumber()
        initIssueDateSelect()
        initIssuedBy()
        initDepartmentCode()
        initFileSelector(data)
    }

    private fun confirm(dto: ConfirmOperationDto) {
        logger.d("confirm")
        beginDelayedTransition()
        hideAll()
        with(_binging) {
            // The view model is passed twice because it serves as both listeners that showData
            // takes.
            operationConfirmationView.showData(dto, _viewModel, _viewModel)
        }
    }

    /**
     * Gives the base class the confirmation view from this layout.
     */
    override fun operationConfirmationView(): OperationConfirmationView {
        return _binging.operationConfirmationView
    }

    private fun onConfirmationCodeRequestError(errorText: String) {
        _binging.operationConfirmationView.onConfirmationCodeRequestError(errorText)
    }

    private fun showSuccess(params: ShowSuccessActionsParams) {
        val successPanelBinding = _binging.successPanelFrame
        logger.d("showSuccess")
        beginDelayedTransition()
        hideAll()
        SuccessPanelHelper.showSuccess(successPanelBinding.successPanel, params, _viewModel)
    }

    private fun formatPatronymic(text: String): String {
        return PATRONYMIC_REGEX
            .replace(text, "")
            .trimStart()
            .replace(MANY_SPACES, " ")
            .uppercase()
    }

    private fun initNameEditFields() = with(_binging.dataPanelFrame) {

        FormatTextWatcher.watch(firstNameEditText, nameFormatter)
        FormatTextWatcher.watch(patronymicNameEditText) { value ->
            formatPatronymic(value)
        }
        FormatTextWatcher.watch(lastNameEditText, nameFormatter)

        // Typing in a field clears only that field's error. The other errors stay until the next
        // validation result.
        firstNameEditText.doAfterTextChanged {
            firstNameTextInputLayout.clearError()
        }
        patronymicNameEditText.doAfterTextChanged {
            patronymicNameTextInputLayout.clearError()
        }
        lastNameEditText.doAfterTextChanged {
            lastNameTextInputLayout.clearError()
        }
    }

    private fun initPassportNumber() = with(_binging.dataPanelFrame) {
        FormatTextWatcher.watch(passportNumberEditText, PassportNumberFormatter)
        passportNumberEditText.doAfterTextChanged {
            passportNumberTextInputLayout.clearError()
        }
    }

    private fun initIssuedBy() = with(_binging.dataPanelFrame) {
        // Turning off horizontal scrolling lets long issuer text wrap onto up to five lines
        // instead of scrolling sideways.
        issuerEditText.apply {
            setHorizontallyScrolling(false)
            maxLines = 5
        }

        FormatTextWatcher.watch(issuerEditText, AllCapsTextFormatter)
        issuerEditText.doAfterTextChanged {
            issuerTextInputLayout.clearError()
        }
    }

    private fun initIssueDateSelect() = with(_binging.dataPanelFrame) {
        AppCompatResources.getDrawable(context(), 2131231188)?.also {
            // Drawable alpha runs from 0 to 255, so 140 draws the trailing icon at roughly 55
            // percent opacity.
            it.alpha = 140
            issueDateText.setCompoundDrawablesWithIntrinsicBounds(null, null, it, null)
        }
    }

    /**
     * The picker's latest selectable date is today, so a future issue date cannot be chosen.
     */
    fun selectIssueDate() {
        val today = LocalDate.now()
        val datePickerDialog = DateUtils.createDatePickerDialog(
            context = this,
            maxDate = today,
            listener = { localDate ->
                onIssueDateSelected(localDate.toDate())
            }
        )
        datePickerDialog.show()
        ViewUtils.setDatePickerButtonColors(datePickerDialog)
    }

    private fun onIssueDateSelected(date: Date) {
        _viewModel.onIssueDateSelected(date)
        // Uses invisible rather than gone, so the error line keeps its space and the form does not
        // jump.
        _binging.dataPanelFrame.issueDateErrorText.invisible()
    }

    private fun initDepartmentCode() = with(_binging.dataPanelFrame) {
        FormatTextWatcher.watch(departmentCodeEditText, DepartmentCodeFormatter)
        departmentCodeEditText.doAfterTextChanged {
            departmentCodeInputLayout.clearError()
        }
    }

    /**
     * Containers are emptied first so their rows are rebuilt from scratch. One row for the name
     * change document goes in the first container and three passport page rows in the second. Only
     * the last row of each group hides its divider.
     */
    private fun initFileSelector(data: PassportChangeData) {
        with(_binging.dataPanelFrame) {
            documentFileItemContainer.removeAllViews()
            createFileSelectorItem(
                group = documentFileItemContainer,
                data = data,
                fileType = FileType.FIO_CHANGE_DOCUMENT,
                isDividerVisible = false
            )

            passportFileItemContainer.removeAllViews()
            createFileSelectorItem(
                group = passportFileItemContainer,
                data = data,
                fileType = FileType.PASSPORT_FIRST_PAGE,
                isDividerVisible = true
            )
            createFileSelectorItem(
                group = passportFileItemContainer,
                data = data,
                fileType = FileType.PASSPORT_ADDRESS_PAGE,
                isDividerVisible = true
            )
            createFileSelectorItem(
                group = passportFileItemContainer,
                data = data,
                fileType = FileType.PREV_PASSPORT_INFO_PAGE,
                isDividerVisible = false
            )
        }
    }

    private fun createFileSelectorItem(
        group: ViewGroup,
        data: PassportChangeData,
        fileType: FileType,
        isDividerVisible: Boolean
    ) {
        // A row cannot be drawn without an initial state. If data has no state for this type, the
        // screen shows an error toast and closes; the caller still goes on to its remaining rows.
        val state = data.getFileState(fileType)
        if (state == null) {
            toast("Ошибка приложения")
            exitCanceled()
            return
        }
        val binding = createFileSelectorItem(
            group = group,
            fileType = fileType,
            state = state,
            isDividerVisible = isDividerVisible,
            onClick = { onFileSelectRequested(fileType) }
        )
        // Stored so that later file state updates and validation errors can find this row.
        fileItemBindings[fileType] = binding
        group.addView(binding.root)
    }

    private fun onFileSelectRequested(fileType: FileType) {
        val options = listOf(
            "Сделать фото",
            "Выбрать из галереи"
        )
        // The first option (index 0) takes a photo; any other index opens the gallery.
        MaterialDialog(this).show {
            listItems(items = options) { _, index, _ ->
                if (index == 0) {
                    takePhoto(fileType)
                } else {
                    selectImage(fileType)
                }
            }
        }
    }

    /**
     * Builds a detached row (attachToParent false); the caller adds it to the group. The click
     * handler passes the row's own fileType back to onClick.
     */
    private fun createFileSelectorItem(
        group: ViewGroup,
        fileType: FileType,
        state: FileState,
        isDividerVisible: Boolean,
        onClick: (FileType) -> Unit
    ): PassportChangeFileItemBinding {
        val binding = PassportChangeFileItemBinding.inflate(layoutInflater, group, false).also {
            it.title.text = FileTypeUiHelper.getTitle(fileType)
            it.divider.showIf(isDividerVisible)
            it.root.onClick {
                onClick(fileType)
            }
            val resId = FileTypeUiHelper.getIcon(fileType)
            it.documentTypeIcon.setImageDrawable(AppCompatResources.getDrawable(this, resId))
        }
        updateFileItemState(binding, state)
        return binding
    }

    private fun updateFilesState(map: EnumMap<FileType, FileState>) {
        logger.d("updateFilesState $map")
        for (item in map) {
            val type = item.key
            val state = item.value
            // States for types without a created row are ignored.
            val binding = fileItemBindings[type] ?: continue
            updateFileItemState(binding, state)
        }
    }

    private fun updateFileItemState(binding: PassportChangeFileItemBinding, state: FileState) {
        val stateIconResId = FileTypeUiHelper.getFileStateIcon(state)
        val stateIcon = if (stateIconResId == null) {
            null
        } else {
            AppCompatResources.getDrawable(this, stateIconResId)
        }
        binding.iconStateIcon.setImageDrawable(stateIcon)
        // While a file is PROCESSING, the row shows a spinner, drops to 0.54 opacity and is
        // disabled, so it cannot be picked again; every other state is fully opaque and clickable.
        binding.progressBar.showIf(state == FileState.PROCESSING)
        val alpha = when (state) {
            FileState.PROCESSING -> 0.54f
            else -> 1.0f
        }
        binding.root.apply {
            isEnabled = state != FileState.PROCESSING
            this.alpha = alpha
        }
        // Applies the same title style as clearValidationErrors, so any state update also removes
        // the error style set by showFileValidationError.
        TextViewCompat.setTextAppearance(binding.title, 2131952116)
    }

    private fun takePhoto(fileType: FileType) {
        checkCameraPermission {
            doTakePhoto(fileType)
        }
    }

    private fun doTakePhoto(fileType: FileType) {
        requestedImageFileType = fileType
        // The name includes the current millisecond time so that each capture targets a new file
        // in the temporary data directory.
        val fileName = "PHOTO_" + System.currentTimeMillis() + ".jpg"
        val uri = FileProviderUtils.getFileUri(this, brsApplication.tempDataDir, fileName)
        // Saved before launching because the result handler reads the photo from this URI.
        tempPhotoFileUri = uri
        val intent: Intent = CameraUtils.createCaptureImageIntent(uri)
        // If no app can handle the capture intent, nothing is launched and the user gets no
        // feedback.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(intent, REQUEST_CODE_CAMERA_PHOTO)
        }
    }

    private fun selectImage(fileType: FileType) {
        requestedImageFileType = fileType
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE and an image MIME type asks for an openable
        // image, which returns as a content URI in the result data.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_SELECT_IMAGE)
    }

    /**
     * Resets every field error and every row title so that showValidationResult starts from a
     * clean form.
     */
    private fun clearValidationErrors() {
        _binging.dataPanelFrame.apply {
            firstNameTextInputLayout.clearError()
            patronymicNameTextInputLayout.clearError()
            lastNameTextInputLayout.clearError()
            passportNumberTextInputLayout.clearError()
            issuerTextInputLayout.clearError()
            issueDateErrorText.invisible()
            departmentCodeInputLayout.clearError()
            FileType.values().forEach { type ->
                val binding = fileItemBindings[type] ?: return@forEach
                TextViewCompat.setTextAppearance(binding.title, 2131952116)
            }
        }
    }

    private fun showValidationResult(result: ValidationResult) {
        // Clearing first means errors from an earlier validation do not linger once the field is
        // fixed.
        clearValidationErrors()
        // Each key in the result maps to one control. The views are looked up by ID, and these IDs
        // are the same views the binding exposes.
        val firstNameError = result["firstName"]
        if (firstNameError != null) {
            val inputLayout: TextInputLayout = findViewById(R.id.firstNameTextInputLayout)
            inputLayout.showError(firstNameError)
        }

        val middleNameError = result["patronymic"]
        if (middleNameError != null) {
            val inputLayout: TextInputLayout = findViewById(R.id.patronymicNameTextInputLayout)
            inputLayout.showError(middleNameError)
        }

        val lastNameError = result["lastName"]
        if (lastNameError != null) {
            val inputLayout: TextInputLayout = findViewById(R.id.lastNameTextInputLayout)
            inputLayout.showError(lastNameError)
        }

        val passportNumberError = result["passportNumber"]
        if (passportNumberError != null) {
            val inputLayout: TextInputLayout = findViewById(R.id.passportNumberTextInputLayout)
            inputLayout.showError(passportNumberError)
        }

        val issuerError = result["issuedBy"]
        if (issuerError != null) {
            val inputLayout: TextInputLayout = findViewById(R.id.issuerTextInputLayout)
            inputLayout.showError(issuerError)
        }

        val issueDateError = result["issueData"]
        if (issueDateError != null) {
            val errorTextView: TextView = findViewById(R.id.issueDateErrorText)
            errorTextView.show(issueDateError)
        }

        val departmentCodeError = result["departmentCode"]
        if (departmentCodeError != null) {
            val inputLayout: TextInputLayout = findViewById(R.id.departmentCodeInputLayout)
            inputLayout.showError(departmentCodeError)
        }

        // File errors only restyle the matching row title; they show no text of their own.
        if (result["docFirstPages"] != null) {
            showFileValidationError(FileType.PASSPORT_FIRST_PAGE)
        }
        if (result["docAddressPage"] != null) {
            showFileValidationError(FileType.PASSPORT_ADDRESS_PAGE)
        }
        if (result["docPrevPassportPage"] != null) {
            showFileValidationError(FileType.PREV_PASSPORT_INFO_PAGE)
        }
        if (result["docNameChange"] != null) {
            showFileValidationError(FileType.FIO_CHANGE_DOCUMENT)
        }

        // Any error also opens a dialog. It shows the first message not tied to a control key, or
        // the fixed fallback text when every error belongs to a control: for example, a result
        // holding only firstName marks that field and shows the fallback.
        if (result.hasErrors()) {
            val message = result.getNoControlKeyErrorMessages().firstOrNull()
                ?: "Проверьте данные"
            showMessageDialog(message)
        }
    }

    private fun showFileValidationError(fileType: FileType) {
        val binding = fileItemBindings[fileType] ?: return
        TextViewCompat.setTextAppearance(binding.title, 2131952118)
    }

    /**
     * The action is stored before the checks so that the permission callback can run it later. If
     * permission is already granted it runs at once; if the system advises a rationale, a dialog
     * explains first and its positive button triggers the request; otherwise the request goes
     * straight out.
     */
    private fun checkCameraPermission(onGrantedAction: () -> Unit) {
        onCameraPermissionGrantedAction = onGrantedAction
        when {
            ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED -> {
                onCameraPermissionGrantedAction?.invoke()
            }
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA) -> {
                MaterialDialog(this).show {
                    message(2131886151)
                    positiveButton(2131886121) {
                        requestCameraPermission()
                    }
                }
            }
            else -> {
                requestCameraPermission()
            }
        }
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.CAMERA),
            REQUEST_CODE_CAMERA
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked, since exactly one permission is requested. A
        // denial leaves the stored action unrun.
        if (requestCode == REQUEST_CODE_CAMERA &&
            grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            onCameraPermissionGrantedAction?.invoke()
        }
    }

    /**
     * A non-OK result, missing data or a null stored field drops the result silently.
     * requestedImageFileType is not cleared afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        when (requestCode) {
            REQUEST_SELECT_IMAGE -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                // The gallery result carries the picked image URI in the returned intent.
                val uri = intent?.data ?: return
                val fileType = requestedImageFileType ?: return
                _viewModel.onImageSelected(uri, fileType)
            }
            REQUEST_CODE_CAMERA_PHOTO -> {
                if (resultCode != Activity.RESULT_OK) {
                    return
                }
                // The camera writes to the URI stored in doTakePhoto, so that URI is used instead
                // of the returned intent.
                val uri = tempPhotoFileUri ?: return
                val fileType = requestedImageFileType ?: return
                _viewModel.onImageSelected(uri, fileType)
            }
        }
    }

    /**
     * REQUEST_CODE_CAMERA is used only for the permission request; the other two codes label
     * activity results for onActivityResult.
     */
    companion object {

        private const val REQUEST_CODE_CAMERA = 100
        private const val REQUEST_CODE_CAMERA_PHOTO = 100
        private const val REQUEST_SELECT_IMAGE = 101
    }
}
