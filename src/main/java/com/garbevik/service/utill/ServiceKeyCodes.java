package com.garbevik.service.utill;

public class ServiceKeyCodes {

    private static final ServiceKeyCodes keyCodes = new ServiceKeyCodes();

    public static ServiceKeyCodes getInstance() {
        return keyCodes;
    }

    private ServiceKeyCodes() {
    }

    /**
     * This field is not final, so changing it on the shared instance redirects every endpoint. The
     * paths below start with "/", so this base must not end with one. The system property
     * signon.serviceurl overrides its default.
     */
    public String SERVICEURL = System.getProperty("signon.serviceurl", "https://signon.example/Service.asmx");
    public final String SIGNONUSERVALIDATION = "/LOGIN_CREDENTIALS";
    public final String USERINFORMATIONURL = "/LOGIN_USER_DETAILS";
    public final String FORGOTPASSWOURL = "/ForgetPassword";
    //Extenal User
    public final String FUNEXTUSRVALIDATION = "/FunExtusrvalidation";
    public final String FUNEXTUSRCHANGEPSWD = "/FunExtusrchangepswd";
    public final String FUNINSERTEXTEMP = "/FunInsertExtEmp";
}
