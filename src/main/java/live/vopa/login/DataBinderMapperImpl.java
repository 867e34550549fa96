package live.vopa.login;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataBinderMapperBase;
import unnamed.DialogPrivacyBinding;
import unnamed.ErrorReporter;
import unnamed.LayoutIdLookup;
import unnamed.ScreenController;
import unnamed.SplashAdBinding;
import unnamed.StringHelper;
import unnamed.ViewDataBinding2;

public class DataBinderMapperImpl extends DataBinderMapperBase {
    /**
     * Maps a layout resource id to index 1 or 2. SparseIntArray.get returns 0 for absent keys, so
     * 0 means "not from this module".
     */
    public static final SparseIntArray layoutIds;

    // Initialize pre-defined layouts for data binding
    static {

        layoutIds = new SparseIntArray(2); // Size is set to 2 for the predefined layouts

        // Registering each layout with its internal index in the map
        layoutIds.put(R$layout.activity_routing, 1); // Index for 'activity_routing'
        layoutIds.put(R$layout.dialog_privacy, 2); // Index for 'dialog_privacy'
    }

    @Override
    public final List collectDependencies() {
        // The returned mappers cover bindings that belong to other modules and libraries.
        ArrayList data = new ArrayList(3); // Initial capacity set to 3

        // Add instances of the required DataBinderMappers
        data.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl()); // Standard Android DataBinderMapper
        data.add(new com.chad.library.DataBinderMapperImpl()); // Adapter library DataBinderMapper
        data.add(new live.vopa.base.DataBinderMapperImpl()); // Base module DataBinderMapper

        return data;
    }

    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
        int layoutIndex = layoutIds.get(layoutId); // Get the internal index of the layout

        // Layout ids from other modules fall through and return null so another mapper can handle
        // them.
        if (layoutIndex > 0) {
            Object tag = view.getTag(); // Get the tag associated with the view

            if (tag != null) {
                if (layoutIndex == 1) {
                    // If the tag corresponds to 'activity_routing', bind the SplashAdBinding
                    if ("layout/activity_routing_0".equals(tag)) {
                        return new SplashAdBinding(view); // Return the SplashAdBinding instance
                    }

                    // The tag is invalid, report an error
                    ErrorReporter.fail(StringHelper.concat(tag, "The tag for activity_routing is invalid. Received: "));

                } else if (layoutIndex == 2) {
                    // If the tag corresponds to 'dialog_privacy', bind the DialogPrivacyBinding
                    if ("layout/dialog_privacy_0".equals(tag)) {
                        return new DialogPrivacyBinding(view); // Return the DialogPrivacyBinding instance
                    }

                    // The tag is invalid, report an error
                    ErrorReporter.fail(StringHelper.concat(tag, "The tag for dialog_privacy is invalid. Received: "));
                }
            } else {
                // If the view does not have a tag, throw an exception
                ScreenController.throwRuntime("view must have a tag");
            }
        }

        return null; // Return null if no matching layout is found
    }

    @Override
    public final ViewDataBinding2 getDataBinderForViews(int layoutId, View[] views) {
        // This variant never builds a binding. It only insists that the first view of a known
        // layout carries a tag; an empty array returns null.
        if (views.length != 0) {
            int layoutIndex = layoutIds.get(layoutId); // Get the internal index of the layout

            if (layoutIndex > 0 && views[0].getTag() == null) {
                // If the first view does not have a tag, throw an exception
                ScreenController.throwRuntime("view must have a tag");
            }
        }
        return null; // Return null if no matching layout is found
    }

    @Override
    public final int getLayoutId(String tag) {

        Integer layoutId;

        // An unknown tag yields 0, the same "absent" value used by layoutIds.
        if ((layoutId = (Integer) LayoutIdLookup.keys.get(tag)) == null)
            return 0;
        else
            return layoutId;
    }
}
