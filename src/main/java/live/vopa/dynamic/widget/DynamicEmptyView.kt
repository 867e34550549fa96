package live.vopa.dynamic.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import live.vopa.dynamic.R

/** A moments list's empty state: a line of text and, under it, an action text (tv_blue). */
class DynamicEmptyView(context: Context) : FrameLayout(context) {
    init {
        LayoutInflater.from(context).inflate(R.layout.common_view_empty_dynamic, this, true)
    }

    fun setContent(content: String, action: String) {
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_blue).text = action
    }

    fun setFontColor(color: Int) {
        findViewById<TextView>(R.id.tv_content).setTextColor(color)
    }
}
