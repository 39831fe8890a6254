/*
 * Tests the base of the older screens: the texts ErrorsHelper.buildErrorDescription gives for
 * server, network and other errors, how ValidationResult files errors under control keys or apart
 * from them, and how BasePresenter routes goNext and back through its current ViewState. The
 * Presenter subclass records exitView, so a test can see when back leaves the screen.
 */
package ru.melsarel.brs2.commons.modules.core

import java.net.UnknownHostException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.commons.modules.core.exceptions.ServerResultException
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BasePresenter
import ru.melsarel.brs2.commons.modules.core.stateengine.NoBackState
import ru.melsarel.brs2.commons.modules.core.stateengine.ViewState
import ru.melsarel.brs2.commons.modules.core.validation.ValidationResult
import ru.melsarel.brs2.mobbank.modules.common.utils.ErrorsHelper

/** Rules the older screens stand on: error texts, field validation, the state engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LegacyBaseTest {

    @Test
    fun serverErrorBecomesItsTitleAndDescription() {
        // The title and description are joined by a newline; the code 3001 does not appear in the
        // text.
        val error = ServerResultException(3001, "Операция отклонена", "Недостаточно средств", "")
        assertEquals("Операция отклонена\nНедостаточно средств", ErrorsHelper.buildErrorDescription(error))
    }

    @Test
    fun networkAndUnknownErrors() {
        assertEquals("Отсутствует интернет-соединение", ErrorsHelper.buildErrorDescription(UnknownHostException("h")))
        assertEquals("Ошибка выполнения", ErrorsHelper.buildErrorDescription(IllegalStateException("x")))
        // With the second argument true, the text also carries the exception's class and message.
        assertTrue(ErrorsHelper.buildErrorDescription(IllegalStateException("x"), true).contains("IllegalStateException: x"))
    }

    @Test
    fun failedFieldIsReportedUnderItsControl() {
        val result = ValidationResult()
        // An empty value fails checkNotEmpty, and its error is filed under "CARD".
        result.checkNotEmpty("", "Укажите номер карты", "CARD")
        // A check with no control key lands in the no-control-key list.
        result.check(false, "Укажите счёт")
        assertFalse(result.isValid)
        assertEquals("Укажите номер карты", result.getControlError("CARD"))
        assertNull(result.getControlError("AMOUNT"))
        assertEquals(listOf("Укажите счёт"), result.noControlKeyErrorMessages)
        // errorMessages holds both errors, with and without a key.
        assertEquals(2, result.errorMessages.size)
    }

    private class Presenter : BasePresenter<StringBuilder>() {
        var exited = false
        override fun exitView() { exited = true }
    }

    @Test
    fun goNextMovesOnOnlyWhenTheStateValidates() {
        val presenter = Presenter()
        val log = mutableListOf<String>()
        var amount = 0L
        // validate reads amount each time, so the same state fails first and passes once amount is
        // set to 100.
        val state = object : ViewState() {
            override fun enter() { log += "enter" }
            override fun validate() { validationResult.check(amount > 0, "Укажите сумму", "AMOUNT") }
            override fun showValidationErrors() { log += "errors ${validationResult.getControlError("AMOUNT")}" }
            override fun onGoNext() { log += "next" }
            override fun onExit() { log += "exit"; super.onExit() }
        }
        presenter.currentState = state
        state.goNext()
        amount = 100
        state.goNext()
        // enter is logged once; the first goNext shows the amount error and does not move on, and
        // the second reaches onGoNext. onExit is never logged.
        assertEquals(listOf("enter", "errors Укажите сумму", "next"), log)
    }

    @Test
    fun backLeavesTheScreenUnlessTheStateBlocksIt() {
        val presenter = Presenter()
        var message: String? = null
        // A NoBackState answers back with a non-empty message and keeps the screen.
        presenter.currentState = object : NoBackState() {
            override fun enter() {}
            override fun onGoNext() {}
            override fun showNoBackMessage(noBackMessage: String) { message = noBackMessage }
        }
        presenter.onBack()
        assertFalse(presenter.exited)
        assertTrue(message!!.isNotEmpty())
        // A plain ViewState lets back through to exitView.
        presenter.currentState = object : ViewState() {
            override fun enter() {}
            override fun onGoNext() {}
        }
        presenter.onBack()
        assertTrue(presenter.exited)
    }

    @Test
    fun backHandlerTakesThePlaceOfTheStateUntilCleared() {
        val presenter = Presenter()
        var handled = 0
        // While a handler is set, back runs it instead of leaving; setting null hands back to the
        // state again.
        presenter.setOnGoBackHandler { handled++ }
        presenter.onBack()
        assertEquals(1, handled)
        assertFalse(presenter.exited)
        presenter.setOnGoBackHandler(null)
        presenter.onBack()
        assertEquals(1, handled)
        assertTrue(presenter.exited)
    }
}
