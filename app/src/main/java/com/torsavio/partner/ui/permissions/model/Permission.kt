/*
 * Holds a drawable id, several texts and an action callback, all mutable with empty defaults.
 */
package com.torsavio.partner.ui.permissions.model

data class Permission(
        var drawableId: Int = 0,
        var title: String = "",
        var description: String = "",
        var instructions: String = "",
        var action: () -> Unit = {},
        var ctaText: String = ""
)
