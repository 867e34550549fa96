package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The name R8 gave viewpager2's FragmentStateAdapter: the app's pager adapters extend it and
 * supply createFragment and getItemCount; the served library does the rest.
 */
public abstract class BaseFragmentAdapter extends FragmentStateAdapter {
    public BaseFragmentAdapter(FragmentActivity activity) {
        super(activity);
    }

    public BaseFragmentAdapter(Fragment fragment) {
        super(fragment);
    }

    public BaseFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
