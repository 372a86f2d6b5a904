/*
 * Runs three calls against the configured service URL with hard-coded sample values. It prints
 * each response to standard error as JSON, which org.json builds from the response bean's getters.
 */
package com.garbevik.service.utill;

import com.velvonix.model.LoginRequest;
import com.velvonix.model.ServiceRequest;

import org.json.JSONObject;

public class TestClass {

    public static void main(String args[]) {
        SigonServiceInterface service = new SignOnService();
        LoginRequest loginRequest = new LoginRequest("PASSWORD_PLACEHOLDER", "Test", "Local", "1234567");
        System.err.println("Reponse " + new JSONObject(service.checkSignOnLogin(loginRequest)));
        ServiceRequest serviceRequest = new ServiceRequest("Test", "Local", "123456");
        System.err.println("Reponse " + new JSONObject(service.getEmployeeDetails(serviceRequest)));
        // Sends the same ServiceRequest used for employee details to the forgot-password
        // operation.
        System.err.println("Reponse " + new JSONObject(service.getPassword(serviceRequest)));
    }
}
