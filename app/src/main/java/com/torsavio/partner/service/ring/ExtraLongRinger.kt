package com.torsavio.partner.service.ring

import android.content.Context
import com.torsavio.partner.util.RING_MANAGER_TIMER_TIMEOUT_EXTRA_LONG
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance for the app, so stopBeeping() stops the ringing that another caller started.
 */
@Singleton
class ExtraLongRinger @Inject constructor(@ApplicationContext context: Context) :
    RingManager(context, RING_MANAGER_TIMER_TIMEOUT_EXTRA_LONG)
