/*
 * Holds one view's constraint state as four groups (layout, motion, property and transform
 * values), plus an id and a map of custom values. The constructor fills every group with defaults.
 * loadFromLayout copies layout params into the layout group, and loadFromAttributes does the same
 * and then also fills alpha and the transform group. applyTo writes the layout group back onto a
 * ConstraintLayoutParams and validates it. clone copies the groups into a freshly defaulted
 * snapshot.
 */
package unnamed;

import java.util.HashMap;

public final class ConstraintSnapshot {
    /**
     * The view's resource id, set by loadFromLayout and copied by clone.
     */
    public int id;
    public String idString;
    /**
     * clone copies this by reference, so the original and the copy share the same ConstraintInfo
     * object.
     */
    public ConstraintInfo constraint;
    public final CacheSet layout;
    public final BarrierReference motion;
    public final PropertyValues propertySet;
    public final TransformValues transform;
    /**
     * Starts empty. clone does not copy it, so every copy gets its own new empty map.
     */
    public HashMap customValues;

    public ConstraintSnapshot() {
        // Property defaults are fully opaque with visibility 0. Progress starts as NaN, which
        // equals no number, so it can't be mistaken for an explicit 0.
        PropertyValues properties = new PropertyValues();
        properties.apply = false;
        properties.visibility = 0;
        properties.visibilityMode = 0;
        properties.alpha = 1.0F;
        properties.progress = Float.NaN;
        this.propertySet = properties;
        // Motion defaults use -1 and NaN rather than 0, so an explicit 0 from the caller stays
        // distinguishable from the default. apply stays false here, as it does in every group.
        BarrierReference motion = new BarrierReference();
        motion.apply = false;
        motion.animateRelativeTo = -1;
        motion.animateCircleAngleTo = 0;
        motion.transitionEasing = null;
        motion.pathMotionArc = -1;
        motion.drawPath = 0;
        motion.motionStagger = Float.NaN;
        motion.pathRotate = Float.NaN;
        motion.quantizeMotionPhase = Float.NaN;
        motion.quantizeMotionSteps = -1;
        motion.quantizeMotionInterpolator = null;
        motion.quantizeInterpolatorType = -3;
        motion.quantizeInterpolatorId = -1;
        this.motion = motion;
        // Every constraint target starts at -1, so a freshly built snapshot is linked to no other
        // view. Both biases start centred at 0.5, and guidePercent -1 leaves the guideline
        // percentage unset.
        CacheSet layout = new CacheSet();
        layout.isGuideline = false;
        layout.apply = false;
        layout.guideBegin = -1;
        layout.guideEnd = -1;
        layout.guidePercent = -1.0F;
        layout.guidelineUseRtl = true;
        layout.leftToLeft = -1;
        layout.leftToRight = -1;
        layout.rightToLeft = -1;
        layout.rightToRight = -1;
        layout.topToTop = -1;
        layout.topToBottom = -1;
        layout.bottomToTop = -1;
        layout.bottomToBottom = -1;
        layout.baselineToBaseline = -1;
        layout.baselineToTop = -1;
        layout.baselineToBottom = -1;
        layout.startToEnd = -1;
        layout.startToStart = -1;
        layout.endToStart = -1;
        layout.endToEnd = -1;
        layout.horizontalBias = 0.5F;
        layout.verticalBias = 0.5F;
        layout.dimensionRatio = null;
        layout.circleConstraint = -1;
        layout.circleRadius = 0;
        layout.circleAngle = 0.0F;
        layout.editorAbsoluteX = -1;
        layout.editorAbsoluteY = -1;
        layout.orientation = -1;
        layout.leftMargin = 0;
        layout.rightMargin = 0;
        layout.topMargin = 0;
        layout.bottomMargin = 0;
        layout.endMargin = 0;
        layout.startMargin = 0;
        layout.baselineMargin = 0;
        // Gone margins start at Integer.MIN_VALUE rather than 0, so a real 0 margin can be told
        // apart from one that was never given.
        layout.goneLeftMargin = Integer.MIN_VALUE;
        layout.goneTopMargin = Integer.MIN_VALUE;
        layout.goneRightMargin = Integer.MIN_VALUE;
        layout.goneBottomMargin = Integer.MIN_VALUE;
        layout.goneEndMargin = Integer.MIN_VALUE;
        layout.goneStartMargin = Integer.MIN_VALUE;
        layout.goneBaselineMargin = Integer.MIN_VALUE;
        // Weights start at -1 and chain styles at 0, matching the values a ConstraintLayoutParams
        // would carry for an unweighted view.
        layout.verticalWeight = -1.0F;
        layout.horizontalWeight = -1.0F;
        layout.horizontalChainStyle = 0;
        layout.verticalChainStyle = 0;
        layout.widthDefault = 0;
        layout.heightDefault = 0;
        layout.widthMax = 0;
        layout.heightMax = 0;
        layout.widthMin = 0;
        layout.heightMin = 0;
        // 1.0 is 100%, so percent sizing fills the whole available space until it is changed.
        layout.widthPercent = 1.0F;
        layout.heightPercent = 1.0F;
        layout.barrierDirection = -1;
        layout.barrierMargin = 0;
        layout.helperType = -1;
        layout.constrainedWidth = false;
        layout.constrainedHeight = false;
        layout.barrierAllowsGoneWidgets = true;
        layout.wrapBehavior = 0;
        this.layout = layout;
        // Transform defaults give an identity transform: no rotation or translation and a scale of
        // 1. The pivots are NaN and pivotTarget is -1, so no pivot or pivot view is implied.
        TransformValues transform = new TransformValues();
        transform.apply = false;
        transform.rotation = 0.0F;
        transform.rotationX = 0.0F;
        transform.rotationY = 0.0F;
        transform.scaleX = 1.0F;
        transform.scaleY = 1.0F;
        transform.pivotX = Float.NaN;
        transform.pivotY = Float.NaN;
        transform.pivotTarget = -1;
        transform.translationX = 0.0F;
        transform.translationY = 0.0F;
        transform.translationZ = 0.0F;
        transform.applyElevation = false;
        transform.elevation = 0.0F;
        this.transform = transform;
        this.customValues = new HashMap();
    }

