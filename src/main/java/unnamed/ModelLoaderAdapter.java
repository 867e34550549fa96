/*
 * One loader class covers four model kinds, chosen by the constructor's kind: 0 for byte arrays, 1
 * for models whose string starts with "data:image", 2 for Files, and any other value for df2 keys.
 * buildLoadData builds a yr3 from the model and the delegate, casting the delegate to the type
 * that kind needs. A model or delegate of the wrong type therefore fails with ClassCastException.
 */
package unnamed;

import java.io.File;

public final class ModelLoaderAdapter
        implements zr3 {

    public final int kind;
    public final Object delegate;

    public ModelLoaderAdapter(
            Object obj,
            int i
    ) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final yr3 buildLoadData(Object model, int width, int height, d94 options) {

        int k = this.kind;

        Object obj = this.delegate;

        switch (k) {

            case 0:
                byte[] bArr = (byte[]) model;
                return new yr3(
                        new e54(bArr),
                        new fo3(
                                1,
                                bArr, (rx) obj)
                );
            // Uses model.toString(), so the model may be of any type whose string form is the data
            // URI.
            case 1:
                return new yr3(
                        new e54(model),
                        new fo3(
                                model.toString(),
                                (ks5) obj)
                );
            case 2:
                File file = (File) model;
                return new yr3(
                        new e54(file),
                        new pz1(
                                file,
                                (qz1) obj,
                                0
                        )
                );
            // Unlike the other kinds, the df2 model itself is the first yr3 argument, not an e54
            // built from it.
            default:
                df2 urlKey = (df2) model;
                return new yr3(
                        urlKey,
                        new x54(
                                (v54) obj,
                                urlKey
                        )
                );
        }
    }

    @Override
    public final boolean handles(Object model) {

        switch (this.kind) {
            case 0:
                // The cast checks the type: a model that isn't a byte[] throws ClassCastException
                // instead of returning false.
                byte[] bArr = (byte[]) model;
                return true;
            case 1:
                // The prefix check is case-sensitive, so "DATA:image/png…" is rejected.
                return model.toString().startsWith("data:image");
            case 2:
                File file = (File) model;
                return true;
            default:
                df2 urlKey = (df2) model;
                return true;
        }
    }

}
