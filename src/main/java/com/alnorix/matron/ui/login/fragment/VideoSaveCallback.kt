/*
 * Reacts to a finished thumbnail save on the main thread. If the fragment still has a view, it
 * shows the thumbnail area, hides the upload prompt and loads the saved thumbnail without cache.
 */
package com.alnorix.matron.ui.login.fragment

import android.view.View

import com.alnorix.matron.glide.ImageLoader
import com.alnorix.matron.utils.SaveThumbnailRunnable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VideoSaveCallback(
    private val fragment: InputAdditionalInformationFragment
) : SaveThumbnailRunnable.SaveCallback {
    override fun onComplete() {
        GlobalScope.launch(Dispatchers.Main) {
            // This check keeps viewBinding from being touched once the fragment is detached or has
            // lost its view.
            if (!fragment.isAdded || fragment.view == null) return@launch
            fragment.viewBinding.rlVideoThumbnail.visibility = View.VISIBLE
            fragment.viewBinding.tvUploadVedio.visibility = View.GONE
            ImageLoader.loadNoCache(
                fragment.requireContext(),
                fragment.thumbnailPath,
                fragment.viewBinding.ivVideoThumbnail,
                0
            )
        }
    }

    override fun onFailed() {

    }
}
