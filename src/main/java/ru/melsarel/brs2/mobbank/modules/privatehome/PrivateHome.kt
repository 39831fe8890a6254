/*
 * Runs the signed-in home screen. A five-item bottom navigation bar swaps fragments into the
 * container. The toolbar shows either a text title or a total-remains panel with a currency
 * chooser and a show/hide toggle. Rx subscriptions started in onCreate and onResume load the
 * profile, last-login info, client metadata, chat counts and app counters, and these feed the tab
 * badges, the menu icon marker and the profile sticker. The activity also hosts geo, discount and
 * promo-sheet fragments, building top tabs and forwarding sheet calls for them. Every page change
 * goes through showPage, and the marker subscription starts only after both onResume and
 * onCreateOptionsMenu have run.
 */
package ru.melsarel.brs2.mobbank.modules.privatehome

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.list.listItems
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_private.*

import org.jetbrains.anko.configuration
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.dip
import org.jetbrains.anko.onClick

import org.apache.commons.lang3.StringUtils

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.bankinfo.bankinfo.domain.BankInfo
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.commons.modules.core.config.AppInfo
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.injection.components.AppComponent
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.StringUtils as CoreStringUtils
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.utils.showIf
import ru.melsarel.brs2.commons.modules.core.utils.showIfNotEmpty
import ru.melsarel.brs2.commons.modules.core.utils.fadeIn
import ru.melsarel.brs2.commons.modules.core.utils.emptySharedElements
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.ContentKind
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.GeoPromoObject
import ru.melsarel.brs2.commons.modules.lastlogininfo.domain.LastLoginInfo
import ru.melsarel.brs2.commons.modules.user.UserProfile
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation
import ru.melsarel.brs2.commons.utils.isActive
import ru.melsarel.brs2.commons.utils.log.LoggerFactory
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.BrsMobileApp
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.measuredframelayout.FrameLayoutObservedResize
import ru.melsarel.brs2.mobbank.functions.brsMobileApplication
import ru.melsarel.brs2.mobbank.modules.appinfo.domain.model.AppCountersData
import ru.melsarel.brs2.mobbank.modules.appsettings.AppSettingsFacade
import ru.melsarel.brs2.mobbank.modules.bankinfo.BankInfoFacade
import ru.melsarel.brs2.mobbank.modules.bankinfo.info_private.InfoPrivateFragment
import ru.melsarel.brs2.mobbank.modules.bankinfo.newsandnotificaions.news2.domain.model.NewsListOrigin
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.BankProductsListView
import ru.melsarel.brs2.mobbank.modules.bankproducts.list.v2.BankProductsListFragmentV2
import ru.melsarel.brs2.mobbank.modules.clientinfo.domain.ClientMeta
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsViewMode
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.groupview.PromoObjectsGroupViewActivity
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.DiscountsMainFragment
import ru.melsarel.brs2.mobbank.modules.discounts2020.ui.main.IDiscountsMainFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.discounts3.DiscountsMainFragmentV3
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.DiscountsAndGiftsFragmentHostActivity
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.IDiscountsAndGiftsFragment
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.DiscountsAndGiftsFragment
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.PromoObjectBottomSheetController
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.PromoObjectBottomSheetListener
import ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.listfragment.PromoObjectsBottomSheetControllerImpl
import ru.melsarel.brs2.mobbank.modules.geo.GeoFacade
import ru.melsarel.brs2.mobbank.modules.geo.GeoObjectsViewKind
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoObjectsFragment
import ru.melsarel.brs2.mobbank.modules.geo.ui.GeoHostActivity
import ru.melsarel.brs2.mobbank.modules.intro.IntroDataHelper
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOfferType
import ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.ShowOffersParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.ui.opertationlist.OperationHistoryListFragment
import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.ui.fragment.PaymentsHomeFragment
import ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.PaymentsFragment
import ru.melsarel.brs2.mobbank.modules.payments.templates2.reorder2.ui.TemplatesReorder2Activity
import ru.melsarel.brs2.mobbank.modules.prelogin.view.PreloginActivity
import ru.melsarel.brs2.mobbank.modules.privatehome.model.ScreenTitle
import ru.melsarel.brs2.mobbank.modules.push.PushFacade
import ru.melsarel.brs2.mobbank.modules.push.ui.messagesview.PushMessagesViewActivity
import ru.melsarel.brs2.mobbank.modules.sip.SipFacade
import ru.melsarel.brs2.mobbank.modules.user.WelcomeActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.WebimConciergeActivity
import ru.melsarel.brs2.mobbank.modules.webimchat.ui.chatfragments.WebimChatFragment

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subjects.PublishSubject

import timber.log.Timber

/**
 * Implements the discount, geo and promo bottom-sheet host interfaces so the fragments it shows
 * can call back into it; the DefaultLocale lint warning is silenced for the whole class.
 */
