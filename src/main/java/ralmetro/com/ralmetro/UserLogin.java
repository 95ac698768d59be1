/*
 * Plain holder for a client id and an email. Each field is read or written directly through its
 * getter and setter.
 */
package ralmetro.com.ralmetro;

public class UserLogin {
    String A_sClientId;
    String A_sEmail;

    public String getA_sClientId() {
        return A_sClientId;
    }

    public void setA_sClientId(String a_sClientId) {
        A_sClientId = a_sClientId;
    }

    public String getA_sEmail() {
        return A_sEmail;
    }

    public void setA_sEmail(String a_sEmail) {
        A_sEmail = a_sEmail;
    }
}
