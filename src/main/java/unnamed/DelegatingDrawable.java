/*
 * A Drawable base class that runs in one of two modes, fixed in the constructor. In mode 1,
 * delegate holds a wrapped Drawable that is assigned elsewhere, and most overrides forward to it.
 * When no drawable is wrapped, getters and some setters fall back to Drawable's own behaviour,
 * while applyTheme, jumpToCurrentState, setFilterBitmap and the hotspot setters do nothing. Any
 * other mode creates a filled, antialiased Paint as delegate, and the overrides defer to the
 * superclass. setPaintColor, setAlpha and setColorFilter(ColorFilter) instead act on the Paint in
 * that mode.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DelegatingDrawable extends Drawable {

	/**
	 * Holds a Paint unless mode is 1, in which case it holds the wrapped Drawable or null; every
	 * cast below depends on this pairing.
	 */
	public Object delegate;

	/**
	 * Because mode is final, the kind of delegate chosen at construction never changes.
	 */
	public final int mode;

	public DelegatingDrawable(int mode) {
		this.mode = mode;
		switch(mode) {
			case 1:
				// Mode 1 leaves delegate null until a drawable to wrap is assigned.
				return;
			default:
				// Every mode other than 1 gets its Paint at once, so the Paint casts further down
				// need no null check.
				Paint paint = new Paint();
				this.delegate = paint;
				paint.setStyle(Paint.Style.FILL);
				paint.setAntiAlias(true);
				paint.setColor(-5592406);
				return;
		}
	}

	/**
	 * Valid only outside mode 1; in mode 1 the delegate is a Drawable or null, so this throws.
	 */
	public void setPaintColor(int color) {
		((Paint) this.delegate).setColor(color);
	}

	@Override
	public void applyTheme(Resources.Theme theme) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				// With no wrapped drawable, the theme is dropped instead of being applied to this
				// drawable.
				if(drawable != null) {
					drawable.applyTheme(theme);
					return;
				}
				return;
			default:
				super.applyTheme(theme);
				return;
		}
	}

	@Override
	public void clearColorFilter() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				// Unlike applyTheme, a missing wrapped drawable here falls back to the superclass.
				if(drawable != null) {
					drawable.clearColorFilter();
					return;
				} else {
					super.clearColorFilter();
					return;
				}
			default:
				super.clearColorFilter();
				return;
		}
	}

	@Override
	public Drawable getCurrent() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				return drawable != null ? drawable.getCurrent() : super.getCurrent();
			default:
				return super.getCurrent();
		}
	}

	@Override
	public int getMinimumHeight() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				return drawable != null ? drawable.getMinimumHeight() : super.getMinimumHeight();
			default:
				return super.getMinimumHeight();
		}
	}

	@Override
	public int getMinimumWidth() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				return drawable != null ? drawable.getMinimumWidth() : super.getMinimumWidth();
			default:
				return super.getMinimumWidth();
		}
	}

	@Override
	public int getOpacity() {
		// -3 is PixelFormat.TRANSLUCENT, reported in both modes whatever the delegate holds.
		return -3;
	}

	@Override
	public boolean getPadding(Rect rect) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				return drawable != null ? drawable.getPadding(rect) : super.getPadding(rect);
			default:
				return super.getPadding(rect);
		}
	}

	@Override
	public int[] getState() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				return drawable != null ? drawable.getState() : super.getState();
			default:
				return super.getState();
		}
	}

	@Override
	public Region getTransparentRegion() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				return drawable != null ? drawable.getTransparentRegion() : super.getTransparentRegion();
			default:
				return super.getTransparentRegion();
		}
	}

	@Override
	public void jumpToCurrentState() {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				if(drawable != null) {
					drawable.jumpToCurrentState();
					return;
				}
				return;
			default:
				super.jumpToCurrentState();
				return;
		}
	}

	@Override
	public boolean onLevelChange(int level) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				// setLevel returns whether the wrapped drawable's appearance changed, and that
				// answer is passed on as this drawable's result.
				return drawable != null ? drawable.setLevel(level) : super.onLevelChange(level);
			default:
				return super.onLevelChange(level);
		}
	}

	/**
	 * In mode 1 this forwards to the wrapped drawable; otherwise, like setPaintColor, it uses the Paint delegate.
	 */
	@Override
	public void setAlpha(int alpha) {
		if(this.mode == 1) {
			if(this.delegate != null) {
				((Drawable) this.delegate).setAlpha(alpha);
			}
			return;
		}
		((Paint) this.delegate).setAlpha(alpha);
	}

	@Override
	public void setChangingConfigurations(int configs) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				if(drawable != null) {
					drawable.setChangingConfigurations(configs);
					return;
				} else {
					super.setChangingConfigurations(configs);
					return;
				}
			default:
				super.setChangingConfigurations(configs);
				return;
		}
	}

	@Override
	public void setColorFilter(int color, PorterDuff.Mode mode) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				if(drawable != null) {
					drawable.setColorFilter(color, mode);
					return;
				} else {
					super.setColorFilter(color, mode);
					return;
				}
			default:
				super.setColorFilter(color, mode);
				return;
		}
	}

	@Override
	public void setFilterBitmap(boolean filter) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				// With no wrapped drawable this is a no-op, as in jumpToCurrentState and the two
				// hotspot setters, rather than a call to the superclass.
				if(drawable != null) {
					drawable.setFilterBitmap(filter);
					return;
				}
				return;
			default:
				super.setFilterBitmap(filter);
				return;
		}
	}

	@Override
	public void setHotspot(float x, float y) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				if(drawable != null) {
					drawable.setHotspot(x, y);
					return;
				}
				return;
			default:
				super.setHotspot(x, y);
				return;
		}
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				if(drawable != null) {
					drawable.setHotspotBounds(left, top, right, bottom);
					return;
				}
				return;
			default:
				super.setHotspotBounds(left, top, right, bottom);
				return;
		}
	}

	@Override
	public boolean setState(int[] stateSet) {
		switch(this.mode) {
			case 1:
				Drawable drawable = (Drawable) this.delegate;
				// The caller learns from the wrapped drawable whether the new state changed its
				// appearance.
				return drawable != null ? drawable.setState(stateSet) : super.setState(stateSet);
			default:
				return super.setState(stateSet);
		}
	}

	/**
	 * In mode 1 this forwards to the wrapped drawable; otherwise it uses the Paint delegate.
	 */
	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		if(this.mode == 1) {
			if(this.delegate != null) {
				((Drawable) this.delegate).setColorFilter(colorFilter);
			}
			return;
		}
		((Paint) this.delegate).setColorFilter(colorFilter);
	}
}
