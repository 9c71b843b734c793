/*
 * Wraps an Operation constant so it can be passed through an Android Parcel. Writing records an
 * integer identity key and, the first time a constant appears, its name. Reading reverses this and
 * resolves repeated keys through the shared IdentityCollection. CREATOR reads into a fresh
 * collection, and writeToParcel writes with a fresh one, so each parcel carries its own key
 * numbering. The key is always written before the name, and read relies on that order.
 */
package tr.com.dalvirio.app.utilities.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Operation$$Parcelable
        implements Parcelable, ParcelWrapper<Operation>
{

    /**
     * The wrapped constant, which may be null; getParcel returns it unchanged.
     */
    private Operation operation;

    public static final Parcelable.Creator<Operation$$Parcelable> CREATOR = new Parcelable.Creator<Operation$$Parcelable>() {
        @Override
        public Operation$$Parcelable createFromParcel(Parcel parcel) {
            return new Operation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Operation$$Parcelable[] newArray(int size) {
            return new Operation$$Parcelable[size];
        }
    };
    public Operation$$Parcelable(Operation operation) {
        this.operation = operation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(operation, parcel, flags, new IdentityCollection());
    }

    public static void write(Operation operation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this constant was already written into this parcel, so only
        // its key is written and the reader returns the entry it stored earlier.
        int identity = identityMap.getKey(operation);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(operation));
            // Null is written as a null string, and read turns it back into null rather than
            // looking up a constant.
            parcel.writeString((operation == null)?null:operation.name());
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Operation getParcel() {
        return operation;
    }

    public static Operation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key makes reading throw instead of returning an entry.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Operation) identityMap.get(identity));
        } else {
            String value;
            value = parcel.readString();
            Operation operation;
            // Enum.valueOf throws IllegalArgumentException when the name matches no Operation
            // constant.
            operation = ((value == null)?null:Enum.valueOf(Operation.class, value));
            // The entry is stored under the key just read, so a later occurrence of the same key
            // returns this same constant.
            identityMap.put(identity, operation);
            return operation;
        }

    }

}
