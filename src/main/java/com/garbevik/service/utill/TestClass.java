package com.garbevik.service.utill;

import com.velvonix.model.LoginRequest;
import com.velvonix.model.ServiceRequest;

import org.json.JSONObject;

public class TestClass {

    /**
     * Manual driver that makes live calls to SERVICEURL and prints the results to stderr.
     */
    public static void main(String args[]) {
        SigonServiceInterface inter = new SignOnService();
        LoginRequest lrequest = new LoginRequest("PASSWORD_PLACEHOLDER", "Test", "Local", "1234567");
        // JSONObject(Object) builds the printed output from the response's bean getters.
        System.err.println("Reponse " + new JSONObject(inter.checkSignOnLogin(lrequest)));
        // The same request serves both the employee-details call and the forgot-password call.
        ServiceRequest ltrequest = new ServiceRequest("Test", "Local", "123456");
        System.err.println("Reponse " + new JSONObject(inter.getEmployeeDetails(ltrequest)));
        System.err.println("Reponse " + new JSONObject(inter.getPassword(ltrequest)));
    }
}
