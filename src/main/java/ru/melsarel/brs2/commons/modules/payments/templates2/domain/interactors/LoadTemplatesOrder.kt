/*
 * Reads the current user's saved template order from shared preferences as a list of template ids.
 * Through fromCallable, the read is deferred until subscription.
 */
package ru.melsarel.brs2.commons.modules.payments.templates2.domain.interactors

import io.reactivex.Single

import ru.melsarel.brs2.commons.modules.appprefsregistry.CurrentUserPrefsRegistry

class LoadTemplatesOrder(
    private val currentUserPrefsRegistry: CurrentUserPrefsRegistry
) {

    operator fun invoke(): Single<List<String>> {
        return Single.fromCallable {
            val str = if (currentUserPrefsRegistry.sharedPrefs.contains("templatesOrder")) {
                currentUserPrefsRegistry.sharedPrefs.getString("templatesOrder", "") as String
            } else null
            // Template ids are stored joined with "::"
            when {
                // A missing key and an empty stored value both give an empty list, rather than a
                // one-element list holding a blank id.
                str.isNullOrEmpty() -> emptyList()
                else -> str.split("::")
            }
        }
    }
}
