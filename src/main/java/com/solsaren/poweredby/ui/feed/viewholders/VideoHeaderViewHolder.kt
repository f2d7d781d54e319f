/*
 * Plays a looping video, bundled as a raw resource, at the head of the feed. The URI is set and
 * looping is requested once, when the holder is built, and playback starts on each bind. Through
 * ViewHolderLifeCycleListener, onStart resumes playback and onStop stops it. recycle also stops
 * playback after the base class's cleanup.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import app.resources.LayoutIds2
import app.resources.RawIds
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import app.ui.binding.VideoBinding

import dosh.cae.event.ImpressionMetadata
import dosh.core.theme.PoweredByDoshFontStyle

class VideoHeaderViewHolder(itemView: View) : ImpressionTrackingViewHolder<FeedItemWrapper.VideoHeader, FeedListener>(itemView),
    ViewHolderLifeCycleListener {

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): VideoHeaderViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.videoHeader, parent, false)
            return VideoHeaderViewHolder(view)
        }
    }

    private val binding: VideoBinding = VideoBinding.bind(itemView)
    private val videoView: VideoView

    init {
        // The android.resource scheme addresses a raw resource inside the app's own package, built
        // from the package name and RawIds.headerVideo.
        videoView = binding.videoView.also { videoView ->
            videoView.setVideoURI(Uri.parse("android.resource://" + itemView.context.packageName + "/raw/" + RawIds.headerVideo))

            // Looping is set on each MediaPlayer once it is prepared, since there is no player to
            // configure before then.
            videoView.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
            }
        }

        // Colors
        binding.descriptionText.setTextColor { it.header }

        // Typefaces
        binding.descriptionText.setTypeface(PoweredByDoshFontStyle.Medium)
        binding.titleText.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: FeedItemWrapper.VideoHeader, listener: FeedListener) {
        super.bind(wrapperItem, listener)
        // start runs on every bind, including rebinds of a holder whose video is already playing.
        videoView.start()
    }

    /**
     * The header reports no impressions.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    override fun onStart() {
        // Pairs with onStop: resume reopens the video that stopPlayback released.
        videoView.resume()
    }

    override fun onStop() {
        videoView.stopPlayback()
    }

    override fun recycle() {
        super.recycle()
        // A recycled holder must not keep its video playing while waiting to be reused.
        videoView.stopPlayback()
    }
}
