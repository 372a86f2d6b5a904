/*
 * Holds the JSON key names used when building and reading sign-on requests and responses, as one
 * eagerly created instance. The constants are instance fields, not static ones, so callers reach
 * them through getInstance(). The groups cover the response envelope, log inputs, login output,
 * forgot password, brand, model, state and city lists, and the sign-on request keys.
 */
package com.garbevik.service.utill;

public class JSONKeyCodes {

    /**
     * Created once when the class initializes; the private constructor stops any other instance,
     * so every caller shares this one.
     */
    private static final JSONKeyCodes keyCodes = new JSONKeyCodes();

    /**
     * Returns the same object on every call; no locking is needed because the field is set during
     * class initialization.
     */
    public static JSONKeyCodes getInstance() {
        return keyCodes;
    }

    private JSONKeyCodes() {
    }

    //JSON Key Constant Arguments
    public final String status = "status";
    /**
     * JSON keys are case-sensitive. message ("message") and LOGMESSAGE ("MESSAGE") are distinct
     * keys and must not be swapped.
     */
    public final String message = "message";
    public final String response = "response";
    public final String responseValue = "d";
    public final String DATA = "data";
    public final String CODE = "code";
    public final String DESCRIPTION = "description";

    //Log Input Variables
    public final String userName = "UserName";
    public final String password = "Password";
    public final String application = "application";
    public final String ipaddress = "ip_address";
    public final String param = "param";
    public final String result = "RESULT";
    public final String errorCode = "ERROR_CODE";
    public final String error = "ERROR";
    public final String LOGMESSAGE = "MESSAGE";

    //Login Out Variables
    public final String empName = "EMP_NAME";
    public final String empNo = "EMP_NO";
    public final String designation = "DESIGNATION";
    public final String department = "DEPARTMENT";
    public final String reportingTo = "REPORTING_TO";
    public final String emailId = "EMAIL_ID";
    public final String branchcode = "branchcode";
    public final String mobileNo = "mobile";
    public final String active = "ACTIVE";
    public final String empStatus = "EMP_STATUS";
    public final String reportingEmpno = "Reporting_Empno";
    public final String reportingEmpMail = "Reporting_Empmailid";
    public final String reportingEmpMobile = "Reporting_Empmobile";

    //Forgot Password
    public final String strEmpcode = "strEmployeeCode";

    //Brand List
    public final String MAKELIST = "makelist";
    public final String METHODNAME = "methodname";
    public final String MAKECODE = "makecode";
    public final String MODELLIST = "modellist";
    public final String MODELCODE = "modelcode";
    public final String STATECODE = "statecode";
    public final String CITYCODE = "citycode";
    public final String CITYLIST = "citylist";
    public final String STATELIST = "statelist";

    //Signon Key variables
    public final String strempid = "strempid";
    public final String strpswd = "strpswd";
    public final String strapp = "strapp";
    public final String stripadd = "stripadd";
    public final String strkey = "strkey";
    public final String strempname = "strempname";
    public final String stremail = "stremail";
    public final String strstat = "strstat";
    public final String strcby = "strcby";

}
