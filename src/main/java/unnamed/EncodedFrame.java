package unnamed;

/**
 * One frame's WebP bitstream as WebpAnimationEncoder wraps it into an ANMF chunk: the optional
 * ALPH chunk plus the VP8/VP8L chunk, and whether the frame keeps alpha.
 */
public final class EncodedFrame {
    public final boolean hasAlpha;
    public final byte[] payload;

    public EncodedFrame(boolean hasAlpha, byte[] payload) {
        this.hasAlpha = hasAlpha;
        this.payload = payload;
    }
}
