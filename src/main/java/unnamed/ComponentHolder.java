package unnamed;

import android.os.CancellationSignal;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hjq.permissions.OnPermissionCallback;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import live.vopa.base.R;
import live.vopa.base.bean.DataDTO;

/**
 * Multi-role holder whose four Object slots change type with the constructor used; kind records
 * the role. Kind 6 (the default of ComponentHolder(int)) holds the CP repositories: primary the
 * relation repository, secondary the invitation repository, then reward and ranking.
 * The R8-merged library roles are reduced to one-line comments naming where they came from.
 */
public final class ComponentHolder<P, S> implements OSSCompletedCallback, OnPermissionCallback {
    public P primary;
    public S secondary;
    public Object tertiary;
    public int kind;
    public Object quaternary;

    // ComponentHolder(Typeface, EmojiMetadataList), kind 10: androidx.emoji2 MetadataRepo (library internal).
    // resolveSubstitution, withSubstitution, getOrCreateList, reset2, setParameter, setAnnotation, lookup, link and the kind 1 / kind 4 constructors: kotlin-reflect's annotation-loader visitors.
    // getInstance(Context, ObjectHolder): an SDK's process singleton of four providers (LocaleProvider, ThemeProvider, ResourceProvider, ConfigProvider; not in the tree).
    // buildAudioConfig / buildVideoConfig: CameraX video's AutoValue AudioSpec / VideoSpec builders.
    // visit (kind 8): androidx.coordinatorlayout DirectedAcyclicGraph.
    // getCachedOutputSizes and the kind 13 constructor: CameraX StreamConfigurationMapCompat.
    // startProcessing / addSources (kind 9): Luban's Builder (top.zibin.luban).
    // get(): Google DataTransport's provider factory (SQLiteEventStore / Clock).
    // updateAccessibilityActions, kinds 7 and 15: ViewPager2's PageAwareAccessibilityProvider (kind 7 its copy in CustomViewPager).
    // The kind 12 constructor (TrackGroupArray): ExoPlayer's track-selection flags.

    @SuppressWarnings("unchecked")
    public ComponentHolder(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.primary = (P) obj;
        this.secondary = (S) obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
    }

    /**
     * Kind 8 prepares topological-sort state, and kind 14 prepares empty maps. Any other kind
     * creates the four CP repositories.
     */
    @SuppressWarnings("unchecked")
    public ComponentHolder(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                // androidx.coordinatorlayout DirectedAcyclicGraph's pool, graph, list and set.
                return;
            case 14:
                // androidx.transition TransitionValuesMaps' four maps.
                return;
            default:
                this.primary = (P) new live.vopa.biz.cp.relation.CpRelationRepository(0);
                this.secondary = (S) new live.vopa.biz.cp.invitation.CpInvitationRepositoryImpl();
                this.tertiary = new live.vopa.biz.cp.reward.CpLevelRewardRepositoryImpl();
                this.quaternary = new live.vopa.biz.cp.ranking.CpRankRepositoryImpl();
                return;
        }
    }

    /**
     * Leaves every slot null; getInstance fills them afterwards.
     */
    public ComponentHolder(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The getClass call throws on a null list. The save runs only when every requested permission
     * was granted.
     */
    @Override
    public void onGranted(List list, boolean z) {
        list.getClass();
        if (z) {
            live.vopa.biz.web.WebBridgeCallbacks hashcalcactivityBridge = (live.vopa.biz.web.WebBridgeCallbacks) ((live.vopa.biz.web.WebBridgeCallbacks) this.primary);
            String string = (String) this.secondary;
            String string2 = (String) this.tertiary;
            hashcalcactivityBridge.runOnMain(new PictureSaveTask(9, hashcalcactivityBridge, string, string2));
        }
    }

    @Override
    public void onDenied(List list, boolean z) {
        list.getClass();
        // Any denial shows the save-failed message.
        ToastUtils2.show(((FragmentActivity) this.quaternary).getString(R.string.save_picture_failed));
    }

    @Override
    public void onFailure(OSSRequest oSSRequest, ClientException clientException, ServiceException serviceException) {
        AtomicReference atomicReference = (AtomicReference) this.tertiary;
        CancellationSignal cancellationSignal = (CancellationSignal) this.quaternary;
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        // Completes with a null URL, which is how waiters see the failure.
        OssFileClient.complete(atomicReference, cancellationSignal, null);
    }

    /**
     * Completes with a presigned public URL built from the bucket and the object key, or with null
     * when the request or key is missing.
     */
    @Override
    public void onSuccess(OSSRequest oSSRequest, OSSResult oSSResult) {
        AtomicReference atomicReference = (AtomicReference) this.tertiary;
        CancellationSignal cancellationSignal = (CancellationSignal) this.quaternary;
        PutObjectRequest putObjectRequest = (PutObjectRequest) oSSRequest;
        PutObjectResult putObjectResult = (PutObjectResult) oSSResult;
        String str = null;
        if (putObjectRequest != null) {
            String key = putObjectRequest.getObjectKey();
            if (key != null) {
                str = ((OSSClient) this.primary).presignPublicObjectURL(((DataDTO) this.secondary).getBucket(), key);
            }
        }
        OssFileClient.complete(atomicReference, cancellationSignal, str);
    }
}
