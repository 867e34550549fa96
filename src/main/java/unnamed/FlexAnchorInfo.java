/*
 * Holds the anchor for one layout pass of a FlexboxLayoutManager: adapter position, flex line
 * index, start coordinate and direction flags. reset puts the fields into their unset state and
 * picks layoutFromEnd from the manager's values. assignCoordinate then sets coordinate from the
 * manager's orientation helper, reading layoutFromEnd, so its result depends on that flag already
 * being set.
 */
package unnamed;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class FlexAnchorInfo {
    public int position;
    public int flexLinePosition;
    public int coordinate;
    public int perpendicularCoordinate;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;
    public final FlexboxLayoutManager layoutManager;

    /**
     * Only the layout manager and perpendicularCoordinate are set here; the other fields keep Java
     * defaults of 0 and false until reset writes its sentinels.
     */
    public FlexAnchorInfo(FlexboxLayoutManager flexboxLayoutManager) {
        this.layoutManager = flexboxLayoutManager;
        this.perpendicularCoordinate = 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
        sb.append(this.position);
        sb.append(", mFlexLinePosition=");
        sb.append(this.flexLinePosition);
        sb.append(", mCoordinate=");
        sb.append(this.coordinate);
        sb.append(", mPerpendicularCoordinate=");
        sb.append(this.perpendicularCoordinate);
        sb.append(", mLayoutFromEnd=");
        sb.append(this.layoutFromEnd);
        sb.append(", mValid=");
        sb.append(this.valid);
        sb.append(", mAssignedFromSavedState=");
        return StringBuilders.appendAndClose(sb, this.assignedFromSavedState, '}');
    }

    public static void assignCoordinate(FlexAnchorInfo flexAnchorInfo) {
        FlexboxLayoutManager flexboxLayoutManager = flexAnchorInfo.layoutManager;

        // When i() is false and e is true the start side is mirrored: with width 1080 and
        // start-after-padding 40, a start anchor gets coordinate 1040.
        if (!flexboxLayoutManager.i() && flexboxLayoutManager.e) {
            flexAnchorInfo.coordinate = flexAnchorInfo.layoutFromEnd
                    ? flexboxLayoutManager.m.getEndAfterPadding()
                    : flexboxLayoutManager.getWidth() - flexboxLayoutManager.m.getStartAfterPadding();
            return;
        }
        AxisOrientationHelper orientationHelper = flexboxLayoutManager.m;
        flexAnchorInfo.coordinate = flexAnchorInfo.layoutFromEnd
                ? orientationHelper.getEndAfterPadding()
                : orientationHelper.getStartAfterPadding();
    }

    public static void reset(FlexAnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        // Position and flex line -1 and coordinate Integer.MIN_VALUE mark the anchor as not yet
        // placed.
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;

        FlexboxLayoutManager flexboxLayoutManager = anchorInfo.layoutManager;
        boolean layoutFromEnd;
        int flexWrap = flexboxLayoutManager.b;
        // With flexWrap 2 layoutFromEnd is true in both branches; with flexWrap 0 it is true only
        // when a equals 1 under i(), or 3 otherwise.
        if (flexboxLayoutManager.i()) {
            if (flexWrap == 0) {
                int direction = flexboxLayoutManager.a;
                layoutFromEnd = direction == 1;
            } else {
                layoutFromEnd = flexWrap == 2;
            }
            anchorInfo.layoutFromEnd = layoutFromEnd;
            return;
        }
        if (flexWrap != 0) {
            layoutFromEnd = flexWrap == 2;
        } else {
            int direction = flexboxLayoutManager.a;
            layoutFromEnd = direction == 3;
        }
        anchorInfo.layoutFromEnd = layoutFromEnd;
    }
}
