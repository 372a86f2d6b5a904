/*
 * Calls the remote sign-on service over HTTP POST, once per operation, and maps each JSON reply
 * into a response object. Every method follows the same path: create a fresh response and a fresh
 * ConsumeService, join the base URL from ServiceKeyCodes with an operation path, post the JSON
 * body built by the request, and pass the reply to a setter on the response. Any exception is
 * caught, printed and recorded as error fields in the response, so callers always get an object
 * back rather than an exception.
 */
package com.garbevik.service.utill;

import com.velvonix.model.LoginRequest;
import com.velvonix.model.LoginResponse;
import com.velvonix.model.ServiceRequest;
import com.velvonix.model.ServiceResponse;

import org.json.JSONObject;

/**
 * This class to implement the Sign On Service
 *
 */
public class SignOnService implements SigonServiceInterface {

    /**
     * Keeps a reference to the shared ServiceKeyCodes. SERVICEURL is read on every call, so a
     * change made to it later still affects these requests.
     */
    ServiceKeyCodes keyCodes = ServiceKeyCodes.getInstance();

    @Override
    public LoginResponse checkSignOnLogin(LoginRequest request) {
        LoginResponse response = new LoginResponse();
        // A new client is made for each call, so calls share no connection state.
        ConsumeService client = new ConsumeService();
        try {
            String url = keyCodes.SERVICEURL + keyCodes.SIGNONUSERVALIDATION;
            // The request body is built inside the try block, so a failure while building it also
            // ends in the catch branch.
            JSONObject obj = client.sendPostRequest(url, true, request.createJSONObject());
            response.setLoginResponse(obj);
        } catch (Exception e) {
            e.printStackTrace();
            response.setExceptionMessage();
        }
        return response;
    }

    @Override
    public EmployeeDetailsResponse getEmployeeDetails(ServiceRequest request) {
        EmployeeDetailsResponse response = new EmployeeDetailsResponse();
        ConsumeService client = new ConsumeService();
        try {
            String url = keyCodes.SERVICEURL + keyCodes.USERINFORMATIONURL;
            JSONObject obj = client.sendPostRequest(url, true, request.getUserDetData());//Get Empl Details
            response.setEmployeeDetailsResponse(obj);// set the employee res
        } catch (Exception e) {
            e.printStackTrace();
            // Only the error code is set here; unlike getPassword, no message text is added.
            response.setErrorCode(ErrorCodes.EX);
        }
        return response;
    }

    @Override
    public ServiceResponse getPassword(ServiceRequest request) {
        ServiceResponse response = new ServiceResponse();
        ConsumeService client = new ConsumeService();
        try {
            String url = keyCodes.SERVICEURL + keyCodes.FORGOTPASSWOURL;
            JSONObject obj = client.sendPostRequest(url, true, request.forgetPassworData());
            response.setFogetPasswordResponse(obj);
        } catch (Exception e) {
            e.printStackTrace();
            response.setResponseCode(ErrorCodes.EX);
            // Reuses the login failure text, because both constants hold the same message.
            response.setResponseMessage(MessageConstants.PASSWORDEXCDPTION);
        }
        return response;
    }

    @Override
    public LoginResponse checkSignOnLoginExt(LoginRequest request) {
        LoginResponse response = new LoginResponse();
        ConsumeService client = new ConsumeService();
        try {
            String url = keyCodes.SERVICEURL + keyCodes.FUNEXTUSRVALIDATION;
            JSONObject obj = client.sendPostRequest(url, true, request.createJSONObjectExt());
            response.setLoginExtResponse(obj);
        } catch (Exception e) {
            e.printStackTrace();
            response.setExceptionMessage();
        }
        return response;
    }

    @Override
    public ServiceResponse changePasswordExt(LoginRequest request) {
        ServiceResponse response = new ServiceResponse();
        ConsumeService client = new ConsumeService();
        try {
            String url = keyCodes.SERVICEURL + keyCodes.FUNEXTUSRCHANGEPSWD;
            JSONObject obj = client.sendPostRequest(url, true, request.changePasswordExt());
            response.setChangePasswordExtResponse(obj);
        } catch (Exception e) {
            e.printStackTrace();
            response.setResponseCode(ErrorCodes.EX);
            response.setResponseMessage(MessageConstants.PASSWORDEXCDPTION);
        }
        return response;
    }

    @Override
    public LoginResponse insertEmployeeExt(LoginRequest request) {

        LoginResponse response = new LoginResponse();
        ConsumeService client = new ConsumeService();
        try {
            System.err.println("req:" + request.getUserName());
            String url = keyCodes.SERVICEURL + keyCodes.FUNINSERTEXTEMP;
            JSONObject obj = client.sendPostRequest(url, true, request.insertEmployeeExt());
            response.setInsertEmployeeExtResponse(obj);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other LoginResponse methods, this one sets the result, error code and
            // message one by one instead of calling setExceptionMessage.
            response.setResult("2");
            response.setErrorCode(ErrorCodes.EX);
            response.setMessage(MessageConstants.EMPEXTNOTCREATED);
        }
        return response;
    }
}
