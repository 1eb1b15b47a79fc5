/*
 * Unlike the library class, neither Parcelable nor Serializable here.
 */
package androidx.databinding;

/** Stand-in for databinding-runtime's ObservableBoolean: a boolean that notifies its observers when changed. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public ObservableBoolean() {
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
