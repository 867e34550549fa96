/*
 * Declares an empty final subclass of androidx.fragment.app.z with no members of its own.
 */
package unnamed;

public final class PlaceholderFragment extends androidx.fragment.app.z {
}
