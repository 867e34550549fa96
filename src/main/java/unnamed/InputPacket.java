/*
 * Pairs a required image packet with a JPEG quality as a value object whose equality and hash
 * cover both fields.
 */
package unnamed;

public final class InputPacket {

    public final ImagePacket packet;

    public final int jpegQuality;

    public InputPacket(ImagePacket packet, int jpegQuality) {
        if (packet == null) {
            ErrorLogger.raiseNullPointer("Null packet");
            // If raiseNullPointer returns normally, throw null still ends construction with a
            // NullPointerException, so packet is never null afterwards.
            throw null;
        }
        this.packet = packet;
        this.jpegQuality = jpegQuality;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InputPacket) {
            InputPacket that = (InputPacket) o;
            return packet.equals(that.packet) && jpegQuality == that.jpegQuality;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The packet hash is XOR-ed with 1000003 and then multiplied by it before the quality is
        // XOR-ed in, keeping both fields in the result.
        int h = (packet.hashCode() ^ 1000003) * 1000003;
        return jpegQuality ^ h;
    }

    @Override
    public final String toString() {
        return StringHelper.appendAndBuild(new StringBuilder("In{packet=").append(packet).append(", jpegQuality="), jpegQuality, "}");
    }
}
