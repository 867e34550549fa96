package unnamed;

import android.view.View;

import java.util.List;

/**
 * {@link BinderMapper} as the news module writes it: getDataBinderMappers is collectDependencies
 * and getDataBinding the lookup of a binding.
 */
public abstract class DataBinderMapper extends BinderMapper {
    public abstract List<androidx.databinding.DataBinderMapper> getDataBinderMappers();

    public abstract ViewDataBinding2 getDataBinding(int layoutId, View view);

    public abstract ViewDataBinding2 getDataBinding(int layoutId, View[] views);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectMappers() {
        return getDataBinderMappers();
    }

    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
        return getDataBinding(layoutId, view);
    }

    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View[] views) {
        return getDataBinding(layoutId, views);
    }
}
