package ru.melsarel.brs2.mobbank.modules.common.utils

import javax.inject.Inject

import ru.melsarel.brs2.commons.modules.core.config.AppProperties

/**
 * The text shown for an error, as a function the view models call: ErrorsHelper's description,
 * with the exception added in debug builds.
 */
class BuildErrorMessage @Inject constructor(private val appProperties: AppProperties) {

    operator fun invoke(error: Throwable): String =
            ErrorsHelper.buildErrorDescription(error, appProperties.IS_DEBUG)
}
