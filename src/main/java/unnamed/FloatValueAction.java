/*
 * Consumer that passes its fixed float to each BooleanReceiver it is invoked with.
 */
package unnamed;

public final class FloatValueAction implements Consumer {
    public final float value;

    @Override
    public final void invoke(Object obj) {
        float v1 = this.value;
        ((BooleanReceiver) obj).onValue(v1);
    }

    public FloatValueAction(float value2) {
        this.value = value2;
    }
}
