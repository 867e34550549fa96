/*
 * An ItemBase that also exposes its KotlinType through getType.
 */
package unnamed;

public interface TypedItem extends ItemBase {
    KotlinType getType();
}
