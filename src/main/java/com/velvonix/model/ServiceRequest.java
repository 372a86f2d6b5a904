/*
 * Base request holding the application name, IP address and user name, with builders for a
 * forgotten-password payload and a user-details payload.
 */
package com.velvonix.model;

import com.garbevik.service.utill.JSONKeyCodes;

import org.json.JSONObject;

public class ServiceRequest {

	private String applicationName;
	private String ipaddress;
	private String userName;

	/**
	 * Package-visible, so LoginRequest uses the same key names.
	 */
	JSONKeyCodes keyCodes = JSONKeyCodes.getInstance();
	public ServiceRequest(String applicationName, String ipaddress,
			String userName) {
		super();
		this.applicationName = applicationName;
		this.ipaddress = ipaddress;
		this.userName = userName;
	}
	public String getApplicationName() {
		return applicationName;
	}
	public void setApplicationName(String applicationName) {
		this.applicationName = applicationName;
	}
	public String getIpaddress() {
		return ipaddress;
	}
	public void setIpaddress(String ipaddress) {
		this.ipaddress = ipaddress;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String forgetPassworData(){
		JSONObject jObject = new JSONObject();
		// The user name goes under strEmpcode here, not under userName as in getUserDetData.
		jObject.put(keyCodes.strEmpcode, getUserName());
		jObject.put(keyCodes.application, getApplicationName());
		jObject.put(keyCodes.ipaddress, getIpaddress());
		return jObject.toString();
	}

	public String getUserDetData(){
		JSONObject jObject = new JSONObject();
		jObject.put(keyCodes.userName, getUserName());
		// param is always the fixed string "1"; no field feeds it.
		jObject.put(keyCodes.param, "1");

		return jObject.toString();
	}

	public void setForgetPassowrdResponse(){

	}
}
