package unnamed;

import android.view.View;

import java.util.List;

/**
 * The shrunk (R8) name of DataBinderMapper: a = collectDependencies, b and c = the lookup of a
 * binding for one root and for several roots, d = getLayoutId.
 */
public abstract class b31 extends BinderMapper {
    public abstract List<androidx.databinding.DataBinderMapper> a();

    public abstract ViewDataBinding2 b(int layoutId, View view);

    public abstract ViewDataBinding2 c(int layoutId, View[] views);

    public abstract int d(String tag);

    @Override
    public List<androidx.databinding.DataBinderMapper> collectMappers() {
        return a();
    }

    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View view) {
        return b(layoutId, view);
    }

    @Override
    public final ViewDataBinding2 getDataBinder(int layoutId, View[] views) {
        return c(layoutId, views);
    }

    @Override
    public final int getLayoutId(String tag) {
        return d(tag);
    }
}
