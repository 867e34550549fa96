/*
 * Abstract base over ToastUtils2; the int constructor ignores its argument.
 */
package unnamed;

public abstract class BaseAdapterItem extends ToastUtils2 {
   public BaseAdapterItem() {
   }

   public BaseAdapterItem(int i) {
   }
}
