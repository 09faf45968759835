/*
 * Wraps a result in one of four states; each factory sets only one of data, error, loading or idle
 * and leaves the rest at their defaults.
 */
package com.torsavio.partner.repository.util

import com.torsavio.partner.repository.model.ApplicationError

data class DataState<T>(
    val data: T? = null,
    val error: ApplicationError? = null,
    val loading: Boolean = false,
    val idle: Boolean = false
) {
    companion object {
        /**
         * success(null) leaves every field at its default.
         */
        fun <T> success(data: T?): DataState<T> {
            return DataState(data = data)
        }

        fun <T> error(applicationError: ApplicationError): DataState<T> {
            return DataState(error = applicationError)
        }

        fun <T> loading(): DataState<T> = DataState(loading = true)
        fun <T> idle(): DataState<T> = DataState(idle = true)
    }
}
