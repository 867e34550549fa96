/*
 * Declares one callback that paints onto a Canvas passed in by the caller.
 */
package unnamed;

import android.graphics.Canvas;

/**
 * Canvas 绘制处理器
 */
public interface CanvasDrawer {

    void draw(Canvas canvas);

}
