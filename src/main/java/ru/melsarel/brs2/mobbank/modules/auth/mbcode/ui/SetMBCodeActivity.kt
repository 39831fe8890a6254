/*
 * Runs a screen for setting or changing a four-digit code. Two input fields are watched together,
 * and the submit button is enabled only when the first holds four characters, passes the
 * presenter's check and equals the second. The presenter drives the flow by calling the view
 * methods below, and each display method hides every panel before showing one. Lifecycle and
 * navigation events are forwarded to the presenter, which is injected in onCreate before anything
 * uses it. A confirmation step is started with request code 100, and its result comes back through
 * onActivityResult to the presenter or closes the screen.
 */
package ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.NestedScrollView
import androidx.transition.Fade
import androidx.transition.TransitionManager

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding.widget.RxTextView

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.Pair

import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.IntentStarter
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.commons.modules.core.utils.hideKeyboard
import ru.melsarel.brs2.commons.modules.core.utils.isNotVisible
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.base.ui.BaseActivity
import ru.melsarel.brs2.mobbank.components.enterconfirmationcode.EnterConfirmationCodeView
import ru.melsarel.brs2.mobbank.modules.auth.injection.LoginAndUnlockComponent
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func2

import timber.log.Timber

/**
 * Every constructor parameter has a default, so the JVM also gets a no-argument constructor, and
 * an instance that the system creates always has loginRequired set to true.
 */
class SetMBCodeActivity(private val loginRequired: Boolean = true) : BaseActivity(), SetMBCodeView {

    /**
     * Returns the constructor flag, so only an instance built with false in code reports that no
     * login is needed.
     */
    override fun isLoginRequired(): Boolean {
        return loginRequired
    }

    private lateinit var loginAndUnlockComponent: LoginAndUnlockComponent

    @Inject
    lateinit var presenter: SetMBCodePresenter

    /**
     * Holds the message from the presenter's last rejection of a submitted code. checkValues keeps
     * showing it until the first field has text again.
     */
    private var mbCodeError = ""


