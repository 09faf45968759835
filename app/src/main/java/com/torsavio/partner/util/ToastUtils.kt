/*
 * Shows short messages either as snackbars or as toasts with a custom layout. All toast functions
 * go through showToast and makeToast, which put the text into layout_toast's text view. A null
 * activity turns every toast call into a no-op, and a null string shows as empty text.
 */
package com.torsavio.partner.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import com.torsavio.partner.R
import com.google.android.material.snackbar.Snackbar

fun showRedSnackBar(context: Context, view: View, text: String) {
    // Uses a fixed palette of red_light background with whitish text, shown for LENGTH_SHORT.
    showSnackBar(context, view, text, context.resources.getColor(R.color.red_light, null), context.resources.getColor(R.color.whitish, null))
}

private fun showSnackBar(context: Context, view: View, text: String, backgroundColor: Int, textColor: Int) {
    Snackbar.make(context, view, text, Snackbar.LENGTH_SHORT)
        .setBackgroundTint(backgroundColor)
        .setTextColor(textColor)
        .show()
}

fun showShortToast(activity: Activity?, @StringRes textResId: Int) {
    // The string resource is resolved only when the activity is present.
    activity?.let {
        val text = activity.resources.getString(textResId)
        showShortToast(it, text)
    }
}

fun showShortToast(activity: Activity?, text: String?) {
    showToast(activity, text ?: "", Toast.LENGTH_SHORT)
}

fun showLongToast(activity: Activity?, @StringRes textResId: Int) {
    activity?.let {
        val text = activity.resources.getString(textResId)
        showLongToast(it, text)
    }
}

fun showLongToast(activity: Activity?, text: String?) {
    showToast(activity, text ?: "", Toast.LENGTH_LONG)
}

private fun showToast(activity: Activity?, text: String, duration: Int) {
    val toast = makeToast(activity, text, duration)
    toast?.show()
}

/**
 * Builds a toast whose view is the inflated layout_toast with the text set in R.id.text; it
 * returns null when there is no activity.
 */
private fun makeToast(activity: Activity?, text: String, duration: Int): Toast? {
    activity?.let {
        val layout: View =
            activity.layoutInflater.inflate(R.layout.layout_toast, activity.findViewById<ViewGroup>(R.id.toast_layout_root))
        val textView: TextView = layout.findViewById(R.id.text)
        textView.text = text
        return Toast(activity).apply {
            this.duration = duration
            view = layout
        }
    }
    return null
}