@SuppressLint("DefaultLocale")
class PrivateHome : BaseActivity(),
        IDiscountsMainFragmentHostActivity, DiscountsAndGiftsFragmentHostActivity,
        PromoObjectBottomSheetController, PromoObjectBottomSheetListener,
        GeoHostActivity, PrivateFragmentHost {

    // true когда завершится первый вызов onResume
    private var isResumeCompleted = false
    /**
     * Guards the one-time page setup in onResume, which either selects the start tab or restores
     * the title, and is reset in onCreate so each new instance runs it once.
     */
    private var isContentInitCompleted = false

    /**
     * Set by onCreateOptionsMenu; together with isResumeCompleted it gates
     * createDrawerDataSubscriptionIfReady.
     */
    private var isOnCreateOptionsMenuCompleted = false

    /**
     * Makes the menu data version check in onResume run only on the first resume of this instance.
     */
    private var isMenuDataCheckCompleted = false

    /**
     * Bottom tab position taken from the "selected-tab" extra in onCreate and applied on the first
     * onResume without saved state; 0 is My bank.
     */
    private var defaultSelectedBottomTabIndex = 0

    // Подписка для отслеживания изменения высоты, чтобы скрыть нижнее меню
    private  var screenHeightSubscription: Subscription? = null

    // Сохраненное состояние активити; используется при первом вызове onResume
    private var savedInstance: Bundle? = null

    /**
     * Last loaded client metadata, null until loadClientMetaData succeeds, so until then
     * hasConcierge depends on the build flag alone.
     */
    private var clientMetaData: ClientMeta? = null
    /**
     * Non-null while loading or after success, which stops onResume from loading again; the error
     * handler sets it to null so the next resume retries.
     */
    private var clientMetaDataSubscription: Subscription? = null

    /**
     * Filled by loadLastLoginInfo on success and cleared to null after a failed load.
     */
    private var lastLoginInfo: LastLoginInfo? = null
    private var lastLoginInfoSubscription: Subscription? = null
    /**
     * Menu item whose icon and visibility follow the last-login result; the updates are null-safe,
     * so nothing happens while it is unset.
     */
    private var lastLoginInfoMenuItem: MenuItem? = null

    /**
     * Set when the last profile request failed, which makes userProfileNeedsRefreshing ask for the
     * profile again on the next resume.
     */
    private var userProfileHasError = false

    private var conciergeMenuItem: MenuItem? = null

    /**
     * Listener currently attached to the top tabs, kept so it can be removed before the tabs are
     * rebuilt for another page.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    private val bottomActionsController = BottomNavigationController()

    /**
     * Combined counters and menu subscription; once it is non-null,
     * createDrawerDataSubscriptionIfReady never creates it again.
     */
    private var drawerMarkerDataSubscription: Subscription? = null

    private val webimLogger = LoggerFactory.webimLogger()

    private val logger = LoggerFactory.createLogger(5, "PR_HOME")

    /**
     * Current profile request, checked by updateUserProfile and userProfileNeedsRefreshing to
     * avoid starting a second one.
     */
    private var profileSubscription: Subscription? = null

    // Подписка на инициализацию чата Webim при обновлении push-токена
    var chatUpdateSubscription: Subscription? = null

    /**
     * Replaced on every resume, with the previous one unsubscribed first, so only one device
     * address check is pending at a time.
     */
    private var checkDeviceAddressSubscription: Subscription? = null

    /**
     * Resolved on first use and reused both as the avatar when the profile has no image id and as
     * the error image when an avatar load fails.
     */
    private val defaultProfileImage by lazy {
        AppCompatResources.getDrawable(this, R.drawable.ic_client)
    }

    /**
     * Emits the current time on every onPrepareOptionsMenu. Only the emission itself matters,
     * because combineLatest drops the value. As a PublishSubject it keeps nothing, so anything
     * emitted before the combined subscription exists is lost.
     */
    private val menuCreatedEvent = PublishSubject.create<Long>()

    /**
     * Per-user preferences created in onCreate only after a user component is found; they hold the
     * chosen remains currency and the remains visibility flag.
     */
    private lateinit var prefsStorage : PrivateHomePrefsStorage

    /**
     * Needed by loadLastLoginInfo to compare the last login's device id with this device.
     */
    private lateinit var appInfo: AppInfo

    /**
     * Real sheet implementation over promoPointSheet; the activity's own
     * PromoObjectBottomSheetController methods delegate to it.
     */
    private lateinit var bottomSheetController: PromoObjectBottomSheetController

    /**
     * Ordinals must match the order of the items added in initBottomNavigation (0 is My bank, 4 is
     * chat), because the ordinal is used as the tab position and the name travels in the
     * "selected-tab" extra.
     */
    enum class BottomNavTabs {
        MY_BANK,
        PAYMENTS,
        OPERATION_HISTORY,
        MAP,
        INFO_OR_CHAT
    }


    /**
     * Maps a bottom tab position to the page to show, hiding the keyboard first.
     */
    private val bottomNavigationTabListener = object: AHBottomNavigation.OnTabSelectedListener {
        override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
            hideKeyboard()

            // Re-selecting the current tab keeps the existing page, but if the container is still
            // empty the page is created even on a reselection.
            if (wasSelected && getActiveFragment() != null) {
                return true
            }

            // Positions 0 to 4 follow the item order of initBottomNavigation; any other position
            // shows nothing but still reports the selection as handled.
            when (position) {
                0 -> bottomActionsController.showMyBank()
                1 -> bottomActionsController.showPayments()
                2 -> bottomActionsController.showHistory()
                3 -> bottomActionsController.showDiscountsAndGifts()
                4 -> bottomActionsController.showChat()
            }
            return true
        }
    }

    /**
     * Inner class, so each show method can reach showPage and the toolbar helpers of the enclosing
     * activity.
     */
    inner class BottomNavigationController {
        fun showMyBank() {
            showPage(BankProductsListFragmentV2())
        }

        fun showPayments() {
            // The redesigned payments page has no collapsing controls, so toolbar scrolling is
            // switched off right after showPage, which had just turned it on synchronously.
            val isMp2734Active = AppBuildConfig.FEATURE_MP2734_PAYMENTS_REDESIGN.isActive
            if (isMp2734Active) {
                val fragment = PaymentsHomeFragment()
                showPage(fragment)
                disableToolbarScroll() // В макете нет сворачиваемых контролов
            } else {
                val fragment = PaymentsFragment()
                showPage(fragment)
            }
        }

        fun showHistory() {
            val fragment = OperationHistoryListFragment()
            showPage(fragment)
        }

        fun showDiscountsAndGifts() {
            // With the v3 flag, the page gets an "origin" argument of PRIVATE; with either
            // version, the toolbar is pinned afterwards.
            val isVersion3active = AppBuildConfig.MP3057_FEATURE_DISCOUNTS_V3.isActive

            if (isVersion3active) {
                val fragment = DiscountsMainFragmentV3()
                val args = Bundle()
                args.putSerializable("origin", PromoObjectsStartOrigin.PRIVATE)
                fragment.arguments = args
                showPage(fragment)
            } else {
                showPage(DiscountsMainFragment())
            }

            // Runs after showPage has enabled scrolling synchronously, so the toolbar ends up
            // fixed. The novelty counter clear below is started with an empty subscribe and is
            // skipped if the component or its function is null.
            disableToolbarScroll()

            // Очищаем счетчик новинок
            brsApplication
                    .noveltyCounterComponent
                    ?.getClearNoveltyCounter()?.invoke()
                    ?.subscribe()
        }

        /**
         * Bottom padding and a pinned toolbar are applied through onShownAction, so they run after
         * the fragment commit and after showPage's own resets of padding and scroll flags.
         */
        fun showChat() {
            showPage(createChatFragment()) {
                addBottomPadding()
                disableToolbarScroll()
            }
        }
    }

    private var pushFacade: PushFacade? = null

    /**
     * Текущая картинка изображения пользователя в туллбаре
     */
    private val userImageViewInToolbar by lazy {
        findViewById<ImageView>(R.id.userProfileImage)
    }

    /**
     * Требуется ли авторизация
     */
    private var isLoginRequired = true

    override fun isLoginRequired(): Boolean {
        return isLoginRequired
    }

    /**
     * State here is shared by every instance for the life of the process, so the greeting and
     * intro flags survive activity recreation.
     */
    companion object {

        /**
         * Becomes true on any onPause, when a page other than BankProductsListView is shown, or
         * when the greeting opens. While it is false, a loaded enabled profile opens
         * WelcomeActivity.
         */
        private var greetingWasShown = false
        /**
         * Limits checkShouldShowIntro to at most one real check per process.
         */
        private var isShowIntroCheckCompleted = false

        /**
         * Starts the home screen on the My bank tab through the caller's IntentStarter, with
         * request code -1 and no options bundle.
         */
        fun showMyBank(intentStarter: IntentStarter) {
            val intent = intentStarter.createIntent(PrivateHome::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("selected-tab", PrivateHome.BottomNavTabs.MY_BANK.name)
            intentStarter.start(intent, -1, null)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK because the context passed in may not be an activity.
         */
        fun showMyBankByContext(context: Context) {
            val intent = Intent(context, PrivateHome::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("selected-tab", PrivateHome.BottomNavTabs.MY_BANK.name)
            context.startActivity(intent)
        }

        /**
         * Lets other screens mark the greeting as handled, which stops onAfterAvatarShown from
         * opening WelcomeActivity.
         */
        fun setGreetingWasShown(wasShown : Boolean) {
            greetingWasShown = wasShown
        }
    }

    /**
     * Synchronously notifies the outgoing page and resets padding, keyboard, scroll flags and top
     * tabs. It then commits the new fragment in a posted block and applies its title, menu and
     * onShownAction there. Because the commit is deferred, getActiveFragment still returns the old
     * page until that block runs.
     */
    private fun showPage(fragment : Fragment, onShownAction : (() -> Unit)? = null) {

        // Any page other than the product list counts as passing the greeting, so the greeting can
        // only appear while My bank is the first page seen.
        if (fragment !is BankProductsListView) {
            greetingWasShown = true
        }

        // Сообщаем текущему фрагменту, что он закрывается
        val currentFragment = getActiveFragment()
        // An outgoing IPrivateHomeFragment gets onExit and a DiscountsAndGiftsFragment gets its
        // map view cleared; other fragment types get no callback.
        if (currentFragment != null) {
            when (currentFragment) {
                is IPrivateHomeFragment -> {
                    currentFragment.onExit()
                }
                is DiscountsAndGiftsFragment -> {
                    currentFragment.clearMapView()
                }
            }
        }

        removeBottomPadding()

        this.hideKeyboard()

        // Скрываемые панели над кнопками
        val isScrollable = fragment !is WebimChatFragment
        // The chat fragment keeps the toolbar pinned, while other pages let it scroll away and
        // return as soon as the user scrolls back.
        toolbar.layoutParams = (toolbar.layoutParams as AppBarLayout.LayoutParams).apply {
            scrollFlags = if (isScrollable)
                (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
            else
                0
        }

        // Нижние кнопки
        bottomNavigation.setBehaviorTranslationEnabled(false)
        bottomNavigation.setNotificationBackgroundColorResource(R.color.colorYellow);

        // Removes the previous page's tab listener and tabs so geo or discount tabs do not linger;
        // pages that need tabs build them again through initGeoTabs or showDiscountsAndGiftsTabs.
        tabListener?.apply {
            tabs.removeOnTabSelectedListener(this)
        }
        tabListener = null
        tabs.removeAllTabs()
        tabs.setupWithViewPager(null)
        tabs.gone()

        // Called after the flag assignment above and leaves the toolbar scrollable whatever the
        // page type; pages that need it fixed call disableToolbarScroll after showPage or in
        // onShownAction.
        enableToolbarScroll()

        // The transaction is deferred with post(50); commitNowAllowingStateLoss then runs it
        // immediately and does not throw if the state has already been saved.
        post(50)
        {
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
                    .commitNowAllowingStateLoss()

            // A page that is not an IPrivateHomeFragment gets an empty text title, so the previous
            // page's title does not remain.
            if (fragment is IPrivateHomeFragment) {
                updateScreenTitle(fragment.screenTitle)
            } else {
                updateScreenTitle(ScreenTitle.Text(""))
            }

            // Rebuilding the menu leads to onPrepareOptionsMenu, which refreshes the profile and
            // fires menuCreatedEvent, so the menu marker is recomputed for the new page.
            invalidateOptionsMenu()

            onShownAction?.invoke()

            expandControls() // На случай, если до этого была выключена прокрутка для тулбара и один из нижних контролов скрыт
        }
    }

    /**
     * Sets up the layout, user-scoped storage, bottom navigation and counter subscriptions, and
     * keeps the saved bundle for onResume; the first page is not created here but on the first
     * onResume.
     */
    override fun onCreate(savedInstance : Bundle?) {
        super.onCreate(savedInstance)

        setContentView(R.layout.activity_private)

        // Anko's configuration block runs only on API 21 and above; clearing the window
        // transitions turns off the activity-level enter, exit, return and reenter animations.
        configuration(fromSdk = 21) {
            window.enterTransition = null
            window.exitTransition = null
            window.returnTransition = null
            window.reenterTransition = null
        }

        val bankUserComponent = this.bankUserComponent
        // Without a user component the screen cannot work, so isExiting makes onResume return
        // early and the user is logged out to prelogin. In this case prefsStorage stays
        // uninitialized.
        if (bankUserComponent == null) {
            Timber.e("PrivateHome#onCreate: bankUserComponent is null, exit")

            this.isExiting = true

            authFacade.logOutAndShowPrelogin("PrivateHome bankUserComponent is null")

            return
        }

        val prefsRegistry = bankUserComponent.getCurrentUserPrefsRegistry()
        prefsStorage = PrivateHomePrefsStorage(prefsRegistry)

        pushFacade = brsApplication.pushComponent.pushFacade()

        this.savedInstance = savedInstance

        isContentInitCompleted = false

        bottomSheetController = PromoObjectsBottomSheetControllerImpl(promoPointSheet, this)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        appInfo = brsApplication.appComponent.appInfo()

        // Выбираем закладку из настроек вызвавшей активити
        defaultSelectedBottomTabIndex = 0
        // The extra holds a BottomNavTabs name, and valueOf throws IllegalArgumentException for
        // any other string; for example, "PAYMENTS" gives index 1.
        val selectedTabName = intent.getStringExtra("selected-tab")
        if (selectedTabName != null) {
            val selectedTab = BottomNavTabs.valueOf(selectedTabName)
            val maxTabIndex = BottomNavTabs.values().map { it.ordinal }.max() ?: 0
            if (selectedTab.ordinal <= maxTabIndex) {
                defaultSelectedBottomTabIndex = selectedTab.ordinal
            }
        }

        PreloginActivity.setShouldIncreaseInfoBannersCounters(true)

        initBottomNavigation()

        createBottomMenuCountersSubscription()

        createUnreadChatMessageCountSubscription()

        // After recreation, the fragment manager restores a chat fragment without going through
        // showPage, so its padding and pinned toolbar are applied here.
        val activeFragment = getActiveFragment()
        if (activeFragment != null && activeFragment is WebimChatFragment) {
            addBottomPadding()
            disableToolbarScroll()
        }

        // Reacts to container size changes only while the chat is shown, debounced by 300 ms. The
        // menu hides when 95% of the height is below the width: height 1000 and width 1080 give
        // 950 < 1080, so it hides; height 2000 and width 1080 give 1900, so it is restored.
        screenHeightSubscription = (container as FrameLayoutObservedResize).heightObservable
                .filter { getActiveFragment() is WebimChatFragment }
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { heightChange ->
                    if ((heightChange.height * 0.95).toInt() < heightChange.width) {
                        hideBottomMenu()
                    } else {
                        restoreBottomMenu()
                    }
                }
    }

    /**
     * Does the one-time page setup, then on every resume refreshes location, login info, counters,
     * offers, the profile and the push checks. isResumeCompleted is set near the end so the marker
     * subscription can start.
     */
    override fun onResume() {
        super.onResume()
        // Если при создании выясняем, что все плохо (ошибка, выход из приложения), дальше не идем
        if (hasResumeError || isExiting)
            return

        // A missing user component ends the resume here, before the one-time setup.
        val bankUserComponent = this.bankUserComponent ?: return

        // Runs once per instance. Without saved state, selecting the tab shows the first page
        // through bottomNavigationTabListener. With saved state, the restored fragment is kept and
        // only the tabs and title are rebuilt. If no fragment was restored, the return below ends
        // this onResume call before savedInstance is cleared.
        if(!isContentInitCompleted) {
            isContentInitCompleted = true
            if (savedInstance == null) {
                // Если восстановление не требуется, запускаем базовый вариант
                bottomNavigation.currentItem = defaultSelectedBottomTabIndex

            } else {
                // Иначе восстанавливаем то состояние, которое было до пересоздания активити
                val activeFragment = getActiveFragment() ?: return
                // The title is applied through toolbar.post, so it runs on a later pass of the
                // main thread rather than inside onResume.
                if (activeFragment is IPrivateHomeFragment) {
                    if (activeFragment is InfoPrivateFragment) {
                        // Вкладки после пересоздания активити инициализируем заново
                        tabs.setupWithViewPager(activeFragment.pager)
                        tabs.visibility = View.VISIBLE
                    }

                    toolbar.post {
                        updateScreenTitle(activeFragment.screenTitle)
                    }
                } else {
                    updateScreenTitle(ScreenTitle.Text(""))
                }
            }

            // Cleared so later resumes never treat the bundle as still waiting to be restored.
            savedInstance = null
        }

        // The location update runs off the main thread through Anko's doAsync.
        doAsync {
            brsApplication.updateLastKnownLocationInfo()
        }

        loadLastLoginInfo()

        updateProfileNotificationSticker()

        // Metadata loads once per instance, or again after a failed attempt has set the
        // subscription back to null.
        if (clientMetaDataSubscription == null) {
            loadClientMetaData()
        }

        brsApplication.updateAppeals()

        brsApplication.updateAccrualsCounter()

        brsApplication.updateUnreadNewsCount()

        brsApplication.updateTargetedOffers()

        val activeFragment = getActiveFragment()
        // The new promo objects count is not refreshed while DiscountsMainFragment is shown.
        if (activeFragment !is DiscountsMainFragment) {
            brsApplication.updateNewPromoObjectsCount()
        }

        // The intro check waits until the greeting phase is over; checkShouldShowIntro itself
        // allows only one check per process.
        if (greetingWasShown) {
            checkShouldShowIntro()
        }

        if (userProfileNeedsRefreshing()) {
            updateUserProfile()
        }

        // The check's result and errors are both ignored; the subscription is kept only so it can
        // be cancelled here or in onDestroy.
        checkDeviceAddressSubscription?.unsubscribe()
        val pushDataManager = brsApplication.pushComponent.pushDataManager()
        checkDeviceAddressSubscription = pushDataManager.checkDeviceAddressIsRegistered().subscribe(
                {
                     // noop
                },
                {
                    // noop
                }
        )

        // The required flag is cleared before the check starts; a failed chat init sets it back to
        // true in checkPushTokenUpdateIsRequired.
        if (appSessionData.shouldCheckPushToken()) {
            appSessionData.isWebimTokenCheckRequired = false
            checkPushTokenUpdateIsRequired()
        }

        isResumeCompleted = true

        createDrawerDataSubscriptionIfReady()

        if (!isMenuDataCheckCompleted) {
            isMenuDataCheckCompleted = true
            bankUserComponent.getCheckMenuDataVersion().invoke().subscribe()
        }
    }

    /**
     * Leaving the screen in any way counts as the greeting being shown, so later profile loads go
     * to the intro check instead.
     */
    override fun onPause() {
        // Устанавливаем первый запуск пройденным
        greetingWasShown = true

        super.onPause()
    }

    /**
     * Cancels each subscription stored in a field before the base class is torn down.
     */
    override fun onDestroy() {
        // Удаляем все подписки.
        profileSubscription?.unsubscribe()
        chatUpdateSubscription?.unsubscribe()
        screenHeightSubscription?.unsubscribe()
        lastLoginInfoSubscription?.unsubscribe()
        clientMetaDataSubscription?.unsubscribe()
        drawerMarkerDataSubscription?.unsubscribe()
        checkDeviceAddressSubscription?.unsubscribe()

        super.onDestroy()
    }

    /**
     * A page implementing IPrivateHomeFragment can consume back by returning true from onGoBack.
     * Otherwise, and for any other fragment type, the activity exits with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        val activeFragment = getActiveFragment() as? IPrivateHomeFragment
        if (activeFragment == null) {
            exit()
        } else {
            if (activeFragment.onGoBack()) {
                Timber.d("activeFragment.onGoBack() returned true, do nothing")
            } else {
                exit()
            }
        }
    }

    /**
     * Shown or hidden by showNotificationMarker, which also swaps its icon between the plain and
     * marked versions.
     */
    private var mainMenuItem: MenuItem? = null


    /**
     * Marks the menu as created and starts the combined marker subscription if onResume has
     * already finished.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        logger.d("onCreateOptionsMenu")

        menuInflater.inflate(R.menu.private_home, menu)

        mainMenuItem = menu.findItem(R.id.mainMenuItem)

        isOnCreateOptionsMenuCompleted = true

        // Подписка создается только после onResume и onCreateOptionsMenu
        createDrawerDataSubscriptionIfReady()

        return true
    }

    /**
     * Called on each menu rebuild; it refreshes the profile and signals menuCreatedEvent so the
     * marker is recomputed.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        updateUserProfile()

        menuCreatedEvent.onNext(now())

        return true
    }

    /**
     * The shown page is whatever fragment the manager holds in R.id.container; it is null before
     * the first commit.
     */
    private fun getActiveFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.container)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.mainMenuItem -> {
                showMenu()
                true
            }

            else ->{
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Dispatches results by request code. 102 is the settings request from doShowSettings and
     * refreshes the profile. 1001 and 1002 are passed on only when a GeoObjectsFragment is shown.
     * Other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // An OK result restarts this screen with FLAG_ACTIVITY_CLEAR_TOP; other results do
            // nothing.
            100 -> if (resultCode == Activity.RESULT_OK) {
                // Перезапускаем активити
                val intent = Intent(this, PrivateHome::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
            }
            // Any result other than RESULT_OK logs the user out and returns to prelogin.
            10002 -> {
                if (resultCode != Activity.RESULT_OK) {
                    brsApplication.logoutAndGoPrelogin("PrivateHome: REQ_BIND_DEVICE_REQUIRED resultCode != Activity.RESULT_OK")
                }
            }
            102 -> {
                // Обновляем профиль после возврата из настроек
                updateUserProfile()
            }
            1001,
            1002 -> {
                val activeFragment = getActiveFragment()
                if (activeFragment is GeoObjectsFragment) {
                    activeFragment.onActivityResolutionResult(requestCode, resultCode)
                }
            }
        }
    }

    /**
     * Проверяет, надо ли показать интро
     */
    private fun checkShouldShowIntro() {
        if (isShowIntroCheckCompleted) {
            // Уже проверяли
            return
        }

        // The flag is set before the check runs, so even a check that finds no intro to show is
        // not repeated in this process.
        isShowIntroCheckCompleted = true

        if (IntroDataHelper(this, sessionManager).shouldShowIntro()) {
            BankInfoFacade.showIntro(this)
        }
    }

    /**
     * Marks the greeting as shown before starting WelcomeActivity, so a repeated profile load does
     * not open it a second time.
     */
    private fun showGreeting() {
        greetingWasShown = true
         val intent = Intent(this, WelcomeActivity::class.java)
        startActivity(intent)
    }

    /**
     * Обновляет информацию о текущем пользователе
     * (загружает аватарку, проверяет необходимость показа приветствия)
     */
    private fun updateUserProfile() {

        Timber.d("updateUserProfile")

        // Avoids a second concurrent request; the running one will call showUserProfile when it
        // finishes.
        if (profileSubscription.isActive()) {
            return
        }

        // Without a user component or data manager, no request is made and profileSubscription
        // keeps its previous value.
        val bankUserComponent = this.bankUserComponent ?: return

        val userDataManager = bankUserComponent.userDataManager() ?: return

        // Loads on the io scheduler and delivers on the main thread. Success clears the error
        // flag; failure sets it and still runs showUserProfile with null. The chain is null-safe,
        // so if getUserProfile returns null, profileSubscription becomes null.
        profileSubscription = userDataManager.getUserProfile()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                        {
                            userProfileHasError = false
                            showUserProfile(it)
                        },
                        {
                            Timber.e(it)
                            userProfileHasError = true
                            showUserProfile(null)
                        }
        )
    }

    /**
     * Forces chat re-initialisation when the app preference "webimSessionPushTokenForceUpdate"
     * parses to true. toBoolean ignores case, and any other text or a missing value means no
     * update.
     */
    private fun checkPushTokenUpdateIsRequired() {
        webimLogger.d("checkPushTokenUpdateIsRequired")

        val shouldUpdatePushToken = appPrefsRegistry.getString("webimSessionPushTokenForceUpdate")?.toBoolean()
        if (shouldUpdatePushToken == true) {
            val bankUserComponent = brsApplication.bankUserComponent
            if (bankUserComponent != null) {
                val webimChatComponent = bankUserComponent.plusWebimChatComponent()
                if (webimChatComponent != null) {
                    // Stored so showConciergeChat and onDestroy can cancel it. Success resets the
                    // retry count to 0. Failure marks the check as required again and adds 1 to
                    // the count, so two failures in a row leave it at 2.
                    chatUpdateSubscription = webimChatComponent.initWebimChat().invoke(true)
                            .subscribeOn(Schedulers.io())
                            .subscribe(
                                    {
                                        webimLogger.d("checkPushTokenUpdateIsRequired completed")

                                        appSessionData.updateWebImPushTokenRetryCount = 0
                                    },
                                    {error ->
                                        webimLogger.e(error)
                                        appSessionData.isWebimTokenCheckRequired = true
                                        appSessionData.updateWebImPushTokenRetryCount += 1
                                    }
                            )
                }
            }
        } else {
            webimLogger.d("checkPushTokenUpdateIsRequired - is not required, done")
        }
    }

    /**
     * Loads the unread chat counts once on the io scheduler and posts the main and concierge
     * counts to the application under their chat locations; errors are ignored and the
     * subscription is not stored.
     */
    private fun createUnreadChatMessageCountSubscription() {
        val bankUserComponent = bankUserComponent ?: return

        brsMobileApplication().webimChatComponent(bankUserComponent)
                .loadUnreadMessageCount()
                .invoke()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            Timber.d("... Количество непрочитанных сообщений: $it")
                            brsApplication.postWebimChatUnreadMessageCount(
                                    WebimChatLocation.MAIN,
                                    it.mainChatMessageCount
                            )
                            brsApplication.postWebimChatUnreadMessageCount(
                                    WebimChatLocation.CONCIERGE,
                                    it.conciergeChatMessageCount
                            )
                        },
                        {
                            // noop
                        }
                )
    }

    /**
     * Adds the five items in the order BottomNavTabs expects, sets their colors and always-visible
     * titles, and attaches the tab listener.
     */
    private fun initBottomNavigation() {
        bottomNavigation.setBehaviorTranslationEnabled(false)

        bottomNavigation.addItem(AHBottomNavigationItem("Мой банк", R.drawable.ic_bn_bank))
        bottomNavigation.addItem(AHBottomNavigationItem("Платежи", R.drawable.ic_bn_payments))
        bottomNavigation.addItem(AHBottomNavigationItem("История", R.drawable.ic_bn_history))
        bottomNavigation.addItem(AHBottomNavigationItem("Акции", R.drawable.ic_bn_sale))
        bottomNavigation.addItem(AHBottomNavigationItem("Чат", R.drawable.ic_bn_chat))

        bottomNavigation.defaultBackgroundColor = ContextCompat.getColor(this, R.color.colorContent)
        bottomNavigation.accentColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        bottomNavigation.inactiveColor = ContextCompat.getColor(this, R.color.colorIcon2)

        bottomNavigation.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW

        // Цвет точки
        bottomNavigation.setNotificationTextColor(ContextCompat.getColor(this, R.color.colorPrimaryDark))
        bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.colorYellow))

        bottomNavigation.setOnTabSelectedListener(bottomNavigationTabListener)
    }

    /**
     * Разворачиваем панель, на которой находится тулбар (фактически - тулбар, табулятор и кнопки под ними).
     * Скрытие/отображение работает только в тех активити, где выставлено scrollFlags
     */
    override fun expandControls() {
        appBar.setExpanded(true, true)

        bottomNavigation.restoreBottomNavigation(true)
    }

    /**
     * Clearing the flags pins the toolbar; unlike enableToolbarScroll, it does not request a new
     * layout of the app bar.
     */
    override fun disableToolbarScroll() {
        (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0
    }

    /**
     * requestLayout makes the app bar pick up the new scroll flags.
     */
    override fun enableToolbarScroll() {
        (toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        appBar.requestLayout()
    }

    override fun hasResumeError(): Boolean {
        return hasResumeError
    }

    override fun hasResumeErrors(): Boolean {
        return hasResumeError
    }

    override fun brsApplication() : BrsMobileApp {
        return brsApplication
    }

    override fun appProperties(): AppProperties {
        return appProperties
    }

    override fun showSubTitle(text : String) {
    }

    override fun showMyBank() {
        bottomNavigation.setCurrentItem(BottomNavTabs.MY_BANK.ordinal);
    }

    override fun appComponent(): AppComponent {
        return this.appComponent
    }

    override fun isActivityExiting(): Boolean {
        return this.isExiting
    }

    /**
     * Rebuilds the top tabs for the geo page. Offices or partners get Map, List and Metro tabs
     * with tab 0 selected; otherwise the tabs are hidden and the subway view is shown directly.
     */
    override fun initGeoTabs(geoObjectsFragment: GeoObjectsFragment, bankOfficesOrPartners: Boolean) {
        Timber.d("... initGeoTabs")

        tabListener?.apply {
            tabs.removeOnTabSelectedListener(this)
        }
        tabs.removeAllTabs()

        if (bankOfficesOrPartners) {
            // Для отделений есть три таба
            val newListener = createGeoTabListener(geoObjectsFragment)
            tabListener = newListener

            tabs.addOnTabSelectedListener(newListener)

            tabs.addTab(tabs.newTab().setText("Карта"))
            tabs.addTab(tabs.newTab().setText("Список"))
            tabs.addTab(tabs.newTab().setText("Метро"))
            tabs.fadeIn()

            tabs.getTabAt(0)?.select()
        } else {
            tabs.gone()

            geoObjectsFragment.showSubwayView()
        }
    }

    /**
     * Tab positions map to the map, list and subway views. The map view pins the toolbar, and
     * every selection expands the app bar and bottom menu. Exceptions from the fragment are logged
     * and swallowed, so expandControls still runs.
     */
    private fun createGeoTabListener(geoObjectsFragment: GeoObjectsFragment): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab) {
                try {
                    when (tabs.selectedTabPosition) {
                        0 -> {
                            // Если видно только карту, то нельзя сворачивать тулбар
                            disableToolbarScroll()
                            geoObjectsFragment.showMapView()
                        }
                        1 -> {
                            enableToolbarScroll()
                            geoObjectsFragment.showListView()
                        }
                        2 -> {
                            enableToolbarScroll()
                            geoObjectsFragment.showSubwayView()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

                expandControls()
            }

            override fun onTabReselected(p0: TabLayout.Tab) {
                // noop
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
                // noop
            }
        }
    }

    /**
     * Uses the same dimension as the chat bottom padding in addBottomPadding.
     */
    override fun getDefaultMapBottomPadding(): Int {
        return resources.getDimension(R.dimen.promopointsubview_heightBase).toInt()
    }

    override fun showTopProgressBar() {
        topProgressbar.show()
    }

    override fun hideTopProgressBar() {
        topProgressbar.gone()
    }

    override fun viewKind(): GeoObjectsViewKind {
        return GeoObjectsViewKind.GEO_OBJECTS
    }

    override fun showSnackbar(message: String, action: Action?) {
        showSnackbar(coordinatorLayout, message, action)
    }

    private fun createChatFragment(): Fragment {
        return WebimChatFragment()
    }

    /**
     * Добавляем паддинг снизу, чтоб не прикрывать собой элементы в открываемом фрагменте.
     */
    private fun addBottomPadding() {
        // Reserves room equal to promopointsubview_heightBase at the bottom of the container;
        // removeBottomPadding sets it back to 0.
        val padding = resources.getDimension(R.dimen.promopointsubview_heightBase).toInt()
        container.setPadding(0, 0, 0, padding)
    }

    private fun removeBottomPadding() {
        container.setPadding(0, 0, 0, 0)
    }

    /**
     * The debounced height observer may fire after the page has changed, so this and
     * restoreBottomMenu act only while the chat is still shown. Hiding the menu also removes the
     * padding that made room for it.
     */
    private fun hideBottomMenu() {
        if (getActiveFragment() !is WebimChatFragment) {
            return
        }
        Timber.d("... hideBottomMenu")
        bottomNavigation.hideBottomNavigation(true)
        removeBottomPadding()
    }

    private fun restoreBottomMenu() {
        if (getActiveFragment() !is WebimChatFragment) {
            return
        }
        Timber.d("... restoreBottomMenu")
        bottomNavigation.restoreBottomNavigation(true)
        addBottomPadding()
    }

    override fun exit() {
        super.exit(Activity.RESULT_CANCELED, null)
    }

    /**
     * Holds the content only through a WeakReference, so the tab listener does not keep the
     * fragment alive.
     */
    override fun showDiscountsAndGiftsTabs(content: IDiscountsAndGiftsFragment, contentKind: List<ContentKind>) {
        Timber.d("... showDiscountsAndGiftsTabs: $contentKind")
        contentRef = WeakReference(content)
        initDiscountAndGiftsTabs(content, contentKind)
    }

    private var contentRef : WeakReference<IDiscountsAndGiftsFragment>? = null

    /**
     * contentKind must not be empty, or require throws IllegalArgumentException. One tab is added
     * per kind, and the first kind is selected directly on the content. A selected tab's position
     * is translated through ContentKind.viewOrder, not through contentKind.
     */
    private fun initDiscountAndGiftsTabs(content: IDiscountsAndGiftsFragment, contentKind: List<ContentKind>) {
        require(contentKind.isNotEmpty())
        
        tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab) {
                val selectedContentKind = ContentKind.viewOrder.get(p0.position)
                contentRef?.get()?.onContentKindSelected(selectedContentKind)
            }

            override fun onTabReselected(p0: TabLayout.Tab) {
                // noop
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
                // noop
            }
        }

        val headers = contentKind.map { it.title() }

        for(header in headers) {
            tabs.addTab(tabs.newTab().setText(header))
        }
        tabs.addOnTabSelectedListener(tabListener!!)

        tabs.tabMode = TabLayout.MODE_SCROLLABLE

        tabs.show()

        content.onContentKindSelected(contentKind.first())
    }

    /**
     * Shows the avatar, binds the settings click, then runs onAfterAvatarShown. With an image id,
     * the URL is built for 100 dp and loaded only when the lifecycle is at least CREATED;
     * onAfterAvatarShown runs right after the load starts, not after it finishes.
     */
    private fun showUserProfile(userProfile: UserProfile?) {
        Timber.d("showUserProfile")

        updateProfileNotificationSticker()

        userImageViewInToolbar.onClick {
            doShowSettings()
        }

        val imageId = userProfile?.imageId
        if (imageId == null) {
            userImageViewInToolbar.setImageDrawable(defaultProfileImage)
            onAfterAvatarShown(userProfile)
        } else {
            val imageUrl = imageUrlBuilder.buildImageUrl(imageId, dip(100))

            Timber.d("start load profile image request: $imageUrl")

            if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                requestManager
                        .load(imageUrl)
                        .error(defaultProfileImage)
                        .circleCrop()
                        .dontAnimate()
                        .into(userImageViewInToolbar)

                onAfterAvatarShown(userProfile)
            }
        }
    }

    /**
     * A profile that is not enabled, or a null one after an error, never triggers the greeting and
     * goes straight to the intro check.
     */
    private fun onAfterAvatarShown(userProfile: UserProfile?) {
        if (!greetingWasShown && userProfile?.isEnabled == true) {
            showGreeting()
        } else {
            checkShouldShowIntro()
        }
    }

    /**
     * Checks in order: a running request means no refresh; a previous error means refresh;
     * otherwise the data manager decides, and a missing component or manager yields false.
     */
    private fun userProfileNeedsRefreshing() : Boolean {
        return when {
            profileSubscription.isActive() -> false // уже выполняется
            userProfileHasError -> true // в прошлый раз была ошибка
            else -> bankUserComponent?.userDataManager()?.isLocalUserProfileInvalid() ?: false
        }
    }

    /**
     * Sheet callbacks reach only a shown DiscountsAndGiftsFragment; with any other page they are
     * dropped.
     */
    override fun onBottomSheetHidden() {
        (getActiveFragment() as? DiscountsAndGiftsFragment)?.onBottomSheetHidden()
    }

    override fun onPromoObjectSelected(geoPromoObject: GeoPromoObject) {
        (getActiveFragment() as? DiscountsAndGiftsFragment)?.onPromoObjectSelected(geoPromoObject)
    }

    // Методы PromoObjectBottomSheetController
    override fun showCollapsed(promoItem: BaseGeoPromoItem, icons: Map<String, Bitmap>): Int {
        return bottomSheetController.showCollapsed(promoItem, icons)
    }

    override fun hide() {
        bottomSheetController.hide()
    }

    /**
     * The icon is green when the last login's device id equals this device's id. On error, the
     * stored info is cleared and the item hidden.
     */
    private fun loadLastLoginInfo() {
        Timber.d("... loadLastLoginInfo")

        lastLoginInfoSubscription?.unsubscribe()

        val bankUserComponent = brsApplication.bankUserComponent ?: return

        lastLoginInfoSubscription = bankUserComponent.lastLoginInfoDataManager().get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            lastLoginInfo = it

                            // Иконка зависит от того, был ли последний вход с текущего устройства
                            val deviceId = appInfo.deviceId
                            val isCurrent = it.deviceId == deviceId
                            val icon = if (isCurrent) R.drawable.ic_menu_last_login_info_green else R.drawable.ic_menu_last_login_info
                            lastLoginInfoMenuItem?.setIcon(icon)
                            lastLoginInfoMenuItem?.isVisible = true
                        },
                        {
                            Timber.e(it)
                            lastLoginInfo = null
                            lastLoginInfoMenuItem?.isVisible = false
                        }
                )
    }

    /**
     * True if the build flag forces the concierge or the loaded metadata says the client has one;
     * false before metadata arrives.
     */
    private fun hasConcierge(): Boolean {
        return AppBuildConfig.FORCE_SHOW_CONCIERGE ||
                clientMetaData?.hasConcierge == true
    }

    /**
     * On success, the concierge menu item's visibility follows hasConcierge; on error, the
     * subscription is cleared so the next resume retries.
     */
    private fun loadClientMetaData() {
        Timber.d("... loadClientMetaData")

        clientMetaDataSubscription?.unsubscribe()

        val bankUserComponent = bankUserComponent ?: return

        clientMetaDataSubscription = bankUserComponent.clientMetaDataManager().getClientMeta()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { it ->
                            clientMetaData = it
                            conciergeMenuItem?.isVisible = it.hasConcierge
                        },
                        {
                            Timber.e(it)
                            clientMetaDataSubscription = null
                        }
                )
    }

    /**
     * Opens the concierge chat and cancels any pending chat re-initialisation started by the push
     * token check.
     */
    private fun showConciergeChat() {
        Timber.d("... showConciergeChat")
        startActivity(Intent(this, WebimConciergeActivity::class.java))
        chatUpdateSubscription?.unsubscribe()
    }

    fun showActivityMenuItems() {
        mainMenuItem?.isVisible = true
    }

    fun hideActivityMenuItems() {
        mainMenuItem?.isVisible = false
    }

    /**
     * There are two title forms, plain text with an optional subtitle or the total-remains panel,
     * and each one hides the other panel.
     */
    override fun updateScreenTitle(screenTitle: ScreenTitle) {
        Timber.d("*** updateScreenTitle ${screenTitle.toString()}")
        when (screenTitle) {
            is ScreenTitle.Text -> { doShowTextTitle(screenTitle.title, screenTitle.subTitle) }
            is ScreenTitle.TotalRemains -> { doShowTotalRemainsTitle(screenTitle) }
        }
    }

    private fun doShowTextTitle(title : String?, subTitle : String?) {
        totalRemainsPanel.gone()

        titlePanel.findViewById<TextView>(R.id.titleText).setText(title)
        titlePanel.findViewById<TextView>(R.id.subTitleText).showIfNotEmpty(subTitle)
        titlePanel.show()
    }

    /**
     * An empty remains map falls back to the default text title. Otherwise the stored currency
     * drives the shown value, the eye icon toggles and saves the visibility flag, and the remains
     * panel replaces the title panel.
     */
    private fun doShowTotalRemainsTitle(remainsTitle: ScreenTitle.TotalRemains) {
        if (remainsTitle.totalRemains.map.isEmpty()) {
            doShowTextTitle(remainsTitle.defaultTitle, null)
            return
        }
        // Выбранная ранее валюта. Если ее нет в остатках, берется первая доступная
        val selector = prefsStorage.selectedTotalRemainsCurrency

        // Логика показа остатка
        doShowRemainsBySelectedCurrency(selector, remainsTitle)

        findViewById<ImageView>(R.id.remainsVisibilityImage).onClick {
            prefsStorage.shouldShowRemains = !prefsStorage.shouldShowRemains
            updateRemainsVisibility()
        }

        updateRemainsVisibility()

        titlePanel.gone()
        totalRemainsPanel.show()
    }

    /**
     * If the stored selector is not a key, the first key in the map's iteration order is used and
     * saved back; for example, keys USD and EUR with "RUR" stored show USD and store USD. A null
     * amount falls back to the default title. With more than one currency, tapping opens the
     * chooser and the sign uses the accent color; otherwise the clicks are removed.
     */
    private fun doShowRemainsBySelectedCurrency(selector : String, remainsTitle : ScreenTitle.TotalRemains) {
        // Выбираем валюту остатка
        val currency = if (remainsTitle.totalRemains.map.keys.contains(selector)) selector else remainsTitle.totalRemains.map.keys.first()

        if (currency != selector) {
            prefsStorage.selectedTotalRemainsCurrency = currency
        }

        val remains = remainsTitle.totalRemains.map[currency]
        if (remains == null) {
            doShowTextTitle(remainsTitle.defaultTitle, null)
            return
        }
        val value = CurrencyAndNumbers.formatCurrencyAmountBold(remains, showCurrencySign = false)
        val currencySymbolSign = CurrencyAndNumbers.getCurrencySignOrCode(
                remains.currency
        )

        findViewById<TextView>(R.id.remainsValue).text = value
        findViewById<TextView>(R.id.remainsCurrency).text = currencySymbolSign

        // Логика показа смены валюты
        if (remainsTitle.totalRemains.map.keys.size > 1) {
            remainsValue.onClick {
                showTotalRemainsCurrencySelectDialog(remainsValue, selector, remainsTitle)
            }
            remainsCurrency.onClick {
                showTotalRemainsCurrencySelectDialog(remainsCurrency, selector, remainsTitle)
            }
            remainsCurrency.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        } else {
            remainsValue.setOnClickListener(null)
            remainsCurrency.setOnClickListener(null)
            remainsCurrency.setTextColor(ContextCompat.getColor(this, R.color.colorTextBlack))
        }
    }

    /**
     * Offers RUR, USD and EUR in that order, each only if present in the map. Titles come from
     * CURRENCY_NAME_BY_CODE, where !! throws for a code with no entry, and are capitalized.
     * Picking an item stores the code and redraws the remains; returning true marks the click as
     * consumed.
     */
    private fun showTotalRemainsCurrencySelectDialog(view : View, currency : String?, remainsTitle : ScreenTitle.TotalRemains) {
        val keys = remainsTitle.totalRemains.map.keys
        val currencies : java.util.ArrayList<String> = java.util.ArrayList()
        // Всегда сначала RUR, потом USD и EUR
        if (keys.contains("RUR")) {
            currencies.add("RUR")
        }
        if (keys.contains("USD")) {
            currencies.add("USD")
        }
        if (keys.contains("EUR")) {
            currencies.add("EUR")
        }

        val currencyTitle =
                currencies.map { CurrencyAndNumbers.CURRENCY_NAME_BY_CODE[it]!!.title }.map { StringUtils.capitalize(it) }

        val popup = PopupMenu(this, view)
        currencyTitle.forEachIndexed { index, currency ->
            popup.menu
                    .add(currency)
                    // логика обработчика
                    .setOnMenuItemClickListener {
                        prefsStorage.selectedTotalRemainsCurrency = currencies[index]

                        doShowRemainsBySelectedCurrency(currencies[index], remainsTitle)

                        // Возвращаем true - событие потреблено
                        true
                    }
        }

        popup.show()
    }

    /**
     * The eye icon reflects the flag, the shield view covers the value when remains are hidden,
     * and a shown BankProductsListView is told to show or hide its own remains.
     */
    private fun updateRemainsVisibility() {
        val showValue = prefsStorage.shouldShowRemains

        findViewById<ImageView>(R.id.remainsVisibilityImage).setImageDrawable(
                VectorDrawableCompat.create(
                        this.resources,
                        if (showValue) R.drawable.ic_remains_eye_opened else R.drawable.ic_remains_eye_closed,
                        null
                )
        )

        (findViewById<ImageView>(R.id.remainsValueShield) as View).setVisibility(if (showValue) View.GONE else View.VISIBLE)

        val fragment = getActiveFragment()

        if (fragment is BankProductsListView) {
            if (showValue == true) {
                fragment.showRemains()
            } else {
                fragment.hideRemains()
            }
        }
    }

    /**
     * Requires appCountersSubject to hold a value, because !! throws otherwise. Builds the items
     * from the current counters and shows them in a bottom-sheet dialog with an 800 dp peek height
     * and 8 dp corners.
     */
    private fun showMenu() {
        val notificationsState = brsApplication.appCountersSubject.value!!
                .createNotificationsData()

        val menuData = createMenuData(notificationsState)

        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.setPeekHeight(dip(800))

        dialog.cornerRadius(literalDp = 8f)
        dialog.customView(view = buildBottomSheetMenu(menuData, dialog))
        dialog.show()
    }

    /**
     * One row of the bottom-sheet menu; isNotificationVisible shows the row's marker, and action
     * runs before the dialog is dismissed.
     */
    data class MenuItemData (
        @DrawableRes val drawableId: Int,
        val title: String,
        val isNotificationVisible: Boolean = false,
        val action: () -> Unit
    )

    /**
     * The order is fixed: notifications, offers, contacts, concierge when available, offices,
     * rates, news, settings, then the test item when SHOW_TEST_MENU_ITEM is set. Only offers,
     * concierge and news can show a marker.
     */
    private fun createMenuData(notifications: NotificationsData): List<MenuItemData> {
        val menuData = mutableListOf<MenuItemData>()

        menuData.add(MenuItemData(R.drawable.ic_notification_black, "Уведомления") { showPushMessages() })

        menuData.add(MenuItemData(R.drawable.ic_bank_offers_24dp, "Предложения банка",
                notifications.hasOffers) { showBankProductOffers() })

        menuData.add(MenuItemData(R.drawable.ic_menu_contacts, "Связь с банком") { showBankContacts() })

        if (hasConcierge()) {
            menuData.add(MenuItemData(R.drawable.ic_person_chat_24dp, "Консьерж",
                    notifications.hasConcierge) { showConciergeChat() })
        }

        menuData.add(MenuItemData(R.drawable.ic_offices, "Офисы и банкоматы") { GeoFacade.showGeoObjects(this, -1, null) })

        menuData.add(MenuItemData(R.drawable.ic_menu_currency_rates, "Курсы валют") { BankInfoFacade.showCurrencyRates(this) })

        menuData.add(MenuItemData(R.drawable.ic_document_black, "Новости",
                notifications.hasNewsItems) { doShowNews() })

        menuData.add(MenuItemData(R.drawable.ic_settings, "Настройки") { doShowSettings() })

        if (AppBuildConfig.SHOW_TEST_MENU_ITEM) {
            menuData.add(MenuItemData(R.drawable.ic_debug, "Тест UI") { onDebugItem() })
        }

        return menuData
    }

    private fun showPushMessages() {
        // emptySharedElements gives a scene transition with no shared views; a negative request
        // code means no result is delivered back.
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements())
        val intent = Intent(this, PushMessagesViewActivity::class.java)
        intent.putExtra("isFromPrivate", true)
        startActivityForResult(intent, -1, compat.toBundle())
    }

    private fun showBankProductOffers() {
        BankInfoFacade.showBankProductOffers(this, 103, null,
                ShowOffersParams(false, BankProductOfferType.ALL))
    }

    /**
     * Builds a choice dialog from a text-to-action map, and the chosen item's text is used as the
     * key to find its action. The internet call entry exists only when SIP is supported. Because
     * HashMap keeps no insertion order, the listed order follows the map.
     */
    private fun showBankContacts() {
        val contactActions = HashMap<String, () -> Unit>()
        if (SipFacade.isSipSupported()) {
            // Без поддержки SIP звонок невозможен, пункт не показываем
            contactActions.put("Звонок по интернету", {doSipCall()})
        }
        contactActions.put("Email", {doWriteToBank()})
        contactActions.put("Другие контакты", {doShowContacts()})

        val dialog = MaterialDialog(this)
        dialog.title(text = "Выберите способ связи")

        val items = contactActions.keys.toList()
        dialog.listItems(items = items) { _, _, text ->
            contactActions[text.toString()]?.invoke()
        }
        dialog.negativeButton(res = R.string.btnCancel)
        dialog.show()
    }

    /**
     * Opens a mail chooser addressed to BankInfo.DEFAULT.email with a fixed subject; any exception
     * is logged and ignored.
     */
    private fun doWriteToBank() {
        try {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.type = "message/rfc822"

            intent.data = Uri.parse("mailto:"+BankInfo.DEFAULT.email)
            intent.putExtra(Intent.EXTRA_SUBJECT, "ЭКБ Обратная связь (Android)")
            startActivity(Intent.createChooser(intent, "Выберите почтовый клиент"))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Checks SIP support again, so a direct call does not depend on the check made when the
     * contacts dialog was built.
     */
    private fun doSipCall() {
        if (!SipFacade.isSipSupported()) {
            return
        }

        SipFacade.sipCall(this, -1, null)
    }

    private fun doShowContacts() {
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, *emptySharedElements())
        BankInfoFacade.showContactInfo(this, bundle = compat.toBundle())
    }

    private fun doShowNews() {
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        BankInfoFacade.showNews(this, bundle = compat.toBundle(), origin = NewsListOrigin.PRIVATE)
    }

    /**
     * Wraps the rows in a vertical LinearLayout inside a ScrollView, so a long menu can scroll
     * within the sheet.
     */
    @SuppressLint("ResourceType")
    private fun buildBottomSheetMenu(data: List<MenuItemData>, dialog: MaterialDialog): View {
        val scrollView = ScrollView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            isFillViewport = true
        }
        val content = LinearLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }
        scrollView.addView(content)

        for ((index, item) in data.withIndex()) {
            content.addView(createBottomMenuItemView(content, item, false, dialog))
        }

        scrollView.requestLayout()

        return scrollView
    }

    /**
     * Inflates item_menu_bottom without attaching it, since the caller adds it. The bullet shows
     * only when isBold is true, and a click runs the action and then dismisses the dialog.
     */
    private fun createBottomMenuItemView(viewGroup: ViewGroup, item: MenuItemData, isBold: Boolean, dialog: MaterialDialog): View {
        return layoutInflater.inflate(R.layout.item_menu_bottom, viewGroup, false).apply {
            val drawable =
                    VectorDrawableCompat.create(resources, item.drawableId, null)
            findViewById<ImageView>(R.id.icon).setImageDrawable(drawable)

            findViewById<TextView>(R.id.title).text = item.title
            findViewById<View>(R.id.bulletImage).showIf(isBold)
            findViewById<View>(R.id.notificationMarker).showIf(item.isNotificationVisible)

            onClick {
                item.action.invoke()

                dialog.dismiss()
            }
        }
    }

    /**
     * Uses request code 102, which onActivityResult answers by refreshing the profile.
     */
    private fun doShowSettings() {
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)
        AppSettingsFacade.showMainSettings(this, 102, compat.toBundle())
    }

    override fun showPromoObjectGroupView(viewMode: PromoObjectsViewMode) {
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this)

        PromoObjectsGroupViewActivity.start(this, -1, compat.toBundle(), viewMode, PromoObjectsStartOrigin.PRIVATE)
    }

    // Отладочный пункт меню
    private fun onDebugItem() {
        TemplatesReorder2Activity.start(this, -1, null)
    }

    /**
     * Updates the badges on the main thread at each counter change and ignores errors; the
     * subscription is held by compositeSubscription rather than a field.
     */
    private fun createBottomMenuCountersSubscription() {
        // При каждом изменении счетчиков обновляем нижнее меню
        compositeSubscription.add(
                brsApplication.appCountersSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onAppCounterChanged(it) },
                                {
                                    // noop
                                }
        ))
    }

    /**
     * Last counters applied to the badges, starting at AppCountersData.NULL; new values equal to
     * it do not redraw anything.
     */
    private var lastProcessedAppCounterData = AppCountersData.NULL

    /**
     * Вызывается при изменении какого-либо из счетчиков
     */
    private fun onAppCounterChanged(appCountersData: AppCountersData) {
        // Each counter redraws only its own badge, and only when it differs from the last
        // processed value: chat on slot 4, new accruals on slot 1 (payments), promo objects on
        // slot 3. A change in sign requests or appeals refreshes the profile sticker.
        appCountersData.chatCount.takeIf { it != lastProcessedAppCounterData.chatCount }?.let {
            bottomNavigation.setNotification(CoreStringUtils.countAsDotMark(it), 4)
        }

        appCountersData.accrualsCount.totalNewAccrualsCount()
                .takeIf { it != lastProcessedAppCounterData.accrualsCount.totalNewAccrualsCount() }?.let {
            bottomNavigation.setNotification(CoreStringUtils.countOrEmpty(it), 1)
        }

        appCountersData.promoObjectCount.takeIf { it != lastProcessedAppCounterData.promoObjectCount }?.let {
            bottomNavigation.setNotification(CoreStringUtils.countAsDotMark(it), 3)
        }

        appCountersData.signRequestsCount.takeIf { it != lastProcessedAppCounterData.signRequestsCount }?.let {
            updateProfileNotificationSticker()
        }

        appCountersData.appealsCount.takeIf { it != lastProcessedAppCounterData.appealsCount }?.let {
            updateProfileNotificationSticker()
        }

        lastProcessedAppCounterData = appCountersData
    }

    /**
     * Starts the marker subscription once, only after both onResume and onCreateOptionsMenu have
     * run. combineLatest waits for a value from both sources, so the marker first updates on the
     * next menuCreatedEvent emission; after that, each counter change or menu rebuild recomputes
     * it.
     */
    private fun createDrawerDataSubscriptionIfReady() {
        if (drawerMarkerDataSubscription != null) {
            return
        }

        if (!isResumeCompleted || !isOnCreateOptionsMenuCompleted) {
            return
        }

        drawerMarkerDataSubscription = Observable.combineLatest(
                brsApplication.appCountersSubject,
                menuCreatedEvent,
                { counters, _ -> counters } // Пересчитываем при изменении счетчиков и при создании меню
            )
                .map { it.createNotificationsData() }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showNotificationMarker(it) }

    }

    /**
     * Показать маркер уведомлений на кнопке меню
     */
    private fun showNotificationMarker(notifications: NotificationsData) {
        // На экране DiscountsMainFragmentV3 кнопка меню скрыта
        if (getActiveFragment() is DiscountsMainFragmentV3) {
            hideActivityMenuItems()
        } else {
            showActivityMenuItems()

            // Any of concierge, offers or news above zero switches to the marked icon; for
            // example, targetedOffersCount 2 alone gives hasOffers true and ic_menu_notification.
            val notificationsFound = !notifications.isEmpty()

            val markerDrawableId = if (notificationsFound) {
                R.drawable.ic_menu_notification
            } else {
                R.drawable.ic_menu
            }
            mainMenuItem?.setIcon(markerDrawableId)
        }

        // The profile sticker is refreshed whether or not the menu item is shown.
        updateProfileNotificationSticker()
    }

    /**
     * Turns counts into flags, where any count above 0 is true.
     */
    private fun AppCountersData.createNotificationsData(): NotificationsData {
        return NotificationsData(
            hasConcierge = this.conciergeCount > 0,
            hasOffers = this.targetedOffersCount > 0,
            hasNewsItems = this.newsCount > 0
        )
    }

    private data class NotificationsData(val hasConcierge: Boolean, val hasOffers: Boolean, val hasNewsItems: Boolean) {
        fun isEmpty() = !hasConcierge && !hasOffers && !hasNewsItems
    }

    /**
     * Two feature flags decide which counter drives the sticker. Both on uses userDocumentsCount,
     * appeals only uses appealsCount, and sign requests only uses signRequestsCount. A count of 0,
     * or both flags off, hides the sticker.
     */
    private fun updateProfileNotificationSticker() {
        if (AppBuildConfig.FEATURE_MP3419_APPEALS.isActive &&
            AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive) {
            if (brsApplication.appCountersSubject.value.userDocumentsCount == 0) {
                findViewById<ImageView>(R.id.stickerUserDocuments).gone()
            } else {
                findViewById<ImageView>(R.id.stickerUserDocuments).show()
            }
        } else if (AppBuildConfig.FEATURE_MP3419_APPEALS.isActive) {
            if (brsApplication.appCountersSubject.value.appealsCount == 0) {
                findViewById<ImageView>(R.id.stickerUserDocuments).gone()
            } else {
                findViewById<ImageView>(R.id.stickerUserDocuments).show()
            }
        } else if (AppBuildConfig.MP3241_FEATURE_SIGN_REQUESTS.isActive) {
            if (brsApplication.appCountersSubject.value.signRequestsCount == 0) {
                findViewById<ImageView>(R.id.stickerUserDocuments).gone()
            } else {
                findViewById<ImageView>(R.id.stickerUserDocuments).show()
            }
        } else {
            findViewById<ImageView>(R.id.stickerUserDocuments).gone()
        }
    }
}
