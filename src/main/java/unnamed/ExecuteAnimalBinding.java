/*
 * Binds the typed views of a layout to final fields. A static table maps each view id to a slot
 * index from 1 to 33. The constructor passes the view, a slot count of 34 and that table to vp6.I,
 * then casts chosen entries of the returned array to the field types. A dirty-flag word is set and
 * cleared under the object's lock: the constructor ends at 1, G reports whether it is non-zero and
 * y resets it to 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.lihang.ShadowLayout;
import com.tencent.qgame.animplayer.AnimView;

import live.vopa.base.widget.MarqueeAnimShakeTextView;
import live.vopa.base.widget.MarqueeAnimTextView;
import live.vopa.game.R$id;

public final class ExecuteAnimalBinding extends vp6 {

    /**
     * Id-to-slot table shared by all instances. Slot 0 is absent from it, and the constructor
     * reads slot 0 as the root LinearLayoutCompat. Some ids, such as layerBg, flScroll and tv1,
     * have slots but no field in this class.
     */
    public static final SparseIntArray VIEWS_BY_ID;

    public final AppCompatTextView btnChange100;

    public final AppCompatCheckBox cbChange10;

    public final AppCompatImageView ivClickReaction;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivExecuteAnimal;

    public final AppCompatImageView ivHelp;

    public final AppCompatImageView ivLevel;

    public final AppCompatImageView ivLucky;

    public final AppCompatImageView ivSingleGift;

    public final AppCompatImageView ivSort;
    /**
     * Holds -1 (all bits set) while the constructor assigns fields, 1 once it finishes, and 0
     * after y; G treats any non-zero value as dirty.
     */
    public long mDirtyFlags;

    public final ProgressBar pbProgress;

    public final AnimView playAnimView;

    public final AnimView runningAnimView;

    public final ShadowLayout slAddCrystalCount;

    public final ShadowLayout slExecuteOne;

    public final AnimView upLevelAnimView;

    public final MarqueeAnimTextView tvCrystalCount;

    public final TextView tvCurrentProgress;

    public final TextView tvMaxProgress;

    public final TextView tvRate;

    public final AppCompatTextView tvRatePro;

    public final AppCompatTextView tvSingleGiftCount;

    public final MarqueeAnimShakeTextView tvUserName;

    static {
        // The highest slot is 33, so the array must have at least 34 entries, which is the count
        // passed to vp6.I in the constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_BY_ID = sparseIntArray;
        sparseIntArray.put(R$id.layerBg, 1);
        sparseIntArray.put(R$id.ivClose, 2);
        sparseIntArray.put(R$id.flScroll, 3);
        sparseIntArray.put(R$id.tvUserName, 4);
        sparseIntArray.put(R$id.ivLevelDes, 5);
        sparseIntArray.put(R$id.tv1, 6);
        sparseIntArray.put(R$id.ivLevel, 7);
        sparseIntArray.put(R$id.tv2, 8);
        sparseIntArray.put(R$id.tvRate, 9);
        sparseIntArray.put(R$id.ivLucky, 10);
        sparseIntArray.put(R$id.ivSort, 11);
        sparseIntArray.put(R$id.ivHelp, 12);
        sparseIntArray.put(R$id.tvHelp, 13);
        sparseIntArray.put(R$id.avPlayUpLevelViewRoot, 14);
        sparseIntArray.put(R$id.ivExecuteAnimal, 15);
        sparseIntArray.put(R$id.avPlayViewRoot, 16);
        sparseIntArray.put(R$id.avPlayRunningViewRoot, 17);
        sparseIntArray.put(R$id.slExecuteOne, 18);
        sparseIntArray.put(R$id.ivClickReaction, 19);
        sparseIntArray.put(R$id.tvCurrentProgress, 20);
        sparseIntArray.put(R$id.pbProgress, 21);
        sparseIntArray.put(R$id.tvRatePro, 22);
        sparseIntArray.put(R$id.tvMaxProgress, 23);
        sparseIntArray.put(R$id.ivSingleGift, 24);
        sparseIntArray.put(R$id.tvSingleGiftCount, 25);
        sparseIntArray.put(R$id.tvChange1, 26);
        sparseIntArray.put(R$id.slAddCrystalCount, 27);
        sparseIntArray.put(R$id.tvCrystalCount, 28);
        sparseIntArray.put(R$id.ivCrystal, 29);
        sparseIntArray.put(R$id.ivAddCrystal, 30);
        sparseIntArray.put(R$id.cbChange10, 31);
        sparseIntArray.put(R$id.btnChange100, 32);
        sparseIntArray.put(R$id.groupMainBtn, 33);
    }

    public ExecuteAnimalBinding(View view) {
        super(view, 0, null);
        this.mDirtyFlags = -1L;
        // Each index read below must match the slot put in VIEWS_BY_ID. For example, ivClose is
        // mapped to 2 and read from bindings[2]. Changing one side alone would cast a different
        // view, giving a ClassCastException or binding the wrong widget.
        Object[] bindings = vp6.I(view, 34, null, VIEWS_BY_ID);
        this.runningAnimView = (AnimView) bindings[17];
        this.upLevelAnimView = (AnimView) bindings[14];
        this.playAnimView = (AnimView) bindings[16];
        this.btnChange100 = (AppCompatTextView) bindings[32];
        this.cbChange10 = (AppCompatCheckBox) bindings[31];
        this.ivClickReaction = (AppCompatImageView) bindings[19];
        this.ivClose = (AppCompatImageView) bindings[2];
        this.ivExecuteAnimal = (AppCompatImageView) bindings[15];
        this.ivHelp = (AppCompatImageView) bindings[12];
        this.ivLevel = (AppCompatImageView) bindings[7];
        this.ivLucky = (AppCompatImageView) bindings[10];
        this.ivSingleGift = (AppCompatImageView) bindings[24];
        this.ivSort = (AppCompatImageView) bindings[11];
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.pbProgress = (ProgressBar) bindings[21];
        this.slAddCrystalCount = (ShadowLayout) bindings[27];
        this.slExecuteOne = (ShadowLayout) bindings[18];
        this.tvCrystalCount = (MarqueeAnimTextView) bindings[28];
        this.tvCurrentProgress = (TextView) bindings[20];
        this.tvMaxProgress = (TextView) bindings[23];
        this.tvRate = (TextView) bindings[9];
        this.tvRatePro = (AppCompatTextView) bindings[22];
        this.tvSingleGiftCount = (AppCompatTextView) bindings[25];
        this.tvUserName = (MarqueeAnimShakeTextView) bindings[4];
        L(view);
        // The flag goes from -1 to 1 under the lock, so G reports true from this point until y
        // runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        J();
    }

    @Override
    public final boolean G() {
        // Reads the flag under the same lock that the constructor and y use to write it, so a
        // write made on another thread is seen.
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void y() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
