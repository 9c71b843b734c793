/*
 * Wraps a Notification so it can travel in an Android Parcel, writing and reading its seven bean
 * properties in one fixed order. An IdentityCollection gives each instance an integer key. When
 * write meets an instance it has already written, it emits only that key, and read returns the
 * already-built object for a repeated key, so shared references survive the round trip. CREATOR
 * rebuilds the wrapper through read, and getParcel hands back the wrapped object.
 */
package tr.com.dalvirio.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Notification$$Parcelable
        implements Parcelable, ParcelWrapper<tr.com.dalvirio.app.models.Notification> {

    private tr.com.dalvirio.app.models.Notification notification$$0;

    public static final Parcelable.Creator<Notification$$Parcelable> CREATOR = new Parcelable.Creator<Notification$$Parcelable>() {
        public Notification$$Parcelable createFromParcel(Parcel parcel) {
            return new Notification$$Parcelable(Notification$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Notification$$Parcelable[] newArray(int size) {
            return new Notification$$Parcelable[size];
        }

    }
    ;

    public Notification$$Parcelable(tr.com.dalvirio.app.models.Notification notification) {
        notification$$0 = notification;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Notification$$Parcelable.write(notification$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(tr.com.dalvirio.app.models.Notification notification, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet in the map; any other value means this object
        // was already written, so only its key goes out.
        int key = identityMap .getKey(notification);
        if (key != -1)  {
            parcel .writeInt(key);
        }
        else {
            // For a new instance, put assigns its key, which is written first and followed by the
            // fields. The field order here must match the setter order in read exactly, or every
            // later value is misread. Booleans travel as ints: 1 for true and 0 for false.
            parcel .writeInt(identityMap .put(notification));
            parcel .writeString(notification.getDate());
            parcel .writeString(notification.getExtraContent());
            parcel .writeInt(notification.getContentId());
            parcel .writeInt(notification.isFromNotification() ? 1 : 0);
            parcel .writeString(notification.getDescription());
            parcel .writeInt(notification.getNotificationType());
            parcel .writeInt(notification.getHasSeen() ? 1 : 0);
        }
    }

    public tr.com.dalvirio.app.models.Notification getParcel() {
        return notification$$0;
    }

    public static tr.com.dalvirio.app.models.Notification read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A key already in the map refers to an object read earlier from this parcel.
        if (identityMap .containsKey(id)) {
            // A key that is only reserved belongs to an instance that is still being built, so the
            // parcel refers back into it and reading aborts.
            if (identityMap .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (tr.com.dalvirio.app.models.Notification) identityMap .get(id);
        }
        // The slot is reserved and bound to the empty object before any field is read, so the
        // instance is registered while its properties are filled in.
        int reservation = identityMap .reserve();
        Notification notification = new tr.com.dalvirio.app.models.Notification();
        identityMap .put(reservation, notification);
        notification.setDate(parcel .readString());
        notification.setExtraContent(parcel .readString());
        notification.setContentId(parcel .readInt());
        // Any int other than 1 reads as false, matching the 1 or 0 that write emits.
        notification.setFromNotification(parcel .readInt() == 1);
        notification.setDescription(parcel .readString());
        notification.setNotificationType(parcel .readInt());
        notification.setHasSeen(parcel .readInt() == 1);
        // Also registers the object under the key read from the parcel. For example, if write
        // emitted key 5 with fields and later 5 alone, the second read finds 5 and returns this
        // same object.
        identityMap .put(id, notification);
        return notification;
    }

}