    /**
     * Copies the layout group onto set field by field. The width/height defaults, min/max and
     * percent values go to the matchConstraint fields, whose names differ. baselineMargin and the
     * left, right and baseline gone margins are not written, so set keeps its own values for
     * those.
     */
    public final void applyTo(ConstraintLayoutParams set) {
        CacheSet layout = this.layout;
        set.leftToLeft = layout.leftToLeft;
        set.leftToRight = layout.leftToRight;
        set.rightToLeft = layout.rightToLeft;
        set.rightToRight = layout.rightToRight;
        set.topToTop = layout.topToTop;
        set.topToBottom = layout.topToBottom;
        set.bottomToTop = layout.bottomToTop;
        set.bottomToBottom = layout.bottomToBottom;
        set.baselineToBaseline = layout.baselineToBaseline;
        set.baselineToTop = layout.baselineToTop;
        set.baselineToBottom = layout.baselineToBottom;
        set.startToEnd = layout.startToEnd;
        set.startToStart = layout.startToStart;
        set.endToStart = layout.endToStart;
        set.endToEnd = layout.endToEnd;
        set.leftMargin = layout.leftMargin;
        set.rightMargin = layout.rightMargin;
        set.topMargin = layout.topMargin;
        set.bottomMargin = layout.bottomMargin;
        set.goneStartMargin = layout.goneStartMargin;
        set.goneEndMargin = layout.goneEndMargin;
        set.goneTopMargin = layout.goneTopMargin;
        set.goneBottomMargin = layout.goneBottomMargin;
        set.horizontalBias = layout.horizontalBias;
        set.verticalBias = layout.verticalBias;
        set.circleConstraint = layout.circleConstraint;
        set.circleRadius = layout.circleRadius;
        set.circleAngle = layout.circleAngle;
        set.dimensionRatio = layout.dimensionRatio;
        set.editorAbsoluteX = layout.editorAbsoluteX;
        set.editorAbsoluteY = layout.editorAbsoluteY;
        set.verticalWeight = layout.verticalWeight;
        set.horizontalWeight = layout.horizontalWeight;
        set.verticalChainStyle = layout.verticalChainStyle;
        set.horizontalChainStyle = layout.horizontalChainStyle;
        set.constrainedWidth = layout.constrainedWidth;
        set.constrainedHeight = layout.constrainedHeight;
        set.matchConstraintDefaultWidth = layout.widthDefault;
        set.matchConstraintDefaultHeight = layout.heightDefault;
        set.matchConstraintMaxWidth = layout.widthMax;
        set.matchConstraintMaxHeight = layout.heightMax;
        set.matchConstraintMinWidth = layout.widthMin;
        set.matchConstraintMinHeight = layout.heightMin;
        set.matchConstraintPercentWidth = layout.widthPercent;
        set.matchConstraintPercentHeight = layout.heightPercent;
        set.orientation = layout.orientation;
        set.guidePercent = layout.guidePercent;
        set.guideBegin = layout.guideBegin;
        set.guideEnd = layout.guideEnd;
        set.width = layout.width;
        set.height = layout.height;
        // A null tag leaves set's existing constraintTag in place instead of clearing it.
        String tag = layout.constraintTag;
        if (tag != null) {
            set.constraintTag = tag;
        }

        set.wrapBehaviorInParent = layout.wrapBehavior;
        // Start and end margins are written through the setters, after all plain fields have been
        // assigned.
        set.setMarginStart(layout.startMargin);
        set.setMarginEnd(layout.endMargin);
        // Runs last, so it sees every value copied above.
        set.validate();
    }

