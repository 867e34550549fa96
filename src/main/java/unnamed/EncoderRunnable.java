/*
 * Runs one of six actions on a CameraX encoder of class f, with the kind chosen at construction
 * selecting which. Kind 1 only posts a kind 2 runnable through the encoder's h, so that step runs
 * there rather than on the caller's thread.
 */
package unnamed;

import androidx.camera.video.internal.compat.quirk.DeactivateEncoderSurfaceBeforeStopEncoderQuirk;

public final class EncoderRunnable implements Runnable {
    public final int kind;
    public final androidx.camera.video.internal.encoder.f encoder;

    public EncoderRunnable(androidx.camera.video.internal.encoder.f fVar, int i) {
        this.kind = i;
        this.encoder = fVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                androidx.camera.video.internal.encoder.f fVar = this.encoder;
                // Kind 0 hands the result of a(), a VersatileAdapter of kind 4 on the same
                // encoder, and h to Equality.addCallback.
                Equality.addCallback(fVar.a(), new VersatileAdapter(fVar, 4), fVar.h);
                return;
            case 1:
                androidx.camera.video.internal.encoder.f fVar2 = this.encoder;
                fVar2.h.execute(new EncoderRunnable(fVar2, 2));
                return;
            case 2:
                androidx.camera.video.internal.encoder.f fVar3 = this.encoder;
                // Acts only while w is set, and clears w afterwards, so a second run does nothing
                // until w is set again.
                if (fVar3.w) {
                    Log3.debug(fVar3.a, "The data didn't reach the expected timestamp before timeout, stop the codec.");
                    fVar3.x = null;
                    fVar3.j();
                    fVar3.w = false;
                    return;
                }
                return;
            case 3:
                androidx.camera.video.internal.encoder.f fVar4 = this.encoder;
                int ordinal = fVar4.t.ordinal();
                // Ordinal 1 calls g(); ordinals 6 and 8 go to
                // MultiCaseDispatcher.throwIllegalState with "Encoder is released"; every other
                // state is a no-op.
                if (ordinal != 1) {
                    if (ordinal == 6 || ordinal == 8) {
                        MultiCaseDispatcher.throwIllegalState("Encoder is released");
                        return;
                    }
                    return;
                }
                fVar4.g();
                return;
            case 4:
                androidx.camera.video.internal.encoder.f fVar5 = this.encoder;
                // B is set even when A is false; the stop and h() calls follow only when A is
                // already set.
                fVar5.B = true;
                if (fVar5.A) {
                    fVar5.e.stop();
                    fVar5.h();
                    return;
                }
                return;
            default:
                androidx.camera.video.internal.encoder.f fVar6 = this.encoder;
                Log3.isDebugEnabled("Recorder");
                // Acts only when the DeactivateEncoderSurfaceBeforeStopEncoderQuirk is present;
                // otherwise nothing happens.
                if (AppInitializer.instance.get(DeactivateEncoderSurfaceBeforeStopEncoderQuirk.class) != null) {
                    androidx.camera.video.g.q(fVar6);
                    return;
                }
                return;
        }
    }
}
