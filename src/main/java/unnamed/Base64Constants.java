/*
 * Holds the standard Base64 alphabet, ending in '+' and '/', as a byte array filled once when the
 * class loads.
 */
package unnamed;

import okio.ByteString;

public abstract class Base64Constants {
    public static final byte[] alphabet;

    static {
        ByteString empty = ByteString.EMPTY;
        alphabet = RemoteServiceHelper.stringToByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").toByteArray();
        RemoteServiceHelper.stringToByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
