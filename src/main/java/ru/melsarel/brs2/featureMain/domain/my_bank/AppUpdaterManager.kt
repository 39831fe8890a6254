/*
 * Asks the RuStore update manager for update info and reports the outcome to a callback, either as
 * a version name cut to its first three dot-separated parts or as null. The manager is created
 * once from the injected context. The callback runs later from the success or failure listener,
 * not before checkUpdateInfo returns. Null covers both an unavailable update and a failed request.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank

import android.content.Context
import javax.inject.Inject
import ru.rustore.sdk.appupdate.manager.RuStoreAppUpdateManager
import ru.rustore.sdk.appupdate.manager.factory.RuStoreAppUpdateManagerFactory
import ru.rustore.sdk.appupdate.model.UpdateAvailability
import timber.log.Timber

/**
 * Класс, отвечающий за стороннее обновление приложения
 * APP_LINK_IN_RU_STORE - нужно указать в рамках приложения, как в примере ниже
 * <div>
 *   <a
 *       class="btn btn-primary download-button"
 *       href="https://www.rustore.ru/catalog/app/com.test.test.test_test"
 *       target="_blank"
 *   >Download from RuStore</a>
 * </div>
 * */
class AppUpdaterManager @Inject constructor(
    context: Context
) {
    companion object{
        const val APP_LINK_IN_RU_STORE = "https://www.rustore.ru/catalog/app/ru.melsarel.brs2.mobbank"
    }

    private val updateManager: RuStoreAppUpdateManager = RuStoreAppUpdateManagerFactory.create(context)

    fun checkUpdateInfo(availableUpdateAction: (version: String?) -> Unit) {
        updateManager.getAppUpdateInfo()
            .addOnSuccessListener { info ->
                val result = when (info.updateAvailability) {
                    UpdateAvailability.UPDATE_AVAILABLE -> {
                        var ruStoreUpdate = info.availableVersionName
                        val arr = ruStoreUpdate.split(".")
                        ruStoreUpdate = if (arr.count() > 2) {
                            "${arr[0]}.${arr[1]}.${arr[2]}"
                        } else {
                            ruStoreUpdate
                        }
                        ruStoreUpdate
                    }
                    else -> {
                        // Every availability state other than UPDATE_AVAILABLE reports null, the
                        // same as a failed request, so the caller cannot tell these cases apart.
                        null
                    }
                }

                availableUpdateAction.invoke(result)
            }
            .addOnFailureListener {
                // The failure is only logged as a warning and is not rethrown.
                Timber.w(it)
                availableUpdateAction.invoke(null)
            }

    }
}
