/*
 * Plain holder for six registration values: client id, name, mobile, email, address and house
 * number. Each has a getter and setter that read or write the package-private field directly, with
 * no checks or defaults, so a field never set stays null.
 */
package ralmetro.com.ralmetro;

public class RegisterUser {
    String A_sAddress;
    String A_sClientId;
    String A_sEmail;
    String A_sHouseNo;
    String A_sMobile;
    String A_sName;

    public String getA_sClientId() {
        return A_sClientId;
    }

    public void setA_sClientId(String a_sClientId) {
        A_sClientId = a_sClientId;
    }

    public String getA_sName() {
        return A_sName;
    }

    public void setA_sName(String a_sName) {
        A_sName = a_sName;
    }

    public String getA_sMobile() {
        return A_sMobile;
    }

    public void setA_sMobile(String a_sMobile) {
        A_sMobile = a_sMobile;
    }

    public String getA_sEmail() {
        return A_sEmail;
    }

    public void setA_sEmail(String a_sEmail) {
        A_sEmail = a_sEmail;
    }

    public String getA_sAddress() {
        return A_sAddress;
    }

    public void setA_sAddress(String a_sAddress) {
        A_sAddress = a_sAddress;
    }

    public String getA_sHouseNo() {
        return A_sHouseNo;
    }

    public void setA_sHouseNo(String a_sHouseNo) {
        A_sHouseNo = a_sHouseNo;
    }
}
