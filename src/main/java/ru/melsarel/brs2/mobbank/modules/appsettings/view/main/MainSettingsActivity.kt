/*
 * Shows the signed-in user's profile screen: a greeting and avatar, a list of settings entries, an
 * exit button and a change-user button. The presenter is injected and attached on the first resume
 * and fills in the profile through showUserProfile. The menu is rebuilt from scratch by
 * showMenuItems whenever a child screen launched with request code 101 or 102 returns. The
 * userProfileDataExpired flag is shared between showUserProfile and onActivityResult: it marks
 * when the profile shown here may be out of date.
 */
package ru.melsarel.brs2.mobbank.modules.appsettings.view.main

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.ActivityOptionsCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick
import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.user.UserProfile
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.FirstActivityInfo
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.databinding.AppSettingsMainBinding
import ru.melsarel.brs2.mobbank.modules.appsettings.AppSettingsFacade
import ru.melsarel.brs2.mobbank.modules.appsettings.view.model.AppSettingsMenuItemData
import ru.melsarel.brs2.mobbank.modules.appsettings.view.model.AppSettingsMenuItemViewBuilder
import ru.melsarel.brs2.mobbank.modules.payments.PaymentsFacade

/**
 * Android creates activities through a no-argument constructor, and the Kotlin default value
 * provides one, so a system-created instance always has loginRequired set to true.
 */
class MainSettingsActivity(private val loginRequired: Boolean = true) : BaseActivity(), MainSettingsView {

    private lateinit var binding : AppSettingsMainBinding
    /**
     * Starts as true and becomes false once a profile is shown. It goes back to true when the
     * user-data screen (request 100) returns, so the view reports stale data until the next
     * showUserProfile call.
     */
    private var userProfileDataExpired = true
    lateinit var presenter: MainSettingsPresenter

    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    /**
     * This is lazy because dip needs the activity's resources, which only exist after the activity
     * is attached. The result is a pixel size that is passed into the avatar image URL.
     */
    private val avatarImageWidth by lazy {
        dip(100)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppSettingsMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val toolbar = binding.toolbarFrame.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = "Профиль"
        }

