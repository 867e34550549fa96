package unnamed;

import android.view.View;

import java.util.List;

/** {@link BinderMapper} as the game module writes it: getDependencyMappers is collectDependencies. */
public abstract class BindingMapper extends BinderMapper {
    public abstract List<androidx.databinding.DataBinderMapper> getDependencyMappers();

    @Override
    public List<androidx.databinding.DataBinderMapper> collectMappers() {
        return getDependencyMappers();
    }
}
