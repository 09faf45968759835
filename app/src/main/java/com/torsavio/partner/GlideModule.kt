/*
 * Declares the app's Glide module so Glide can generate its API.
 */
package com.torsavio.partner

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule()
