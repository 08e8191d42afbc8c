// Stands in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates: one mapper over the app's com.torrovik.himogu.driver.DataBinderMapperImpl and
// every mapper that its collectDependencies() names (followed on, each class once).
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBinderMapperImpl extends DataBinderMapper {

    /** The app's generated mapper; looked up by name so the runtime does not need the app to compile. */
    static final String APP_MAPPER = "com.torrovik.himogu.driver.DataBinderMapperImpl";

    private final List<DataBinderMapper> mMappers = new ArrayList<>();
    private final Set<Class<? extends DataBinderMapper>> mClasses = new HashSet<>();

    public DataBinderMapperImpl() {
        // A missing or unbuildable app mapper fails only at run time here, with
        // IllegalStateException, whereas the generated class constructs it directly.
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + APP_MAPPER, e);
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        if (mClasses.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Unlike the library's merged mapper, no feature-module mappers are loaded and tried again
        // before giving null.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
