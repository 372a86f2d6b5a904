package com.garbevik.service.utill;

/**
 * Shared key names for JSON sent to and read from the sign-on service. The fields are instance
 * members, so callers read them through getInstance().
 */
public class JSONKeyCodes {

    /**
     * Created eagerly when the class loads, so getInstance() never returns null and needs no
     * locking.
     */
    private static final JSONKeyCodes keyCodes = new JSONKeyCodes();

    public static JSONKeyCodes getInstance() {
        return keyCodes;
    }

    private JSONKeyCodes() {
    }

    //JSON Key Constant Arguments
    public final String STATUS = "status";
    /**
     * JSON keys are case-sensitive. MESSAGE ("message") and LOGMESSAGE ("MESSAGE") are distinct
     * keys and must not be swapped.
     */
    public final String MESSAGE = "message";
    public final String RESPONSE = "response";
    public final String D = "d";
    public final String DATA = "data";
    public final String CODE = "code";
    public final String DESCRIPTION = "description";

    //Log Input Variables
    public final String LOGUSERNAME = "UserName";
    public final String LOGPASSWORD = "Password";
    public final String APPLICATION = "application";
    public final String IP_ADDRESS = "ip_address";
    public final String LOGPARAM = "param";
    public final String RESULT = "RESULT";
    public final String ERROR_CODE = "ERROR_CODE";
    public final String ERROR = "ERROR";
    public final String LOGMESSAGE = "MESSAGE";

    //Login Out Variables
    public final String EMP_NAME = "EMP_NAME";
    public final String EMP_NO = "EMP_NO";
    public final String DESIGNATION = "DESIGNATION";
    public final String DEPARTMENT = "DEPARTMENT";
    public final String REPORTING_TO = "REPORTING_TO";
    public final String EMAIL_ID = "EMAIL_ID";
    public final String BRANCHCODE = "branchcode";
    public final String MOBILE = "mobile";
    public final String ACTIVE = "ACTIVE";
    public final String EMP_STATUS = "EMP_STATUS";
    public final String Reporting_Empno = "Reporting_Empno";
    public final String Reporting_Empmailid = "Reporting_Empmailid";
    public final String Reporting_Empmobile = "Reporting_Empmobile";

    //Forgot Password
    public final String STREMPLOYEECODE = "strEmployeeCode";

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
    public final String LOGSTREMPID = "strempid";
    public final String LOGSTRPSWD = "strpswd";
    public final String LOGSTRAPP = "strapp";
    public final String LOGSTRIPADD = "stripadd";
    public final String LOGSTRKEY = "strkey";
    public final String LOGSTREMPNAME = "strempname";
    public final String LOGSTREMAIL = "stremail";
    public final String LOGSTRSTAT = "strstat";
    public final String LOGSTRCBY = "strcby";

}
