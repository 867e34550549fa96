/*
 * Margin layout params that add weight, expanded and fillSpace fields. Every constructor only
 * delegates to MarginLayoutParams, so these keep their defaults (0 and false) until assigned.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class WeightedLayoutParams extends ViewGroup.MarginLayoutParams {
	/**
	 * Attribute array holding layout_weight; the Context constructor here does not read it.
	 */
	public static final int[] WEIGHT_ATTRS = {
		android.R.attr.layout_weight
	};
	public boolean expanded;
	public boolean fillSpace;
	public float weight;
	public WeightedLayoutParams(ViewGroup.LayoutParams source) {
		super(source);
	}
	public WeightedLayoutParams(ViewGroup.MarginLayoutParams source) {
		super(source);
	}
	public WeightedLayoutParams(int width, int height) {
		super(width, height);
	}
	public WeightedLayoutParams(Context c, AttributeSet attrs) {
		super(c, attrs);
	}
}
