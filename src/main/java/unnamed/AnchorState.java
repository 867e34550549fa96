/*
 * Pairs a ParsableByteArray owner with an int passed up to AnchorBase, whose second argument is
 * always zero.
 */
package unnamed;

public final class AnchorState extends AnchorBase {
  public final ParsableByteArray owner;

  public AnchorState(int paramInt, ParsableByteArray paramParsableByteArray) {
    super(paramInt, 0);
    this.owner = paramParsableByteArray;
  }
}
