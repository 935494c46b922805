/*
 * Shows a short "Saved" toast using the view model's context.
 */
package com.github.solridex.wholphin.ui.slideshow

import com.github.solridex.wholphin.ui.showToast

@Suppress("unused")
internal suspend fun SlideshowViewModel.showSavedToastForImage() {
    showToast(context, "Saved", android.widget.Toast.LENGTH_SHORT)
}
