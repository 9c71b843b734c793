package tr.com.dalvirio.app.ui.beforelogin.register;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The sign-up and log-in form handed from screen to screen. Gson sends it as the registration body,
 * so the field names are the names on the wire. BEAN serialization copies state through the
 * getters and setters.
 */
@Parcel(Parcel.Serialization.BEAN)
public class RegisterForm {

    private String name;
    private String surname;
    private String phone;
    private String email;
    private String birthDate;
    private String city;
    private String district;
    private String address;
    private boolean aggrementUser;
    private boolean subscription;
    private boolean userExists;
    private ProductTypeEnum productTypeEnum;

    @ParcelConstructor
    public RegisterForm() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isAggrementUser() {
        return aggrementUser;
    }

    public void setAggrementUser(boolean aggrementUser) {
        this.aggrementUser = aggrementUser;
    }

    public boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    /**
     * True when the phone already belongs to a member; ActivationActivity then sends a fresh code
     * on arrival.
     */
    public boolean isUserExists() {
        return userExists;
    }

    public void setUserExists(boolean userExists) {
        this.userExists = userExists;
    }

    public ProductTypeEnum getProductTypeEnum() {
        return productTypeEnum;
    }

    public void setProductTypeEnum(ProductTypeEnum productTypeEnum) {
        this.productTypeEnum = productTypeEnum;
    }
}
