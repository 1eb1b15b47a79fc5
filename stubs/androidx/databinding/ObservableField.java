/*
 * Lacks the library's dependencies constructor and Serializable.
 */
package androidx.databinding;

/** Stand-in for databinding-runtime's ObservableField: a value that notifies its observers when set. */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField(T value) {
        mValue = value;
    }

    public ObservableField() {
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
