package unnamed;

/** A callback of the profile completion screen's requests, handed one value (a flag, a message, data or a failure). */
public interface ResultHandler {
    Object invoke(Object value);
}
