/*
 * List adapter for room administrators. onCreateViewHolder inflates one row and gathers its five
 * child views into an ItemRoomManagerBinding. Full binds go through bindRow, which fills in the
 * avatar, nickname and ID text and wires both action buttons. A bind with payloads only refreshes
 * the holder's state from the item. Both paths read the row via getItem(position), and the button
 * listeners get the holder's adapter as their owner.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import live.vopa.base.widget.DecorationAvatarView;
import live.vopa.base.widget.DecorationTextView;
import live.vopa.core.ui.R$string;
import live.vopa.room.R$id;
import live.vopa.room.R$layout;
import live.vopa.room.settings.administrators.AdministratorClickListener;
import kotlin.jvm.functions.Function2;

public final class RoomManagerAdapter extends BlacklistListener {
    public final Function2 callback;
    public RoomAdministratorCapacity items;
    public boolean loaded;

    public RoomManagerAdapter(Function2 listener) {
        super(DiffCallbacks.ROOM_MANAGER);
        this.callback = listener;
    }

    public final void bindRow(RoomManagerViewHolder holder, int position) {
        Object[] args = new Object[1];
        Object item = this.getItem(position);
        ManagerItem managerItem = (ManagerItem) item;
        ItemRoomManagerBinding binding = holder.binding;
        RoomManagerAdapter owner = holder.adapter;
        ((DecorationAvatarView) binding.avatarView).setData1(managerItem.avatar, managerItem.avatarDecoration);
        ((DecorationTextView) binding.nicknameText).setData(managerItem.nickname, managerItem.nicknameDecoration, 0);
        TextView userIdText = (TextView) binding.userIdText;
        Context context = binding.getRoot().getContext();
        args[0] = managerItem.displayId;
        // The ID line is the formatted string with displayId as its single argument.
        userIdText.setText(context.getString(R$string.core_ui_id_with_value_format, args));
        ((TextView) binding.managerButton).setOnClickListener(new AdministratorClickListener(owner, managerItem, 0));
        ((TextView) binding.superManagerButton).setOnClickListener(new AdministratorClickListener(owner, managerItem, 1));
        // bindState runs last, after the fixed fields are set, and it is the same call the payload
        // path makes on its own.
        holder.bindState(managerItem);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position, List payloads) {
        RoomManagerViewHolder owner = (RoomManagerViewHolder) holder;
        // A non-empty payload list means a partial update: only bindState runs, and the avatar,
        // texts and listeners keep what the last full bind set.
        if (!payloads.isEmpty()) {
            Object item = this.getItem(position);
            ManagerItem managerItem = (ManagerItem) item;
            owner.bindState(managerItem);
        } else {
            this.bindRow(owner, position);
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R$layout.item_room_manager_list, parent, false);
        // id always holds the last id looked up, so a failed check reports the view that is
        // missing. For example, if set_super_manager is absent, the report names that resource.
        int id = R$id.civ;
        DecorationAvatarView avatarView = (DecorationAvatarView) ViewLookup.findById(id, itemView);
        if (avatarView != null) {
            id = R$id.set_manager;
            TextView managerButton = (TextView) ViewLookup.findById(id, itemView);
            if (managerButton != null) {
                id = R$id.set_super_manager;
                TextView superManagerButton = (TextView) ViewLookup.findById(id, itemView);
                if (superManagerButton != null) {
                    id = R$id.tv_user_id;
                    TextView userIdText = (TextView) ViewLookup.findById(id, itemView);
                    if (userIdText != null) {
                        id = R$id.tv_user_nickname;
                        DecorationTextView nicknameText = (DecorationTextView) ViewLookup.findById(id, itemView);
                        if (nicknameText != null) {
                            // Casts the inflated root to ConstraintLayout, so the row layout's
                            // root must be one.
                            ConstraintLayout layout = (ConstraintLayout) itemView;
                            return new RoomManagerViewHolder(this, new ItemRoomManagerBinding(layout, avatarView, managerButton, superManagerButton, userIdText, nicknameText, 4));
                        }
                    }
                }
            }
        }
        // When a view is missing, the error is reported and null is returned instead of a holder.
        ErrorLogger.reportError("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Without payloads the bind is always a full bind through bindRow.
        this.bindRow((RoomManagerViewHolder) holder, position);
    }
}
