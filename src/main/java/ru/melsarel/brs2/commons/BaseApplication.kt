/*
 * Abstract application base that concrete apps extend with session, login, chat-counter, news and
 * logout hooks. It keeps two RxJava 1 BehaviorSubjects: one for the device-binding status and one
 * for the last auth error count. Both replay their latest value to new subscribers. It also
 * manages the tempdata and usecasedata folders under filesDir. Each folder is created on demand
 * when its property is read, and the cleanup methods return Completables that do nothing until
 * subscribed.
 */
package ru.melsarel.brs2.commons

import android.app.Application
import android.content.Context

import androidx.multidex.MultiDex

import com.fenneno.android.push_lite.PushController

import io.reactivex.Completable

import java.io.File
import java.util.concurrent.TimeUnit

import net.danlew.android.joda.JodaTimeAndroid

import org.apache.commons.io.FileUtils
import org.apache.commons.io.filefilter.DirectoryFileFilter
import org.apache.commons.io.filefilter.FileFileFilter

import ru.melsarel.brs2.commons.functions.now
import ru.melsarel.brs2.commons.modules.auth.domain.Session
import ru.melsarel.brs2.commons.modules.webimchat.domain.model.WebimChatLocation

import rx.subjects.BehaviorSubject

import timber.log.Timber

abstract class BaseApplication : Application() {

    companion object

    var pushController: PushController? = null

    abstract fun startSessionPing()
    abstract fun stopSessionPing()
    abstract fun onLoggedIn()
    abstract fun onLoggedOut(session: Session?)
    abstract fun onLoginRequestCompleted()
    abstract fun postWebimChatUnreadMessageCount(location: WebimChatLocation, count: Int)
    abstract fun clearWebimChatUnreadMessageCount(location: WebimChatLocation)
    abstract fun postUnreadNewsCount(count: Int)
    abstract fun updateUnreadNewsCount()
    abstract fun updateAccrualsCounter()
    abstract fun logout(reason: String)
    abstract fun logoutAndGoPrelogin(reason: String)

    open fun postNewPromoObjectsCount(count: Int, origin: String) {}
    open fun updateNewPromoObjectsCount() {}

    /**
     * Starts at NONE, so a subscriber that arrives before any binding call still gets a value;
     * requestBinding, onBindingSuccess and onBindingFail move it on.
     */
    protected val bindingResultSubject: BehaviorSubject<BindingResultStatus> = BehaviorSubject.create(BindingResultStatus.NONE)
    /**
     * Zero means no pending auth error; clearLastAuthError pushes 0 back after a binding result.
     */
    protected val authErrorSubject : BehaviorSubject<Int> = BehaviorSubject.create(0)

    override fun onCreate() {
        super.onCreate()
        // Initialised here so Joda time-zone data is ready before subclasses run their own
        // onCreate code.
        JodaTimeAndroid.init(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext, which runs before onCreate, so secondary dex classes
        // load before any startup code needs them.
        MultiDex.install(this)
    }

    fun requestBinding() {
        Timber.d("*** onBindingRequested")
        bindingResultSubject.onNext(BindingResultStatus.REQUESTED)
    }

    fun onBindingSuccess() {
        Timber.d("*** onBindingSuccess")
        bindingResultSubject.onNext(BindingResultStatus.SUCCESS)
        // Success and failure both reset the auth error count, so a finished binding never leaves
        // a stale error for subscribers.
        clearLastAuthError()
    }

    fun onBindingFail() {
        Timber.d("*** onBindingFail")
        bindingResultSubject.onNext(BindingResultStatus.FAIL)
        clearLastAuthError()
    }

    fun checkForAuthError(count: Int) {
        Timber.d("... emit checkForAuthError $count")
        authErrorSubject.onNext(count)
    }
    
    fun clearLastAuthError() {
        authErrorSubject.onNext(0)
    }

    /**
     * Временная папка для работы с файлами.
     */
    val tempDataDir: File
        get() {
            // The getter runs on every access and recreates the folder if it was deleted; mkdir
            // makes only this last level, and its result is ignored.
            val dataDir = File(filesDir, "/tempdata")
            if (!dataDir.exists()) {
                dataDir.mkdir()
            }
            return dataDir
        }

    /**
     * Папка для сбережения файлов-результатов выполнения usecase
     */
    val useCaseDataDir: File
        get() {
            val dataDir = File(filesDir, "/usecasedata")
            if (!dataDir.exists()) {
                dataDir.mkdir()
            }
            return dataDir
        }

    /**
     * Удаляет папку со временными файлами
     */
    fun clearTempData(): Completable {
        // fromCallable defers the deletion until subscription; errors are caught inside, so the
        // Completable still completes normally.
        return Completable.fromCallable {
            Timber.d("clearTempData")
            doClearTempData()
        }
    }

    private fun doClearTempData() {
        try {
            // Reading tempDataDir first recreates the folder, and deleteRecursively then removes
            // it along with its contents.
            tempDataDir.deleteRecursively()
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    /**
     * Удаляет папку с файлами-результатами работы usecase
     */
    fun clearUseCaseDataDir(): Completable {
        return Completable.fromCallable {
            Timber.d("clearUseCaseDataDir")
            doClearUseCaseDataDir()
        }
    }

    private fun doClearUseCaseDataDir() =
        try {
            useCaseDataDir.deleteRecursively()
        } catch (t: Exception) {
            Timber.e(t)
        }

    /**
     * Удаляет файлы старше 1 дня из папки usecasedata
     */
    fun clearOldUseCaseFiles(): Completable {
        return Completable.fromCallable {
            Timber.d("clearOldUseCaseFiles")
            doClearOldUseCaseFiles()
        }
    }

    private fun doClearOldUseCaseFiles() {
        // With now() at 1,000,000,000 and 86,400,000 ms in one day, every file last modified at or
        // before 913,600,000 is deleted.
        val threshold = now() - TimeUnit.DAYS.toMillis(1)
        // The directory filter makes the listing recurse into subfolders, but only files come
        // back, so empty subfolders stay.
        val files = FileUtils.listFiles(useCaseDataDir, FileFileFilter.FILE, DirectoryFileFilter.DIRECTORY)
        for (file in files) {
            val name = file.name
            if (file.lastModified() <= threshold) {
                Timber.d("... $name is old, delete")
                try {
                    file.delete()
                } catch (t: Exception) {
                    Timber.e(t, "Cannot delete $name")
                }
            }
        }
    }

}
