package unnamed;

/**
 * kind picks the role: 0 gives the string form "target, source", and 3 is a node of the chain
 * ObjectHolder's type 15 prints (target the value, source the next node).
 */
public final class CallbackAdapter {
  public final int kind;
  public Object target;
  public Object source;

  // CallbackAdapter(EventLogger, ApiCallback), kind 2, and onComplete(Task): Play services' task listener that drops a finished status callback from its pending map (library internals, merged in by R8)

  // onApplyWindowInsets: material ViewUtils.doOnApplyWindowInsets' listener, handing a copy of the view's starting padding on (library internals, merged in by R8)

  @Override
  public final String toString() {
    String result;
    switch (this.kind) {
      case 0:
        result = (String) this.target + ", " + (String) this.source;
        break;
      default:
        result = super.toString();
    }

    return result;
  }

  public CallbackAdapter(int kind, Object target, Object source) {
    this.kind = kind;
    this.target = target;
    this.source = source;
  }

  public CallbackAdapter() {
    // target and source stay null.
    this.kind = 3;
  }
}
