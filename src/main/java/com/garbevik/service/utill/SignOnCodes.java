/*
 * Holds sign-on result codes as one eagerly created instance. It has a "0"/"1" success-or-error
 * pair and two-letter login status codes.
 */
package com.garbevik.service.utill;

public class SignOnCodes {
    
    private static final SignOnCodes signonCodes = new SignOnCodes();
    public static SignOnCodes getInstance(){
        return signonCodes;
    }
    
    private SignOnCodes(){
    }
    
    /**
     * These are Strings, so compare them with equals rather than numerically.
     */
    public final String SIG_SUUCCRES = "0";
    public final String SIG_ERRRES = "1";
    
    public final String STATUS_LOGINSUCCESS = "LS";
    public final String STATUS_PASSWILLEXPIRE = "PS";
    public final String STATUS_PASSLOCKED = "PL";
    public final String STATUS_PASSEXPIRED = "PE";
    public final String STATUS_PASSWRONG = "PW";
    public final String STATUS_UISERINVALID = "UI";
    public final String STATUS_EXCEPTION = "EE";
    
}
