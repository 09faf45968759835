/*
 * Base for use cases: calling an instance runs `buildUseCase` on `dispatcher`, which is IO unless
 * a subclass overrides it, and suspends until the result is ready.
 */
package com.torsavio.partner.uc.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseUseCase<ParamsType : Any, ReturnType : Any> {

    open val dispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend operator fun invoke(params: ParamsType): ReturnType {
        return withContext(dispatcher) {
            buildUseCase(params)
        }
    }

    abstract suspend fun buildUseCase(params: ParamsType): ReturnType
}
