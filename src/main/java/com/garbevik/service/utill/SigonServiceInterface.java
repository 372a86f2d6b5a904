/*
 * Declares the six sign-on operations that SignOnService implements. Each takes a request model
 * and returns a response object; the implementation reports failures inside that object instead of
 * throwing.
 */
package com.garbevik.service.utill;

import com.velvonix.model.LoginRequest;
import com.velvonix.model.LoginResponse;
import com.velvonix.model.ServiceRequest;
import com.velvonix.model.ServiceResponse;

/**
 * This interface to create the Sign on Service
 *
 */
public interface SigonServiceInterface {

    public LoginResponse checkSignOnLogin(LoginRequest request);

    public EmployeeDetailsResponse getEmployeeDetails(ServiceRequest request);

    public ServiceResponse getPassword(ServiceRequest request);

    public LoginResponse checkSignOnLoginExt(LoginRequest request);

    public ServiceResponse changePasswordExt(LoginRequest request);

    public LoginResponse insertEmployeeExt(LoginRequest request);

}
