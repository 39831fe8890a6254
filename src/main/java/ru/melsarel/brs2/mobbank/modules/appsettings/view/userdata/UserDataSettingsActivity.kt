/*
 * Runs the personal-data settings screen: greeting text, the greeting-at-start switch, the avatar
 * image, e-mail and phone number. The activity is the view for a presenter that is injected in
 * onResume. The presenter pushes Loading, Error and Success results into showUserProfile,
 * showEMail and showPhoneNumber, and the activity reports edits back through
 * onGreetingTextChanged, onShowGreetingAtStartChanged, onAvatarFileSelected and
 * onClearAvatarRequested. An avatar change runs through a chain of activity results: the gallery
 * (101) or the camera (102) passes a path to the image editor (103), and the editor's result is
 * scaled, shown, saved as a JPEG and handed to the presenter. The save menu item is created hidden
 * and becomes visible only through updateSaveAction.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.userdata

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.jakewharton.rxbinding.widget.RxTextView
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import org.jetbrains.anko.toast
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.MailInfoResult
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.data.ErrorData
import ru.melsarel.brs2.utils.contacts.contacts_utils.PhoneNumberHelper
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.invisible
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.user.UserProfile
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.AppSettingsUserdataBinding
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataPhoneResult
import ru.melsarel.brs2.mobbank.modules.appsettings.domain.model.UserDataProfileResult
import ru.melsarel.brs2.mobbank.modules.bankproducts.BankProductsFacade
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper
import ru.melsarel.brs2.mobbank.modules.user.UserProfileImageEditorActivity
import ru.melsarel.brs2.mobbank.utils.CameraUtils
import ru.melsarel.brs2.mobbank.utils.FileProviderUtils
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * loginRequired defaults to true and is what isLoginRequired reports to BaseActivity.
 */
