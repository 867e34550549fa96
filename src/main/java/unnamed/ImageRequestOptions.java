/*
 * Narrows a chainable image-load options builder to this concrete type. Most overrides call the
 * superclass and cast the result back, so a chain of calls keeps returning this class. transform
 * goes through applyTransformation with true, downsample stores the policy under
 * DownsamplePolicy.OPTION, and lock sets isLocked directly and returns the same instance.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.load.DecodeFormat;

public final class ImageRequestOptions extends LoadOptions {

  @Override
  public final BaseLoadOptions override(int width, int height) {
    // The cast assumes the superclass returns this type; any other subtype would throw
    // ClassCastException.
    return (ImageRequestOptions) super.override(width, height);
  }

  @Override
  public final BaseLoadOptions placeholder(int resourceId) {
    return (ImageRequestOptions) super.placeholder(resourceId);
  }

  @Override
  public final BaseLoadOptions centerCrop() {
    return (ImageRequestOptions) super.centerCrop();
  }

  @Override
  public final BaseLoadOptions set(LoadOption option, Object value) {
    return (ImageRequestOptions) super.set(option, value);
  }

  @Override
  public final BaseLoadOptions signature(SignatureKey signature) {
    return (ImageRequestOptions) super.signature(signature);
  }

  @Override
  public final BaseLoadOptions circleCrop() {
    return (ImageRequestOptions) super.circleCrop();
  }

  @Override
  public final BaseLoadOptions skipMemoryCache(boolean flag) {
    return (ImageRequestOptions) super.skipMemoryCache(flag);
  }

  @Override
  public final BaseLoadOptions theme(Resources.Theme theme) {
    return (ImageRequestOptions) super.theme(theme);
  }

  @Override
  public final BaseLoadOptions transform(ImageTransformation transformation) {
    // Passes true as the second argument of applyTransformation, where the superclass defines its
    // meaning.
    return (ImageRequestOptions) applyTransformation(transformation, true);
  }

  @Override
  public final BaseLoadOptions dontAnimate() {
    return (ImageRequestOptions) super.dontAnimate();
  }

  public final ImageRequestOptions applyOptions(LoadOptions options) {
    // Offers apply with a LoadOptions parameter, returning the narrowed type so callers need no
    // cast.
    return (ImageRequestOptions) super.apply(options);
  }

  @Override
  public final BaseLoadOptions apply(BaseLoadOptions options) {
    return (ImageRequestOptions) super.apply(options);
  }

  @Override
  public final BaseLoadOptions autoClone() {
    return (ImageRequestOptions) super.autoClone();
  }

  @Override
  public final Object clone() {
    // clone goes through copy rather than Object.clone, so cloning follows the same path as copy.
    return (ImageRequestOptions) super.copy();
  }

  @Override
  public final BaseLoadOptions copy() {
    return (ImageRequestOptions) super.copy();
  }

  @Override
  public final BaseLoadOptions decode(Class resourceClass) {
    return (ImageRequestOptions) super.decode(resourceClass);
  }

  @Override
  public final BaseLoadOptions diskCacheStrategy(DiskCachePolicy diskCacheStrategy) {
    return (ImageRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
  }

  @Override
  public final BaseLoadOptions dontTransform() {
    return (ImageRequestOptions) super.dontTransform();
  }

  @Override
  public final BaseLoadOptions downsample(DownsamplePolicy strategy) {
    // The downsample policy is stored as an ordinary option value under its own key.
    return (ImageRequestOptions) set(DownsamplePolicy.OPTION, strategy);
  }

  @Override
  public final BaseLoadOptions error(int resourceId) {
    return (ImageRequestOptions) super.error(resourceId);
  }

  @Override
  public final BaseLoadOptions lock() {
    // Marks this instance locked in place and returns it without copying.
    isLocked = true;
    return this;
  }

  @Override
  public final BaseLoadOptions optionalCenterCrop() {
    return (ImageRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public final BaseLoadOptions optionalCenterInside() {
    return (ImageRequestOptions) super.optionalCenterInside();
  }

  @Override
  public final BaseLoadOptions optionalFitCenter() {
    return (ImageRequestOptions) super.optionalFitCenter();
  }

  @Override
  public final BaseLoadOptions disallowHardwareConfig() {
    throw null;
  }

  @Override
  public final BaseLoadOptions format(DecodeFormat format) {
    throw null;
  }
}