    // Обработчики Activity ////////////////////////////////////////////////////////////////////////////////////////////////


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_set_mb_code2)
        isStartSessionPingEnabled = false

        loginAndUnlockComponent = appComponent.plusLoginAndUnlockComponent()
        loginAndUnlockComponent.inject(this)

        presenter.onViewCreate(  this )

        // создание тулбара
        val mToolbar = findViewById<MaterialToolbar?>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_forward)
            // The title follows the intent extra: "1" means setting a code, "0" means changing
            // one, and a missing or other value gives the neutral title.
            this.title = when(this@SetMBCodeActivity.getNoMbCodeWasSetBefore()){
                true -> "Установка кода МБ"
                false -> "Изменение кода МБ"
                null -> "Код МБ"
            }
        }


        // инициализация значений
        initView()

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private fun initView() {
        // Both fields are emptied before subscribing. RxTextView.textChanges emits the current
        // text on subscribe, so the first pass is ("", ""), which after the debounce disables the
        // button and the second field.
        findViewById<EditText>(R.id.mbCodeValue).setText("")
        findViewById<EditText>(R.id.mbCodeValue2).setText("")

        // отслеживание изменений для полей при вводе
        addSubscription(
            Observable.combineLatest(
                    RxTextView.textChanges( findViewById<EditText>(R.id.mbCodeValue)).map { v -> v.toString().trim() },
                    RxTextView.textChanges( findViewById<EditText>(R.id.mbCodeValue2)).map { v -> v.toString().trim() },
                    Func2 { pin1, pin2 -> Pair(pin1, pin2) }
                )
                    .distinctUntilChanged()
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { pair -> checkValues(pair.first, pair.second) },
                            { throwable ->
                                Timber.e(throwable)
                                // Any error in the text stream is logged and the screen is closed.
                                exit()
                            }
                    )
        )

        // обработчик нажатия на кнопи сохранения
        findViewById<Button>(R.id.btnNext).onClick {
            // Only the trimmed first field is sent; the button is enabled only after checkValues
            // has confirmed that both fields match.
            presenter.onMbCodeEntered( getEnteredValue() )
        }


        // показать панель ввода данных
        hideAll()
        // The data-entry panel is the first panel shown.
        findViewById<NestedScrollView>(R.id.dataPanel).show()

    }

    override fun onResume() {
        super.onResume()
        // The presenter is resumed after the base class, and on pause, on destroy it is notified
        // before the base class tears down.
        presenter.onResume()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        presenter.onViewDestroy()
        super.onDestroy()
    }

    /**
     * Up and Back both go only to the presenter, which decides whether the screen closes.
     */
    override fun onUp() {
        presenter.onUp()
    }

    override fun onBack(){
        presenter.onBack()
    }

    /**
     * super.onBackPressed is not called, so Back never closes the screen by itself.
     */
    override fun onBackPressed() {
        onBack()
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


    // Внутрение процедуры  ////////////////////////////////////////////////////////////////////////////////////////////////

    private fun checkValues(pin1: String, pin2: String) {

        // проверить паттерн
        Timber.d("... checkValues")

        // Length is taken after trimming, so "12 " counts as two characters and is not treated as
        // entered.
        val valueIsEntered = pin1.length == 4
        // The presenter returns an empty string for an acceptable code and an error message
        // otherwise.
        val patternError = presenter.validateMbCodeValue(pin1)
        val valueMatchPattern = patternError.isEmpty()
        val valuesMatch = pin1 == pin2

        // Both errors are cleared on every pass so a message from an earlier state never outlives
        // the input that caused it. The one exception is a rejected code's message, which stays
        // while the first field is still empty.
        if (pin1.isNotEmpty()) mbCodeError = ""
        findViewById<TextInputLayout>(R.id.mbCodeTextInputLayout).error = mbCodeError
        findViewById<TextInputLayout>(R.id.mbCodeTextInputLayout2).error = ""


        // Branches are tested in order. For example, pin1 "1234" with pin2 "12" reaches the
        // mismatch branch. pin1 "12" stops at the first branch no matter what pin2 holds.
        when {
            (!valueIsEntered) -> {
                //
                // Пін-код не заполнен
                //

                // 2-ую строку сбросить в исходное
                findViewById<EditText>(R.id.mbCodeValue2).setText("")

                // кнопка недоступна
                findViewById<Button>(R.id.btnNext).isEnabled = false

                // The second field stays locked until a complete first code exists, which is why
                // its text is also wiped here.
                findViewById<EditText>(R.id.mbCodeValue2).isEnabled = false

            }
            // Reached only with four characters that the presenter rejected. Its message replaces
            // the error that was cleared above.
            !valueMatchPattern -> {
                //
                // Пін-код не соответствует паттерну
                //

                findViewById<TextInputLayout>(R.id.mbCodeTextInputLayout).error =
                        patternError

                // 2-ую строку сбросить в исходное
                findViewById<EditText>(R.id.mbCodeValue2).setText("")
                findViewById<TextInputLayout>(R.id.mbCodeTextInputLayout2).error = ""

                // кнопка недоступна
                findViewById<Button>(R.id.btnNext).isEnabled = false

                findViewById<EditText>(R.id.mbCodeValue2).isEnabled = false

            }
            // The mismatch message appears only once something is typed in the second field, so an
            // empty confirmation is not flagged as an error.
            !valuesMatch -> {
                //
                // Значения не одинаковые
                //
                if (pin2.isNotEmpty()) {
                    findViewById<TextInputLayout>(R.id.mbCodeTextInputLayout2).error =
                            "Значения не совпадают"
                }

                // кнопка недоступна
                findViewById<Button>(R.id.btnNext).isEnabled = false

                findViewById<EditText>(R.id.mbCodeValue2).isEnabled = true


            }
            else -> {
                //
                // Все ок
                //

                // кнопка доступна
                findViewById<Button>(R.id.btnNext).isEnabled = true

                // All three conditions hold, so the code can be submitted.
                findViewById<EditText>(R.id.mbCodeValue2).isEnabled = true

            }
        }
    }

    /**
     * Decodes the extra written by start: "1" gives true, "0" gives false, and a missing extra
     * gives null.
     */
    fun getNoMbCodeWasSetBefore(): Boolean? = when (intent.getStringExtra("noMbCodeWasSetBefore")) {
        "1" -> true
        "0" -> false
        else -> null
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    // Вью интерфейс  ////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////


    /**
     * Скрыть все части экрана (кроме кнопки Закрыть)
     */

    private fun hideAll() {
        // Each display method calls this first, so that exactly one panel is visible afterwards.
        findViewById<RelativeLayout>(R.id.progressPanel).gone()
        findViewById<FrameLayout>(R.id.errorPanel).gone()
        findViewById<RelativeLayout>(R.id.setMbCodeSuccessPanel).gone()
        findViewById<NestedScrollView>(R.id.dataPanel).gone()
        findViewById<EnterConfirmationCodeView>(R.id.enterOtpCode).gone()
    }

    /**
     * Показать хид прогресса
     */
    override fun showProgress() {
        Timber.d("... XXX showProgress")

        // The fade and the panel switch run only when progress is not already visible, so repeated
        // calls do not restart the transition.
        if( findViewById<RelativeLayout>(R.id.progressPanel).isNotVisible()){
            TransitionManager.beginDelayedTransition(
                findViewById<FrameLayout>(R.id.root),
                androidx.transition.Fade()
            )
            hideAll()
            findViewById<RelativeLayout>(R.id.progressPanel).show()
        }
    }

    override fun confirmAndExit() {
        // Confirmation is asked only in set mode (true); in change mode or an unknown mode the
        // screen closes at once.
        val text = when( getNoMbCodeWasSetBefore()){
            true -> "Отказаться от установки значения кода МБ?"
            else -> null
        }

        if( text == null) {
            // без подтверждения
            exit()
        }
        else{
            // с подтверадением
            MaterialDialog(windowContext = this).show {

                message(text = text)
                // "Да" closes the screen, and "Нет" only dismisses the dialog.
                positiveButton( text = "Да"){
                    exit()
                }
                negativeButton( text = "Нет")

            }
        }
    }

    /**
     * Показать сообщение об ошибке и кнопку "Повторить"
     */
    override fun showError(message: String, retry: Action?, cancel: Action?) {
        // ErrorsHelper fills the error panel with the message and the optional retry and cancel
        // actions.
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root))
        hideAll()
        ErrorsHelper.showErrorPanel( findViewById<FrameLayout>(R.id.errorPanel), message, retry, cancel)
    }

    /**
     * Убрать клавиатуру
     */
    override fun hideTheKeyboard() {
        hideKeyboard(this)
    }

    /**
     * Показать страницу ввода кода МБ
     */
    override fun showMbCodeEnterPage(confirmButtonCaption: String) {

        // Resets the entry page for a fresh attempt. Clearing the fields fires the text watcher,
        // which disables the button and the second field after the debounce.
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root), Fade())
        hideAll()
        findViewById<NestedScrollView>(R.id.dataPanel).show()
        findViewById<NestedScrollView>(R.id.dataPanel).scrollTo( 0, 0)
        // The presenter chooses the button caption, so one page serves both the entry and the
        // confirmation steps.
        findViewById<Button>(R.id.btnNext).text = confirmButtonCaption
        findViewById<EditText>(R.id.mbCodeValue).setText("")
        findViewById<EditText>(R.id.mbCodeValue2).setText("")
        findViewById<EditText>(R.id.mbCodeValue).requestFocus()
    }

    /**
     * Показать сообщение об ошибке ввода кода МБ
     */
    override fun showMbCodeError(message: String) {
        // Clearing the first field triggers the text watcher, which disables the second field and
        // the button until a new code is typed; the debounced check keeps the stored message
        // until the first field is typed into again.
        mbCodeError = message
        findViewById<EditText>(R.id.mbCodeValue).setText("")
        // Shown right away, because the watcher's debounced pass would otherwise show it only
        // after 300 ms.
        findViewById<TextInputLayout>(R.id.mbCodeTextInputLayout).error = message
    }

    /**
     * Возвратить введенное значение из поля ввода кода
     */
    private fun getEnteredValue(): String {
        // Trimmed the same way as in the watcher, so the value sent matches the value that was
        // checked.
        return findViewById<EditText>(R.id.mbCodeValue).text.toString().trim()
    }

    /**
     * Показать удачный результат по установке кода
     */
    override fun showSuccess() {
        TransitionManager.beginDelayedTransition(findViewById<FrameLayout>(R.id.root))
        hideAll()
        findViewById<RelativeLayout>(R.id.setMbCodeSuccessPanel).show()

        // The listener is attached each time success is shown, and it closes the screen with
        // RESULT_OK.
        findViewById<Button>(R.id.closeButton).onClick {
            exit(Activity.RESULT_OK)
        }

    }

    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Установить подпись на кнпке "Закрыть" (которая на странице отчета)
     */
    override fun setCloseButtonCaption(text: String) {
        findViewById<Button>(R.id.closeButton).text = text
    }

    /**
     * Запросить новый активационный токен
     */
    override fun requestNewActivatedToken() {
        // Request code 100 ties this call to the branch in onActivityResult that resumes the
        // presenter.
        appComponent.authFacade().getActivatedToken(
            this,
            100,
            "Подтверждение",
            "setApin",
            ActivityOptionsCompat.makeSceneTransitionAnimation( this).toBundle()
        )
    }





    /**************************************************************************************************************************/
    /**************************************************************************************************************************/
    /**************************************************************************************************************************/
    /***  Внешние путниы доступа ***********************************************************************************************/
    /**************************************************************************************************************************/
    /**************************************************************************************************************************/
    /**************************************************************************************************************************/


    companion object {

        /**************************************************************************************************************************/
        /***  Старт активности по установке кода МБ *******************************************************************************/
        /**************************************************************************************************************************/
        /***
         * noMbCodeWasSetBefore - false - код МБ был установлен ранее (режим изменения кода МБ)
         */
        fun start(starter: IntentStarter, requestCode: Int, noMbCodeWasSetBefore: Boolean?, extras: Bundle?) {
            // The mode is stored as the string "1" or "0", or as null when unknown, and
            // getNoMbCodeWasSetBefore decodes it.
            starter.createIntent(SetMBCodeActivity::class.java).apply {
                putExtra("noMbCodeWasSetBefore", when(noMbCodeWasSetBefore){
                    true -> "1"
                    false -> "0"
                    else -> null

                })
            }.also { starter.start(it, requestCode, null )}
        }

    }



    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the activity was not injected, reading the lateinit presenter would throw, so the
        // screen closes instead.
        if( ::presenter.isInitialized.not()) {
            exit()
            return
        }

        when (requestCode) {
            100 -> {
                // Any result other than OK, including a cancel, closes the screen. Request codes
                // other than 100 are ignored.
                if (resultCode != Activity.RESULT_OK)
                    exit()
                else
                    presenter.onNewActivatedTokenReady()
            }
        }
    }
}
