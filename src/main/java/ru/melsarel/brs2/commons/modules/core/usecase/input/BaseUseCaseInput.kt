/*
 * Input port of a use case: initialised with its output, receives up and back navigation, and is
 * destroyed.
 */
package ru.melsarel.brs2.commons.modules.core.usecase.input

import ru.melsarel.brs2.commons.modules.core.usecase.output.BaseUseCaseOutput

interface BaseUseCaseInput<Output : BaseUseCaseOutput> {
    fun init(useCaseOutput: Output)

    fun onUp()

    fun onBack()

    fun destroy()
}
