/*
 * Drives CardBlockViewModel under Robolectric against a fake repository that logs each call as a
 * short string, so the tests can compare the exact sequence of requests with the expected one.
 * Work posted to the main looper only runs when a test calls idle, so each step is followed by
 * idle before its effects are checked. The block flow goes init form, create, confirm, then
 * deletion of the stored card detail; that deletion finishes off the main thread and must be
 * polled for. JUnit builds a new test-class instance for each test, so the call log and view model
 * start empty each time.
 */
package ru.melsarel.brs2.feature_card_block

import android.app.Application
import android.os.Looper
import com.github.terrakok.cicerone.Router
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.melsarel.brs2.feature_card_block.domain.CardBlockRepository
import ru.melsarel.brs2.feature_card_block.domain.DeleteDetailInfoFromDbUseCase
import ru.melsarel.brs2.feature_card_block.model.CardBlockInputParams
import ru.melsarel.brs2.feature_card_block.model.CardDetailModel
import ru.melsarel.brs2.feature_card_block.model.confirm.CardBlockConfirm
import ru.melsarel.brs2.feature_card_block.model.confirm.CardUnlockConfirm
import ru.melsarel.brs2.feature_card_block.model.create.CardBlockCreate
import ru.melsarel.brs2.feature_card_block.model.init_form.CardBlockInitForm
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockConfirmState
import ru.melsarel.brs2.feature_card_block.model.state.CardBlockInitFormState
import ru.melsarel.brs2.feature_card_block.model.state.FragmentResultState
import ru.melsarel.brs2.feature_card_block.navigation.CardBlockNavDependencies
import ru.melsarel.brs2.feature_card_block.presenter.CardBlockViewModel
import ru.melsarel.brs2.feature_card_block.ui.CardBlockFragment
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.utils.general_models.models.otp.Otp

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardBlockViewModelTest {

    /**
     * Answers the form, block, confirm, unlock-form and delete requests with successes and records
     * each of them; getCardDetail and the unlock create and confirm calls throw if reached.
     */
    private class Repository : CardBlockRepository {
        val calls = mutableListOf<String>()
        override suspend fun getCardDetail(id: Int): RequestResult<CardDetailModel> = error("not used")
        override suspend fun getCardBlockInitFrom(cardId: Int): RequestResult<CardBlockInitForm> {
            calls += "blockForm $cardId"; return RequestResult.Success(form)
        }
        override suspend fun createCardBlock(cardId: Int, blockReason: String): RequestResult<CardBlockCreate> {
            // The operation id 77 returned here is the one the first test later passes to
            // confirmCardBlock.
            calls += "block $cardId $blockReason"; return RequestResult.Success(CardBlockCreate(77, "IVAN"))
        }
        override suspend fun confirmCardBlock(operationId: Int, otpValue: String?, transactionId: String?): RequestResult<CardBlockConfirm> {
            calls += "confirm $operationId"; return RequestResult.Success(CardBlockConfirm("blocked"))
        }
        override suspend fun getCardUnlockInitFrom(cardId: Int): RequestResult<CardBlockInitForm> {
            calls += "unlockForm $cardId"; return RequestResult.Success(form)
        }
        override suspend fun createCardUnlock(cardId: Int): RequestResult<Otp> = error("not used")
        override suspend fun confirmCardUnlock(operationId: Int, otpValue: String): RequestResult<CardUnlockConfirm> = error("not used")
        override suspend fun deleteProductDetailInfoFromDb(contractId: Int): RequestResult<Unit> {
            calls += "delete $contractId"; return RequestResult.Success(Unit)
        }
    }

    private val repository = Repository()
    /**
     * The same fake backs both the view model and DeleteDetailInfoFromDbUseCase, so the delete
     * request lands in the same call log as the others.
     */
    private val viewModel = CardBlockViewModel(
        repository,
        object : CardBlockNavDependencies { override val globalRouter = Router() },
        DeleteDetailInfoFromDbUseCase(repository)
    )

    /**
     * Runs every task currently queued on the Robolectric main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun activeCardIsBlockedForTheChosenReasonAndItsStoredDetailDropped() {
        viewModel.initByInputParams(params("ACTIVE", isAvailableLock = true))
        idle()
        assertTrue(viewModel.initFormState.value is CardBlockInitFormState.Success)

        // The lost-card reason constant is expected to reach the repository as LOSS, as the call
        // log below checks.
        viewModel.buttonClicked(5, CardBlockFragment.REASON_LOST)
        idle()
        viewModel.confirmCardBlock(77)
        // The stored detail is deleted on the IO dispatcher; wait for its result event and for the
        // Success that is set after it.
        val deadline = System.currentTimeMillis() + 20_000
        // Keeps polling until the result event is set and the confirm state has left Loading, or
        // until 20 seconds pass; on timeout the asserts below fail instead of the test hanging.
        while ((viewModel.resultState.value != FragmentResultState.Result || viewModel.confirmState.value is CardBlockConfirmState.Loading) &&
            System.currentTimeMillis() < deadline) {
            idle(); Thread.sleep(20)
        }

        // The delete carries id 5, the same id that was given in the input params.
        assertEquals(listOf("blockForm 5", "block 5 LOSS", "confirm 77", "delete 5"), repository.calls)
        assertEquals(CardBlockConfirmState.Success("blocked"), viewModel.confirmState.value)
        assertEquals(FragmentResultState.Result, viewModel.resultState.value)
    }

    @Test
    fun softBlockedCardGetsTheUnlockForm() {
        viewModel.initByInputParams(params("SOFT_BLOCKED", isAvailableLock = true))
        idle()
        // A soft-blocked card asks for the unlock form instead of the block form.
        assertEquals(listOf("unlockForm 5"), repository.calls)
    }

    @Test
    fun cardThatCannotBeLockedIsRefusedWithoutARequest() {
        viewModel.initByInputParams(params("ACTIVE", isAvailableLock = false))
        idle()
        assertTrue(viewModel.initFormState.value is CardBlockInitFormState.Error)
        // A card marked as not lockable gets an Error state without any repository call.
        assertTrue(repository.calls.isEmpty())
    }

    private fun params(status: String, isAvailableLock: Boolean) =
        CardBlockInputParams(5, status, false, "12/30", isAvailableLock)

    private companion object {
        // One form instance answers both the block-form and the unlock-form requests.
        val form = CardBlockInitForm(null, "", "Card", "IVAN", 0, "*1234", "", "", null, "", "", "", "", false)
    }
}
