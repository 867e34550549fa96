/*
 * Base window-insets holder that answers every query with a neutral default: not visible, not
 * round, empty insets, empty bounding-rect lists and a null display cutout. Its setters and view
 * hooks do nothing, and build, toBuilder and consume hand back the wrapped WindowInsetsData
 * unchanged. equals and hashCode are built from five of these getters, so a subclass that
 * overrides any of them also changes equality. One shared CONSUMED value is made per class load
 * from an implementation chosen by SDK level.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class InsetsHolder {
    /**
     * The value every inset call returns; it is built once, in the static block.
     */
    public static final WindowInsetsData CONSUMED;
    public final WindowInsetsData insets;

    static {
        int i = Build.VERSION.SDK_INT;
        // The first threshold the running SDK_INT meets picks the class, checked from 36 down to
        // 29. API 33 fails 36, 35 and 34 and gets InsetsImpl31, and anything below 29 gets
        // InsetsImplBase. The builder chain is then walked through its insets fields to a consumed
        // value.
        CONSUMED = (i >= 36 ? new InsetsImpl36() : i >= 35 ? new InsetsImpl35() : i >= 34 ? new InsetsImpl34() : i >= 31 ? new InsetsImpl31() : i >= 30 ? new InsetsImpl30() : i >= 29 ? new InsetsImpl29() : new InsetsImplBase()).toBuilder().insets.build().insets.toBuilder().insets.consume();
    }

    public InsetsHolder(WindowInsetsData windowInsets) {
        this.insets = windowInsets;
    }

    public void setBoundingRectsForSides(Rect[][] rectArr) {
    }

    public void setDisplayCutout(DisplayCutoutHolder displayCutoutHolder) {
    }

    public void setInsetsArray(EdgeInsets2[] edgeInsetsArr) {
    }

    public void setStableInsets(EdgeInsets2 edgeInsets2) {
    }

    public void setVisibility(int i) {
    }

    /**
     * All four amounts are ignored, and every call returns the same shared CONSUMED value.
     */
    public WindowInsetsData inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the values that equals compares, so holders that are equal also hash
        // equal.
        return Objects.hash(isVisible(), isRound(), getMaxInsets(), getSystemGestureInsets(), getDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the type and all five values must match.
        if (this != obj) {
            if (!(obj instanceof InsetsHolder)) {
                return false;
            }
            InsetsHolder other = (InsetsHolder) obj;
            if (isVisible() != other.isVisible() || isRound() != other.isRound() || !Objects.equals(getMaxInsets(), other.getMaxInsets()) || !Objects.equals(getSystemGestureInsets(), other.getSystemGestureInsets()) || !Objects.equals(getDisplayCutout(), other.getDisplayCutout())) {
                return false;
            }
        }
        return true;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isVisible() {
        return false;
    }

    public EdgeInsets2 getInsetsFor(int i) {
        return EdgeInsets2.EMPTY;
    }

    public EdgeInsets2 getSystemWindowInsets() {
        return getMaxInsets();
    }

    public EdgeInsets2 getMaxInsets() {
        return EdgeInsets2.EMPTY;
    }

    public EdgeInsets2 getMaxImeInsets(int i) {
        // Only bit 8 of the mask matters here. A mask of 8 or 9 has it set and yields null after
        // logging, while 1 or 7 yields EMPTY, so callers must handle a null result.
        if ((i & 8) != 0) {
            Logger3.log("Unable to query the maximum insets for IME");
            return null;
        }
        return EdgeInsets2.EMPTY;
    }

    public WindowInsetsData build() {
        return this.insets;
    }

    public WindowInsetsData toBuilder() {
        return this.insets;
    }

    public WindowInsetsData consume() {
        return this.insets;
    }

    public EdgeInsets2 getMandatorySystemGestureInsets() {
        return getMaxInsets();
    }

    public EdgeInsets2 getTappableElementInsets() {
        return getMaxInsets();
    }

    /**
     * By default every type reports visible, even though isVisible reports false.
     */
    public boolean isTypeVisible(int i) {
        return true;
    }

    public EdgeInsets2 getSystemGestureInsets() {
        return EdgeInsets2.EMPTY;
    }

    public void setBoundingRects(Rect[][] rectArr) {
    }

    public void setRootWindowInsets(WindowInsetsData windowInsets) {
    }

    public List<Rect> getBoundingRectsForSides(int i) {
        return Collections.EMPTY_LIST;
    }

    public List<Rect> getBoundingRects(int type) {
        return Collections.EMPTY_LIST;
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public void installOnView(View view) {
    }

    public void applyToView(View view) {
    }

    public void clearCaches() {
    }
}
