package unnamed;

/**
 * Something that carries the type it was built for: a reflected java.lang.reflect.Type
 * (TaggedDelegate, ViewDispatcher) or a type model (ClassKeyWrapper).
 */
public interface TypeHolder {
    Object getType();
}
