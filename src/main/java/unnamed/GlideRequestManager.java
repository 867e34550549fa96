/*
 * Specialises a request manager so the builders it returns are typed as GlideRequestBuilder and
 * the options it applies are ImageRequestOptions. a(Class) constructs a GlideRequestBuilder for a
 * resource class. The other builder methods call the superclass and cast the result, so they throw
 * ClassCastException if the superclass returns a different builder type. The three named helpers
 * at the end expose b, m and o with the narrowed return type.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;

public final class GlideRequestManager extends RequestManager {
    public GlideRequestManager(com.bumptech.glide.a glide, RequestLifecycle requestTracker, RequestTreeNode treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Constructs the builder for the requested resource class from this manager and its stored
     * state.
     */
    @Override
    public final BaseRequestBuilder a(Class cls) {
        return new GlideRequestBuilder(this.a, this, cls, this.b);
    }

    @Override
    public final BaseRequestBuilder b() {
        return (GlideRequestBuilder) super.b();
    }

    @Override
    public final BaseRequestBuilder c() {
        // Goes through this class's own a(Class) with Drawable rather than the superclass, so the
        // builder is always a GlideRequestBuilder for Drawable.
        return (GlideRequestBuilder) a(Drawable.class);
    }

    @Override
    public final BaseRequestBuilder d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public final BaseRequestBuilder e() {
        return (GlideRequestBuilder) super.e();
    }

    @Override
    public final BaseRequestBuilder i() {
        return (GlideRequestBuilder) super.i();
    }

    @Override
    public final BaseRequestBuilder j(Drawable drawable) {
        return (GlideRequestBuilder) super.j(drawable);
    }

    @Override
    public final BaseRequestBuilder k(Uri uri) {
        return (GlideRequestBuilder) super.k(uri);
    }

    @Override
    public final BaseRequestBuilder l(File file) {
        return (GlideRequestBuilder) super.l(file);
    }

    @Override
    public final BaseRequestBuilder m(Integer num) {
        return (GlideRequestBuilder) super.m(num);
    }

    @Override
    public final BaseRequestBuilder n(Object obj) {
        return (GlideRequestBuilder) super.n(obj);
    }

    @Override
    public final BaseRequestBuilder o(String str) {
        return (GlideRequestBuilder) super.o(str);
    }

    /**
     * Options that are not already ImageRequestOptions are copied into a new ImageRequestOptions
     * by applyOptions, so the superclass always receives that type.
     */
    @Override
    public final void r(BaseRequestOptions baseRequestOptions) {
        if (!(baseRequestOptions instanceof ImageRequestOptions)) {
            baseRequestOptions = new ImageRequestOptions().applyOptions(baseRequestOptions);
        }
        super.r(baseRequestOptions);
    }

    /**
     * Same call as b() but typed as GlideRequestBuilder, sparing callers a cast.
     */
    public final GlideRequestBuilder asBitmapView() {
        return (GlideRequestBuilder) super.b();
    }

    /**
     * Same call as m(Integer) but typed as GlideRequestBuilder.
     */
    public final GlideRequestBuilder loadResId(Integer num) {
        return (GlideRequestBuilder) super.m(num);
    }

    /**
     * Same call as o(String) but typed as GlideRequestBuilder.
     */
    public final GlideRequestBuilder loadUrl(String str) {
        return (GlideRequestBuilder) super.o(str);
    }
}
