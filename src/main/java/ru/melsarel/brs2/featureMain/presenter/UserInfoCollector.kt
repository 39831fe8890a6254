/*
 * Collects user-info request results and passes each to isSuccess, whose block decodes the avatar
 * bytes into a Bitmap and stores it in the UI state. This runs on a Dispatchers.Default coroutine
 * under mutexUpdateUI.
 */
package ru.melsarel.brs2.featureMain.presenter

import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import ru.melsarel.brs2.featureMain.model.data.UserInfoModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.isSuccess

internal class UserInfoCollector(
    private val model : MyBankNewViewModel
) : FlowCollector<RequestResult<UserInfoModel>> {
    override suspend fun emit(value: RequestResult<UserInfoModel>) {
        value.isSuccess {
            model.viewModelScope.launch(Dispatchers.Default) {
                model.mutexUpdateUI.withLock {
                    // decodeByteArray returns null for bytes it cannot decode, and the result is
                    // stored as is.
                    val bitmap = BitmapFactory.decodeByteArray(
                        it.avatar,
                        0,
                        it.avatar.size
                    )
                    model.updateUi(model.getUIData().copy(avatar = bitmap))
                }
            }
        }
    }
}
