/*
 * Stores the app's settings and login secrets in Android SharedPreferences and exposes them
 * through the PrefsManager interface. Building the object opens three preference handles. The
 * "app.data" and "session.data" files are each encrypted with a Keystore master key when that
 * setup succeeds and are plain otherwise, and a third, always-plain handle opens the same
 * "session.data" name for the oldBank members. Public members are mostly getter and setter pairs
 * over single keys of the app file, and clear() writes a fixed group of them back to their
 * defaults. Internal members keep passwords, PINs, graph-key hashes, biometric flags and auth
 * sessions in the session handles, and loadOldPlainPassword decrypts a stored legacy password.
 */
package ru.melsarel.brs2.core_db

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import android.util.Base64
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.inject.Inject
import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.core_db.cipher.CipherBox
import ru.melsarel.brs2.core_db.cipher.CipherBoxDecryptException
import timber.log.Timber

/**
 * The injected Context creates every preference file and is also used for the ANDROID_ID lookup in
 * loadOldPlainPassword. All three handles are built in property initializers, so constructing this
 * class reads the Keystore and preference files at once rather than on first use.
 */
class PrefsManagerImpl @Inject constructor(private val context: Context) : PrefsManager {

    /**
     * Gets the alias of an AES-256-GCM master key in the Android Keystore, creating the key on the
     * first run. Unlike the two create calls below, this call sits outside any try, so an
     * exception here propagates out of the constructor.
     */
    private var masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

    /**
     * Holds the passwords, PIN data, biometric flag and auth session that the internal members
     * read and write.
     */
    private var sessionSharedPrefs: SharedPreferences = try {
        // AES256_SIV encrypts key names deterministically, so the same key name always maps to the
        // same stored entry and lookups work. AES256_GCM encrypts each value.
        EncryptedSharedPreferences.create(
            SESSION_DATA_FILE_NAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // Any exception from the encrypted setup lands here and yields an ordinary private file
        // with the same name. From then on the session values below are written without the
        // encryption layer.
        context.getSharedPreferences(SESSION_DATA_FILE_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Always plain and opened on the same "session.data" name as sessionSharedPrefs. When the
     * encrypted setup above fell back, both handles point at one plain file, so keys such as
     * KEY_SESSION_DATA and KEY_ENCRYPTED_PLAIN_PASSWORD are shared between the old and current
     * members.
     */
    private var oldBankSharedPrefs: SharedPreferences =
        context.getSharedPreferences(SESSION_DATA_FILE_NAME, Context.MODE_PRIVATE)

    /**
     * Backs every public getter and setter, using the same master key and encryption schemes as
     * the session file.
     */
    private var appSharedPrefs: SharedPreferences = try {
        EncryptedSharedPreferences.create(
            APP_DATA_FILE_NAME,
            masterKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    } catch (e: Exception) {
        // Same fallback as the session file: any exception gives a plain private "app.data" file.
        context.getSharedPreferences(APP_DATA_FILE_NAME, Context.MODE_PRIVATE)
    }

    override fun saveCurrentAppVersion(version: String) {
        // The androidx edit {} extension applies the change asynchronously by default. A read on
        // this same handle right afterwards still sees the new value from memory.
        appSharedPrefs.edit { putString(KEY_APP_VERSION, version) }
    }

    override fun getSavedAppVersion(): String {
        // getString is nullable on the platform side, so the elvis operator keeps the result
        // non-null. An empty string means nothing was saved or clear() reset it.
        return appSharedPrefs.getString(KEY_APP_VERSION, "") ?: ""
    }

    override val lastDownloadedVersion: String get() {
        return appSharedPrefs.getString(DOWNLOAD_VERSION_KEY, "") ?: ""
    }

    override fun setLastDownloadedVersion(version: String) {
        appSharedPrefs.edit { putString(DOWNLOAD_VERSION_KEY, version) }
    }

    override val downloadedTimes: Int get() {
        // Returns 0 until a count is stored. This setter and getter only store and return the
        // count; incrementing it is up to the caller.
        return appSharedPrefs.getInt(DOWNLOAD_TIMES_KEY, 0)
    }

    override fun setDownloadedTimes(count: Int) {
        appSharedPrefs.edit { putInt(DOWNLOAD_TIMES_KEY, count) }
    }

    override val enterCountAfterUpdateDialog: Int get() {
        return appSharedPrefs.getInt(ENTER_COUNT_AFTER_UPDATE_DIALOG_KEY, 0)
    }

    override fun setEnterCountAfterUpdateDialog(count: Int) {
        appSharedPrefs.edit { putInt(ENTER_COUNT_AFTER_UPDATE_DIALOG_KEY, count) }
    }

    override val updateAvailable: Boolean get() {
        return appSharedPrefs.getBoolean(UPDATE_AVAILABLE_KEY, false)
    }

    override fun setUpdateAvailable(isAvailable: Boolean) {
        appSharedPrefs.edit { putBoolean(UPDATE_AVAILABLE_KEY, isAvailable) }
    }

    override val uploadUpdateOnlyWiFi: Boolean get() {
        // Defaults to true, so update downloads are limited to Wi-Fi until the user changes this
        // setting.
        return appSharedPrefs.getBoolean(UPDATE_ONLY_WIFI_KEY, true)
    }

    override fun setUploadUpdateOnlyWiFi(onlyWiFi: Boolean) {
        appSharedPrefs.edit { putBoolean(UPDATE_ONLY_WIFI_KEY, onlyWiFi) }
    }

    override val useDefaultCerts: Boolean get() {
        // Defaults to true. clear() also writes true back.
        return appSharedPrefs.getBoolean(USE_DEFAULT_CERT_KEY, true)
    }

    override fun setUseDefaultCerts(use: Boolean) {
        appSharedPrefs.edit { putBoolean(USE_DEFAULT_CERT_KEY, use) }
    }

    override val sessionSplashBannerShowed: String get() {
        // Returns the last saved token as-is, or "" if none was saved. clear() leaves this key
        // untouched.
        return appSharedPrefs.getString(KEY_SPLASH_BANNERS, "") ?: ""
    }

    override fun saveSessionSplashBannerShowed(token: String) {
        appSharedPrefs.edit { putString(KEY_SPLASH_BANNERS, token) }
    }

    override val sessionUpdateDialogShowed: String get() {
        return appSharedPrefs.getString(UPDATE_DIALOG_KEY, "") ?: ""
    }

    override fun saveSessionUpdateDialogShowed(token: String) {
        appSharedPrefs.edit { putString(UPDATE_DIALOG_KEY, token) }
    }

    override val isInvisibleBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_INVISIBLE_BALANCE, false)
    }

    override fun setInvisibleBalance(isInvisible: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_INVISIBLE_BALANCE, isInvisible) }
    }

