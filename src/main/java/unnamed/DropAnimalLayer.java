/*
 * A layer that always passes 2 to its base, and whose createDelegate returns a PrimaryDelegate
 * when type is 0 and a SecondaryDelegate for any other type.
 */
package unnamed;

public final class DropAnimalLayer extends LayerBase {

   public final int type;

   public DropAnimalLayer(int type) {
      super(2);
      this.type = type;
   }

   public final LayerDelegate createDelegate() {
      switch(this.type) {
      case 0:
         return new PrimaryDelegate(this);
      default:
         return new SecondaryDelegate(this);
      }
   }
}
