package live.vopa.player

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import live.vopa.R
import live.vopa.base.net.State
import live.vopa.base.net.mall.MallRepository
import live.vopa.core.ui.image.ImageLoader

/**
 * The effect preview (/modulePlayer/VapSvgaActivity) that the store's buy sheet opens with the
 * goods' id ("goodsId") and where it came from ("from"): the goods' name over its effect. The
 * player module's VAP/SVGA renderer is not in this build: in its place the preview shows the
 * goods' picture (a stand-in for the animation renderer).
 */
class VapSvgaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.player_activity_vap_svga)
        val goodsId = intent.getIntExtra("goodsId", 0)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        lifecycleScope.launch {
            MallRepository().getProductDetail(goodsId.toString(), "0", "").collect {
                if (it is State.Success) {
                    val info = it.data?.info ?: return@collect
                    findViewById<TextView>(R.id.tv_title).text = info.title
                    ImageLoader.loadImage(findViewById(R.id.iv_preview), info.picture)
                }
            }
        }
    }
}
