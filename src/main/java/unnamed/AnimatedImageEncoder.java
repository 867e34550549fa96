package unnamed;

/**
 * The encoder an AnimatedImageWriter holds while one animated image is being compressed; the
 * writer drops it on close.
 */
public final class AnimatedImageEncoder {
}
