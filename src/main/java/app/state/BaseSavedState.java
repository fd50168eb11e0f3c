/*
 * Parcelable base state holding a parent state, with EMPTY_STATE marking "no parent". The Parcel
 * constructor maps a missing parent to EMPTY_STATE, and the Parcelable constructor maps
 * EMPTY_STATE back to null, so an empty state survives a write and read.
 */
package app.state;

import creators.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new SavedStateCreator(3);
    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcelable superState) {
        // Callers with no parent state must pass EMPTY_STATE rather than null.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            this.superState = superState == EMPTY_STATE ? null : superState;
        }
    }

    public BaseSavedState(Parcel in, ClassLoader loader) {
        Parcelable parcelable = in.readParcelable(loader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }

    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.superState, flags);
    }
}
