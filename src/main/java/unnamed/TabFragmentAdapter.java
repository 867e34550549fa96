/*
 * ViewPager2 adapter that serves fragments from a list it holds. Every kind branch of
 * createFragment and getItemCount gives the same result, the list element at the position and the
 * list size. The constructors differ in host and in how the list is set, so the list must be
 * filled before the pager asks for items.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class TabFragmentAdapter extends BaseFragmentAdapter {
    public final int kind;
    public ArrayList fragments;

    /**
     * Starts with kind 3 and an empty list that callers fill afterwards.
     */
    public TabFragmentAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.kind = 3;
        this.fragments = new ArrayList<>();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int i) {
        switch (this.kind) {
            case 0:
                return (androidx.fragment.app.Fragment) this.fragments.get(i);
            case 1:
                return (androidx.fragment.app.Fragment) this.fragments.get(i);
            case 2:
                return (androidx.fragment.app.Fragment) this.fragments.get(i);
            default:
                return (androidx.fragment.app.Fragment) this.fragments.get(i);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.fragments.size();
            case 1:
                return this.fragments.size();
            case 2:
                return this.fragments.size();
            default:
                return this.fragments.size();
        }
    }

    /**
     * Uses the caller's list itself, so later changes to that list show up in the adapter.
     */
    public TabFragmentAdapter(MallBeautifulNameFragment mallBeautifulNameFragment, ArrayList arrayList) {
        super(mallBeautifulNameFragment);
        this.kind = 0;
        this.fragments = arrayList;
    }

    /**
     * This constructor does not assign fragments, so the field stays null until a caller sets it,
     * and both overrides throw before that.
     */
    public TabFragmentAdapter(FragmentActivity fragmentActivity, int i) {
        super(fragmentActivity);
        this.kind = i;
    }
}
