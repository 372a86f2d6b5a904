/*
 * Holds user-facing message texts as static constants, read without any instance. SignOnService
 * puts PASSWORDEXCDPTION or EMPEXTNOTCREATED into a response when a remote call throws.
 */
package com.garbevik.service.utill;

public class MessageConstants {

    public final static String LOGINEXCDPTION = "Unable to check login service.";
    /**
     * Same text as LOGINEXCDPTION, so a client shown this message cannot tell a password failure
     * from a login failure.
     */
    public final static String PASSWORDEXCDPTION = "Unable to check login service.";
    public final static String FORGOT_FAILEDTOSENDSMS = "Unable to send SMS/Invalid Employee id.";
    public final static String FORGOT_SUCESSMAIL = "Password successfully sent to you mail.";
    public final static String FORGOT_EMAILNOTFOUND = "Mail id not configured yet. Please check with HR.";
    public final static String EMPEXTNOTCREATED = "External Employee not created";

}
