/*
 * Rebuilds saved view states from a Parcel, with one creator instance per state class selected by
 * the type code, and allocates typed arrays of the same class. Codes 0 to 10 map to specific
 * classes, and every other code, including negatives, maps to AppBarSavedState. The two
 * createFromParcel overloads keep identical case lists, and the one-argument form passes a null
 * class loader. A new type must therefore be added to all three switches.
 */
package app.ui.input;

import android.os.Parcel;
import android.os.Parcelable;

import appbar.AppBarSavedState;
import behavior.BehaviorSavedState;
import button.ButtonSavedState;
import fragment.FragmentSavedState;
import recycler.RecyclerSavedState;
import androidx.customview.view.AbsSavedState;
import sheet.SheetSavedState;
import slider.SliderSavedState;
import toolbar.ToolbarSavedState;
import viewgroup.ViewGroupSavedState;
import viewpager.PagerSavedState;

public final class ParcelableFactory implements Parcelable.ClassLoaderCreator {
    // Selects which saved-state class this creator builds.
    public final int type;

    public ParcelableFactory(int type) {
        this.type = type;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new TextInputSavedState(parcel, classLoader);
            case 1:
                return new ViewGroupSavedState(parcel, classLoader);
            case 2:
                // The pager fields are read after the superclass constructor has consumed its
                // part, in the order viewId, currentItem, adapterState. Parcel reads are
                // positional, so this order must match the order in which the fields were written.
                PagerSavedState pagerState = new PagerSavedState(parcel, classLoader);
                pagerState.viewId = parcel.readInt();
                pagerState.currentItem = parcel.readInt();
                pagerState.adapterState = parcel.readParcelable(classLoader);
                return pagerState;
            case 3:
                // Type 3 stands for the empty state. The parcel's superState must be null or
                // IllegalStateException is thrown, and the shared EMPTY_STATE instance is returned
                // instead of a new object.
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 4:
                return new BehaviorSavedState(parcel, classLoader);
            case 5:
                return new SheetSavedState(parcel, classLoader);
            case 6:
                return new FragmentSavedState(parcel, classLoader);
            case 7:
                return new ToolbarSavedState(parcel, classLoader);
            case 8:
                return new ButtonSavedState(parcel, classLoader);
            case 9:
                return new SliderSavedState(parcel, classLoader);
            case 10:
                return new RecyclerSavedState(parcel, classLoader);
            default:
                return new AppBarSavedState(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new TextInputSavedState[size];
            case 1:
                return new ViewGroupSavedState[size];
            case 2:
                return new PagerSavedState[size];
            case 3:
                // Type 3 gets an AbsSavedState array because its only instance is the shared
                // EMPTY_STATE.
                return new AbsSavedState[size];
            case 4:
                return new BehaviorSavedState[size];
            case 5:
                return new SheetSavedState[size];
            case 6:
                return new FragmentSavedState[size];
            case 7:
                return new ToolbarSavedState[size];
            case 8:
                return new ButtonSavedState[size];
            case 9:
                return new SliderSavedState[size];
            case 10:
                return new RecyclerSavedState[size];
            default:
                return new AppBarSavedState[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new TextInputSavedState(parcel, null);
            case 1:
                return new ViewGroupSavedState(parcel, null);
            case 2:
                PagerSavedState pagerState = new PagerSavedState(parcel, null);
                pagerState.viewId = parcel.readInt();
                pagerState.currentItem = parcel.readInt();
                pagerState.adapterState = parcel.readParcelable(null);
                return pagerState;
            case 3:
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return AbsSavedState.EMPTY_STATE;
            case 4:
                return new BehaviorSavedState(parcel, null);
            case 5:
                return new SheetSavedState(parcel, null);
            case 6:
                return new FragmentSavedState(parcel, null);
            case 7:
                return new ToolbarSavedState(parcel, null);
            case 8:
                return new ButtonSavedState(parcel, null);
            case 9:
                return new SliderSavedState(parcel, null);
            case 10:
                return new RecyclerSavedState(parcel, null);
            default:
                return new AppBarSavedState(parcel, null);
        }
    }
}
