/*
 * Result of clearing driver state: a numeric success code plus the User.
 */
package com.torsavio.partner.repository.data.source.network.requiest

import com.torsavio.partner.repository.model.User

data class ClearStateResult(val success: Int, val user: User)
