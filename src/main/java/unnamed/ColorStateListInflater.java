/*
 * Builds a ColorStateList from a selector XML resource. For each item it resolves a color, scales
 * that color's alpha and optionally moves it to a target CIE L* lightness, then records the item's
 * state attributes as positive or negated state ids. createFromResource skips ahead to the first
 * start tag and hands off to createFromXmlInner, which walks the item children. An item whose
 * color refers to another color resource re-enters createFromResource and takes that list's
 * default color. Colors and state specs are gathered in growing arrays and trimmed to the item
 * count at the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R$attr;
import androidx.core.R$styleable;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
    /**
     * Fallback for an unreadable color attribute; as ARGB it is 0xFFFF00FF, fully opaque.
     */
    private static final int DEFAULT_COLOR = -65281;
    /**
     * Holds one TypedValue per thread, which getValue reuses, so repeated lookups on a thread
     * allocate only once.
     */
    public static final ThreadLocal typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromResource(Resources resources, XmlResourceParser xmlResourceParser, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        int next;
        AttributeSet asAttributeSet = Xml.asAttributeSet(xmlResourceParser);
        // 2 is XmlPullParser.START_TAG and 1 is END_DOCUMENT, so the loop stops at the first start
        // tag or at the end of the document.
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next == 2) {
            return createFromXmlInner(resources, xmlResourceParser, asAttributeSet, theme);
        }
        // Reached only when the document ends before any start tag.
        throw new XmlPullParserException("No start tag found");
    }

    public static ColorStateList createFromXmlInner(Resources resources, XmlPullParser xmlPullParser, AttributeSet attributeSet, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        String name = xmlPullParser.getName();
        // Only a selector root is accepted; any other tag name falls through to the exception at
        // the end.
        if (name.equals("selector")) {
            int count = 0;
            // Items are the selector's direct children, one level down. Deeper elements are
            // skipped, and an end tag above this depth ends the walk.
            int innerDepth = xmlPullParser.getDepth() + 1;
            // Both arrays start with room for 20 items and grow on demand below.
            Object[] stateSpecs = new int[20][];
            int[] colors = new int[20];
            while (true) {
                int next = xmlPullParser.next();
                if (next == 1) {
                    break;
                }
                int depth = xmlPullParser.getDepth();
                // 3 is END_TAG, so reaching the selector's own closing tag ends the loop.
                if (depth < innerDepth && next == 3) {
                    break;
                }
                if (next == 2 && depth <= innerDepth && xmlPullParser.getName().equals("item")) {
                    int[] itemAttrs = R$styleable.ColorStateListItem;
                    // With a theme, theme attribute references inside the item resolve; without
                    // one, only raw resource values are read.
                    TypedArray obtainAttributes = theme == null ? resources.obtainAttributes(attributeSet, itemAttrs) : theme.obtainStyledAttributes(attributeSet, itemAttrs, 0, 0);
                    int resourceId = obtainAttributes.getResourceId(R$styleable.ColorStateListItem_android_color, -1);
                    int color;
                    if (resourceId != -1) {
                        ThreadLocal threadLocal = typedValueCache;
                        TypedValue typedValue = (TypedValue) threadLocal.get();
                        if (typedValue == null) {
                            typedValue = new TypedValue();
                            threadLocal.set(typedValue);
                        }
                        resources.getValue(resourceId, typedValue, true);
                        int valueType = typedValue.type;
                        // TypedValue types 28 to 31 are the color-int range (TYPE_FIRST_COLOR_INT
                        // to TYPE_LAST_COLOR_INT). A literal color is read directly, and any other
                        // referenced resource is parsed as a nested color state list.
                        if (valueType < 28 || valueType > 31) {
                            XmlResourceParser nestedParser = null;
                            try {
                                nestedParser = resources.getXml(resourceId);
                                // The nested list's default color becomes this item's color. The
                                // finally block closes the nested parser whether parsing succeeds
                                // or fails.
                                color = createFromResource(resources, nestedParser, theme).getDefaultColor();
                            } catch (Exception e) {
                                // If nested parsing throws, the attribute is read again as a plain
                                // color.
                                color = obtainAttributes.getColor(R$styleable.ColorStateListItem_android_color, DEFAULT_COLOR);
                            } finally {
                                if (nestedParser != null) {
                                    nestedParser.close();
                                }
                            }
                        } else {
                            color = obtainAttributes.getColor(R$styleable.ColorStateListItem_android_color, DEFAULT_COLOR);
                        }
                    } else {
                        color = obtainAttributes.getColor(R$styleable.ColorStateListItem_android_color, DEFAULT_COLOR);
                    }
                    // android:alpha takes precedence over the app alpha attribute; when neither is
                    // present the factor is 1.0, meaning no change.
                    float alpha = obtainAttributes.hasValue(R$styleable.ColorStateListItem_android_alpha) ? obtainAttributes.getFloat(R$styleable.ColorStateListItem_android_alpha, 1.0f) : obtainAttributes.hasValue(R$styleable.ColorStateListItem_alpha) ? obtainAttributes.getFloat(R$styleable.ColorStateListItem_alpha, 1.0f) : 1.0f;
                    float lStar;
                    // The platform lStar attribute is read only on API 31 and later; otherwise the
                    // app attribute is used, and -1 means no L* target.
                    if (Build.VERSION.SDK_INT >= 31 && obtainAttributes.hasValue(R$styleable.ColorStateListItem_android_lStar)) {
                        lStar = obtainAttributes.getFloat(R$styleable.ColorStateListItem_android_lStar, -1.0f);
                    } else {
                        lStar = obtainAttributes.getFloat(R$styleable.ColorStateListItem_lStar, -1.0f);
                    }
                    // The TypedArray is recycled here because the state loop below reads only the
                    // raw AttributeSet.
                    obtainAttributes.recycle();
                    int attributeCount = attributeSet.getAttributeCount();
                    int[] stateSpec = new int[attributeCount];
                    int stateCount = 0;
                    for (int index = 0; index < attributeCount; index++) {
                        int attributeNameResource = attributeSet.getAttributeNameResource(index);
                        // Color, alpha and lStar attributes are not states. Every other attribute
                        // becomes a state id, negated when its boolean value is false, so
                        // state_pressed="false" is stored as -state_pressed.
                        if (attributeNameResource != android.R.attr.color && attributeNameResource != android.R.attr.alpha && attributeNameResource != R$attr.alpha && attributeNameResource != R$attr.lStar) {
                            int nextCount = stateCount + 1;
                            if (!attributeSet.getAttributeBooleanValue(index, false)) {
                                attributeNameResource = -attributeNameResource;
                            }
                            stateSpec[stateCount] = attributeNameResource;
                            stateCount = nextCount;
                        }
                    }
                    // The spec is cut down to the stateCount entries that were actually filled.
                    int[] trimStateSet = StateSet.trimStateSet(stateSpec, stateCount);
                    // L* counts only inside 0..100, so the default of -1 turns the lightness
                    // search off.
                    boolean hasLStar = lStar >= 0.0f && lStar <= 100.0f;
                    if (alpha != 1.0f || hasLStar) {
                        // The item alpha scales the color's own alpha, with rounding and clamping:
                        // alpha 0.5 on an opaque color gives (int)(255*0.5+0.5) = 128.
                        int alphaComponent = AndroidUtils.clampInt((int) ((Color.alpha(color) * alpha) + 0.5f), 0, 255);
                        resolveColor:
                        if (hasLStar) {
                            // Search for a color with the requested L* that keeps the hue and as much chroma as possible.
                            Cam16Color cam = Cam16Color.fromColor(color);
                            float hue = cam.hue;
                            float chroma = cam.chroma;
                            ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                            // Near-grey colors (chroma under 1), and targets that round to 0 or
                            // 100, skip the search and take a grey of that L* straight from
                            // intFromLStar.
                            if (!(chroma < 1.0d) && !(Math.round(lStar) <= 0.0d) && !(Math.round(lStar) >= 100.0d)) {
                                // The hue is clamped to 0..360 before it is reused in every
                                // candidate.
                                float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                                float lowChroma = 0.0f;
                                float highChroma = chroma;
                                float midChroma = chroma;
                                boolean firstPass = true;
                                Cam16Color bestMatch = null;
                                // Outer loop: a binary search on chroma between 0 and the source
                                // chroma, which stops once the bracket is narrower than 0.4.
                                while (Math.abs(lowChroma - highChroma) >= 0.4f) {
                                    float bestDeltaL = 1000.0f;
                                    float lowJ = 0.0f;
                                    float highJ = 100.0f;
                                    float bestDeltaE = 1000.0f;
                                    Cam16Color candidate = null;
                                    // Inner loop: a binary search on CAM16 J, narrowed to 0.01.
                                    // Each J, chroma and hue triple is turned into ARGB and its
                                    // real L* is measured.
                                    while (Math.abs(lowJ - highJ) > 0.01f) {
                                        float midJ = FragmentTransactions.divideOffset(highJ, lowJ, 2.0f, lowJ);
                                        int argb = Cam16Color.fromJch(midJ, midChroma, clampedHue).viewed(ColorViewingConditions.DEFAULT);
                                        float red = MediaUtils2.linearized(Color.red(argb));
                                        float green = MediaUtils2.linearized(Color.green(argb));
                                        float blue = MediaUtils2.linearized(Color.blue(argb));
                                        // Relative luminance Y is taken from the second row of the
                                        // sRGB-to-XYZ matrix and scaled from 0..100 down to 0..1.
                                        float[] yRow = MediaUtils2.SRGB_TO_XYZ[1];
                                        float redPart = red * yRow[0];
                                        float redGreenPart = green * yRow[1] + redPart;
                                        float y = (blue * yRow[2] + redGreenPart) / 100.0f;
                                        // CIE L* from Y uses the linear segment 903.2963*Y below
                                        // 0.008856452, and 116*cbrt(Y)-16 above it. For example, Y
                                        // = 0.18 gives about 49.5.
                                        float actualLStar = y <= 0.008856452f ? y * 903.2963f : ((float) Math.cbrt(y)) * 116.0f - 16.0f;
                                        float deltaL = Math.abs(lStar - actualLStar);
                                        // A color within 0.2 of the target L* is checked for hue
                                        // drift. It is re-read as CAM16 and compared with the same
                                        // J and chroma at the requested hue.
                                        if (deltaL < 0.2f) {
                                            Cam16Color found = Cam16Color.fromColor(argb);
                                            Cam16Color target = Cam16Color.fromJch(found.j, found.chroma, clampedHue);
                                            float deltaJ = found.jStar - target.jStar;
                                            float deltaA = found.aStar - target.aStar;
                                            float deltaB = found.bStar - target.bStar;
                                            // This is the CAM16-UCS color difference, 1.41 *
                                            // distance^0.63. A candidate is kept only when the
                                            // difference is at most 1.0.
                                            float deltaE = (float) (Math.pow(Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63d) * 1.41d);
                                            if (deltaE <= 1.0f) {
                                                candidate = found;
                                                bestDeltaE = deltaE;
                                                bestDeltaL = deltaL;
                                            }
                                        }
                                        // An exact hit on both L* and color difference ends the J
                                        // search early.
                                        if (bestDeltaL == 0.0f && bestDeltaE == 0.0f) {
                                            break;
                                        }
                                        // If the result is darker than the target, the lower J
                                        // bound moves up; otherwise the upper bound comes down.
                                        if (actualLStar < lStar) {
                                            lowJ = midJ;
                                        } else {
                                            highJ = midJ;
                                        }
                                    }
                                    // The first pass tries the full source chroma and returns at
                                    // once on a hit. Without a hit, the chroma search starts from
                                    // the midpoint.
                                    if (firstPass) {
                                        if (candidate != null) {
                                            color = candidate.viewed(viewingConditions);
                                            break resolveColor;
                                        }
                                        midChroma = FragmentTransactions.divideOffset(highChroma, lowChroma, 2.0f, lowChroma);
                                        firstPass = false;
                                    } else {
                                        // On later passes, no candidate lowers the chroma ceiling.
                                        // A candidate is remembered as the best so far, and the
                                        // floor is raised to seek more chroma.
                                        if (candidate == null) {
                                            highChroma = midChroma;
                                        } else {
                                            bestMatch = candidate;
                                            lowChroma = midChroma;
                                        }
                                        midChroma = FragmentTransactions.divideOffset(highChroma, lowChroma, 2.0f, lowChroma);
                                    }
                                }
                                // If no chroma level matched, a grey of the requested L* is used
                                // instead.
                                color = bestMatch == null ? MediaUtils2.intFromLStar(lStar) : bestMatch.viewed(viewingConditions);
                            } else {
                                color = MediaUtils2.intFromLStar(lStar);
                            }
                        }
                        // The scaled alpha replaces the top byte, and the low 24 RGB bits come
                        // from the color chosen above.
                        color = (16777215 & color) | (alphaComponent << 24);
                    }
                    int newCount = count + 1;
                    if (newCount > colors.length) {
                        // The arrays grow to 8 when count is at most 4, else they double; for
                        // example, the 21st item (count 20) grows them to 40.
                        int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                        System.arraycopy(colors, 0, grownColors, 0, count);
                        colors = grownColors;
                    }
                    colors[count] = color;
                    if (newCount > stateSpecs.length) {
                        // stateSpecs is typed Object[] but holds an int[][], so the larger copy is
                        // made with the same int[] component type to keep later stores valid.
                        Class componentType = stateSpecs.getClass().getComponentType();
                        Object[] grownSpecs = (Object[]) Array.newInstance(componentType, count <= 4 ? 8 : count * 2);
                        System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                        stateSpecs = grownSpecs;
                    }
                    stateSpecs[count] = trimStateSet;
                    count = newCount;
                }
            }
            // The arrays are trimmed to exactly count entries, so a selector with no items yields
            // a list with no states and no colors.
            int[] finalColors = new int[count];
            int[][] finalSpecs = new int[count][];
            System.arraycopy(colors, 0, finalColors, 0, count);
            System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
            return new ColorStateList(finalSpecs, finalColors);
        }
        throw new XmlPullParserException(xmlPullParser.getPositionDescription() + ": invalid color state list tag " + name);
    }
}