    override fun clear() {
        // Resets by writing values rather than removing keys. Every value written here matches the
        // default its getter returns for a missing key, so readers see the same result either way.
        // Keys not listed here, such as theme, messaging token, update counters, payment order and
        // notice ids, keep their values, and the session files are not touched. Each setter runs
        // its own edit, so these are separate asynchronous writes with no single transaction.
        setGettingHiddenProductsByCode(false)
        setPositiveOnlyForTotalBalance(true)
        setAccountForTotalBalance(true)
        setDepositForTotalBalance(true)
        setVirtualCardForTotalBalance(true)
        setCreditCardForTotalBalance(true)
        setDebitCardForTotalBalance(true)
        setTotalBalanceCurrency("")
        saveCurrentAppVersion("")
        clearIsHideListForProductItem()
        setNfcScanEnable(true)
        clearUserProductsAvailability()
        setDefaultChatLocation("")
        setSipUserName("")
        setSipPassword("")
        setHasInviteFriendButton(false)
        setEsiaBannerVisibility(true)
        setEsiaStickerVisibility(false)
        setIsEsiaAgreement(false)
        setFullScreenIntentDialogWasShown(false)
        setIsGraphKeyVisible(true)
        setContactsPermissionRequest(false)
        setUseDefaultCerts(true)
        setIsFullVersion(true)
    }

    // ESIA
    override fun setEsiaBannerVisibility(isVisible: Boolean) {
        // The getter defaults to true, so the banner counts as visible until this is set to false.
        appSharedPrefs.edit { putBoolean(KEY_ESIA_BANNER, isVisible) }
    }

