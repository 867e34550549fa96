// Stand-in for VAP (com.tencent.qgame.animplayer, not served): the animation settings read from a
// VAP mp4's "vapc" box (JSON "info": w, h, fps, f, videoW, videoH).
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0
    var videoWidth = 0
    var videoHeight = 0
}
