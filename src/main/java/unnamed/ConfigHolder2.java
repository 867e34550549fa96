package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

import com.alibaba.android.arouter.facade.Postcard;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.floatingtoolbar.FloatingToolbarLayout;
import com.google.android.material.navigationrail.NavigationRailView;
import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import live.vopa.base.R$string;
import live.vopa.base.bean.Dynamic;
import live.vopa.dynamic.activity.DynamicDetailsActivity;
import live.vopa.dynamic.fragment.DynamicListFragment;
import live.vopa.me.edit.EditInfoNewActivity;

/**
 * One class serves many callback roles. kind tags the role an instance plays, and target holds the
 * object that role casts to. Calling a method of another role throws ClassCastException.
 */
public final class ConfigHolder2 implements Cleanable, OnItemClickListener, OnPermissionCallback, ResultHandler, MessageInfoFactory, InsetsListener, ConfigProvider, ResultBuilder, StateHolder, ResourceFetcher2, Callbacks, Resettable, OnApplyWindowInsetsListener, KeyFactory, SelectionListener, ResourceLoader, ActivityResultCallback {

	public final int kind;
	public final Object target;

	/**
	 * On API 33 or higher with reported profiles, the profiles are wrapped as kind 3. Otherwise
	 * the shared default is returned, so the result is never null.
	 */
	public static ConfigHolder2 fromCharacteristics(CameraCharacteristicsCompat characteristics) {
		int n = Build.VERSION.SDK_INT;
		ConfigHolder2 holder = null;
		if (n >= 33) {
			DynamicRangeProfiles profiles =
					(DynamicRangeProfiles) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES);
			if (profiles != null) {
				// This check always passes in this branch, because n >= 33 already held.
				CommonUtils2.checkArgumentMessage("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", n >= 33);
				holder = new ConfigHolder2(new CameraDynamicRangeProfiles(profiles), 3);
			}
		}
		if (holder == null) {
			return DynamicRangeDefaults.DEFAULT;
		}
		return holder;
	}

	@Override
	public final WindowInsetsCompat applyNavRailInsets(View view, WindowInsetsCompat windowInsets, Padding relativePadding) {
		InsetsHolder holder = windowInsets.impl;
		EdgeInsets2 statusBarInsets = holder.getInsetsFor(519);
		EdgeInsets2 displayCutoutInsets = holder.getInsetsFor(128);

		NavigationRailView navRailView = (NavigationRailView)this.target;
		// Each side uses its own override flag when set and falls back to getFitsSystemWindows()
		// when the flag is null.
		Boolean paddingTopSystemWindowInsets = navRailView.j;
		boolean applyTop = paddingTopSystemWindowInsets != null ? paddingTopSystemWindowInsets.booleanValue() : navRailView.getFitsSystemWindows();
		if (applyTop) {
			relativePadding.top = relativePadding.top + statusBarInsets.top;
		}

		Boolean paddingBottomSystemWindowInsets = navRailView.k;
		boolean applyBottom = paddingBottomSystemWindowInsets != null ? paddingBottomSystemWindowInsets.booleanValue() : navRailView.getFitsSystemWindows();
		if (applyBottom) {
			// Bottom adds the bottom edge of the same inset set that top uses.
			relativePadding.bottom = relativePadding.bottom + statusBarInsets.bottom;
		}

		Boolean paddingStartSystemWindowInsets = navRailView.l;
		boolean applyStart = paddingStartSystemWindowInsets != null ? paddingStartSystemWindowInsets.booleanValue() : navRailView.getFitsSystemWindows();
		if (applyStart) {
			// In RTL the start side is the right edge, so the right insets apply. The larger of
			// the two inset sets wins; for example, 0 and 24 adds 24.
			if (DensityUtils2.isRtl(view)) {
				relativePadding.left = relativePadding.left + Math.max(statusBarInsets.right, displayCutoutInsets.right);
			} else {
				relativePadding.left = relativePadding.left + Math.max(statusBarInsets.left, displayCutoutInsets.left);
			}
		}

		// The end side is never adjusted here. Only top, bottom and start grow.
		view.setPaddingRelative(relativePadding.left, relativePadding.top, relativePadding.right, relativePadding.bottom);
		return windowInsets;
	}

	@Override
	public final WindowInsetsCompat applyToolbarInsets(View view, WindowInsetsCompat windowInsets) {
		FloatingToolbarLayout toolbar = (FloatingToolbarLayout)this.target;
		// Insets are recorded and applied only when at least one of the four flags is set.
		// Otherwise the toolbar is left untouched.
		if (toolbar.a || toolbar.c || toolbar.b || toolbar.d) {
			EdgeInsets2 insets = windowInsets.impl.getInsetsFor(655);
			toolbar.f = insets.bottom;
			toolbar.g = insets.top;
			toolbar.i = insets.right;
			toolbar.h = insets.left;
			toolbar.a();
		}
		return windowInsets;
	}

	@Override
	public void onStart() {}

	@Override
	public final Object fetch() {
		com.bumptech.glide.load.resource.bitmap.a stream = (com.bumptech.glide.load.resource.bitmap.a)this.target;
		// This rewinds to the mark set in the constructor, so the same stream can be read again
		// from the start.
		stream.reset();
		return stream;
	}

	@Override
	public final void completeWith(ApiResponse2 result) {
		CancellableContinuation cont = (CancellableContinuation)this.target;
		// Only an active continuation is resumed. A cancelled or finished one is skipped, so it is
		// never resumed twice.
		if (cont.isActive()) {
			cont.resumeWith(result);
		}
	}

	@Override
	public void onError(Throwable t) {
		// Kind 5 reports to the encoder with code 1 for a MediaCodec.CodecException and 0 for
		// anything else. Every other kind closes the target.
		switch (this.kind) {
			case 5:
				androidx.camera.video.internal.encoder.f encoder = (androidx.camera.video.internal.encoder.f) ((VersatileAdapter) this.target).target;
				if (t instanceof MediaCodec.CodecException) {
					MediaCodec.CodecException codecException = (MediaCodec.CodecException) t;
					encoder.b(1, codecException.getMessage(), codecException);
				} else {
					encoder.b(0, t.getMessage(), t);
				}
				break;
			default:
				((ResourceHolder)this.target).close();
		}
	}

	@Override
	public final BaseRequestOptions build() {
		BaseRequestOptions result = (BaseRequestOptions)this.target;
		// A null target yields fresh default options rather than null.
		if (result == null) {
			result = new BaseRequestOptions();
		}
		return result;
	}


	@Override
	public final void cancelResume() {
		CancellableContinuation cont = (CancellableContinuation)this.target;
		if (cont.isActive()) {
			// On cancellation the caller receives an empty response with code -1 instead of a real
			// result.
			ApiResponseBuilder builder = ApiResponse2.empty();
			builder.code = -1;
			cont.resumeWith(builder.build());
		}
	}

	@Override
	public final void cleanup() {
		((com.bumptech.glide.load.resource.bitmap.a) this.target).g();
	}

	@Override
	public Object createKeys() {
		JobFactory factory = (JobFactory)this.target;
		return new EngineJob(((TaskExecutor)factory.diskCacheExecutor), ((TaskExecutor)factory.sourceExecutor), ((TaskExecutor)factory.sourceUnlimitedExecutor), ((TaskExecutor)factory.animationExecutor), ((com.bumptech.glide.load.engine.b)factory.jobListener), ((com.bumptech.glide.load.engine.b)factory.resourceListener), ((ObjectPool)factory.pool));
	}

	@Override
	public void onError2() {
		((Action2) this.target).invoke();
	}


	@Override
	public final void onUriSelected(Object obj) {
		Uri uri = (Uri) obj;
		MediaSelectorImpl selector = ((MediaSelectorImpl) this.target);
		// A null uri means nothing was picked, so the selection is cancelled.
		if (uri == null) {
			selector.cancelSelection();
			return;
		}
		LocalMedia media = selector.buildLocalMedia(uri.toString());
		// Under scoped storage b is kept; otherwise it takes the value of c.
		media.b = Equality.isScopedStorage() ? media.b : media.c;
		int res = selector.confirmSelect(media, false);
		// A confirm result of 0 dispatches the selection, and any other result cancels it.
		if (res == 0) {
			selector.dispatchResult();
		} else {
			selector.cancelSelection();
		}
	}

	@Override
	public final Object describeFutureChain(androidx.concurrent.futures.b b) {
		ListenableFutureWrapper future;
		future = (ListenableFutureWrapper) this.target;
		// The resolver can be attached once. A second call fails this argument check.
		CommonUtils2.checkArgumentMessage("The result can only set once!", (future.resolver == null));
		future.resolver = b;
		return "FutureChain[" + future + "]";
	}

	/**
	 * Returns the index immediately after the end of a JPEG image, or the array length if it is not found.
	 */
	public final int findJpegEndOffset(byte[] jpeg) {
		int endOfImage = -1;
		LargeJpegImageQuirk quirk = (LargeJpegImageQuirk) this.target;
		// The scan runs only for a listed brand and model, when e() holds, or for inputs over
		// 10,000,000 bytes. A null quirk always returns the full length.
		if (quirk != null
				&& ("Samsung".equalsIgnoreCase(Build.BRAND) && LargeJpegImageQuirk.a.contains(
						Build.MODEL.toUpperCase(Locale.US))
				|| LargeJpegImageQuirk.e() || jpeg.length > 10000000)) {
			int i = 2; // NOTE: start at 2; 0 to 1 must be the start of image marker
			// Each step needs four bytes for the marker and the length field. A shorter tail ends
			// the scan.
			while (i + 4 <= jpeg.length) {
				// Verify that we're on the start of a valid marker
				if (jpeg[i] != (byte) 0xFF) {
					break;
				}

				// Interpret the segment length and jump over the segment contents
				int length = (jpeg[i + 2] & 0xFF) << 8 | jpeg[i + 3] & 0xFF;

				// On the start of scan marker, search for the end of image marker
				int sosIndex = i + 2;
				// At start of scan, FF D9 is searched for byte by byte. The result is the index
				// after it; for example, FF D9 at 100 and 101 gives 102.
				if (jpeg[i + 1] == (byte) 0xDA) {
					while (sosIndex + 2 <= jpeg.length) {
						if (jpeg[sosIndex] == (byte) 0xFF
								&& jpeg[sosIndex + 1] == (byte) 0xD9) {
							endOfImage = sosIndex + 2;
							break;
						}
						sosIndex++;
					}
					break;
				}

				// The segment length counts its own two bytes but not the two marker bytes, hence
				// the extra 2.
				i += length + 2;
			}
			// When no end marker is found, or a non-marker byte ends the walk, the full length is
			// returned.
			return endOfImage != -1 ? endOfImage : jpeg.length;
		}

		return jpeg.length;
	}


	@Override
    public void onDenied(List permissions, boolean doNotAskAgain) {
        OnPermissionCallback.super.onDenied(permissions, doNotAskAgain);
        ToastUtils2.show(((EditInfoNewActivity)target).getString(R$string.please_open_camera_permission));
    }


	@Override
    public void onGranted(List permissions, boolean allGranted) {
        EditInfoNewActivity activity = (EditInfoNewActivity) this.target;
        // The picker opens only when every permission was granted. A partial grant shows the same
        // message as a denial.
        if (allGranted) {
            SelectorBuilder builder =
                    new SelectorBuilder(TaggedHolder.forActivity(activity));
            builder.config.banDialogs = new BanDialogs();
            builder.config.callbacks = new CommonCallbacks();
            builder.config.enabled = true;
            builder.forResult(new MediaPickCallback(activity, 0));
        } else {
            ToastUtils2.show(activity.getString(R$string.please_open_camera_permission));
        }
    }

	@Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DynamicListFragment fragment = (DynamicListFragment) target;
        Dynamic item = (Dynamic) fragment.adapter.getItem(position);
        HashUtils.buildPostcard("/moduleDynamic/DynamicDetailsActivity").withInt("id", item.getId()).navigation();
    }

	@Override
	public void onSuccess(Object obj) {
		// Nothing to do on success
	}


    @Override
    public final void openChatReport() {
        Postcard postcard = HashUtils.buildPostcard("/moduleNews/ChatReportActivity");
        Dynamic dynamic = ((DynamicDetailsActivity) target).dynamic;
        // When dynamic is null, String.valueOf sends the text "null" as userId.
        postcard.withString("userId", String.valueOf(dynamic != null ? Integer.valueOf(dynamic.getUser_id()) : null)).navigation();
    }

	public ConfigHolder2(final Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}


	public ConfigHolder2(InputStream stream, DecodeOptions decodeOptions) {
		this.kind = 14;
		this.target = new com.bumptech.glide.load.resource.bitmap.a(stream, decodeOptions);
		com.bumptech.glide.load.resource.bitmap.a wrapper = (com.bumptech.glide.load.resource.bitmap.a) this.target;
		// reset can rewind only while at most 5242880 bytes (5 MiB) have been read since this
		// mark.
		wrapper.mark(5242880);
	}

	public ConfigHolder2(Analytics analytics) {
		this.kind = 16;
		this.target = (IncorrectJpegMetadataQuirk)analytics.get(IncorrectJpegMetadataQuirk.class);
	}

	public ConfigHolder2(int kind) {
		this.kind = kind;
		switch (kind) {
			case 23: {
				this.target = new ExpiringCache(500L);
				break;
			}
			case 21: {
				this.target = (ExtraCroppingQuirk)AppInitializer2.sharedInstance.get(ExtraCroppingQuirk.class);
				break;
			}
			case 19: {
				// Access order is true, so iteration runs from least to most recently accessed.
				this.target = new LinkedHashMap(0, 0.75f, true);
				break;
			}
			case 15: {
				this.target = (LargeJpegImageQuirk)AnalyticsHolder.analytics.get(LargeJpegImageQuirk.class);
				break;
			}
			default: {
				// Every kind without its own case gets a ConcurrentHashMap.
				this.target = new ConcurrentHashMap<>();
				break;
			}
		}
	}
}
