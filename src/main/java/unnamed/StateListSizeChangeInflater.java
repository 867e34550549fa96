/*
 * Parses the item children of the current XML element into parallel arrays of state sets and size
 * entries. For each item, the widthChange attribute becomes a pixel or percent StateListSize, and
 * every other attribute becomes a state in the item's state spec. The first item, or any item with
 * an empty state set, becomes the default entry. stateSets and entries must already be allocated,
 * with entries at least as long as the stored size, because they are read before any growth.
 * Parsing stops at the end of the document or at the end tag that closes the parent.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;

import com.google.android.material.R;
import com.google.android.material.shape.StateListSizeChange;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public final class StateListSizeChangeInflater {
    public ViewHelper defaultEntry;
    public ViewHelper[] entries;
    public int size;
    public int[][] stateSets;

    public final void inflate(Context context, XmlResourceParser xmlResourceParser, AttributeSet attributeSet, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Items are expected one level below the parser's current element. The check on
        // currentDepth keeps deeper tags from being read as items.
        int depth = xmlResourceParser.getDepth() + 1;
        while (true) {
            int next = xmlResourceParser.next();
            // 1 = END_DOCUMENT, 2 = START_TAG, 3 = END_TAG
            if (next == 1) {
                return;
            }
            int currentDepth = xmlResourceParser.getDepth();
            // An end tag shallower than the item level closes the parent element.
            if (currentDepth < depth && next == 3) {
                return;
            }
            if (next == 2 && currentDepth <= depth && xmlResourceParser.getName().equals("item")) {
                // Without a theme, attributes are read from resources and theme references are not
                // resolved.
                TypedArray obtainAttributes = theme == null ? context.getResources().obtainAttributes(attributeSet, R.styleable.StateListSizeChange) : theme.obtainStyledAttributes(attributeSet, R.styleable.StateListSizeChange, 0, 0);
                StateListSize stateListSize = null;
                // stateListSize stays null when widthChange is missing or is neither a dimension
                // nor a fraction.
                TypedValue widthValue = obtainAttributes.peekValue(R.styleable.StateListSizeChange_widthChange);
                if (widthValue != null) {
                    int type = widthValue.type;
                    // 5 = dimension, 6 = fraction
                    if (type == 5) {
                        // The dimension is rounded to whole pixels and then stored as a float.
                        float complexToDimensionPixelSize = TypedValue.complexToDimensionPixelSize(widthValue.data, obtainAttributes.getResources().getDisplayMetrics());
                        StateListSizeChange.SizeChangeType sizeChangeType = StateListSizeChange.SizeChangeType.PIXELS;
                        stateListSize = new StateListSize(sizeChangeType, complexToDimensionPixelSize);
                    } else if (type == 6) {
                        // With base 1, a fraction such as 50% becomes 0.5.
                        stateListSize = new StateListSize(StateListSizeChange.SizeChangeType.PERCENT, widthValue.getFraction(1.0f, 1.0f));
                    }
                }
                obtainAttributes.recycle();
                int attributeCount = attributeSet.getAttributeCount();
                // State attributes set to false are stored as negative resource ids
                int[] stateSpec = new int[attributeCount];
                int count = 0;
                for (int index = 0; index < attributeCount; index++) {
                    int attributeNameResource = attributeSet.getAttributeNameResource(index);
                    // Every attribute other than widthChange is treated as a state.
                    if (attributeNameResource != R.attr.widthChange) {
                        int nextCount = count + 1;
                        if (!attributeSet.getAttributeBooleanValue(index, false)) {
                            // For example, state_pressed="false" is stored as the negative of its
                            // id. A value that is not a boolean also reads as false.
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSpec[count] = attributeNameResource;
                        count = nextCount;
                    }
                }
                int[] trimStateSet = StateSet.trimStateSet(stateSpec, count);
                ViewHelper entry = new ViewHelper(15, false);
                entry.delegate = stateListSize;
                int currentSize = this.size;
                // For items [pressed, no states], the first sets the default and the second
                // replaces it. A later item that has states leaves the default unchanged.
                if (currentSize == 0 || trimStateSet.length == 0) {
                    this.defaultEntry = entry;
                }
                int[][] currentStateSets = this.stateSets;
                if (currentSize >= currentStateSets.length) {
                    // The capacity grows by 10. For example, 10 stored entries in arrays of length
                    // 10 grow to length 20.
                    int newCapacity = currentSize + 10;
                    int[][] grownStateSets = new int[newCapacity][];
                    System.arraycopy(currentStateSets, 0, grownStateSets, 0, currentSize);
                    this.stateSets = grownStateSets;
                    ViewHelper[] grownEntries = new ViewHelper[newCapacity];
                    System.arraycopy(this.entries, 0, grownEntries, 0, currentSize);
                    this.entries = grownEntries;
                }
                this.stateSets[this.size] = trimStateSet;
                this.entries[this.size] = entry;
                this.size = this.size + 1;
            }
        }
    }
}
