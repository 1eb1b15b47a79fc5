package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Stand-in for databinding-runtime's DataBindingUtil: inflates a layout and binds it with the
 * binding class the app-level mapper (androidx.databinding.DataBinderMapperImpl) names for it, and
 * finds the binding of a view.
 */
public class DataBindingUtil {
    private static final MergedDataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        // This always gives null, since this class has no setDefaultComponent; the library returns
        // whatever setDefaultComponent last stored, and null until then.
        return null; // no DataBindingComponent is set in this app
    }

    /** {@code asking}: the binding class that asks; it picks its own module's binding of the layout. */
    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent bindingComponent, Class<?> asking) {
        // The asking class is not part of the library's inflate, which binds with the first mapper
        // that returns a binding. Here that class moves the mappers of its own module to the
        // front.
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId, asking);
        }
        // attached: the layout's views are the children added to parent (several for a <merge>)
        int childrenAdded = parent.getChildCount() - startChildren;
        if (childrenAdded == 1) {
            return bind(bindingComponent, parent.getChildAt(startChildren), layoutId, asking);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return cast(sMapper.getDataBinder(bindingComponent, null, children, layoutId, asking));
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots, int layoutId) {
        return cast(sMapper.getDataBinder(bindingComponent, roots, layoutId));
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return bind(bindingComponent, root, layoutId, null);
    }

    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId,
            Class<?> asking) {
        return cast(sMapper.getDataBinder(bindingComponent, root, null, layoutId, asking));
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T cast(ViewDataBinding binding) {
        return (T) binding;
    }

    /** The binding whose root is {@code view}, or null. */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return cast(ViewDataBinding.getBinding(view));
    }

    /** The binding of {@code view} or of the nearest parent that has one, stopping at an unbound layout root. */
    public static <T extends ViewDataBinding> T findBinding(View view) {
        while (view != null) {
            ViewDataBinding binding = ViewDataBinding.getBinding(view);
            if (binding != null) {
                return cast(binding);
            }
            Object tag = view.getTag();
            if (tag instanceof String) {
                String tagString = (String) tag;
                if (tagString.startsWith("layout") && tagString.endsWith("_0")) {
                    char nextChar = tagString.charAt(6);
                    int slashIndex = tagString.indexOf('/', 7);
                    boolean isUnboundRoot = false;
                    if (nextChar == '/') {
                        isUnboundRoot = slashIndex == -1; // "layout/NAME_0"
                    } else if (nextChar == '-' && slashIndex != -1) {
                        isUnboundRoot = tagString.indexOf('/', slashIndex + 1) == -1; // "layout-QUALIFIER/NAME_0"
                    }
                    if (isUnboundRoot) {
                        return null;
                    }
                }
            }
            ViewParent viewParent = view.getParent();
            view = viewParent instanceof View ? (View) viewParent : null;
        }
        return null;
    }
}
