/*
 * Gives typed access to the views of one layout. The static table viewIds assigns each view
 * resource id a slot from 1 to 18. The constructor reads the 19-slot Object array returned by
 * ViewDataBinding.I for the root view, casts each slot to its expected widget class and keeps nine
 * of them in public fields. One long, dirtyFlags, records pending state, and the constructor, G
 * and y read and write it under the object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import live.vopa.me.R$id;

public final class CreateRoomBinding extends ViewDataBinding {

    /**
     * Keys are view resource ids and values are slot indices into the bindings array. Slot 0 is
     * not listed here; the constructor casts it to FrameLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public final TextView agreementText;

    public final ImageView bgpre;

    public final TextView createButton;

    public final AppCompatEditText playInput;

    public final AppCompatEditText roomNameEdit;

    public final TextView roomNameTitle;

    public final RecyclerView recyclerview;

    public final ConstraintLayout roombglayout;

    public final ShapeableImageView roomphoto;

    /**
     * Zero means nothing is pending. The constructor sets it to -1, with all bits set, before L,
     * then to 1 under the lock before J.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R$id.tv_title, 1);
        viewIds.put(R$id.room_picture_layout, 2);
        viewIds.put(R$id.room_photo, 3);
        viewIds.put(R$id.select_photot_iv, 4);
        viewIds.put(R$id.room_name_layout, 5);
        viewIds.put(R$id.tv_room_name_title, 6);
        viewIds.put(R$id.tv_room_name, 7);
        viewIds.put(R$id.room_play_layout, 8);
        viewIds.put(R$id.tv_play_title, 9);
        viewIds.put(R$id.tv_playTv, 10);
        viewIds.put(R$id.roomType, 11);
        viewIds.put(R$id.recyclerview, 12);
        viewIds.put(R$id.room_bg_layout, 13);
        viewIds.put(R$id.roomBgTv, 14);
        viewIds.put(R$id.bgpre, 15);
        viewIds.put(R$id.ck, 16);
        viewIds.put(R$id.tv_agreement_room, 17);
        viewIds.put(R$id.tv_create_room, 18);
    }

    public CreateRoomBinding(View view) {
        super(view, 0, null);
        // Each cast below depends on the slot numbers in viewIds, so a slot whose number and cast
        // type disagree throws ClassCastException during construction.
        final Object[] bindings = ViewDataBinding.I(view, 19, null, viewIds);

        this.bgpre = (ImageView) bindings[15];
        CheckBox cknView = (CheckBox) bindings[16];
        var recyclerView = (RecyclerView) bindings[12];
        var roombgcontainer = (ConstraintLayout) bindings[13];
        var roombgtv = (TextView) bindings[14];
        var roomnamelayout = (LinearLayout) bindings[5];
        var roomphotoview = (ShapeableImageView) bindings[3];
        var roompicturecontainer = (ConstraintLayout) bindings[2];
        var roomplaylayout = (LinearLayout) bindings[8];
        var roomTypeTextView = (TextView) bindings[11];
        var selectphoto = (ImageView) bindings[4];
        var agreementTextView = (TextView) bindings[17];
        var createTextView = (TextView) bindings[18];
        var playTextView = (TextView) bindings[9];
        var playinputEdit = (AppCompatEditText) bindings[10];
        var roomnameedit = (AppCompatEditText) bindings[7];
        var roomnametitle = (TextView) bindings[6];
        TextView titleTextView = (TextView) bindings[1];

        this.roombglayout = roombgcontainer;
        this.recyclerview = recyclerView;

        this.agreementText = agreementTextView;
        this.createButton = createTextView;
        this.playInput = playinputEdit;
        this.roomNameEdit = roomnameedit;
        this.roomNameTitle = roomnametitle;
        this.roomphoto = roomphotoview;

        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.L(view);
        // Locking on this matches G and y, so this write cannot interleave with their read or
        // clear of dirtyFlags.
        synchronized(this) {
            this.dirtyFlags = 1L;
        }
        this.J();
    }

    @Override
    public final boolean G() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void y() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
