/*
 * Carries a login or employee request and serialises it to JSON strings for remote services. The
 * password is set in the constructor and the base fields come from ServiceRequest. The key,
 * empName, email, status and createdBy fields are set afterwards and are used only by
 * insertEmployeeExt. Each builder makes a fresh JSONObject from the current getter values, so
 * setters must run before serialising.
 */
package com.velvonix.model;

import org.json.JSONObject;

public class LoginRequest extends ServiceRequest {

	private String password;
	private String key;
	private String empName;
	private String email;
	private String status;
	private String createdBy;


	public LoginRequest(String password, String applicationName,
			String ipaddress, String userName) {
		super(applicationName, ipaddress, userName);
		this.password = password;

	}




	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;}


	public String getEmpName() {
		return empName;
	}

	public void setEmpName(String empName) {
		this.empName = empName;
	}


	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}


	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}


	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}


	/**
	 * Uses the plain key names. org.json's put removes a key whose value is null, so an unset
	 * field is left out of the string rather than sent as null.
	 */
	public String createJSONObject() {
		JSONObject jObject = new JSONObject();
		jObject.put(keyCodes.userName, getUserName());
		jObject.put(keyCodes.password, getPassword());
		jObject.put(keyCodes.application, getApplicationName());
		jObject.put(keyCodes.ipaddress, getIpaddress());
		return jObject.toString();
	}

	/*
	 * To JSON for webservice using ext API
	 */
	public String createJSONObjectExt() {
		// Sends the same four values as createJSONObject, but under the str-prefixed key names.
		JSONObject jObject = new JSONObject();
		jObject.put(keyCodes.strempid, getUserName());
		jObject.put(keyCodes.strpswd, getPassword());
		jObject.put(keyCodes.strapp, getApplicationName());
		jObject.put(keyCodes.stripadd, getIpaddress());
		return jObject.toString();
	}

	/*
	 * Change password for webservice using ext API
	 */
	public String changePasswordExt() {
		// Builds exactly the four pairs that createJSONObjectExt builds.
		JSONObject jObject = new JSONObject();
	
		jObject.put(keyCodes.strempid, getUserName());
		
		jObject.put(keyCodes.strpswd, getPassword());
		
		jObject.put(keyCodes.strapp, getApplicationName());
		jObject.put(keyCodes.stripadd, getIpaddress());
		return jObject.toString();
	}


	/*
	 * Insert Employee service ext API
	 */
	public String insertEmployeeExt() {
		JSONObject jObject = new JSONObject();
		
		// keyCodes is the field inherited from ServiceRequest. The key, empName, email, status and
		// createdBy fields stay null unless set, and are then omitted from the output.
		jObject.put(keyCodes.strkey, getKey());
		jObject.put(keyCodes.strempid, getUserName());
		jObject.put(keyCodes.strempname, getEmpName());		
		jObject.put(keyCodes.strpswd, getPassword());		
		jObject.put(keyCodes.stremail, getEmail());
		jObject.put(keyCodes.strapp, getApplicationName());		
		jObject.put(keyCodes.strstat, getStatus());
		jObject.put(keyCodes.stripadd, getIpaddress());		
		jObject.put(keyCodes.strcby,getCreatedBy());
		return jObject.toString();
	}

}
