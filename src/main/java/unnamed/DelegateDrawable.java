/*
 * Shape drawable built from a given state that always reports itself as stateful.
 */
package unnamed;

public final class DelegateDrawable extends ShapeDrawable {
  public DelegateDrawable(DrawableState drawableState) {
    super(drawableState);
  }

  @Override
  public final boolean isStateful() {
    return true;
  }
}
