package unnamed;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final String TAG = Logger2.createTag("InputMerger");

    /**
     * Subclasses combine the given inputs into a single WorkData.
     */
    public abstract WorkData merge(ArrayList arrayList);
}
