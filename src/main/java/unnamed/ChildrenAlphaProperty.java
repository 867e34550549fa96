/*
 * Exposes the alpha of a ViewGroup's children as an animatable Float property: the value is kept
 * in a view tag and copied to every direct child when set.
 */
package unnamed;

import android.util.Property;
import android.view.ViewGroup;

import com.google.android.material.R$id;

public final class ChildrenAlphaProperty extends Property {

	public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty(Float.class, "childrenAlpha");

	@Override
	public final Object get(Object obj) {
		Float f = (Float) ((ViewGroup) obj).getTag(R$id.mtrl_internal_children_alpha_tag);
		// A view that has never been set reads as fully opaque, 1.0.
		return f != null ? f : Float.valueOf(1.0f);
	}

	@Override
	public final void set(Object obj, Object value) {
		ViewGroup viewGroup = (ViewGroup) obj;
		Float f = (Float) value;
		float floatValue = f;
		// The tag is written even when there are no children, so get still returns the last value
		// set.
		viewGroup.setTag(R$id.mtrl_internal_children_alpha_tag, f);
		int childCount = viewGroup.getChildCount();
		for(int i = 0; i < childCount; i++) {
			viewGroup.getChildAt(i).setAlpha(floatValue);
		}
	}

	public ChildrenAlphaProperty(Class cls, String str) {
		super(cls, str);
	}
}
