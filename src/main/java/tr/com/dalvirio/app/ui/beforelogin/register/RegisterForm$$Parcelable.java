/*
 * Copies a RegisterForm into a Parcel and back through its getters and setters. The CREATOR and
 * writeToParcel each begin with a new IdentityCollection and hand off to the static write and
 * read. Those take the map as a parameter, so a caller can share it over several objects, and an
 * instance met a second time then travels as its key alone. read must take values in the same
 * order and types that write puts them.
 */
package tr.com.dalvirio.app.ui.beforelogin.register;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Writes and reads one RegisterForm, keeping shared instances shared through the identity map.
 */
public class RegisterForm$$Parcelable
        implements Parcelable, ParcelWrapper<tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm> {

    private tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm registerForm$$0;

    public static final Parcelable.Creator<RegisterForm$$Parcelable> CREATOR = new Parcelable.Creator<RegisterForm$$Parcelable>() {
        public RegisterForm$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh map per top-level parcel, so keys start over for each one.
            return new RegisterForm$$Parcelable(RegisterForm$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public RegisterForm$$Parcelable[] newArray(int size) {
            return new RegisterForm$$Parcelable[size];
        }

    }
    ;

    public RegisterForm$$Parcelable(tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm registerForm) {
        registerForm$$0 = registerForm;
    }

    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        RegisterForm$$Parcelable.write(registerForm$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm registerForm, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this map has not yet seen the instance.
        int key = identityMap .getKey(registerForm);
        if (key != -1)  {
            // Only the key is written, and read finds the instance already built under it; for
            // example, a form written twice with one map puts key, fields, then just the key.
            parcel .writeInt(key);
        }
        else {
            // The new key goes first so read knows the id before the fields.
            parcel .writeInt(identityMap .put(registerForm));
            // Field order here must match read exactly.
            parcel .writeString(registerForm.getName());
            parcel .writeString(registerForm.getSurname());
            parcel .writeString(registerForm.getPhone());
            parcel .writeString(registerForm.getEmail());
            parcel .writeString(registerForm.getBirthDate());
            parcel .writeString(registerForm.getCity());
            parcel .writeString(registerForm.getDistrict());
            parcel .writeString(registerForm.getAddress());
            // Booleans go as 1 or 0, and read treats only 1 as true.
            parcel .writeInt(registerForm.isAggrementUser() ? 1 : 0);
            parcel .writeInt(registerForm.getSubscription() ? 1 : 0);
            parcel .writeInt(registerForm.isUserExists() ? 1 : 0);
            // An enum travels as its name, or null.
            ProductTypeEnum productTypeEnum = registerForm.getProductTypeEnum();
            parcel .writeString(productTypeEnum == null ? null : productTypeEnum.name());
        }
    }

    public tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm getParcel() {
        return registerForm$$0;
    }

    public static tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap .containsKey(id)) {
            // A key reserved but not yet filled means the instance is still being built further up
            // the stack.
            if (identityMap .isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm) identityMap .get(id);
        }
        // The slot is taken before construction so a nested read of the same instance is caught as
        // a loop.
        int reservation = identityMap .reserve();
        RegisterForm registerForm = new tr.com.dalvirio.app.ui.beforelogin.register.RegisterForm();
        identityMap .put(reservation, registerForm);
        registerForm.setName(parcel .readString());
        registerForm.setSurname(parcel .readString());
        registerForm.setPhone(parcel .readString());
        registerForm.setEmail(parcel .readString());
        registerForm.setBirthDate(parcel .readString());
        registerForm.setCity(parcel .readString());
        registerForm.setDistrict(parcel .readString());
        registerForm.setAddress(parcel .readString());
        registerForm.setAggrementUser(parcel .readInt() == 1);
        registerForm.setSubscription(parcel .readInt() == 1);
        registerForm.setUserExists(parcel .readInt() == 1);
        String productTypeEnum = parcel .readString();
        // valueOf throws IllegalArgumentException for a name with no matching constant.
        registerForm.setProductTypeEnum(productTypeEnum == null ? null : ProductTypeEnum.valueOf(productTypeEnum));
        // Registered under the stream's key so later back-references to it return this same
        // object.
        identityMap .put(id, registerForm);
        return registerForm;
    }

}
