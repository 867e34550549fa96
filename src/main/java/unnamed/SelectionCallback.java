package unnamed;

/**
 * Where a picker dialog reports the choice made (SexPickerDialog's callback, a ViewDispatcher whose
 * updateSex saves it).
 */
public interface SelectionCallback {
}
