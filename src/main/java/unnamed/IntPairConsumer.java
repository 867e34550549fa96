/*
 * Holds two ints and passes both to the BooleanReceiver it is invoked with. Any other argument
 * type fails the cast.
 */
package unnamed;

public final class IntPairConsumer implements ValueConsumer {
    public final int first;
    public final int second;

    public IntPairConsumer(int i, int i2) {
        this.first = i;
        this.second = i2;
    }

    @Override
    public final void invoke(Object obj) {
        ((BooleanReceiver) obj).receive(this.first, this.second);
    }
}