class UserDataSettingsActivity(private val loginRequired: Boolean = true) : BaseActivity(),
    UserDataSettingsView {

    /**
     * Assigned in onCreate; onActivityResult checks it before touching any views.
     */
    private lateinit var binding: AppSettingsUserdataBinding

    /**
     * Injected only in onResume, and only when a bank user component exists and there was no
     * resume error or exit. The lifecycle, back and result handlers therefore check isInitialized
     * before using it.
     */
    lateinit var presenter: UserDataSettingsPresenter
    /**
     * Null until onCreateOptionsMenu runs, so the null-safe calls below do nothing if the
     * presenter shows or hides the save item before the menu exists.
     */
    private var saveChangedMenuItem: MenuItem? = null

    val logger = LoggerFactory.appSettingsLogger()

    /**
     * The camera writes to this file in useCaseDataDir. The request 102 branch in onActivityResult
     * rebuilds the same path to find the photo.
     */
    private val userPhotoFileName = "IMG_user_photo.jpg"

    override fun isLoginRequired(): Boolean = loginRequired

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSettingsUserdataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarFrame.toolbar)
        supportActionBar?.apply {
            title = "Личные данные"
            setDisplayHomeAsUpEnabled(true)
        }

        // These calls put every field into a disabled or loading state. The presenter does not
        // exist until onResume, so this is what the user sees until the first results arrive.
        initAvatarImage()
        initUserName()
        initEMail()
        initPhoneNumber()
    }

    override fun onResume() {
        super.onResume()
        if (!hasResumeError && !isExiting) {
            val bankUserComponent = bankUserComponent
            // onResume also runs after returning from the gallery, camera, editor or e-mail
            // screen. The isInitialized check makes injection and onViewCreate happen once per
            // activity instance.
            if (bankUserComponent != null && !this::presenter.isInitialized) {
                bankUserComponent.getAppSettingsComponent().inject(this)
                presenter.onViewCreate(this)
            }
        }
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The presenter decides how to leave; it may first ask through confirmExit. Without a
            // presenter this falls back to plain back navigation.
            if (this::presenter.isInitialized) {
                presenter.onUp()
            } else {
                super.onBackPressed()
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        if (this::presenter.isInitialized) {
            presenter.onBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item starts hidden. Its click hides the keyboard first and then asks the presenter
        // to save.
        val saveChanges = menu.add("Сохранить").apply {
            isVisible = false
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setIcon(AppCompatResources.getDrawable(this@UserDataSettingsActivity, R.drawable.ic_check_white_24dp))
            setOnMenuItemClickListener {
                hideKeyboard()
                presenter.onSaveChangesConfirmed()
                true
            }
        }
        saveChangedMenuItem = saveChanges
        return true
    }

    override fun showUserProfile(userProfileResult: UserDataProfileResult) {
        binding.apply {
            when (userProfileResult) {
                is UserDataProfileResult.Loading -> {
                    clearAvatarButton.gone()
                    userNameEditText.isEnabled = false
                    loadAvatarButton.isEnabled = false
                    // The listener is removed before unchecking, so resetting the switch does not
                    // report onShowGreetingAtStartChanged. The Error branch below applies the same
                    // disabled state.
                    showGreetingAtStartSwitch.setOnCheckedChangeListener(null)
                    showGreetingAtStartSwitch.isChecked = false
                    showGreetingAtStartSwitch.isEnabled = false
                    saveChangedMenuItem?.isVisible = false
                }
                is UserDataProfileResult.Error -> {
                    clearAvatarButton.gone()
                    userNameEditText.isEnabled = false
                    loadAvatarButton.isEnabled = false
                    showGreetingAtStartSwitch.setOnCheckedChangeListener(null)
                    showGreetingAtStartSwitch.isChecked = false
                    showGreetingAtStartSwitch.isEnabled = false
                    saveChangedMenuItem?.isVisible = false
                }
                is UserDataProfileResult.Success -> {
                    doShowUserProfile(userProfileResult.userProfile)
                }
            }
        }
    }

    /**
     * Each result state also rewires the single button. Loading hides it and drops its click.
     * Error and Null turn it into a refresh that calls reloadEMailData. Success turns it into an
     * edit button, or hides it when there is no address.
     */
    override fun showEMail(eMailResult: MailInfoResult) {
        binding.apply {
            when (eMailResult) {
                is MailInfoResult.Loading -> {
                    emailValue.text = "Данные загружаются..."
                    emailEditButton.invisible()
                    emailEditButton.setOnClickListener(null)
                }
                is MailInfoResult.Error,
                is MailInfoResult.Null -> {
                    emailValue.text = "Ошибка загрузки данных"
                    emailEditButton.show()
                    emailEditButton.setImageDrawable(
                        AppCompatResources.getDrawable(this@UserDataSettingsActivity, R.drawable.ic_refresh_24dp)
                    )
                    emailEditButton.onClick {
                        presenter.reloadEMailData()
                    }
                }
                is MailInfoResult.Success -> {
                    val mailInfo = eMailResult.data
                    val email = mailInfo.email
                    // A null or empty address shows R.string.none and hides the button, so there
                    // is nothing to edit from here.
                    if (email.isNullOrEmpty()) {
                        emailValue.text = getString(R.string.none)
                        emailEditButton.gone()
                    } else {
                        emailValue.text = email
                        emailEditButton.show()
                        emailEditButton.setImageDrawable(
                            AppCompatResources.getDrawable(this@UserDataSettingsActivity, R.drawable.ic_mode_edit_24dp)
                        )
                        emailEditButton.onClick {
                            // Sends a fresh MailInfo that copies the greeting flag into
                            // enabledStatus along with the address. doChangeEMail starts that flow
                            // with request code 100, and RESULT_OK reloads the e-mail.
                            doChangeEMail(MailInfo().apply {
                                eMailResult.data.let { mailInfoParam ->
                                    enabledStatus = mailInfoParam.isGreetingAtStartEnabled
                                    this.email = mailInfoParam.email
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * The phone is display only. On Loading and Success the button stays invisible, and only Error
     * shows it as a refresh that calls reloadPhoneNumberData.
     */
    override fun showPhoneNumber(phoneNumberResult: UserDataPhoneResult) {
        binding.apply {
            when (phoneNumberResult) {
                is UserDataPhoneResult.Loading -> {
                    mobileNumberValue.text = "Данные загружаются..."
                    mobileNumberButton.invisible()
                }
                is UserDataPhoneResult.Success -> {
                    val phone = PhoneNumberHelper.maskPhoneNumber(phoneNumberResult.phone)
                    // If masking yields an empty string, the fallback text is shown instead of a
                    // blank field.
                    mobileNumberValue.text = phone.ifEmpty { "Не указан" }
                    mobileNumberButton.invisible()
                }
                is UserDataPhoneResult.Error -> {
                    mobileNumberValue.text = "Ошибка загрузки данных"
                    mobileNumberButton.setImageDrawable(
                        AppCompatResources.getDrawable(this@UserDataSettingsActivity, R.drawable.ic_refresh_24dp)
                    )
                    mobileNumberButton.show()
                    mobileNumberButton.onClick {
                        presenter.reloadPhoneNumberData()
                    }
                }
            }
        }
    }

    /**
     * The presenter decides visibility. This does nothing until the menu has been created.
     */
    override fun updateSaveAction(visible: Boolean) {
        saveChangedMenuItem?.isVisible = visible
    }

    override fun hideSaveAction() {
        saveChangedMenuItem?.isVisible = false
    }

    /**
     * Only the positive button calls the presenter. The negative button just dismisses the dialog
     * and leaves the edits in place.
     */
    override fun confirmExit() {
        MaterialDialog(this)
            .title(text = "Закрыть без сохранения?")
            .message(text = "Внесённые изменения будут утрачены")
            .positiveButton(R.string.yes) {
                presenter.onExitConfirmed()
            }
            .negativeButton(R.string.no)
            .show()
    }

    /**
     * The data, progress and error panels are mutually exclusive. Each show method below clears
     * all three and then shows one.
     */
    private fun hideAll() {
        binding.apply {
            dataPanel.gone()
            progressPanelFrame.progressPanel.gone()
            errorPanelFrame.errorPanel.gone()
        }
    }

    /**
     * Does nothing while progress is already visible, so repeated calls do not replay the fade.
     */
    override fun showProgress() {
        binding.apply {
            if (progressPanelFrame.progressPanel.isNotVisible()) {
                TransitionManager.beginDelayedTransition(rootPanel, Fade())
                hideAll()
                progressPanelFrame.progressPanel.show()
            }
        }
    }

    /**
     * Unlike the other two, this always runs, so a newer errorData replaces the panel's content
     * even when an error is already shown.
     */
    override fun showError(errorData: ErrorData) {
        binding.apply {
            TransitionManager.beginDelayedTransition(rootPanel, Fade())
            hideAll()
            ErrorsHelper.showErrorPanel(errorPanelFrame.errorPanel, errorData)
        }
    }

    /**
     * The scroll resets to the top only when the panel becomes visible, not on every call.
     */
    override fun showEnterDataView() {
        binding.apply {
            if (dataPanel.isNotVisible()) {
                TransitionManager.beginDelayedTransition(rootPanel, Fade())
                hideAll()
                dataPanel.show()
                dataPanel.scrollTo(0, 0)
            }
        }
    }

    /**
     * Clearing the avatar resets the image and hides the clear button locally before telling the
     * presenter. Nothing is deleted here.
     */
    private fun initAvatarImage() {
        binding.apply {
            val background = AppCompatResources.getDrawable(this@UserDataSettingsActivity, R.drawable.user_placeholder)
            clearAvatarButton.gone()
            clearAvatarButton.onClick {
                avatarImage.setImageDrawable(background)
                clearAvatarButton.gone()
                presenter.onClearAvatarRequested()
            }
            avatarImage.setImageDrawable(background)
            loadAvatarButton.onClick {
                doShowChangeAvatarDialog()
            }
        }
    }

    companion object {
        /**
         * Matches runs of characters outside Latin letters, the Cyrillic range А-я plus Ё and ё
         * (which lie outside that range), digits, space and . , ! % « » / ( ) & -. For example,
         * "a@b#c" becomes "abc".
         */
        private val patternForbiddenSymbols = "([^A-Za-zА-яЁё0-9.,!%«»/()&\\- ])+".toRegex()

        /**
         * Launches through IntentStarter so the caller receives a result for requestCode.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, bundle: Bundle?) {
            intentStarter.start(UserDataSettingsActivity::class.java, requestCode, bundle)
        }
    }

    @SuppressLint("CheckResult")
    private fun initUserName() {
        val maxGreetingLength = 30

        binding.apply {
            userNameTextInputLayout.counterMaxLength = maxGreetingLength
            userNameEditText.isEnabled = false
            // The LengthFilter stops typing past 30 characters. The take(maxGreetingLength) in the
            // stream caps text that arrives by other routes, such as setText.
            var filterArray = arrayOfNulls<InputFilter>(1)
            filterArray[0] = InputFilter.LengthFilter(maxGreetingLength)
            userNameEditText.filters = filterArray
            // textChanges emits the current text on subscribe, and skip(1) drops that emission.
            // Later setText calls, including the one in doShowUserProfile, do pass through.
            userNameEditText.setText("")

            // skip(1) пропускает начальное значение поля
            RxTextView.textChanges(userNameEditText)
                .skip(1)
                .debounce(250, TimeUnit.MILLISECONDS)
                .map { it.toString().trimStart().take(maxGreetingLength) }
                .map { patternForbiddenSymbols.replace(it, "") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ fixedText ->
                    val currentText = userNameEditText.text.toString()
                    val currentCursor = userNameEditText.selectionStart

                    // Text arrives 250 ms after typing stops, with leading spaces trimmed, cut to
                    // 30 characters and forbidden characters removed; for example, "  ab#1"
                    // becomes "ab1". Writing back only when the text differs stops a loop: the
                    // setText emits again, that emission cleans to the same text, and nothing more
                    // is written.
                    if (fixedText != currentText) {
                        userNameEditText.setText(fixedText)
                        // The old cursor refers to the uncleaned text, so it is clamped to the new
                        // length. For "ab#1" with the cursor at 4, the result "ab1" has length 3
                        // and the cursor moves to 3.
                        val cursor = currentCursor.coerceAtMost(fixedText.length)
                        userNameEditText.setSelection(cursor)
                    }

                    // Called on every debounced emission, whether or not the text was corrected.
                    presenter.onGreetingTextChanged(fixedText)
                }, {
                    // Any stream error is logged and the screen is closed through exitCanceled.
                    logger.e(it)
                    exitCanceled()
                })
                .also {
                    // The subscription is handed to BaseActivity's addSubscription.
                    addSubscription(it)
                }

        }
    }

    /**
     * Placeholder state until showEMail receives the presenter's first result.
     */
    private fun initEMail() {
        binding.apply {
            emailEditButton.invisible()
            emailEditButton.setOnClickListener(null)
            emailValue.text = "Данные загружаются..."
        }
    }

    /**
     * Placeholder state until showPhoneNumber receives the presenter's first result.
     */
    private fun initPhoneNumber() {
        binding.apply {
            mobileNumberButton.invisible()
            mobileNumberButton.setOnClickListener(null)
            mobileNumberValue.text = "Данные загружаются..."
        }
    }

    /**
     * The gallery choice opens the picker directly. The camera choice goes through the camera
     * permission check in makePhoto.
     */
    private fun doShowChangeAvatarDialog() {
        binding.apply {
            PopupMenu(this@UserDataSettingsActivity, loadAvatarButton).apply {
                inflate(R.menu.user_info_fragment_settings_menu)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.settings_change_ava_from_gallery -> {
                            loadAvatarImage()
                            true
                        }
                        R.id.settings_change_ava_from_camera -> {
                            makePhoto()
                            true
                        }
                        else -> false
                    }
                }
                show()
            }
        }
    }

    private fun doShowUserProfile(userProfile: UserProfile) {
        binding.apply {
            // A freshly loaded profile has no unsaved edits, so the save action is hidden.
            saveChangedMenuItem?.isVisible = false

            userNameEditText.setText(userProfile.greeting ?: "")
            userNameEditText.isEnabled = true

            showGreetingAtStartSwitch.isEnabled = true
            // The checked state is set before the listener is attached, so loading the profile
            // does not report a switch change.
            showGreetingAtStartSwitch.isChecked = userProfile.isEnabled ?: false
            showGreetingAtStartSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.onShowGreetingAtStartChanged(isChecked)
            }

            // A 100 dp size is passed to buildImageUrl. A null URL means there is no avatar: the
            // placeholder is shown and there is nothing to clear.
            val avatarImageUrl = imageUrlBuilder.buildImageUrl(userProfile.imageId, dip(100))
            val background = AppCompatResources.getDrawable(this@UserDataSettingsActivity, R.drawable.user_placeholder)
            if (avatarImageUrl == null) {
                avatarImage.setImageDrawable(background)
                clearAvatarButton.gone()
            } else {
                // The clear button is shown only after the image actually loads. Returning false
                // from both callbacks lets Glide still put the resource, or the error placeholder,
                // into avatarImage.
                requestManager.load(avatarImageUrl).error(background).listener(object: RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        clearAvatarButton.show()
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (e != null) {
                            logger.e(e)
                        }
                        clearAvatarButton.gone()
                        return false
                    }
                })
                    .circleCrop()
                    .dontAnimate()
                    .into(avatarImage)
            }

            loadAvatarButton.isEnabled = true
            loadAvatarButton.onClick {
                doShowChangeAvatarDialog()
            }
        }
    }

    private fun doChangeEMail(mailInfo: MailInfo) {
        // Request code 100 is matched in onActivityResult, where RESULT_OK triggers
        // reloadEMailData.
        BankProductsFacade.changeInfoMailStatus(this, mailInfo, 100, null, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Without a presenter or views the result cannot be handled, so the screen is closed
        // instead.
        if (!this::presenter.isInitialized || !this::binding.isInitialized) {
            exitCanceled()
            return
        }

        when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK) {
                    presenter.reloadEMailData()
                }
            }
            101 -> {
                // This branch does not check resultCode. It relies on data or its URI being null
                // when the user cancels, and forwards the URI string unchanged.
                if (data != null) {
                    val pickedImage: Uri? = data.data

                    if (pickedImage != null) {
                        val imgPath = pickedImage.toString()

                        showImageEditor(imgPath)
                    }
                }
            }
            102 -> {
                // The camera wrote to the file passed in makePhoto. If the capture is cancelled,
                // the partial or stale file is removed.
                val file = File(brsApplication.useCaseDataDir, userPhotoFileName)
                if (resultCode == RESULT_OK) {
                    showImageEditor(file.absolutePath)
                } else {
                    file.delete()
                }
            }
            103 -> {
                // The editor returns the edited image's path or URI under the "image" extra.
                if (resultCode == RESULT_OK && data != null) {
                    val imageUrl = data.getStringExtra("image")
                    if (imageUrl != null) {
                        showEditImageResult(imageUrl)
                    }
                }
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Permission request codes are separate from the activity request codes above. A grant
        // retries the action that asked for it: 101 retries the camera and 100 retries the
        // gallery.
        when (requestCode) {
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadAvatarImage()
                }
            }
            101 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    makePhoto()
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    private fun makePhoto() {
        // Without the camera permission this only requests it and returns. The photo is retried
        // from onRequestPermissionsResult once the permission is granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                101
            )
            return
        }
        val file = File(brsApplication.useCaseDataDir, userPhotoFileName)
        // Deleting any earlier photo means the 102 branch cannot pick up an old image by mistake.
        if (file.exists()) {
            file.delete()
        }
        val imageUri = FileProviderUtils.getFileUri(this, file)
        val cameraIntent = CameraUtils.createCaptureImageIntent(imageUri)
        cameraIntent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        // If no app can handle the capture intent, a toast is shown instead of starting an
        // activity.
        if (cameraIntent.resolveActivity(packageManager) != null) {
            startActivityForResult(cameraIntent, 102)
        } else {
            toast("Устройство не поддерживает фотосъёмку")
        }
    }

    private fun loadAvatarImage() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to image content that can be
        // opened as a stream; the picked URI arrives under request code 101.
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "image/*"
        startActivityForResult(galleryIntent, 101)
    }

    private fun showImageEditor(imgPath: String) {
        val intent = Intent(this, UserProfileImageEditorActivity::class.java)
        intent.putExtra("image", imgPath)
        // Both the gallery URI string and the camera file path go through the editor; its result
        // comes back under request code 103.
        startActivityForResult(intent, 103)
    }

    //дизамер изображения
    private fun scaleBitmap(bitmap: Bitmap): Bitmap {
        // The longer side becomes 640 and the other side keeps the aspect ratio. 1280x960 gives
        // 960/(1280/640)=480, so 640x480. 300x600 gives 300/(600/640)=320, so 320x640. A square
        // becomes 640x640, and smaller images are enlarged as well.
        val sourceMaxSide = 640.0f

        val w = bitmap.width
        val h = bitmap.height

        val (targetWidth, targetHeight) = when {
            w > h -> Pair((sourceMaxSide).toInt(), (h / (w / sourceMaxSide)).toInt())
            h > w -> Pair((w / (h / sourceMaxSide)).toInt(), (sourceMaxSide).toInt())
            else -> Pair((sourceMaxSide).toInt(), (sourceMaxSide).toInt())
        }
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true)
    }

    //аватар отредактирован
    private fun showEditImageResult(imgPath: String) {

        binding.apply {
            // content: and file: strings are URIs read through contentResolver. Anything else is
            // treated as a plain filesystem path.
            val avatarBitmap = if (imgPath.startsWith("content") || imgPath.startsWith("file")) {
                val bitmap = contentResolver.openInputStream(Uri.parse(imgPath)).use {
                    BitmapFactory.decodeStream(it)
                }
                scaleBitmap(bitmap)
            } else {
                val bitmap = BitmapFactory.decodeFile(imgPath)
                scaleBitmap(bitmap)
            }

            // The preview shows the scaled bitmap with a circle crop.
            requestManager
                .load(avatarBitmap)
                .circleCrop()
                .into(avatarImage)

            // записываем временный файл выбранной картинки с уменьшенным расширением
            val avatarPhotoFile = File(brsApplication.tempDataDir, "avatar_temp.jpg")

            //сохраняем в файл и кидаем файл в контроллер
            val outputStream = FileOutputStream(avatarPhotoFile)
            // The scaled bitmap is written as JPEG at quality 60 to avatar_temp.jpg in
            // tempDataDir, overwriting the previous file. The presenter receives that file, not
            // the bitmap.
            avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
            outputStream.flush()
            outputStream.close()
            presenter.onAvatarFileSelected(avatarPhotoFile)
            // Shown because the avatar can now be cleared, matching the state after a successful
            // Glide load.
            clearAvatarButton.show()

            // прибираться надо за собой
            try {
                // Deletes avatar_edited.jpg from tempDataDir. File.delete returns false rather
                // than throwing when the file is missing.
                val oldFile = File(brsApplication.tempDataDir, "avatar_edited.jpg")
                oldFile.delete()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
