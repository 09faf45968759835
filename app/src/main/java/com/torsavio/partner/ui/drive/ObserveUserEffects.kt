/*
 * Suspends, passing each user effect to a UserEffectCollector for this fragment.
 */
package com.torsavio.partner.ui.drive

internal suspend fun DriveFragment.observeUserEffects() {
    userViewModel.effect.collect(UserEffectCollector(this))
}
