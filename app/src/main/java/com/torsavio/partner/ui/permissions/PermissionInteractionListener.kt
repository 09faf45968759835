/*
 * Callback a permission page uses to tell its host that its action ran.
 */
package com.torsavio.partner.ui.permissions

interface PermissionInteractionListener {

    fun onActionClick()
}