    override val esiaBannerVisibility: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_ESIA_BANNER, true)
    }

    override fun setEsiaStickerVisibility(isVisible: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_ESIA_STICKER, isVisible) }
    }

    override val esiaStickerVisibility: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_ESIA_STICKER, false)
    }

    // Appeals
    override fun setAppealsStickerVisibility(isVisible: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_APPEALS_STICKER, isVisible) }
    }

    override val appealsStickerVisibility: Boolean get() {
        // Defaults to false, the opposite of the banner's default.
        return appSharedPrefs.getBoolean(KEY_APPEALS_STICKER, false)
    }

    // Documents
    override val documentsStickerCount: Int get() {
        // Returns 0 when nothing is stored. The setter overwrites the count instead of adding to
        // it.
        return appSharedPrefs.getInt(KEY_DOCUMENT_STICKER, 0)
    }

    override fun setDocumentStickerCount(count: Int) {
        appSharedPrefs.edit { putInt(KEY_DOCUMENT_STICKER, count) }
    }

    // ESIA Agreement
    override fun getIsEsiaAgreement(): Boolean {
        // Reset to false by clear(), which matches this default.
        return appSharedPrefs.getBoolean(KEY_ESIA_AGREEMENT, false)
    }

    override fun setIsEsiaAgreement(hasAgreement: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_ESIA_AGREEMENT, hasAgreement) }
    }

    // Card Tour
    override fun wasCardTourShown(): Boolean {
        // Defaults to false, so the tour counts as not shown after a fresh install. clear() does
        // not reset it.
        return appSharedPrefs.getBoolean(CARD_TOUR_KEY, false)
    }

    override fun setCardTourWasShown(wasShown: Boolean) {
        appSharedPrefs.edit { putBoolean(CARD_TOUR_KEY, wasShown) }
    }

    // Full Screen Intent
    override fun wasFullScreenIntentDialogShown(): Boolean {
        return appSharedPrefs.getBoolean(KEY_FULL_SCREEN_INTENT_DIALOG, false)
    }

    override fun setFullScreenIntentDialogWasShown(wasShown: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_FULL_SCREEN_INTENT_DIALOG, wasShown) }
    }

    override fun setRsTlsChatEnable(isEnable: Boolean) {
        appSharedPrefs.edit {
            putBoolean(KEY_HAS_RSTLS_CHAT, isEnable)
        }
    }

    override val rsTlsChatEnable: Boolean get() {
        // Defaults to false and is not reset by clear().
        return appSharedPrefs.getBoolean(KEY_HAS_RSTLS_CHAT, false)
    }


    override fun hasInviteFriendButton(): Boolean {
        return appSharedPrefs.getBoolean(KEY_HAS_INVITE_FRIEND_BUTTON, false)
    }

    override fun setHasInviteFriendButton(hasButton: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_HAS_INVITE_FRIEND_BUTTON, hasButton)}
    }

    override fun setNfcScanEnable(isEnabled: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_NFC_ENABLE, isEnabled) }
    }

    override val nfcScanEnable: Boolean get() {
        // Defaults to true, so NFC scanning is on until it is turned off.
        return appSharedPrefs.getBoolean(KEY_NFC_ENABLE, true)
    }

    override fun getThemeColor(): String {
        // An empty string means no colour has been chosen. clear() leaves the stored colour in
        // place.
        return appSharedPrefs.getString(THEME_COLOR_KEY, "") ?: ""
    }

    override fun setThemeColor(color: String) {
        appSharedPrefs.edit { putString(THEME_COLOR_KEY, color) }
    }

    override val themeMode: Int get() {
        // Below Android 10 (API 29, Q) the default is MODE_NIGHT_NO; from API 29 on it is
        // MODE_NIGHT_FOLLOW_SYSTEM. For example, on API 28 with nothing stored the getter returns
        // MODE_NIGHT_NO, and a stored mode always takes precedence.
        val defaultMode = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) MODE_NIGHT_NO else MODE_NIGHT_FOLLOW_SYSTEM
        return appSharedPrefs.getInt(KEY_THEME_MODE, defaultMode)
    }

    override fun setThemeMode(mode: Int) {
        appSharedPrefs.edit { putInt(KEY_THEME_MODE, mode) }
    }

    override val defaultChatLocation: String get() {
        return appSharedPrefs.getString(KEY_CHAT_LOCATION, "") ?: ""
    }

    override fun setDefaultChatLocation(location: String) {
        appSharedPrefs.edit { putString(KEY_CHAT_LOCATION, location) }
    }

    override val userProductsAvailability: Set<String> get() {
        // Returns the stored set or an empty one. clear() resets this key by writing an empty set
        // through clearUserProductsAvailability.
        return appSharedPrefs.getStringSet(KEY_PRODUCT_ITEM_AVAILABILITY, emptySet()) ?: emptySet()
    }

    override fun setUserProductsAvailability(classNames: Set<String>) {
        // The whole set replaces what was stored before; nothing is merged.
        appSharedPrefs.edit { putStringSet(KEY_PRODUCT_ITEM_AVAILABILITY, classNames) }
    }

    override fun setSipUserName(userName: String) {
        appSharedPrefs.edit { putString(KEY_SIP_USER_NAME, userName) }
    }

    override val sipUserName: String get() {
        return appSharedPrefs.getString(KEY_SIP_USER_NAME, "") ?: ""
    }

    override fun setSipPassword(password: String) {
        // The SIP password sits in the app file, which is encrypted only when the create call at
        // initialization succeeded.
        appSharedPrefs.edit { putString(KEY_SIP_USER_PASS, password) }
    }

    override val sipPassword: String get() {
        return appSharedPrefs.getString(KEY_SIP_USER_PASS, "") ?: ""
    }

    override val isGettingHiddenProductsByCodeActive: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_GET_HIDDEN_PRODUCTS_BY_CODE, false)
    }

    override fun setGettingHiddenProductsByCode(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_GET_HIDDEN_PRODUCTS_BY_CODE, isActive) }
    }

    override val isActiveAccountForTotalBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_TOTAL_BALANCE_ACCOUNT, true)
    }

    override val isActiveDebitCardForTotalBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_TOTAL_BALANCE_DEBIT_CARD, true)
    }

    override val isActiveCreditCardForTotalBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_TOTAL_BALANCE_CREDIT_CARD, true)
    }

    override val isActiveVirtualCardForTotalBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_TOTAL_BALANCE_VIRTUAL_CARD, true)
    }

    override val isActiveDepositForTotalBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_TOTAL_BALANCE_DEPOSIT, true)
    }

    override val isPositiveOnlyForTotalBalance: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_TOTAL_BALANCE_POSITIVE_ONLY, true)
    }

    override fun setAccountForTotalBalance(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_TOTAL_BALANCE_ACCOUNT, isActive) }
    }

    override fun setDebitCardForTotalBalance(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_TOTAL_BALANCE_DEBIT_CARD, isActive) }
    }

    override fun setCreditCardForTotalBalance(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_TOTAL_BALANCE_CREDIT_CARD, isActive) }
    }

    override fun setVirtualCardForTotalBalance(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_TOTAL_BALANCE_VIRTUAL_CARD, isActive) }
    }

    override fun setDepositForTotalBalance(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_TOTAL_BALANCE_DEPOSIT, isActive) }
    }

    override fun setPositiveOnlyForTotalBalance(isActive: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_TOTAL_BALANCE_POSITIVE_ONLY, isActive) }
    }

    override val totalBalanceCurrency: String get() {
        return appSharedPrefs.getString(KEY_TOTAL_BALANCE_CURRENCY, "") ?: ""
    }

    override fun setTotalBalanceCurrency(currency: String) {
        appSharedPrefs.edit { putString(KEY_TOTAL_BALANCE_CURRENCY, currency) }
    }

    override fun isPaymentsNewDesign(): Boolean {
        // Any build type whose name contains the lowercase substring "release" gets true without
        // reading preferences, so setPaymentNewDesign has no visible effect in such builds.
        if (BuildConfig.BUILD_TYPE.contains("release") == true) return true

        // In other builds the stored flag decides, defaulting to true.
        return appSharedPrefs.getBoolean(KEY_PAYMENTS_NEW_DESIGN, true)
    }

    override fun setPaymentNewDesign(isEnabled: Boolean) {
        appSharedPrefs.edit {
            putBoolean(KEY_PAYMENTS_NEW_DESIGN, isEnabled)
        }
    }

    override val paymentsOrder: List<String> get() {
        // Stored as one comma-joined string rather than a string set, which keeps the list order.
        return appSharedPrefs.getString(KEY_PAYMENTS_ORDER, "")?.let { orderString ->
            if (orderString.isNotEmpty()) {
                // Example: ["a","b","c"] is saved as "a,b,c" and split back into the same three
                // items. An entry that itself contains a comma comes back as two entries.
                orderString.split(",")
            } else {
                // This branch is needed because splitting "" returns a list holding one empty
                // string, not an empty list.
                emptyList()
            }
        } ?: emptyList()
    }

    override fun setPaymentsOrder(order: List<String>) {
        appSharedPrefs.edit {
            // An empty list is joined to "", which the getter turns back into an empty list.
            putString(
                KEY_PAYMENTS_ORDER,
                order.joinToString(",")
            )
        }
    }

    override fun saveMessagingToken(token: String) {
        appSharedPrefs.edit { putString(KEY_TOKEN_CLOUD_MESSAGING, token) }
    }

    override val messagingToken: String get() {
        // Returns "" until a token is saved. clear() keeps the token.
        return appSharedPrefs.getString(KEY_TOKEN_CLOUD_MESSAGING, "")?: ""
    }

    override fun setShouldDoRootCheck(shouldDo: Boolean) {
        appSharedPrefs.edit { putBoolean(KEY_SHOULD_DO_ROOT_CHECK, shouldDo) }
    }

    override fun shouldDoRootCheck(): Boolean {
        // Defaults to true, so the check runs unless a caller has stored false.
        return appSharedPrefs.getBoolean(KEY_SHOULD_DO_ROOT_CHECK, true)
    }

    override fun setSettingsInfoWasShown(wasShown: Boolean) {
        appSharedPrefs.edit {
            putBoolean(SETTINGS_INFO_KEY, wasShown)
        }
    }

    override fun wasSettingsInfoShown(): Boolean {
        return appSharedPrefs.getBoolean(SETTINGS_INFO_KEY, false)
    }

    override fun setContactsPermissionRequest(wasRequest: Boolean) {
        appSharedPrefs.edit {
            putBoolean(CONTACTS_PERMISSION_REQUEST_KEY, wasRequest)
        }
    }

    override fun wasContactsPermissionRequest(): Boolean {
        return appSharedPrefs.getBoolean(CONTACTS_PERMISSION_REQUEST_KEY, false)
    }

    override val isGraphKeyVisible: Boolean get() {
        return appSharedPrefs.getBoolean(KEY_GRAPH_KEY_VISIBILITY, true)
    }

    override fun setIsGraphKeyVisible(isVisible: Boolean) {
        appSharedPrefs.edit {
            putBoolean(KEY_GRAPH_KEY_VISIBILITY, isVisible)
        }
    }

    override val savedNoticeIds: List<Long> get() {
        // Ids are stored as strings in a string set, so order and duplicates are lost. Any entry
        // that fails toLongOrNull is reported as -1.
        return appSharedPrefs.getStringSet(KEY_COMMON_NOTICES, emptySet())?.toList()?.map { it.toLongOrNull() ?: -1 } ?: emptyList()
    }

    override fun saveShowedNoticeId(id: Long) {
        appSharedPrefs.edit {
            // This is a read-modify-write: it reads the current ids, appends the new one, and
            // converts them back to a string set, so saving an id twice keeps a single copy.
            // Example: stored {"5","x"} with id 7 becomes {"5","-1","7"}, because "x" was read as
            // -1.
            putStringSet(KEY_COMMON_NOTICES, savedNoticeIds.toMutableList().apply { add(id) }.map { it.toString() }.toSet())
        }
    }

    override fun deleteSavedNoticeIds() {
        appSharedPrefs.edit {
            // Removing the key makes savedNoticeIds return an empty list.
            remove(KEY_COMMON_NOTICES)
        }
    }

    override fun paymentsWasFetched(): Boolean {
        return appSharedPrefs.getBoolean(KEY_PAYMENTS_WAS_FETCHED, false)
    }

    override fun setPaymentsWasFetched(fetched: Boolean) {
        appSharedPrefs.edit {
            putBoolean(KEY_PAYMENTS_WAS_FETCHED, fetched)
        }
    }

    override fun getIsFullVersion(): Boolean {
        // Defaults to true, and clear() writes true back.
        return appSharedPrefs.getBoolean(FULL_VERSION_KEY, true)
    }

    override fun setIsFullVersion(isFull: Boolean) {
        appSharedPrefs.edit {
            putBoolean(FULL_VERSION_KEY, isFull)
        }
    }

    override fun getIsHideListForProductItem(): Set<String> {
        return appSharedPrefs.getStringSet(
            KEY_PRODUCT_ITEM_VISIBILITY,
            emptySet()
        ) ?: emptySet()
    }

    override fun setIsHideListForProductItem(className: String, isHide: Boolean) {
        // Works on a copy because Android requires that a set returned by getStringSet is not
        // modified in place. Writing the new set object under the key also makes the change
        // visible to the preferences.
        val listsGroup = getIsHideListForProductItem().toMutableSet()
        if (isHide) {
            // Adding a name already present, or removing one that is absent, leaves the set
            // unchanged, so repeated calls are harmless.
            listsGroup.add(className)
        } else {
            listsGroup.remove(className)
        }
        appSharedPrefs.edit {
            putStringSet(
                KEY_PRODUCT_ITEM_VISIBILITY,
                listsGroup
            )
        }
    }

    private fun clearIsHideListForProductItem() {
        // Writes an empty set instead of removing the key. getIsHideListForProductItem returns an
        // empty set in both cases.
        appSharedPrefs.edit {
            putStringSet(
                KEY_PRODUCT_ITEM_VISIBILITY,
                emptySet()
            )
        }
    }

    private fun clearUserProductsAvailability() {
        appSharedPrefs.edit {
            putStringSet(
                KEY_PRODUCT_ITEM_AVAILABILITY,
                emptySet()
            )
        }
    }

    ////////////// old
    internal fun savePassword(value: String) {
        // The current password is stored under "sessionPassword", the same key name that
        // loadOldEncryptedPassword reads through the old handle.
        sessionSharedPrefs.edit { putString(KEY_ENCRYPTED_PLAIN_PASSWORD, value) }
    }

    internal fun getPassword(): String? {
        // Returns null when no password is stored, unlike most public getters, which fall back to
        // "".
        return sessionSharedPrefs.getString(KEY_ENCRYPTED_PLAIN_PASSWORD, null)
    }

    internal fun setOldBankPin(hash: String) {
        // Writes through the always-plain handle, not the encrypted session handle.
        oldBankSharedPrefs.edit { putString(KEY_OLD_BANK_PIN_HASH, hash) }
    }

    internal fun getOldBankPin(): String? {
        return oldBankSharedPrefs.getString(KEY_OLD_BANK_PIN_HASH, null)
    }

    internal fun deleteSession() {
        // Removes only the auth session key. The password, PIN, graph-key hash and biometric flag
        // each have their own delete method.
        sessionSharedPrefs.edit { remove(KEY_SESSION_DATA) }
    }

    internal fun deletePassword() {
        sessionSharedPrefs.edit { remove(KEY_ENCRYPTED_PLAIN_PASSWORD) }
    }

    internal fun saveSession(session: String) {
        sessionSharedPrefs.edit { putString(KEY_SESSION_DATA, session) }
    }

    internal fun getSession(): String? {
        return sessionSharedPrefs.getString(KEY_SESSION_DATA, null)
    }

    private fun loadOldEncryptedPassword(): String? {
        // Returns null when absent. loadOldPlainPassword treats null and "" the same way.
        return oldBankSharedPrefs.getString(KEY_ENCRYPTED_PLAIN_PASSWORD, null)
    }

    // The old password is stored Base64-encoded and encrypted with a key bound to the device ANDROID_ID
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        CipherBoxDecryptException::class
    )
    internal fun loadOldPlainPassword(): String {
        val encodedCipherText = loadOldEncryptedPassword()
        // When nothing is stored, it returns "" without building a CipherBox or touching
        // ANDROID_ID.
        return if (encodedCipherText.isNullOrEmpty()){
            ""
        } else {
            // A new CipherBox is obtained on each call and given the context and the ANDROID_ID
            // string read from secure settings.
            val cipherBox = CipherBox.getInstance(
                context,
                Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            )
            // The stored text is decoded as Base64 without line wrapping, decrypted, and the
            // resulting bytes are read as UTF-8. Malformed Base64 raises IllegalArgumentException
            // from Base64.decode, and decryption failures raise the exceptions declared above.
            String(cipherBox.decrypt(Base64.decode(encodedCipherText, Base64.NO_WRAP)), Charsets.UTF_8)
        }
    }

    internal fun getOldSession(): String? {
        return oldBankSharedPrefs.getString(KEY_SESSION_DATA, null)
    }

    internal fun loadOldUnlockData(): String? {
        return oldBankSharedPrefs.getString(KEY_SESSION_UNLOCK_DATA, null)
    }

    internal fun deleteOldSession() {
        oldBankSharedPrefs.edit { remove(KEY_SESSION_DATA) }
    }

    internal fun deleteOldSessionUnlockData() {
        oldBankSharedPrefs.edit { remove(KEY_SESSION_UNLOCK_DATA) }
    }

    internal fun deleteOldPlainPassword() {
        // Logs a fixed message only, never the password value.
        Timber.d("... deletePlainPassword")
        oldBankSharedPrefs.edit { remove(KEY_ENCRYPTED_PLAIN_PASSWORD) }
    }

    internal fun setHasOldBankSession(hasSession: Boolean) {
        // This flag lives in the old handle, so it is plain text whether or not session encryption
        // succeeded.
        oldBankSharedPrefs.edit { putBoolean(KEY_HAS_OLD_BANK_OLD_BANK, hasSession) }
    }

    internal fun hasOldBankSession(): Boolean {
        return oldBankSharedPrefs.getBoolean(KEY_HAS_OLD_BANK_OLD_BANK, false)
    }

    internal fun setGraphKeyHash(hash: String) {
        sessionSharedPrefs.edit { putString(KEY_SESSION_GRAPH_KEY_HASH, hash) }
    }

    internal fun getGraphKeyHash(): String {
        // Returns "" when no hash is stored, so callers should check for emptiness rather than
        // null.
        return sessionSharedPrefs.getString(KEY_SESSION_GRAPH_KEY_HASH, "") ?: ""
    }

    internal fun deleteGraphKeyHash() {
        sessionSharedPrefs.edit { remove(KEY_SESSION_GRAPH_KEY_HASH) }
    }

    internal fun savePinCodeAccount(pinCode: String) {
        sessionSharedPrefs.edit { putString(KEY_PIN_CODE_ACCOUNT, pinCode) }
    }

    internal fun getPinCodeAccount(): String? {
        // Because the default is "", this returns an empty string rather than null when no PIN
        // account is stored, despite the nullable return type.
        return sessionSharedPrefs.getString(KEY_PIN_CODE_ACCOUNT, "")
    }

    internal fun deletePinCodeAccount() {
        sessionSharedPrefs.edit { remove(KEY_PIN_CODE_ACCOUNT) }
    }

    internal fun savePinSet(pins: Set<String>) {
        // Replaces the whole stored set; getPinSet returns an empty set when nothing is stored.
        sessionSharedPrefs.edit { putStringSet(PIN_SET_KEY, pins) }
    }

    internal fun getPinSet(): Set<String> {
        return sessionSharedPrefs.getStringSet(PIN_SET_KEY, emptySet()) ?: emptySet()
    }

    internal fun saveCanUseBiometricAccount(isUse: Boolean) {
        sessionSharedPrefs.edit { putBoolean(KEY_SESSION_CAN_USE_BIOMETRIC, isUse) }
    }

    internal fun getCanUseBiometric(): Boolean {
        // Defaults to false, so biometric use stays off until saveCanUseBiometricAccount stores
        // true.
        return sessionSharedPrefs.getBoolean(KEY_SESSION_CAN_USE_BIOMETRIC, false)
    }

    internal fun deleteCanUseBiometric() {
        sessionSharedPrefs.edit { remove(KEY_SESSION_CAN_USE_BIOMETRIC) }
    }

    /**
     * Each value here is written to disk as a file or key name, so renaming one leaves earlier
     * data under the old name unreadable through these methods. APP_DATA_FILE_NAME and
     * SESSION_DATA_FILE_NAME name files; every other constant names a key.
     */
    companion object {
        private const val APP_DATA_FILE_NAME = "app.data"
        private const val CARD_TOUR_KEY = "cardTour"
        private const val CONTACTS_PERMISSION_REQUEST_KEY = "contactPermissionRequest"
        private const val DOWNLOAD_TIMES_KEY = "downloadUpdateTimes"
        private const val DOWNLOAD_VERSION_KEY = "downloadUpdateVersion"
        private const val ENTER_COUNT_AFTER_UPDATE_DIALOG_KEY = "enterCountAfterUpdateDialog"
        private const val FULL_VERSION_KEY = "fullVersionKey"
        private const val KEY_APPEALS_STICKER = "appealsSticker"
        private const val KEY_APP_VERSION = "appVersion"
        private const val KEY_CHAT_LOCATION = "chatLocationKey"
        private const val KEY_COMMON_NOTICES = "commonNotices"
        private const val KEY_DOCUMENT_STICKER = "documentSticker"
        private const val KEY_ENCRYPTED_PLAIN_PASSWORD = "sessionPassword"
        private const val KEY_ESIA_AGREEMENT = "esiaAgreement"
        private const val KEY_ESIA_BANNER = "esiaBanner"
        private const val KEY_ESIA_STICKER = "esiaSticker"
        private const val KEY_FIRST_LAUNCH = "firstLaunch"
        private const val KEY_FULL_SCREEN_INTENT_DIALOG = "fullScreenIntentDialog"
        private const val KEY_GET_HIDDEN_PRODUCTS_BY_CODE = "hiddenProductByCode"
        private const val KEY_GRAPH_KEY_VISIBILITY = "isGraphKeyVisible"
        private const val KEY_HAS_INVITE_FRIEND_BUTTON = "hasInviteFriendButtonKey"
        private const val KEY_HAS_OLD_BANK_OLD_BANK = "session.hasOldBank"
        private const val KEY_HAS_RSTLS_CHAT = "hasRstlsChatKey"
        private const val KEY_INVISIBLE_BALANCE = "app.data.invisible_balance"
        private const val KEY_NFC_ENABLE = "nfcEnable"
        private const val KEY_OLD_BANK_PIN_HASH = "session.pinhash"
        private const val KEY_PAYMENTS_LOCAL_CACHE_IS_VALID = "paymentsLocalCacheIsValid"
        private const val KEY_PAYMENTS_NEW_DESIGN = "payments_new_design"
        private const val KEY_PAYMENTS_ORDER = "paymentsOrder"
        private const val KEY_PAYMENTS_WAS_FETCHED = "paymentsWasFetched"
        private const val KEY_PIN_CODE_ACCOUNT = "session.pin_code_account"
        private const val KEY_PRODUCT_ITEM_AVAILABILITY = "productItemListAvailability"
        private const val KEY_PRODUCT_ITEM_VISIBILITY = "productItemListVisibility"
        private const val KEY_SESSION_CAN_USE_BIOMETRIC = "sessionCanUseBiometric"
        private const val KEY_SESSION_DATA = "session.auth"
        private const val KEY_SESSION_GRAPH_KEY_HASH = "session.graphkeyhash"
        private const val KEY_SESSION_UNLOCK_DATA = "session.unlockdata"
        private const val KEY_SHOULD_DO_ROOT_CHECK = "shouldDoRootCheck"
        private const val KEY_SIP_USER_NAME = "sipUserNameKey"
        private const val KEY_SIP_USER_PASS = "sipUserPassKey"
        private const val KEY_SPLASH_BANNERS = "splashBanners"
        private const val KEY_THEME_MODE = "themeMode"
        private const val KEY_TOKEN_CLOUD_MESSAGING = "tokenCloudMessaging"
        private const val KEY_TOTAL_BALANCE_ACCOUNT = "totalBalanceAccount"
        private const val KEY_TOTAL_BALANCE_CREDIT_CARD = "totalBalanceCreditCard"
        private const val KEY_TOTAL_BALANCE_CURRENCY = "totalBalanceCurrency"
        private const val KEY_TOTAL_BALANCE_DEBIT_CARD = "totalBalanceDebitCard"
        private const val KEY_TOTAL_BALANCE_DEPOSIT = "totalBalanceDeposit"
        private const val KEY_TOTAL_BALANCE_POSITIVE_ONLY = "totalBalancePositiveOnly"
        private const val KEY_TOTAL_BALANCE_VIRTUAL_CARD = "totalBalanceVirtualCard"
        private const val PIN_SET_KEY = "pinSet"
        /**
         * Opened by both sessionSharedPrefs and oldBankSharedPrefs.
         */
        private const val SESSION_DATA_FILE_NAME = "session.data"
        private const val SETTINGS_INFO_KEY = "settingsInfo"
        private const val THEME_COLOR_KEY = "themeColor"
        private const val UPDATE_AVAILABLE_KEY = "updateAvailable"
        private const val UPDATE_DIALOG_KEY = "updateDialog"
        private const val UPDATE_ONLY_WIFI_KEY = "updateOnlyWiFi"
        private const val USE_DEFAULT_CERT_KEY = "useDefCerts"
    }
}
