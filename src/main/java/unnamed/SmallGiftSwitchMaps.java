package unnamed;

import live.vopa.core.ui.widget.gift.SmallGiftAnimView;

/**
 * The switch map the compiler makes for a switch over SmallGiftAnimView.MediaSlot in another class:
 * ordinal to case number (1-based, in the order the cases were written; 0 for no case).
 */
public final class SmallGiftSwitchMaps {
    public static final int[] $SwitchMap$live$vopa$core$ui$widget$gift$SmallGiftAnimView$MediaSlot;

    static {
        SmallGiftAnimView.MediaSlot[] slots = SmallGiftAnimView.MediaSlot.values();
        int[] map = new int[slots.length];
        // The avatar slot was written first and the gift picture second (the case MediaLoadFunction
        // loads without the avatar defaults); the rest follow in declaration order.
        for (SmallGiftAnimView.MediaSlot slot : slots) {
            map[slot.ordinal()] = slot.ordinal() + 1;
        }
        $SwitchMap$live$vopa$core$ui$widget$gift$SmallGiftAnimView$MediaSlot = map;
    }

    private SmallGiftSwitchMaps() {
    }
}
