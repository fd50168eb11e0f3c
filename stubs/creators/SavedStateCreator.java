// Stand-in for a library's saved-state parcel creator.
package creators;

import android.os.*;
import app.state.BaseSavedState;

public class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public SavedStateCreator(int kind) {}
    public BaseSavedState createFromParcel(Parcel in, ClassLoader loader) {
        if (in.readParcelable(loader) != null) throw new IllegalStateException("superState must be null");
        return BaseSavedState.EMPTY_STATE;
    }
    public BaseSavedState createFromParcel(Parcel in) { return createFromParcel(in, null); }
    public BaseSavedState[] newArray(int size) { return new BaseSavedState[size]; }
}
