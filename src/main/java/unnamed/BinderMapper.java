package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

/**
 * androidx.databinding.DataBinderMapper as the app's modules write it: the binding component is
 * dropped, collectMappers stands for collectDependencies, and the several-roots lookup is named
 * getDataBinderForViews (or getDataBinder with a View[]).
 */
public abstract class BinderMapper extends androidx.databinding.DataBinderMapper {
    public abstract ViewDataBinding2 getDataBinder(int layoutId, View view);

    public ViewDataBinding2 getDataBinderForViews(int layoutId, View[] views) {
        return getDataBinder(layoutId, views);
    }

    public ViewDataBinding2 getDataBinder(int layoutId, View[] views) {
        return null;
    }

    public List<androidx.databinding.DataBinderMapper> collectMappers() {
        return super.collectDependencies();
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        return collectMappers();
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return getDataBinder(layoutId, view);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return getDataBinderForViews(layoutId, views);
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
