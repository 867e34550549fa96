/*
 * Receiver value that keeps its receiver declaration next to the type held by the base class, and
 * prints as the type followed by ": Ext {declaration}".
 */
package unnamed;

public final class ExtensionReceiverValue extends ReceiverValueBase {
   public final ReceiverDeclaration receiverDeclaration;

   public ExtensionReceiverValue(ReceiverDeclaration receiverDeclaration, p43 receiverType) {
      super(receiverType);
      this.receiverDeclaration = receiverDeclaration;
   }

   @Override
   public String toString() {
      return this.getType() + ": Ext {" + this.receiverDeclaration + '}';
   }
}
