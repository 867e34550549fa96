/*
 * Caches rectangles per layer from an insets provider and dispatches stored slots to subclass
 * hooks. The constructor loads both rect tables at once; setSlotRects records slots by bit mask,
 * and applySlotRects later merges the first two slots for onLeftSlot and passes the 16, 32 and 64
 * entries to the top, side and bottom hooks.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class LayoutRectCache {
    /**
     * Ten entries each, one for every single-bit type 1, 2, 4 up to 512.
     */
    public final Rect[][] rectsByLevel = new Rect[10][];
    public final Rect[][] rectsByLevelAlt = new Rect[10][];
    public LayoutSlot[] slotRects;
    public final InsetsCompat provider;


    public abstract void onLeftSlot(LayoutSlot slot);

    public abstract void onRightSlot(LayoutSlot slot);

    public abstract InsetsCompat createProvider();

    public LayoutRectCache(InsetsCompat provider) {
        this.provider = provider;
        // loadRects runs from the constructor, so an override runs before the subclass's own field
        // initializers.
        this.loadRects(provider);
    }

    public LayoutRectCache() {
        this(new InsetsCompat());
    }


    public final void applySlotRects() {
        LayoutSlot[] slots = this.slotRects;
        // Nothing happens until setSlotRects has created the array.
        if (slots != null) {
            LayoutSlot first = slots[0];
            LayoutSlot second = slots[1];
            // Unset first and second slots fall back to the provider's defaults
            second = second == null ? this.provider.impl.getSlot(2) : second;
            first = first == null ? this.provider.impl.getSlot(1) : first;
            this.onLeftSlot(LayoutSlot.union(first, second));
            LayoutSlot slot = this.slotRects[SlotIndexUtil.indexOf(16)];
            if (slot != null) {
                this.onTopSlot(slot);
            }

            slot = this.slotRects[SlotIndexUtil.indexOf(32)];
            if (slot != null) {
                this.onSideSlot(slot);
            }

            slot = this.slotRects[SlotIndexUtil.indexOf(64)];
            if (slot != null) {
                this.onBottomSlot(slot);
            }

        }
    }

    public void loadRects(InsetsCompat insets) {
        for (int type = 1; type <= 512; type <<= 1) {
            List areas = insets.impl.getLimitedAreasByLayer(type);
            int i = SlotIndexUtil.indexOf(type);
            Rect[] rects = (Rect[]) areas.toArray(new Rect[areas.size()]);
            this.rectsByLevel[i] = rects;
            // Type 8 gets no stable areas, so its entry in rectsByLevelAlt stays null.
            if (type != 8) {
                areas = insets.impl.getStableAreasByLayer(type);
                rects = (Rect[]) areas.toArray(new Rect[areas.size()]);
                this.rectsByLevelAlt[i] = rects;
            }
        }

    }

    public void setSlotRects(int mask, LayoutSlot slot) {
        if (this.slotRects == null) {
            this.slotRects = new LayoutSlot[10];
        }

        // Each set bit from 1 to 512 stores the same slot; mask 48 (16 and 32) fills both entries
        // later passed to onTopSlot and onSideSlot, and bits above 512 are ignored.
        for (int type = 1; type <= 512; type <<= 1) {
            if ((mask & type) != 0) {
                this.slotRects[SlotIndexUtil.indexOf(type)] = slot;
            }
        }

    }

    public void onSideSlot(LayoutSlot slot) {
    }

    public void onTopSlot(LayoutSlot slot) {
    }

    public void onBottomSlot(LayoutSlot slot) {
    }
}
