package unnamed;

import com.google.android.gms.internal.play_billing.zzen;
import com.google.android.gms.internal.play_billing.zzfq;

/**
 * Operations over one message type: compare, size, copy, create, check initialization, merge,
 * write and make immutable.
 */
public interface MessageSchema2 {
  boolean equalsMessage(com.google.android.gms.internal.play_billing.j first,
      com.google.android.gms.internal.play_billing.j second);
  int sizeOf(com.google.android.gms.internal.play_billing.h message);
  void copyFrom(Object source, Object dest);
  com.google.android.gms.internal.play_billing.j newInstance();
  boolean isInitialized(Object message);
  /**
   * mergeFrom and writeTo report failures through the checked zzen and zzfq exceptions.
   */
  void mergeFrom(Object message, DelegatingHost host) throws zzen;
  void writeTo(Object message, byte[] data, int position, int len, ProtoReader registry) throws zzfq;
  void makeImmutable(Object message);
  int getSerializedSize(com.google.android.gms.internal.play_billing.j message);
}
