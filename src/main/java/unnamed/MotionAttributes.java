/*
 * Holds the motion settings of one view, read from the Motion styleable attributes of an
 * AttributeSet. applyAttributes walks only the attributes that are present. Through the static
 * attrIds table it turns each styleable index into a case number from 1 to 10, then stores the
 * value in the matching field. Where the typed array accepts a default, the field's current value
 * is used. copyFrom copies a subset of the fields from another instance.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.R$styleable;

public final class MotionAttributes {
    /**
     * Case numbers for the switch in applyAttributes. An index missing from this table gets 0 from
     * SparseIntArray.get, matches no case and is ignored.
     */
    public static final SparseIntArray attrIds;
    /**
     * Becomes true on every applyAttributes call, even when the AttributeSet supplies none of
     * these attributes.
     */
    public boolean applied;
    public int circleAngleTo;
    public int drawPath;
    public float motionPathRotate;
    public float motionStagger;
    public int parseAttributes;
    public int pathMotionArc;
    public float quantizePhase;
    public int quantizeInterpolatorId;
    public String quantizeInterpolatorName;
    public int quantizeInterpolatorType;
    public int quantizeSteps;
    public String transitionEasing;

    public final void copyFrom(MotionAttributes attributes) {
        applied = attributes.applied;
        parseAttributes = attributes.parseAttributes;
        transitionEasing = attributes.transitionEasing;
        pathMotionArc = attributes.pathMotionArc;
        drawPath = attributes.drawPath;
        motionPathRotate = attributes.motionPathRotate;
        motionStagger = attributes.motionStagger;
    }

    public final void applyAttributes(Context context, AttributeSet attributeSet) {
        var typedArray = context.obtainStyledAttributes(attributeSet, R$styleable.Motion);
        applied = true;

        int count = typedArray.getIndexCount();

        for (int i = 0; i < count; ++i) {
            int index = typedArray.getIndex(i);

            switch (attrIds.get(index)) {
                case 1: {
                    motionPathRotate = typedArray.getFloat(index, motionPathRotate);
                    break;
                }
                case 2: {
                    pathMotionArc = typedArray.getInt(index, pathMotionArc);
                    break;
                }
                case 3: {
                    // TypedValue type 3 is TYPE_STRING, and such a string is stored as given. Any
                    // other type is read as an integer index into Easing.NAMES, so 0 picks
                    // Easing.NAMES[0]; an index outside the array throws.
                    if (typedArray.peekValue(index).type == 3) {
                        transitionEasing = typedArray.getString(index);

                    } else {
                        transitionEasing = Easing.NAMES[typedArray.getInteger(index, 0)];
                    }
                    break;
                }
                case 4: {
                    drawPath = typedArray.getInt(index, 0);
                    break;
                }
                case 5: {
                    parseAttributes = ConstraintSetParser.lookupId(typedArray, index, parseAttributes);
                    break;
                }
                case 6: {
                    circleAngleTo = typedArray.getInteger(index, circleAngleTo);
                    break;
                }
                case 7: {
                    motionStagger = typedArray.getFloat(index, motionStagger);
                    break;
                }
                case 8: {
                    quantizeSteps = typedArray.getInteger(index, quantizeSteps);
                    break;
                }
                case 9: {
                    quantizePhase = typedArray.getFloat(index, quantizePhase);
                    break;
                }
                case 10: {
                    int type = typedArray.peekValue(index).type;

                    // Type 1 is TYPE_REFERENCE. A resolved id other than -1 marks the interpolator
                    // as a resource, with type -2.
                    if (type == 1) {
                        quantizeInterpolatorId = typedArray.getResourceId(index, -1);
                        if (quantizeInterpolatorId != -1) {
                            quantizeInterpolatorType = -2;
                        }
                    } else if (type == 3) {
                        quantizeInterpolatorName = typedArray.getString(index);
                        // A string with a slash after its first character, such as "anim/x", is
                        // resolved to a resource id with type -2. Any other string is kept as a
                        // name with type -1.
                        if (quantizeInterpolatorName.indexOf("/") > 0) {
                            quantizeInterpolatorId = typedArray.getResourceId(index, -1);
                            quantizeInterpolatorType = -2;
                        } else {
                            quantizeInterpolatorType = -1;
                        }
                    } else {
                        // For any other value type, an integer is read with quantizeInterpolatorId
                        // as the default.
                        quantizeInterpolatorType = typedArray.getInteger(index, quantizeInterpolatorId);
                    }
                }
            }
        }

        // Returns the TypedArray to the system, so it must not be read after this line.
        typedArray.recycle();
    }

    static {
        var attrs = new SparseIntArray();
        attrIds = attrs;

        // These numbers must match the switch cases in applyAttributes. animateRelativeTo goes to
        // parseAttributes and animateCircleAngleTo to circleAngleTo.
        attrs.append(R$styleable.Motion_motionPathRotate, 1);
        attrs.append(R$styleable.Motion_pathMotionArc, 2);
        attrs.append(R$styleable.Motion_transitionEasing, 3);
        attrs.append(R$styleable.Motion_drawPath, 4);
        attrs.append(R$styleable.Motion_animateRelativeTo, 5);
        attrs.append(R$styleable.Motion_animateCircleAngleTo, 6);
        attrs.append(R$styleable.Motion_motionStagger, 7);
        attrs.append(R$styleable.Motion_quantizeMotionSteps, 8);
        attrs.append(R$styleable.Motion_quantizeMotionPhase, 9);
        attrs.append(R$styleable.Motion_quantizeMotionInterpolator, 10);
    }

}
