/*
 * Orders nodes by their bounds: top edge first, then left, then bottom, then right. When reversed
 * is set, the left and right comparisons are flipped. Two Rect fields are refilled on every
 * compare, so no rectangles are allocated per call.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class ViewPositionComparator
    implements Comparator {
  public final Rect firstRect = new Rect();
  public final Rect secondRect = new Rect();
  
  public final boolean reversed;
  
  public final BoundsAdapter viewSource;
  
  public ViewPositionComparator(boolean paramBoolean, BoundsAdapter startBounds) {
    this.reversed = paramBoolean;
    this.viewSource = startBounds;
  }
  
  @Override
  public int compare(Object leftView, Object rightView) {
    NodeInfo leftNode = (NodeInfo) leftView;
    Rect leftRect = this.firstRect;
    leftNode.getBounds(leftRect);
    NodeInfo rightNode = (NodeInfo) rightView;
    rightNode.getBounds(this.secondRect);
    Rect leftBounds = this.firstRect;
    int leftTop = leftBounds.top;
    Rect rightBounds = this.secondRect;
    int rightTop = rightBounds.top;
    if (leftTop < rightTop) {
      return -1;
    } 
    if (leftTop > rightTop) {
      return 1;
    } 
    int leftX = leftBounds.left;
    int rightX = rightBounds.left;
    // Example with equal tops and lefts of 10 and 40: the result is -1 normally and 1 when
    // reversed, which puts the node further right first.
    if (leftX < rightX) {
      if (!this.reversed) {
        return -1;
      }
      return 1;
    } 
    if (leftX > rightX) {
      if (this.reversed) {
        return -1;
      }
      return 1;
    } 
    int leftBottom = leftBounds.bottom;
    int rightBottom = rightBounds.bottom;
    // Bottom is never flipped, so with the same top and left the node whose bottom is higher comes
    // first in both directions.
    if (leftBottom < rightBottom) {
      return -1;
    } 
    if (leftBottom > rightBottom) {
      return 1;
    } 
    int leftRight = leftBounds.right;
    int rightRight = rightBounds.right;
    if (leftRight < rightRight) {
      if (!this.reversed) {
        return -1;
      }
      return 1;
    } 
    if (leftRight > rightRight) {
      if (this.reversed) {
        return -1;
      }
      return 1;
    } 
    // Returns 0 only when all four edges match.
    return 0;
  }
}
