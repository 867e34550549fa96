/*
 * Hosts the group mention screen. newIntent packs the group's conversation identifier and the
 * member role into the intent extras. onCreate passes those extras to the kit fragment factory and
 * places the fragment it returns into the activity's fragment container. Callers should build the
 * launching intent with newIntent so that the keys the fragment receives are the ones used here.
 */
package io.rong.imkit.usermanage.group.mention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberRole;

import unnamed.FragmentTransactions;

public class GroupMentionActivity extends BaseActivity {

    public static Intent newIntent(
            Context context, ConversationIdentifier group, GroupMemberRole role) {
        Intent intent = new Intent(context, GroupMentionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", group);
        // The role is stored as a Serializable, so whoever reads it must use getSerializable with
        // this exact key.
        bundle.putSerializable("KEY_GROUP_MEMBER_ROLE", role);
        intent.putExtras(bundle);
        return intent;
    }

    public Fragment createFragment() {
        // An activity started without extras gets an empty Bundle here, so the factory is always
        // handed a non-null argument.
        Bundle intentExtra =
                getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return IMCenter.getKitFragmentFactory().newGroupMentionFragment(intentExtra);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_activity);
        Fragment fragment = createFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = FragmentTransactions.beginTransaction(supportFragmentManager, supportFragmentManager);
        // replace removes any fragment already in the container before adding this one. Passing
        // null as the tag means the fragment cannot later be found by tag.
        transaction.replace(R.id.fl_fragment_container, fragment, null);
        transaction.commit();
    }
}
