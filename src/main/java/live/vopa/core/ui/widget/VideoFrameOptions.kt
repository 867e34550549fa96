package live.vopa.core.ui.widget

import com.bumptech.glide.RequestBuilder

/**
 * Decodes the video frame at 1 s as the cover, the same moment the OSS snapshot covers use
 * (ImageLoader.loadVideoCover asks for t_1000).
 */
internal fun <T> RequestBuilder<T>.videoFrameOptions(): RequestBuilder<T> = frame(1_000_000L)
