package ru.melsarel.brs2.mobbank.modules.auth.mbcode.ui

import android.app.Activity
import android.os.CountDownTimer

import kotlin.math.abs
import kotlin.math.roundToLong

import ru.melsarel.brs2.AppSessionData
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.core.config.AppProperties
import ru.melsarel.brs2.commons.modules.core.constants.ServerResultCodes
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.internal.security.PasswordHashGenerator
import ru.melsarel.brs2.mobbank.AppBuildConfig
import ru.melsarel.brs2.mobbank.modules.auth.mbcode.domain.usecases.SetMbCodeUseCase
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

import rx.Single
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Реализация логики презентации экрана установки MB-кода (SetMB)
 */
class SetMBCodePresenterImpl(
    private val appProperties: AppProperties,

    private val appSessionData: AppSessionData,
    private val setMbCodeUseCase: SetMbCodeUseCase
) : BasePresenter<SetMBCodeView>(), SetMBCodePresenter {

    private var subscription: Subscription? = null
    private var data = Data()

    private val closeAction: Action = Action("Закрыть", action = { exitView() })

    private lateinit var closeActivityTimer: CountDownTimer


    //region === Жизненный цикл представления
    override fun onViewCreate(view: SetMBCodeView) {
        super.onViewCreate(view)
        data = Data()
        // The entry page is shown on the first resume only; showMbCodeEnterPage removes this
        // handler itself.
        setOnResumeHandler { showMbCodeEnterPage() }
        // Ticks every second for 3 s; onFinish exits with RESULT_OK, so after a success the screen
        // closes by itself.
        closeActivityTimer = object : CountDownTimer(3_000, 1_000) {
            override fun onFinish() {
                view.exit(Activity.RESULT_OK)
            }

            override fun onTick(milsecondsUntilFinished: Long) {
                view.setCloseButtonCaption(
                    getTimerText("Закрыть (", milsecondsUntilFinished, ")")
                )
            }
        }
    }

    override fun onViewDestroy(isRetained: Boolean) {
        subscription?.unsubscribe()
        // The timer is created in onViewCreate, so this relies on onViewCreate having run first.
        closeActivityTimer.cancel()
        super.onViewDestroy(isRetained)
    }
    //endregion

    override fun exitView() {
        getView()?.exit()
    }

    //region === Ввод кода ===
    /**
     * Показать страницу ввода MB-кода.
     * <br></br>
     * Экран в данном состоянии можно только закрыть.
     */
    private fun showMbCodeEnterPage() {
        Timber.d("... showMbCodeEnterPage")

        setOnResumeHandler(null)
        setOnGoBackHandler { getView()?.confirmAndExit() }
        setOnUpHandler { getView()?.confirmAndExit() }
        // Clears any hash left from an earlier attempt before new input.
        data.clear()
        getView()?.showMbCodeEnterPage(
            if (appSessionData.activatedToken.isNullOrEmpty())
                "Дальше"
            else
                "Установить"
        )
    }

    /**
     * Обработка введенного пользователем нового Мобильного кода, планируемого для установки/изменения.
     * Начало процедуры установки нового Мобильного кода.
     * Дополнительно запрашиваем подтверждение операции.
     * Здесь выполняется предварительная проверка значения кода.
     */
    override fun onMbCodeEntered(mbCodeValue: String) {
        val mbCode = mbCodeValue.trim()

        //1. Проверка введенного значения
        val validationErrorMessage = validateMbCodeValue(mbCode)
        if (validationErrorMessage.isNotEmpty()) {
            //Показ пользователю сообщение о проблемах введенного значения
            data.mbCodeHash = ""
            getView()?.showMbCodeError(validationErrorMessage)
            return
        }
        data.mbCodeHash = PasswordHashGenerator.generateNewAPinHash(mbCode)
        getView()?.hideTheKeyboard()
        getView()?.showProgress()

        // Without a token the request is postponed until the view calls onNewActivatedTokenReady.
        if (appSessionData.activatedToken.isNullOrEmpty()) {
            //Действующего токена нет: сначала запрашиваем новый токен,
            //установка кода продолжится после его получения.
            confirmOperation()
        } else {
            setMbCode()
        }
    }

    /**
     * Валидация введенного Мобильного пароля/pin-кода по критериям сложности.
     * Возвращает текст ошибки, если требования к сложности не соблюдены, иначе пустую строку.
     * Критерии проверки:
     * <ul><li>значение не пустое и содержит не менее 4 символов</li>
     * <li>первые 4 цифры не одинаковые и не идут подряд по порядку</li>
     * </ul>
     */
    override fun validateMbCodeValue(value: String): String {
        with(value) {
            if (isEmpty())
                return "Укажите значение"

            if (length < 4)
                return "Значение должно состоять из 4х цифр"

            // With this flag set, only emptiness and the minimum length of 4 are checked; the
            // simple-combination checks are skipped.
            if (AppBuildConfig.IGNORE_PASSWORD_AND_MB_CODE_STRENGTH_CHECK)
                return ""

            //Проверка первых 4 цифр на простые комбинации
            val digits = IntArray(4)
            for (i in 0..3) {
                // Compares character codes, not digit values; for '0'..'9' the codes are
                // consecutive, so differences match the digits, e.g. "1234" gives step 1 and
                // "7777" gives step 0.
                digits[i] = this[i].code
            }

            var allDigitsAreSame = true
            var allDigitsAreSequence = true
            // Only the first four characters are examined; anything after them never affects the
            // result.
            for (i in 0..2) {
                if (allDigitsAreSame)
                    allDigitsAreSame = digits[i] == digits[i + 1]

                if (allDigitsAreSequence)
                    // The step may be +1 or -1 at each pair independently, so "1210" also counts
                    // as a sequence, as do "1234" and "4321".
                    allDigitsAreSequence = abs(digits[i] - digits[i + 1]) == 1
            }
            if (allDigitsAreSame)
                return "Слишком простой код: одинаковые цифры"

            if (allDigitsAreSequence)
                return "Слишком простой код: цифры расположены по порядку"
        }

        return ""
    }

    /**
     * Запрос у представления нового действующего токена.
     */
    fun confirmOperation(): Unit? = getView()?.requestNewActivatedToken()

    /**
     * После получения токена на установку/изменения MB-кода переходит к установке нового MB-кода.
     */
    override fun onNewActivatedTokenReady() {
        setMbCode()
    }
    //endregion

    //region === устанавливаем MB-код и переходим на следующий экран ===
    /**
     * Установка введенного нового Мобильного кода с использованием действующего токена.
     * Пока запрос выполняется, навигация назад заблокирована.
     */
    private fun setMbCode() {
        Timber.d("... setMbCode")

        setOnUpHandler {
            getView()?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
        }
        setOnGoBackHandler {
            getView()?.showToast("Пожалуйста, дождитесь окончания выполнения запроса")
        }
        // Drops any earlier request, so repeated calls never deliver two results.
        subscription?.unsubscribe()

        // With no token, an empty string is sent, which reaches this point only if the view
        // reports a ready token without setting one.
        val activatedToken = appSessionData.activatedToken ?: ""

        getView()?.showProgress()
        subscription =
            Single.just(SetMbCodeUseCase.Params(activatedToken, data.mbCodeHash))
                .flatMapCompletable { params -> setMbCodeUseCase.execute(params) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onSetMbCodeSuccess() },
                    { e ->
                        Timber.e(e)
                        onSetMbCodeError(e)
                    })
    }

    private fun onSetMbCodeSuccess() {
        Timber.d("... onSetMbCodeSuccess")

        setOnUpHandler {
            // The timer is cancelled before exiting, so onFinish cannot call exit a second time.
            closeActivityTimer.cancel()
            getView()?.exit(Activity.RESULT_OK)
        }
        setOnGoBackHandler {
            closeActivityTimer.cancel()
            getView()?.exit(Activity.RESULT_OK)
        }

        getView()?.showSuccess()
        // The first tick arrives only after the timer starts, so the "3" caption is set by hand:
        // 3000 / 1000.0 rounds to 3.
        getView()?.setCloseButtonCaption(getTimerText("Закрыть (", 3_000, ")"))
        closeActivityTimer.start()
    }

    private fun onSetMbCodeError(e: Throwable) {
        Timber.d("... onSetMbCodeError")

        setOnUpHandler { exitView() }
        // After an error, Back returns to code entry, while Up closes the screen.
        setOnGoBackHandler { showMbCodeEnterPage() }
        val errorMessage = ErrorsHelper.buildErrorDescription(e, appProperties.IS_DEBUG)

        if (e is ServerResultException) {
            // A missing status becomes -1 before the bad-token check. On a bad token the stored
            // token is cleared and a new one is requested, and the error dialog is not shown;
            // setMbCode runs again from onNewActivatedTokenReady.
            if (ServerResultCodes.isBadTokenError(e.serverResult.status ?: -1)) {
                //Токен недействителен: сбрасываем его и запрашиваем новый
                appSessionData.activatedToken = null
                confirmOperation()
                return
            }
        }

        getView()?.showError(
            errorMessage,
            closeAction,
            Action("Повторить", action = { showMbCodeEnterPage() })
        )
    }
    //endregion

    /**
     * Формирование строки для отображения счетчика времени.
     */
    private fun getTimerText(prefix: String, milsecondsUntilFinished: Long, suffix: String): String =
        prefix + (milsecondsUntilFinished / 1000.0).roundToLong() + suffix

    /**
     * Данные формы.
     */
    private data class Data(
        var mbCodeHash: String = "",
        var otpCode: String = ""
    ) {
        fun clear() {
            this.mbCodeHash = ""
            this.otpCode = ""
        }
    }

    companion object
}
