/*
 * Data-binding adapters that let layout XML load images, set fonts and apply button styles. Glide
 * fetches URL images and caches them on disk. The font and style adapters catch and print any
 * exception, so a bad resource leaves the view as it was instead of stopping inflation.
 */
package com.torsavio.partner.util

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import com.torsavio.partner.GlideApp
import com.torsavio.partner.R
import com.bumptech.glide.load.engine.DiskCacheStrategy

@BindingAdapter("bind:imageURL")
fun bindImageView(view: ImageView, url: String?) {
    // A null or failing URL shows the login illustration, the same one used as the placeholder,
    // center-cropped into the view.
    GlideApp.with(view.context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .centerCrop()
        .error(R.drawable.il_login)
        .placeholder(R.drawable.il_login)
        .into(view)
}

@BindingAdapter("imageResource")
fun setImageResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter("bind:imageBitmap")
fun bindBitmapImage(iv: ImageView, bitmap: Bitmap?) {
    iv.setImageBitmap(bitmap)
}

@BindingAdapter("bind:font")
fun AppCompatTextView.font(type: FontsType) {
    try {
        // ResourcesCompat.getFont throws for an unknown font resource; the catch keeps the
        // previous typeface.
        this.typeface = ResourcesCompat.getFont(this.context, type.fontRes)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

@BindingAdapter("bind:customStyle")
fun AppCompatButton.setCustomStyle(type: StyleType) {
    try {
        // Only the two small button styles are handled; any other StyleType leaves text appearance
        // and background unchanged.
        when (type) {
            StyleType.SMALL_WHITE_BUTTON -> {
                this.setTextAppearance(R.style.DialogButtonWhiteSmall)
                this.setBackgroundResource(R.drawable.btn_small_cargo_white)
            }
            StyleType.SMALL_BLACK_BUTTON -> {
                this.setTextAppearance(R.style.DialogButtonBlackSmall)
                this.setBackgroundResource(R.drawable.btn_small_cargo_black)
            }
            else -> {
                //do nothing
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
