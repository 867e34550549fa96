/*
 * Immutable value pairing an image processing request with the xs2 image it goes with, with value
 * equality, hashing and a readable string.
 */
package unnamed;

public final class InputPacket2 {
    public final ImageProcessingRequest processingRequest;
    public final xs2 imageProxy;

    public InputPacket2(ImageProcessingRequest processingRequest, xs2 imageProxy) {
        // A null request is reported and then rejected, since throw null raises a
        // NullPointerException; the image is stored without a check.
        if (processingRequest == null) {
            ErrorLogger.reportNull("Null processingRequest");
            throw null;
        }
        this.processingRequest = processingRequest;
        this.imageProxy = imageProxy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (obj instanceof InputPacket2) {
            final InputPacket2 other = (InputPacket2) obj;
            final boolean same = this.processingRequest.equals((other.processingRequest)) && this.imageProxy.equals((other.imageProxy));
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes both field hashes with the multiplier 1000003, so packets equal under equals hash
        // alike.
        return (this.processingRequest.hashCode() ^ 1000003) * 1000003 ^ this.imageProxy.hashCode();
    }

    @Override
    public final String toString() {
        return "InputPacket{processingRequest=" + this.processingRequest + ", imageProxy=" + this.imageProxy + "}";
    }
}