        // Clicks within 300 ms of the previous one are ignored
        binding.exitButtonClickArea.onClick {
            // lastClickMoment is shared by all four handlers. A tap on one area therefore also
            // blocks taps on the other three for 300 ms.
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                doExit()
            }
        }

        binding.changeTheUserClickArea.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                doChangeUser()
            }
        }

        binding.avatarImage.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                doShowUserDataScreen()
            }
        }

        binding.userName.onClick {
            val now = now()
            if (now - lastClickMoment >= 300) {
                lastClickMoment = now
                doShowUserDataScreen()
            }
        }

        // The menu is built here without waiting for the presenter. It depends only on build flags
        // and the current counter values.
        showMenuItems()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is not set up while a resume error is pending or the screen is exiting,
        // and it is not set up while bankUserComponent is null.
        if (!hasResumeError && !isExiting) {
            bankUserComponent?.let {
                // Injection and onViewCreate run only once per activity instance. Every later
                // resume only forwards onResume.
                if (!this::presenter.isInitialized) {
                    it.getAppSettingsComponent().inject(this)
                    presenter.onViewCreate(this)
                }
                presenter.onResume()
            }
        }
    }

    override fun onDestroy() {
        // The presenter may never have been injected, for example when bankUserComponent was null
        // on every resume, so the guard avoids touching an uninitialized lateinit.
        if (this::presenter.isInitialized) {
            presenter.onViewDestroy()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow ends the screen through exitSuccess instead of the default
                // up navigation. Returning true marks the event as handled.
                exitSuccess()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun isUserProfileDataExpired(): Boolean {
        return userProfileDataExpired
    }

    override fun showUserProfile(userProfile: UserProfile) {
        userProfileDataExpired = false

        // The greeting view is updated through showIfNotEmpty rather than by setting its text
        // directly.
        showIfNotEmpty(binding.userName, userProfile.greeting)

        // The same vector drawable serves as the placeholder while loading and as the fallback
        // when the load fails.
        val defaultAvatar = VectorDrawableCompat.create(resources, R.drawable.icon_default_user_avatar, null)
        requestManager
                .load(imageUrlBuilder.buildImageUrl(userProfile.imageId, avatarImageWidth))
                .placeholder(defaultAvatar)
                .error(defaultAvatar)
                .circleCrop()
                .dontAnimate()
                .into(binding.avatarImage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Returning from the user-data screen may have changed the profile, so it is marked
            // expired. The menu is left as it is.
            100 -> {
                userProfileDataExpired = true
            }
            // 101 is the documents screen and 102 is the appeals screen. Rebuilding the menu
            // re-reads the counters that set the last flag on those two entries.
            101, 102 -> {
                showMenuItems()
            }
        }
    }

    private fun showMenuItems() {
        // Clearing the container first stops repeated calls from onActivityResult from adding the
        // entries twice.
        binding.container.removeAllViews()

        val menuItemViewBuilder = AppSettingsMenuItemViewBuilder()
        createMenuItemsData()
                .map {
                    menuItemViewBuilder.createView(binding.container, it)
                }
                .forEach {
                    binding.container.addView(it)
                }
    }

    /**
     * Items appear in this order: personal data, subscriptions, transfers, then the two flag-gated
     * entries, then security and application.
     */
    private fun createMenuItemsData(): List<AppSettingsMenuItemData> {
        val result = ArrayList<AppSettingsMenuItemData>()
        result.addAll(
                listOf(
                    AppSettingsMenuItemData(
                            R.drawable.icon_personal_data,
                            "Личные данные",
                            "Настройте свой профиль"
                    ) { doShowUserDataScreen() },
                    AppSettingsMenuItemData(
                            R.drawable.icon_payment_orders,
                            "Подписки",
                            "Получайте в онлайне ваши начисления (Штрафы, налоги, ЖКХ, интернет и ТВ)"
                    ) { doShowSubscriptionsScreen() },
                    AppSettingsMenuItemData(
                            R.drawable.icon_transfers,
                            "Переводы",
                            "Получение переводов по номеру телефона"
                    ) { doShowPhoneNumberTransfersScreen() }
                )
        )
        // The last argument is computed when the menu is built. For example, signRequestsCount 3
        // gives true and 0 gives false, and it stays that way until showMenuItems runs again.
        if (AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive) {
            result.add(
                    AppSettingsMenuItemData(
                            R.drawable.icon_sign_requests,
                            "Документы",
                            "Электронные документы от Банка Вам на подпись",
                            false,
                            null,
                            false,
                            brsApplication.appCountersSubject.value.signRequestsCount > 0
                    ) { doShowDocumentsToSign() }
            )
        }

        if (AppBuildConfig.FEATURE_MP3419_APPEALS.isActive) {
            result.add(
                    AppSettingsMenuItemData(
                            R.drawable.icon_applications,
                            "Обращения",
                            "История Ваших обращений в Банк",
                            false,
                            null,
                            false,
                            brsApplication.appCountersSubject.value.appealsCount > 0
                    ) { doShowAppeals() }
            )
        }
        result.addAll(
                listOf(
                        AppSettingsMenuItemData(
                                R.drawable.icon_security_settings,
                                "Безопасность",
                                "Вход в приложение по графическому ключу или цифровому коду, использование биометрических датчиков разблокировки"
                        ) { doShowSecurityScreen() },
                        AppSettingsMenuItemData(
                                R.drawable.icon_application,
                                "Приложение",
                                "Настраивайте приложение и следите за нововведениями",
                                false
                        ) { doShowAppSettingsScreen() }
                )
        )
        return result
    }

    private fun doShowAppeals() {
        // The flag is checked again here, so this path does nothing when the flag is off, even if
        // the method is reached some other way.
        if (AppBuildConfig.FEATURE_MP3419_APPEALS.isActive) {
            // Request code 102 makes onActivityResult rebuild the menu when this screen returns.
            AppSettingsFacade.showAppeals(this, 102, null)
        }
    }

    private fun doShowDocumentsToSign() {
        // Request code 101 causes a menu rebuild on return, which refreshes the
        // signRequestsCount-based value.
        if (AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive) {
            AppSettingsFacade.showDocumentsToSign(this, 101, null)
        }
    }

    private fun doShowUserDataScreen() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        // Request code 100 is the one onActivityResult uses to mark the profile as expired.
        AppSettingsFacade.showUserDataSettings(this, 100, options.toBundle())
    }

    private fun doShowSubscriptionsScreen() {
        // A request code of -1 matches no branch in onActivityResult, so nothing on this screen is
        // refreshed when it returns.
        PaymentsFacade.showSubscriptions(this, -1, null)
    }

    private fun doShowPhoneNumberTransfersScreen() {
        AppSettingsFacade.showTransferSettings(this, -1, null)
    }

    private fun doShowSecurityScreen() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        AppSettingsFacade.showSecuritySettings(this, -1, options.toBundle())
    }

    private fun doShowAppSettingsScreen() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        AppSettingsFacade.showAppUserSettings(this, -1, options.toBundle())
    }

    private fun doExit() {
        // The flag is set before authFacade closes the screens, so it is already in place when the
        // prelogin flow starts.
        FirstActivityInfo.isUnlockOffered = true
        authFacade.closeAllAndShowPrelogin()
    }

    private fun doChangeUser() {
        // Disabling the area stops a second dialog from opening while this one is showing.
        // Cancelling, or the negative button, re-enables it. The positive button leaves it
        // disabled because the session is ending.
        binding.changeTheUserClickArea.isClickable = false
        val dialog = MaterialDialog(this)
        dialog.message(R.string.change_user_dialog_message)
        dialog.onCancel {
            binding.changeTheUserClickArea.isClickable = true
        }
        dialog.negativeButton(R.string.dialog_cancel_button) {
            binding.changeTheUserClickArea.isClickable = true
        }
        dialog.positiveButton(R.string.change_user_dialog_accept) {
            // The safe calls skip clearing user data when bankUserComponent is null, but logout
            // still goes ahead.
            bankUserComponent?.userDataManager()?.clear()
            authFacade.logOutAndShowPrelogin("PrivateHome Change user requested", true)
        }
        dialog.show()
    }

    companion object {
        /**
         * Callers provide the IntentStarter, the request code and the optional transition bundle.
         * The class literal is the only thing this method adds.
         */
        fun start(intentStarter: IntentStarter, requestCode: Int, options: Bundle?) {
            intentStarter.start(MainSettingsActivity::class.java, requestCode, options)
        }
    }
}
