/*
 * Rings an alarm by looping a tone on the alarm audio stream while a repeating vibration plays,
 * and stops both on request or once `timeout` milliseconds pass. `startBeeping` sets up the
 * player, starts the countdown and starts vibrating. `stopBeeping` undoes all three and is called
 * either by the caller or by the timer's `onFinish`. The nullable `mediaPlayer` is the shared
 * state: non-null means a ring is in progress.
 */
package com.torsavio.partner.service.ring

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import com.torsavio.partner.util.RING_MANAGER_TIMER_INTERVAL
import com.torsavio.partner.util.getSecondsFromMillis

@SuppressLint("MissingPermission")
abstract class RingManager(
    private val context: Context,
    private val timeout: Long
) {

    companion object {
        private const val TAG = "RingManager"
    }

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator

    init {
        // On API 33 and above the vibrator comes from `VibratorManager`; older releases use the
        // deprecated `VIBRATOR_SERVICE` lookup.
        vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
    }

    /**
     * Only `onFinish` matters here, since ticks are ignored. It ends the ring after `timeout` ms,
     * so an alarm that is never stopped by hand cannot play forever.
     */
    private val timer = object : CountDownTimer(timeout, RING_MANAGER_TIMER_INTERVAL) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            Log.d(TAG, "Beeping stopped after ${timeout.getSecondsFromMillis()}s")
            stopBeeping()
        }
    }

    fun startBeeping(alarmToneUri: Uri) {
        // A second call while a ring is in progress does nothing, so the same tone is never
        // started twice and the timer is not restarted.
        if (mediaPlayer == null) {
            val player = MediaPlayer()
            player.apply {
                setDataSource(context, alarmToneUri)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                setAudioAttributes(audioAttributes)
                setOnPreparedListener {
                    try {
                        it.start()
                    } catch (e: Exception) {
                        Log.e(TAG, "Starting media player failed with exception: ${e.message}")
                    }
                }
                prepare()
                isLooping = true
            }
            // Kept only once prepared, so a tone that fails here leaves the next call free to ring.
            mediaPlayer = player
            timer.start()
            // Repeating vibration pattern: alternating pauses and full-strength pulses
            val pause = 200L
            // With the first 0 ms off step, one cycle lasts 600+200+600+200+800+200+1000 = 3600
            // ms. Repeat index 0 sends playback back to the first entry, so the pattern runs until
            // `vibrator.cancel()`.
            val delay = longArrayOf(0, 600, pause, 600, pause, 800, pause, 1000)
            val amplitude = intArrayOf(0, 255, 0, 255, 0, 255, 0, 255)
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createWaveform(delay, amplitude, 0))
            }
            Log.d(TAG, "Started beeping")
        }
    }

    fun stopBeeping() {
        // This does nothing when no player exists, so stopping twice, or stopping before a start,
        // is harmless.
        mediaPlayer?.let {
            try {
                it.stop()
            } catch (e: Exception) {
                Log.e(TAG, "Stopping media player failed with exception: ${e.message}")
            }
            // `stop()` can throw if the player is in the wrong state. Catching that lets
            // `release()` still run and free the native player.
            it.release()
        }
        mediaPlayer = null
        // Cancelling the countdown keeps `onFinish` from calling `stopBeeping` again after a
        // manual stop.
        timer.cancel()
        vibrator.cancel()
        Log.d(TAG, "Stopped beeping")
    }
}
