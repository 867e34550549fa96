package unnamed;

import androidx.work.Data;
import androidx.work.Logger;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");

    /**
     * Subclasses combine the given inputs into a single WorkData.
     */
    public abstract Data merge(ArrayList arrayList);
}
