// Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): a parsed movie's view box,
// frame rate and frame count. The stand-in keeps no sprites or images, so it draws nothing.
package com.opensource.svgaplayer

import com.opensource.svgaplayer.utils.SVGARect

class SVGAVideoEntity internal constructor(val videoSize: SVGARect, val FPS: Int, val frames: Int) {
    /** Playing time of one pass in ms. */
    internal val durationMs: Long get() = if (FPS <= 0) 0L else frames * 1000L / FPS
}