    @Override
    public final ConstraintSnapshot clone() {
        // Starts from a defaulted snapshot, so anything not copied below keeps its constructor
        // default. That covers idString and customValues.
        ConstraintSnapshot copy = new ConstraintSnapshot();
        copy.layout.copyFrom(this.layout);
        copy.motion.copyFrom(this.motion);
        // The property group is copied field by field, while the layout, motion and transform
        // groups use copyFrom.
        copy.propertySet.apply = this.propertySet.apply;
        copy.propertySet.visibility = this.propertySet.visibility;
        copy.propertySet.alpha = this.propertySet.alpha;
        copy.propertySet.progress = this.propertySet.progress;
        copy.propertySet.visibilityMode = this.propertySet.visibilityMode;
        copy.transform.copyFrom(this.transform);
        copy.id = this.id;
        copy.constraint = this.constraint;
        return copy;
    }

    /**
     * Overwrites id and the layout group from layoutParams and leaves the motion, property and
     * transform groups untouched. Start and end margins are read through
     * getMarginStart/getMarginEnd, mirroring the setters used in applyTo.
     */
    public final void loadFromLayout(int resourceId, ConstraintLayoutParams layoutParams) {
        this.id = resourceId;
        int leftToLeft = layoutParams.leftToLeft;
        CacheSet layout = this.layout;
        layout.leftToLeft = leftToLeft;
        layout.leftToRight = layoutParams.leftToRight;
        layout.rightToLeft = layoutParams.rightToLeft;
        layout.rightToRight = layoutParams.rightToRight;
        layout.topToTop = layoutParams.topToTop;
        layout.topToBottom = layoutParams.topToBottom;
        layout.bottomToTop = layoutParams.bottomToTop;
        layout.bottomToBottom = layoutParams.bottomToBottom;
        layout.baselineToBaseline = layoutParams.baselineToBaseline;
        layout.baselineToTop = layoutParams.baselineToTop;
        layout.baselineToBottom = layoutParams.baselineToBottom;
        layout.startToEnd = layoutParams.startToEnd;
        layout.startToStart = layoutParams.startToStart;
        layout.endToStart = layoutParams.endToStart;
        layout.endToEnd = layoutParams.endToEnd;
        layout.horizontalBias = layoutParams.horizontalBias;
        layout.verticalBias = layoutParams.verticalBias;
        layout.dimensionRatio = layoutParams.dimensionRatio;
        layout.circleConstraint = layoutParams.circleConstraint;
        layout.circleRadius = layoutParams.circleRadius;
        layout.circleAngle = layoutParams.circleAngle;
        layout.editorAbsoluteX = layoutParams.editorAbsoluteX;
        layout.editorAbsoluteY = layoutParams.editorAbsoluteY;
        layout.orientation = layoutParams.orientation;
        layout.guidePercent = layoutParams.guidePercent;
        layout.guideBegin = layoutParams.guideBegin;
        layout.guideEnd = layoutParams.guideEnd;
        layout.width = layoutParams.width;
        layout.height = layoutParams.height;
        layout.leftMargin = layoutParams.leftMargin;
        layout.rightMargin = layoutParams.rightMargin;
        layout.topMargin = layoutParams.topMargin;
        layout.bottomMargin = layoutParams.bottomMargin;
        layout.baselineMargin = layoutParams.baselineMargin;
        layout.verticalWeight = layoutParams.verticalWeight;
        layout.horizontalWeight = layoutParams.horizontalWeight;
        layout.verticalChainStyle = layoutParams.verticalChainStyle;
        layout.horizontalChainStyle = layoutParams.horizontalChainStyle;
        layout.constrainedWidth = layoutParams.constrainedWidth;
        layout.constrainedHeight = layoutParams.constrainedHeight;
        layout.widthDefault = layoutParams.matchConstraintDefaultWidth;
        layout.heightDefault = layoutParams.matchConstraintDefaultHeight;
        layout.widthMax = layoutParams.matchConstraintMaxWidth;
        layout.heightMax = layoutParams.matchConstraintMaxHeight;
        layout.widthMin = layoutParams.matchConstraintMinWidth;
        layout.heightMin = layoutParams.matchConstraintMinHeight;
        layout.widthPercent = layoutParams.matchConstraintPercentWidth;
        layout.heightPercent = layoutParams.matchConstraintPercentHeight;
        // Copied even when null. applyTo, by contrast, skips a null tag when writing back.
        layout.constraintTag = layoutParams.constraintTag;
        layout.goneTopMargin = layoutParams.goneTopMargin;
        layout.goneBottomMargin = layoutParams.goneBottomMargin;
        layout.goneLeftMargin = layoutParams.goneLeftMargin;
        layout.goneRightMargin = layoutParams.goneRightMargin;
        layout.goneStartMargin = layoutParams.goneStartMargin;
        layout.goneEndMargin = layoutParams.goneEndMargin;
        layout.goneBaselineMargin = layoutParams.goneBaselineMargin;
        layout.wrapBehavior = layoutParams.wrapBehaviorInParent;
        layout.endMargin = layoutParams.getMarginEnd();
        layout.startMargin = layoutParams.getMarginStart();
    }

    /**
     * Passes layoutParams to loadFromLayout first, so a ScaleLayoutParams must also be a
     * ConstraintLayoutParams. Afterwards only the property group's alpha and the listed transform
     * values are overwritten from its extra fields. pivotTarget, the motion group and every apply
     * flag keep their previous values.
     */
    public final void loadFromAttributes(int resourceId, ScaleLayoutParams layoutParams) {
        this.loadFromLayout(resourceId, layoutParams);
        this.propertySet.alpha = layoutParams.scale;
        float offsetY = layoutParams.offsetY;
        TransformValues transform = this.transform;
        transform.rotation = offsetY;
        transform.rotationX = layoutParams.offsetZ;
        transform.rotationY = layoutParams.rotation;
        transform.scaleX = layoutParams.scaleX;
        transform.scaleY = layoutParams.scaleY;
        transform.pivotX = layoutParams.rotationX;
        transform.pivotY = layoutParams.rotationY;
        transform.translationX = layoutParams.pivotX;
        transform.translationY = layoutParams.pivotY;
        transform.translationZ = layoutParams.alpha;
        transform.elevation = layoutParams.offsetX;
        transform.applyElevation = layoutParams.mirrored;
    }
}
