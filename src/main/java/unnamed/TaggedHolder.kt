package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.room.RoomDatabase
import java.lang.ref.SoftReference

import live.vopa.base.db.AppDatabase_Impl

// R8 merged these roles into one class; the library ones (their served libraries run their own
// copies) are each reduced to a one-line comment naming where they came from.
class TaggedHolder : DownloadDao {
    @JvmField val kind: Int
    @JvmField var owner: Any? = null
    @JvmField var state: Any? = null

    // kind 2: androidx.emoji2 / exoplayer attachment holder (library).

    constructor(kind: Int, state: Any?, owner: Any?) {
        this.kind = kind
        this.state = state
        this.owner = owner
    }

    constructor(kind: Int, owner: Any?, state: Any?, flag: Boolean) {
        this.kind = kind
        this.owner = owner
        this.state = state
    }

    // kind 23: androidx.work.impl.model.PreferenceDao_Impl (library).
    // kind 3: an asset file source for android.media.MediaExtractor (library).

    // kind 0: AppDatabase's DownloadDao (MusicTable); its statements stand in DownloadDao.
    constructor(db: AppDatabase_Impl) {
        kind = 0
        owner = db
    }

    override val database: RoomDatabase
        get() = owner as RoomDatabase

    // kind 13: androidx.sqlite's ProcessLock (".lck" file lock) (library).

    // kind 22: PictureSelector.create(activity, fragment) of com.luck.picture.lib (kept: the app's
    // pickers are built on it).
    constructor(activity: Activity?, fragment: Fragment?) {
        kind = 22
        owner = SoftReference(activity)
        state = SoftReference(fragment)
    }

    // kind 24: exoplayer2.extractor.ts.PsBinarySearchSeeker's timestamp seeker (library).
    // kind 10: exoplayer2.DefaultRenderersFactory (library).
    // kind 11: androidx.emoji2.viewsintegration.EmojiEditTextHelper (library).
    // kind 6: androidx.camera.camera2.internal.Camera2CameraControlImpl callback (library).
    // kind 8: androidx.camera / kotlin-reflect range of two bounds (library).
    // kinds 7, 14, 15, 19, 20, 25 and the rest: androidx.camera.core.impl.CameraRepository,
    // Glide's ResourceDecoderRegistry, CameraX GL vertex buffers, androidx.work OperationImpl (library).

    companion object {
        /** Never null: a missing intent or extra gives an empty list. */
        @JvmStatic
        fun extractMediaList(intent: Intent?): ArrayList<Parcelable> =
            if (intent == null)
                ArrayList<Parcelable>()
            else
                (intent.getParcelableArrayListExtra<Parcelable>("extra_result_media") ?: ArrayList<Parcelable>())

        @JvmStatic
        fun forActivity(activity: AppCompatActivity): TaggedHolder =
            TaggedHolder(activity, null as Fragment?)
    }

    // Library roles' members, reduced: exoplayer2 PsBinarySearchSeeker.findTimestampPosition,
    // DefaultRenderersFactory.buildRenderers, camera-video AudioSource callbacks, Retrofit's
    // BuiltInConverters/ExecutorCallAdapterFactory/OkHttpCall callbacks, Gson's
    // GsonResponseBodyConverter, material ExtendedFloatingActionButton size, Glide's
    // BitmapDrawableEncoder/RecyclableBufferedInputStream/ResourceDecoderRegistry, CameraX
    // TextureViewImplementation and CameraRepository, kotlin-reflect SignatureEnhancementBuilder,
    // androidx.work PreferenceDao_Impl and OperationImpl, androidx.sqlite ProcessLock.
}
