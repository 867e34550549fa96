/*
 * Prints a value to a wrapped PrintWriter or PrintStream, chosen by the kind code, and returns
 * itself so calls can be chained.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

public final class PrintSink extends AppUtils4 {
    public final Object target;
    public final int kind;

    public PrintSink(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final AppUtils4 withData(Serializable serializable) {
        switch (this.kind) {
            // Kind 1 and any unknown kind treat the target as a PrintWriter; only kind 0 uses
            // PrintStream, so the target's type must match the kind.
            case 1:
            default:
                ((PrintWriter) this.target).print(serializable);
                return this;
            case 0:
                ((PrintStream) this.target).print(serializable);
                return this;
        }
    }
}
