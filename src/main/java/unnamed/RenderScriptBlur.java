/*
 * Blurs bitmaps with RenderScript's ScriptIntrinsicBlur behind the BlurAlgorithm interface.
 * prepare must succeed before blur: it creates the RenderScript context and blur script on first
 * use, sets the radius, and rebuilds the input and output allocations for the given bitmap. blur
 * copies pixels in, runs the intrinsic and copies the result out. release destroys everything so
 * that a later prepare starts over. The three variant branches perform the same steps; each keeps
 * its own cached debuggable flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlur implements BlurAlgorithm {
    /**
     * Per-variant cache of the app's debuggable bit, filled on the first creation failure and kept
     * for the life of the process.
     */
    public static Boolean supportsFallbackA;
    public static Boolean supportsFallbackB;
    public static Boolean supportsFallbackC;
    public final int variant;
    public RenderScript renderScript;
    public ScriptIntrinsicBlur blurScript;
    /**
     * Sized for the bitmap last passed to prepare; blur copies pixels through these two
     * allocations.
     */
    public Allocation inputAllocation;
    public Allocation outputAllocation;

    public RenderScriptBlur(int i) {
        this.variant = i;
    }

    @Override
    public final void blur(Bitmap input, Bitmap output) {
        switch (variant) {
            case 0:
                inputAllocation.copyFrom(input);
                blurScript.setInput(inputAllocation);
                // The intrinsic reads inputAllocation and writes every pixel of outputAllocation.
                blurScript.forEach(outputAllocation);
                outputAllocation.copyTo(output);
                break;
            case 1:
                inputAllocation.copyFrom(input);
                blurScript.setInput(inputAllocation);
                blurScript.forEach(outputAllocation);
                outputAllocation.copyTo(output);
                break;
            default:
                inputAllocation.copyFrom(input);
                blurScript.setInput(inputAllocation);
                blurScript.forEach(outputAllocation);
                outputAllocation.copyTo(output);
                break;
        }
    }

    @Override
    public final boolean prepare(Context context, Bitmap bitmap, float f) {
        boolean z;
        switch (variant) {
            case 0:
                // The context and script are kept across calls and rebuilt only after release
                // nulls them.
                if (renderScript == null) {
                    try {
                        RenderScript renderScript = RenderScript.create(context);

                        this.renderScript = renderScript;
                        // U8_4 is four unsigned bytes per pixel, matching 32-bit ARGB bitmaps.
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                    } catch (RSRuntimeException e) {
                        // the error is rethrown only when the app is debuggable
                        if (supportsFallbackA == null && context != null) {
                            // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE.
                            supportsFallbackA = (context.getApplicationInfo().flags & 2) != 0;
                        }
                        if (supportsFallbackA.equals(Boolean.TRUE)) {
                            throw e;
                        }
                        // Release clears any partial state so a later prepare tries to create the
                        // context again.
                        release();
                        return false;
                    }
                }

                // The intrinsic accepts radii greater than 0 and up to 25.
                blurScript.setRadius(f);
                // Old allocations are destroyed before being replaced, because each prepare may
                // pass a bitmap of a different size.
                if (inputAllocation != null) inputAllocation.destroy();
                if (outputAllocation != null) outputAllocation.destroy();
                // Usage 1 is USAGE_SCRIPT: the allocation is only used by scripts, with no
                // mipmaps.
                Allocation fromBitmap = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = fromBitmap;
                // The output takes the input's type, so both have the same dimensions and element.
                this.outputAllocation = Allocation.createTyped(renderScript, fromBitmap.getType());
                return true;
            // Same steps as case 0, but caching the debuggable bit in supportsFallbackB.
            case 1:
                if (renderScript == null) {
                    try {
                        RenderScript renderScript2 = RenderScript.create(context);
                        this.renderScript = renderScript2;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript2, Element.U8_4(renderScript2));
                    } catch (RSRuntimeException e2) {
                        if (supportsFallbackB == null && context != null) {
                            supportsFallbackB = (context.getApplicationInfo().flags & 2) != 0;
                        }

                        if (supportsFallbackB.equals(Boolean.TRUE)) {
                            throw e2;
                        }
                        release();
                        return false;
                    }
                }
                blurScript.setRadius(f);
                if (inputAllocation != null) inputAllocation.destroy();
                if (outputAllocation != null) outputAllocation.destroy();
                Allocation fromBitmap2 = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = fromBitmap2;
                this.outputAllocation = Allocation.createTyped(renderScript, fromBitmap2.getType());
                return true;
            // Same steps again, using supportsFallbackC.
            default:
                if (renderScript == null) {
                    try {
                        RenderScript renderScript3 = RenderScript.create(context);
                        this.renderScript = renderScript3;
                        this.blurScript = ScriptIntrinsicBlur.create(renderScript3, Element.U8_4(renderScript3));
                    } catch (RSRuntimeException e3) {
                        if (supportsFallbackC == null && context != null) {
                            supportsFallbackC = (context.getApplicationInfo().flags & 2) != 0;
                        }
                        if (supportsFallbackC.equals(Boolean.TRUE)) {
                            throw e3;
                        }
                        release();
                        return false;
                    }
                }
                blurScript.setRadius(f);
                if (inputAllocation != null) inputAllocation.destroy();
                if (outputAllocation != null) outputAllocation.destroy();
                Allocation fromBitmap3 = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
                this.inputAllocation = fromBitmap3;
                this.outputAllocation = Allocation.createTyped(renderScript, fromBitmap3.getType());
                return true;
        }
    }

    @Override
    public final void release() {
        switch (variant) {
            case 0:
                Allocation allocation = this.inputAllocation;
                if (allocation != null) {
                    allocation.destroy();
                    this.inputAllocation = null;
                }
                Allocation allocation2 = this.outputAllocation;
                if (allocation2 != null) {
                    allocation2.destroy();
                    this.outputAllocation = null;
                }
                ScriptIntrinsicBlur scriptIntrinsicBlur = this.blurScript;
                if (scriptIntrinsicBlur != null) {
                    scriptIntrinsicBlur.destroy();
                    this.blurScript = null;
                }
                RenderScript renderScript = this.renderScript;
                if (renderScript != null) {
                    renderScript.destroy();
                    this.renderScript = null;
                }
                break;
            case 1:
                Allocation allocation3 = this.inputAllocation;
                if (allocation3 != null) {
                    allocation3.destroy();
                    this.inputAllocation = null;
                }
                Allocation allocation4 = this.outputAllocation;
                if (allocation4 != null) {
                    allocation4.destroy();
                    this.outputAllocation = null;
                }
                ScriptIntrinsicBlur scriptIntrinsicBlur2 = this.blurScript;
                if (scriptIntrinsicBlur2 != null) {
                    scriptIntrinsicBlur2.destroy();
                    this.blurScript = null;
                }
                RenderScript renderScript2 = this.renderScript;
                if (renderScript2 != null) {
                    renderScript2.destroy();
                    this.renderScript = null;
                }
                break;
            default:
                Allocation allocation5 = this.inputAllocation;
                if (allocation5 != null) {
                    allocation5.destroy();
                    this.inputAllocation = null;
                }
                Allocation allocation6 = this.outputAllocation;
                if (allocation6 != null) {
                    allocation6.destroy();
                    this.outputAllocation = null;
                }
                ScriptIntrinsicBlur scriptIntrinsicBlur3 = this.blurScript;
                if (scriptIntrinsicBlur3 != null) {
                    scriptIntrinsicBlur3.destroy();
                    this.blurScript = null;
                }
                RenderScript renderScript3 = this.renderScript;
                if (renderScript3 != null) {
                    renderScript3.destroy();
                    this.renderScript = null;
                }
                break;
        }
    }
}
