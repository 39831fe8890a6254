/*
 * Fetches common notices for a fixed place code and system code from the repository. It returns
 * the first notice whose id is not among the ids saved in preferences. It returns null when the
 * list is empty or every id in it is already saved.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import javax.inject.Inject

import ru.melsarel.brs2.api.PrefsManager
import ru.melsarel.brs2.featureMain.model.data.CommonNoticeModel
import ru.melsarel.brs2.rest_api.RequestResult
import ru.melsarel.brs2.rest_api.map
import ru.melsarel.brs2.utils.use_case.UseCaseRequestResult

class CommonNotice @Inject constructor(
    private val repository: MyBankRepository,
    private val prefsManager: PrefsManager
) : UseCaseRequestResult<CommonNoticeModel?, Unit>() {
    private fun findNotice(list: List<CommonNoticeModel>): CommonNoticeModel? {
        //Берём первое уведомление, id которого ещё не сохранён
        val savedNoticeIds = prefsManager.savedNoticeIds
        for (commonNoticeModel in list) {
            if (!savedNoticeIds.contains(commonNoticeModel.id)) {
                return commonNoticeModel
            }
        }
        return null
    }

    override suspend fun run(params: Unit): RequestResult<CommonNoticeModel?> {
        // List order decides which unsaved notice is returned. For notices with ids 1, 2 and 3 and
        // saved ids {1}, the notice with id 2 is returned.
        return repository
            .getCommonNotice(PLACE_CODE, SYSTEM_CODE)
            .map { list ->
                findNotice(list)
            }
    }

    companion object {
        private const val PLACE_CODE = "PRELOGIN"
        private const val SYSTEM_CODE = "MOBILEBANK_NEW"
    }
}
