package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for databinding-runtime's MergedDataBinderMapper: asks every module mapper (and the
 * mappers they depend on) in turn. Mappers added by module name are loaded on the first lookup.
 * Where two modules bind the same layout name, the binding class that asks picks the mapper of its
 * own module (getDataBinder with an asking class).
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    private final List<String> mFeatureBindingMappers = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper of a module by its package, loaded when it is on the class path. */
    protected void addMapper(String featureName) {
        mFeatureBindingMappers.add(featureName + ".DataBinderMapperImpl");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return getDataBinder(bindingComponent, view, null, layoutId, null);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return getDataBinder(bindingComponent, null, views, layoutId, null);
    }

    ViewDataBinding getDataBinder(DataBindingComponent component, View view, View[] views, int layoutId, Class<?> asking) {
        loadFeatures();
        for (DataBinderMapper mapper : ordered(asking)) {
            ViewDataBinding result = views == null ? mapper.getDataBinder(component, view, layoutId)
                    : mapper.getDataBinder(component, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /** The mappers, those of the asking class's own module (package prefix) first. */
    private List<DataBinderMapper> ordered(Class<?> asking) {
        if (asking == null) {
            return mMappers;
        }
        String pkg = asking.getName();
        List<DataBinderMapper> own = new ArrayList<>(), rest = new ArrayList<>();
        for (DataBinderMapper mapper : mMappers) {
            String mapperPkg = mapper.getClass().getPackage().getName() + ".";
            (pkg.startsWith(mapperPkg) ? own : rest).add(mapper);
        }
        own.addAll(rest);
        return own;
    }

    @Override
    public int getLayoutId(String tag) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        loadFeatures();
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    private void loadFeatures() {
        for (String featureMapper : mFeatureBindingMappers) {
            // A name is removed before its class is tried, so a module that is not on the class
            // path is never tried again. The library removes a name only once its mapper loads,
            // and retries the others on later lookups.
            mFeatureBindingMappers.remove(featureMapper);
            try {
                Class<?> mapper = Class.forName(featureMapper);
                if (DataBinderMapper.class.isAssignableFrom(mapper)) {
                    addMapper((DataBinderMapper) mapper.getDeclaredConstructor().newInstance());
                }
            } catch (ClassNotFoundException e) {
                // a module that is not part of this build
            } catch (ReflectiveOperationException e) {
                // The library logs a failed instantiation and carries on; this stub throws
                // instead.
                throw new RuntimeException("unable to add feature mapper for " + featureMapper, e);
            }
        }
    }
}
