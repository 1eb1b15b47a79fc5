/*
 * Unlike the library class, neither Parcelable nor Serializable here.
 */
package androidx.databinding;

/** Stand-in for databinding-runtime's ObservableInt: an int that notifies its observers when changed. */
public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
