/*
 * Narrows each request-building call to this subclass: nearly every override delegates to the
 * superclass and casts the result, so chained calls keep returning GlideRequestBuilder. A few
 * overrides fix or reroute their arguments. o always passes PREFER_ARGB_8888, z passes
 * Integer.MIN_VALUE for both sizes, and l goes through G with SamplingStrategy.OPTION. The methods
 * named apply… repeat existing delegations under readable names. s alone sets a field directly
 * instead of calling the superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;

import java.io.File;

public final class GlideRequestBuilder extends RequestBuilder {
    public GlideRequestBuilder(Glide glide, RequestManager requestManager, Class cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public final BaseRequestOptions A(int i, int i2) {
        // The cast needs the superclass to return an instance of this class; any other object
        // throws ClassCastException here, and the same holds for every cast below.
        return (GlideRequestBuilder) super.A(i, i2);
    }

    @Override
    public final BaseRequestOptions B(int i) {
        return (GlideRequestBuilder) super.B(i);
    }

    @Override
    public final BaseRequestOptions C() {
        return (GlideRequestBuilder) super.C();
    }

    @Override
    public final BaseRequestOptions G(RequestOption option, Object value) {
        return (GlideRequestBuilder) super.G(option, value);
    }

    @Override
    public final BaseRequestOptions H(RequestAttribute attribute) {
        return (GlideRequestBuilder) super.H(attribute);
    }

    @Override
    public final BaseRequestOptions I() {
        return (GlideRequestBuilder) super.I();
    }

    // The flag is always passed on as true.
    @Override
    public final BaseRequestOptions J(boolean z) {
        return (GlideRequestBuilder) super.J(true);
    }

    @Override
    public final BaseRequestOptions K(Resources.Theme theme) {
        return (GlideRequestBuilder) super.K(theme);
    }

    @Override
    public final BaseRequestOptions L() {
        return (GlideRequestBuilder) super.L();
    }

    @Override
    public final BaseRequestOptions N(ImageTransform transform) {
        // N and y both call O with the transform and differ only in the flag, true here and false
        // in y.
        return (GlideRequestBuilder) O(transform, true);
    }

    @Override
    public final BaseRequestOptions P(ResourceTransform transform) {
        // The transform is registered through Q for TransformableResource.class with the flag
        // true, rather than through super.P.
        return (GlideRequestBuilder) Q(TransformableResource.class, transform, true);
    }

    @Override
    public final BaseRequestOptions R(ImageTransform[] transforms) {
        return (GlideRequestBuilder) super.R(transforms);
    }

    @Override
    public final BaseRequestOptions S() {
        return (GlideRequestBuilder) super.S();
    }

    @Override
    public final RequestBuilder T(RequestCallback callback) {
        return (GlideRequestBuilder) super.T(callback);
    }

    @Override
    public final RequestBuilder U_2(BaseRequestOptions options) {
        // a makes the same super.U_2 call, so U_2(options) and a(options) give the same result.
        return (GlideRequestBuilder) super.U_2(options);
    }

    @Override
    public final RequestBuilder Y_2() {
        return (GlideRequestBuilder) super.Y_2();
    }

    @Override
    public final RequestBuilder Z(RequestBuilder requestBuilder) {
        return (GlideRequestBuilder) super.Z(requestBuilder);
    }

    @Override
    public final BaseRequestOptions a(BaseRequestOptions options) {
        // Goes to U_2, not to a superclass a, so both entry points share one path.
        return (GlideRequestBuilder) super.U_2(options);
    }

    @Override
    public final BaseRequestOptions c() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public final RequestBuilder c0(RequestCallback callback) {
        return (GlideRequestBuilder) super.c0(callback);
    }

    @Override
    public final Object clone() {
        // clone uses super.Y_2 rather than Object.clone, so clone(), Y_2() and e_3() all produce
        // their result the same way.
        return (GlideRequestBuilder) super.Y_2();
    }

    @Override
    public final BaseRequestOptions d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final RequestBuilder d0(Drawable drawable) {
        return (GlideRequestBuilder) super.d0(drawable);
    }

    @Override
    public final BaseRequestOptions e_3() {
        // Same delegation as Y_2 and clone.
        return (GlideRequestBuilder) super.Y_2();
    }

    @Override
    public final RequestBuilder e0(Uri uri) {
        return (GlideRequestBuilder) super.e0(uri);
    }

    @Override
    public final BaseRequestOptions f(Class cls) {
        return (GlideRequestBuilder) super.f(cls);
    }

    @Override
    public final RequestBuilder f0(File file) {
        // f0, h0 and i0 call j0 directly instead of their superclass counterparts, so File, Object
        // and String models share one loading path.
        return (GlideRequestBuilder) j0(file);
    }

    @Override
    public final RequestBuilder g0(Integer num) {
        return (GlideRequestBuilder) super.g0(num);
    }

    @Override
    public final BaseRequestOptions h() {
        return (GlideRequestBuilder) super.h();
    }

    @Override
    public final RequestBuilder h0(Object obj) {
        return (GlideRequestBuilder) j0(obj);
    }

    @Override
    public final BaseRequestOptions i(CacheStrategy strategy) {
        return (GlideRequestBuilder) super.i(strategy);
    }

    @Override
    public final RequestBuilder i0(String str) {
        return (GlideRequestBuilder) j0(str);
    }

    @Override
    public final BaseRequestOptions j() {
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions k() {
        return (GlideRequestBuilder) super.k();
    }

    public final GlideRequestBuilder applyCallback(RequestCallback callback) {
        // Same call as T, but typed to return GlideRequestBuilder so callers need no cast.
        return (GlideRequestBuilder) super.T(callback);
    }

    @Override
    public final BaseRequestOptions l(SamplingStrategy strategy) {
        // Calls G in this class, which stores the strategy as the value of SamplingStrategy.OPTION
        // and casts again.
        return (GlideRequestBuilder) G(SamplingStrategy.OPTION, strategy);
    }

    public final GlideRequestBuilder applyPresetCacheStrategy() {
        // Equivalent to i(CacheStrategy.PRESET) without passing the strategy in.
        return (GlideRequestBuilder) super.i(CacheStrategy.PRESET);
    }

    @Override
    public final BaseRequestOptions m(int i) {
        return (GlideRequestBuilder) super.m(i);
    }

    public final GlideRequestBuilder applyPresetOption() {
        // Same call as j, exposed under a descriptive name.
        return (GlideRequestBuilder) super.j();
    }

    @Override
    public final BaseRequestOptions n() {
        return (GlideRequestBuilder) super.n();
    }

    public final GlideRequestBuilder applyImageCallback(ImageRequestCallback callback) {
        // Passes the ImageRequestCallback to c0, which takes a RequestCallback.
        return (GlideRequestBuilder) super.c0(callback);
    }

    // Always decodes as ARGB_8888, whatever format is passed in.
    @Override
    public final BaseRequestOptions o(DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.o(DecodeFormat.PREFER_ARGB_8888);
    }

    public final GlideRequestBuilder applyFlag() {
        // Same effect as J with any argument, since J also passes true.
        return (GlideRequestBuilder) super.J(true);
    }

    @Override
    public final BaseRequestOptions p() {
        return (GlideRequestBuilder) super.p();
    }

    @Override
    public final BaseRequestOptions s() {
        // Sets field p to true on this builder and returns it, with no call to super.s.
        this.p = true;
        return this;
    }

    @Override
    public final BaseRequestOptions t() {
        return (GlideRequestBuilder) super.t();
    }

    @Override
    public final BaseRequestOptions u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    public final BaseRequestOptions v() {
        return (GlideRequestBuilder) super.v();
    }

    @Override
    public final BaseRequestOptions w() {
        return (GlideRequestBuilder) super.w();
    }

    @Override
    public final BaseRequestOptions y(OptionalImageTransform transform) {
        // The flag false here is the only difference from N, which passes true.
        return (GlideRequestBuilder) O(transform, false);
    }

    @Override
    public final BaseRequestOptions z() {
        // Calls super.A directly with Integer.MIN_VALUE as both arguments, skipping this class's A
        // override.
        return (GlideRequestBuilder) super.A(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }
}
